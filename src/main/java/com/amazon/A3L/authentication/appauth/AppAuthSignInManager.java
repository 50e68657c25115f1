package com.amazon.A3L.authentication.appauth;

import android.content.Context;
import android.content.Intent;

import androidx.annotation.NonNull;

import com.amazon.A3L.authentication.api.signin.A3LSignInAccount;
import com.amazon.A3L.authentication.api.signin.A3LSignInClient;
import com.amazon.A3L.authentication.api.signin.A3LSignInOptions;
import com.google.android.gms.tasks.Task;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import net.openid.appauth.AuthorizationException;
import net.openid.appauth.AuthorizationRequest;
import net.openid.appauth.AuthorizationResponse;
import net.openid.appauth.AuthorizationService;

/**
 * This is the main class that uses the provided factory to get the sign in client and also
 * retrieves the signed in account when the sign in process is complete.
 */
public class AppAuthSignInManager {
    private final AppAuthRequestFactory requestFactory;
    private final AppAuthHelper appAuthHelper;

    public AppAuthSignInManager(AppAuthRequestFactory requestFactory, AppAuthHelper appAuthHelper) {
        this.requestFactory = requestFactory;
        this.appAuthHelper = appAuthHelper;
    }

    /**
     * Must run before sign-in. It stores the request, context and encrypted preferences that later
     * calls read from AppAuthStateStore. The client receives its own AppAuthHelper, while the
     * injected one serves getSignedInAccountFromIntent.
     */
    public A3LSignInClient getA3LSignInClient(@NonNull Context appContext,
                                                 A3LSignInOptions signInOptions)
    {
        // Create the sign in request using the sign in options specified by the user.
        AuthorizationRequest authRequest = requestFactory.fetchAuthorizationRequest(signInOptions);

        // Store the auth request along with application context for future use
        AppAuthStateStore.setAuthorizationRequest(authRequest);
        AppAuthStateStore.setContext(appContext);
        // If encryption setup fails here, sign-in still works, but nothing is persisted across
        // restarts.
        AppAuthStateStore.createEncryptedSharedPreferences(appContext);

        // Construct the sign in implementation for AppAuth SDK and return a client created using the AppAuth SDK.
        AppAuthHelper appAuthHelper = new AppAuthHelper();
        AppAuthSignInClient appAuthSignInClient = new AppAuthSignInClient(authRequest,
                appContext, appAuthHelper);

        return new A3LSignInClient(appAuthSignInClient);
    }

    /**
     * Returns null until the preferences exist and hold a parseable stored account. It also
     * reloads the stored tokens into memory.
     */
    public A3LSignInAccount getLastSignedInAccount() {
        return AppAuthStateStore.getLastSignedInAccount();
    }

    /**
     * The redirect result is recorded on the auth state before the exchange starts, so a failed
     * authorization is recorded even though the task then fails with code 12501. Each call creates
     * its own executor for the user-info request.
     */
    public Task getSignedInAccountFromIntent(
            @NonNull Intent signInResult) {
        Context context = AppAuthStateStore.getContext();
        AuthorizationResponse authorizationResponse = appAuthHelper.getAuthorizationResponse(signInResult);
        AuthorizationException authException = appAuthHelper.getAuthorizationException(signInResult);

        appAuthHelper.updateAuthState(authorizationResponse, authException);
        AuthorizationService authorizationService = AppAuthStateStore.getAuthorizationService();
        AppAuthSignInAccountBuilder accountBuilder = new AppAuthSignInAccountBuilder();
        ExecutorService executorService = Executors.newSingleThreadExecutor();

        AppAuthTokenExchanger tokenExchanger = new AppAuthTokenExchanger(authorizationResponse,
                authException, authorizationService, context, accountBuilder, executorService);

        return tokenExchanger.getTask();
    }
}
