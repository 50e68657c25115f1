/*
 * Binds WarningFragment's views from the source view by id, sends back button clicks to
 * onBackButtonClicked, and clears every field and the listener on unbind.
 */
package com.talteto.ixlmath.application;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageButton;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.talteto.ixlmath.R;
import com.talteto.ixlmath.customcomponent.IxlDefaultButton;

public class WarningFragment$$ViewBinder<T extends WarningFragment> implements ViewBinder<T> {
  @Override public Unbinder bind(final Finder finder, final T target, Object source) {
    return new WarningFragment$$ViewBinder.FragmentBinding<>(target, finder, source);
  }

  protected static class FragmentBinding<T extends WarningFragment> implements Unbinder {
    protected T target;

    /**
     * Kept so unbind can remove the click listener after clearing the target's backButton field.
     */
    private View backButtonView;

    protected FragmentBinding(final T target, Finder finder, Object source) {
      this.target = target;

      target.rootView = finder.findRequiredViewAsType(source, R.id.warning_root_view, "field 'rootView'",
          RelativeLayout.class);
      target.logo = finder.findRequiredViewAsType(source, R.id.warning_image, "field 'logo'", ImageView.class);
      target.text = finder.findRequiredViewAsType(source, R.id.warning_text, "field 'text'", TextView.class);
      target.subText = finder.findRequiredViewAsType(source, R.id.warning_sub_text, "field 'subText'", TextView.class);
      target.actionButton = finder
          .findRequiredViewAsType(source, R.id.warning_retry_button, "field 'actionButton'", IxlDefaultButton.class);
      target.warningContentView = finder
          .findRequiredViewAsType(source, R.id.warning_content_view, "field 'warningContentView'",
              RelativeLayout.class);
      View view;
      // Looked up once as a plain View, so the same instance serves as the cast field and as the
      // listener holder.
      view = finder.findRequiredView(source, R.id.back_button, "field 'backButton' and method 'onBackButtonClicked'");
      target.backButton = finder.castView(view, R.id.back_button, "field 'backButton'", AppCompatImageButton.class);
      backButtonView = view;
      // The debouncing listener ignores further clicks until it re-enables itself, so a rapid
      // double tap calls onBackButtonClicked once.
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View clickedView) {
          target.onBackButtonClicked();
        }
      });
    }

    @Override public void unbind() {
      T target = this.target;
      // A second unbind throws, because the first one sets target to null at its end.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");

      target.rootView = null;
      target.logo = null;
      target.text = null;
      target.subText = null;
      target.actionButton = null;
      target.warningContentView = null;
      target.backButton = null;

      // Clearing the listener stops the view from keeping this binding and the fragment reachable.
      backButtonView.setOnClickListener(null);
      backButtonView = null;

      this.target = null;
    }
  }
}
