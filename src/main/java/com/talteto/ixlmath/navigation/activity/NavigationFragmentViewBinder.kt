/*
 * Fills NavigationFragment's bound fields from the inflated view and resources, extending the base
 * fragment binder. The nav bar is looked up as optional, while the three other views are required,
 * and the dimension and integer resources are copied into the fragment's fields.
 */
package com.talteto.ixlmath.navigation.activity

import android.content.res.Resources
import android.widget.RelativeLayout
import androidx.viewpager.widget.ViewPager
import butterknife.Unbinder
import butterknife.internal.Finder
import com.google.android.material.tabs.TabLayout
import com.talteto.ixlmath.R
import com.talteto.ixlmath.application.`BottomNavigationFragment$$ViewBinder`

class `NavigationFragment$$ViewBinder` : `BottomNavigationFragment$$ViewBinder`<NavigationFragment>() {
    override fun bind(finder: Finder, target: NavigationFragment, source: Any): Unbinder {
        // The resources come from the context of the view being bound.
        return Binding(target, finder, source, finder.getContext(source).resources)
    }

    private class Binding(target: NavigationFragment, finder: Finder, source: Any, resources: Resources): `BottomNavigationFragment$$ViewBinder`.Binder<NavigationFragment>(target, finder, source) {
        init {
            // the nav bar is optional, so it stays unset when the layout has none
            finder.findOptionalViewAsType(source, R.id.navigation_option_nav_bar, "field 'navigationOptionNavBar'", RelativeLayout::class.java)?.let { target.navigationOptionNavBar = it }
            // Required lookups make the finder raise an error naming the field when the view is
            // missing.
            target.tabLayoutFixedSize = finder.findRequiredViewAsType(source, R.id.toolbar_tabs_fixed_size, "field 'tabLayoutFixedSize'", TabLayout::class.java)
            target.tabLayoutVariableSize = finder.findRequiredViewAsType(source, R.id.toolbar_tabs_variable_size, "field 'tabLayoutVariableSize'", TabLayout::class.java)
            target.navigationTabViews = finder.findRequiredViewAsType(source, R.id.navigation_main_view, "field 'navigationTabViews'", ViewPager::class.java)
            // Both dimensions are converted to whole pixels before GradeSelectorPositioner uses
            // them.
            target.threshold = resources.getDimensionPixelSize(R.dimen.grade_nav_bar_switcher_threshold)
            target.customGradeSelectorOffset = resources.getDimensionPixelSize(R.dimen.grade_nav_bar_switcher_custom_offset)
            target.maxFixedSizeTabs = resources.getInteger(R.integer.max_num_fixed_size_tabs)
            target.minNumScrollableTabs = resources.getInteger(R.integer.min_num_scrollable_tabs)
        }

        override fun unbind() {
            // Only the base unbinding runs; the fields set here are not cleared.
            super.unbind()
        }
    }
}
