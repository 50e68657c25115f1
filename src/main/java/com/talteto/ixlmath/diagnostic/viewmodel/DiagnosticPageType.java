/*
 * Names four diagnostic page kinds, QUESTION through RECOMMENDATION_CTA, and exposes them in
 * declaration order as a read-only list.
 */
package com.talteto.ixlmath.diagnostic.viewmodel;

import org.jetbrains.annotations.NotNull;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

public enum DiagnosticPageType {
    QUESTION,
    CRUNCHING_DATA,
    CSEM_CTA,
    RECOMMENDATION_CTA;

    private static final EnumEntries<DiagnosticPageType> $ENTRIES = EnumEntriesKt.enumEntries(values());

    public static @NotNull EnumEntries<DiagnosticPageType> getEntries() {
        return $ENTRIES;
    }
}
