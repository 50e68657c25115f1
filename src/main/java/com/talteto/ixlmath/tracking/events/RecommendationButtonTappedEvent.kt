/*
 * Skill event named "ISR_Button_Tapped" that also carries a nullable recommendation type string
 * given by the caller.
 */
package com.talteto.ixlmath.tracking.events

import com.talteto.ixlmath.obveLin.model.Skill

class RecommendationButtonTappedEvent
constructor(skill: Skill,
            val recommendationTypeString: String?) : SkillEvent(skill) {

    override val eventName: String
        get() = "ISR_Button_Tapped"
}
