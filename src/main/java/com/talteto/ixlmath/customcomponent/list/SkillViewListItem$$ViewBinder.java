/*
 * Binds the three text views of a SkillViewListItem. The Binding constructor finds the skill name,
 * grade and number views in the source and assigns them to the item's fields, and unbind sets
 * those fields back to null. The Binding's target reference records whether it is still bound, so
 * a second unbind throws IllegalStateException.
 */
package com.talteto.ixlmath.customcomponent.list;

import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.talteto.ixlmath.R;

public class SkillViewListItem$$ViewBinder<T extends SkillViewListItem> implements ViewBinder<T> {
  @Override
  public Unbinder bind(final Finder finder, final T target, Object source) {
    return new Binding<T>(target, finder, source);
  }

  protected static class Binding<T extends SkillViewListItem> implements Unbinder {
    protected T target;

    protected Binding(final T target, Finder finder, Object source) {
      this.target = target;

      // Each lookup fails if the layout lacks the id or the found view is not a TextView.
      target.nameTextView = finder.findRequiredViewAsType(source, R.id.preview_skill_name, "field 'nameTextView'", TextView.class);
      target.gradeTextView = finder.findRequiredViewAsType(source, R.id.preview_skill_grade, "field 'gradeTextView'", TextView.class);
      target.numberTextView = finder.findRequiredViewAsType(source, R.id.preview_skill_number, "field 'numberTextView'", TextView.class);
    }

    @Override
    public void unbind() {
      if (target == null) throw new IllegalStateException("Bindings already cleared.");

      target.nameTextView = null;
      target.gradeTextView = null;
      target.numberTextView = null;

      target = null;
    }
  }
}
