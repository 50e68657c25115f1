/*
 * Holds a GoogleSignInClient together with a GoogleAuthHelper and forwards the sign-in intent,
 * access revocation and sign-out calls straight to the Google client. The intent and tasks
 * returned are Google's own, with no conversion to A3L types.
 */
package com.amazon.A3L.authentication.googlesignin;

import android.content.Intent;

import com.google.android.gms.auth.api.signin.GoogleSignInClient;
import com.google.android.gms.tasks.Task;

/**
 * Wraps the google signin client.
 */
public class GoogleSignInClientWrapper {

    private final GoogleSignInClient googleSignInClient;
    private final GoogleAuthHelper googleAuthHelper;

    public GoogleSignInClientWrapper(
            GoogleSignInClient googleSignInClient,
            GoogleAuthHelper googleSignInAuthHelper) {
        this.googleSignInClient = googleSignInClient;
        this.googleAuthHelper = googleSignInAuthHelper;
    }

    public Intent getSignInIntent() {
        return googleSignInClient.getSignInIntent();
    }

    public Task revokeAccess() {
        return googleSignInClient.revokeAccess();
    }

    public Task signOut() {
        return googleSignInClient.signOut();
    }
}
