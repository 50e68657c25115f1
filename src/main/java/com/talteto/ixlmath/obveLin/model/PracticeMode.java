/*
 * Maps each practice mode to an integer code, a URI parameter, a practice URL string and a
 * tracking string, with reverse lookups from the integer code or from the URI parameter.
 */
package com.talteto.ixlmath.obveLin.model;

public enum PracticeMode {
    TRADITIONAL_SMART_SCORE(1, "smart score", "Traditional", "SmartScore"),
    PERCENT_STAGES(2, "percents", "Percents", "Percent"),
    STREAK_STAGES(3, "streaks", "Streaks", "Streak"),
    TOKEN_STAGES(4, "tokens", "Tokens", "Token"),
    UNKNOWN(-1, "unknown", "Unknown", "Unknown");


    public final int intConstant;

    private final String uriParam;
    private final String practiceUrlString;
    private final String trackingString;

    PracticeMode(int intConstant, String uriParam, String practiceUrlString, String trackingString) {
        this.intConstant = intConstant;
        this.uriParam = uriParam;
        this.practiceUrlString = practiceUrlString;
        this.trackingString = trackingString;
    }

    /**
     * Linear scan over all five constants; -1 maps to UNKNOWN, but a code with no match, such as
     * 5, returns null rather than UNKNOWN.
     */
    public static PracticeMode fromInteger(int intConstant) {
        for (PracticeMode practiceMode : PracticeMode.values()) {
            if (practiceMode.intConstant == intConstant) {
                return practiceMode;
            }
        }
        return null;
    }

    /**
     * Matches case-insensitively, so "Streaks" gives STREAK_STAGES; a null argument matches
     * nothing because equalsIgnoreCase returns false for null, and the method then returns null.
     */
    public static PracticeMode fromUriParam(String uriParam) {
        for (PracticeMode practiceMode : PracticeMode.values()) {
            if (practiceMode.uriParam.equalsIgnoreCase(uriParam)) {
                return practiceMode;
            }
        }
        return null;
    }

    public String getPracticeUrlString() {
        return practiceUrlString;
    }

    public String getTrackingString() {
        return trackingString;
    }

    /**
     * Returns true only for TRADITIONAL_SMART_SCORE.
     */
    public boolean supportLearnWithExample() {
        return this == TRADITIONAL_SMART_SCORE;
    }
}
