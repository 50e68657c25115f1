/*
 * An AppBarLayout that inflates its content through view binding, exposes the toolbar, both tab
 * layouts and the title view found inside the toolbar, and sets the title text from the
 * toolbarTitle XML attribute.
 */
package com.talteto.ixlmath.views

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.TextView
import androidx.appcompat.widget.Toolbar
import com.google.android.material.appbar.AppBarLayout
import com.google.android.material.tabs.TabLayout
import com.talteto.ixlmath.R
import com.talteto.ixlmath.databinding.CustomToolbarBinding

class CustomToolbar(
    context: Context,
    attrs: AttributeSet? = null
) : AppBarLayout(context, attrs) {
    val toolbar: Toolbar
    val tabsLayoutFixed: TabLayout
    val tabsLayoutVariable: TabLayout
    val title: TextView

    init {
        // With attachToParent set to true, the inflated views become children of this
        // AppBarLayout.
        with(CustomToolbarBinding.inflate(LayoutInflater.from(context), this, true)) {
            toolbar = appcompatToolbar
            tabsLayoutFixed = viewToolbarTabsFixedSize.toolbarTabsFixedSize
            tabsLayoutVariable = viewToolbarTabsVariableSize.toolbarTabsVariableSize
            this@CustomToolbar.title = appcompatToolbar.findViewById(R.id.title)
        }

        context.obtainStyledAttributes(attrs,
            R.styleable.CustomToolbar)
            .apply {
                // If the attribute is absent, getString returns null and the title shows no text.
                title.text = getString(R.styleable.CustomToolbar_toolbarTitle)
                recycle()
            }
    }
}
