/*
 * Skill row used inside a skill plan. renderSkill adjusts the inherited SkillViewHolder layout: it
 * hides the suggested bar, indents the background and lets the code column shrink. It also
 * remembers the SkillPositionPath and loads the skill. A tap or long press first saves that path
 * as the last selected skill, then defers to the parent. renderSkill must therefore run before a
 * click, or a stale or null path is stored.
 */
package com.talteto.ixlmath.navigation.customcomponent

import android.annotation.SuppressLint
import android.view.View
import android.widget.TextView
import butterknife.OnClick
import butterknife.OnLongClick
import core.base.app.helper.loader.SkillLoadParams
import core.base.app.model.skill.Skill
import core.base.app.model.skill.SkillPositionPath
import com.talteto.ixlmath.R
import com.talteto.ixlmath.navigation.activity.NavigationCallback
import com.talteto.ixlmath.settings.SharedPreferencesHelper

class SkillPlanSkillViewHolder(
    val view: View,
    val callback: NavigationCallback?,
    val sharedPreferencesHelper: SharedPreferencesHelper
) : SkillViewHolder(view, callback, sharedPreferencesHelper) {

    private var skillPositionPath: SkillPositionPath? = null

    /**
     * Accepts only strings that Integer.parseInt can read, such as "3" or "-2". Inputs like "3a",
     * "" and null return false.
     */
    private fun isInteger(string: String?): Boolean {
        if (string == null) {
            return false
        }
        try {
            Integer.parseInt(string)
        } catch (e: NumberFormatException) {
            return false
        }

        return true
    }

    private fun storeSkillPositionPath() {
        sharedPreferencesHelper.setLastSelectedSkill(skillPositionPath)
    }

    @SuppressLint("SetTextI18n")
    fun renderSkill(skill: Skill?, skillNumber: String?, skillLoadParams: SkillLoadParams?, skillPositionPath: SkillPositionPath?) {
        suggestedBar.visibility = View.GONE
        skillBackground.setPadding(
            view.resources.getDimensionPixelSize(R.dimen.level_three_plus_skill_list_margin_start),
            skillBackground.paddingTop,
            skillBackground.paddingRight,
            skillBackground.paddingBottom
        )

        // Both minimum-width setters are zeroed so that the code view sizes to its text.
        skillCode.minimumWidth = 0
        skillCode.minWidth = 0
        this.skillPositionPath = skillPositionPath
        load(skill, skillLoadParams)

        // A numeric skill number is shown with a trailing dot, so "7" becomes "7.". Any other
        // value hides the code view.
        if (isInteger(skillNumber)) {
            skillCode.text = "$skillNumber."
            skillCode.visibility = View.VISIBLE
        } else {
            skillCode.visibility = View.GONE
        }
    }

    @OnClick(value = [R.id.skill_background])
    public override fun skillBackgroundClicked() {
        storeSkillPositionPath()
        super.skillBackgroundClicked()
    }

    @OnLongClick(value = [R.id.skill_background])
    public override fun skillBackgroundLongPressed(): Boolean {
        storeSkillPositionPath()
        return super.skillBackgroundLongPressed()
    }
}
