/*
 * Declares what a practice screen must do when its WebView calls it: keyboards, extra-button
 * dialogs, submitting and guess responses, and back presses. It also inherits WebViewCallbacks,
 * whose defaults only log for any callback a subtype leaves unhandled.
 */
package com.talteto.ixlmath.practice.webview

import com.talteto.ixlmath.practice.keyboard.dynamic.KeyboardKey

/**
 * Responds to calls from the practice WebView.
 */
interface PracticeWebView : WebViewCallbacks {

    fun showExtraButtonsDialog(
        keys: List<KeyboardKey>?,
        topOfDialogY: Float,
        xCoord: Float,
        isSoftKeyboard: Boolean
    )

    fun updateExtraButtonsDialog(keys: List<KeyboardKey>?, topOfDialogY: Float, xCoord: Float)

    fun hideKeyboard()

    fun refreshKeyboard()

    /**
     * The one-argument form goes through webViewKeyboardDefault to the two-argument overload with
     * type "default", so implementers need only supply the typed overload.
     */
    fun setupAndShowKeyboard(keyboardSetupInfo: String?) {
        webViewKeyboardDefault(keyboardSetupInfo)
    }

    fun setupAndShowKeyboard(keyboardSetupInfo: String?, type: String?)

    fun showHtml(htmlString: String)

    fun submit()

    fun setSubmitOrNextButton(submitOrNext: Boolean)

    fun clearAllKeyboardsCache()

    fun resetGrammar()

    fun autoSubmitGuess()

    fun handleSetGuessResponse(result: String?)

    fun handleSetDiagnosticGuessResponse(result: String?)

    fun handleWillShowSoftKeyboard()

    fun tapToSubmit()

    fun onBackPressed()
}

// Shows the keyboard with the "default" type.
private fun PracticeWebView.webViewKeyboardDefault(keyboardSetupInfo: String?) {
    setupAndShowKeyboard(keyboardSetupInfo, "default")
}
