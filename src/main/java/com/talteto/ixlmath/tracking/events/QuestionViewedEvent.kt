package com.talteto.ixlmath.tracking.events

/**
 * Posted when an arena question is shown. Subject, type and mode are plain strings.
 */
class QuestionViewedEvent(val subject: String, val assessmentType: String, val assessmentMode: String) : BaseActivityEvent()
