/*
 * Activity event that carries a subject, assessment type and assessment mode, all as strings.
 */
package com.talteto.ixlmath.tracking.events

class AssessmentContextEvent(val subject: String, val assessmentType: String, val assessmentMode: String): BaseActivityEvent()
