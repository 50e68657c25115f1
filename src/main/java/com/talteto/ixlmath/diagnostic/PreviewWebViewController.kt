/*
 * Drives a ContentWebView that renders a question preview and reports back when rendering ends.
 * The constructor registers this object as the web view's callback and sets display options.
 * setIndex and setCallback store the side and the QuestionChoiceFragment, which
 * webViewFinishedRendering then uses together to ask the fragment to load that side's preview. The
 * remaining callbacks do nothing.
 */
package com.talteto.ixlmath.diagnostic

import android.view.View
import com.talteto.ixlmath.diagnostic.fragment.QuestionChoiceFragment
import com.talteto.ixlmath.diagnostic.model.StrandQuestionData.Side
import com.talteto.ixlmath.practice.webview.ContentWebView
import com.talteto.ixlmath.practice.webview.TappableControl
import com.talteto.ixlmath.practice.webview.WebViewCallbacks
import com.talteto.ixlmath.practice.webview.WebViewFunction

class PreviewWebViewController(val contentWebView: ContentWebView) : WebViewCallbacks {

    private var index: Side? = null
    private var callback: QuestionChoiceFragment? = null

    init {
        // Registration is skipped if the web view has no injected object, and then no rendering
        // events reach this controller.
        contentWebView.injectedObject?.setViewCallback(this)

        contentWebView.isVerticalScrollBarEnabled = false
        contentWebView.isHorizontalScrollBarEnabled = false
        contentWebView.isHorizontalFadingEdgeEnabled = false
        contentWebView.settings.loadWithOverviewMode = true
        contentWebView.settings.useWideViewPort = true

        contentWebView.setLayerType(View.LAYER_TYPE_SOFTWARE, null)
    }

    fun setCallback(callback: QuestionChoiceFragment?) {
        this.callback = callback
    }

    fun setIndex(index: Side) {
        this.index = index
    }

    /**
     * Rendering has finished; hands the current index to the callback to load its preview.
     */
    override fun webViewFinishedRendering() {
        // If the index or the callback is not set before rendering finishes, the event is dropped.
        val idx = index ?: return
        callback?.loadQuestionPreview(idx)
    }

    /** WebViewCallbacks methods the preview doesn't use */
    override fun sendEventToWebView(function: WebViewFunction?, vararg arguments: Any?) {}
    override fun playSound(soundUrl: String?) {}
    override fun stopSound() {}
    override fun onError() {}
    override fun translatedInfo(
        label: String,
        resultIndex: Float,
        isWithinQuotes: Boolean,
        isNumber: Boolean,
        isBold: Boolean,
        control: TappableControl?
    ) {}
    override fun practiceTimedOut() {}
}
