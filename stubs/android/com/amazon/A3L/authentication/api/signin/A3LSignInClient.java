// Stand-in for the Amazon sign-in API's A3LSignInClient (the A3L authentication SDK is not served
// by any registry): one face for the Google and the AppAuth sign-in clients of the SDK pieces the
// repo holds, handing each call to the one it wraps.
package com.amazon.A3L.authentication.api.signin;

import android.content.Intent;

import com.amazon.A3L.authentication.appauth.AppAuthSignInClient;
import com.amazon.A3L.authentication.googlesignin.GoogleSignInClientWrapper;
import com.google.android.gms.tasks.Task;

public class A3LSignInClient {
    private final GoogleSignInClientWrapper googleClient;
    private final AppAuthSignInClient appAuthClient;

    public A3LSignInClient(GoogleSignInClientWrapper googleClient) {
        this.googleClient = googleClient;
        this.appAuthClient = null;
    }

    public A3LSignInClient(AppAuthSignInClient appAuthClient) {
        this.googleClient = null;
        this.appAuthClient = appAuthClient;
    }

    public Intent getSignInIntent() {
        return googleClient != null ? googleClient.getSignInIntent() : appAuthClient.getSignInIntent();
    }

    public Task signOut() {
        return googleClient != null ? googleClient.signOut() : appAuthClient.signOut();
    }

    public Task revokeAccess() {
        return googleClient != null ? googleClient.revokeAccess() : appAuthClient.revokeAccess();
    }
}
