/*
 * Maps each grade-level code to a vertical offset fraction, which may be negative (for example
 * -0.04f for "D").
 */
package com.talteto.ixlmath.award.model

enum class ElaAwardsSizes(val gradeLevel: String, val offsetYPercentage: Float) {
    ELA_AWARDS_SIZES_1ST_GRADE ("C", 0.05f),
    ELA_AWARDS_SIZES_2ND_GRADE ("D", -0.04f),
    ELA_AWARDS_SIZES_7TH_GRADE ("I", 0.01f),
    ELA_AWARDS_SIZES_10TH_GRADE ("L", 0.02f);

    companion object {
        /**
         * Scans entries for an exact, case-sensitive code match and returns null for any unlisted
         * code, such as "A".
         */
        fun fromGradeLevel(gradeLevel: String): ElaAwardsSizes? {
            return values().firstOrNull { it.gradeLevel == gradeLevel }
        }
    }
}
