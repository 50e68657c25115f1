/*
 * Holds one immutable flag, fixed at construction, for whether the practice timer is shown.
 */
package com.talteto.ixlmath.util;

public class PracticeTimerConfig {
    private final boolean isShowPracticeTimer;

    public PracticeTimerConfig(boolean isShowPracticeTimer) {
        this.isShowPracticeTimer = isShowPracticeTimer;
    }

    public boolean isShowPracticeTimer() {
        return isShowPracticeTimer;
    }
}
