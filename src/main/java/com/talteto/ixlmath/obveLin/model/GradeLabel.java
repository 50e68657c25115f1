package com.talteto.ixlmath.obveLin.model;

/**
 * Grade Label is a short string abbreviation for what grade a customer works on
 */

public enum GradeLabel {
    PRE_KINDERGARTEN("PK"),
    KINDERGARTEN("K"),
    GRADE_1("1"),
    GRADE_2("2"),
    GRADE_3("3"),
    GRADE_4("4"),
    GRADE_5("5"),
    GRADE_6("6"),
    GRADE_7("7"),
    GRADE_8("8"),
    GRADE_9("9"),
    GRADE_10("10"),
    GRADE_11("11"),
    GRADE_12("12"),
    /**
     * Shares "12" with GRADE_12, so the string alone does not identify a single constant.
     */
    GRADE_12_ALT("12");

    private final String stringConstant;

    GradeLabel(String stringConstant) {
        this.stringConstant = stringConstant;
    }

    public String getStringConstant() {
        return stringConstant;
    }
}
