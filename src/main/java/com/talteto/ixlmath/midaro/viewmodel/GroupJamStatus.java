/*
 * Enumerates four group jam states and exposes them as a read-only Kotlin EnumEntries list built
 * once from values().
 */
package com.talteto.ixlmath.midaro.viewmodel;

import org.jetbrains.annotations.NotNull;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

public enum GroupJamStatus {
    READY,
    JOINING,
    JOINED,
    EXITED;

    @NotNull
    public static EnumEntries<GroupJamStatus> getEntries() {
        return $ENTRIES;
    }

    /**
     * Built at class load from values(), so entry order matches declaration order, READY first and
     * EXITED last.
     */
    private static final EnumEntries<GroupJamStatus> $ENTRIES = EnumEntriesKt.enumEntries(values());
}
