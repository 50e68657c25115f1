/*
 * Skill event with the fixed name "Video_Share_Tapped", built from a Skill.
 */
package com.talteto.ixlmath.tracking.events

import com.talteto.ixlmath.obveLin.model.Skill

class VideoShareTappedEvent
constructor(skill: Skill) : SkillEvent(skill) {

    override val eventName: String
        get() = "Video_Share_Tapped"
}
