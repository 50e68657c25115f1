/*
 * Looks up the letter, title, skill list and two divider views of a CategoryViewHolder by id and
 * stores them on the holder; unbind nulls all five fields. Every lookup is required, so the
 * holder's layout must contain all five ids.
 */
package com.talteto.ixlmath.navigation.customcomponent;

import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.talteto.ixlmath.R;

public class CategoryViewHolder$$ViewBinder<T extends CategoryViewHolder> implements ViewBinder<T> {
  @Override public Unbinder bind(final Finder finder, final T target, Object source) {
    return new CategoryViewHolder$$ViewBinder.ViewHolderBinding<>(target, finder, source);
  }

  protected static class ViewHolderBinding<T extends CategoryViewHolder> implements Unbinder {
    protected T target;

    protected ViewHolderBinding(T target, Finder finder, Object source) {
      this.target = target;

      // A required lookup fails with an exception naming the field when the id is missing or the
      // view is not a TextView, rather than leaving the field null.
      target.categoryLetter = finder.findRequiredViewAsType(source, R.id.category_letter, "field 'categoryLetter'", TextView.class);
      target.categoryTitle = finder.findRequiredViewAsType(source, R.id.category_title, "field 'categoryTitle'", TextView.class);
      target.skillRecyclerView = finder.findRequiredViewAsType(source, R.id.skill_recycler_view, "field 'skillRecyclerView'", RecyclerView.class);
      // The dividers are fetched as plain Views with no type cast, so any view class satisfies
      // these two bindings.
      target.letterDivider = finder.findRequiredView(source, R.id.letter_divider, "field 'letterDivider'");
      target.headerDivider = finder.findRequiredView(source, R.id.header_divider, "field 'headerDivider'");
    }

    @Override public void unbind() {
      T target = this.target;
      // A second unbind throws, because target is cleared to null once the fields are reset.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");

      target.categoryLetter = null;
      target.categoryTitle = null;
      target.skillRecyclerView = null;
      target.letterDivider = null;
      target.headerDivider = null;

      this.target = null;
    }
  }
}
