package com.talteto.ixlmath.diagnostic.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.ViewModel

class StatsHighlightViewModel(private val arenaRepository: DiagnosticArenaViewModel) : ViewModel() {

    val highlightType
        get() = arenaRepository.highlightType

    /**
     * Read through from arenaRepository on each access.
     */
    val highlightViewInfo: LiveData<@JvmSuppressWildcards String>
        get() = arenaRepository.highlightViewInfo

    fun onContinueDiagnosingPressed() {
        arenaRepository.onContinueDiagnosingPressed()
    }

    /**
     * Starts false and is held here, not in arenaRepository.
     */
    var isStatsHighlightRevealed: Boolean = false
}
