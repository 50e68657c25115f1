/*
 * Immutable sign-in configuration holding an OAuth URL and a QR code flag, and deriving which
 * OAuth services to offer from three per-service flags.
 */
package com.talteto.ixlmath.network.model;

import java.util.ArrayList;
import java.util.List;

public class SsoSettings {

    private final String oauthUrl;
    private final boolean isGoogleSsoEnabled;
    private final boolean isClassLinkSsoSetup;
    private final boolean isCleverSsoEnabled;
    private final boolean isQRCodeEnabled;

    public SsoSettings(String oauthUrl, boolean isGoogleSsoEnabled, boolean isClassLinkSsoSetup, boolean isCleverSsoEnabled, boolean isQRCodeEnabled) {
        this.oauthUrl = oauthUrl;
        this.isGoogleSsoEnabled = isGoogleSsoEnabled;
        this.isClassLinkSsoSetup = isClassLinkSsoSetup;
        this.isCleverSsoEnabled = isCleverSsoEnabled;
        this.isQRCodeEnabled = isQRCodeEnabled;
    }

    /**
     * Builds a fresh list on each call in the fixed order Google, ClassLink, Clever, and LTI_SSO
     * is never added; e.g. flags false, true, true give [CLASSLINK, CLEVER], and all false give an
     * empty list, never null.
     */
    public List<SsoService> enabledOAuthServices() {
        List<SsoService> enabledServices = new ArrayList<>();
        if(isGoogleSsoEnabled) enabledServices.add(SsoService.GOOGLE);
        if(isClassLinkSsoSetup) enabledServices.add(SsoService.CLASSLINK);
        if(isCleverSsoEnabled) enabledServices.add(SsoService.CLEVER);

        return enabledServices;
    }

    public String getOAuthUrl() {
        return oauthUrl;
    }

    public boolean isQRCodeEnabled() {
        return isQRCodeEnabled;
    }
}
