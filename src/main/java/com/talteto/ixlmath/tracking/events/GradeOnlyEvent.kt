/*
 * Grade tracking event that passes its grade straight to GradeTrackingEvent.
 */
package com.talteto.ixlmath.tracking.events

import com.talteto.ixlmath.obveLin.model.Grade

class GradeOnlyEvent(grade: Grade): GradeTrackingEvent(grade)
