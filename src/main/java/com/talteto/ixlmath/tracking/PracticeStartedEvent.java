/*
 * Marker event with no fields beyond those inherited from BaseActivityEvent.
 */
package com.talteto.ixlmath.tracking;

import com.talteto.ixlmath.tracking.events.BaseActivityEvent;

public final class PracticeStartedEvent extends BaseActivityEvent {
    public static final int $stable = 0;
}
