/*
 * Skill event built from one skill, whose eventName getter returns a constant string.
 */
package com.talteto.ixlmath.tracking.events

import com.talteto.ixlmath.obveLin.model.Skill

class ReturnToOriginalSkillEvent(skill: Skill): SkillEvent(skill) {
    override val eventName: String
        get() = "ISR_Return_To_Original_Skill"
}
