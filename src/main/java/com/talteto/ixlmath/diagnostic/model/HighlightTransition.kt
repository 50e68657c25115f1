/*
 * Describes a move between two optional stats snapshots, with its highlight type, strand and
 * recommendation count. It resolves the stored arena step to a diagnostic state when read.
 */
package com.talteto.ixlmath.diagnostic.model

import accommodation.StudentStatsData

class HighlightTransition(
    val old: StudentStatsData?,
    val new: StudentStatsData?,
    private val next: ArenaState?,
    val highlightType: HighlightType,
    val highlightStrand: String,
    val recsCount: Int
) {
    val nextState: DiagnosticState
        get() = ArenaState.getDiagnosticState(next)

    /**
     * HighlightScope decides this from highlightStrand alone, and it is recomputed on every read.
     */
    val isOverallHighlight: Boolean
        get() = HighlightScope.isHighlightScope(
            highlightStrand
        )
}
