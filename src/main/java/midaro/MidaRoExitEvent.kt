/*
 * A BaseActivityEvent with no fields; only its class tells it apart.
 */
package midaro

import com.talteto.ixlmath.tracking.events.BaseActivityEvent

class MidaRoExitEvent : BaseActivityEvent()
