/*
 * Event carrying one skill plan name, stored unchanged and not checked for null; same shape as
 * SkillPlanViewedEvent.
 */
package com.talteto.ixlmath.tracking.events;

public final class SkillPlanSelectedEvent extends BaseActivityEvent {
    public static final int $stable = 0;
    private final String skillPlanName;
    public SkillPlanSelectedEvent (String skillPlanName) {
        super();
        this.skillPlanName = skillPlanName;
    }
    public final String getSkillPlanName() {
        return this.skillPlanName;
    }
}
