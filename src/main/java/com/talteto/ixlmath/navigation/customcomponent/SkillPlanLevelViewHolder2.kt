/*
 * Holds a level-two row of a skill plan: init binds the three text views and the nested list from
 * the binding, and hides the divider on phones. setText first hides each view whose text is null,
 * then fills the remaining views from HTML and colours them with levelColor.
 */
package com.talteto.ixlmath.navigation.customcomponent

import android.text.Html
import android.view.View
import com.talteto.ixlmath.R
import com.talteto.ixlmath.databinding.SkillPlanLevelTwoViewHolderBinding

class SkillPlanLevelViewHolder2(
    binding: SkillPlanLevelTwoViewHolderBinding
) : BaseSkillPlanViewHolder(binding) {

    init {
        isPhone = itemView.resources.getBoolean(R.bool.is_phone)
        primaryTextView = binding.primaryText
        secondaryTextView = binding.secondaryText
        tertiaryTextView = binding.tertiaryText
        titlesAndSkillsView = binding.titleAndSkills
        dividerView = binding.skillPlansLevelDivider.skillPlansLevelDivider.apply { visibility = if (isPhone) View.GONE else View.VISIBLE }
    }

    fun setText(levelColor: Int, mLevelPrefixText: String?, mLevelNumberText: String?, mLevelNameText: String?) {
        setTextViewsVisibility(mLevelPrefixText, mLevelNumberText, mLevelNameText)
        mLevelPrefixText?.apply {
            // Unlike the other two lines, the prefix is turned into a plain string, so its HTML
            // styling is dropped.
            primaryTextView.text = Html.fromHtml(this).toString()
            primaryTextView.setTextColor(levelColor)
        }
        mLevelNumberText?.apply {
            secondaryTextView.text = Html.fromHtml(this)
            secondaryTextView.setTextColor(levelColor)
        }
        mLevelNameText?.apply {
            tertiaryTextView.text = Html.fromHtml(this)
            tertiaryTextView.setTextColor(levelColor)
        }
    }
}
