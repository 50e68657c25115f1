/*
 * Runnable that sets the held award square's state to revealed each time it runs.
 */
package com.talteto.ixlmath.award

import com.talteto.ixlmath.award.model.AwardSquare

internal class SquareStateUpdater(private val award: AwardSquare) : Runnable {
    override fun run() {
        award.squareState = AwardSquare.SQUARE_REVEALED
    }
}
