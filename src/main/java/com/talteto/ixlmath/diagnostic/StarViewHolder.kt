/*
 * Binds DiagnosticStarData to one star in a diagnostic constellation and drives the star's motion.
 * bind sets the score text, the font weight, the single-strand level-up sizing, the vertical
 * margins and the stored translationY offset. That stored offset is the base for
 * animateConstellationPosition, which moves the star to it, and for the hover loop, which bobs the
 * star around it. bind must run before either animation so that the offset is current. release
 * cancels the hover loop.
 */
package com.talteto.ixlmath.diagnostic

import android.animation.AnimatorSet
import android.animation.ObjectAnimator
import android.animation.ValueAnimator
import android.os.Build
import android.util.TypedValue
import android.view.View
import android.view.animation.AnimationUtils
import android.widget.LinearLayout
import com.talteto.ixlmath.R
import com.talteto.ixlmath.customcomponent.CustomFont
import com.talteto.ixlmath.customcomponent.CustomTypefaceSpan
import com.talteto.ixlmath.databinding.StarItemBinding
import com.talteto.ixlmath.diagnostic.model.DiagnosticStarData
import com.talteto.ixlmath.util.ViewUtils

open class StarViewHolder(
    binding: StarItemBinding,
    starClickListener: DiagnosticStarClickListener?,
    private val isLevelUp: Boolean = false,
    private val isSingleLevelUpStrand: Boolean = false
): StarViewHolder3(binding, starClickListener) {
    companion object {
        private const val HOVER_ANIMATION_DURATION_MS = 1000L
        private const val CONSTELLATION_POSITION_ANIM_DURATION = 300L
    }

    /**
     * The star's vertical offset taken from the star data. It is readable from outside but is set
     * only by bind.
     */
    var translationY: Float = 0.0f
        private set
    private var hoverAnimatorSet: AnimatorSet? = null

    private val starContainerLayout = binding.starContainerLayout
    private val topStarMargin = binding.topStarMargin
    private val bottomStarMargin = binding.bottomStarMargin
    private val starHoverTranslationY = itemView.resources.getDimensionPixelSize(R.dimen.stats_star_translation_y)

    private fun startHoverAnimation() {
        // Hover is skipped below Android P (API 28), on devices that ViewUtils reports as Amazon,
        // and for a single-strand level up.
        val disableStars = (Build.VERSION.SDK_INT < Build.VERSION_CODES.P || ViewUtils.isAmazonDevice()) || isSingleLevelUpStrand
        if (!disableStars) {
            starLayout?.let { starCard ->
                hoverAnimatorSet = AnimatorSet()
                // Picks the starting direction at random. With starHoverTranslationY 10,
                // translationY 50 and hoverHeight 10, the star first rises to 40 over 1s. It then
                // moves to 60 over 2s and swings back and forth between 60 and 40 forever.
                val hoverHeight = listOf(1.0f * starHoverTranslationY, -1.0f * starHoverTranslationY).random()
                val upAnim = ObjectAnimator.ofFloat(starCard, View.TRANSLATION_Y, -hoverHeight + translationY)
                upAnim.setDuration(HOVER_ANIMATION_DURATION_MS)
                val downAnim = ObjectAnimator.ofFloat(starCard, View.TRANSLATION_Y, hoverHeight + translationY)
                downAnim.setDuration(HOVER_ANIMATION_DURATION_MS * 2)
                downAnim.repeatMode = ValueAnimator.REVERSE
                downAnim.repeatCount = ValueAnimator.INFINITE
                hoverAnimatorSet?.playSequentially(upAnim, downAnim)
                hoverAnimatorSet?.start()
            }
        }
    }

    fun animateConstellationPosition(): ObjectAnimator {
        // Returned without being started, so the caller chooses when to run it. The animation goes
        // from the star's current translationY to the stored offset.
        val translationAnim = ObjectAnimator.ofFloat(starLayout, "translationY", translationY)
        translationAnim.duration = CONSTELLATION_POSITION_ANIM_DURATION
        return translationAnim
    }
    fun animatePulse(startOffset: Long = 0) {
        val scaleAnim = AnimationUtils.loadAnimation(itemView.context, R.anim.pulse)
        // The offset delays only the pulse; the hover loop below starts right away.
        scaleAnim.startOffset = startOffset
        starLayout?.startAnimation(scaleAnim)
        startHoverAnimation()
    }

    override fun bind(starData: DiagnosticStarData) {
        super.bind(starData)
        // Ends a hover loop left over from an earlier bind before the recycled view shows new
        // data.
        hoverAnimatorSet?.end()

        if (!isLevelUp) { //only hide star scores for level up screen
            score.text = starData.starScore
        }

        // Bold the star name only when the star score is not empty and this is not a single strand level up
        val customFont = if (starData.starScore != "" && !isSingleLevelUpStrand) {
            CustomFont.ROBOTO_BOLD
        } else {
            CustomFont.ROBOTO_REGULAR
        }
        starName.typeface = CustomTypefaceSpan(itemView.context, customFont).typeface

        val starResId = starData.starRes

        if (isSingleLevelUpStrand) {
            val resources = itemView.context.resources
            // The cast requires score's parent to be a LinearLayout.
            score.layoutParams = (score.layoutParams as LinearLayout.LayoutParams).apply {
                width = resources.getDimensionPixelSize(R.dimen.level_up_single_strand_width)
                height = resources.getDimensionPixelSize(R.dimen.level_up_single_strand_height)
            }
            // Sets the score even on the level-up screen, where the earlier branch skipped it.
            score.text = starData.starScore
            score.setTextSize(TypedValue.COMPLEX_UNIT_PX, resources.getDimensionPixelSize(R.dimen.level_up_single_strand_text_size).toFloat())
            val color = resources.getColor(R.color.level_up_single_strand_name_color_tablets)
            starName.setTextColor(color)

            starName.run {
                text = insertLineBreak(text.toString())
                val textSizePixels = resources.getDimension(R.dimen.level_up_single_strand_font_size)
                setTextSize(TypedValue.COMPLEX_UNIT_PX, textSizePixels)
            }
        }

        score.setBackgroundResource(starResId)
        // The margin views are nullable, so a layout that lacks them skips these steps.
        topStarMargin?.layoutParams?.height = starData.verticalMargin
        bottomStarMargin?.layoutParams?.height = starData.verticalMargin
        translationY = starData.translationY
        // A star that does not animate in jumps straight to its offset and starts hovering. A star
        // that does is reset to 0, so that animateConstellationPosition later moves it from 0 to
        // translationY.
        if (!starData.shouldAnimate) {
            starLayout?.translationY = translationY
            startHoverAnimation()
        } else {
            // Reset star so it can animate in properly
            starLayout?.translationY = 0f
        }
    }

    override val containingView: View get() = starContainerLayout

    override val height: Int get() = starContainerLayout.height

    override val starNameColor: Int get() = starData.textColor

    /**
     * Cancels the hover loop, which would otherwise repeat forever.
     */
    override fun release() {
        hoverAnimatorSet?.cancel()
    }
}
