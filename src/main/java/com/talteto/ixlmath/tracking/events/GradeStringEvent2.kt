/*
 * Activity event that reads the grade's tracking string once at construction and keeps only that
 * string.
 */
package com.talteto.ixlmath.tracking.events

import com.talteto.ixlmath.obveLin.model.Grade

class GradeStringEvent2(grade: Grade) : BaseActivityEvent() {
    val gradeString = grade.gradeStringForTracking
}
