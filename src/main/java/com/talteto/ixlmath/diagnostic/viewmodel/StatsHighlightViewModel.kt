/*
 * Exposes the highlight type and highlight view info from arenaRepository, passes the
 * continue-diagnosing press to it, and keeps a local flag for whether the highlight has been
 * revealed.
 */
package com.talteto.ixlmath.diagnostic.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.ViewModel
import com.talteto.ixlmath.diagnostic.model.DiagnosticHighlight

class StatsHighlightViewModel(private val arenaRepository: DiagnosticArenaViewModel) : ViewModel() {

    val highlightType
        get() = arenaRepository.highlightType

    val highlightViewInfo: LiveData<DiagnosticHighlight?>
        get() = arenaRepository.highlightViewInfo

    fun onContinueDiagnosingPressed() {
        arenaRepository.onContinueDiagnosingPressed()
    }

    var isStatsHighlightRevealed: Boolean = false
}
