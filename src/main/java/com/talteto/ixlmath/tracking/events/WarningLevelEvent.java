/*
 * Stores a single integer level, unchecked and immutable, and returns it through getWarningLevel.
 * No activity is attached.
 */
package com.talteto.ixlmath.tracking.events;

public final class WarningLevelEvent extends BaseActivityEvent {
    public static final int $stable = 0;
    private final int warningLevel;

    public WarningLevelEvent(int warningLevel) {
        this.warningLevel = warningLevel;
    }

    public final int getWarningLevel() {
        return this.warningLevel;
    }
}
