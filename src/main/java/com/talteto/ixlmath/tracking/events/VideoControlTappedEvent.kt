package com.talteto.ixlmath.tracking.events

import com.talteto.ixlmath.obveLin.model.Skill
import com.talteto.ixlmath.practice.fragment.VideoTutorialDialogFragment

/**
 * Tracking event for when the user taps a control of the video player
 */
class VideoControlTappedEvent(skill: Skill, val controlType: VideoTutorialDialogFragment.TrackedControl) : SkillEvent(skill) {

    /** Stable identifier for this event */
    override val eventName = "Video_Control_Tapped"
}
