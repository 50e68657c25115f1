/*
 * Carries the subject, assessment type and mode strings for an assessment-opened activity event.
 */
package com.talteto.ixlmath.tracking.events

class AssessmentOpenedEvent(val subject: String, val assessmentType: String, val assessmentMode: String) :
        BaseActivityEvent()
