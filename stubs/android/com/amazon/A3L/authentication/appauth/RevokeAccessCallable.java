// Stand-in for the A3L authentication SDK's RevokeAccessCallable (the SDK is not served by any
// registry): revokes the stored AppAuth token at the discovery document's revocation endpoint and
// gives the HTTP status (200 = revoked). The token is read when it is created, before
// AppAuthSignInClient.revokeAccess clears the stored data.
package com.amazon.A3L.authentication.appauth;

import android.net.Uri;

import java.net.HttpURLConnection;
import java.util.concurrent.Callable;

import discovery.DiscoveryDocs;
import net.openid.appauth.connectivity.DefaultConnectionBuilder;

public class RevokeAccessCallable implements Callable<Integer> {
    private final String token;

    public RevokeAccessCallable() {
        char[] refreshToken = AppAuthStateStore.getRefreshToken();
        char[] accessToken = AppAuthStateStore.getAccessToken();
        token = refreshToken != null && refreshToken.length > 0 ? String.valueOf(refreshToken)
                : accessToken != null ? String.valueOf(accessToken) : "";
    }

    @Override
    public Integer call() throws Exception {
        Uri uri = Uri.parse(DiscoveryDocs.DISCOVER_DOC.getJSONObject("discoveryDoc")
                .getString("revocation_endpoint")).buildUpon()
                .appendQueryParameter("token", token).build();
        HttpURLConnection conn = DefaultConnectionBuilder.INSTANCE.openConnection(uri);
        conn.setRequestMethod("POST");
        conn.setRequestProperty("Content-Type", "application/x-www-form-urlencoded");
        conn.setInstanceFollowRedirects(false);
        try {
            return conn.getResponseCode();
        } finally {
            conn.disconnect();
        }
    }
}
