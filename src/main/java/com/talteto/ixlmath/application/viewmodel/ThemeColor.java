/*
 * Names the three theme colors and exposes them as an EnumEntries list built once when the class
 * loads.
 */
package com.talteto.ixlmath.application.viewmodel;

import org.jetbrains.annotations.NotNull;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

public enum ThemeColor {
    PINK, GREEN, BLUE;

    private static final EnumEntries<ThemeColor> $ENTRIES = EnumEntriesKt.enumEntries(values());

    @NotNull
    public static EnumEntries<ThemeColor> getEntries() {
        return $ENTRIES;
    }
}
