/*
 * Holds one immutable boolean, read through getSkillCodeShown. No activity is attached, so
 * getActivity returns null.
 */
package com.talteto.ixlmath.tracking.events;

public final class SkillCodeShownEvent extends BaseActivityEvent {
    public static final int $stable = 0;
    private final boolean skillCodeShown;

    public SkillCodeShownEvent(boolean skillCodeShown) {
        this.skillCodeShown = skillCodeShown;
    }

    public final boolean getSkillCodeShown() {
        return skillCodeShown;
    }
}
