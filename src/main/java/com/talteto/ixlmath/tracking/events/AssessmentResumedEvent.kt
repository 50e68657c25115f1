/*
 * Carries the subject, assessment type and mode strings for an assessment-resumed activity event.
 */
package com.talteto.ixlmath.tracking.events

class AssessmentResumedEvent(val subject: String, val assessmentType: String, val assessmentMode: String) :
        BaseActivityEvent()
