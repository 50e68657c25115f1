/*
 * A server error whose title and message come from the parsed sign-in error type, filled with the
 * readable service name.
 */
package com.talteto.ixlmath.application.error

import android.content.Context

class OAuthSignInError : ServerError() {

   // Filled in by Gson when the error response is parsed
   private var signInError: OAuthErrorType? = null

   override fun getMessage(context: Context): String {
      // A missing sign-in error type falls back to UNKNOWN.
      return context.getString((signInError ?: OAuthErrorType.UNKNOWN).messageRef, service?.toReadableString())
   }

   override fun getTitle(context: Context): String {
      return context.getString((signInError ?: OAuthErrorType.UNKNOWN).titleRef, service?.toReadableString())
   }
}
