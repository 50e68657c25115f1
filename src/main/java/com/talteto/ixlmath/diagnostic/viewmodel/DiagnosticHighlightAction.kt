/*
 * Lets the transition map trigger the view model's highlight fetch.
 */
package com.talteto.ixlmath.diagnostic.viewmodel

internal class DiagnosticHighlightAction(val viewModel: DiagnosticArenaViewModel) : () -> Unit {

    override fun invoke() {
        viewModel.getDiagnosticHighlight()
    }
}
