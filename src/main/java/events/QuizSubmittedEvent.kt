package events

import com.talteto.ixlmath.tracking.events.BaseActivityEvent

/**
 * Posted when the end-of-quiz popup opens; submittedWithPopup tells whether the quiz was submitted
 * from a confirmation popup.
 */
class QuizSubmittedEvent(val submittedWithPopup: Boolean) : BaseActivityEvent()
