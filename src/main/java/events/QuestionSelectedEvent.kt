package events

import com.talteto.ixlmath.tracking.events.BaseActivityEvent

/**
 * Posted when the student picks another quiz question from the list.
 */
class QuestionSelectedEvent : BaseActivityEvent()
