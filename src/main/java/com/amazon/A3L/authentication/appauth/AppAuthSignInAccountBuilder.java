/*
 * Builds the JSON behind an A3LSignInAccount from two sources. The serialized token response
 * supplies the tokens, granted scopes and authorization code, and the user-info response supplies
 * the subject, profile fields and email. getA3LSignInAccount resets the JSON, fills it in that
 * order, adds the scopes of the stored authorization request, then wraps it. getAccountAsString
 * returns that same JSON for saving, so it works only after a build. grantedScopes is kept between
 * steps because the email and profile checks compare against it.
 */
package com.amazon.A3L.authentication.appauth;

import com.amazon.A3L.authentication.api.signin.A3LSignInAccount;

import java.util.Set;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * This class is responsible for creating an account from the response received from
 * Google authorization server.
 */
public class AppAuthSignInAccountBuilder {
    private JSONObject account;
    private String grantedScopes;

    private void addDetailsFromAuthResponse(JSONObject response) throws JSONException {
        // getString throws JSONException when a key is absent, so a token response without an ID
        // token, refresh token, access token or scope stops the build.
        account.put("id_token", response.getString("id_token"));
        account.put("refresh_token",
                response.getString("refresh_token"));
        account.put("access_token",
                response.getString("access_token"));
        grantedScopes = response.getString("scope");
        account.put("granted_scopes", grantedScopes);
        setAuthCode(response);
    }

    private void addDetailsFromTokenResponse(JSONObject userInfoResponse)
            throws JSONException {
        account.put("sub", userInfoResponse.getString("sub"));
        setProfileDetails(userInfoResponse);
        setEmail(userInfoResponse);
    }

    /**
     * Needs the authorization request stored in AppAuthStateStore. A null scope set records
     * "openid", an empty set records "", and {"openid","email"} records "openid email" with single
     * spaces and no trailing space.
     */
    private void addRequestedScopes() throws JSONException {
        Set<String> scopes = AppAuthStateStore.getAuthorizationRequest().getScopeSet();
        if (scopes == null) {
            account.put("requested_scopes", "openid");
            return;
        }

        StringBuilder scopeString = null;
        for (String scope: scopes) {
            if (scopeString == null) {
                scopeString = new StringBuilder();
            } else {
                scopeString.append(" ");
            }
            scopeString.append(scope);
        }
        String requestedScopes = scopeString != null ? scopeString.toString() : "";
        account.put("requested_scopes", requestedScopes);
    }

    private void setAuthCode(JSONObject response) throws JSONException {
        // The code comes from the request object nested inside the serialized token response.
        JSONObject authCode = response.getJSONObject("request");
        account.put("authorization_code",
                authCode.get("authorizationCode"));
    }

    private void setEmail(JSONObject response) throws JSONException {
        try {
            account.put("email", response.getString("email"));
        } catch (JSONException e) {
            // A missing email fails the build only when the granted scopes contain "email" as a
            // substring; otherwise the email is stored as "".
            if (grantedScopes.contains("email")) {
                throw new JSONException("Email is Not received in response");
            }
        }
        account.put("email", response.optString("email", ""));
    }

    private void setProfileDetails(JSONObject response) throws JSONException {
        try {
            // optString never throws on a missing key, so absent profile fields are stored as "".
            account.put("display_name",
                    response.optString("name", ""));
            account.put("given_name",
                    response.optString("given_name", ""));
            account.put("family_name",
                    response.optString("family_name", ""));
            account.put("picture",
                    response.optString("picture", ""));
        } catch (JSONException e) {
            if (grantedScopes.contains("profile")) {
                throw new JSONException("Profile Details are Not received in response");
            }
        }
    }

    public A3LSignInAccount getA3LSignInAccount(JSONObject userInfoResponse,
                                                JSONObject tokenResponse
    ) throws JSONException {
        account = new JSONObject();

        addDetailsFromAuthResponse(tokenResponse);
        addDetailsFromTokenResponse(userInfoResponse);
        addRequestedScopes();

        return new A3LSignInAccount(account);
    }

    public String getAccountAsString() {
        return account.toString();
    }

}
