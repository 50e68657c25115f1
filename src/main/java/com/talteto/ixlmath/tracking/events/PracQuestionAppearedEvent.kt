/*
 * Skill event with the fixed name "Prac_Question_Appeared"; subject and grade come from
 * SkillEvent.
 */
package com.talteto.ixlmath.tracking.events

import com.talteto.ixlmath.obveLin.model.Skill

class PracQuestionAppearedEvent(skill: Skill) : SkillEvent(skill) {
    override val eventName: String get() = "Prac_Question_Appeared"
}
