/*
 * Skill event with the fixed name "Prac_Myscript_Enabled_Question_Answered"; subject and grade
 * come from SkillEvent.
 */
package com.talteto.ixlmath.tracking.events

import com.talteto.ixlmath.obveLin.model.Skill

class PracMyscriptEnabledQuestionAnsweredEvent(skill: Skill) : SkillEvent(skill) {
    override val eventName: String get() = "Prac_Myscript_Enabled_Question_Answered"
}
