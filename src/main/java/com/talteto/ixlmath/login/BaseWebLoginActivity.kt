/*
 * Hosts a login page in a WebView. onCreate clears cookies, configures the WebView, and routes
 * page-start, page-finish and URL-loading callbacks to open hooks that subclasses override. It
 * then loads loadUrl, or finishes when that is null. Subclasses supply userAgentString and
 * loadUrl. webView is lateinit and is read only after super.onCreate, so inflateViewBinding must
 * have assigned it by then. The Back key walks back through web history before the activity
 * closes.
 */
package com.talteto.ixlmath.login

import android.annotation.TargetApi
import android.graphics.Bitmap
import android.os.Build
import android.os.Bundle
import android.view.KeyEvent
import android.webkit.CookieManager
import android.webkit.WebResourceRequest
import android.webkit.WebSettings
import android.webkit.WebView
import android.webkit.WebViewClient
import com.amazon.android.Kiwi
import com.talteto.ixlmath.R
import com.talteto.ixlmath.application.BaseActivity
import com.talteto.ixlmath.databinding.ActivityWebLoginBinding
import com.talteto.ixlmath.dagger.component.ActivityComponent
import com.talteto.ixlmath.util.ViewUtils
import tracking.TrackingSource

abstract class BaseWebLoginActivity : BaseActivity<ActivityWebLoginBinding>() {
    lateinit var webView: WebView

    override val sourceForTracking: TrackingSource
        get() = TrackingSource.LOGIN

    override fun injectComponent(component: ActivityComponent) {
       component.inject(this)
    }


    override fun isPortraitOnly(): Boolean {
        return resources.getBoolean(R.bool.web_login_activity_portrait_only)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        Kiwi.onCreate(this, true)
        super.onCreate(savedInstanceState)
        // The spinner appears while the first page is requested and fades out in onPageStarted
        // below.
        ViewUtils.fadeInView(progressBar, 400)
        clearCacheAndCookies()
        setupWebView(webView)
        // Each callback calls the WebViewClient default first and then the matching open hook, so
        // subclasses see events after the default handling.
        webView.webViewClient = object : WebViewClient() {

            override fun onPageFinished(view: WebView?, url: String?) {
                super.onPageFinished(view, url)
                onWebPageFinished(view, url)
            }

            override fun onPageStarted(view: WebView?, url: String?, favicon: Bitmap?) {
                super.onPageStarted(view, url, favicon)
                onWebPageStart(view, url, favicon)
                // Fades out on every page start, so later navigations never bring the spinner
                // back.
                ViewUtils.fadeOutView(progressBar, 400)
            }


            // String-based variant, used by older platforms; both variants end in
            // shouldOverrideWebUrlLoading so subclasses handle one method.
            override fun shouldOverrideUrlLoading(view: WebView?, url: String?): Boolean {
                return shouldOverrideWebUrlLoading(view, url)
            }


            @TargetApi(Build.VERSION_CODES.N)
            override fun shouldOverrideUrlLoading(view: WebView?, request: WebResourceRequest?): Boolean {
                // A null request gives the string "null" here, not a null url.
                val url = request?.url.toString()
                return shouldOverrideWebUrlLoading(view, url)

            }

        }

        // With no URL there is nothing to show, so the activity closes at once.
        if (loadUrl == null) {
            finish()
        } else {
            // loadUrl is an abstract property read a second time, hence the non-null assertion
            // after the check.
            webView.loadUrl(loadUrl!!)
        }
    }

    /**
     * Returning false lets the WebView load every URL itself; subclasses return true to take over
     * a navigation.
     */
    open fun shouldOverrideWebUrlLoading(view: WebView?, url: String?): Boolean {
        return false
    }

    open fun onWebPageFinished(view: WebView?, url: String?) {}

    open fun onWebPageStart(view: WebView?, url: String?, favicon: Bitmap?) {}

    /**
     * Back steps through the WebView history and only closes the activity from the first page.
     * Other key events get the default handling.
     */
    override fun onKeyDown(keyCode: Int, event: KeyEvent?): Boolean {
        // Only the key-down phase of Back is consumed, so a key-up Back falls through to the
        // default handling.
        if ((event != null && event.action == KeyEvent.ACTION_DOWN) && keyCode == KeyEvent.KEYCODE_BACK) {
            if (webView.canGoBack()) {
                webView.goBack()
            } else {
                finish()
            }
            return true
        }
        return super.onKeyDown(keyCode, event)
    }


    override fun inflateViewBinding(): ActivityWebLoginBinding {
        val binding = ActivityWebLoginBinding.inflate(layoutInflater)
        // Keeps the WebView handle that onCreate and onKeyDown use.
        webView = binding.webloginWebview
        return binding
    }


    override fun setupProgressBarBinding(binding: ActivityWebLoginBinding) {
        progressBar = binding.itemProgressBarLayout.progressBar
    }

    /**
     * Pages need JavaScript, pop-up windows, DOM storage, media autoplay without a tap, and
     * third-party cookies. Subclasses can extend this, and it runs before any page loads.
     */
    protected open fun setupWebView(webView: WebView) {
        val webSettings: WebSettings = webView.settings
        webSettings.javaScriptEnabled = true
        webSettings.javaScriptCanOpenWindowsAutomatically = true
        webSettings.setSupportMultipleWindows(true)
        webSettings.domStorageEnabled = true
        webSettings.userAgentString = userAgentString
        webSettings.mediaPlaybackRequiresUserGesture = false
        CookieManager.getInstance().setAcceptThirdPartyCookies(webView, true)
    }

    // Every login starts without cookies left over from an earlier session
    private fun clearCacheAndCookies() {
        CookieManager.getInstance().removeAllCookies(null)
        CookieManager.getInstance().flush()
    }

    /**
     * Sent as the WebView user agent for every request.
     */
    abstract val userAgentString: String
    /**
     * Null makes onCreate finish the activity without loading anything.
     */
    abstract val loadUrl: String?

}
