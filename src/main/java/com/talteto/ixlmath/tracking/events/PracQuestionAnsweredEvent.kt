/*
 * Skill event for an answered practice question that also records the skill's Long id.
 */
package com.talteto.ixlmath.tracking.events

import com.talteto.ixlmath.obveLin.model.Skill

class PracQuestionAnsweredEvent(skill: Skill) : SkillEvent(skill) {

    override val eventName: String get() = "Prac_Question_Answered"

    val skillId: Long = skill.skillId
}
