/*
 * Binds the views of a unit row onto a UnitViewHolder and clears them again. bind wraps the holder
 * in a binding object whose constructor looks up each view by id through ButterKnife's Finder. The
 * binding keeps the holder until unbind nulls every field it set.
 */
package com.talteto.ixlmath.navigation.customcomponent;

import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.talteto.ixlmath.R;

public class UnitViewHolder$$ViewBinder<T extends UnitViewHolder> implements ViewBinder<T> {
  @Override public Unbinder bind(Finder finder, T target, Object source) {
    return new UnitViewHolderBinding<>(target, finder, source);
  }

  protected static class UnitViewHolderBinding<T extends UnitViewHolder> implements Unbinder {
    protected T target;

    protected UnitViewHolderBinding(T target, Finder finder, Object source) {
      this.target = target;

      // The description string only names the field in the error Finder raises when a required
      // view is missing, so a missing id fails at bind time instead of later.
      target.unitHeader = finder.findRequiredViewAsType(source, R.id.unit_header, "field 'unitHeader'", TextView.class);
      target.unitNumber = finder.findRequiredViewAsType(source, R.id.unit_number, "field 'unitNumber'", TextView.class);
      target.unitTitle = finder.findRequiredViewAsType(source, R.id.unit_title, "field 'unitTitle'", TextView.class);
      target.skillRecyclerView = finder.findRequiredViewAsType(source, R.id.unit_skill_recycler_view, "field 'skillRecyclerView'", RecyclerView.class);
      // Both dividers are bound as plain View with no cast, so any view type under these ids is
      // accepted.
      target.numberDivider = finder.findRequiredView(source, R.id.number_divider, "field 'numberDivider'");
      target.headerDivider = finder.findRequiredView(source, R.id.unit_header_divider, "field 'headerDivider'");
    }

    @Override public void unbind() {
      T target = this.target;
      // A second unbind throws, because the first one clears target.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");

      target.unitHeader = null;
      target.unitNumber = null;
      target.unitTitle = null;
      target.skillRecyclerView = null;
      target.numberDivider = null;
      target.headerDivider = null;

      // Dropping the holder reference makes this binding single-use.
      this.target = null;
    }
  }
}
