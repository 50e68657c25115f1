/*
 * Connects an InspectorViewHolder to its row views through ButterKnife. The Unbinder's constructor
 * looks up the spinner, the re-earn button and the token name field in source, and stores the
 * spinner on the holder. It also attaches listeners that forward spinner selections, debounced
 * clicks and text edits to the holder's handler methods. The Unbinder keeps each view and the text
 * watcher so that unbind can later detach exactly those listeners. Because target is cleared at
 * the end of the first unbind, a second call throws.
 */
package com.talteto.ixlmath.practice.adapter;

import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.AdapterView;
import android.widget.Spinner;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.talteto.ixlmath.R;

public class InspectorViewHolder$$ViewBinder<T extends InspectorViewHolder> implements ViewBinder<T> {
  @Override public Unbinder bind(Finder finder, T target, Object source) {
    return new InspectorViewHolderUnbinder<>(target, finder, source);
  }

  protected static class InspectorViewHolderUnbinder<T extends InspectorViewHolder> implements Unbinder {
    protected T target;

    /**
     * Kept so unbind can remove this exact watcher, because a TextView can hold several watchers
     * and removes them by instance.
     */
    private TextWatcher tokenNameTextWatcher;

    private View reearnButtonView;

    private View spinnerView;

    private View tokenNameView;

    protected InspectorViewHolderUnbinder(final T target, final Finder finder, Object source) {
      this.target = target;

      View view;
      // findRequiredView throws if the id is missing from source; the description string names the
      // field and method that need the view and ends up in that error message.
      view = finder.findRequiredView(source, R.id.inspector_spinner, "field 'inspectorSpinner' and method 'onSpinnerItemSelected'");
      target.inspectorSpinner = finder.castView(view, R.id.inspector_spinner, "field 'inspectorSpinner'");
      spinnerView = view;
      ((AdapterView<?>) view).setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
        @Override
        public void onItemSelected(AdapterView<?> p0, View p1, int p2, long p3) {
          // castParam checks that the AdapterView is a Spinner before handing it over. The
          // position p2 is passed on as the selection, and the row id p3 is dropped.
          target.onSpinnerItemSelected(finder.<Spinner>castParam(p0, "onItemSelected", 0, "onSpinnerItemSelected", 0), p2);
        }

        @Override
        public void onNothingSelected(AdapterView<?> p0) {
        }
      });
      view = finder.findRequiredView(source, R.id.inspector_reearn_button, "method 'onReearnButtonClicked'");
      reearnButtonView = view;
      // The debouncing listener ignores further clicks until the one being handled has been
      // processed, so a quick double tap calls onReearnButtonClicked once.
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.onReearnButtonClicked();
        }
      });
      view = finder.findRequiredView(source, R.id.token_name, "method 'onTokenNameTextChanged'");
      tokenNameView = view;
      tokenNameTextWatcher = new TextWatcher() {
        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {
        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {
          // Each change passes the field's full current text s, not just the edited range; start,
          // before and count are not used.
          target.onTokenNameTextChanged(s);
        }

        @Override
        public void afterTextChanged(Editable s) {
        }
      };
      ((TextView) view).addTextChangedListener(tokenNameTextWatcher);
    }

    @Override
    public void unbind() {
      // An Unbinder works only once, and a null target marks one that has already been used.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      target.inspectorSpinner = null;

      ((AdapterView<?>) spinnerView).setOnItemSelectedListener(null);
      spinnerView = null;
      reearnButtonView.setOnClickListener(null);
      reearnButtonView = null;
      ((TextView) tokenNameView).removeTextChangedListener(tokenNameTextWatcher);
      tokenNameTextWatcher = null;
      tokenNameView = null;

      target = null;
    }
  }
}
