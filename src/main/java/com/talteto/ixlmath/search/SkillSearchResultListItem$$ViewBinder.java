/*
 * ButterKnife binder for SkillSearchResultListItem. The Unbinder's constructor finds the name,
 * grade and number TextViews in source and stores them on the item. unbind clears those three
 * fields and then the target, and throws if called a second time.
 */
package com.talteto.ixlmath.search;

import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.talteto.ixlmath.R;

public class SkillSearchResultListItem$$ViewBinder<T extends SkillSearchResultListItem> implements ViewBinder<T> {
  @Override public Unbinder bind(Finder finder, T target, Object source) {
    return new SkillSearchResultListItemUnbinder<>(target, finder, source);
  }

  public static class SkillSearchResultListItemUnbinder<T extends SkillSearchResultListItem> implements Unbinder {
    protected T target;

    protected SkillSearchResultListItemUnbinder(T target, Finder finder, Object source) {
      this.target = target;

      // Each lookup throws if the id is missing or the view is not a TextView, naming the field in
      // the error message.
      target.nameTextView = finder.findRequiredViewAsType(source, R.id.search_skill_name, "field 'nameTextView'", TextView.class);
      target.gradeTextView = finder.findRequiredViewAsType(source, R.id.search_skill_grade, "field 'gradeTextView'", TextView.class);
      target.numberTextView = finder.findRequiredViewAsType(source, R.id.search_skill_number, "field 'numberTextView'", TextView.class);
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
