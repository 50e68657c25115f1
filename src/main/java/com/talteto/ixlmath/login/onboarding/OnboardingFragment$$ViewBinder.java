/*
 * Connects an OnboardingFragment's logo, title and message fields to views found in a source
 * through a Finder, and later clears them. bind delegates to a ViewUnbinder, whose constructor
 * sets the fields and keeps the target. Its unbind nulls the fields and then the target, so a
 * second unbind throws.
 */
package com.talteto.ixlmath.login.onboarding;

import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.talteto.ixlmath.R;

public class OnboardingFragment$$ViewBinder<T extends OnboardingFragment> implements ViewBinder<T> {
  @Override
  public Unbinder bind(final Finder finder, final T target, Object source) {
    return new ViewUnbinder<>(target, finder, source);
  }

  protected static class ViewUnbinder<T extends OnboardingFragment> implements Unbinder {
    protected T target;

    protected ViewUnbinder(T target, Finder finder, Object source) {
      this.target = target;

      target.onboardingLogo = finder.findRequiredViewAsType(source, R.id.onboarding_logo, "field 'onboardingLogo'", ImageView.class);
      target.onboardingTitle = finder.findRequiredViewAsType(source, R.id.onboarding_title, "field 'onboardingTitle'", TextView.class);
      // Unlike the two required lookups above, this optional lookup does not throw when the view
      // is absent from the source, so onboardingMessage may stay null.
      target.onboardingMessage = finder.findOptionalViewAsType(source, R.id.onboarding_message, "field 'onboardingMessage'", TextView.class);
    }

    @Override
    public void unbind() {
      T target = this.target;
      if (target == null) throw new IllegalStateException("Bindings already cleared.");

      target.onboardingLogo = null;
      target.onboardingTitle = null;
      target.onboardingMessage = null;

      this.target = null;
    }
  }
}
