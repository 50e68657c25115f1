/*
 * Names seven kinds of diagnostic event, such as WEBVIEW_LOAD and NO_INTERNET, and exposes them in
 * declaration order as a read-only list.
 */
package com.talteto.ixlmath.diagnostic.viewmodel;

import org.jetbrains.annotations.NotNull;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

public enum DiagnosticEventType {
    WEBVIEW_LOAD,
    SETUP_ARENA,
    GRADE_QUESTION,
    GET_QUESTION,
    FETCH_AUDIO,
    CALCULATOR_ERROR,
    NO_INTERNET;

    private static final EnumEntries<DiagnosticEventType> $ENTRIES = EnumEntriesKt.enumEntries(values());

    public static @NotNull EnumEntries<DiagnosticEventType> getEntries() {
        return $ENTRIES;
    }
}
