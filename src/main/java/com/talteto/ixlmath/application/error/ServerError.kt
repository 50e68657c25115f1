/*
 * Base throwable for server errors, tagged with the SSO service, whose subclasses override the
 * title and message text.
 */
package com.talteto.ixlmath.application.error

import android.content.Context
import com.talteto.ixlmath.network.model.SsoService

abstract class ServerError : Throwable() {

   var service: SsoService? = null

   open fun getMessage(context: Context): String {
      return ""
   }

   open fun getTitle(context: Context): String {
      return ""
   }
}
