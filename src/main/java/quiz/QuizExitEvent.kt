/*
 * An empty BaseActivityEvent subclass; its type alone is its only information.
 */
package quiz

import com.talteto.ixlmath.tracking.events.BaseActivityEvent

class QuizExitEvent : BaseActivityEvent()
