// Stand-in for the A3L authentication SDK's AuthStatus (the SDK is not served by any registry): the
// code and message an AuthException carries.
package com.amazon.A3L.authentication.common.api;

public class AuthStatus {
    private final int statusCode;
    private final String statusMessage;

    public AuthStatus(int statusCode, String statusMessage) {
        this.statusCode = statusCode;
        this.statusMessage = statusMessage;
    }

    public int getStatusCode() {
        return statusCode;
    }

    public String getStatusMessage() {
        return statusMessage;
    }
}
