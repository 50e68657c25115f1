package events

import com.talteto.ixlmath.tracking.events.BaseActivityEvent

/**
 * Posted whenever the quiz screen closes, so the quiz lists reload.
 */
class LoadQuizReviewEvent : BaseActivityEvent()
