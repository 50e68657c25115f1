/*
 * Turns a failed Retrofit call into a ServerDefinedError. A throwable qualifies only if it is an
 * HttpException with status 499; its error body is read as a string, and Gson maps that string
 * onto ServerDefinedError. The throwable overload checks the status first and then delegates to
 * the String overload. A non-HTTP throwable, a failed body read or unparseable JSON each yield
 * null instead of an exception.
 */
package com.talteto.ixlmath.network

import android.util.Log
import com.google.gson.Gson
import com.google.gson.JsonParseException
import com.talteto.ixlmath.login.ServerDefinedError
import java.io.IOException
import javax.inject.Inject
import retrofit2.HttpException

class ServerErrorParser @Inject constructor(private val gson: Gson) {
    companion object {
        const val SERVER_DEFINED_ERROR_CODE = 499
    }

    private fun parseExceptionErrorJson(e: Throwable): String? {
        // The as? cast gives null for any throwable that is not an HttpException, so such input
        // falls through to the null branch.
        val responseBody = (e as? HttpException)?.response()?.errorBody()

        return if (responseBody != null) {
            try {
                // string() consumes the OkHttp body stream, so a second read of the same
                // exception's body will not return the text again.
                responseBody.string()
            } catch (e: IOException) {
                e.printStackTrace()
                null
            }
        } else {
            null
        }
    }

    /**
     * Determines whether an error response is one of the server-defined error types. These are
     * HTTP error responses with an HTTP Error Code of 499.
     */
    fun isServerDefinedError(e: Throwable): Boolean {
        // For a non-HTTP throwable the left side is null, and null == 499 is false.
        return (e as? HttpException)?.code() == SERVER_DEFINED_ERROR_CODE
    }

    /**
     * Parsing version tied to throwable.
     */
    fun parseServerDefinedError(throwable: Throwable): ServerDefinedError? {
        return if (isServerDefinedError(throwable)) {
            // The body string can be null here when reading failed; the String overload turns that
            // into a null result.
            parseServerDefinedError(parseExceptionErrorJson(throwable))
        } else {
            null
        }
    }

    /**
     * Parsing version tied to String.
     */
    fun parseServerDefinedError(errorBodyJson: String?): ServerDefinedError? {
        if (errorBodyJson == null) return null
        return try {
            gson.fromJson(errorBodyJson, ServerDefinedError::class.java)
        } catch (e: JsonParseException) {
            Log.w(ServerDefinedError::class.java.simpleName, "Error response was not a server defined login error - ${e.localizedMessage}")
            null
        } catch (e: NullPointerException) {
            Log.w(ServerDefinedError::class.java.simpleName, "Error response was not a server defined login error - ${e.localizedMessage}")
            null
        }
    }
}
