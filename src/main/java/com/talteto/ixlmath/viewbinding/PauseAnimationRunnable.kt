/*
 * Pauses the held Lottie animation at its current frame when run, so callers can post it after a
 * delay.
 */
package com.talteto.ixlmath.viewbinding

import android.view.View
import com.airbnb.lottie.LottieAnimationView

class PauseAnimationRunnable(private val view: View, private val animationView: LottieAnimationView) : Runnable {
    override fun run() {
        animationView.pauseAnimation()
    }
}
