/*
 * Binds the content RecyclerView onto a NavigationPageFragment and clears it again. bind builds a
 * binding that holds the fragment until unbind nulls the field and the binding's own reference.
 */
package com.talteto.ixlmath.navigation.fragment;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.talteto.ixlmath.R;

public class NavigationPageFragment$$ViewBinder<T extends NavigationPageFragment> implements ViewBinder<T> {
  @Override public Unbinder bind(Finder finder, T target, Object source) {
    return new NavigationPageFragmentBinding<>(target, finder, source);
  }

  protected static class NavigationPageFragmentBinding<T extends NavigationPageFragment> implements Unbinder {
    protected T target;

    protected NavigationPageFragmentBinding(T target, Finder finder, Object source) {
      this.target = target;

      // The lookup fails during binding if the layout has no content_recycler_view.
      target.contentRecyclerView = finder.findRequiredViewAsType(source, R.id.content_recycler_view, "field 'contentRecyclerView'", RecyclerView.class);
    }

    @Override public void unbind() {
      T target = this.target;
      // Calling unbind twice throws, since target is already null.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");

      target.contentRecyclerView = null;

      this.target = null;
    }
  }
}
