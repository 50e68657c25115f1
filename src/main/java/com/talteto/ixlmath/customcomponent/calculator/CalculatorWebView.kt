/*
 * Wraps a WebView that hosts the calculator page and links it to Kotlin. Each constructor applies
 * the same settings. Each also installs a WebViewClient that forwards main-frame load errors and
 * render-process loss to the bridge's callback, and registers a fresh CalculatorJavascriptBridge
 * as window.AndroidFunction. Kotlin drives the page by evaluating calls on
 * __AndroidNativeClientProtocol__ and reports progress through loadState. A liveness poll runs on
 * a background coroutine, pings the page every few seconds and waits on pingChannel. When no reply
 * arrives, it ends the render process, which surfaces as showCrashError.
 */
package com.talteto.ixlmath.customcomponent.calculator

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Color
import android.os.Build
import android.util.AttributeSet
import android.view.View
import android.webkit.RenderProcessGoneDetail
import android.webkit.WebResourceRequest
import android.webkit.WebResourceResponse
import android.webkit.WebView
import android.webkit.WebViewClient
import android.webkit.WebViewRenderProcess
import androidx.lifecycle.MutableLiveData
import com.talteto.ixlmath.diagnostic.viewmodel.CalculatorLayoutType
import com.talteto.ixlmath.util.launchJobIn
import kotlinx.coroutines.CoroutineName
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.delay
import kotlinx.coroutines.withTimeoutOrNull

@SuppressLint("SetJavaScriptEnabled")
class CalculatorWebView : WebView {
    /**
     * Starts IDLE. loadCalculator moves it to LOADED_JAVASCRIPT, and onDetachedFromWindow returns
     * ERROR to IDLE. It is written through value, so writes must come from the main thread.
     */
    val loadState = MutableLiveData(WebViewLoadState.IDLE)
    /**
     * Each checkWebViewAliveWithPoll call replaces this with a new one-slot channel. A poll round
     * counts as answered only when a Unit is sent into it. If it is null, the next round ends the
     * poll.
     */
    var pingChannel: Channel<Unit>? = null
    private var checkWebViewJob: Job? = null

    /**
     * The last type other than NONE passed to loadCalculator; reloadCalculator replays it.
     */
    var loadedCalculatorType = CalculatorLayoutType.NONE
        private set

    /**
     * Read in onPageFinished, so it must be set before a load finishes to affect that load.
     */
    private var shouldInjectZIndex = false

    /**
     * The bridge registered as AndroidFunction. Every client callback goes through its callback,
     * so once release() nulls this, error and crash reports are dropped.
     */
    var injectedObject: CalculatorJavascriptBridge? = null


    /**
     * CalculatorWebViewProvider uses this constructor with the application context.
     */
    constructor(context: Context) : super(context) {
        isFocusable = false
        isFocusableInTouchMode = false
        // JavaScript must be enabled for the page script and for evaluateJavascript calls to run.
        settings.javaScriptEnabled = true
        settings.domStorageEnabled = true
        settings.loadWithOverviewMode = true
        settings.useWideViewPort = true
        isVerticalScrollBarEnabled = true
        // Captured so the anonymous client evaluates script on this view rather than on the
        // nullable view parameter.
        val webView = this
        webViewClient = object : WebViewClient() {
            override fun onPageFinished(
                view: WebView?,
                url: String?
            ) {
                // When enabled, this runs after every finished page load and sets the first
                // error-message element's z-index to 0.
                if (shouldInjectZIndex) {
                    // inject css fix
                    val zIndexFix =
                        "document.getElementsByClassName(\"error-message\")[0].style.zIndex = 0;"
                    webView.evaluateJavascript(zIndexFix, null)
                }
                super.onPageFinished(view, url)
            }

            override fun onReceivedError(
                view: WebView?,
                errorCode: Int,
                description: String?,
                failingUrl: String?
            ) {
                // This overload reports only main-frame failures. onReceivedHttpError below fires
                // for any resource, so it reports only main-frame errors too.
                injectedObject?.callback?.pageLoadError()
            }

            override fun onReceivedHttpError(
                view: WebView?,
                request: WebResourceRequest?,
                errorResponse: WebResourceResponse?
            ) {
                if (request?.isForMainFrame == true) injectedObject?.callback?.pageLoadError()
            }

            override fun onRenderProcessGone(
                view: WebView?,
                detail: RenderProcessGoneDetail?
            ): Boolean {
                injectedObject?.callback?.showCrashError()
                // Returning true tells WebView the app handled the lost renderer, so the app
                // process is not killed. This WebView instance cannot render again and has to be
                // replaced.
                return true
            }
        }
        setBackgroundColor(Color.TRANSPARENT)
        setLayerType(View.LAYER_TYPE_SOFTWARE, null)
        // The page reaches the bridge as window.AndroidFunction, and the object only appears after
        // the next page load. The same instance is kept in injectedObject, so setCallback reaches
        // the object the page calls.
        addJavascriptInterface(CalculatorJavascriptBridge().also { injectedObject = it }, "AndroidFunction")
    }

    /**
     * Constructor for XML inflation. It repeats the one-argument setup, so any change to settings
     * or to the client must be made in all three constructors.
     */
    constructor(context: Context, attrs: AttributeSet) : super(context, attrs) {
        isFocusable = false
        isFocusableInTouchMode = false
        settings.javaScriptEnabled = true
        settings.domStorageEnabled = true
        settings.loadWithOverviewMode = true
        settings.useWideViewPort = true
        isVerticalScrollBarEnabled = true
        val webView = this
        setWebViewClient(object : WebViewClient() {
            override fun onPageFinished(
                view: WebView?,
                url: String?
            ) {
                if (shouldInjectZIndex) {
                    // inject css fix
                    val zIndexFix =
                        "document.getElementsByClassName(\"error-message\")[0].style.zIndex = 0;"
                    webView.evaluateJavascript(zIndexFix, null)
                }
                super.onPageFinished(view, url)
            }

            override fun onReceivedError(
                view: WebView?,
                errorCode: Int,
                description: String?,
                failingUrl: String?
            ) {
                injectedObject?.callback?.pageLoadError()
            }

            override fun onReceivedHttpError(
                view: WebView?,
                request: WebResourceRequest?,
                errorResponse: WebResourceResponse?
            ) {
                if (request?.isForMainFrame == true) injectedObject?.callback?.pageLoadError()
            }

            override fun onRenderProcessGone(
                view: WebView?,
                detail: RenderProcessGoneDetail?
            ): Boolean {
                injectedObject?.callback?.showCrashError()
                return true
            }
        })
        setBackgroundColor(Color.TRANSPARENT)
        setLayerType(View.LAYER_TYPE_SOFTWARE, null)
        addJavascriptInterface(CalculatorJavascriptBridge().also { injectedObject = it }, "AndroidFunction")
    }

    /**
     * Constructor for styled inflation, with the same setup as the other two.
     */
    constructor(
        context: Context, attrs: AttributeSet, defStyleAttr: Int
    ) : super(context, attrs, defStyleAttr) {
        isFocusable = false
        isFocusableInTouchMode = false
        settings.javaScriptEnabled = true
        settings.domStorageEnabled = true
        settings.loadWithOverviewMode = true
        settings.useWideViewPort = true
        isVerticalScrollBarEnabled = true
        val webView = this
        setWebViewClient(object : WebViewClient() {
            override fun onPageFinished(
                view: WebView?,
                url: String?
            ) {
                if (shouldInjectZIndex) {
                    // inject css fix
                    val zIndexFix =
                        "document.getElementsByClassName(\"error-message\")[0].style.zIndex = 0;"
                    webView.evaluateJavascript(zIndexFix, null)
                }
                super.onPageFinished(view, url)
            }

            override fun onReceivedError(
                view: WebView?,
                errorCode: Int,
                description: String?,
                failingUrl: String?
            ) {
                injectedObject?.callback?.pageLoadError()
            }

            override fun onReceivedHttpError(
                view: WebView?,
                request: WebResourceRequest?,
                errorResponse: WebResourceResponse?
            ) {
                if (request?.isForMainFrame == true) injectedObject?.callback?.pageLoadError()
            }

            override fun onRenderProcessGone(
                view: WebView?,
                detail: RenderProcessGoneDetail?
            ): Boolean {
                injectedObject?.callback?.showCrashError()
                return true
            }
        })
        setBackgroundColor(Color.TRANSPARENT)
        setLayerType(View.LAYER_TYPE_SOFTWARE, null)
        addJavascriptInterface(CalculatorJavascriptBridge().also { injectedObject = it }, "AndroidFunction")
    }

    /**
     * Asks the page to answer a liveness check. The call is posted to the UI thread because the
     * poll calls this from Dispatchers.Default, while evaluateJavascript must run on the WebView's
     * thread.
     */
    internal fun sendCheckWebviewIsAliveEvent() {
        //we post this on the UI thread
        post {
            evaluateJavascript(
                "__AndroidNativeClientProtocol__.invokeCallback(\"checkWebviewAlive\");",
                null
            )
        }
    }

    /**
     * Starts or restarts the liveness poll. Calling it again cancels the previous job and replaces
     * pingChannel, so at most one poll runs per view.
     */
    fun checkWebViewAliveWithPoll() {
        checkWebViewJob?.cancel()
        // Capacity 1 lets a reply sent before receive starts wait in the buffer instead of being
        // lost.
        pingChannel = Channel(1)
        checkWebViewJob =
            launchJobIn(
                Dispatchers.Default + CoroutineName("CalculatorPoll")
            ) {
                //wait before the first check
                delay(5000)
                // Timing example: the first ping goes out at 5 s. If it is answered after 1 s, the
                // next ping goes out at 11 s. A ping with no answer within 5 s ends the loop.
                var keepChecking = true
                while (keepChecking) {
                    // The block yields Unit when a reply is received. It yields null on timeout,
                    // or at once when pingChannel is null, and either null stops the loop.
                    keepChecking = withTimeoutOrNull(5000) {
                        sendCheckWebviewIsAliveEvent()
                        //then withTimeout on that handler reading from this channel
                        pingChannel?.receive()
                    } != null
                    if (keepChecking) {
                        delay(5000)
                    }
                }
                //if it times out, we want to kill the webview, manually
                manuallyCrashWebView()
            }
    }

    /**
     * setWebContentsDebuggingEnabled is static on WebView, so this switches remote debugging for
     * every WebView in the app process, not just this one.
     */
    fun enableDebug(isDebug: Boolean) {
        //cannot enable debug mode in production
        setWebContentsDebuggingEnabled(isDebug)
    }

    /**
     * Asks the already loaded page to show the given layout, passing the enum's name as a string.
     * loadState becomes LOADED_JAVASCRIPT as soon as the script is queued, not when the page
     * confirms. Call this on the main thread.
     */
    fun loadCalculator(calculatorType: CalculatorLayoutType) {
        // NONE is ignored, and loadedCalculatorType and loadState stay unchanged.
        if (calculatorType == CalculatorLayoutType.NONE) return
        evaluateJavascript(
            "__AndroidNativeClientProtocol__.invokeCallback(\"loadCalculator\",\"${calculatorType.name}\");",
            null
        )
        loadedCalculatorType = calculatorType
        loadState.value = WebViewLoadState.LOADED_JAVASCRIPT
    }

    /**
     * Posted to the UI thread because the poll calls it from a background coroutine.
     */
    fun manuallyCrashWebView() {
        //we post this on the UI thread
        post {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                // API 29 and above support
                val renderProcess: WebViewRenderProcess? = webViewRenderProcess
                // Ending the renderer triggers the client's onRenderProcessGone, which reports
                // showCrashError. If no render process is returned, nothing happens.
                renderProcess?.terminate()
            } else {
                // Handles below API 29
                injectedObject?.callback?.showCrashError()
            }
        }
    }

    override fun onDetachedFromWindow() {
        // Only ERROR is cleared. A view that is detached and reattached keeps LOADED_JAVASCRIPT.
        if (loadState.value == WebViewLoadState.ERROR) {
            //reset an errored state back to IDLE
            loadState.value = WebViewLoadState.IDLE
        }
        super.onDetachedFromWindow()
    }

    /**
     * The bridge stays registered with the page, but its calls now reach no callback. The client's
     * error and crash reports stop as well.
     */
    fun release() {
        injectedObject?.callback = null
        injectedObject = null
    }

    /**
     * Does nothing until a layout has been loaded, because the stored type is NONE until then.
     */
    fun reloadCalculator() {
        loadCalculator(loadedCalculatorType)
    }

    /**
     * Stops the poll but leaves pingChannel as it is. A later checkWebViewAliveWithPoll starts a
     * fresh poll.
     */
    fun removeCheckWebViewJob() {
        checkWebViewJob?.cancel()
    }

    /**
     * Has no effect after release(), because injectedObject is then null.
     */
    fun setCallback(callback: CalculatorWebCallbacks?) {
        injectedObject?.callback = callback
    }

    /**
     * Takes effect at the next onPageFinished.
     */
    fun setShouldInjectZIndex(inject: Boolean) {
        shouldInjectZIndex = inject
    }

}
