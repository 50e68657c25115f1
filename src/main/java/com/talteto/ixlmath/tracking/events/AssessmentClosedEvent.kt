/*
 * Carries the subject, assessment type and mode strings for an assessment-closed activity event.
 */
package com.talteto.ixlmath.tracking.events

class AssessmentClosedEvent(val subject: String, val assessmentType: String, val assessmentMode: String) :
        BaseActivityEvent()
