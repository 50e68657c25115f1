/*
 * Turns a SignInErrorType into localized title and message text, passing validDomainExample as the
 * format argument to each string resource.
 */
package com.talteto.ixlmath.application.error;

import android.content.Context;

import androidx.annotation.NonNull;

public class SignInError extends ServerError {

    private final String validDomainExample;

    private SignInErrorType signInError = SignInErrorType.UNKNOWN;

    public SignInError() {
        validDomainExample = "";
    }

    @Override
    @NonNull
    public String getMessage(@NonNull Context context) {
        // A null type falls back to UNKNOWN and is stored, so later calls pass the check directly.
        if (signInError == null) {
            signInError = SignInErrorType.UNKNOWN;
        }
        return context.getString(signInError.getMessageRef(), validDomainExample);
    }

    @Override
    @NonNull
    public String getTitle(@NonNull Context context) {
        if (signInError == null) {
            signInError = SignInErrorType.UNKNOWN;
        }
        return context.getString(signInError.getTitleRef(), validDomainExample);
    }
}
