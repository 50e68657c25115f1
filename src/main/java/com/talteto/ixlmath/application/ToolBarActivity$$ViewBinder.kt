/*
 * Extends the LoggedInActivity binding so that a ToolBarActivity also gets its appcompat_toolbar
 * view in customActionBar. The superclass binding is built first and then the init block looks up
 * the toolbar. Because the lookup is optional, a layout without that id leaves the field null
 * instead of failing. unbind releases the superclass bindings before nulling the toolbar.
 */
package com.talteto.ixlmath.application

import androidx.appcompat.widget.Toolbar
import butterknife.Unbinder
import butterknife.internal.Finder
import com.talteto.ixlmath.R

open class `ToolBarActivity$$ViewBinder`<T : ToolBarActivity> : `LoggedInActivity$$ViewBinder`<T>() {
    override fun bind(finder: Finder, target: T, source: Any?): Unbinder {
        return ToolBarActivityViewBinderUnbinder(target, finder, source)
    }

    open class ToolBarActivityViewBinderUnbinder<T : ToolBarActivity>(target: T, finder: Finder, source: Any?) : `LoggedInActivity$$ViewBinder`.RootViewBinding<T>(target, finder, source) {
        init {
            target.customActionBar = finder.findOptionalViewAsType(source, R.id.appcompat_toolbar, "field 'customActionBar'",
                    Toolbar::class.java)
        }

        override fun unbind() {
            val target = this.target as ToolBarActivity
            super.unbind()
            target.customActionBar = null
        }
    }
}
