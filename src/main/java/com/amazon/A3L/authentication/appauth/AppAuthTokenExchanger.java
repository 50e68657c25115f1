/*
 * Finishes sign-in after the browser returns. It turns the authorization response into a token
 * request and runs the exchange through the stored AuthorizationService. In the callback it saves
 * the tokens, fetches user info on the given executor, builds the account and saves it. getTask
 * must be called once per instance, because it creates the TaskCompletionSource that the async
 * callback completes later. Tokens go into AppAuthStateStore before the account is saved, since
 * saving copies the in-memory tokens, and each outcome is also recorded on the shared AuthState.
 */
package com.amazon.A3L.authentication.appauth;

import android.content.Context;

import com.amazon.A3L.authentication.api.signin.A3LSignInAccount;
import com.amazon.A3L.authentication.api.signin.A3LStatusCodes;
import com.amazon.A3L.authentication.common.api.AuthException;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.TaskCompletionSource;

import auth.AuthManager;

import java.util.Arrays;
import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.ExecutorService;

import net.openid.appauth.AuthorizationException;
import net.openid.appauth.AuthorizationResponse;
import net.openid.appauth.AuthorizationService;
import net.openid.appauth.TokenRequest;
import net.openid.appauth.TokenResponse;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * This class is responsible for requesting token response using the auth response and,
 * if successful, creating an account using the request and response received from
 * the AppAuth library and setting it in the signed in account state.
 */
public class AppAuthTokenExchanger {
    private final AuthorizationResponse authorizationResponse;
    private final AuthorizationException authorizationException;
    private final AuthorizationService authorizationService;
    private final Context context;
    private final ExecutorService executorService;
    private final AppAuthSignInAccountBuilder accountBuilder;

    /**
     * getTask creates this, and it is completed either in getTask or from the token callback,
     * never before getTask runs.
     */
    private TaskCompletionSource taskCompletionSource;

    public AppAuthTokenExchanger(AuthorizationResponse authorizationResponse, AuthorizationException authorizationException,
                                 AuthorizationService authorizationService, Context context,
                                 AppAuthSignInAccountBuilder accountBuilder,
                                 ExecutorService executorService
    ) {
        this.authorizationResponse = authorizationResponse;
        this.authorizationException = authorizationException;
        this.authorizationService = authorizationService;
        this.context = context;
        this.accountBuilder = accountBuilder;
        this.executorService = executorService;
    }

    private A3LSignInAccount fetchAccount(TokenResponse response)
            throws InterruptedException, ExecutionException, JSONException {
        // The serialized token response supplies the access token for the user-info call and the
        // fields the account builder reads.
        JSONObject tokenJson = response.jsonSerialize();
        String userInfoString = fetchUserInfo(tokenJson);
        JSONObject userInfo = new JSONObject(userInfoString);

        return accountBuilder.getA3LSignInAccount(userInfo, tokenJson);
    }

    private TokenRequest fetchTokenRequest() {
        String serverClientId = AuthManager.getServerClientId();
        // When a server client ID is set, it is sent as the audience parameter of the exchange;
        // otherwise the plain code exchange is used.
        if (serverClientId != null) {
            Map<String, String> additionalParams = new HashMap<>();
            additionalParams.put("audience", serverClientId);

            return authorizationResponse.createTokenExchangeRequest(additionalParams);
        }
        return authorizationResponse.createTokenExchangeRequest();
    }


    private String fetchUserInfo(JSONObject tokenResponse)
            throws InterruptedException, ExecutionException, JSONException {
        // Starts as an empty array so the finally block has something to overwrite even if reading
        // the token fails.
        char[] accessToken = new char[0];
        try {
            accessToken = tokenResponse.getString("access_token").toCharArray();
            // Blocks the callback thread until the user-info request on the executor finishes. A
            // network failure arrives as an ExecutionException wrapping the fetcher's
            // AuthException.
            return (String) executorService.submit(new UserInfoFetcher(accessToken)).get();
        } catch (JSONException | ExecutionException | InterruptedException e) {
            // Failures are recorded on the shared AuthState, then rethrown for the callback to
            // report.
            AppAuthStateStore.updateWithFutureTokenException(e);
            throw e;
        } finally {
            // Overwrites this copy of the token; the fetcher also zeroes the same array.
            Arrays.fill(accessToken, '0');
        }
    }

    private void performTokenExchange(TokenRequest tokenRequest) {
        authorizationService.performTokenRequest(tokenRequest,
                new AuthorizationService.TokenResponseCallback() {
                    @Override
                    public void onTokenRequestCompleted(TokenResponse response,
                                                        AuthorizationException exception) {
                        // The AuthState is updated first, whether the exchange succeeded or
                        // failed.
                        AppAuthStateStore.updateWithTokenResponse(response, exception);
                        A3LSignInAccount account;
                        if(response != null) {
                            try {
                                // Tokens are saved before the account is built and saved, since
                                // saveState copies whatever tokens are in memory.
                                saveTokens(response);
                                account = fetchAccount(response);

                                if(account != null) {
                                    saveState(context, account);
                                    taskCompletionSource.setResult(account);
                                }
                            } catch (JSONException e) {
                                // Bad or incomplete JSON from either response fails the task with
                                // INVALID_ACCOUNT, while errors from the user-info call are passed
                                // on as they are.
                                taskCompletionSource.setException(new AuthException(
                                        A3LStatusCodes.INVALID_ACCOUNT, e));
                            }  catch (ExecutionException | InterruptedException e) {
                                taskCompletionSource.setException(e);
                            }
                        } else {
                            // A null response means the exchange failed, so the AppAuth exception
                            // is wrapped as INVALID_ACCOUNT.
                            taskCompletionSource.setException(new
                                    AuthException(A3LStatusCodes.INVALID_ACCOUNT,
                                    exception));
                        }
                    }
                });
    }

    private void saveState(Context context, A3LSignInAccount account) {
        AppAuthStateStore.setA3LSignInAccount(account);
        // Uses the JSON from the builder's last build, which is the account just created.
        AppAuthStateStore.setSignedInAccount(context, accountBuilder.getAccountAsString());
    }

    /**
     * The refresh token is updated only when one is returned. Otherwise the earlier one remains.
     * The access token and its expiry, which may be absent, are updated whenever an access token
     * is returned.
     */
    private void saveTokens(TokenResponse response) {
        String refreshToken = response.refreshToken;
        if (refreshToken != null) {
            AppAuthStateStore.setRefreshToken(refreshToken.toCharArray());
        }
        if (response.accessToken != null) {
            AppAuthStateStore.updateAccessToken(response.accessToken.toCharArray(),
                    response.accessTokenExpirationTime);
        }
    }

    public Task getTask() {
        taskCompletionSource = new TaskCompletionSource();
        // An exception read from the returned intent fails the task with SIGN_IN_CANCELLED, and no
        // token request is sent.
        if (authorizationException != null) {
            taskCompletionSource.setException(
                    new AuthException(A3LStatusCodes.SIGN_IN_CANCELLED, authorizationException));
            return taskCompletionSource.getTask();
        }

        TokenRequest tokenRequest = fetchTokenRequest();
        performTokenExchange(tokenRequest);

        return taskCompletionSource.getTask();
    }
}
