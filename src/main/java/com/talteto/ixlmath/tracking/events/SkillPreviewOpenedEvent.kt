/*
 * Skill event whose name is fixed to "Content_Nav_Skill_Preview_Opened"; the skill's data is
 * handled by SkillEvent.
 */
package com.talteto.ixlmath.tracking.events

import com.talteto.ixlmath.obveLin.model.Skill

class SkillPreviewOpenedEvent
constructor(skill: Skill) : SkillEvent(skill) {

    override val eventName: String
        get() = "Content_Nav_Skill_Preview_Opened"
}
