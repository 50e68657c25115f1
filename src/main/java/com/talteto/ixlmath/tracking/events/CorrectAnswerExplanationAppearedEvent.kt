/*
 * Skill event with the fixed name "Prac_Correct_Answer_Expl_Appeared"; all other data comes from
 * SkillEvent through the given skill.
 */
package com.talteto.ixlmath.tracking.events

import com.talteto.ixlmath.obveLin.model.Skill

class CorrectAnswerExplanationAppearedEvent
constructor(skill: Skill) : SkillEvent(skill) {

    override val eventName: String
        get() = "Prac_Correct_Answer_Expl_Appeared"
}
