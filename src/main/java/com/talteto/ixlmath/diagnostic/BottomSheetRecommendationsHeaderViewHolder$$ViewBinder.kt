/*
 * Binds the header view holder's text field to its layout view and returns an unbinder that later
 * clears it. The unbinder's constructor looks up the required TextView and stores it on the
 * target, and unbind nulls both the field and its own target reference.
 */
package com.talteto.ixlmath.diagnostic

import android.widget.TextView

import butterknife.Unbinder
import butterknife.internal.Finder
import butterknife.internal.ViewBinder

import com.talteto.ixlmath.R

// ButterKnife finds this binder by the "$$ViewBinder" suffix on the target's class name
class `BottomSheetRecommendationsHeaderViewHolder$$ViewBinder` : ViewBinder<BottomSheetRecommendationsHeaderViewHolder> {
    override fun bind(finder: Finder, target: BottomSheetRecommendationsHeaderViewHolder, source: Any): Unbinder {
        return ViewBindingUnbinder(target, finder, source)
    }
    private class ViewBindingUnbinder(target: BottomSheetRecommendationsHeaderViewHolder, finder: Finder, source: Any) : Unbinder {
        private var target: BottomSheetRecommendationsHeaderViewHolder? = null

        init {
            this.target = target
            // The quoted field name appears in the error ButterKnife throws when the id is missing
            // from the layout or is not a TextView.
            val view = finder.findRequiredViewAsType(source, R.id.recommendations_bottom_sheet_header_text, "field 'headerText'", TextView::class.java)
            target.headerText = view
        }
        override fun unbind() {
            val target = target ?: throw IllegalStateException("Bindings already cleared.")
            target.headerText = null
            // Clearing the reference makes a second unbind call throw instead of silently doing
            // nothing.
            this.target = null
        }
    }
}
