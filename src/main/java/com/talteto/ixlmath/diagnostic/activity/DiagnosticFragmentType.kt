/*
 * Ties each diagnostic screen to its DiagnosticState, the tag its fragment is stored under and the
 * fragment class. fromDiagnosticState searches the constants for the one matching a given state.
 */
package com.talteto.ixlmath.diagnostic.activity

import androidx.fragment.app.Fragment
import com.talteto.ixlmath.diagnostic.fragment.CrunchingDataFragment
import com.talteto.ixlmath.diagnostic.fragment.QuestionChoiceFragment
import com.talteto.ixlmath.diagnostic.fragment.StatsHighlightFragment
import com.talteto.ixlmath.diagnostic.model.DiagnosticState
import kotlin.reflect.KClass

/**
 * Fragment types of the diagnostic, each tied to a [DiagnosticState], a fragment tag and a fragment class.
 */
enum class DiagnosticFragmentType(
    val diagnosticState: DiagnosticState,
    val fragmentTag: String,
    val fragmentClass: KClass<out Fragment>
) {
    QUESTION_CHOICE(
        DiagnosticState.QUESTION_CHOICE,
        "QUESTION_CHOICE_FRAGMENT",
        QuestionChoiceFragment::class
    ),
    CRUNCHING_DATA(
        DiagnosticState.CRUNCHING_DATA,
        "CRUNCHING_DATA_FRAGMENT",
        CrunchingDataFragment::class
    ),
    STATS_HIGHLIGHT(
        DiagnosticState.STATS_HIGHLIGHT,
        "STATS_HIGHLIGHT_FRAGMENT",
        StatsHighlightFragment::class
    );

    companion object {
        /**
         * Utility method for getting a [DiagnosticFragmentType] from a [DiagnosticState].
         */
        fun fromDiagnosticState(
            diagnosticState: DiagnosticState
        ): DiagnosticFragmentType? {
            // Linear scan in declaration order; it returns the first constant whose state matches.
            for (fragmentType in values()) {
                if (fragmentType.diagnosticState == diagnosticState) {
                    return fragmentType
                }
            }

            // A state that no constant carries yields null, so callers must handle a missing
            // fragment type.
            return null
        }
    }
}
