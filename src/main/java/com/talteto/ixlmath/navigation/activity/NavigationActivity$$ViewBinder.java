/*
 * Binds NavigationActivity's views on top of the RichActionBarActivity binding. bind fetches the
 * context's Resources and builds a Binding, whose constructor runs the parent binding first and
 * then fills subjectViews. unbind captures the target, runs the parent unbind, then clears
 * subjectViews.
 */
package com.talteto.ixlmath.navigation.activity;

import android.content.res.Resources;
import android.support.v4.view.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.Finder;

import com.talteto.ixlmath.R;
import com.talteto.ixlmath.application.RichActionBarActivity$$ViewBinder;

public class NavigationActivity$$ViewBinder<T extends NavigationActivity> extends RichActionBarActivity$$ViewBinder<T> {
  @Override public Unbinder bind(Finder finder, T target, Object source) {
    Resources res = finder.getContext(source).getResources();
    return new NavigationActivity$$ViewBinder.Binding<>(target, finder, source, res);
  }

  protected static class Binding<T extends NavigationActivity> extends RichActionBarActivity$$ViewBinder.a_2<T> {
    protected Binding(T target, Finder finder, Object source, Resources res) {
      super(target, finder, source, res);

      // ButterKnife throws if no navigation_main_view is found or it is not a ViewPager.
      target.subjectViews = finder.findRequiredViewAsType(source, R.id.navigation_main_view, "field 'subjectViews'", ViewPager.class);
    }

    @Override public void unbind() {
      T target = this.target;

      super.unbind();

      target.subjectViews = null;
    }
  }
}
