/*
 * Maps the three arena steps onto diagnostic states; any step not in the map, including a null
 * step, falls back to DiagnosticState.SETUP.
 */
package com.talteto.ixlmath.diagnostic.model

enum class ArenaState {
    POSING,
    OFFERING,
    HIGHLIGHTING;

    companion object {
        private val ARENA_STATE_MAP =
            mapOf(
                POSING to DiagnosticState.QUESTION,
                OFFERING to DiagnosticState.OFFER,
                HIGHLIGHTING to DiagnosticState.STATS_HIGHLIGHT,
            )

        fun getDiagnosticState(state: ArenaState?): DiagnosticState {
            return ARENA_STATE_MAP[state] ?: DiagnosticState.SETUP
        }
    }
}
