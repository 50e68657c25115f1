/*
 * Lets the transition map trigger the view model's diagnostic question fetch.
 */
package com.talteto.ixlmath.diagnostic.viewmodel

internal class DiagnosticQuestionAction(val viewModel: DiagnosticArenaViewModel) : () -> Unit {

    override fun invoke() {
        viewModel.getDiagnosticQuestion()
    }
}
