package com.talteto.ixlmath.tracking.events

import com.talteto.ixlmath.obveLin.model.Grade

/**
 * Event carrying a grade's tracking string and its subject
 */
class GradeSubjectEvent4(grade: Grade) : BaseActivityEvent() {
    /**
     * Both values are read from the grade once, when the event is built.
     */
    val gradeString = grade.gradeStringForTracking
    val subject = grade.subject
}
