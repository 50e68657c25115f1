package com.talteto.ixlmath.tracking.events

import com.talteto.ixlmath.obveLin.model.Skill

/**
 * Tracking event for when the user touches the scratchpad on the practice view
 */
class ScratchpadUsedEvent(skill: Skill) : SkillEvent(skill) {

    /** Stable identifier for this event */
    override val eventName = "Prac_Scratchpad_Used_In_Question"

}
