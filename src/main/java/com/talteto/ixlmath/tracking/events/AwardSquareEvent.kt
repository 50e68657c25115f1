/*
 * Grade tracking event that adds an integer award square state to the grade.
 */
package com.talteto.ixlmath.tracking.events

import com.talteto.ixlmath.obveLin.model.Grade

class AwardSquareEvent(grade: Grade, val awardSquareState: Int) : GradeTrackingEvent(grade)
