/*
 * Binds the two optional image views of a CategoryView by resource id when bind is called. The
 * returned Unbinder clears them again and may be used only once.
 */
package com.talteto.ixlmath.navigation.customcomponent;

import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.talteto.ixlmath.R;

public class CategoryView$$ViewBinder<T extends CategoryView> implements ViewBinder<T> {
  @Override public Unbinder bind(final Finder finder, final T target, Object source) {
    return new CategoryView$$ViewBinder.ViewBinding<>(target, finder, source);
  }

  protected static class ViewBinding<T extends CategoryView> implements Unbinder {
    protected T target;

    protected ViewBinding(T target, Finder finder, Object source) {
      this.target = target;

      // Optional lookups leave a field null when the layout has no view with that id, which is why
      // CategoryView marks both fields @Nullable.
      target.categoryIconBackground = finder.findOptionalViewAsType(source, R.id.category_icon_background, "field 'categoryIconBackground'", CustomHighlightedImageView.class);
      target.categoryIcon = finder.findOptionalViewAsType(source, R.id.category_icon, "field 'categoryIcon'", ImageView.class);
    }

    @Override public void unbind() {
      T target = this.target;
      // The check relies on target being nulled at the end, so a second unbind call throws instead
      // of silently doing nothing.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");

      target.categoryIconBackground = null;
      target.categoryIcon = null;

      this.target = null;
    }
  }
}
