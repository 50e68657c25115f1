/*
 * Same three read-only assessment properties as AssessmentDetails: subject, type and mode, copied
 * from the constructor onto an activity event.
 */
package com.talteto.ixlmath.tracking.events

class AssessmentInfo(
    subject: String,
    assessmentType: String,
    assessmentMode: String
) : BaseActivityEvent() {
    val subject: String = subject
    val assessmentType: String =  assessmentType
    val assessmentMode: String =  assessmentMode
}
