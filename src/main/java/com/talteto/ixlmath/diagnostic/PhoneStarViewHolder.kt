/*
 * Lays out one strand star card on phones so that its contents fill a fixed strand height. bind
 * fills the star, score, name and the optional recommendation subtitle from StarData. It keeps the
 * item invisible and registers a one-shot layout listener. Once the children have real heights,
 * setViewMargins splits the leftover height into star and edge margins, posts them back and
 * reveals the item. onClick and resetCardColor form a select/deselect pair, tracked by isSelected,
 * that tints the card and its stroke with the star's primary color. The view fields and the fixed
 * bottom-margin dimensions are filled by PhoneStarViewHolder$$ViewBinder.
 */
package com.talteto.ixlmath.diagnostic

import android.graphics.Color
import android.graphics.PorterDuff
import android.graphics.drawable.GradientDrawable
import android.os.Handler
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import androidx.core.graphics.ColorUtils

import butterknife.BindDimen
import butterknife.BindInt
import butterknife.BindView

import com.google.android.material.card.MaterialCardView
import com.talteto.ixlmath.R
import com.talteto.ixlmath.customcomponent.TypefaceHolder
import com.talteto.ixlmath.diagnostic.DiagnosticStar
import com.talteto.ixlmath.diagnostic.StarData

/**
 * Represents a single strand star on phones.
 * This view holder resizes the margins of the star/star name/score label to fit the specified height.
 *
 * @param view The view that this view holder represents.
 * @param listener Callback for handling click responses on a row
 * @param strandHeight Height that this view holder's strand card is fitted to
 */
class PhoneStarViewHolder(
    view: View,
    listener: OnStarClickListener,
    private val strandHeight: Int
) : StarViewHolder(view, listener) {

    @BindView(R.id.star_layout) protected lateinit var starLayout: LinearLayout
    @BindView(R.id.star_background_card) protected lateinit var background: MaterialCardView
    @BindView(R.id.star) protected lateinit var star: ImageView
    @BindView(R.id.recommendation_background) protected lateinit var recommendationBackground: FrameLayout
    @BindView(R.id.recommendation_subtitle) protected lateinit var subtitle: TextView
    @BindInt(R.integer.phone_strand_name_lines_single_subject)
    protected var singleSubjectStrandLines = 0
    @BindDimen(R.dimen.strand_recommendation_subtitle_background_stroke_width)
    protected var strokeWidth = 0
    /**
     * The bottom edge and internal margins arrive from the binder as fixed dimensions. The top
     * ones below are lazy because their resource depends on singleSubject.
     */
    @BindDimen(R.dimen.strand_card_margin_edge_min)
    protected var minBottomEdgeMargin = 0
    @BindDimen(R.dimen.strand_card_margin_edge_max)
    protected var maxBottomEdgeMargin = 0
    @BindDimen(R.dimen.strand_card_margin_internal_max)
    protected var maxBottomInternalMargin = 0

    private val uiHandler = Handler(Looper.getMainLooper())
    /**
     * This is resolved on first access, which happens in setViewMargins after bind has set
     * singleSubject, so the flag's value at that moment picks the dimension.
     */
    private val minTopEdgeMargin by lazy {
        itemView.resources.getDimensionPixelSize(
            if (singleSubject) R.dimen.strand_card_margin_single_subject_top_edge_min
            else R.dimen.strand_card_margin_edge_min
        )
    }
    private val maxTopEdgeMargin by lazy {
        itemView.resources.getDimensionPixelSize(
            if (singleSubject) R.dimen.strand_card_margin_single_subject_top_edge_max
            else R.dimen.strand_card_margin_edge_max
        )
    }
    private val maxTopInternalMargin by lazy {
        itemView.resources.getDimensionPixelSize(
            if (singleSubject) R.dimen.strand_card_margin_single_subject_top_internal_max
            else R.dimen.strand_card_margin_internal_max
        )
    }

    /**
     * onClick sets this and resetCardColor clears it, so a reset only repaints a card that was
     * actually tinted.
     */
    private var isSelected = false
    private var singleSubject = false

    /**
     * Both height and containingView refer to the inner starLayout rather than itemView.
     */
    public override val height: Int
        get() = starLayout.height

    public override val containingView: View
        get() = starLayout

    public override val starNameColor: Int
        get() {
            // If the score status is NOT_ENOUGH_DATA, the star name is shown in the regular text color,
            // all other score statuses are shown in the secondary color.
            return if (starData.scoreRangeType == DiagnosticStar.ScoreRangeType.NOT_ENOUGH_DATA) {
                starData.textColor
            } else {
                starData.secondaryColor
            }
        }

    override fun bind(starData: StarData) {
        // Hide this view until its margins have been applied, which sets the visibility back to VISIBLE
        itemView.visibility = View.INVISIBLE

        super.bind(starData)

        // This must be set before setViewMargins first reads the lazy top-margin values.
        singleSubject = starData.isSingleSubject

        itemView.resources.run {
            // StarData colors are resource ids here. They are resolved to color ints once and
            // reused below.
            val primaryGradeColor = getColor(starData.primaryColor)
            val secondaryGradeColor = getColor(starData.secondaryColor)

            // Configure the star score layout
            star.setImageResource(starData.outlinedStarRes)
            score.text = starData.strandScore
            score.setTextColor(secondaryGradeColor)
            if (singleSubject) {
                // Multi-subject rows leave the line count unchanged.
                starName.setLines(singleSubjectStrandLines)
            }
            // Explicitly set the Roboto-Regular typeface on the star name
            starName.typeface = TypefaceHolder(itemView.context, "Roboto-Regular").getTypeface()

            // Configure horizontal padding of the content
            val horizontalPadding = getDimensionPixelSize(
                if (singleSubject)
                    R.dimen.stats_star_row_single_subject_background_padding
                else R.dimen.stats_star_row_multi_subject_background_padding)
            // Only the horizontal padding changes; the existing top and bottom padding are passed
            // back unchanged.
            background.setContentPadding(horizontalPadding,
                                         background.contentPaddingTop,
                                         horizontalPadding,
                                         background.contentPaddingBottom)

            // Show and style the recommendation subtitle only when there are recommendations
            if (starData.totalRecommendations == 0) {
                // INVISIBLE, not GONE, so the subtitle area still takes space and its height still
                // counts in setViewMargins.
                recommendationBackground.visibility = View.INVISIBLE
            } else {
                recommendationBackground.visibility = View.VISIBLE
                val recommendationSubtitleHorizontalPadding = getDimensionPixelSize(
                    if (singleSubject)
                        R.dimen.strand_recommendation_subtitle_padding_horizontal_single_subject
                    else R.dimen.strand_recommendation_subtitle_padding_horizontal)

                subtitle.setPadding(recommendationSubtitleHorizontalPadding,
                                    subtitle.paddingTop,
                                    recommendationSubtitleHorizontalPadding,
                                    subtitle.paddingBottom)
                // The count both selects the plural form and fills the number into the string.
                subtitle.text = getQuantityString(R.plurals.stats_strand_recommendations_subtitle,
                                                  starData.totalRecommendations,
                                                  starData.totalRecommendations)
                subtitle.setTextColor(secondaryGradeColor)

                (recommendationBackground.background as GradientDrawable).apply {
                    // Mutating first keeps the stroke and fill changes from reaching other views
                    // that share this drawable's state.
                    mutate()
                    setStroke(strokeWidth, getColor(starData.primaryColor))
                    // Alpha 25 out of 255 (about 10%) of the primary color composited over white
                    // gives an opaque pale tint, while the stroke uses the full primary color.
                    setColor(ColorUtils.compositeColors(ColorUtils.setAlphaComponent(primaryGradeColor, 25), Color.WHITE))
                }

                // The array has null entries for sides with no drawable, hence the safe calls.
                // Each drawable is mutated before the SRC_IN filter recolors it with the secondary
                // color.
                subtitle.compoundDrawables.forEach { drawable ->
                    drawable?.mutate()
                    drawable?.setColorFilter(secondaryGradeColor, PorterDuff.Mode.SRC_IN)
                }
            }
        }

        // Child heights read by setViewMargins are only valid after layout, so the margin pass
        // waits for the first layout change.
        itemView.addOnLayoutChangeListener(object : View.OnLayoutChangeListener {
            override fun onLayoutChange(view: View,
                                        left: Int,
                                        top: Int,
                                        right: Int,
                                        bottom: Int,
                                        oldLeft: Int,
                                        oldTop: Int,
                                        oldRight: Int,
                                        oldBottom: Int) {
                // Removing the listener first limits it to one run per bind, so the relayout
                // caused by the new margins does not trigger another margin pass.
                view.removeOnLayoutChangeListener(this)
                setViewMargins()
            }
        })
    }

    /**
     * The children's measured heights, plus the subtitle's top margin, are subtracted from
     * strandHeight. The remaining space is then shared out among the four adjustable margins.
     */
    private fun setViewMargins() {
        // Calculate the space left over for margins within the strand height
        val viewHeight = listOf<View>(starName, star, score, recommendationBackground)
            .map { it.height }
            .reduce { sum, element -> sum + element }
        val totalHeightWithPadding =
            viewHeight + ((recommendationBackground.layoutParams as? ViewGroup.MarginLayoutParams)?.topMargin ?: 0)
        val adjustedStrandHeight = strandHeight - totalHeightWithPadding - minTopEdgeMargin - minBottomEdgeMargin
        // The result also removes the layout's top padding and the stroke on both sides, and is
        // floored at 0. For example, with strandHeight 200, content 150, minimum edges 4+4,
        // padding 6 and stroke 2, target is 200-150-8-6-4 = 32.
        val target = (adjustedStrandHeight - starLayout.paddingTop - strokeWidth * 2).coerceAtLeast(0)
        val maxEdgeSpan = maxTopEdgeMargin + maxBottomEdgeMargin - minTopEdgeMargin - minBottomEdgeMargin
        val maxSpan = maxTopInternalMargin + maxBottomInternalMargin + maxEdgeSpan

        // Space goes first to the internal star margins, then to growing the edge margins past
        // their minimums, and anything beyond maxSpan is left unassigned.
        val margins: ViewMargins = when {
            target < maxTopInternalMargin + maxBottomInternalMargin -> {
                val maxInternalSpan = maxTopInternalMargin + maxBottomInternalMargin
                // The internal margins are scaled in proportion to their maximums using integer
                // division, and the edges stay at their minimums. For example, with maximums 8 and
                // 8 and target 8, each margin gets 8*8/16 = 4.
                ViewMargins(
                    maxTopInternalMargin * target / maxInternalSpan,
                    maxBottomInternalMargin * target / maxInternalSpan,
                    minTopEdgeMargin,
                    minBottomEdgeMargin
                )
            }
            target < maxSpan -> {
                // With internal maximums 8+8, edge minimums 4/4 and edge maximums 12/8,
                // maxEdgeSpan is 12. A target of 22 leaves 6, so the top edge gets 4+6*8/12 = 8
                // and the bottom edge gets 4+6*4/12 = 6.
                val remainingTarget = target - maxTopInternalMargin - maxBottomInternalMargin
                val maxEdgeSpan = maxTopEdgeMargin + maxBottomEdgeMargin - minTopEdgeMargin - minBottomEdgeMargin
                // Edge margins receive the remainder in the ratio of their growth spans, added on top
                // of their minimums.
                ViewMargins(
                    maxTopInternalMargin,
                    maxBottomInternalMargin,
                    minTopEdgeMargin + remainingTarget * (maxTopEdgeMargin - minTopEdgeMargin) / maxEdgeSpan,
                    minBottomEdgeMargin + remainingTarget * (maxBottomEdgeMargin - minBottomEdgeMargin) / maxEdgeSpan
                )
            }
            else -> {
                // The target reaches maxSpan, so every margin is capped at its maximum.
                ViewMargins(
                    maxTopInternalMargin,
                    maxBottomInternalMargin,
                    maxTopEdgeMargin,
                    maxBottomEdgeMargin
                )
            }
        }

        // Apply margins
        uiHandler.post {
            // This runs in a later main-thread message, outside the layout callback, and each
            // layoutParams reassignment requests a new layout. The star carries the internal
            // margins.
            star.layoutParams = (star.layoutParams as ViewGroup.MarginLayoutParams).apply {
                topMargin = margins.starTopMargin
                bottomMargin = margins.starBottomMargin
            }
            starName.layoutParams = (starName.layoutParams as ViewGroup.MarginLayoutParams).apply {
                // The star name's top margin is the top edge margin, and the score's bottom margin
                // is the bottom edge margin.
                topMargin = margins.starNameMargin
            }
            score.layoutParams = (score.layoutParams as ViewGroup.MarginLayoutParams).apply {
                bottomMargin = margins.scoreMargin
            }
            // The item becomes visible only here, so it is never shown with stale margins.
            itemView.visibility = View.VISIBLE
        }
    }

    override fun onClick(view: View?) {
        super.onClick(view)

        // Don't change the border color if there are no recommendations
        if (starData.totalRecommendations == 0) return

        itemView.resources.run {
            val selectedColor = getColor(starData.primaryColor)
            // Alpha 25 and 127 out of 255, each composited over white, give an opaque pale card
            // fill and a stronger opaque border.
            val selectedOpaqueColor = ColorUtils.setAlphaComponent(selectedColor, 25)
            val selectedBorderColor = ColorUtils.setAlphaComponent(selectedColor, 127)

            updateCardAndStrokeColor(ColorUtils.compositeColors(selectedOpaqueColor, Color.WHITE),
                                     ColorUtils.compositeColors(selectedBorderColor, Color.WHITE))
            isSelected = true
        }
    }

    /**
     * This restores the default background color to both the card and its stroke, and does nothing
     * unless onClick tinted the card.
     */
    fun resetCardColor() {
        if (isSelected) {
            val defaultColor = itemView.resources.getColor(R.color.diagnostic_star_item_background_color)
            updateCardAndStrokeColor(defaultColor, defaultColor)
            this.isSelected = false
        }
    }

    private fun updateCardAndStrokeColor(cardBackground: Int, strokeColor: Int) {
        this.background.apply {
            setCardBackgroundColor(cardBackground)
            setStrokeColor(strokeColor)
        }
    }

    // Structure to hold all directly-mutable margins of this holder's view
    private class ViewMargins(
            val starTopMargin: Int,
            val starBottomMargin: Int,
            val starNameMargin: Int,
            val scoreMargin: Int
    )
}
