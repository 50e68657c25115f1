/*
 * Binds a Skill to a preview list row. The skill and two flags go to data-binding variables, and
 * the name, grade and number texts are set directly. The text branch also blanks each field when
 * data is missing, so a recycled row never keeps an earlier skill's text.
 */
package com.talteto.ixlmath.customcomponent.list

import androidx.core.text.HtmlCompat
import com.talteto.ixlmath.R
import com.talteto.ixlmath.databinding.SkillPreviewListItemBinding
import com.talteto.ixlmath.obveLin.model.Skill

class SkillPreviewViewHolder(
    val binding: SkillPreviewListItemBinding,
) : ClickableViewHolder(binding.root) {

    /**
     * abbreviateGrade only affects the grade label; isLastItem and showTranslationIcon are only
     * handed to the binding.
     */
    fun setSkill(
        skill: Skill,
        showTranslationIcon: Boolean,
        abbreviateGrade: Boolean,
        isLastItem: Boolean,
    ) {
        binding.skill = skill
        binding.showTranslationIcon = showTranslationIcon
        binding.isLastItem = isLastItem

        val context = itemView.context
        with(skill) {
            // The text fields are filled only when skillNumber is non-null, and cleared otherwise.
            skillNumber?.apply {
                binding.previewSkillName.text = HtmlCompat.fromHtml(skillName, HtmlCompat.FROM_HTML_MODE_LEGACY)
                // A unit takes precedence over a grade, and the grade label is blank when neither
                // exists. order is zero-based, so order 0 shows as unit 1.
                unit?.apply {
                    binding.previewSkillGrade.text = context.getString(R.string.unit_search_result, order + 1)
                } ?: grade?.let { binding.previewSkillGrade.text = it.getAbbrNavTitle(abbreviateGrade) }
                    ?: run { binding.previewSkillGrade.text = "" }
                // A missing permacode shows as empty text.
                binding.previewSkillNumber.text = permacode ?: ""
            } ?: run {
                binding.previewSkillName.text = ""
                binding.previewSkillGrade.text = ""
                binding.previewSkillNumber.text = ""
            }
        }
    }
}
