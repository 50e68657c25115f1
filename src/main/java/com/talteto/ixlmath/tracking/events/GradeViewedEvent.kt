/*
 * Grade-viewed event that adds nothing to what GradeTrackingEvent records.
 */
package com.talteto.ixlmath.tracking.events

import com.talteto.ixlmath.obveLin.model.Grade

class GradeViewedEvent(grade: Grade) : GradeTrackingEvent(grade)
