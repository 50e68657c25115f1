/*
 * An abstract base that pairs LoggedInActivity with WebViewKeyboard and sends setupAndShowKeyboard
 * to the WebViewKeyboard body.
 */
package com.talteto.ixlmath.practice.activity

import com.talteto.ixlmath.application.LoggedInActivity
import com.talteto.ixlmath.practice.webview.WebViewKeyboard

/** Implements simple WebViewKeyboard methods. */
abstract class WebViewActivity : LoggedInActivity(), WebViewKeyboard {

    override fun setupAndShowKeyboard(setupInfo: String) = super<WebViewKeyboard>.setupAndShowKeyboard(setupInfo)
}
