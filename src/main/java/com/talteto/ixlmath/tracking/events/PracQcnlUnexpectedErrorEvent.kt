/*
 * Skill event that copies the skill's ID and the error type's toString text into its own fields
 * and reports a constant event name.
 */
package com.talteto.ixlmath.tracking.events

import com.talteto.ixlmath.obveLin.model.Skill

class PracQcnlUnexpectedErrorEvent(skill: Skill, type: PracticeErrorEvent.PracticeErrorType): SkillEvent(skill) {
    val skillId = skill.skillId
    val qcnlError = type.toString()

    override val eventName: String
        get() = "Prac_Error_QCNL_Unexpected"
}
