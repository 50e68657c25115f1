/*
 * Skill event built from one skill, whose eventName getter returns a constant string.
 */
package com.talteto.ixlmath.tracking.events

import com.talteto.ixlmath.obveLin.model.Skill

class IncompleteAnswerPopupEvent(skill: Skill): SkillEvent(skill) {
    override val eventName: String
        get() = "Prac_Incomplete_Answer_Popup_Appeared"
}
