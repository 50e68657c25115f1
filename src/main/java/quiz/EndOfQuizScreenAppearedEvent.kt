package quiz

import com.talteto.ixlmath.tracking.events.BaseActivityEvent

/** fromPopup: the end screen was reached from the all-questions-answered popup. */
class EndOfQuizScreenAppearedEvent(val fromPopup: Boolean) : BaseActivityEvent()
