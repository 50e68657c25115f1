/*
 * Copies a skill's subject, which may be null, and its grade tracking string; as a plain activity
 * event it has no eventName.
 */
package com.talteto.ixlmath.tracking.events

import com.talteto.ixlmath.obveLin.model.Skill
import com.talteto.ixlmath.obveLin.model.Subject

class SkillSubjectGradeEvent(skill: Skill) : BaseActivityEvent() {
    val subject: Subject? = skill.subject
    val grade: String = skill.gradeStringForTracking
}
