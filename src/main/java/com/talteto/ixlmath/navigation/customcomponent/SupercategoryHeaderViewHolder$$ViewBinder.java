/*
 * Binds a SupercategoryHeaderViewHolder through ButterKnife. bind gets Resources from the source's
 * context, and the binding fills the holder's card and name views plus the header's minimum height
 * in pixels. unbind clears the view fields once, and a second call throws.
 */
package com.talteto.ixlmath.navigation.customcomponent;

import android.content.Context;
import android.content.res.Resources;
import android.widget.TextView;

import androidx.cardview.widget.CardView;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.talteto.ixlmath.R;

public class SupercategoryHeaderViewHolder$$ViewBinder<T extends SupercategoryHeaderViewHolder> implements ViewBinder<T> {
  @Override
  public Unbinder bind(final Finder finder, final T target, Object source) {
    // Resources come from the source's own context, so the dimension matches that context's
    // current configuration.
    Context context = finder.getContext(source);
    Resources res = context.getResources();
    return new SupercategoryHeaderViewHolderBinding<>(target, finder, source, res);
  }

  protected static class SupercategoryHeaderViewHolderBinding<T extends SupercategoryHeaderViewHolder> implements Unbinder {
    protected T target;

    protected SupercategoryHeaderViewHolderBinding(T target, Finder finder, Object source, Resources res) {
      this.target = target;

      target.supercategoryHeader = finder.findRequiredViewAsType(source, R.id.supercategory_header, "field 'supercategoryHeader'", CardView.class);
      target.supercategoryNameView = finder.findRequiredViewAsType(source, R.id.supercategory_name, "field 'supercategoryNameView'", TextView.class);
      // getDimensionPixelSize converts the dimension to a whole number of pixels for
      // setMinimumHeight.
      target.supercategoryHeaderHeight = res.getDimensionPixelSize(R.dimen.supercategory_header_min_height);
    }

    @Override
    public void unbind() {
      T target = this.target;
      if (target == null) throw new IllegalStateException("Bindings already cleared.");

      // Only view references are cleared; the int height field keeps its value.
      target.supercategoryHeader = null;
      target.supercategoryNameView = null;

      this.target = null;
    }
  }
}
