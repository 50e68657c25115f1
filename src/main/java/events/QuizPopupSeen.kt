package events

import com.talteto.ixlmath.tracking.events.BaseActivityEvent
import popup.PopupInfo

/**
 * Posted when a warning popup is shown on the quiz screen.
 */
class QuizPopupSeen(val popupInfo: PopupInfo) : BaseActivityEvent()
