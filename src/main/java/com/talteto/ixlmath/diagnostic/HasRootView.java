package com.talteto.ixlmath.diagnostic;

import android.view.View;

import org.jetbrains.annotations.NotNull;

/**
 * Any android View subclass already satisfies this through View.getRootView().
 */
public interface HasRootView {
  @NotNull
  public View getRootView();
}
