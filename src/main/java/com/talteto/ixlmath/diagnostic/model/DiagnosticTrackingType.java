/*
 * Maps each of the two tracking kinds to its label string, which callers read through
 * getLabelForTracking, and exposes the constants as a read-only list.
 */
package com.talteto.ixlmath.diagnostic.model;

import org.jetbrains.annotations.NotNull;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

/**
 * Diagnostic tracking types, each with the label reported for tracking
 */
public enum DiagnosticTrackingType {
    RECOMMENDATION("Recommendation"),
    PROGRESS("Progress");

    private static final EnumEntries<DiagnosticTrackingType> $ENTRIES = EnumEntriesKt.enumEntries(values());
    /**
     * Set by the constructor argument and independent of name(), so renaming a constant leaves the
     * reported label unchanged.
     */
    private final @NotNull String labelForTracking;

    DiagnosticTrackingType(@NotNull String labelForTracking) {
        this.labelForTracking = labelForTracking;
    }

    public static @NotNull EnumEntries<DiagnosticTrackingType> getEntries() {
        return $ENTRIES;
    }

    public @NotNull String getLabelForTracking(){
        return labelForTracking;
    }
}
