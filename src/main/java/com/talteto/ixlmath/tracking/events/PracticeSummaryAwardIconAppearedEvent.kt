/*
 * Skill event with the fixed name "Prac_Summary_Screen_Award_Icon_Appeared"; the skill's data is
 * handled by SkillEvent.
 */
package com.talteto.ixlmath.tracking.events

import com.talteto.ixlmath.obveLin.model.Skill

class PracticeSummaryAwardIconAppearedEvent
constructor(skill: Skill) : SkillEvent(skill) {

    override val eventName: String
        get() = "Prac_Summary_Screen_Award_Icon_Appeared"
}
