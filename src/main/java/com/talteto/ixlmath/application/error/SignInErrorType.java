/*
 * Lists the kinds of sign-in failure, each pairing a title and a body string resource that
 * SignInError resolves through the ErrorMessageRefs getters.
 */
package com.talteto.ixlmath.application.error;

import com.talteto.ixlmath.R;

public enum SignInErrorType implements ErrorMessageRefs {
    /**
     * Four kinds share this title, and WRONG_DOMAIN and LOGIN_DISABLED share both strings, so
     * their screens read the same.
     */
    WRONG_DOMAIN(R.string.oauth_google_sign_in_fail_title, R.string.oauth_wrong_domain_sub_title),
    NO_MATCHES(R.string.oauth_google_sign_in_fail_title,
            R.string.oauth_google_no_matches_sub_title),
    MULTIPLE_MATCHES(R.string.oauth_google_sign_in_fail_title,
            R.string.oauth_multiple_matches_sub_title),
    LOGIN_DISABLED(R.string.oauth_google_sign_in_fail_title,
            R.string.oauth_wrong_domain_sub_title),
    INVALID_SUBJECTS(R.string.login_no_subject_access_title,
            R.string.login_no_subject_access_body),
    UNKNOWN(R.string.oauth_unknown_title, R.string.oauth_google_unknown_sub_title);

    private final int titleRef;
    private final int bodyRef;

    SignInErrorType(int titleRef, int bodyRef) {
        this.titleRef = titleRef;
        this.bodyRef = bodyRef;
    }

    /**
     * The message is the body resource, which is the second argument of each constant.
     */
    @Override
    public int getMessageRef() {
        return bodyRef;
    }

    @Override
    public int getTitleRef() {
        return titleRef;
    }
}
