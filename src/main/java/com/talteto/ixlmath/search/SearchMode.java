/*
 * Two search modes, with a cached entries list in the form Kotlin's enum entries API expects.
 */
package com.talteto.ixlmath.search;

import org.jetbrains.annotations.NotNull;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

public enum SearchMode {
    SEARCH,
    RECENT_PRACTICE;

    private static final EnumEntries<SearchMode> $ENTRIES = EnumEntriesKt.enumEntries(values());

    @NotNull
    public static EnumEntries<SearchMode> getEntries() {
        return $ENTRIES;
    }
}
