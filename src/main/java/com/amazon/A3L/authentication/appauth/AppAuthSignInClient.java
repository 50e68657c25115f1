/*
 * Holds one prepared authorization request, plus the context and helper, and offers three user
 * actions on it. getSignInIntent creates the AuthorizationService and stores it so the later token
 * exchange in AppAuthSignInManager can reuse it. revokeAccess and signOut clear saved data in
 * AppAuthStateStore and report the result through Tasks from AppAuthHelper.
 */
package com.amazon.A3L.authentication.appauth;

import android.content.Context;
import android.content.Intent;

import com.google.android.gms.tasks.Task;

import java.util.concurrent.Future;

import net.openid.appauth.AuthState;
import net.openid.appauth.AuthorizationRequest;
import net.openid.appauth.AuthorizationService;
import net.openid.appauth.AuthorizationServiceConfiguration;

/**
 * This class serves as a client for the sign in service which provides methods such as Sign In,
 * Sign Out and Revoke Access.
 */
public class AppAuthSignInClient {
    private final AuthorizationRequest authorizationRequest;
    private final Context appContext;
    private final AppAuthHelper appAuthHelper;

    public AppAuthSignInClient(AuthorizationRequest authorizationRequest, Context appContext,
                        AppAuthHelper appAuthHelper) {
        this.authorizationRequest = authorizationRequest;
        this.appContext = appContext;
        this.appAuthHelper = appAuthHelper;
    }

    public Intent getSignInIntent() {
        AuthorizationService authorizationService = new AuthorizationService(appContext);
        AppAuthStateStore.setAuthorizationService(authorizationService);
        return authorizationService.getAuthorizationRequestIntent(authorizationRequest);
    }

    public Task revokeAccess() {
        // The revoke request starts before saved data is cleared, and the wait for its status
        // happens on another thread.
        Future<Integer> response = appAuthHelper.executeRevokeAccess();
        AppAuthStateStore.removeSavedAuthData();
        return appAuthHelper.handleRevokeAccessResponse(response);
    }

    public Task signOut() {
        // Replacing the AuthState keeps the service configuration but drops all tokens, and the
        // sign-out result is checked only after preferences are cleared.
        AuthorizationServiceConfiguration serviceConfig = AppAuthStateStore.getCurrentState()
                .getAuthorizationServiceConfiguration();
        AppAuthStateStore.setCurrentState(new AuthState(serviceConfig));
        AppAuthStateStore.removeSavedAuthData();
        AppAuthStateStore.resetRefreshToken();
        return appAuthHelper.handleSignOutResult(appContext);
    }

}
