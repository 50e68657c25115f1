/*
 * A BaseActivityEvent whose single field is the TrackingSource passed in.
 */
package quiz

import com.talteto.ixlmath.tracking.events.BaseActivityEvent
import tracking.TrackingSource

class QuizOpenedEvent(val source: TrackingSource) : BaseActivityEvent()
