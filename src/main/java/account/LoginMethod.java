/*
 * Enumerates the ways a sign-in can happen, and each constant carries a fixed label that
 * getDisplayName returns.
 */
package account;

import org.jetbrains.annotations.NotNull;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

public enum LoginMethod {
    USER_PASS("User & Pass"),
    AUTO("Auto"),
    DEEPLINK("Deeplink"),
    GOOGLE_SSO("Google SSO"),
    CLASSLINK_SSO_DEEPLINK("Classlink SSO Deeplink"),
    CLASSLINK_SSO_BUTTON("Classlink SSO Button"),
    CLEVER_SSO_DEEPLINK("Clever SSO Deeplink"),
    CLEVER_SSO_BUTTON("Clever SSO Button"),
    LTI_DEEPLINK("LTI SSO Deeplink"),
    GUEST("Guest"),
    CUSTOM_DOMAIN("Custom Domain"),
    QR_CODE("QR code"),
    UNKNOWN("Unknown");

    /**
     * Built once from values() when the class loads, so getEntries returns the same cached list of
     * all thirteen constants in declaration order.
     */
    private static final EnumEntries $ENTRIES = EnumEntriesKt.enumEntries(values());

    /**
     * Each constant passes its label here, and the label is stored unchanged.
     */
    LoginMethod(String displayName) {
        this.displayName = displayName;
    }
    @NotNull
    public final String getDisplayName() {
        return this.displayName;
    }

    @NotNull
    private final String displayName;

    @NotNull
    public static EnumEntries getEntries() {
        return $ENTRIES;
    }
}
