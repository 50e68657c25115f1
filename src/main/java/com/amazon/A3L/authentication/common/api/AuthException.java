/*
 * Carries an AuthStatus pair of code and message as a checked exception. Constructors build the
 * status from a code and message, look up the message for a bare code, or take a ready status, and
 * the cause-taking forms attach their cause after delegating.
 */
package com.amazon.A3L.authentication.common.api;

import com.amazon.A3L.authentication.api.signin.A3LStatusCodes;

/**
 * Exception carrying an auth status code and message.
 */
public class AuthException extends Exception {

    private final AuthStatus mStatus;

    public AuthException(int statusCode, String statusMessage) {
        mStatus = new AuthStatus(statusCode, statusMessage);
    }

    public AuthStatus getMStatus() {
        return mStatus;
    }

    /**
     * Returns the class name followed by the status code.
     *
     * @return exception message
     */
    @Override
    public String getMessage() {
        // The code is appended right after the fully qualified class name with no separator, e.g.
        // code 5 gives "com.amazon.A3L.authentication.common.api.AuthException5".
        return getClass().getName() + mStatus.getStatusCode();
    }

    public int getStatusCode() {
        return mStatus.getStatusCode();
    }

    public String getStatusMessage() {
        return mStatus.getStatusMessage();
    }

    public AuthException(AuthStatus status) {
        this.mStatus = status;
    }

    public AuthException(int statusCode) {
        mStatus = new AuthStatus(statusCode,
                A3LStatusCodes.getStatusCodeString(statusCode));
    }

    public AuthException(int statusCode, String statusMessage, Throwable t) {
        this(statusCode, statusMessage);
        this.initCause(t);
    }

    public AuthException(int statusCode, Throwable t) {
        this(statusCode);
        this.initCause(t);
    }
}
