/*
 * Empty event class; bus delivery depends only on its type.
 */
package com.talteto.ixlmath.tracking.events;

public final class PriorityAssessmentEvent extends BaseActivityEvent {
    public static final int $stable = 0;
}
