/*
 * Skill event with the fixed name "Prac_Myscript_Used_in_Question"; subject and grade come from
 * SkillEvent.
 */
package com.talteto.ixlmath.tracking.events

import com.talteto.ixlmath.obveLin.model.Skill

class PracMyscriptUsedInQuestionEvent(skill: Skill) : SkillEvent(skill) {
    override val eventName: String get() = "Prac_Myscript_Used_in_Question"
}
