/*
 * Butter Knife view binder for BottomNavigationFragment. bind creates the unbinder, whose
 * constructor first runs the RichActionBarFragment binder's lookups and then fills the fragment's
 * two view fields: the navigation selector optionally, the progress bar as a required view.
 */
package com.talteto.ixlmath.application

import butterknife.Unbinder
import butterknife.internal.Finder

import com.talteto.ixlmath.R
import com.talteto.ixlmath.login.customcomponent.StoppableProgressBar
import com.talteto.ixlmath.navigation.customcomponent.SwitchNavigationOptionDropDown

open class `BottomNavigationFragment$$ViewBinder`<T : BottomNavigationFragment> :
    `RichActionBarFragment$$ViewBinder`<T>() {
        override fun bind(finder: Finder, target: T, source: Any): Unbinder? {
            return BottomNavigationFragmentViewBinderUnbinder(target, finder, source)
        }

    open class BottomNavigationFragmentViewBinderUnbinder<T : BottomNavigationFragment>
            (target: T, finder: Finder, source: Any?) :
        `RichActionBarFragment$$ViewBinder`.RichActionBarFragmentViewBinderUnbinder<T>(target, finder, source) {
        init {
            // An optional lookup, so layouts without the navigation switcher leave the field null.
            target.navigationOptionSelector = finder.findOptionalViewAsType(
                source,
                R.id.navigation_option_nav_bar_switcher,
                "field 'navigationOptionSelector'",
                SwitchNavigationOptionDropDown::class.java
            )
            // A required lookup, so binding fails if the layout lacks R.id.progressBar.
            target.progressBar = finder.findRequiredViewAsType(
                source,
                R.id.progressBar,
                "field 'progressBar'",
                StoppableProgressBar::class.java
            )
        }

        /**
         * Both fields are nulled after the parent unbind, so the fragment keeps no references to
         * these views.
         */
        override fun unbind() {
            val target = this.target as BottomNavigationFragment
            super.unbind()
            target.navigationOptionSelector = null
            target.progressBar = null
        }
    }
}
