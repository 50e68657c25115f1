/*
 * Skill event with the fixed name "Video_Button_Tapped"; subject and grade come from SkillEvent.
 */
package com.talteto.ixlmath.tracking.events

import com.talteto.ixlmath.obveLin.model.Skill

class VideoButtonTappedEvent(skill: Skill) : SkillEvent(skill) {
    override val eventName: String get() = "Video_Button_Tapped"
}
