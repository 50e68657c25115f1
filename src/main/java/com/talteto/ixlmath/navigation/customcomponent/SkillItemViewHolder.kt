/*
 * Renders one skill row in a skill plan list and remembers its position path. A click or long
 * press on the row's background first saves that path to user settings, then runs the base
 * handling. Because rows are reused, renderSkill resets the padding, minimum width and suggested
 * bar it controls on every bind. It then loads the skill and shows or hides the code.
 */
package com.talteto.ixlmath.navigation.customcomponent

import android.annotation.SuppressLint
import android.view.View
import com.talteto.ixlmath.R
import com.talteto.ixlmath.databinding.SkillBinding
import com.talteto.ixlmath.obveLin.model.Skill
import com.talteto.ixlmath.obveLin.model.SkillPositionPath
import com.talteto.ixlmath.navigation.activity.SkillActionListener
import com.talteto.ixlmath.settings.UserSettings
import com.talteto.ixlmath.util.weakReference
import skillpreview.SkillPreviewData

class SkillItemViewHolder(
    binding: SkillBinding,
    val callback: SkillActionListener?,
    val sharedPreferencesHelper: UserSettings
) :
    SkillViewHolder(binding, callback, sharedPreferencesHelper) {
    private var skillPositionPath: SkillPositionPath? = null

    init {
        val holder by weakReference(this)
        binding.holder = holder
    }

    private fun isInteger(data: String?): Boolean {
        // Any string that Kotlin parses as an Int passes: "12" and "-3" do, while "1.5", "A" and
        // null do not.
        return data?.toIntOrNull() != null
    }

    @SuppressLint("SetTextI18n")
    fun renderSkill(
        skill: Skill?,
        code: String?,
        preview: SkillPreviewData?,
        path: SkillPositionPath?,
        highlighted: Boolean = false
    ) {
        suggestedBar.visibility = View.GONE
        skillBackground.setPadding(
            itemView.resources.getDimensionPixelSize(R.dimen.level_three_plus_skill_list_margin_start),
            skillBackground.paddingTop, skillBackground.paddingRight,
            skillBackground.paddingBottom
        )
        skillCode.minimumWidth = 0
        skillCode.minWidth = 0
        skillPositionPath = path

        load(skill, preview, highlighted)
        // A numeric code is shown with a trailing period, so "12" becomes "12."; any other code,
        // including null, hides the view.
        if (isInteger(code)) {
            skillCode.text = "$code."
            skillCode.visibility = View.VISIBLE
        } else {
            skillCode.visibility = View.GONE
        }
    }

    override fun skillBackgroundClicked() {
        // The path is saved before the base handler runs; a row rendered with a null path stores
        // null.
        storeSkillPositionPath()
        super.skillBackgroundClicked()
    }

    override fun skillBackgroundLongPressed(): Boolean {
        storeSkillPositionPath()
        return super.skillBackgroundLongPressed()
    }

    private fun storeSkillPositionPath() {
        sharedPreferencesHelper.lastSelectedSkill = skillPositionPath
    }
}
