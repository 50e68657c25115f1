/*
 * Base for named skill events, which stores a subject that may be null and a grade tracking
 * string, either passed in or read from a Skill, while each subclass supplies eventName.
 */
package com.talteto.ixlmath.tracking.events

import com.talteto.ixlmath.obveLin.model.Skill
import com.talteto.ixlmath.obveLin.model.Subject

abstract class SkillEvent(val subject: Subject?, val grade: String) : BaseActivityEvent() {

    constructor(skill: Skill) : this(skill.subject, skill.gradeStringForTracking)

    abstract val eventName: String
}
