package com.talteto.ixlmath.recommendations.model;

import org.jetbrains.annotations.NotNull;

import z4.a_2;
import z4.b_2;

public enum RecommendationRefreshState {
    IDLE,
    REFRESHING,
    ERROR;

    /**
     * Built once from values() at class init, in declaration order.
     */
    private static final a_2 $ENTRIES = b_2.enumEntries(values());

    @NotNull
    public static a_2 getEntries() {
        return $ENTRIES;
    }
}
