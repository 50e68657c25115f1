/*
 * Builds the AppAuth authorization request for a sign-in from the caller's options.
 * fetchAuthorizationRequest first derives the service configuration from the current AuthState,
 * adding the hosted domain to the authorization endpoint when one is given. It then replaces the
 * stored AuthState with a new one around that configuration. Last, it fills in the client ID and
 * redirect derived from the stored app client ID, the joined scopes, offline access and an
 * optional login hint. AppAuthStateStore must hold a current AuthState with a configuration before
 * the first call.
 */
package com.amazon.A3L.authentication.appauth;

import android.accounts.Account;
import android.net.Uri;
import android.util.Log;

import com.amazon.A3L.authentication.api.signin.A3LSignInOptions;

import java.util.HashMap;
import java.util.Map;

import net.openid.appauth.AuthState;
import net.openid.appauth.AuthorizationRequest;
import net.openid.appauth.AuthorizationServiceConfiguration;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * This class is responsible for building the authorization request from the sign in options.
 */
public class AppAuthRequestFactory {

    private static final String PACKAGE_NAME = "A3LAuth";
    private static final String ACCESS_TYPE = "access_type";
    private static final String OFFLINE_ACCESS = "offline";
    private static final String HOSTED_DOMAIN_QUERY = "?hd=";
    private static final String AUTHORIZATION_ENDPOINT = "authorization_endpoint";
    private static final String DISCOVERY_DOC = "discoveryDoc";


    /**
     * Sends access_type=offline with the request, which asks the server to issue a refresh token
     * along with the access token.
     */
    private Map<String, String> getOfflineAccessAdditionalParameter() {
        Map<String, String> additionalParam = new HashMap<>();
        additionalParam.put(ACCESS_TYPE, OFFLINE_ACCESS);
        return additionalParam;
    }

    private String getScopeString(A3LSignInOptions options) {
        // Puts a space after each scope, so ["openid", "email"] becomes "openid email " with a
        // trailing space.
        StringBuilder scopeString = new StringBuilder();
        for (String scope: options.getScopeStrings()) {
            scopeString.append(scope).append(" ");
        }
        return scopeString.toString();
    }

    private AuthorizationServiceConfiguration fetchAuthorizationServiceConfiguration(A3LSignInOptions options) {
        AuthorizationServiceConfiguration serviceConfig = AppAuthStateStore.getCurrentState().getAuthorizationServiceConfiguration();
        String hostedDomain = options.getHostedDomain();

        // Without a hosted domain the stored configuration is reused unchanged.
        if (hostedDomain != null) {
            try {
                JSONObject serviceConfigJson = serviceConfig.toJson();
                JSONObject discoveryDoc = serviceConfigJson.getJSONObject(DISCOVERY_DOC);
                String endpoint = discoveryDoc.get(AUTHORIZATION_ENDPOINT).toString();
                // After an earlier request the auth state gives back that request's configuration,
                // so a domain query already there is replaced, not appended to.
                int earlierQuery = endpoint.indexOf(HOSTED_DOMAIN_QUERY);
                // For example, an endpoint "E?hd=a.com" with hosted domain "b.com" becomes
                // "E?hd=b.com", and a plain "E" also becomes "E?hd=b.com".
                Uri authorizationEndpoint = Uri.parse((earlierQuery < 0 ? endpoint
                        : endpoint.substring(0, earlierQuery)) + HOSTED_DOMAIN_QUERY + hostedDomain);

                discoveryDoc.put(AUTHORIZATION_ENDPOINT, authorizationEndpoint);
                serviceConfigJson.put(DISCOVERY_DOC, discoveryDoc);

                serviceConfig = AuthorizationServiceConfiguration.fromJson(serviceConfigJson);
            } catch (JSONException exception) {
                // A configuration without a discovery document or endpoint ends up here, and the
                // unmodified configuration is used.
                Log.e(PACKAGE_NAME, "Error processing Login Hint. Proceeding without login hint");
            }
        }
        // This runs whether or not the endpoint was changed, so every request starts from a new
        // AuthState that carries no earlier tokens.
        AppAuthStateStore.setCurrentState(new AuthState(serviceConfig));

        return serviceConfig;
    }

    private void setLoginHint(A3LSignInOptions options, AuthorizationRequest.Builder authBuilder) {
        Account account = options.getAccount();
        if (null != account) {
            authBuilder.setLoginHint(account.name);
        }
    }

    public AuthorizationRequest fetchAuthorizationRequest(A3LSignInOptions options) {
        String appClientId = AppAuthStateStore.getAppClientId();
        AuthorizationServiceConfiguration authServiceConfig = fetchAuthorizationServiceConfiguration(options);
        // With an app client ID of "123-abc", the client ID becomes
        // "123-abc.apps.googleusercontent.com" and the redirect becomes
        // "com.googleusercontent.apps.123-abc:/oauth2redirect". The "code" response type returns
        // an authorization code that is exchanged for tokens later.
        AuthorizationRequest.Builder authRequestBuilder = new AuthorizationRequest.Builder
                (authServiceConfig, appClientId + ".apps.googleusercontent.com",
                        "code", Uri.parse("com.googleusercontent.apps." +
                        appClientId + ":/oauth2redirect"));

        authRequestBuilder.setScopes(getScopeString(options));
        authRequestBuilder.setAdditionalParameters(getOfflineAccessAdditionalParameter());
        setLoginHint(options, authRequestBuilder);

        return authRequestBuilder.build();
    }

}
