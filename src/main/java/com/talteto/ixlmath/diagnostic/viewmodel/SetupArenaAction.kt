/*
 * Lets the transition map trigger setupArena with the current subject mode.
 */
package com.talteto.ixlmath.diagnostic.viewmodel

internal class SetupArenaAction(val viewModel: DiagnosticArenaViewModel) : () -> Unit {

    override fun invoke() {
        viewModel.setupArena()
    }
}
