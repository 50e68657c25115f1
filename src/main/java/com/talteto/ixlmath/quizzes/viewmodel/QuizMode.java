package com.talteto.ixlmath.quizzes.viewmodel;

import org.jetbrains.annotations.NotNull;

public enum QuizMode {
 MYSCRIPT,
 DYNAMIC,
 STANDARD;

 /**
  * Built once when the class loads, in declaration order: MYSCRIPT, DYNAMIC, STANDARD.
  */
 private static final z4.a_2 ENTRIES = z4.b_2.enumEntries(values());

 @NotNull
 public static z4.a_2 getEntries() {
  return ENTRIES;
 }
}
