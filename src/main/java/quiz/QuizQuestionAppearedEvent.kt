/*
 * A BaseActivityEvent with no fields; only its class tells it apart.
 */
package quiz

import com.talteto.ixlmath.tracking.events.BaseActivityEvent

class QuizQuestionAppearedEvent : BaseActivityEvent()
