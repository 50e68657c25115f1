/*
 * Lists four benchmark assessment types, each pairing two Android string resource ids, one read
 * through getStringResId and one through getCtaStringResId.
 */
package com.talteto.ixlmath.obveLin.model;

import com.talteto.ixlmath.R;

import org.jetbrains.annotations.NotNull;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

public enum AssessmentType2 {
    MATH_BENCHMARK(
            R.string.assessment_type_math_benchmark,
            R.string.assessment_type_math_cta
    ),
    ELA_READING_BENCHMARK(
            R.string.assessment_type_reading_benchmark,
            R.string.assessment_type_reading_cta
    ),
    ELA_WRITING_BENCHMARK(
            R.string.assessment_type_writing_benchmark,
            R.string.assessment_type_writing_cta
    ),
    ELA_MIXED_BENCHMARK(
            R.string.assessment_type_rw_benchmark,
            R.string.assessment_type_rw_cta
    );

    /**
     * Computed once when the enum class loads, from values(), so the list order matches
     * declaration order: MATH_BENCHMARK first, ELA_MIXED_BENCHMARK last.
     */
    private static final EnumEntries<AssessmentType2> $ENTRIES = EnumEntriesKt.enumEntries(values());
    /**
     * Holds R.string constants rather than text; turning an id into a displayed string needs a
     * Context or Resources lookup.
     */
    private final int stringResId;
    private final int ctaStringResId;

    AssessmentType2(int stringResId, int ctaStringResId) {
        this.stringResId = stringResId;
        this.ctaStringResId = ctaStringResId;
    }

    @NotNull
    public static EnumEntries<AssessmentType2> getEntries() {
        return $ENTRIES;
    }

    public int getStringResId() {
        return stringResId;
    }

    public int getCtaStringResId() {
        return ctaStringResId;
    }
}
