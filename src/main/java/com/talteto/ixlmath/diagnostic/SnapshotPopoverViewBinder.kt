/*
 * Binds SnapshotPopover's views by id and wires the enter-arena link's click to
 * onEnterArenaClicked. All lookups happen when bind creates the unbinder. The unbinder keeps the
 * link view so unbind can detach its listener, and it allows only one unbind.
 */
package com.talteto.ixlmath.diagnostic

import android.view.View
import android.widget.TextView
import butterknife.Unbinder
import butterknife.internal.DebouncingOnClickListener
import butterknife.internal.Finder
import butterknife.internal.ViewBinder
import com.talteto.ixlmath.R
import com.talteto.ixlmath.customcomponent.TextViewWithTypeface

/**
 * ButterKnife view binder for [SnapshotPopover].
 */
class `SnapshotPopover$$ViewBinder` : ViewBinder<SnapshotPopover> {

    /**
     * The lookups run in the unbinder's init block, so creating it performs the binding.
     */
    override fun bind(finder: Finder, target: SnapshotPopover, source: Any): Unbinder {
        return PopoverUnbinder(target, finder, source)
    }

    private class PopoverUnbinder constructor(
            target: SnapshotPopover,
            finder: Finder,
            source: Any
    ) : Unbinder {
        /**
         * Nullable so unbind can mark the bindings cleared.
         */
        private var target: SnapshotPopover? = target

        /**
         * Held only to remove the click listener on unbind.
         */
        private var enterArenaView: View? = null

        init {
            // A missing view or one of the wrong type throws, with the quoted field name in the
            // message.
            target.snapshotPopoverTitle = finder.findRequiredViewAsType(source, R.id.snapshot_popover_title,
                    "field 'snapshotPopoverTitle'", TextViewWithTypeface::class.java)
            target.snapshotPopoverSubtitle = finder.findRequiredViewAsType(
                    source, R.id.snapshot_popover_subtitle,
                    "field 'snapshotPopoverSubtitle'", TextViewWithTypeface::class.java)
            target.mathSnapshotStrandView = finder.findRequiredViewAsType(
                    source, R.id.math_snapshot_strand_view,
                    "field 'mathSnapshotStrandView'", SnapshotStrandView::class.java)
            target.elaSnapshotStrandView = finder.findRequiredViewAsType(
                    source, R.id.ela_snapshot_strand_view,
                    "field 'elaSnapshotStrandView'", SnapshotStrandView::class.java)
            // Looked up once and used both for the enterArenaLink field and the click listener.
            val view = finder.findRequiredView(source, R.id.snapshot_popover_enter_arena_link,
                    "field 'enterArenaLink' and method 'onEnterArenaClicked'")
            target.enterArenaLink = finder.castView(view, R.id.snapshot_popover_enter_arena_link,
                    "field 'enterArenaLink'") as TextView
            enterArenaView = view
            // The debouncing listener drops repeated clicks that arrive in quick succession.
            view.setOnClickListener(object : DebouncingOnClickListener() {
                override fun doClick(clickedView: View?) {
                    // Uses the constructor parameter, not the cleared field, but unbind removes
                    // this listener first.
                    target.onEnterArenaClicked()
                }
            })
        }

        override fun unbind() {
            // A second unbind throws.
            if (target == null) throw IllegalStateException("Bindings already cleared.")
            // Detaching the listener stops the view from keeping the popover reachable through the
            // click callback.
            enterArenaView!!.setOnClickListener(null)
            enterArenaView = null
            target = null
        }
    }
}
