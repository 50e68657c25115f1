/*
 * Base for grade-keyed activity events, taking the grade's tracking string once, when the event is
 * constructed.
 */
package com.talteto.ixlmath.tracking.events

import com.talteto.ixlmath.obveLin.model.Grade

@Suppress("UnnecessaryAbstractClass")
abstract class GradeTrackingEvent
constructor(grade: Grade) : BaseActivityEvent() {
    val gradeString: String = grade.gradeStringForTracking
}
