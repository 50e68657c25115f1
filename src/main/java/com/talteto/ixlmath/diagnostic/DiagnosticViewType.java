/*
 * Lists three diagnostic view states in a fixed order and exposes them as a Kotlin EnumEntries
 * list built once from values().
 */
package com.talteto.ixlmath.diagnostic;

import org.jetbrains.annotations.NotNull;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

public enum DiagnosticViewType {
  IN_PROGRESS_VIEW,
  COMPLETED_VIEW,
  CANNOT_COMPLETE_VIEW;

  /**
   * Built once at class load, so getEntries returns the same list on every call, unlike values(),
   * which returns a new array each time.
   */
  private static final EnumEntries<DiagnosticViewType> entries = EnumEntriesKt.enumEntries(values());

  @NotNull
  public static EnumEntries<DiagnosticViewType> getEntries() {
    return entries;
  }
}
