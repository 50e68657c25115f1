/*
 * Lists seven login kinds, each tied to a snake_case string that getType returns; getEntries
 * exposes a list of all constants built once from values().
 */
package com.talteto.ixlmath.application;

import org.jetbrains.annotations.NotNull;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

public enum LoginType {
    STARTED_LOGIN("started_login"),
    RESUME_FROM_BACKGROUND("resume_from_background"),
    ATTEMPT_STORED_USER_LOGIN("attempt_stored_user_login"),
    ENTER_CREDENTIAL("enter_credential"),
    INTERNAL_LOGIN("internal_login"),
    GOOGLE_LOGIN("google_login"),
    SSO_SIGN_IN("sso_sign_in");

    /**
     * Built when the class loads, so every getEntries call returns the same list instead of
     * copying values() again.
     */
    private static final EnumEntries $ENTRIES = EnumEntriesKt.enumEntries(values());
    @NotNull
    private final String type;

    LoginType(String type) {
        this.type = type;
    }

    @NotNull
    public static EnumEntries getEntries() {
        return $ENTRIES;
    }

    @NotNull
    public final String getType() {
        return type;
    }
}
