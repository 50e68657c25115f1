/*
 * Supplies the error dialog title and message for an unsupported edition, each read from a string
 * resource with editionName as its format argument.
 */
package com.talteto.ixlmath.login;

import android.content.Context;

import androidx.annotation.NonNull;

import com.talteto.ixlmath.R;

public class UnsupportedEditionError extends LoginError {
  /**
   * No code in this class writes these fields; unsupportedEdition starts false and the two strings
   * start null.
   */
  private boolean unsupportedEdition = false;

  private String editionName;

  private String edition;

  @Override
  @NonNull
  public String getErrorDialogTitle(@NonNull Context context) {
    return context.getResources().getString(R.string.login_unsupported_edition_title, editionName);
  }

  @Override
  @NonNull
  public String getErrorDialogMessage(@NonNull Context context) {
    return context.getResources().getString(R.string.login_unsupported_edition_message, editionName);
  }

  String getEdition() {
    return edition;
  }

  public String getEditionName() {
    return editionName;
  }

  boolean isUnsupportedEdition() {
    return unsupportedEdition;
  }
}
