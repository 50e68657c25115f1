package com.talteto.ixlmath.navigation;

import com.talteto.ixlmath.obveLin.model.Grade;

/**
 * Receives the Grade behind a clicked grade entry.
 */
public interface GradeClickListener {

    /**
     * Called when a grade is clicked.
     */
    void onGradeClicked(Grade grade);
}
