/*
 * Grade tracking event with no data beyond the grade passed to GradeTrackingEvent.
 */
package com.talteto.ixlmath.tracking.events

import com.talteto.ixlmath.obveLin.model.Grade

class GradeCompletedEvent(
        grade: Grade
) : GradeTrackingEvent(grade)
