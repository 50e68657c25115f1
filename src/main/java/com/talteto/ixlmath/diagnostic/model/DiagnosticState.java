/*
 * Names seven diagnostic states, SETUP through ERROR, and exposes them as a read-only list.
 */
package com.talteto.ixlmath.diagnostic.model;

import org.jetbrains.annotations.NotNull;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

public enum DiagnosticState {
    SETUP,
    OFFER,
    QUESTION_CHOICE,
    QUESTION,
    CRUNCHING_DATA,
    STATS_HIGHLIGHT,
    ERROR;

    /**
     * Built once from values(), so the list keeps declaration order.
     */
    private static final EnumEntries<DiagnosticState> $ENTRIES = EnumEntriesKt.enumEntries(values());

    public static @NotNull EnumEntries<DiagnosticState> getEntries() {
        return $ENTRIES;
    }
}
