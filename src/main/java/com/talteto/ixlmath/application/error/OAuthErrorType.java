/*
 * Maps each OAuth failure kind to two Android string resource ids, a title and a body, which
 * callers read through the ErrorMessageRefs getters. Every constant uses the same title resource,
 * so only the body text differs between them, and several kinds reuse another kind's body.
 */
package com.talteto.ixlmath.application.error;

import com.talteto.ixlmath.R;

import org.jetbrains.annotations.NotNull;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

public enum OAuthErrorType implements ErrorMessageRefs {
  UNKNOWN(R.string.oauth_title, R.string.oauth_unknown_sub_title),
  SSO_NOT_SETUP(R.string.oauth_title, R.string.oauth_sso_not_setup_sub_title),
  UNSUPPORTED_USER_TYPE(R.string.oauth_title, R.string.oauth_unsupported_user_type_sub_title),
  NO_MATCHES(R.string.oauth_title, R.string.oauth_no_matches_sub_title),
  /**
   * Uses a login error string, not one of the oauth sub-title strings.
   */
  LOGIN_DISABLED(R.string.oauth_title, R.string.login_error_no_custom_domain),
  DISTRICT_ID_NO_MATCH(R.string.oauth_title, R.string.oauth_district_id_no_match_sub_title),
  DISTRICT_INVALID(R.string.oauth_title, R.string.oauth_district_invalid),
  /**
   * Has the same title and body as DISTRICT_INVALID, so on screen the two cannot be told apart.
   */
  ACCOUNT_HEADER_ID_MISMATCH(R.string.oauth_title, R.string.oauth_district_invalid),
  /**
   * This constant and INVALID_STATE show the UNKNOWN body.
   */
  USER_DATA_INCOMPLETE(R.string.oauth_title, R.string.oauth_unknown_sub_title),
  INVALID_STATE(R.string.oauth_title, R.string.oauth_unknown_sub_title);

  /**
   * Built once from values() when the class loads, and getEntries returns this same list each
   * time.
   */
  private static final EnumEntries<OAuthErrorType> $ENTRIES = EnumEntriesKt.enumEntries(values());
  private final int titleRef;
  private final int bodyRef;

  OAuthErrorType(int titleRef, int bodyRef) {
    this.titleRef = titleRef;
    this.bodyRef = bodyRef;
  }

  @NotNull
  public static EnumEntries<OAuthErrorType> getEntries() {
    return $ENTRIES;
  }

  @Override
  public int getTitleRef() {
    return titleRef;
  }

  @Override
  public int getMessageRef() {
    // The interface calls this the message, and the enum stores it as bodyRef.
    return bodyRef;
  }
}
