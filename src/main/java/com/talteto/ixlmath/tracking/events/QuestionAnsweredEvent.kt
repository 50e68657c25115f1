/*
 * Skill event that records an answer type and reports a constant event name. The secondary
 * constructor reads the subject and tracking grade string from a Skill, and the primary
 * constructor takes them directly.
 */
package com.talteto.ixlmath.tracking.events

import com.talteto.ixlmath.obveLin.model.Skill
import com.talteto.ixlmath.obveLin.model.Subject
import analytics.AnswerType

class QuestionAnsweredEvent(subject: Subject?, grade: String, val answerType: AnswerType): SkillEvent(subject, grade) {
    constructor(skill: Skill, answerType: AnswerType): this(skill.subject, skill.gradeStringForTracking, answerType)

    override val eventName: String
        get() = "App_Question_Answered_Event"
}
