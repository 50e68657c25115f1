package com.talteto.ixlmath.diagnostic;

import org.jetbrains.annotations.NotNull;

import z4.a_2;
import z4.b_2;

public enum DiagnosticViewType {
  IN_PROGRESS_VIEW,
  COMPLETED_VIEW,
  CANNOT_COMPLETE_VIEW;

  /**
   * Built once from values() at class load, so getEntries returns this same object on every call.
   */
  private static final a_2 entries = b_2.enumEntries(values());

  @NotNull
  public static a_2 getEntries() {
    return entries;
  }
}
