/*
 * Binds the StatsHighlightFragment's root ConstraintLayout by resource id when bind is called,
 * then holds the fragment until unbind.
 */
package com.talteto.ixlmath.diagnostic.fragment

import androidx.constraintlayout.widget.ConstraintLayout
import butterknife.Unbinder
import butterknife.internal.Finder
import butterknife.internal.ViewBinder
import com.talteto.ixlmath.R

/**
 * Butterknife-generated container for all findViewById calls.
 */
class `StatsHighlightFragment$$ViewBinder` : ViewBinder<StatsHighlightFragment> {
    override fun bind(finder: Finder, target: StatsHighlightFragment, source: Any): Unbinder = FragmentViewUnbinder(target, finder, source)

    private class FragmentViewUnbinder(
            target: StatsHighlightFragment, finder: Finder, source: Any) : Unbinder {
        private var target: StatsHighlightFragment? = target

        init {
            target.rootView = finder.findRequiredViewAsType(source, R.id.stats_highlight_fragment_container, "field 'rootView'", ConstraintLayout::class.java)
        }

        // unbind only drops this reference and leaves rootView assigned; a second call throws.
        override fun unbind() {
            if (target == null) throw IllegalStateException("Bindings already cleared.")
            target = null
        }
    }
}
