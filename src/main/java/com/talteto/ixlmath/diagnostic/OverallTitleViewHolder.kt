/*
 * Shows the overall title and score as a row in a RecyclerView. ButterKnife fills the view,
 * dimension and color fields when the holder is constructed. bind then sets the texts and the
 * divider visibility. On tablets only, it gives the score a pill-shaped background sized from the
 * score text just set, so the text must be assigned before the background is built.
 */
package com.talteto.ixlmath.diagnostic

import android.graphics.Paint
import android.graphics.drawable.GradientDrawable
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import butterknife.BindColor
import butterknife.BindDimen
import butterknife.BindView
import butterknife.ButterKnife
import com.talteto.ixlmath.R
import common.base.app.util.DisplayUtil
import kotlin.math.max

class OverallTitleViewHolder(view: View) : RecyclerView.ViewHolder(view) {

    @JvmField @BindView(R.id.divider) internal var divider: View? = null
    @JvmField @BindView(R.id.title) internal var title: TextView? = null
    @JvmField @BindView(R.id.score) internal var score: TextView? = null

    @JvmField @BindDimen(R.dimen.stats_overall_score_font_size) internal var scoreFontSize: Int = 0
    @JvmField @BindDimen(R.dimen.stats_overall_pill_min_width) internal var minPillWidth: Int = 0
    @JvmField @BindColor(R.color.diagnostic_stats_pill_background) internal var drawableColor: Int = 0

    init {
        ButterKnife.bind(this, itemView)
    }

    fun bind(overallData: Pair<String, String>, addDivider: Boolean) {
        val context = itemView.context
        // The divider shows only when addDivider is false and the device is not a phone; either
        // condition hides it.
        divider!!.visibility = if (addDivider || DisplayUtil.isPhone(context)) View.GONE else View.VISIBLE

        title!!.text = overallData.first
        score!!.text = overallData.second

        // This runs after the score text is set because the pill width is measured from that text;
        // on other devices the background is left as it is.
        if (DisplayUtil.isTablet(context)) {
            setScoreBackgroundDrawable()
        }
    }

    private fun setScoreBackgroundDrawable() {
        score!!.apply {
            val drawable = GradientDrawable()
            // The pill is never narrower than minPillWidth: a 40 px score with a 56 px minimum
            // gives a 56 px pill, and a 70 px score gives 70 px.
            val measureWidth = max(measureScoreWidth(), minPillWidth)
            drawable.setSize(measureWidth, scoreFontSize)
            drawable.setColor(drawableColor)
            // A huge radius rounds the ends fully, so the rectangle is drawn as a pill.
            drawable.cornerRadius = Float.MAX_VALUE
            background = drawable
        }
    }

    /**
     * Copies the score's typeface and text size into a fresh Paint so the measurement matches how
     * the text is drawn; the float width is truncated by toInt.
     */
    private fun measureScoreWidth(): Int {
        val paint = Paint().apply {
            typeface = score!!.typeface
            textSize = score!!.textSize
        }
        val scoreText = score!!.text.toString()
        return paint.measureText(scoreText).toInt()
    }
}
