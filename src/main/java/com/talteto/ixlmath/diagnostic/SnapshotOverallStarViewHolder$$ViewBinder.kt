/*
 * Extends the star view-holder binder so it also binds and clears the snapshot overall title. The
 * base binding binds the shared star fields first. This binding then adds overallTitle on creation
 * and clears it after the base unbind.
 */
package com.talteto.ixlmath.diagnostic

import android.widget.TextView
import butterknife.Unbinder
import butterknife.internal.Finder
import com.talteto.ixlmath.R

class `SnapshotOverallStarViewHolder$$ViewBinder` : `SnapshotStarViewHolder$$ViewBinder`<SnapshotOverallStarViewHolder>() {

    override fun bind(finder: Finder, target: SnapshotOverallStarViewHolder, source: Any): Unbinder = SnapshotOverallStarBinding(target, finder, source)

    private class SnapshotOverallStarBinding(target: SnapshotOverallStarViewHolder, finder: Finder, source: Any) : `SnapshotStarViewHolder$$ViewBinder`.StarViewHolderUnbinder<SnapshotOverallStarViewHolder>(target, finder, source) {
        init {
            // A required view: binding fails at once if the layout lacks this id or it is not a
            // TextView.
            target.overallTitle = finder.findRequiredViewAsType(source, R.id.snapshot_overall_title, "field 'overallTitle'", TextView::class.java)
        }

        override fun unbind() {
            // The base unbind rejects a second call before this field is cleared.
            val target = this.target
            super.unbind()

            target!!.overallTitle = null
        }
    }
}
