/*
 * Shows a level-one row of up to three texts, all tinted with the level's color. setText first
 * lets setTextViewsVisibility, extended here to cover the tertiary block, decide visibility from
 * the texts, then fills each text that is present. The two layout fields are bound by
 * SkillPlanLevelOneViewHolder$$ViewBinder and must be bound before setText runs.
 */
package com.talteto.ixlmath.navigation.customcomponent

import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import butterknife.BindView
import com.talteto.ixlmath.R

class SkillPlanLevelOneViewHolder(val view: View) : SkillPlanLevelViewHolder(view) {

    @BindView(R.id.primary_secondary_text_view_root) var primaryAndSecondaryTextViewRoot: LinearLayout? = null
    @BindView(R.id.tertiary_text_and_divider) var tertiaryTextAndDivider: LinearLayout? = null

    fun setText(levelOneColor: Int, primaryText: String?, secondaryText: String?,
                tertiaryText: String?) {
        setTextViewsVisibility(primaryText, secondaryText, tertiaryText)

        primaryTextView.text = primaryText
        primaryTextView.setTextColor(levelOneColor)

        // Only rows with secondary text get the vertical margin; rows without it keep whatever
        // margins their layout params already carry.
        if (secondaryText != null) {
            // Apply the vertical margin to the text roots
            val padding = view.resources.getDimensionPixelSize(R.dimen.level_one_text_margin_vertical)
            val levelOneParams = primaryAndSecondaryTextViewRoot!!.layoutParams as ViewGroup.MarginLayoutParams
            levelOneParams.setMargins(0, padding, 0, padding)

            primaryAndSecondaryTextViewRoot!!.layoutParams = levelOneParams

            if (tertiaryText != null && tertiaryText.isNotEmpty()) {
                // The tertiary block receives the very same params object, so both roots share one
                // instance and its margins.
                tertiaryTextAndDivider!!.layoutParams = levelOneParams
            }

            secondaryTextView.visibility = View.VISIBLE
            secondaryTextView.text = secondaryText
            secondaryTextView.setTextColor(levelOneColor)
        }

        if (tertiaryText != null) {
            tertiaryTextAndDivider!!.visibility = View.VISIBLE
            tertiaryTextView.text = tertiaryText
            tertiaryTextView.setTextColor(levelOneColor)
        }
    }

    override fun setTextViewsVisibility(primaryText: String?, secondaryText: String?,
                                        tertiaryText: String?) {
        super.setTextViewsVisibility(primaryText, secondaryText, tertiaryText)
        setTextViewVisibility(tertiaryText, tertiaryTextAndDivider!!)
    }
}
