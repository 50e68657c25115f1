/*
 * Binds the gradeIcon field of GradeView to the grade_icon child and clears it on unbind. The
 * lookup throws if the child is missing or is not a CustomHighlightedImageView, and a second
 * unbind throws because target is already null.
 */
package com.talteto.ixlmath.navigation.customcomponent;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.talteto.ixlmath.R;

public class GradeView$$ViewBinder<T extends GradeView> implements ViewBinder<T> {
  @Override public Unbinder bind(Finder finder, T target, Object source) {
    return new InnerUnbinder<>(target, finder, source);
  }

  protected static class InnerUnbinder<T extends GradeView> implements Unbinder {
    protected T target;

    protected InnerUnbinder(T target, Finder finder, Object source) {
      this.target = target;

      target.gradeIcon = finder.findRequiredViewAsType(source, R.id.grade_icon, "field 'gradeIcon'", CustomHighlightedImageView.class);
    }

    @Override public void unbind() {
      T target = this.target;
      if (target == null) throw new IllegalStateException("Bindings already cleared.");

      target.gradeIcon = null;

      this.target = null;
    }
  }
}
