/*
 * Lists the assessment kinds the app knows about. Each kind is tied to an Android string resource
 * id for its display label, and getStringResId reads that id back.
 */
package com.talteto.ixlmath.obveLin.model;

import com.talteto.ixlmath.R;

public enum AssessmentType {
    MATH_SCREENER(R.string.assessment_type_math),
    MATH_BENCHMARK(R.string.assessment_type_math_benchmark),
    MATH_REALTIME_BENCHMARK(R.string.assessment_type_math_rt_benchmark),
    ELA_COMPREHENSION_SCREENER(R.string.assessment_type_ela_comprehension),
    ELA_FOUNDATION_SCREENER(R.string.assessment_type_ela_foundation);

    /**
     * Set once per constant and passed to Android string lookup by callers; it is never the label
     * text itself.
     */
    private final int stringResId;

    AssessmentType(int stringResId) {
        this.stringResId = stringResId;
    }

    public final int getStringResId() {
        return stringResId;
    }
}
