/*
 * Carries the subject, assessment type and mode strings for an assessment-reviewed activity event.
 */
package com.talteto.ixlmath.tracking.events

class AssessmentReviewedEvent(val subject: String, val assessmentType: String, val assessmentMode: String) :
        BaseActivityEvent()
