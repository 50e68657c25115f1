package events

import com.talteto.ixlmath.tracking.events.BaseActivityEvent

/**
 * Posted when a quiz or group session answer is submitted.
 */
class AnswerSubmittedEvent : BaseActivityEvent()
