/*
 * Reports an email as invalid when it is null, empty, or fails the Android address pattern.
 */
package com.talteto.ixlmath.util;

import android.util.Patterns;

public class EmailValidator {

  public static boolean isInvalidEmail(String email) {
    return email == null || email.length() == 0 || !Patterns.EMAIL_ADDRESS.matcher(email).matches();

  }

}
