/*
 * Grade-tapped event that adds nothing to what GradeTrackingEvent records.
 */
package com.talteto.ixlmath.tracking.events

import com.talteto.ixlmath.obveLin.model.Grade

class GradeTappedEvent(grade: Grade) : GradeTrackingEvent(grade)
