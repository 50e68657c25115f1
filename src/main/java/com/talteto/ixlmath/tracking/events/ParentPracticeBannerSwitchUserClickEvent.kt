/*
 * Skill event with the fixed name "Parent_Practice_Banner_Switch_User_Click"; the skill's data is
 * handled by SkillEvent.
 */
package com.talteto.ixlmath.tracking.events

import com.talteto.ixlmath.obveLin.model.Skill

class ParentPracticeBannerSwitchUserClickEvent
constructor(skill: Skill) : SkillEvent(skill) {

    override val eventName: String
        get() = "Parent_Practice_Banner_Switch_User_Click"
}
