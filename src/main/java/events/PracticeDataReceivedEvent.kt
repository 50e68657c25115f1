package events

import com.talteto.ixlmath.tracking.events.BaseActivityEvent

/**
 * Posted when a quiz question's data is sent to the web view.
 */
class PracticeDataReceivedEvent : BaseActivityEvent()
