package com.talteto.ixlmath.tracking.events

import com.talteto.ixlmath.obveLin.model.Skill

/**
 * Tracking event for when the user taps on "See more videos" button on the end of video view.
 */
class VideoSeeMoreVideosEvent(skill: Skill) : SkillEvent(skill) {

    /** Stable identifier for this event */
    override val eventName = "Video_See_More_Videos"
}
