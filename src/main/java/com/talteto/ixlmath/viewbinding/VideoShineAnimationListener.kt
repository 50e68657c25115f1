/*
 * Clears the practice view model's video-shine playing flag when the animation ends, so another
 * shine may start; other callbacks do nothing, and a null view model is ignored.
 */
package com.talteto.ixlmath.viewbinding

import android.animation.Animator
import com.talteto.ixlmath.practice.PracticeViewModel

class VideoShineAnimationListener(private val viewModel: PracticeViewModel?) : Animator.AnimatorListener {
    override fun onAnimationStart(animation: Animator) {}

    override fun onAnimationEnd(animation: Animator) {
        viewModel?.videoShineAnimationPlaying?.value = false
    }

    override fun onAnimationCancel(animation: Animator) {}

    override fun onAnimationRepeat(animation: Animator) {}
}
