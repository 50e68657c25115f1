package com.talteto.ixlmath.tracking.events

import com.talteto.ixlmath.obveLin.model.Skill
import tracking.TrackingSource

/**
 * Tracking event for when a skill appears in practice
 */
class SkillAppearedEvent(skill: Skill, val source: TrackingSource) : SkillEvent(skill) {

    // Values specific to SkillAppearedEvent
    val skillId: Long = skill.skillId

    /** Stable identifier for this event */
    override val eventName = "Prac_Skill_Appeared"

}
