package com.talteto.ixlmath.login;

import android.content.Context;

import androidx.annotation.NonNull;

import com.talteto.ixlmath.R;

/**
 * The account is set up for a universal screener that this app does not support. Parsed from a
 * 403 body.
 */
public class UnsupportedUniversalScreenerError extends LoginError {
  private boolean unsupportedUniversalScreener = false;

  @Override
  @NonNull
  public String getErrorDialogTitle(@NonNull Context context) {
    return context.getResources().getString(R.string.oauth_title);
  }

  @Override
  @NonNull
  public String getErrorDialogMessage(@NonNull Context context) {
    return context.getResources().getString(R.string.oauth_unsupported_user_type_sub_title);
  }

  boolean getUnsupportedUniversalScreener() {
    return unsupportedUniversalScreener;
  }
}
