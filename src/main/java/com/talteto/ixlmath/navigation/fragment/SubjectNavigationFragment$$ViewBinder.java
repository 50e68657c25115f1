package com.talteto.ixlmath.navigation.fragment;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.talteto.ixlmath.R;

/**
 * Binds views and resources from the SubjectNavigationFragment layout to SubjectNavigationFragment.
 */
public class SubjectNavigationFragment$$ViewBinder<T extends SubjectNavigationFragment> implements ViewBinder<T> {

  /**
   * Binds the views of the target and returns an {@link Unbinder} to clear those bindings.
   *
   * Read below for more information on a class that implements Binder of type {@link Unbinder},
   * {@link SubjectNavigationFragmentUnbinder}
   *
   * @param finder The Finder to access views.
   * @param target The target class, {@link SubjectNavigationFragment} in our case for view binding.
   * @param source The source the views are looked up in.
   * @return A new {@link Unbinder} to unbind bindings from views.
   */
  @Override public Unbinder bind(final Finder finder, final T target, Object source) {
    // Each bind creates a new unbinder holding this target.
    return new SubjectNavigationFragmentUnbinder<>(target, finder, source);
  }

  /**
   * An implementation of {@link Unbinder} to release resources and bindings that have been
   * bound to Views.
   *
   * @param <T> <SubjectNavigationFragment> in our case.
   */
  protected static class SubjectNavigationFragmentUnbinder<T extends SubjectNavigationFragment>
      implements Unbinder {
    protected T target;

    /**
     * Binds the required views to the target using
     * {@link Finder#findRequiredViewAsType(Object, int, String, Class)}.
     * Here we find the required View (ContentRecyclerView)
     */
    protected SubjectNavigationFragmentUnbinder(T target, Finder finder, Object view) {
      this.target = target;

      // findRequiredViewAsType throws if the layout lacks this id or the view is not a
      // RecyclerView. The message names the field.
      target.contentRecyclerView = finder.findRequiredViewAsType(view, R.id.content_recycler_view, "field 'contentRecyclerView'", RecyclerView.class);
    }

    @Override
    public void unbind() {
      T target = this.target;
      // unbind may only run once. A second call throws.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");

      // The fragment drops its view reference here. Delayed work in the fragment checks for this
      // null before touching the list.
      target.contentRecyclerView = null;

      this.target = null;
    }
  }
}
