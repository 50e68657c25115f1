/*
 * Keeps the grade's tracking string, read at construction, rather than the Grade itself.
 */
package com.talteto.ixlmath.tracking.events

import com.talteto.ixlmath.obveLin.model.Grade

class GradeStringEvent(grade: Grade) : BaseActivityEvent() {
    val gradeString: String = grade.gradeStringForTracking
}
