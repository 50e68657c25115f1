/*
 * Connects LimitReachedFragment's membershipUnavailebleText field to its view and later clears it.
 * bind builds a ViewUnbinder whose constructor does the required lookup; its unbind nulls the
 * field and then its own target reference.
 */
package com.talteto.ixlmath.practice.fragment;

import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.talteto.ixlmath.R;

public class LimitReachedFragment$$ViewBinder<T extends LimitReachedFragment> implements ViewBinder<T> {
  @Override
  public Unbinder bind(final Finder finder, final T target, Object source) {
    return new ViewUnbinder<>(target, finder, source);
  }

  protected static class ViewUnbinder<T extends LimitReachedFragment> implements Unbinder {
    protected T target;

    protected ViewUnbinder(T target, Finder finder, Object source) {
      this.target = target;

      target.membershipUnavailebleText = finder.findRequiredViewAsType(source, R.id.limit_reached_memberships_not_available_text, "field 'membershipUnavailebleText'", TextView.class);
    }

    @Override
    public void unbind() {
      T target = this.target;
      // The target is nulled at the end of each successful unbind, so calling unbind twice reaches
      // this exception.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");

      target.membershipUnavailebleText = null;

      this.target = null;
    }
  }
}
