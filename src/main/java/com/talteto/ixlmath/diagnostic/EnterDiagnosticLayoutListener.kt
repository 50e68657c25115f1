/*
 * Runs once, on the first layout change of the view it is attached to. It removes itself, then
 * sets the fragment's scroll view bottom padding to the enter-diagnostic popover's peek height,
 * keeping the other paddings, and hands that same height to the strand view.
 */
package com.talteto.ixlmath.diagnostic

import android.view.View

internal class EnterDiagnosticLayoutListener(private val fragment: DiagnosticStatsFragment) : View.OnLayoutChangeListener{

    override fun onLayoutChange(v: View, left: Int, top: Int, right: Int, bottom: Int, leftWas: Int, topWas: Int, rightWas: Int, bottomWas: Int) {
        v.removeOnLayoutChangeListener(this)
        fragment.scrollView.setPadding(
                fragment.scrollView.paddingLeft,
                fragment.scrollView.paddingTop,
                fragment.scrollView.paddingRight,
                fragment.enterDiagnosticPopover.peekHeight)

        // Pass the popover's peek height on to the strand view
        fragment.strandView.setEnterDiagnosticPopoverHeight(fragment.enterDiagnosticPopover.peekHeight)
    }
}
