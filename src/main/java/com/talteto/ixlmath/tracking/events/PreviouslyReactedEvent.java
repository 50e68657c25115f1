/*
 * Wraps a single boolean flag for tracking, fixed at construction and exposed through
 * getPreviouslyReacted. No activity is attached.
 */
package com.talteto.ixlmath.tracking.events;

public final class PreviouslyReactedEvent extends BaseActivityEvent {
    public static final int $stable = 0;
    private final boolean previouslyReacted;

    public PreviouslyReactedEvent(boolean previouslyReacted) {
        this.previouslyReacted = previouslyReacted;
    }

    public final boolean getPreviouslyReacted() {
        return previouslyReacted;
    }
}
