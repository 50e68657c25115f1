package com.talteto.ixlmath.login;

import android.content.Context;

import org.jetbrains.annotations.NotNull;

/**
 * Base for errors that can come up while logging in and are shown in an error dialog.
 */
public abstract class LoginError extends Throwable {

  public static final int $stable = 0;

  @NotNull
  public abstract String getErrorDialogTitle(@NotNull Context context);

  @NotNull
  public abstract String getErrorDialogMessage(@NotNull Context context);

  /**
   * Defaults to true; subclasses override this to change the dialog's button layout.
   */
  public boolean isTwoButtonLayout() {
    return true;
  }
}
