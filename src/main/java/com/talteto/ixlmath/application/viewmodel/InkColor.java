/*
 * Names the three ink colors and exposes them as an EnumEntries list built once when the class
 * loads.
 */
package com.talteto.ixlmath.application.viewmodel;

import org.jetbrains.annotations.NotNull;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

public enum InkColor {
    RED, BLUE, BLACK;

    private static final EnumEntries<InkColor> $ENTRIES = EnumEntriesKt.enumEntries(values());

    @NotNull
    public static EnumEntries<InkColor> getEntries() {
        return $ENTRIES;
    }
}
