/*
 * Connects a SkillSearchSubjectHeader's card and label fields to views inside a source, then
 * clears them on unbind. bind delegates to a ViewUnbinder that stores the target. Both lookups are
 * required, so a layout lacking either id fails at bind time rather than on first use.
 */
package com.talteto.ixlmath.search;

import android.widget.TextView;

import androidx.cardview.widget.CardView;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.talteto.ixlmath.R;

public class SkillSearchSubjectHeader$$ViewBinder<T extends SkillSearchSubjectHeader> implements ViewBinder<T> {
  @Override
  public Unbinder bind(final Finder finder, final T target, Object source) {
    return new ViewUnbinder<>(target, finder, source);
  }

  protected static class ViewUnbinder<T extends SkillSearchSubjectHeader> implements Unbinder {
    protected T target;

    protected ViewUnbinder(T target, Finder finder, Object source) {
      this.target = target;

      target.searchSubjectHeader = finder.findRequiredViewAsType(source, R.id.search_subject_header, "field 'searchSubjectHeader'", CardView.class);
      target.searchSubjectHeaderLabel = finder.findRequiredViewAsType(source, R.id.search_subject_header_label, "field 'searchSubjectHeaderLabel'", TextView.class);
    }

    @Override
    public void unbind() {
      T target = this.target;
      if (target == null) throw new IllegalStateException("Bindings already cleared.");

      target.searchSubjectHeader = null;
      target.searchSubjectHeaderLabel = null;

      // Dropping the target reference makes this unbinder one-shot: a later unbind call sees null
      // and throws.
      this.target = null;
    }
  }
}
