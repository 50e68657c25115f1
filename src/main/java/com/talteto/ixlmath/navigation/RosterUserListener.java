package com.talteto.ixlmath.navigation;

import com.talteto.ixlmath.subjectfilter.TeacherFilter;

/**
 * Roster click callback that passes a TeacherFilter rather than an id.
 */
public interface RosterUserListener {

    /**
     * Called when a roster user is clicked.
     */
    void onRosterUserClicked(TeacherFilter filter);
}
