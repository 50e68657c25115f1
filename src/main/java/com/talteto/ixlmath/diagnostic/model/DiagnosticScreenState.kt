package com.talteto.ixlmath.diagnostic.model

/**
 * Contains the data necessary to display the diagnostic screen.
 *
 * The "nextState" is derived from the next action.
 *
 * @see ArenaState
 */
class DiagnosticScreenState(
  private val nextAction: ArenaState?,
  val subjectMode: SubjectMode,
  // Whether the student can take the diagnostic
  val canDiagnose: Boolean,
  val isDiagnosticRestricted: Boolean,
  val isSpanishToggleAvailable: Boolean,
  val hasOpenScreener: Boolean,
  val language: String?
) {
  /**
   * Recomputed from nextAction on every read, and a null action is passed straight to
   * getDiagnosticState.
   */
  val nextState: DiagnosticState
    get() = ArenaState.getDiagnosticState(nextAction)
}
