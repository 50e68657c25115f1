/*
 * Receives calls from the calculator page's script and forwards each one to the current
 * CalculatorWebCallbacks, if one is set. The annotated methods run on a WebView background thread,
 * not the main thread.
 */
package com.talteto.ixlmath.customcomponent.calculator

import android.webkit.JavascriptInterface
import com.talteto.ixlmath.util.weakReference

//bridge class for communicating between WebView and Kotlin
class CalculatorJavascriptBridge {
    var callback: CalculatorWebCallbacks? by weakReference(null)

    @JavascriptInterface
    fun bodyHeightChanged(height: Int) {
        callback?.bodyHeightChanged(height)
    }

    @JavascriptInterface
    fun confirmWebviewAlive() {
        callback?.confirmWebviewAlive()
    }

    @JavascriptInterface
    fun contentLoaded() {
        callback?.contentLoaded()
    }

    fun showCrashError() {
        callback?.showCrashError()
    }
}
