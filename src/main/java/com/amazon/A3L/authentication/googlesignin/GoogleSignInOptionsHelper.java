/*
 * Translates A3LSignInOptions into GoogleSignInOptions by passing one builder through four static
 * steps in turn: scopes, hosted domain, account name and ID token request. Each step reads one
 * setting and changes the builder only when that setting is present or enabled, so unset options
 * leave the builder as it was.
 */
package com.amazon.A3L.authentication.googlesignin;

import com.amazon.A3L.authentication.api.signin.A3LSignInOptions;
import com.google.android.gms.auth.api.signin.GoogleSignInOptions;
import com.google.android.gms.common.api.Scope;

import java.util.ArrayList;
import java.util.List;

/**
 * Util methods to convert A3L sign in options into Google sign in options.
 */
public class GoogleSignInOptionsHelper {

    private static void requestIdToken(GoogleSignInOptions.Builder googleSignInOptionsBuilder,
                                       A3LSignInOptions mobileSignInOptions) {
        // An ID token is requested only when the flag is set, and then for the server client id
        // taken from the same options.
        if (mobileSignInOptions.isIdTokenRequested()) {
            googleSignInOptionsBuilder.requestIdToken(mobileSignInOptions.getServerClientId());
        }
    }

    private static void setAccount(GoogleSignInOptions.Builder googleSignInOptionsBuilder,
                                   A3LSignInOptions mobileSignInOptions) {
        if (mobileSignInOptions.getAccount() != null) {
            googleSignInOptionsBuilder.setAccountName(mobileSignInOptions.getAccount().name);
        }
    }

    private static void setHostedDomain(GoogleSignInOptions.Builder googleSignInOptionsBuilder,
                                        A3LSignInOptions mobileSignInOptions) {
        if (mobileSignInOptions.getHostedDomain() != null) {
            googleSignInOptionsBuilder.setHostedDomain(mobileSignInOptions.getHostedDomain());
        }
    }

    private static void setScopes(GoogleSignInOptions.Builder googleSignInOptionsBuilder,
                                  A3LSignInOptions mobileSignInOptions) {

        // Each string becomes a Google Scope in list order; e.g. ["email", "profile"] leads to
        // requestScopes(openid, email, profile).
        List<Scope> requestedScopes = new ArrayList<>();

        for (String scopeStr : mobileSignInOptions.getScopeStrings()) {
            Scope newScope = new Scope(scopeStr);
            requestedScopes.add(newScope);
        }
        // "openid" is requested in both branches, so with no scope strings the request carries
        // openid alone.
        if (requestedScopes.size() != 0) {
            googleSignInOptionsBuilder
                    .requestScopes(
                            new Scope("openid"),
                            requestedScopes.toArray(new Scope[0]));
        } else {
            googleSignInOptionsBuilder.requestScopes(
                    new Scope("openid"));
        }
    }

    /**
     * The builder starts without a preset configuration, so only what the steps below add ends up
     * in the options.
     */
    public GoogleSignInOptions fetchGoogleSignInOptions(A3LSignInOptions a3lSignInOptions) {
        GoogleSignInOptions.Builder signInOptionsBuilder =
                new GoogleSignInOptions.Builder();
        setScopes(signInOptionsBuilder, a3lSignInOptions);
        setHostedDomain(signInOptionsBuilder, a3lSignInOptions);
        setAccount(signInOptionsBuilder, a3lSignInOptions);
        requestIdToken(signInOptionsBuilder, a3lSignInOptions);
        return signInOptionsBuilder.build();
    }
}
