package com.talteto.ixlmath.practice;

import enums.EnumEntryList;
import enums.EnumEntryLists;

import org.jetbrains.annotations.NotNull;

public enum PracticeEvent {
    SETUP_PRACTICE,
    SUBMIT_ANSWER,
    LOAD_NEW_QUESTION,
    CEASE_QUESTION;

    /**
     * values() returns a new array on every call. Building the list once lets getEntries return
     * the same object each time.
     */
    private static final EnumEntryList $ENTRIES = EnumEntryLists.enumEntries(values());

    @NotNull
    public static EnumEntryList getEntries() {
        return $ENTRIES;
    }
}
