/*
 * Holds one immutable flag, fixed at construction, for showing the grade level.
 */
package com.talteto.ixlmath.util;

public class GradeLevelConfig {
    private final boolean isShowGradeLevel;

    public GradeLevelConfig(boolean isShowGradeLevel) {
        this.isShowGradeLevel = isShowGradeLevel;
    }

    public boolean isShowGradeLevel() {
        return isShowGradeLevel;
    }
}
