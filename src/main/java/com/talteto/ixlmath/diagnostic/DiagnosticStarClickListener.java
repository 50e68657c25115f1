package com.talteto.ixlmath.diagnostic;

import android.view.View;

import org.jetbrains.annotations.NotNull;

public interface DiagnosticStarClickListener {
  /**
   * containingView is never null. strandEnumName carries no nullness annotation.
   */
  public void onDiagnosticStarClicked(String strandEnumName, int height, @NotNull View containingView);
}
