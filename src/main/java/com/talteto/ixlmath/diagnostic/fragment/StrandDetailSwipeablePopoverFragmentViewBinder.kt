/*
 * Binds the fragment's pager and layout fields to views looked up by id in the given source, and
 * clears them again on unbind. The binding happens in ViewUnbinder's init block. That object keeps
 * the target so that unbind can null both fields, and a second unbind throws
 * IllegalStateException.
 */
package com.talteto.ixlmath.diagnostic.fragment

import android.widget.RelativeLayout

import androidx.viewpager.widget.ViewPager

import butterknife.Unbinder
import butterknife.internal.Finder
import butterknife.internal.ViewBinder

import com.talteto.ixlmath.R

class `StrandDetailSwipeablePopoverFragment$$ViewBinder` : ViewBinder<StrandDetailSwipeablePopoverFragment> {
    override fun bind(finder: Finder, target: StrandDetailSwipeablePopoverFragment, source: Any): Unbinder {
        return ViewUnbinder(target, finder, source)
    }

    private class ViewUnbinder(target: StrandDetailSwipeablePopoverFragment, finder: Finder, source: Any?) : Unbinder {
        /**
         * This is null once unbind has run, which marks the bindings as cleared.
         */
        private var target: StrandDetailSwipeablePopoverFragment?

        override fun unbind() {
            val target = this.target ?: throw IllegalStateException("Bindings already cleared.")
            target.strandDetailViewPager = null
            target.layout = null
            this.target = null
        }

        init {
            this.target = target
            // The string passed with each lookup names the field it fills.
            target.strandDetailViewPager = finder.findRequiredViewAsType(
                    source, R.id.dialog_view_pager, "field 'strandDetailViewPager'", ViewPager::class.java)
            target.layout = finder.findRequiredViewAsType(
                    source, R.id.swipeable_dialog_layout, "field 'layout'", RelativeLayout::class.java)
        }
    }
}
