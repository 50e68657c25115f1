/*
 * Binds a SecretWordDialogFragment's secret word input. The Binding constructor stores the
 * required text input layout and text field in the fragment. It also puts a touch listener on the
 * field that passes every event to onSecretWordTextFieldTouch and returns that method's result as
 * whether the event was consumed. unbind removes the listener, clears both fields and the kept
 * view, and nulls target so that a second call throws.
 */
package com.talteto.ixlmath.login;

import android.view.MotionEvent;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.google.android.material.textfield.TextInputEditText;
import com.talteto.ixlmath.R;
import com.talteto.ixlmath.login.customcomponent.TextInputLayoutWithCustomError;

public class SecretWordDialogFragment$$ViewBinder<T extends SecretWordDialogFragment> implements ViewBinder<T> {
  @Override
  public Unbinder bind(final Finder finder, final T target, Object source) {
    return new Binding<T>(target, finder, source);
  }

  protected static class Binding<T extends SecretWordDialogFragment> implements Unbinder {
    private View secretWordFieldView;

    protected T target;

    protected Binding(final T target, Finder finder, Object source) {
      this.target = target;

      target.secretWordLayout = finder.findRequiredViewAsType(source, R.id.secret_word_text_layout, "field 'secretWordLayout'", TextInputLayoutWithCustomError.class);
      View view;
      // One lookup serves both the field and the touch handler, so the description names both if
      // the view is missing.
      view = finder.findRequiredView(source, R.id.secret_word_text_field, "field 'secretWordField' and method 'onSecretWordTextFieldTouch'");
      // castView checks the found view against the field's type and fails with the field's
      // description if it does not match.
      target.secretWordField = finder.castView(view, R.id.secret_word_text_field, "field 'secretWordField'");
      secretWordFieldView = view;
      view.setOnTouchListener(new View.OnTouchListener() {
        @Override
        public boolean onTouch(View p0, MotionEvent p1) {
          // The handler returns false, so the field's own touch handling, such as taking focus and
          // placing the cursor, still runs.
          return target.onSecretWordTextFieldTouch(p0, p1);
        }
      });
    }

    @Override
    public void unbind() {
      if (target == null) throw new IllegalStateException("Bindings already cleared.");

      target.secretWordLayout = null;
      target.secretWordField = null;

      secretWordFieldView.setOnTouchListener(null);
      secretWordFieldView = null;

      target = null;
    }
  }
}
