/*
 * Connects RequestUsernameDialogFragment's email layout and email field to views in its dialog
 * layout and sends touches on the email field to onEmailTouch. The binding's constructor looks up
 * both views at once, failing through the Finder if either is absent. Its unbind nulls them and
 * removes the touch listener, and a second unbind throws.
 */
package com.talteto.ixlmath.login.requestinfo;

import android.view.MotionEvent;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.google.android.material.textfield.TextInputEditText;
import com.talteto.ixlmath.R;
import com.talteto.ixlmath.login.customcomponent.TextInputLayoutWithCustomError;

public class RequestUsernameDialogFragment$$ViewBinder<T extends RequestUsernameDialogFragment> implements ViewBinder<T> {
  @Override
  public Unbinder bind(Finder finder, T target, Object source) {
    return new UsernameDialogViewBinding<>(target, finder, source);
  }

  protected static class UsernameDialogViewBinding<T extends RequestUsernameDialogFragment>
      implements Unbinder {
    protected T target;

    /**
     * Held so unbind can detach the listener set on this view.
     */
    private View emailTouchView;

    protected UsernameDialogViewBinding(final T target, Finder finder, Object source) {
      this.target = target;

      target.emailLayout = finder.findRequiredViewAsType(source, R.id.request_info_email_layout, "field 'emailLayout'", TextInputLayoutWithCustomError.class);
      // One lookup serves both the emailField cast and the touch listener.
      View view = finder.findRequiredView(source, R.id.request_info_email_field, "field 'emailField' and method 'onEmailTouch'");
      target.emailField = (TextInputEditText) finder.castView(view, R.id.request_info_email_field, "field 'emailField'");
      emailTouchView = view;
      view.setOnTouchListener(new View.OnTouchListener() {
        @Override
        public boolean onTouch(View touchedView,
            MotionEvent event) {
          return target.onEmailTouch(touchedView, event);
        }
      });
    }

    @Override
    public void unbind() {
      T target = this.target;
      if (target == null) throw new IllegalStateException("Bindings already cleared.");

      target.emailLayout = null;
      target.emailField = null;

      emailTouchView.setOnTouchListener(null);
      emailTouchView = null;

      // Nulling target is what makes a repeated unbind throw above.
      this.target = null;
    }
  }
}
