/*
 * Carries the subject, assessment type and mode strings for an assessment-submitted activity
 * event.
 */
package com.talteto.ixlmath.tracking.events

class AssessmentSubmittedEvent(val subject: String, val assessmentType: String, val assessmentMode: String) :
        BaseActivityEvent()
