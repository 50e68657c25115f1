/*
 * Turns an OAuth sign-in error response into a ServerError by parsing its JSON body with Gson. A
 * fallback error is built first, and the service is set on whichever error is returned. Parse, I/O
 * and null failures are logged and leave the fallback in place.
 */
package com.talteto.ixlmath.application.error

import android.util.Log
import com.google.gson.Gson
import com.google.gson.JsonParseException
import com.google.gson.reflect.TypeToken
import com.talteto.ixlmath.network.model.SsoService
import java.io.IOException
import java.lang.reflect.Type
import javax.inject.Inject
import okhttp3.ResponseBody

class ServerOAuthErrorFactory @Inject constructor(private val gson: Gson) {

   private val TAG = "ServerOAuthErrorFactory"

   fun getServerOAuthError(responseBody: ResponseBody, service: SsoService): ServerError {
      val serverErrorType: Type
      var serverError: ServerError
      if (service == SsoService.GOOGLE) {
         serverErrorType = GoogleErrorType().type
         serverError = SignInError()
      } else {
         serverErrorType = DefaultErrorType().type
         serverError = OAuthSignInError()
         serverError.service = service
      }

      try {
         // If parsing yields null, the cast to ServerError fails and falls into the catch below.
         serverError = gson.fromJson(responseBody.string(), serverErrorType) as ServerError
         serverError.service = service
      } catch (e: Exception) {
         // Only these three exception types are swallowed; any other exception propagates to the
         // caller.
         if (e is JsonParseException || e is IOException || e is NullPointerException) {
            Log.w(TAG, "Could not parse server error response for OAuth login - ${e.localizedMessage}")
         } else {
            throw e
         }
      }
      return serverError
   }


   class GoogleErrorType : TypeToken<OAuthSignInError>()

   class DefaultErrorType : TypeToken<OAuthSignInError>()
}
