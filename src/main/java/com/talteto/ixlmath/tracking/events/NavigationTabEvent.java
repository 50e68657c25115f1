/*
 * Pairs the chosen NavigationTab with a grade string for tracking. Both are stored as given, with
 * no null checks, and returned by the getters. The inherited activity stays null.
 */
package com.talteto.ixlmath.tracking.events;

import com.talteto.ixlmath.customcomponent.NavigationTab;

public final class NavigationTabEvent extends BaseActivityEvent {
    public static final int $stable = 8;
    private final String gradeString;
    private final NavigationTab navigationTab;

    public NavigationTabEvent(NavigationTab navigationTab, String gradeString) {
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
