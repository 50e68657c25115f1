/*
 * Binds the three view fields of a CategoryAdapter.ViewHolder by looking up their ids in the
 * source view, and clears them again on unbind. bind creates an InnerUnbinder, whose constructor
 * does the lookups and holds the holder until unbind releases it.
 */
package com.talteto.ixlmath.navigation.adapter;

import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.talteto.ixlmath.R;

public class CategoryAdapter$ViewHolder$$ViewBinder<T extends CategoryAdapter.ViewHolder> implements ViewBinder<T> {
  @Override public Unbinder bind(Finder finder, T target, Object source) {
    return new InnerUnbinder<>(target, finder, source);
  }

  protected static class InnerUnbinder<T extends CategoryAdapter.ViewHolder> implements Unbinder {
    protected T target;

    protected InnerUnbinder(T target, Finder finder, Object source) {
      this.target = target;

      // Each lookup throws if the id is missing or the view is not the named type, and the quoted
      // text names the field in that error.
      target.icon = finder.findRequiredViewAsType(source, R.id.category_icon, "field 'icon'", ImageView.class);
      target.background = finder.findRequiredViewAsType(source, R.id.category_icon_background, "field 'background'", ImageView.class);
      target.text = finder.findRequiredViewAsType(source, R.id.category_text, "field 'text'", TextView.class);
    }

    @Override public void unbind() {
      T target = this.target;
      // A second unbind call fails here because the first one already cleared target.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");

      target.icon = null;
      target.background = null;
      target.text = null;

      this.target = null;
    }
  }
}
