/*
 * Immutable event pairing the chosen navigation tab with its grade label. Both are fixed at
 * construction and neither is checked for null.
 */
package com.talteto.ixlmath.tracking.events;

import com.talteto.ixlmath.customcomponent.NavigationTab;

public final class GradeTabSelectedEvent extends BaseActivityEvent {
    public static final int $stable = 8;
    private final NavigationTab navigationTab;
    private final String gradeString;

    /**
     * Uses the no-argument base constructor, unlike the activity-taking one that ActivityEvent
     * uses.
     */
    public GradeTabSelectedEvent(NavigationTab navigationTab, String gradeString) {
        super();
        this.navigationTab = navigationTab;
        this.gradeString = gradeString;
    }

    public final String getGradeString() {
        return this.gradeString;
    }

    public final NavigationTab getNavigationTab() {
        return this.navigationTab;
    }
}
