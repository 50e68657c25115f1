/*
 * Carries one orientation code set at construction. The value is not checked, so whatever int was
 * passed in is returned by getCurrentOrientation.
 */
package com.talteto.ixlmath.tracking.events;

public final class OrientationEvent extends BaseActivityEvent {
    public static final int $stable = 0;
    private final int currentOrientation;

    public OrientationEvent(int currentOrientation) {
        this.currentOrientation = currentOrientation;
    }

    public final int getCurrentOrientation() {
        return currentOrientation;
    }
}
