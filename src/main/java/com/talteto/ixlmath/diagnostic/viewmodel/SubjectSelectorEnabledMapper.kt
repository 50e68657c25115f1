/*
 * Enables the subject selector only in QUESTION and QUESTION_CHOICE; null or any other state
 * disables it.
 */
package com.talteto.ixlmath.diagnostic.viewmodel

import com.talteto.ixlmath.diagnostic.model.DiagnosticState

internal val subjectSelectorEnabledMapper: (DiagnosticState?) -> Boolean = {
    it == DiagnosticState.QUESTION || it == DiagnosticState.QUESTION_CHOICE
}
