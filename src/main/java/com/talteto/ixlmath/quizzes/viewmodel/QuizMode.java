/*
 * Lists three quiz modes and exposes them as one Kotlin EnumEntries list, built once when the enum
 * loads.
 */
package com.talteto.ixlmath.quizzes.viewmodel;

import org.jetbrains.annotations.NotNull;

public enum QuizMode {
 MYSCRIPT,
 DYNAMIC,
 STANDARD;

 private static final kotlin.enums.EnumEntries<QuizMode> ENTRIES = kotlin.enums.EnumEntriesKt.enumEntries(values());

 @NotNull
 public static kotlin.enums.EnumEntries<QuizMode> getEntries() {
  return ENTRIES;
 }
}
