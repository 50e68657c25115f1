/*
 * Lists the single sign-on services and gives each two names, a capitalised display label and a
 * lowercase identifier.
 */
package com.talteto.ixlmath.network.model;

public enum SsoService {

    GOOGLE, CLASSLINK, CLEVER, LTI_SSO;


    public enum ConnectionState {
        CONNECTED, DISCONNECTED, FAILED_TO_CONNECT
    }

    /**
     * Display label, e.g. CLASSLINK gives "Classlink"; the default branch is unreachable for the
     * four current constants.
     */
    public String toReadableString() {
        switch (this) {
            case GOOGLE:
                return "Google";
            case CLASSLINK:
                return "Classlink";
            case CLEVER:
                return "Clever";
            case LTI_SSO:
                return "LTI SSO";
            default:
                return "Unavailable";
        }
    }

    /**
     * Lowercase identifier, which ServiceToken stores; Enum.valueOf won't parse these strings
     * back, since they differ from the constant names.
     */
    @Override
    public String toString() {
        switch (this) {
            case GOOGLE:
                return "google";
            case CLASSLINK:
                return "classlink";
            case CLEVER:
                return "clever";
            case LTI_SSO:
                return "lti_sso";
            default:
                return "Unavailable";
        }
    }

}
