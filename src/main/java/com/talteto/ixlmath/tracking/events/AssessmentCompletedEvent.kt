/*
 * Tracking event holding an assessment's subject, type and mode as plain strings.
 */
package com.talteto.ixlmath.tracking.events

class AssessmentCompletedEvent(
        val subject: String,
        val assessmentType: String,
        val assessmentMode: String
) : BaseActivityEvent()
