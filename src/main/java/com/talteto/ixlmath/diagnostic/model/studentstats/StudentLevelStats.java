/*
 * Base type for student level statistics; each concrete subclass reports through getLevelType
 * whether its figures are overall or for one strand.
 */
package com.talteto.ixlmath.diagnostic.model.studentstats;

import org.jetbrains.annotations.NotNull;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

public abstract class StudentLevelStats {
    public static final int $stable = 0;

    /**
     * Implemented by each subclass; LevelType below lists the only two possible answers.
     */
    public abstract @NotNull LevelType getLevelType();

    public enum LevelType {
        OVERALL,
        STRAND;

        private static final EnumEntries<LevelType> $ENTRIES = EnumEntriesKt.enumEntries(values());

        public static @NotNull EnumEntries<LevelType> getEntries() {
            return $ENTRIES;
        }
    }
}
