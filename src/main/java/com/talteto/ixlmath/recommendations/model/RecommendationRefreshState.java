/*
 * Lists the three states a recommendation refresh can be in. getEntries returns a Kotlin
 * EnumEntries list that is built once from values().
 */
package com.talteto.ixlmath.recommendations.model;

import org.jetbrains.annotations.NotNull;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

public enum RecommendationRefreshState {
    IDLE,
    REFRESHING,
    ERROR;

    private static final EnumEntries<RecommendationRefreshState> $ENTRIES = EnumEntriesKt.enumEntries(values());

    @NotNull
    public static EnumEntries<RecommendationRefreshState> getEntries() {
        return $ENTRIES;
    }
}
