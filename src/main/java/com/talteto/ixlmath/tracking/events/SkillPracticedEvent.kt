/*
 * Skill event that also copies the skill's id and score-type tracking string at construction, so
 * both keep the values they had at that moment.
 */
package com.talteto.ixlmath.tracking.events

import com.talteto.ixlmath.obveLin.model.Skill

class SkillPracticedEvent
constructor(skill: Skill) : SkillEvent(skill) {

    override val eventName: String
        get() = "Prac_Skill_Practiced"

    val skillId: Long = skill.skillId
    val scoreType: String = skill.scoreType.getTrackingString()
}
