/*
 * Lists the suggested-assessment kinds. Each carries a string resource for its label, whether it
 * is shown, and whether it has a time window.
 */
package com.talteto.ixlmath.obveLin.model;

public enum SuggestedAssessmentType {
    /**
     * SCREENER is the only kind that is not visible, and REALTIME is the only one with no time
     * window.
     */
    REALTIME(com.talteto.ixlmath.R.string.suggested_assessment_type_realtime, true, false),
    SNAPSHOT(com.talteto.ixlmath.R.string.suggested_assessment_type_snapshot, true, true),
    SCREENER(com.talteto.ixlmath.R.string.suggested_assessment_type_screener, false, true),
    BENCHMARK(com.talteto.ixlmath.R.string.suggested_assessment_type_benchmark, true, true);

    private final int stringResId;
    private final boolean isVisible;
    private final boolean hasTimeWindow;

    SuggestedAssessmentType(int stringResId, boolean isVisible, boolean hasTimeWindow) {
        this.stringResId = stringResId;
        this.isVisible = isVisible;
        this.hasTimeWindow = hasTimeWindow;
    }

    public final boolean getHasTimeWindow() {
        return hasTimeWindow;
    }

    public final int getStringResId() {
        return stringResId;
    }

    public final boolean isVisible() {
        return isVisible;
    }
}
