package com.talteto.ixlmath.tracking.events

import com.talteto.ixlmath.obveLin.model.Skill

/**
 * Tracking event for when the user touches the sign-in banner of the video preview.
 */
class VideoPreviewBannerSignInEvent(skill: Skill) : SkillEvent(skill) {

    /** Stable identifier for this event */
    override val eventName = "Video_Preview_Banner_Sign_In"
}
