/*
 * Binds the four views of a StatsHighlightCardFragment by looking each up by resource id in the
 * given source and assigning it to the fragment's field. bind hands the work to a private unbinder
 * whose constructor does every lookup, so all fields are set before bind returns.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package com.talteto.ixlmath.diagnostic.fragment

import android.widget.ImageView
import android.widget.TextView
import butterknife.Unbinder
import butterknife.internal.Finder
import butterknife.internal.ViewBinder
import com.talteto.ixlmath.R

/**
 * Butterknife-generated container for all findViewById calls.
 */
class `StatsHighlightCardFragment$$ViewBinder` : ViewBinder<StatsHighlightCardFragment> {
    override fun bind(finder: Finder, target: StatsHighlightCardFragment, source: Any): Unbinder = CardViewUnbinder(target, finder, source)

    private class CardViewUnbinder(
            target: StatsHighlightCardFragment, finder: Finder, source: Any) : Unbinder {
        private var target: StatsHighlightCardFragment? = target

        init {
            // The quoted field name goes into the error raised when a view is missing or is not of
            // the given class.
            target.highlightTitle = finder.findRequiredViewAsType(source, R.id.stats_highlight_title, "field 'highlightTitle'", TextView::class.java)
            target.highlightSubtitle = finder.findRequiredViewAsType(source, R.id.stats_highlight_subtitle, "field 'highlightSubtitle'", TextView::class.java)
            target.highlightBackground = finder.findRequiredViewAsType(source, R.id.stats_highlight_background, "field 'highlightBackground'", ImageView::class.java)
            target.highlightImage = finder.findRequiredViewAsType(source, R.id.stats_highlight_image, "field 'highlightImage'", ImageView::class.java)
        }

        override fun unbind() {
            // A second unbind throws here, and the fragment's view fields stay assigned.
            if (target == null) throw IllegalStateException("Bindings already cleared.")
            target = null
        }
    }
}
