// Stand-in for the Amazon sign-in API's A3LStatusCodes (the A3L authentication SDK is not served by
// any registry): the status codes the SDK pieces the repo holds give, and their names.
package com.amazon.A3L.authentication.api.signin;

public final class A3LStatusCodes {
    public static final int INVALID_ACCOUNT = 5;
    public static final int NETWORK_ERROR = 7;
    public static final int INTERNAL_ERROR = 8;
    public static final int SIGN_IN_CANCELLED = 12501;

    private A3LStatusCodes() {
    }

    public static String getStatusCodeString(int statusCode) {
        switch (statusCode) {
            case INVALID_ACCOUNT:
                return "INVALID_ACCOUNT";
            case NETWORK_ERROR:
                return "NETWORK_ERROR";
            case INTERNAL_ERROR:
                return "INTERNAL_ERROR";
            case SIGN_IN_CANCELLED:
                return "SIGN_IN_CANCELLED";
            default:
                return "unknown status code: " + statusCode;
        }
    }
}
