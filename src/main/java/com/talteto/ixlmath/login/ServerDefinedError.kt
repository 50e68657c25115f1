package com.talteto.ixlmath.login

/**
 * A custom Throwable containing user-facing information about the error for UI display purposes.
 * @param serverDefinedError The server-defined ID of the error.
 * @param serverDefinedUserFacingTitle A user-readable title that describes the error. If defined, this should always
 * be used when showing an error message to the user.
 * @param serverDefinedUserFacingMessage A user-readable description that describes the error. If defined, this should
 * always be used when showing an error message to the user.
 */
data class ServerDefinedError(val isServerDefinedLoginError: Boolean? = false,
                              val serverDefinedError: String,
                              val serverDefinedUserFacingTitle: String,
                              val serverDefinedUserFacingMessage: String,
                              val callToActionMessage: String? = ""
) : Throwable()
