package com.talteto.ixlmath.tracking.events

import com.talteto.ixlmath.obveLin.model.Skill

/**
 * Tracking event for when the learner closes the video tutorial player
 */
class VideoCloseEvent(
        skill: Skill,
        /** Whether this close event immediately after the video playback completes */
        val isEndOfVideo: Boolean
) : SkillEvent(skill) {

    /** Stable identifier for this event */
    override val eventName = "Video_Close_Video_Player"
}
