/*
 * Copies the grade's tracking string and its subject when the event is built; the subject may be
 * null.
 */
package com.talteto.ixlmath.tracking.events

import com.talteto.ixlmath.obveLin.model.Grade
import com.talteto.ixlmath.obveLin.model.Subject

class GradeSubjectEvent3(grade: Grade) : BaseActivityEvent() {
    val gradeString: String = grade.gradeStringForTracking
    val subject: Subject? = grade.subject
}
