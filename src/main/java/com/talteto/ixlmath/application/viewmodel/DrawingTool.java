/*
 * Names the three drawing tools and exposes them as an EnumEntries list cached once when the class
 * loads.
 */
package com.talteto.ixlmath.application.viewmodel;

import org.jetbrains.annotations.NotNull;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

public enum DrawingTool {
    PEN, HIGHLIGHTER, ERASER;

    private static final EnumEntries<DrawingTool> $ENTRIES = EnumEntriesKt.enumEntries(values());

    @NotNull
    public static EnumEntries<DrawingTool> getEntries() {
        return $ENTRIES;
    }
}
