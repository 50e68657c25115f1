/*
 * Builds A3L sign-in objects on top of Google Sign-In. GoogleSignInOptionsHelper converts the
 * options, and GoogleAuthHelper obtains a Google client, which is wrapped in
 * GoogleSignInClientWrapper inside an A3LSignInClient. A sign-in activity's result intent is
 * turned into a task of A3LSignInAccount, and the last signed-in account is converted on request.
 * Both helpers are injected once and shared by every method.
 */
package com.amazon.A3L.authentication.googlesignin;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

import androidx.annotation.NonNull;

import com.amazon.A3L.authentication.api.signin.A3LSignInAccount;
import com.amazon.A3L.authentication.api.signin.A3LSignInClient;
import com.amazon.A3L.authentication.api.signin.A3LSignInOptions;
import com.google.android.gms.auth.api.signin.GoogleSignIn;
import com.google.android.gms.auth.api.signin.GoogleSignInAccount;
import com.google.android.gms.auth.api.signin.GoogleSignInClient;
import com.google.android.gms.auth.api.signin.GoogleSignInOptions;
import com.google.android.gms.tasks.Task;

public class GoogleSignInProvider {

    private final GoogleAuthHelper googleAuthHelper;
    private final GoogleSignInOptionsHelper googleSignInOptionsHelper;

    public GoogleSignInProvider(GoogleAuthHelper googleAuthHelper,
                                GoogleSignInOptionsHelper googleSignInOptionsHelper) {
        this.googleAuthHelper = googleAuthHelper;
        this.googleSignInOptionsHelper = googleSignInOptionsHelper;
    }

    /**
     * Returns the last signed in google account. If it cannot be obtained returns null.
     */
    public A3LSignInAccount getLastSignedInAccount(Context context) {
        try {
             // When no account is stored this yields null and the conversion fails on it; that
             // failure and any other exception, including a JSONException, make the method return
             // null.
             GoogleSignInAccount googleSignInAccount =
                    GoogleSignIn.getLastSignedInAccount(context);
            return googleAuthHelper.getA3LSignInAccount(googleSignInAccount);
        }
        catch (Exception e){
            return null;
        }
    }

    /**
     * @param a3lSignInOptions sign in options whose fields are used while signing in.
     * @return A3LSignInClient
     */
    public A3LSignInClient getA3LSignInClient(
            @NonNull Context context, A3LSignInOptions a3lSignInOptions) {

        // The Context and Activity overloads run the same three steps: convert the options, create
        // a Google client, wrap it. Each call creates a new client and wrapper.
        GoogleSignInOptions googleSignInOptions =
                googleSignInOptionsHelper.fetchGoogleSignInOptions(a3lSignInOptions);

        GoogleSignInClient googleSignInClient =
                googleAuthHelper.fetchGoogleSignInClient(context, googleSignInOptions);

        GoogleSignInClientWrapper googleSignInClientWrapper =
                new GoogleSignInClientWrapper(googleSignInClient,  googleAuthHelper);
        return new A3LSignInClient(googleSignInClientWrapper);
    }

    public A3LSignInClient getA3LSignInClient(
            @NonNull Activity activity, A3LSignInOptions a3lSignInOptions) {

        GoogleSignInOptions googleSignInOptions =
                googleSignInOptionsHelper.fetchGoogleSignInOptions(a3lSignInOptions);

        GoogleSignInClient googleSignInClient =
                googleAuthHelper.fetchGoogleSignInClient(activity, googleSignInOptions);

        GoogleSignInClientWrapper googleSignInClientWrapper =
                new GoogleSignInClientWrapper(googleSignInClient,  googleAuthHelper);

        return new A3LSignInClient(googleSignInClientWrapper);
    }

    /**
     * Extracts the signed in account from a google sign in intent.
     */
    public Task getSignedInAccountFromIntent(@NonNull Intent data) {
        // Google's task is not returned directly; the helper bridges it so the caller's task
        // completes with an A3LSignInAccount, or with the failure, where a plain ApiException is
        // mapped to an AuthException.
        Task signInTask =
                GoogleSignIn.getSignedInAccountFromIntent(data);
        return googleAuthHelper.fetchA3LSignInAccountTask(signInTask);
    }
}
