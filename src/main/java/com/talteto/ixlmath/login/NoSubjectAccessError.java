package com.talteto.ixlmath.login;

import android.content.Context;

import androidx.annotation.NonNull;

import com.talteto.ixlmath.R;

/**
 * The account has no subject this app offers. Parsed from a 403 body, or made when the signed-in
 * account turns out to have none.
 */
public class NoSubjectAccessError extends LoginError {
  private boolean unsupportedSubjects = false;

  public NoSubjectAccessError(boolean unsupportedSubjects) {
    this.unsupportedSubjects = unsupportedSubjects;
  }

  @Override
  @NonNull
  public String getErrorDialogTitle(@NonNull Context context) {
    return context.getResources().getString(R.string.login_no_subject_access_title);
  }

  @Override
  @NonNull
  public String getErrorDialogMessage(@NonNull Context context) {
    return context.getResources().getString(R.string.login_no_subject_access_body);
  }

  boolean isUnsupportedSubjects() {
    return unsupportedSubjects;
  }
}
