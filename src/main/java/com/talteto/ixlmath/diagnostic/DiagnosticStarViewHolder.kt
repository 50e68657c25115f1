/*
 * Lays out and colours one diagnostic strand card in a list. bind() first hides the item. It then
 * applies the score, colours, level-up layout and recommendation badge, and registers a one-shot
 * layout listener. Once the views have real heights, that listener calls setViewMargins.
 * setViewMargins splits the leftover vertical space between the star's internal margins and the
 * edge margins, posts the new margins to the main thread, and reveals the item. The singleSubject
 * flag set in bind feeds the lazily read margin dimensions. isSelected links onClick, which tints
 * the card, to resetCardColor, which restores it.
 */
package com.talteto.ixlmath.diagnostic

import android.graphics.Color
import android.graphics.PorterDuff
import android.graphics.drawable.GradientDrawable
import android.os.Handler
import android.os.Looper
import android.util.TypedValue
import android.view.View
import android.view.ViewGroup

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.graphics.ColorUtils

import com.talteto.ixlmath.R
import com.talteto.ixlmath.customcomponent.CustomFont
import com.talteto.ixlmath.customcomponent.CustomTypefaceSpan
import com.talteto.ixlmath.databinding.StarItemBinding
import com.talteto.ixlmath.diagnostic.model.DiagnosticStarData
import com.talteto.ixlmath.diagnostic.model.DiagnosticStrandDetailData
import com.talteto.ixlmath.diagnostic.model.StrandResult.ScoreRangeType
import com.talteto.ixlmath.util.ViewUtils

/**
 * Shows a star with information about a specific diagnostic strand, such as score/ability level.
 *
 * Also includes info about recommendations on where to begin practicing for that skill.
 *
 * Just like [StarViewHolder], this also handles updating its own UI colors based on strand
 * color/score.
 */
class DiagnosticStarViewHolder(
    binding: StarItemBinding,
    listener: DiagnosticStarClickListener?,
    private val strandHeight: Int,
    private val isLevelUp: Boolean = false,
    private val isSingleLevelUpStrand: Boolean = false
) : StarViewHolder(binding, listener) {

    private val starContainerLayout: View = binding.starContainerLayout
    private val background = binding.starBackgroundCard
    private val starConstraintLayout: ConstraintLayout? = binding.starConstraintLayout
    private val star = binding.star
    private val recommendationBackground = binding.recommendationBackground
    private val subtitle = binding.recommendationSubtitle
    /**
     * Serves as the width of the recommendation badge border, and is counted twice (top and
     * bottom) when measuring free vertical space.
     */
    private val strokeWidth: Int = itemView.resources.getDimensionPixelSize(R.dimen.strand_recommendation_subtitle_background_stroke_width)

    /**
     * Fixed line count applied to starName only when the card is in single-subject mode.
     */
    private val singleSubjectStrandLines: Int = itemView.resources.getInteger(R.integer.phone_strand_name_lines_single_subject)

    private val minBottomEdgeMargin: Int = itemView.resources.getDimensionPixelSize(R.dimen.strand_card_margin_edge_min)
    private val maxBottomEdgeMargin: Int = itemView.resources.getDimensionPixelSize(R.dimen.strand_card_margin_edge_max)
    /**
     * Lazy because the dimension depends on singleSubject, which is only known after bind; the
     * first read happens in setViewMargins, and the value is cached from then on.
     */
    private val maxTopEdgeMargin: Int by lazy {
        itemView.resources.getDimensionPixelSize(
            if (singleSubject) R.dimen.strand_card_margin_single_subject_top_edge_max
            else R.dimen.strand_card_margin_edge_max
        )
    }
    private val minTopEdgeMargin: Int by lazy {
        itemView.resources.getDimensionPixelSize(
            if (singleSubject) R.dimen.strand_card_margin_single_subject_top_edge_min
            else R.dimen.strand_card_margin_edge_min
        )
    }
    /**
     * Unlike the top internal margin, the bottom one has no single-subject variant.
     */
    private val maxBottomInternalMargin: Int = itemView.resources.getDimensionPixelSize(R.dimen.strand_card_margin_internal_max)
    private val maxTopInternalMargin: Int by lazy {
        itemView.resources.getDimensionPixelSize(
            if (singleSubject) R.dimen.strand_card_margin_single_subject_top_internal_max
            else R.dimen.strand_card_margin_internal_max
        )
    }
    /**
     * Set in bind before the layout listener fires, so the lazy margins above see the bound value.
     */
    private var singleSubject = false

    /**
     * True between an onClick that tinted the card and the next resetCardColor, which does nothing
     * while this is false.
     */
    private var isSelected = false

    private val uiHandler: Handler

    init {
        // Bound to the main looper, so the margin changes posted from setViewMargins run after the
        // current layout callback returns, not inside it.
        uiHandler = Handler(Looper.getMainLooper())
    }

    /**
     * Scores of type NOT_ENOUGH_DATA are treated as absent; this decides the star text and the
     * name colour.
     */
    private val isScoreAvailable: Boolean get() = starData.scoreRangeType != ScoreRangeType.NOT_ENOUGH_DATA

    private fun setViewMargins() {
        // Note that this function takes into account the height and top margin of the
        // recommendationBackground view, because this design for
        // Diagnostic recommendations places the recommendationBackground
        // view inside of the same "constraints" as the starName / star / score.
        val viewsHeight = listOf(starName, star, score, recommendationBackground).mapNotNull { it?.height }.reduce { acc, height -> acc + height }
        val height = viewsHeight + (recommendationBackground?.let { (it.layoutParams as? ViewGroup.MarginLayoutParams)?.topMargin } ?: 0)
        // Example: strandHeight 400, views 300, badge top margin 8, minimum edges 10 and 10,
        // padding 12, stroke 2 gives 400 - 308 - 20 - 12 - 4 = 56. Negative results are clamped to
        // 0, so cramped cards get zero internal margins rather than negative ones.
        val availableVerticalSpace = (
            strandHeight - height
                    - minTopEdgeMargin - minBottomEdgeMargin
                    - starContainerLayout.paddingTop - strokeWidth * 2
            ).coerceAtLeast(0)

        var starTopMargin = 0
        var starBottomMargin = 0
        var starNameMargin = 0
        var scoreMargin = 0

        when {
            // Not enough room for the full internal margins, so the free space is split in their
            // ratio; with maxima 12 and 8 and 10 px free, the top gets 6 and the bottom 4. Integer
            // division can drop a pixel.
            availableVerticalSpace < maxBottomInternalMargin + maxTopInternalMargin -> {
                // Set below the maximum internal margins.
                starTopMargin =
                    availableVerticalSpace * maxTopInternalMargin / (maxBottomInternalMargin + maxTopInternalMargin)
                starBottomMargin =
                    availableVerticalSpace * maxBottomInternalMargin / (maxBottomInternalMargin + maxTopInternalMargin)

                // Cap all margins.
                starNameMargin = minTopEdgeMargin
                scoreMargin = minBottomEdgeMargin
            }
            // The internal margins fit, but the edges cannot all reach their maximums; the
            // threshold is the full internal margins plus the spans by which the edges can grow
            // above their minimums.
            availableVerticalSpace < maxTopEdgeMargin + maxBottomEdgeMargin + maxBottomInternalMargin + maxTopInternalMargin - minBottomEdgeMargin - minTopEdgeMargin -> {
                // Set at the maximum internal margins.
                starTopMargin = maxTopInternalMargin
                starBottomMargin = maxBottomInternalMargin

                // Now set between the max internal & max edge margins
                var extraAvailableVerticalSpace = availableVerticalSpace
                // What remains after the full internal margins is shared between the edges in the
                // ratio of their spans above the minimum. For example, with 30 px free, 16 px
                // internal and edge spans of 10 and 10, each edge gets 7 px on top of its minimum.
                extraAvailableVerticalSpace -= maxBottomInternalMargin + maxTopInternalMargin

                // Total growth the two edges can take above their minimums; the leftover space is
                // divided in proportion to each edge's share of this.
                val maxExtraEdgeMargin = maxBottomEdgeMargin + maxTopEdgeMargin - minBottomEdgeMargin - minTopEdgeMargin
                val bottomPadding = extraAvailableVerticalSpace * (maxBottomEdgeMargin - minBottomEdgeMargin) / maxExtraEdgeMargin
                val topPadding = extraAvailableVerticalSpace * (maxTopEdgeMargin - minTopEdgeMargin) / maxExtraEdgeMargin
                starNameMargin = minTopEdgeMargin + topPadding
                scoreMargin = minBottomEdgeMargin + bottomPadding
            }
            else -> {
                // Set at the maximum internal margins.
                starTopMargin = maxTopInternalMargin
                starBottomMargin = maxBottomInternalMargin

                // Set at the maximum edge margins.
                starNameMargin = maxTopEdgeMargin
                scoreMargin = maxBottomEdgeMargin
            }
        }

        uiHandler.post {
            star?.apply {
                // Assumes the parents use margin-capable layout params; reassigning layoutParams
                // makes the view request a new layout.
                val starParams = layoutParams as ViewGroup.MarginLayoutParams
                starParams.topMargin = starTopMargin
                starParams.bottomMargin = starBottomMargin
                layoutParams = starParams
            }

            starName.apply {
                val starNameParams = layoutParams as ViewGroup.MarginLayoutParams
                starNameParams.topMargin = starNameMargin
                layoutParams = starNameParams
            }

            score.apply {
                val scoreParams = layoutParams as ViewGroup.MarginLayoutParams
                scoreParams.bottomMargin = scoreMargin
                layoutParams = scoreParams
            }

            // Show the view now that it is in the correct location.
            itemView.visibility = View.VISIBLE
        }
    }

    /**
     * Card fill and border get separate colours, so onClick can use two alphas while
     * resetCardColor passes one colour for both.
     */
    private fun updateCardAndStrokeColor(cardColor: Int, strokeColor: Int) {
        background?.setCardBackgroundColor(cardColor)
        background?.strokeColor = strokeColor
    }

    override fun bind(starData: DiagnosticStarData) {
        // Kept invisible until setViewMargins positions the views, so the card is never drawn with
        // stale margins from a previous bind.
        itemView.visibility = View.INVISIBLE
        super.bind(starData)
        // Must be set before setViewMargins first reads the lazy margin dimensions.
        singleSubject = starData.isSingleSubject
        val res = itemView.resources

        // Converts the colour resource ids carried by starData into ARGB values for direct use.
        val primaryColor = res.getColor(starData.primaryColor)
        val secondaryColor = res.getColor(starData.secondaryColor)

        // A single level-up strand shows its score inside an enlarged star on a transparent card,
        // with a larger name font.
        if (isSingleLevelUpStrand) {
            if (isScoreAvailable) {
                star?.text = starData.strandScore
            }
            star?.apply {
                val params = layoutParams as ConstraintLayout.LayoutParams
                params.width = res.getDimensionPixelSize(R.dimen.level_up_single_strand_width)
                params.height = res.getDimensionPixelSize(R.dimen.level_up_single_strand_height)
                layoutParams = params
            }
            background?.setCardBackgroundColor(res.getColor(R.color.transparent))
            background?.setStrokeColor(res.getColor(R.color.transparent))
            starName.apply {
                this.text = insertLineBreak(starName.text.toString())
                // getDimension already returns pixels, so the size is applied in PX units to avoid
                // being scaled a second time.
                this.setTextSize(TypedValue.COMPLEX_UNIT_PX,
                    res.getDimension(R.dimen.level_up_single_strand_font_size))
            }
        }

        star?.setBackgroundResource(
            if (isSingleLevelUpStrand) R.drawable.level_up_single_strand_star
            else starData.outlinedStarRes
        )

        // Keeps the card's current bottom padding unless level-up mode replaces it.
        var bottomPadding = background?.contentPaddingBottom ?: 0
        // Level-up mode hides the score, anchors the star to the top of its parent and places the
        // name directly under the star.
        if (isLevelUp) {
            score.visibility = View.GONE
            bottomPadding = res.getDimensionPixelSize(R.dimen.stats_star_row_hide_score_bottom_padding)
            starConstraintLayout?.apply {
                // Adds a 20 dp top inset, converted to pixels, above the star.
                setPadding(0, ViewUtils.dpToPixels(context, 20f).toInt(), 0, 0)
            }
            star?.let {
                (it.layoutParams as ConstraintLayout.LayoutParams).apply {
                    topToBottom = ConstraintLayout.LayoutParams.UNSET
                    topToTop = ConstraintLayout.LayoutParams.PARENT_ID
                    it.layoutParams = this
                }
            }
            (starName.layoutParams as ConstraintLayout.LayoutParams).apply {
                topToTop = ConstraintLayout.LayoutParams.UNSET
                topToBottom = R.id.star
                starName.layoutParams = this
            }
        } else {
            // Outside level-up mode, the score text is shown in the strand's secondary colour.
            score.text = starData.strandScore
            score.setTextColor(secondaryColor)
        }

        if (singleSubject) {
            starName.setLines(singleSubjectStrandLines)
        }

        starName.typeface = CustomTypefaceSpan(itemView.context, CustomFont.ROBOTO_REGULAR).typeface
        // Horizontal padding depends on the subject mode, while the existing top padding is kept.
        val basePaddingHorizontal = res.getDimensionPixelSize(if (singleSubject) R.dimen.stats_star_row_single_subject_background_padding
        else R.dimen.stats_star_row_multi_subject_background_padding
        )
        background?.setContentPadding(
            basePaddingHorizontal,
            background.contentPaddingTop,
            basePaddingHorizontal,
            bottomPadding
        )

        // GONE removes the badge and its height from the layout. INVISIBLE keeps the space, so
        // cards without recommendations stay as tall as those that have them, and setViewMargins
        // still counts that height.
        if (isLevelUp) {
            recommendationBackground?.visibility = View.GONE
        } else if (starData.totalRecommendations == 0) {
            recommendationBackground?.visibility = View.INVISIBLE
        } else {
            recommendationBackground?.visibility = View.VISIBLE
            val subtitleLeftRightPadding = res.getDimensionPixelSize(
                if (singleSubject) R.dimen.strand_recommendation_subtitle_padding_horizontal_single_subject
                else R.dimen.strand_recommendation_subtitle_padding_horizontal
            )
            subtitle?.also { subtitle ->
                subtitle.setPadding(
                    subtitleLeftRightPadding, subtitle.paddingTop,
                    subtitleLeftRightPadding, subtitle.paddingBottom
                )
            }
            // The count both selects the plural form and fills the format argument, so 3 yields
            // the form for 3 with "3" inserted.
            subtitle?.text = res.getQuantityString(
                R.plurals.stats_strand_recommendations_subtitle,
                starData.totalRecommendations,
                starData.totalRecommendations
            )

            subtitle?.setTextColor(secondaryColor)

            val backgroundDrawable = recommendationBackground?.background as GradientDrawable
            // mutate detaches this drawable's state, so restroking and recolouring it does not
            // affect other views built from the same resource.
            backgroundDrawable.mutate()
            backgroundDrawable.setStroke(strokeWidth, res.getColor(starData.primaryColor))
            // Applies primary colour at alpha 25 out of 255 over white, giving an opaque pale tint
            // of the strand colour as the badge fill.
            backgroundDrawable.setColor(ColorUtils.compositeColors(ColorUtils.setAlphaComponent(primaryColor, 25), Color.WHITE))

            // Tints every icon beside the subtitle with the secondary colour; empty drawable slots
            // are null and are skipped.
            subtitle?.compoundDrawables
                ?.forEach { drawable ->
                    drawable?.mutate()
                    drawable?.setColorFilter(secondaryColor, PorterDuff.Mode.SRC_IN)
                }
        }

        // The listener removes itself on its first callback, so margins are computed once per
        // bind, using measured heights.
        itemView.addOnLayoutChangeListener(object : View.OnLayoutChangeListener {
            override fun onLayoutChange(
                v: View, left: Int, top: Int, right: Int, bottom: Int,
                oldLeft: Int, oldTop: Int, oldRight: Int, oldBottom: Int
            ) {
                v.removeOnLayoutChangeListener(this)
                setViewMargins()
            }
        })
    }

    override val containingView: View get() {
        return starContainerLayout
    }

    override val height: Int get() {
        return starContainerLayout.height
    }

    /**
     * Returns a colour resource id, not a colour value: sky_70 for a single level-up strand, the
     * secondary colour when a score exists, and the text colour otherwise.
     */
    override val starNameColor: Int get() =
        if (isSingleLevelUpStrand) R.color.sky_70 else
            if (isScoreAvailable) starData.secondaryColor else starData.textColor

    override fun onClick(view: View?) {
        super.onClick(view)
        // Only cards with recommendations, outside single level-up mode, show a selected state.
        if (starData.totalRecommendations != 0 && !isSingleLevelUpStrand) {
            val primaryColor = itemView.resources.getColor(starData.primaryColor)

            // The selected fill and border use alphas from DiagnosticStrandDetailData over white,
            // so they stay opaque while following the strand colour.
            val cardBackgroundColor = ColorUtils.compositeColors(ColorUtils.setAlphaComponent(primaryColor, DiagnosticStrandDetailData.ALPHA_VALUE_SELECTED), Color.WHITE)
            val cardStrokeColor = ColorUtils.compositeColors(ColorUtils.setAlphaComponent(primaryColor, DiagnosticStrandDetailData.ALPHA_VALUE_STROKE), Color.WHITE)
            updateCardAndStrokeColor(cardBackgroundColor, cardStrokeColor)
            isSelected = true
        }
    }

    fun resetCardColor() {
        // Does nothing unless onClick marked this card selected. Single level-up cards return to
        // transparent, and the rest return to the shared item background, with the border in the
        // same colour so it blends in.
        if (isSelected) {
            val colorIdToUse =
                if (isSingleLevelUpStrand) R.color.transparent
                else R.color.diagnostic_star_item_background_color

            val colorToUse = itemView.resources.getColor(colorIdToUse)
            updateCardAndStrokeColor(colorToUse, colorToUse)
            isSelected = false
        }
    }
}
