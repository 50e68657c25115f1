package com.talteto.ixlmath.award

import com.talteto.ixlmath.award.model.Award

internal class RevealSquareRunnable(private val fragment: AwardsFragment, private val award: Award)
    : Runnable {

    override fun run() {
        // The server request below runs only when showAwardsDialog returns true.
        val justRevealed = fragment.showAwardsDialog(award, true)

        if (justRevealed) {
            // remember the grade id that we are for so that we better be on the same screen after
            // the callback to update the awards data.
            val originalGrade = fragment.gradeId

            // once we have decided to reveal a prize, we need to make sure we block the gameboard
            // from updating itself.
            fragment.squaresGridLayout.blockUpdateAwardAnimation()
            // Raised before the request starts, together with the gameboard block above.
            fragment.blockUpdateMetadataAnimation.set(true)

            // The response is applied only if the screen still shows the original grade and both
            // data and resources are loaded; otherwise it is dropped.
            fragment.rxApiService
                    .revealSquare(fragment.gradeId, award.xPos, award.yPos)
                    .subscribe({ dataUpdate ->
                        if (originalGrade == fragment.gradeId
                                && fragment.awardsData != null
                                && fragment.awardsResources != null) {
                            fragment.updateGameboard(dataUpdate.updatedAwardsData)
                            fragment.tryUpdateMetadata()
                        }
                    }, { t ->
                        // close the awards dialog if it is still showing, then handle the error
                        val dialog =
                                fragment.childFragmentManager.findFragmentByTag("AwardsSwipeableDialog")
                                        as AwardsSwipeableDialogFragment?

                        if (dialog != null) {
                            dialog.onSwipeableDialogClosed()
                        }

                        fragment.handleNetworkErrors(t)
                    })
        }
    }
}
