/*
 * Maps server error codes from QR login to user-facing string resources, tracking labels and a
 * ranking, so callers can pick the most important of several errors to show.
 */
package com.talteto.ixlmath.login

import androidx.annotation.StringRes
import com.talteto.ixlmath.R

enum class QrLoginError (val errorCode: String?, @StringRes val bodyTextId: Int, val priority: Int, val errorMessageForTracking: String) {
    INVALID_QR_CODE("INVALID_TOKEN", R.string.invalid_qr_code_error_text, 1, "Invalid code"),
    USER_NOT_FOUND("USER_NOT_FOUND", R.string.user_not_found_error_text, 2, "User not found"),
    USER_LOGIN_DISABLED("USER_NOT_ALLOWED_TO_LOGIN", R.string.user_login_disabled_error_text, 3, "User not allowed to login"),
    QR_CODES_DISABLED("QR_LOGIN_DISABLED_FOR_ACCOUNT", R.string.qr_codes_disabled_error_text, 4, "QR login disabled"),
    EXPIRED_QR_CODE("EXPIRED_TOKEN", R.string.expired_qr_code_error_text, 5, "Expired code"),
    UNKNOWN_SCANNING_ERROR(null, R.string.unknown_scanning_error_text, 6, "Unknown scanning error"),
    UNKNOWN_CONFIRMATION_ERROR(null, R.string.unknown_confirmation_error_text, 7,"Unknown confirmation error");

    /**
     * Smaller priority numbers win, and any error outranks null; for example, USER_NOT_FOUND (2)
     * beats EXPIRED_QR_CODE (5).
     */
    fun hasHigherPriority(other: QrLoginError?): Boolean {
        if (null == other) {
            return true
        }
        return this.priority < other.priority
    }
    companion object QrLoginErrorLookup {
        /**
         * Returns the first entry in declaration order whose code equals the input, so null yields
         * UNKNOWN_SCANNING_ERROR and an unrecognised string yields null.
         */
        fun fromErrorCode(errorCode: String?): QrLoginError? {
            for (error in values()) {
                if (error.errorCode == errorCode) {
                    return error
                }
            }
            return null
        }
    }
}
