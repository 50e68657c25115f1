/*
 * Names the four kinds of assessment as enum constants and exposes them as a read-only list.
 */
package com.talteto.ixlmath.diagnostic.model;

import org.jetbrains.annotations.NotNull;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

public enum AssessmentType {
  SCREENER,
  SCHEDULED_BENCHMARK,
  SNAPSHOT,
  NO_PRIORITY_ASSESSMENT;

  /**
   * Built once from values() when the class loads, so the list keeps declaration order.
   */
  private static final EnumEntries<AssessmentType> $ENTRIES = EnumEntriesKt.enumEntries(values());

  public static @NotNull EnumEntries<AssessmentType> getEntries() {
    return $ENTRIES;
  }
}
