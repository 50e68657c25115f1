/*
 * Lists the kinds of teacher entries and flags which are banners. Only the diagnostic and
 * benchmark entries are.
 */
package teacher.entry;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

import org.jetbrains.annotations.NotNull;

public enum TeacherEntryType {
    /**
     * Declaration order fixes the ordinals that EntryTypeLookup matches, so reordering changes
     * that mapping.
     */
    DIAGNOSTIC_BANNER(true),
    QUIZ(false),
    SUGGESTED_SKILL(false),
    BLANK(false),
    BENCHMARK_BANNER(true);
    
    private final boolean isBanner;
    
    TeacherEntryType(boolean isBanner) {
        this.isBanner = isBanner;
    }

    public final boolean isBanner() {
        return this.isBanner;
    }
    // <editor-fold defaultstate="collapsed" desc="Kotlin compiler gen">

    private static final EnumEntries $ENTRIES;

    @NotNull
    public static EnumEntries getEntries() {
        return $ENTRIES;
    }

    static {
        // Built once at class load, so every getEntries call returns this same object.
        $ENTRIES = EnumEntriesKt.enumEntries(values());
    }
    // </editor-fold>

}
