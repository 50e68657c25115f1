/*
 * Finds the Activity or InputMethodService behind a Context by walking ContextWrapper base
 * contexts.
 */
package app.window

import android.app.Activity
import android.content.Context
import android.content.ContextWrapper
import android.inputmethodservice.InputMethodService

internal object UiContexts {
    internal fun unwrapUiContext(context: Context): Context {
        var current = context
        while (current is ContextWrapper) {
            when (current) {
                is Activity,
                is InputMethodService -> return current
            }

            val maybeActivity: Context? = current.baseContext
            // A wrapper with no base context ends the walk and is returned as is.
            if (maybeActivity == null) {
                return current
            } else {
                current = maybeActivity
            }
        }
        // Reached only when the chain hits a context that is not a ContextWrapper.
        throw IllegalArgumentException("Context $context is not a UiContext")
    }
}
