/*
 * Gives default bodies for WebView callbacks that a subtype may not handle. Each default only
 * writes a warning under one shared tag and otherwise does nothing, so an unhandled callback shows
 * up in the log instead of failing. Subtypes override only the callbacks they act on.
 */
package com.talteto.ixlmath.practice.webview

import android.util.Log

/**
 * The default implementations log a warning when the interface hits an un-handled callback.
 */
interface WebViewCallbacks {
    /**
     * This default ignores the vararg arguments; only the function value goes into the warning.
     */
    fun sendEventToWebView(
        function: WebViewFunction?,
        vararg arguments: Any?
    ) {
        val callbackName = "sendEventToWebview"
        val warning = "on handled callback: $callbackName $function"
        Log.w(WARNING_TAG, warning)
    }

    fun webViewFinishedRendering() {
        val callbackName = "webViewFinishedRendering"
        val warning = "on handled callback: $callbackName"
        Log.w(WARNING_TAG, warning)
    }

    // Translated call backs
    fun translatedInfo(
        text: String,
        controlId: Float,
        isNumber: Boolean,
        playAudio: Boolean,
        readOnly: Boolean,
        controlJSON: TappableControl?
    ) {
        // Only controlJSON is logged; the text, control id and flags are dropped by this default.
        val callbackName = "translationInfo"
        val warning = "on handled callback: $callbackName $controlJSON"
        Log.w(WARNING_TAG, warning)
    }

    fun playSound(soundName: String?) {
        val callbackName = "playSound"
        val warning = "on handled callback: $callbackName $soundName"
        Log.w(WARNING_TAG, warning)
    }

    fun stopSound() {
        val callbackName = "stopSound"
        val warning = "on handled callback: $callbackName"
        Log.w(WARNING_TAG, warning)
    }

    fun practiceTimedOut() {
        val callbackName = "practiceTimedOut"
        val warning = "on handled callback: $callbackName"
        Log.w(WARNING_TAG, warning)
    }

    fun onError() {
        val callbackName = "onError"
        val warning = "on handled callback: $callbackName"
        Log.w(WARNING_TAG, warning)
    }
}

/**
 * This is private to the file, so every default above shares the tag and nothing else can see it.
 */
private const val WARNING_TAG = "WebViewViewInterface"
