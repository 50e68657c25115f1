/*
 * Binds a skill plan row of up to three text lines, where the first line is parsed as HTML and all
 * three take one color. The init block wires the shared text views from the binding and saves the
 * default margins and the tertiary layout params. setText restores these when a row has no
 * secondary text, because a recycled holder may still carry the margins set for an earlier row.
 */
package com.talteto.ixlmath.navigation.customcomponent

import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import androidx.core.text.HtmlCompat
import com.talteto.ixlmath.R
import com.talteto.ixlmath.databinding.SkillPlanLevelOneViewHolderBinding

class SkillPlanLevelViewHolder(binding: SkillPlanLevelOneViewHolderBinding) : BaseSkillPlanViewHolder(binding) {

    private val primaryAndSecondaryTextViewRoot: LinearLayout
    private val tertiaryTextAndDivider: LinearLayout
    private val defaultTextRootTopMargin: Int
    private val defaultTextRootBottomMargin: Int
    private val defaultTertiaryLayoutParams: ViewGroup.LayoutParams

    init {
        primaryTextView = binding.primaryText
        secondaryTextView = binding.secondaryText
        tertiaryTextView = binding.tertiaryText
        titlesAndSkillsView = binding.titleAndSkills
        dividerView = binding.skillPlansLevelDivider.skillPlansLevelDivider

        tertiaryTextAndDivider = binding.tertiaryTextAndDivider
        primaryAndSecondaryTextViewRoot = binding.primarySecondaryTextViewRoot

        isPhone = itemView.resources.getBoolean(R.bool.is_phone)

        val rootLayoutParams = primaryAndSecondaryTextViewRoot.layoutParams as ViewGroup.MarginLayoutParams
        defaultTextRootTopMargin = rootLayoutParams.topMargin
        defaultTextRootBottomMargin = rootLayoutParams.bottomMargin
        defaultTertiaryLayoutParams = tertiaryTextAndDivider.layoutParams
    }

    /**
     * Visibility is set first through setTextViewsVisibility, and a null primary shows an empty
     * string. With secondary text, both vertical margins of the text root become
     * level_one_text_margin_vertical, and a non-empty tertiary row is given that same params
     * object.
     */
    fun setText(textColor: Int, primary: String?, secondary: String?, tertiary: String?) {
        setTextViewsVisibility(primary, secondary, tertiary)

        primaryTextView.text = if (primary != null) HtmlCompat.fromHtml(primary, HtmlCompat.FROM_HTML_MODE_LEGACY) else ""
        primaryTextView.setTextColor(textColor)
        if (secondary != null) {
            val margin = itemView.resources.getDimensionPixelSize(R.dimen.level_one_text_margin_vertical)
            val layoutParams = primaryAndSecondaryTextViewRoot.layoutParams as ViewGroup.MarginLayoutParams
            layoutParams.setMargins(
                0,
                margin,
                0,
                margin,
            )
            primaryAndSecondaryTextViewRoot.layoutParams = layoutParams
            if (!tertiary.isNullOrEmpty()) {
                tertiaryTextAndDivider.layoutParams = layoutParams
            }

            secondaryTextView.visibility = View.VISIBLE
            secondaryTextView.text = secondary
            secondaryTextView.setTextColor(textColor)
        } else {
            val layoutParams = primaryAndSecondaryTextViewRoot.layoutParams as ViewGroup.MarginLayoutParams
            layoutParams.topMargin = defaultTextRootTopMargin
            layoutParams.bottomMargin = defaultTextRootBottomMargin
            primaryAndSecondaryTextViewRoot.layoutParams = layoutParams
            tertiaryTextAndDivider.layoutParams = defaultTertiaryLayoutParams
        }
        // A null tertiary changes nothing here, so its visibility is only what the call at the top
        // of the method set.
        if (tertiary != null) {
            tertiaryTextAndDivider.visibility = View.VISIBLE
            tertiaryTextView.text = tertiary
            tertiaryTextView.setTextColor(textColor)
        }
    }

    /**
     * Applies the base rules, then passes tertiary together with the tertiary row and its divider
     * to setTextViewVisibility, so the whole container is covered and not only its text view.
     */
    override fun setTextViewsVisibility(primary: String?, secondary: String?, tertiary: String?) {
        super.setTextViewsVisibility(primary, secondary, tertiary)
        setTextViewVisibility(tertiary, tertiaryTextAndDivider)
    }
}
