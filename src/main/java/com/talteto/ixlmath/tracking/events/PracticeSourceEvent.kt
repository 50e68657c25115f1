/*
 * Activity event that records a learning aid source and an expected flag. It reads the skill's
 * subject and tracking grade string once, at construction, so later changes to the skill do not
 * reach it.
 */
package com.talteto.ixlmath.tracking.events

import com.talteto.ixlmath.obveLin.model.Skill
import com.talteto.ixlmath.obveLin.model.Subject
import com.talteto.ixlmath.practice.model.LearningAid

class PracticeSourceEvent(val source: LearningAid, val isExpected: Boolean, skill: Skill) : BaseActivityEvent() {
    val subject: Subject? = skill.subject
    val grade: String = skill.gradeStringForTracking
}
