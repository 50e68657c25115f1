// Stand-in for the Amazon sign-in API's entry point com.amazon.A3L.authentication.api.signin.A3LSignIn
// (the A3L authentication SDK is not served by any registry; sign-in services are not rebuilt).
// It hands each call to the SDK pieces the repo holds: Google sign-in where Play services answer,
// AppAuth elsewhere, as auth.AuthManager decides.
package com.amazon.A3L.authentication.api.signin;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

import com.amazon.A3L.authentication.appauth.AppAuthHelper;
import com.amazon.A3L.authentication.appauth.AppAuthRequestFactory;
import com.amazon.A3L.authentication.appauth.AppAuthSignInManager;
import com.amazon.A3L.authentication.googlesignin.GoogleAuthHelper;
import com.amazon.A3L.authentication.googlesignin.GoogleSignInOptionsHelper;
import com.amazon.A3L.authentication.googlesignin.GoogleSignInProvider;
import com.google.android.gms.tasks.Task;

import auth.AuthManager;

public final class A3LSignIn {
    private static final String GOOGLE_SIGN_IN = "Google Sign In";
    // the service of the last client handed out; the sign-in result comes back from it
    private static boolean useGoogle = true;

    private A3LSignIn() {
    }

    public static A3LSignInClient getClient(Activity activity, A3LSignInOptions options) {
        useGoogle = GOOGLE_SIGN_IN.equals(AuthManager.getCurrentService(activity));
        if (useGoogle) {
            return googleProvider().getA3LSignInClient(activity, options);
        }
        return appAuthManager().getA3LSignInClient(activity.getApplicationContext(), options);
    }

    public static A3LSignInAccount getLastSignedInAccount(Context context) {
        if (GOOGLE_SIGN_IN.equals(AuthManager.getCurrentService(context))) {
            return googleProvider().getLastSignedInAccount(context);
        }
        return appAuthManager().getLastSignedInAccount();
    }

    @SuppressWarnings("unchecked")
    public static Task<A3LSignInAccount> getSignedInAccountFromIntent(Intent data) {
        if (useGoogle) {
            return googleProvider().getSignedInAccountFromIntent(data);
        }
        return appAuthManager().getSignedInAccountFromIntent(data);
    }

    private static GoogleSignInProvider googleProvider() {
        return new GoogleSignInProvider(new GoogleAuthHelper(), new GoogleSignInOptionsHelper());
    }

    private static AppAuthSignInManager appAuthManager() {
        return new AppAuthSignInManager(new AppAuthRequestFactory(), new AppAuthHelper());
    }
}
