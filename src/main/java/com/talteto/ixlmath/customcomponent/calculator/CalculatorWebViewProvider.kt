/*
 * Keeps at most one CalculatorWebView for reuse. createCalculatorWebView builds it lazily from the
 * application context and enables debugging outside production. getCalculatorWebviewCache hands it
 * back detached from any parent. deleteCalculatorWebView tears it down, so the next create starts
 * fresh.
 */
package com.talteto.ixlmath.customcomponent.calculator

import android.content.Context
import android.view.ViewGroup
import android.webkit.WebViewClient
import javax.inject.Inject
import javax.inject.Provider

class CalculatorWebViewProvider @Inject constructor(
    private val context: Context,
    private val isProductionSettingProvider: Provider<Boolean>
) {
    private var cache: CalculatorWebView? = null

    fun createCalculatorWebView(): CalculatorWebView = cache ?: run {
        val calculatorWebView = CalculatorWebView(context.applicationContext)
        cache = calculatorWebView
        calculatorWebView.enableDebug(!isProductionSettingProvider.get())
        calculatorWebView
    }

    public fun deleteCalculatorWebView() {
        cache?.apply {
            (parent as? ViewGroup)?.removeViewInLayout(this)
            release()
            // A plain client replaces the custom one, so no error or crash callbacks fire while it
            // is destroyed.
            webViewClient = WebViewClient()
            destroy()
        }
        cache = null
    }

    fun getCalculatorWebviewCache(): CalculatorWebView? = cache?.apply {
        (parent as? ViewGroup)?.removeViewInLayout(this)
    } ?: cache
}
