/*
 * Ends a web login with the first "code" query parameter found in a URL passed to
 * shouldOverrideWebUrlLoading, returning it to the caller as the "token" extra with RESULT_OK. The
 * starting address comes from the launching intent's "webLoginUrl" extra and is assigned before
 * the parent's onCreate is called.
 */
package com.talteto.ixlmath.login

import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.webkit.WebView

import com.amazon.android.Kiwi

class ClasslinkWebLoginActivity : CameraWebLoginActivity(arrayOf("launchpad.classlink.com")) {
    override var loadUrl: String? = null

    override val userAgentString: String
        get() = "IXL Classlink SSO Webview"

    override fun shouldOverrideWebUrlLoading(view: WebView?, url: String?): Boolean {
        if (url != null) {
            val classlinkUri = Uri.parse(url)
            // For example, a URL ending in ?code=abc finishes the activity with token abc, while a
            // URL with no code parameter falls through to return false.
            classlinkUri.getQueryParameter("code")?.let {
                classlinkLogin(it)
                return true
            }
        }

        return false
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        Kiwi.onCreate(this, true)

        // If the intent has no extras or no "webLoginUrl" entry, loadUrl stays null.
        loadUrl = intent.extras?.getString("webLoginUrl")
        super.onCreate(savedInstanceState)
    }

    private fun classlinkLogin(token: String) {
        val result = Intent().apply {
            putExtra("token", token)
        }
        setResult(Activity.RESULT_OK, result)
        finish()
    }
}
