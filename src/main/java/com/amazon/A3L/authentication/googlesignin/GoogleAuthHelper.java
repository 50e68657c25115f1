/*
 * Converts Google sign-in results into A3L types. A Google sign-in task is bridged through a
 * TaskCompletionSource. On success its account is flattened into a JSON object of profile fields
 * and space-joined scope strings, and that object builds an A3LSignInAccount. On failure, Google
 * API errors become AuthExceptions carrying Google's status code. It also creates
 * GoogleSignInClient instances from a context or an activity with the given options.
 */
package com.amazon.A3L.authentication.googlesignin;

import android.app.Activity;
import android.content.Context;

import androidx.annotation.NonNull;

import com.amazon.A3L.authentication.api.signin.A3LSignInAccount;
import com.amazon.A3L.authentication.api.signin.A3LStatusCodes;
import com.amazon.A3L.authentication.common.api.AuthException;
import com.google.android.gms.auth.api.signin.GoogleSignIn;
import com.google.android.gms.auth.api.signin.GoogleSignInAccount;
import com.google.android.gms.auth.api.signin.GoogleSignInClient;
import com.google.android.gms.auth.api.signin.GoogleSignInOptions;
import com.google.android.gms.common.api.ApiException;
import com.google.android.gms.common.api.Scope;
import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.TaskCompletionSource;

import java.util.Set;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Util methods to convert Google signin objects into A3L auth objects.
 */
public class GoogleAuthHelper {

    /**
     * Returns the space separated concatenation of the given scopes.
     */
    private String fetchScopeStrings(Set<Scope> scopes) {
        // The builder stays null until the first scope, so an empty set yields "" and a single
        // space goes only between entries; e.g. scopes "email" and "profile" give "email profile",
        // in the set's iteration order.
        StringBuilder scopeBuilder = null;
        for (Scope scope : scopes) {
            if (scopeBuilder == null) {
                scopeBuilder = new StringBuilder();
            } else {
                scopeBuilder.append(" ");
            }
            scopeBuilder.append(scope.toString());
        }

        String scopeStr = "";
        if (scopeBuilder != null) {
            scopeStr = scopeBuilder.toString();
        }
        return scopeStr;
    }

    /**
     * Returns the signed in account details in a JSON.
     */
    private JSONObject getSignedInAccountDetails(GoogleSignInAccount googleSignInAccount)
            throws JSONException {
        JSONObject accDetails = new JSONObject();
        // Android's JSONObject removes a key when it is put with a null value, so profile fields
        // the account lacks, such as a missing given name or id token, are absent from the JSON
        // rather than stored as null.
        accDetails.put("display_name", googleSignInAccount.getDisplayName());
        accDetails.put("given_name", googleSignInAccount.getGivenName());
        accDetails.put("family_name", googleSignInAccount.getFamilyName());
        accDetails.put("email", googleSignInAccount.getEmail());
        accDetails.put("sub", googleSignInAccount.getId());
        accDetails.put("picture", googleSignInAccount.getPhotoUrl());
        accDetails.put("id_token", googleSignInAccount.getIdToken());
        accDetails.put("granted_scopes",
                fetchScopeStrings(googleSignInAccount.getGrantedScopes()));
        accDetails.put("requested_scopes",
                fetchScopeStrings(googleSignInAccount.getRequestedScopes()));

        return accDetails;
    }

    /**
     * Returns an a3lSignTask for a mash signInTask.
     */
    public Task fetchA3LSignInAccountTask(Task signInTask) {
        // The returned task is driven by this source and completes from the listener below, with
        // either the converted account or an exception.
        final TaskCompletionSource<A3LSignInAccount>
                taskCompletionSource = new TaskCompletionSource<A3LSignInAccount>();
        signInTask.addOnCompleteListener(new OnCompleteListener<GoogleSignInAccount>() {
            @Override
            public void onComplete(@NonNull final Task<GoogleSignInAccount> task) {
                try {
                    if (task.getException() != null) {
                        // The class is compared exactly, so only a plain ApiException is turned
                        // into an AuthException with its status code; subclasses of ApiException
                        // and every other exception reach the returned task unchanged.
                        if (task.getException().getClass() == ApiException.class) {
                            taskCompletionSource.setException(new
                                    AuthException(
                                    ((ApiException)task.getException()).getStatusCode()));
                        } else {
                            taskCompletionSource.setException(task.getException());
                        }
                    } else {
                        // getResult(ApiException.class) rethrows a failure as a checked
                        // ApiException, which the catch below wraps with Google's status code and
                        // keeps as the cause.
                        A3LSignInAccount a3LSignInAccount = getA3LSignInAccount(
                                task.getResult(ApiException.class));
                        taskCompletionSource.setResult(a3LSignInAccount);
                    }
                } catch (ApiException e) {
                    taskCompletionSource.setException(
                            new AuthException(e.getStatusCode(), e));
                } catch (JSONException e) {
                    // status code 5 for a failed account conversion
                    taskCompletionSource.setException(
                            new AuthException(A3LStatusCodes.INVALID_ACCOUNT, e));
                }
            }
        });
        return taskCompletionSource.getTask();
    }

    /**
     * The account must be non-null, since its getters are called directly; a JSONException from
     * building the details reaches the caller, and fetchA3LSignInAccountTask maps it to
     * INVALID_ACCOUNT.
     */
    public A3LSignInAccount getA3LSignInAccount(GoogleSignInAccount mashSignInAccount)
            throws JSONException {
        JSONObject accountDetails = getSignedInAccountDetails(mashSignInAccount);
        return new A3LSignInAccount(accountDetails);
    }

    /**
     * The two overloads differ only in whether the client is bound to a plain Context or to an
     * Activity; both pass the options unchanged to GoogleSignIn.getClient.
     */
    public GoogleSignInClient fetchGoogleSignInClient(
            @NonNull Context context, GoogleSignInOptions mashSignInOptions) {
        GoogleSignInClient signInClient =
                GoogleSignIn.getClient(context, mashSignInOptions);
        return signInClient;
    }

    public GoogleSignInClient fetchGoogleSignInClient(
            @NonNull Activity activity,
            GoogleSignInOptions mashSignInOptions) {
        GoogleSignInClient signInClient =
                GoogleSignIn.getClient(activity, mashSignInOptions);
        return signInClient;
    }
}
