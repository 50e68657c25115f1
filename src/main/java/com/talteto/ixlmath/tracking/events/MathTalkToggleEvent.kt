/*
 * Skill event whose name is either passed in directly or picked from the toggle direction.
 */
package com.talteto.ixlmath.tracking.events

import com.talteto.ixlmath.obveLin.model.Skill

class MathTalkToggleEvent(override val eventName: String, skill: Skill) : SkillEvent(skill) {

    /**
     * For example, toggledOn true gives "MT_Toggled_On" and false gives "MT_Toggled_Off".
     */
    constructor(toggledOn: Boolean, skill: Skill) :
            this(if (toggledOn) "MT_Toggled_On" else "MT_Toggled_Off", skill)
}
