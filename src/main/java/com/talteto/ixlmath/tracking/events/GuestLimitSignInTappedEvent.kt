/*
 * Skill event built from one skill, whose eventName getter returns a constant string.
 */
package com.talteto.ixlmath.tracking.events

import com.talteto.ixlmath.obveLin.model.Skill

class GuestLimitSignInTappedEvent(skill: Skill): SkillEvent(skill) {
    override val eventName: String
        get() = "Prac_Guest_Limit_Sign_In_Tapped"
}
