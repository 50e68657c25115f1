/*
 * Skill event with the fixed name "Video_Auto_Open"; subject and grade come from SkillEvent.
 */
package com.talteto.ixlmath.tracking.events

import com.talteto.ixlmath.obveLin.model.Skill

class VideoAutoOpenEvent(skill: Skill) : SkillEvent(skill) {
    override val eventName: String get() = "Video_Auto_Open"
}
