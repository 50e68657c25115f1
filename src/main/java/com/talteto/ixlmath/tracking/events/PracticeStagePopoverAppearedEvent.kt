/*
 * Skill event whose name is fixed to "Prac_Stage_Popover_Appeared"; the skill's data is handled by
 * SkillEvent.
 */
package com.talteto.ixlmath.tracking.events

import com.talteto.ixlmath.obveLin.model.Skill

class PracticeStagePopoverAppearedEvent
constructor(skill: Skill) : SkillEvent(skill) {

    override val eventName: String
        get() = "Prac_Stage_Popover_Appeared"
}
