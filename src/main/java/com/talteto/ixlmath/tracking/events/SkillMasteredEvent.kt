package com.talteto.ixlmath.tracking.events

import com.talteto.ixlmath.obveLin.model.Skill

/**
 * Tracking event for when a skill is mastered
 */
class SkillMasteredEvent(skill: Skill) : SkillEvent(skill) {

    // Values specific to SkillMasteredEvent
    val skillId: Long = skill.skillId

    /** Stable identifier for this event */
    override val eventName: String get() {
        // Returns the same constant every time, so all mastered-skill events share one name.
        return "Prac_Skill_Mastered"
    }
}
