/*
 * Ends a web login once a URL passed to shouldOverrideWebUrlLoading carries both a "code" and a
 * "state" query parameter, returning them to the caller as the "token" and "state" extras with
 * RESULT_OK. The starting address comes from the launching intent's "webLoginUrl" extra and is
 * assigned before the parent's onCreate is called.
 */
package com.talteto.ixlmath.login

import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.webkit.WebView

import com.amazon.android.Kiwi

class CleverWebLoginActivity : CameraWebLoginActivity(arrayOf("clever.com")) {
    override var loadUrl: String? = null

    override val userAgentString: String
        get() = "IXL Clever SSO Webview"

    override fun shouldOverrideWebUrlLoading(view: WebView?, url: String?): Boolean {
        if (url != null) {
            val cleverUri = Uri.parse(url)
            val code = cleverUri.getQueryParameter("code")
            val state = cleverUri.getQueryParameter("state")
            // Both parameters are required: ?code=abc&state=xyz finishes the activity, while
            // ?code=abc alone returns false.
            if (code != null && state != null) {
                cleverLogin(code, state)
                return true
            }
        }

        return false
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        Kiwi.onCreate(this, true)

        // getStringExtra gives null when the extra is absent, leaving loadUrl null.
        loadUrl = intent.getStringExtra("webLoginUrl")
        super.onCreate(savedInstanceState)
    }

    /**
     * The code is sent back under the key "token", and state is returned unchanged.
     */
    private fun cleverLogin(token: String, state: String) {
        val result = Intent().apply {
            putExtra("token", token)
            putExtra("state", state)
        }
        setResult(Activity.RESULT_OK, result)
        finish()
    }
}
