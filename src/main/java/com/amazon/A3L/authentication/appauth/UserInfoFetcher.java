/*
 * Fetches the signed-in user's profile JSON from the OpenID Connect user-info endpoint, sending
 * the access token as a bearer token. It runs as a Callable on the token exchanger's executor and
 * returns the raw UTF-8 body for the account builder to parse. The token array is overwritten when
 * the call ends, so each instance serves one call.
 */
package com.amazon.A3L.authentication.appauth;

import android.net.Uri;

import com.amazon.A3L.authentication.api.signin.A3LStatusCodes;
import com.amazon.A3L.authentication.common.api.AuthException;

import net.openid.appauth.connectivity.DefaultConnectionBuilder;

import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.util.Arrays;
import java.util.concurrent.Callable;

import javax.net.ssl.HttpsURLConnection;

import okio.BufferedSource;
import okio.Okio;

/**
 * This class is responsible for fetching the user information by connecting to Google servers
 * with the given access token.
 */
public class UserInfoFetcher implements Callable {
    private final char[] accessToken;

    public UserInfoFetcher(char[] accessToken) {
        this.accessToken = accessToken;
    }

    @Override
    public String call() throws AuthException {
        try {
            Uri sourceUri = Uri.parse("https://openidconnect.googleapis.com/v1/userinfo");

            HttpsURLConnection conn =
                    (HttpsURLConnection) DefaultConnectionBuilder.INSTANCE.openConnection(sourceUri);
            //Build an Authorization bearer token header
            //Include the access token in GET request
            conn.setRequestProperty("Authorization", "Bearer " + String.valueOf(accessToken));
            // Redirects are not followed, so the Authorization header is sent only to this
            // endpoint.
            conn.setInstanceFollowRedirects(false);
            String response;
            // A status of 400 or above makes getInputStream throw IOException, which is reported
            // as NETWORK_ERROR below.
            try (BufferedSource source = Okio.buffer(Okio.source(conn.getInputStream()))) {
                response = source.readString(StandardCharsets.UTF_8);
            } finally {
                conn.disconnect();
            }

            return response;
        } catch (IOException ioEx) {
            throw new AuthException(A3LStatusCodes.NETWORK_ERROR,
                    A3LStatusCodes.getStatusCodeString(A3LStatusCodes.NETWORK_ERROR),
                    ioEx);
        } finally {
            // Runs on both success and failure, so a second call would send a zeroed token.
            Arrays.fill(accessToken, '0');
        }
    }
}
