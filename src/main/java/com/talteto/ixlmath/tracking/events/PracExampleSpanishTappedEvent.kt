/*
 * Skill event built from one skill, whose eventName getter returns a constant string.
 */
package com.talteto.ixlmath.tracking.events

import com.talteto.ixlmath.obveLin.model.Skill

class PracExampleSpanishTappedEvent(skill: Skill): SkillEvent(skill) {
    override val eventName: String
        get() = "Prac_Example_Spanish_Tapped"
}
