package com.talteto.ixlmath.tracking.events

import com.talteto.ixlmath.obveLin.model.Skill

/**
 * Tracking event for when the user touches the "Sign In" button
 */
class VideoPreviewSignInEvent(skill: Skill) : SkillEvent(skill) {

    /** Stable identifier for this event */
    override val eventName = "Video_Preview_Sign_In"
}
