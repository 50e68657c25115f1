/*
 * Declares four enum constants; getEntries returns one shared list of them, built once from
 * values() in declaration order.
 */
package com.talteto.ixlmath.practice;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

import org.jetbrains.annotations.NotNull;

public enum PracticeEvent {
    SETUP_PRACTICE,
    SUBMIT_ANSWER,
    LOAD_NEW_QUESTION,
    CEASE_QUESTION;

    private static final EnumEntries<PracticeEvent> $ENTRIES = EnumEntriesKt.enumEntries(values());

    @NotNull
    public static EnumEntries<PracticeEvent> getEntries() {
        return $ENTRIES;
    }
}
