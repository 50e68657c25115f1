/*
 * Waits for a global layout pass of waitForLayout, then unregisters itself and gives the strand
 * data to the fragment's strand view. Animation is requested only if the pinpointed animation has
 * not yet been shown. The map is a LinkedHashMap, so its subjects keep insertion order.
 */
package com.talteto.ixlmath.diagnostic

import android.view.View
import android.view.ViewTreeObserver
import com.talteto.ixlmath.diagnostic.model.DiagnosticStarData
import com.talteto.ixlmath.diagnostic.model.SubjectScoreSummary

internal class StrandDataGlobalLayoutListener(
        private val waitForLayout: View,
        private val fragment: DiagnosticStatsFragment,
        private val strandData: LinkedHashMap<SubjectScoreSummary, List<DiagnosticStarData>>
) : ViewTreeObserver.OnGlobalLayoutListener {

    override fun onGlobalLayout() {
        if (waitForLayout.viewTreeObserver.isAlive) {
            waitForLayout.viewTreeObserver.removeOnGlobalLayoutListener(this)
            fragment.strandView
                    .setStrandData(strandData, !fragment.statsViewModel.hasShownPinpointedAnimation)
        } else {
            waitForLayout.viewTreeObserver.removeOnGlobalLayoutListener(this)
        }
    }
}
