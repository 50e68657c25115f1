package trackingevents

import com.talteto.ixlmath.tracking.events.BaseActivityEvent
import tracking.TrackingSource

/**
 * A deep link was followed; the source says where it came from.
 */
class DeepLinkEvent(val source: TrackingSource) : BaseActivityEvent()
