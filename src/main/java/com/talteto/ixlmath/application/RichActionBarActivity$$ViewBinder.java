/*
 * Attaches the optional tab layouts, grade bar and grade selector views, plus three resource
 * values, to a RichActionBarActivity, and clears those view fields on unbind. It extends the
 * toolbar binder, so the parent's fields are bound first and unbound first.
 */
package com.talteto.ixlmath.application;

import android.content.res.Resources;
import android.support.design.widget.TabLayout;
import android.widget.RelativeLayout;

import butterknife.Unbinder;
import butterknife.internal.Finder;

import com.talteto.ixlmath.R;
import com.talteto.ixlmath.navigation.customcomponent.SwitchGradeDropDown;

public class RichActionBarActivity$$ViewBinder<T extends RichActionBarActivity> extends ToolBarActivity$$ViewBinder<T> {
    /**
     * Gets Resources from the finder's context for the source, so the unbinder can read the
     * dimension and integer values in the same pass as the view lookups.
     */
    @Override public Unbinder bind(Finder finder, T target, Object source) {
        Resources res = finder.getContext(source).getResources();
        return new RichActionBarActivity$$ViewBinder.ViewUnbinder<>(target, finder, source, res);
    }

    public static class ViewUnbinder<T extends RichActionBarActivity> extends ToolBarActivity$$ViewBinder.a_2<T> {
        protected ViewUnbinder(T target, Finder finder, Object source, Resources res) {
            // The parent constructor runs before any field here is assigned, so the toolbar's
            // bindings exist first.
            super(target, finder, source);

            // Optional lookups leave a field null when the inflated layout lacks that id, which is
            // why the activity null-checks these views.
            target.tabLayoutFixedSize = finder.findOptionalViewAsType(source, R.id.toolbar_tabs_fixed_size, "field 'tabLayoutFixedSize'", TabLayout.class);
            target.tabLayoutVariableSize = finder.findOptionalViewAsType(source, R.id.toolbar_tabs_variable_size, "field 'tabLayoutVariableSize'", TabLayout.class);
            target.gradeNavBar = finder.findOptionalViewAsType(source, R.id.grade_nav_bar, "field 'gradeNavBar'", RelativeLayout.class);
            target.gradeSelector = finder.findOptionalViewAsType(source, R.id.grade_nav_bar_switcher, "field 'gradeSelector'", SwitchGradeDropDown.class);
            // These values are read once at bind time and are not reset by unbind.
            target.threshold = res.getDimensionPixelSize(R.dimen.grade_nav_bar_switcher_threshold);
            target.customGradeSelectorOffset = res.getDimensionPixelSize(R.dimen.grade_nav_bar_switcher_custom_offset);
            target.maxFixedSizeTabs = res.getInteger(R.integer.max_num_fixed_size_tabs);
        }

        @Override public void unbind() {
            T target = this.target;

            // The target is read into a local before the parent unbind runs, and this class's view
            // fields are cleared after it.
            super.unbind();

            target.tabLayoutFixedSize = null;
            target.tabLayoutVariableSize = null;
            target.gradeNavBar = null;
            target.gradeSelector = null;
        }
    }
}
