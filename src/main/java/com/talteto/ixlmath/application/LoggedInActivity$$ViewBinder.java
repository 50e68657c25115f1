/*
 * Binds the activity's root content view on top of the progress bar binding from the base binder,
 * and clears it again on unbind.
 */
package com.talteto.ixlmath.application;

import android.view.ViewGroup;

import butterknife.Unbinder;
import butterknife.internal.Finder;

public class LoggedInActivity$$ViewBinder<T extends LoggedInActivity> extends BaseActivity$$ViewBinder<T> {
  @Override
  public Unbinder bind(final Finder finder, final T target, Object source) {
    return new RootViewBinding<>(target, finder, source);
  }

  public static class RootViewBinding<T extends LoggedInActivity>
      extends BaseActivity$$ViewBinder.ProgressBarUnbinder<T> {
    protected RootViewBinding(T target, Finder finder, Object source) {
      super(target, finder, source);
      // android.R.id.content is the framework's content frame, so rootView becomes the container
      // that holds the activity's whole layout.
      target.rootView = finder.findRequiredViewAsType(source, android.R.id.content, "field 'rootView'",
          ViewGroup.class);
    }

    @Override
    public void unbind() {
      // The target is read before super.unbind() so rootView can still be cleared if the base
      // unbind drops its stored reference.
      final T target = this.target;

      super.unbind();
      target.rootView = null;
    }
  }
}
