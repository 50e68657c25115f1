/*
 * Keeps all sign-in state for the process in static fields: the AuthState, request, service,
 * context, cached account and tokens. A copy of the account and tokens is also kept in encrypted
 * shared preferences. Callers put tokens and the account in memory first, then save them;
 * getLastSignedInAccount reads them back and reloads the in-memory tokens, so a session can
 * survive a restart. createEncryptedSharedPreferences must run first, and until it succeeds every
 * saving method only logs and reads return null. The AuthState must be set before any update
 * method runs.
 */
package com.amazon.A3L.authentication.appauth;

import android.content.Context;
import android.content.SharedPreferences;
import android.util.Log;

import androidx.security.crypto.EncryptedSharedPreferences;
import androidx.security.crypto.MasterKey;

import com.amazon.A3L.authentication.api.signin.A3LSignInAccount;

import java.io.IOException;
import java.security.GeneralSecurityException;
import java.util.Arrays;

import net.openid.appauth.AuthState;
import net.openid.appauth.AuthorizationException;
import net.openid.appauth.AuthorizationRequest;
import net.openid.appauth.AuthorizationResponse;
import net.openid.appauth.AuthorizationService;
import net.openid.appauth.TokenResponse;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * A state accessing and managing class with static methods for the AppAuth library.
 */
public class AppAuthStateStore {
    /**
     * Tokens are held as char arrays so they can be overwritten in place, as resetRefreshToken and
     * the token exchanger do.
     */
    private static char[] refreshToken;
    private static char[] accessToken;
    private static Long accessTokenExpiresAt;
    private static String appClientId;
    private static AuthorizationService authorizationService;
    private static A3LSignInAccount a3LSignInAccount;
    private static AuthState authState;
    private static AuthorizationRequest authorizationRequest;
    private static Context context;
    /**
     * Null until createEncryptedSharedPreferences succeeds, and checked by every read and write of
     * saved data.
     */
    private static SharedPreferences sharedPreferences;

    public static void createEncryptedSharedPreferences(Context context) {
        MasterKey masterKeyAlias;
        try {
            // The master key uses AES-256-GCM. Preference keys are encrypted with AES-256-SIV,
            // which is deterministic so lookups by name still work, and values with AES-256-GCM.
            masterKeyAlias = new MasterKey.Builder(context)
                    .setKeyScheme(MasterKey.KeyScheme.AES256_GCM)
                    .build();

            sharedPreferences = EncryptedSharedPreferences.create(
                    context,
                    "a3l_secured_preferences",
                    masterKeyAlias,
                    EncryptedSharedPreferences.PrefKeyEncryptionScheme.AES256_SIV,
                    EncryptedSharedPreferences.PrefValueEncryptionScheme.AES256_GCM
            );
        } catch (IOException | GeneralSecurityException e) {
            // The failure is only logged and sharedPreferences is left as it was, so the app keeps
            // running but saved sign-in state may not be restored.
            Log.w("A3L_Authentication", "Unable to create encrypted shared preferences." +
                    "User might be prompted to login everytime the app is opened anew");
        }
    }

    public static A3LSignInAccount getA3LSignInAccount() { return a3LSignInAccount; }

    public static char[] getAccessToken() { return accessToken; }

    public static Long getAccessTokenExpiresAt() { return accessTokenExpiresAt; }

    public static String getAppClientId() { return appClientId; }

    public static AuthorizationRequest getAuthorizationRequest() { return authorizationRequest; }

    public static AuthorizationService getAuthorizationService() { return authorizationService; }

    public static Context getContext() { return context; }

    public static AuthState getCurrentState() { return authState; }

    public static A3LSignInAccount getLastSignedInAccount()  {
        // Besides returning the account, this reloads the refresh and access tokens into memory,
        // and missing tokens become empty arrays, not null.
        if (sharedPreferences != null) {
            String account = sharedPreferences.getString("account","");
            refreshToken = sharedPreferences.getString("refresh_token", "").toCharArray();
            accessToken = sharedPreferences.getString("access_token", "").toCharArray();
            String expiresAt = sharedPreferences.getString("expires_at", "");

            // String.valueOf writes "null" for an absent expiry, so both that and a missing value
            // leave the in-memory expiry unchanged; "1700000000000" parses to 1700000000000L.
            if(!expiresAt.equals("") && !expiresAt.equals("null")) {
                accessTokenExpiresAt = Long.parseLong(expiresAt);
            }
            // An empty or unparsable account gives null, which handleSignOutResult treats as
            // signed out.
            if(!account.isEmpty()) {
                try {
                    JSONObject accountInfo = new JSONObject(account);
                    a3LSignInAccount = new A3LSignInAccount(accountInfo);
                    return a3LSignInAccount;
                } catch (JSONException exception) {
                    return null;
                }
            }
        }
        return null;
    }

    public static char[] getRefreshToken() { return refreshToken; }

    public static void removeSavedAuthData() {
        // Only the service and cached account are cleared in memory; the AuthState and token
        // arrays stay until a caller replaces or overwrites them.
        authorizationService = null;
        a3LSignInAccount = null;

        if (sharedPreferences != null) {
            SharedPreferences.Editor prefsEditor = sharedPreferences.edit();
            prefsEditor.clear();
            // commit writes to disk before it returns, unlike the apply calls used elsewhere in
            // this class.
            prefsEditor.commit();
        }
    }

    public static void resetRefreshToken() {
        // Overwrites the refresh token characters with '0' in place, so every holder of the same
        // array sees the change. The array must have been loaded or set first.
        Arrays.fill(refreshToken, '0');
    }

    public static void setA3LSignInAccount(A3LSignInAccount a3LSignInAccount) {
        AppAuthStateStore.a3LSignInAccount = a3LSignInAccount;
    }

    public static void setAccessToken(char[] accessToken) {
        AppAuthStateStore.accessToken = accessToken;
    }

    public static void setAccessTokenExpiresAt(Long accessTokenExpiresAt) {
        AppAuthStateStore.accessTokenExpiresAt = accessTokenExpiresAt;
    }

    public static void setAppClientId(String appClientId) {
        AppAuthStateStore.appClientId = appClientId;
    }

    public static void setAuthorizationRequest(AuthorizationRequest authorizationRequest) {
        AppAuthStateStore.authorizationRequest = authorizationRequest;
    }

    public static void setAuthorizationService(AuthorizationService authorizationService) {
        AppAuthStateStore.authorizationService = authorizationService;
    }

    public static void setContext(Context context) {
        AppAuthStateStore.context = context;
    }

    public static void setCurrentState(AuthState authState) {
        AppAuthStateStore.authState = authState;
    }

    public static void setRefreshToken(char[] refreshToken) {
        AppAuthStateStore.refreshToken = refreshToken;
    }

    public static void setSignedInAccount(Context context, String account) {
        // Saves the account JSON together with the current in-memory tokens, so the tokens must be
        // set before this call; a null expiry is written as "null".
        if(sharedPreferences != null) {
            Log.d("A3LAuthentication", "Updating shared preferences with current account.");
            SharedPreferences.Editor editor = sharedPreferences.edit();
            editor.putString("account", account);
            editor.putString("refresh_token", String.valueOf(refreshToken));
            editor.putString("access_token", String.valueOf(accessToken));
            editor.putString("expires_at", String.valueOf(accessTokenExpiresAt));
            // apply writes to disk in the background, but the in-memory preferences see the change
            // at once.
            editor.apply();
        } else {
            Log.e("A3LAuthentication", "Could not find shared preferences.");
        }
    }

    /**
     * The in-memory token and expiry change only when preferences exist. For example, an expiry of
     * 1700000000000 is stored as "1700000000000", and an absent one as "null".
     */
    public static void updateAccessToken(char[] accessToken, Long tokenExpiresAt) {
        if (sharedPreferences != null) {
            Log.d("A3LAuthentication", "Updating shared preferences with access token.");
            SharedPreferences.Editor editor = sharedPreferences.edit();
            AppAuthStateStore.accessToken = accessToken;
            AppAuthStateStore.accessTokenExpiresAt = tokenExpiresAt;

            editor.putString("access_token", String.valueOf(AppAuthStateStore.accessToken));
            editor.putString("expires_at", String.valueOf(accessTokenExpiresAt));
            editor.apply();
        } else {
            Log.e("A3LAuthentication", "Could not find shared preferences.");
        }
    }

    public static void updateWithAuthResponse(AuthorizationResponse response,
                                              AuthorizationException exception) {
        // The AuthState must already be set, which happens when the authorization request is
        // built.
        authState.update(response, exception);
    }

    public static void updateWithFutureTokenException(Exception e) {
        // Any failure while fetching user info is recorded on the AuthState as a JSON
        // deserialization error, with the cause attached.
        AuthorizationException exception = AuthorizationException
                .fromTemplate(AuthorizationException.GeneralErrors.JSON_DESERIALIZATION_ERROR, e);
        authState.update((TokenResponse) null, exception);
    }

    public static void updateWithTokenResponse(TokenResponse response,
                                               AuthorizationException exception) {
        authState.update(response, exception);
    }
}
