package com.talteto.ixlmath.diagnostic;

import android.view.View;

import org.jetbrains.annotations.NotNull;

public interface DiagnosticStarClickListener {
  /**
   * view is never null. code carries no nullness annotation.
   */
  public void onDiagnosticStarClicked(String code, int index, @NotNull View view);
}
