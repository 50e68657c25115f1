package events

import com.talteto.ixlmath.tracking.events.BaseActivityEvent

/**
 * Posted when the student starts changing a saved quiz answer.
 */
class UpdateAnswerModeEvent : BaseActivityEvent()
