/*
 * Lets the transition map trigger the view model's diagnostic offer request.
 */
package com.talteto.ixlmath.diagnostic.viewmodel

internal class DiagnosticOfferAction(val viewModel: DiagnosticArenaViewModel) : () -> Unit {

    override fun invoke() {
        viewModel.diagnosticOffer()
    }
}
