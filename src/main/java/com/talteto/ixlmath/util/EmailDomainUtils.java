/*
 * Converts between custom email-domain forms with and without a leading "@", and splits a combined
 * "name@domain" string at its first "@". All four methods are stateless, and each call to length()
 * or split() needs a non-null argument.
 */
package com.talteto.ixlmath.util;

import androidx.annotation.NonNull;

public class EmailDomainUtils {

  public static String formatCustomDomainWithPrefix(String customDomain) {
    if (customDomain.length() != 0 && customDomain.charAt(0) != '@') {
      customDomain = "@" + customDomain;
    }
    return customDomain;
  }

  public static String formatCustomDomainWithoutPrefix(String customDomain) {
    if (customDomain.length() != 0) {
      if (customDomain.charAt(0) == '@') {
        customDomain = customDomain.substring(1);
      }
    } else {
      customDomain = "";
    }
    return customDomain;
  }

  public static String getCustomDomainFromString(@NonNull String customEmailDomain) {
    // A limit of 2 splits only at the first "@": "a@b@c" gives ["a", "b@c"], "a@" gives ["a", ""],
    // and text with no "@" gives a one-element array, which yields null.
    String[] s = customEmailDomain.split("@", 2);
    if (s.length == 2) {
      return s[1];
    } else {
      return null;
    }
  }

  public static String stripCustomDomain(@NonNull String combinedString) {
    // Returns the text before the first "@", or the whole string when it has none.
    String[] s = combinedString.split("@", 2);
    return s[0];
  }

}
