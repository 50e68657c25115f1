/*
 * Wraps the AppAuth calls that the sign-in client and manager use. It reads authorization results
 * from a returned intent, feeds them into the shared state in AppAuthStateStore, and turns revoke
 * and sign-out outcomes into Play services Tasks. Revocation is two steps that must run in order:
 * executeRevokeAccess starts the request on its own thread, then handleRevokeAccessResponse waits
 * for the HTTP status on a second thread, so neither step blocks the caller.
 */
package com.amazon.A3L.authentication.appauth;

import android.content.Context;
import android.content.Intent;

import com.amazon.A3L.authentication.api.signin.A3LSignInAccount;
import com.amazon.A3L.authentication.api.signin.A3LStatusCodes;
import com.amazon.A3L.authentication.common.api.AuthException;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.TaskCompletionSource;

import java.util.concurrent.ExecutionException;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.Future;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.TimeoutException;

import net.openid.appauth.AuthorizationException;
import net.openid.appauth.AuthorizationResponse;

/**
 * This is a wrapper helper class for the AppAuth library. Contains methods that wrap some of the
 * functionalities of AppAuth methods.
 */
public class AppAuthHelper {

    public Future<Integer> executeRevokeAccess() {
        // Each call gets a new single-thread executor. Calling shutdown right after submit lets
        // the submitted work finish but refuses new tasks, so the thread ends once the status is
        // known.
        ExecutorService executorService = Executors.newSingleThreadExecutor();
        Future<Integer> statusFuture = executorService.submit(new RevokeAccessCallable());
        executorService.shutdown();
        return statusFuture;
    }

    public AuthorizationException getAuthorizationException(Intent intent) {
        return AuthorizationException.fromIntent(intent);
    }

    public AuthorizationResponse getAuthorizationResponse(Intent intent) {
        return AuthorizationResponse.fromIntent(intent);
    }

    public Task handleRevokeAccessResponse(Future<Integer> statusFuture) {
        TaskCompletionSource revokeAccessTaskCompletionSource = new TaskCompletionSource();
        ExecutorService responseExecutor = Executors.newSingleThreadExecutor();
        responseExecutor.execute(new Runnable() {
            @Override
            public void run() {
                try {
                    // Check response is success
                    if (statusFuture.get(2000, TimeUnit.MILLISECONDS).intValue() == 200) {
                        revokeAccessTaskCompletionSource.setResult(null);
                    } else {
                        // The future is already done here, so the second get returns at once; for
                        // example, a 401 gives a NETWORK_ERROR reading "Revoke access failed with
                        // HTTP Status: 401".
                        revokeAccessTaskCompletionSource.setException(
                                new AuthException(A3LStatusCodes.NETWORK_ERROR,
                                        "Revoke access failed with HTTP Status: " +
                                                statusFuture.get(2000, TimeUnit.MILLISECONDS)
                                ));
                    }
                } catch (ExecutionException | InterruptedException | TimeoutException e) {
                    // Timeouts, interruptions and failures inside the revoke work are passed on as
                    // they are, not wrapped in AuthException.
                    revokeAccessTaskCompletionSource.setException(e);
                }
            }
        });
        responseExecutor.shutdown();
        return revokeAccessTaskCompletionSource.getTask();
    }

    public Task handleSignOutResult(Context context) {
        TaskCompletionSource completionSource = new TaskCompletionSource();
        A3LSignInAccount lastLoggedInUser = AppAuthStateStore.getLastSignedInAccount();
        // Sign-out succeeds only when the store finds no saved account, which holds once
        // preferences are cleared or were never created; any account still readable makes it fail
        // with INTERNAL_ERROR.
        if (lastLoggedInUser == null) {
            completionSource.setResult(null);
        } else {
            completionSource.setException(new AuthException(A3LStatusCodes.INTERNAL_ERROR));
        }
        return completionSource.getTask();
    }

    public void updateAuthState(AuthorizationResponse authorizationResponse, AuthorizationException authException) {
        // AppAuthStateStore must already hold an AuthState, which fetchAuthorizationRequest
        // creates before sign-in starts.
        AppAuthStateStore.updateWithAuthResponse(authorizationResponse, authException);
    }
}
