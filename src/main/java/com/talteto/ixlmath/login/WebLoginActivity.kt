/*
 * Abstract activity for signing in through an embedded web page. onCreate wipes all WebView
 * cookies, configures the WebView through the overridable setupWebView, and installs a
 * WebViewClient that forwards page start, page finish and URL-override events to open hook
 * methods. It then loads the subclass-supplied loadUrl, or finishes if that is null. Subclasses
 * supply loadUrl and userAgentString and override the hooks to react to navigation. onCreate
 * dereferences webView with !!, so the generated binder must have filled it by the time
 * super.onCreate returns.
 */
package com.talteto.ixlmath.login

import android.annotation.TargetApi
import android.graphics.Bitmap
import android.os.Build
import android.os.Bundle
import android.view.KeyEvent
import android.webkit.CookieManager
import android.webkit.CookieSyncManager
import android.webkit.WebResourceRequest
import android.webkit.WebView
import android.webkit.WebViewClient
import butterknife.BindView
import common.shared.app.di.component.FragmentComponent
import tracking.TrackingSource
import common.shared.app.util.DisplayUtil
import com.talteto.ixlmath.R
import com.talteto.ixlmath.application.BaseActivity

abstract class WebLoginActivity : BaseActivity() {
    @BindView(R.id.weblogin_webview)
    var webView: WebView? = null

    override val sourceForTracking: TrackingSource
        get() = TrackingSource.LOGIN

    override val isPortraitOnly: Boolean
        get() = this.resources.getBoolean(R.bool.web_login_activity_portrait_only)

    abstract val loadUrl: String?
    abstract val userAgentString: String

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The progress bar fades in here and fades out again as soon as the first page starts
        // loading.
        DisplayUtil.fadeInView(progressBar, 400)
        // Cookies are removed before setupWebView runs, so no earlier web session carries into
        // this login.
        clearCacheAndCookies()
        setupWebView(webView!!)
        webView!!.webViewClient = object : WebViewClient() {
            override fun onPageFinished(view: WebView?, url: String?) {
                super.onPageFinished(view, url)
                onWebPageFinished(view, url)
            }

            override fun onPageStarted(view: WebView?, url: String?, favicon: Bitmap?) {
                super.onPageStarted(view, url, favicon)
                onWebPageStart(view, url, favicon)
                DisplayUtil.fadeOutView(progressBar, 400)
            }

            // Both overloads route to shouldOverrideWebUrlLoading; a null request gives the string
            // "null", because toString is called on a nullable Uri.
            @TargetApi(24)
            override fun shouldOverrideUrlLoading(view: WebView?, request: WebResourceRequest?): Boolean {
                val url = request?.url.toString()
                return shouldOverrideWebUrlLoading(view, url)
            }

            override fun shouldOverrideUrlLoading(view: WebView?, url: String?): Boolean {
                return shouldOverrideWebUrlLoading(view, url)
            }
        }


        // loadUrl is a getter and is read twice; if it returns null the activity closes without
        // loading anything.
        if (loadUrl == null) {
            finish()
        } else {
            webView!!.loadUrl(loadUrl!!)
        }
    }

    override fun onDestroy() {
        super.onDestroy()
    }

    override val layout: Int
        get() = R.layout.activity_web_login

    override fun injectComponent(component: FragmentComponent) {
        component.inject(this)
    }

    // Back key walks the web view history before closing the activity
    override fun onKeyDown(keyCode: Int, event: KeyEvent?): Boolean {
        if (event != null) {
            if (event.action == KeyEvent.ACTION_DOWN) {
                when (keyCode) {
                    KeyEvent.KEYCODE_BACK -> if (webView!!.canGoBack()) {
                        webView!!.goBack()
                    } else {
                        finish()
                    }
                }
            }
        }
        // Every back key event, including ACTION_UP and a null event, is reported as handled, so
        // the system never runs its own back handling; other keys go to the superclass.
        return keyCode == KeyEvent.KEYCODE_BACK || super.onKeyDown(keyCode, event)
    }

    private fun clearCacheAndCookies() {
        // API 22 and up clear and flush through CookieManager directly; older versions wrap the
        // removal in a CookieSyncManager sync so that it is written out.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP_MR1) {
            CookieManager.getInstance().removeAllCookies(null)
            CookieManager.getInstance().flush()
        } else {
            val cookieSyncMngr = CookieSyncManager.createInstance(this)
            cookieSyncMngr.startSync()
            val cookieManager = CookieManager.getInstance()
            cookieManager.removeAllCookie()
            cookieManager.removeSessionCookie()
            cookieSyncMngr.stopSync()
            cookieSyncMngr.sync()
        }
    }


    /**
     * Runs once in onCreate, before the client is installed and before any page loads; an override
     * that skips super loses JavaScript, DOM storage, the custom user agent and third-party
     * cookies.
     */
    protected open fun setupWebView(webView: WebView) {

        val webSettings = webView.settings
        webSettings.javaScriptEnabled = true
        webSettings.javaScriptCanOpenWindowsAutomatically = true
        webSettings.setSupportMultipleWindows(true)
        webSettings.domStorageEnabled = true
        webSettings.setUserAgentString(userAgentString)
        webSettings.mediaPlaybackRequiresUserGesture = false

        val cookieManager = CookieManager.getInstance()
        cookieManager.setAcceptThirdPartyCookies(webView, true)
    }

    open fun onWebPageFinished(view: WebView?, url: String?) {}

    open fun onWebPageStart(view: WebView?, url: String?, favicon: Bitmap?) {}

    /**
     * Returning false lets the WebView load the URL itself, while true cancels that load so the
     * subclass can handle it.
     */
    open fun shouldOverrideWebUrlLoading(view: WebView?, url: String?): Boolean {
        return false
    }
}
