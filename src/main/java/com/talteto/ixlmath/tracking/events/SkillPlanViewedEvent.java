/*
 * Holds a single skill plan name, set once at construction and never changed.
 */
package com.talteto.ixlmath.tracking.events;

public final class SkillPlanViewedEvent extends BaseActivityEvent {
    public static final int $stable = 0;
    private final String skillPlanName;
    public SkillPlanViewedEvent(String skillPlanName) {
        super();
        this.skillPlanName = skillPlanName;
    }
    public final String getSkillPlanName() {
        return this.skillPlanName;
    }
}
