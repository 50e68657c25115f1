/*
 * Holds the flags from one arena step, and exposes its next action only as a diagnostic state.
 */
package com.talteto.ixlmath.diagnostic.model

class ArenaStepState(
    private val nextAction: ArenaState,
    val isPaused: Boolean,
    val correct: Boolean,
    val outdated: Boolean,
    val pitStopCta: Boolean,
    val completionCta: String?,
    val highlight: BenchmarkHighlightData?,
) {
    /**
     * Recomputed through ArenaState's lookup on every read.
     */
    val nextState: DiagnosticState
        get() = ArenaState.getDiagnosticState(nextAction)
}
