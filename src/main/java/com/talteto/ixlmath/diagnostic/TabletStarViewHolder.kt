/*
 * Binds one star's data to a tablet row and animates the score view inside it. bind fills text,
 * background and margins, then stores the star's vertical offset in translationY. A non-animating
 * star is placed at that offset and starts hovering at once. An animating star is reset to 0, so
 * that animateConstellationPosition can slide it to the offset and animatePulse can pulse it and
 * then start the hover. Hovering runs only on API level P or higher and when
 * DisplayUtil.isAmazonDevice() is false.
 */
package com.talteto.ixlmath.diagnostic

import android.animation.AnimatorSet
import android.animation.ObjectAnimator
import android.animation.ValueAnimator
import android.os.Build
import android.view.View
import android.view.animation.AnimationUtils
import butterknife.BindDimen
import butterknife.BindView
import core.base.app.util.DisplayUtil
import com.talteto.ixlmath.R
import com.talteto.ixlmath.customcomponent.TypefaceHolder
import com.talteto.ixlmath.diagnostic.StarData

internal class TabletStarViewHolder(view: View, diagnosticStarListener: DiagnosticStarListener?) : StarViewHolder(view, diagnosticStarListener) {

  @BindView(R.id.star_container_layout) protected lateinit var starContainerLayout: View
  @BindView(R.id.top_star_margin) protected lateinit var topStarMargin: View
  @BindView(R.id.bottom_star_margin) protected lateinit var bottomStarMargin: View

  @BindDimen(R.dimen.stats_star_translation_y) @JvmField protected var starHoverTranslationY: Int = 0

  /**
   * Kept so that bind can end the hover left running from the previously bound star.
   */
  private var hoverAnimatorSet: AnimatorSet? = null

  /**
   * The score's resting offset from the star data; the hover swings around it and the
   * constellation animation ends on it.
   */
  var translationY: Float = 0f
    private set

  /**
   * Starts a repeating hover animation on the score.
   */
  private fun startHoverAnimation() {
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P && !DisplayUtil.isAmazonDevice()) {
      hoverAnimatorSet = AnimatorSet()
      // Picks a random start side: with starHoverTranslationY 10 and translationY 50, choosing +10
      // moves to 60 first, then swings between 60 and 40.
      val randomTranslationPosition = listOf(starHoverTranslationY * 1.0f, starHoverTranslationY * -1.0f).random()
      val positiveAnimator = ObjectAnimator.ofFloat(score, View.TRANSLATION_Y, randomTranslationPosition + translationY).apply { duration = HOVER_ANIMATION_DURATION_MS }
      // Travels twice the distance, so it gets twice the duration and keeps the speed even; it
      // repeats forever by reversing.
      val negativeAnimator = ObjectAnimator.ofFloat(score, View.TRANSLATION_Y, -randomTranslationPosition + translationY).apply {
        duration = 2 * HOVER_ANIMATION_DURATION_MS
        repeatMode = ValueAnimator.REVERSE
        repeatCount = ValueAnimator.INFINITE
      }

      hoverAnimatorSet!!.playSequentially(positiveAnimator, negativeAnimator)
      hoverAnimatorSet!!.start()
    }
  }

  fun animateConstellationPosition(): ObjectAnimator {
    // The caller must start this 300 ms slide.
    return ObjectAnimator.ofFloat(score, "translationY", translationY).apply { duration = CONSTELLATION_POSITION_ANIM_DURATION }
  }

  fun animatePulse(startOffset: Long = 0) {
    val anim = AnimationUtils.loadAnimation(itemView.context, R.anim.pulse)
    anim.startOffset = startOffset
    score.startAnimation(anim)

    // The hover starts now; startOffset delays only the pulse.
    startHoverAnimation()
  }

  override fun bind(starData: StarData) {
    super.bind(starData)

    hoverAnimatorSet?.end()

    score.text = starData.getStarScore()
    // An empty score gives the star name the regular weight instead of bold.
    starName.typeface = TypefaceHolder(itemView.context, if (score.text == "") "Roboto-Regular" else "Roboto-Bold").typeface
    score.setBackgroundResource(starData.getStarRes())
    topStarMargin?.layoutParams?.height = starData.getVerticalMargin()
    bottomStarMargin.layoutParams?.height = starData.getVerticalMargin()

    translationY = starData.getTranslationY()

    if (!starData.shouldAnimate) {
      score.translationY = translationY
      startHoverAnimation()
    } else {
      score.translationY = 0f
    }
  }

  override val starNameColor: Int
    get() = starData.getTextColor()

  override val containingView: View
    get() = starContainerLayout

  override val height: Int
    get() = starContainerLayout.height

  companion object {
    private const val HOVER_ANIMATION_DURATION_MS = 1000L
    private const val CONSTELLATION_POSITION_ANIM_DURATION = 300L
  }
}
