package com.talteto.ixlmath.tracking.events

import com.talteto.ixlmath.obveLin.model.Skill

/**
 * Tracking event for when the learner reaches the end of the video preview
 */
class VideoEndOfPreviewShownEvent(skill: Skill) : SkillEvent(skill) {

    /** Stable identifier for this event */
    override val eventName = "Video_End_Of_Preview_Shown"
}
