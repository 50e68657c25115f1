/*
 * Fills one recycler row with an overall title and score, then styles the score as a rounded pill
 * whose width comes from the measured score text. bind sets the divider's visibility, then the
 * title and score text, and only then the pill background, because measureScoreWidth reads the
 * score text that was just set. On tablets the score itself gets the pill. On phones in compact
 * design the title-and-score layout gets it, and the first row also takes a full flex line. A
 * non-compact phone row gets no background call at all.
 */
package com.talteto.ixlmath.diagnostic

import android.graphics.Paint
import android.graphics.drawable.GradientDrawable
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.google.android.flexbox.FlexboxLayoutManager
import com.talteto.ixlmath.R
import com.talteto.ixlmath.databinding.OverallTitleItemBinding
import com.talteto.ixlmath.obveLin.model.Subject
import com.talteto.ixlmath.util.ViewUtils
import com.talteto.ixlmath.util.toCamelCase

class DiagnosticOverallViewHolder (binding: OverallTitleItemBinding) : RecyclerView.ViewHolder(binding.root) {
    private val divider = binding.divider
    private val title = binding.title
    private val score = binding.score
    private val titleScoreLayout = binding.titleScoreLayout

    /**
     * These resource values are read once per holder and reused on every bind.
     */
    private val drawableColor = itemView.context.resources.getColor(R.color.diagnostic_stats_pill_background)
    private val scoreFontSize = itemView.context.resources.getDimensionPixelSize(R.dimen.stats_overall_score_font_size)
    private val minPillWidth = itemView.context.resources.getDimensionPixelSize(R.dimen.stats_overall_pill_min_width)

    /**
     * Copies the score view's typeface and text size into a fresh Paint, so the measured width
     * matches what the view draws; the float width is truncated to Int.
     */
    private fun measureScoreWidth(): Int {
        val paint = Paint()
        paint.typeface = this@DiagnosticOverallViewHolder.score.typeface
        paint.textSize = this@DiagnosticOverallViewHolder.score.textSize
        return paint.measureText(this@DiagnosticOverallViewHolder.score.text.toString()).toInt()
    }

    /**
     * Used only in compact design on phones.
     */
    private fun setPhoneTitleScoreBackgroundDrawable(index: Int) {
        val resources = itemView.context.resources
        val horizontalPadding =
            resources.getDimensionPixelSize(R.dimen.stats_overall_pill_horizontal_padding_phone)
        titleScoreLayout.setPadding(horizontalPadding, 0, horizontalPadding, 0)

        // Both branches set flexBasisPercent and a background because holders are recycled;
        // without the reset, a reused former first row would stay full width and keep its white
        // pill.
        if (index == 0) {
            (itemView.layoutParams as? FlexboxLayoutManager.LayoutParams)?.flexBasisPercent = 100.0f
            val drawable = GradientDrawable()
            // The width never drops below minPillWidth: a 30 px score with a 48 px minimum gives a
            // 48 px pill, scoreFontSize px tall.
            drawable.setSize(maxOf(measureScoreWidth(), minPillWidth), scoreFontSize)
            drawable.setColor(android.graphics.Color.WHITE)
            // 127 of 255 makes the white fill about half opaque.
            drawable.alpha = 127
            // GradientDrawable clamps an oversized corner radius, so Float.MAX_VALUE gives fully
            // rounded ends at any pill size.
            drawable.cornerRadius = Float.MAX_VALUE
            titleScoreLayout.background = drawable
        } else {
            // -1 is flexbox's default basis (FlexItem.FLEX_BASIS_PERCENT_DEFAULT, not public here).
            (itemView.layoutParams as? FlexboxLayoutManager.LayoutParams)?.flexBasisPercent = -1f
            val drawable = GradientDrawable()
            drawable.setSize(maxOf(measureScoreWidth(), minPillWidth), scoreFontSize)
            drawable.setColor(android.graphics.Color.TRANSPARENT)
            drawable.setStroke(
                ViewUtils.dpToPixels(itemView.context, 1f).toInt(),
                resources.getColor(R.color.diagnostic_stats_score_title_stroke_color_phone)
            )
            drawable.cornerRadius = Float.MAX_VALUE
            titleScoreLayout.background = drawable
        }
    }

    /**
     * Applies the pill to the score view only, not to the title-and-score layout used on phones.
     */
    private fun setTabletScoreBackgroundDrawable(index: Int, subject: Subject, isCompactDesign: Boolean) {
        val context = itemView.context
        // In compact design the score also gets vertical padding from dimens, while its left and
        // right padding stay as they are.
        if (isCompactDesign) {
            score.setPadding(
                score.paddingLeft,
                context.resources.getDimensionPixelSize(R.dimen.stats_overall_pill_top_padding),
                score.paddingRight,
                context.resources.getDimensionPixelSize(R.dimen.stats_overall_pill_bottom_padding)
            )
        }

        // Only the first row of a compact Language Arts list gets the outlined white pill at
        // 153/255 alpha, about 60 percent; every other tablet row gets a solid pill in
        // drawableColor.
        if (isCompactDesign && subject == Subject.LANGUAGE_ARTS && index == 0) {
            val drawable = GradientDrawable()
            drawable.setSize(maxOf(measureScoreWidth(), minPillWidth), scoreFontSize)
            drawable.setColor(android.graphics.Color.WHITE)
            drawable.alpha = 153
            drawable.setStroke(
                ViewUtils.dpToPixels(context, 1f).toInt(),
                context.resources.getColor(R.color.diagnostic_stats_overall_title_stroke_color)
            )
            drawable.cornerRadius = Float.MAX_VALUE
            score.background = drawable
        } else {
            val drawable = GradientDrawable()
            drawable.setSize(maxOf(measureScoreWidth(), minPillWidth), scoreFontSize)
            drawable.setColor(drawableColor)
            drawable.cornerRadius = Float.MAX_VALUE
            score.background = drawable
        }
    }

    fun bind(
        overallData: Pair<String, String>,
        position: Int,
        subject: Subject,
        isCompactDesign: Boolean
    ) {
        val context = itemView.context
        // && binds tighter than ||, so row 0 never shows a divider, and row 1 hides it only for a
        // compact design on a phone; a tablet row 1 shows it.
        divider.visibility = if (position == 0 || isCompactDesign && ViewUtils.isPhone(context) && position == 1) {
            View.GONE
        } else {
            View.VISIBLE
        }
        // The first value of the pair is the title and the second is the score text.
        title.text = toCamelCase(overallData.first)
        score.text = overallData.second
        // The tablet check comes first, so compact design on a tablet still takes the tablet
        // styling.
        when {
            ViewUtils.isTablet(context) -> setTabletScoreBackgroundDrawable(position, subject, isCompactDesign)
            isCompactDesign -> setPhoneTitleScoreBackgroundDrawable(position)
            else -> {}
        }
    }

}
