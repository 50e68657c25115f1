/*
 * Records one enabled flag, set once in the constructor and returned by getEnabled. The activity
 * stays null.
 */
package com.talteto.ixlmath.tracking.events;

public final class ToggleEvent extends BaseActivityEvent {
    public static final int $stable = 0;
    private final boolean enabled;

    public ToggleEvent(boolean enabled) {
        this.enabled = enabled;
    }

    public final boolean getEnabled() {
        return enabled;
    }
}
