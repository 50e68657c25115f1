/*
 * Lists the auto-submit modes, each fixing two flags: whether a toggle is shown and whether
 * auto-submit is on.
 */
package com.talteto.ixlmath.application.viewmodel;

import org.jetbrains.annotations.NotNull;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

public enum AutoSubmitMode {
    /**
     * NONE hides the toggle but leaves auto-submit on, MANUAL alone has both flags true, and
     * MACHINE is the only mode with auto-submit off.
     */
    NONE(false, true),
    MANUAL(true, true),
    MACHINE(true, false);

    private static final EnumEntries<AutoSubmitMode> $ENTRIES = EnumEntriesKt.enumEntries(values());
    private final boolean showToggle;
    private final boolean autoSubmitEnabled;

    private AutoSubmitMode(boolean showToggle, boolean autoSubmitEnabled) {
        this.showToggle = showToggle;
        this.autoSubmitEnabled = autoSubmitEnabled;
    }

    @NotNull
    public static EnumEntries<AutoSubmitMode> getEntries() {
        return $ENTRIES;
    }

    public final boolean getShowToggle() {
        return showToggle;
    }

    public final boolean getAutoSubmitEnabled() {
        return autoSubmitEnabled;
    }
}
