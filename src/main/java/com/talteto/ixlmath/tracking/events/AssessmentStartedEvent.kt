/*
 * Carries the subject, assessment type and mode strings for an assessment-started activity event.
 */
package com.talteto.ixlmath.tracking.events

class AssessmentStartedEvent(val subject: String, val assessmentType: String, val assessmentMode: String) :
        BaseActivityEvent()
