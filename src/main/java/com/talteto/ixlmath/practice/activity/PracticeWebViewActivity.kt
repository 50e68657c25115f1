/*
 * Hosts a cached practice web view and connects it to the native keyboard, the handwriting pad, an
 * audio controller and an incomplete-answer dialog. Setup builds the keyboard helper, restores
 * saved state, creates the audio controller and the extra-buttons dialog, and attaches the web
 * view last. The page calls back through the WebViewCallback methods, which pass the work to the
 * keyboard helper, the audio controller or abstract subclass hooks. Events go back to the page on
 * the UI thread. The keyboard setup JSON, the submit/next flag, the pad data and the pending
 * answer JSON are saved with the instance state and restored when the activity is recreated.
 */
package com.talteto.ixlmath.practice.activity

import android.annotation.SuppressLint
import android.content.DialogInterface
import android.os.Bundle
import android.os.Handler
import android.view.ViewGroup
import android.widget.LinearLayout
import androidx.appcompat.app.AlertDialog
import butterknife.BindView
import com.google.gson.JsonObject
import core.base.app.util.DisplayUtil
import core.base.app.util.FileUtil
import com.talteto.ixlmath.R
import com.talteto.ixlmath.application.ToolBarActivity
import com.talteto.ixlmath.customcomponent.SoftKeyboardFocusTarget
import com.talteto.ixlmath.practice.MultipartInfo
import com.talteto.ixlmath.practice.audio.NativeAudioController
import com.talteto.ixlmath.practice.input.KeyboardHelper
import com.talteto.ixlmath.practice.font.WebFontProvider
import com.talteto.ixlmath.practice.keyboard.dynamic.DynamicKeyboardView
import com.talteto.ixlmath.practice.keyboard.dynamic.ExtraButton
import com.talteto.ixlmath.practice.keyboard.dynamic.ExtraButtonsDialog
import com.talteto.ixlmath.practice.keyboard.dynamic.KeyboardSetupData
import com.talteto.ixlmath.practice.keyboard.myscript.MyscriptConvertListener
import com.talteto.ixlmath.practice.keyboard.myscript.MyscriptView
import com.talteto.ixlmath.practice.webview.ContentWebView
import com.talteto.ixlmath.practice.webview.WebViewCache
import com.talteto.ixlmath.practice.webview.WebViewCallback
import com.talteto.ixlmath.practice.webview.WebViewEvent
import com.talteto.ixlmath.practice.webview.WebViewType
import javax.inject.Inject

@SuppressLint("Registered")
abstract class PracticeWebViewActivity : ToolBarActivity(), WebViewCallback, MyscriptConvertListener {
    override val shouldUseToolbar = false

    protected lateinit var nativeAudioController: NativeAudioController

    @BindView(R.id.keyboard)
    protected lateinit var keyboardView: DynamicKeyboardView
    @BindView(R.id.myscript)
    protected lateinit var myscriptView: MyscriptView
    @BindView(R.id.soft_keyboard_focus_target)
    protected lateinit var softKeyboardFocusTarget: SoftKeyboardFocusTarget

    protected lateinit var keyboardHelper: KeyboardHelper
    /**
     * When false, setupAndShowKeyboard passes "none" as the keyboard type, whatever type the page
     * requested.
     */
    @JvmField
    protected var isMyscriptEnabled = false

    @Inject
    protected lateinit var webViewCache: WebViewCache

    @JvmField
    protected var webViewContainer: ViewGroup? = null
    /**
     * Comes from webViewCache. It is set back to null, and the activity finishes, when the cached
     * view still has another parent.
     */
    @JvmField
    var webView: ContentWebView? = null
    /**
     * One-shot flag that is not saved in the instance state, so each new activity instance flashes
     * the scrollbars once, on its first render callback.
     */
    @JvmField
    protected var shouldFlashScrollbar = true

    @Inject
    protected lateinit var webFontProvider: WebFontProvider

    protected open val webViewType: WebViewType = WebViewType.PRACTICE

    @Inject
    protected lateinit var fileUtil: FileUtil

    private var alertDialog: AlertDialog? = null

    @JvmField
    protected var multipartInfo: MultipartInfo? = null
    /**
     * Holds the last guess response and is saved as a string, so that the incomplete-answer dialog
     * can be rebuilt after recreation.
     */
    protected open var answerJson: JsonObject? = null

    private var shouldBeSubmit: Boolean = true

    /**
     * Raw JSON from the last keyboard setup. It is saved in the instance state and replayed by
     * showCachedKeyboard.
     */
    private var keyboardSetupInfo: String? = null

    /**
     * Passed to findViewById, so it must be a view id inside the content view, not a layout
     * resource.
     */
    protected abstract val webViewContainerLayout: Int

    override fun onCreateWithObveLin(savedInstanceState: Bundle?) {
        webViewContainer = findViewById(webViewContainerLayout)
        // The helper must exist before the next lines, because setSubmitOrNextButton calls it.
        keyboardHelper = KeyboardHelper(this, keyboardView, myscriptView, softKeyboardFocusTarget)
        myscriptView.myscriptConvertListener = this
        myscriptView.myscriptPadData = savedInstanceState?.getString(MYSCRIPT_PAD_DATA)
        keyboardSetupInfo = savedInstanceState?.getString(KEYBOARD_SETUP_KEY)
        // With no saved state, this defaults to true, which shows the submit button.
        setSubmitOrNextButton(savedInstanceState?.getBoolean(SHOULD_BE_SUBMIT_KEY) ?: true)
        if (savedInstanceState != null) {
            // The dialog comes back only if it was showing when the state was saved. The stored
            // answer string, which may be null, is parsed by the subclass.
            if (savedInstanceState.getBoolean(INCOMPLETE_ANSWER_DIALOG_SHOWN)) {
                answerJson = createJSONResponse(savedInstanceState.getString(ANSWER_JSON_KEY))
                answerJson?.let { showNoAnswerSelectedDialog(getNoResponseDialogListener(it)) }
            }
        }

        // playSound and stopSound use nativeAudioController without an initialization check, so
        // the controller and the dialog are created before the web view is attached and can call
        // back.
        setupNativeAudioController()
        keyboardView.setPicassoHelper(picassoHelper)
        setupExtraButtonsDialog()
        setupWebView()
    }

    protected abstract fun createJSONResponse(jsonString: String?): JsonObject

    override fun onDestroy() {
        // On a plain recreation the callbacks stay in place, and setupWebView in the next instance
        // points the callback at itself again.
        if (isFinishing) {
            webView?.injectedObject?.setCallback(null)
            webView?.setErrorCallback(null)
        }

        // The web view is always detached so the cached instance has no parent; otherwise the next
        // setupWebView would finish the activity.
        webViewContainer?.removeView(webView)
        // Guarded because destruction can happen before setup reached setupNativeAudioController.
        if (::nativeAudioController.isInitialized) {
            nativeAudioController.onDestroy()
        }
        // Dismissed so the dialog does not outlive the window. Whether it was showing has already
        // been recorded in onSaveInstanceState.
        alertDialog?.dismiss()
        super.onDestroy()
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        outState.run {
            putString(KEYBOARD_SETUP_KEY, keyboardSetupInfo)
            putBoolean(SHOULD_BE_SUBMIT_KEY, shouldBeSubmit)
            putString(MYSCRIPT_PAD_DATA, myscriptView.myscriptPadData)
            putBoolean(INCOMPLETE_ANSWER_DIALOG_SHOWN, alertDialog?.isShowing ?: false)
            putString(ANSWER_JSON_KEY, answerJson?.toString())
        }
    }

    override fun onStop() {
        if (::nativeAudioController.isInitialized) {
            nativeAudioController.stopAudioIfNeeded()
        }

        // The stop event goes to the page only when the activity is finishing, not when it is
        // backgrounded or recreated.
        if (isFinishing) {
            sendEventToWebView(WebViewEvent.MOBILE_CLIENT_DID_STOP)
        }
        super.onStop()
    }

    override fun playSound(relativeUrl: String?) = nativeAudioController.playSound(relativeUrl)

    override fun stopSound() = nativeAudioController.stopSound()

    override fun webViewFinishedRendering() {
        if (shouldFlashScrollbar) {
            // The flag is cleared before posting, so later render callbacks do not post again.
            shouldFlashScrollbar = false
            runOnUiThread {
                webView?.awakenViewScrollBars()
            }
        }
    }

    override fun hideKeyboard() {
        // This can be called before onCreateWithObveLin has created the helper. It does nothing
        // unless the keyboard is showing.
        if (::keyboardHelper.isInitialized) {
            keyboardHelper.let {
                if (it.isShown) {
                    webView?.clearInputPosition()
                    // The raw string keeps its quotes, so the page receives the JSON string
                    // literal "SoftKeyboardDisappeared".
                    sendEventToWebView(WebViewEvent.KEYBOARD_STATUS_DID_CHANGE, """"SoftKeyboardDisappeared"""")
                    it.clearAllKeyboardsCache()
                    it.hideKeyboard()
                    showReplacementViewIfNeeded()
                }
            }
        }
    }

    abstract fun showReplacementViewIfNeeded()

    /**
     * The keyboard is hidden first, then the runnables are chained on the handler with the given
     * delays.
     */
    protected fun refreshKeyboardWithRunnables(handler: Handler, runnables: List<Runnable>, delays: List<Int>) {
        keyboardHelper.hideKeyboard()
        DisplayUtil.chainUiRunnables(handler, runnables, delays)
    }

    override fun scrollWebViewIfNeeded() {
        webView?.scrollIfNeeded()
    }

    abstract override fun showHtml(newHTML: String?)

    override fun handleSetDiagnosticGuessResponse(jsonResponse: String?) {
    }

    override fun handleSetGuessResponse(jsonResponse: String?) {
        val answerJson = createJSONResponse(jsonResponse)
        // Reads the "guessedStatus" field. A true value goes to the subclass; a false value also
        // opens the confirm dialog, whose listener receives this same JSON.
        val correct: Boolean = answerJson[SET_GUESS_RESPONSE_COMPLETE_KEY].asBoolean
        if (correct) {
            handleSetGuessWithResponse(answerJson)
        } else {
            handleSetGuessWithNoResponse()
            showNoAnswerSelectedDialog(getNoResponseDialogListener(answerJson))
        }
        // Stored after the dialog is shown, so onSaveInstanceState can persist it for re-showing.
        this.answerJson = answerJson
    }

    protected abstract fun handleSetGuessWithNoResponse()

    protected abstract fun handleSetGuessWithResponse(answerJson: JsonObject)

    abstract override fun handleWillShowSoftKeyboard()

    override fun setSubmitOrNextButton(isSubmitVisible: Boolean) {
        // The flag is updated at once for saving; the keyboard update is posted to the UI thread.
        shouldBeSubmit = isSubmitVisible
        runOnUiThread { keyboardHelper.setSubmitOrNextButton(isSubmitVisible) }
    }

    override fun resetGrammar() = keyboardHelper.clearAllKeyboardsCache()

    override fun clearAllKeyboardsCache() = keyboardHelper.clearAllKeyboardsCache()

    /**
     * A null target does nothing. The send is posted to the UI thread.
     */
    fun sendEventToTargetWebView(targetWebView: ContentWebView?, type: WebViewEvent?, vararg arguments: Any?) {
        targetWebView?.let { runOnUiThread { targetWebView.sendEvent(type, *arguments) } }
    }

    override fun sendEventToWebView(type: WebViewEvent?, vararg arguments: Any?) {
        sendEventToTargetWebView(webView, type, *arguments)
    }

    override fun showExtraButtonsDialog(list: MutableList<ExtraButton>?, x: Float, y: Float, useButtonsBelow: Boolean) {
        extraButtonsDialog.initialize(list, x, y, useButtonsBelow)
        extraButtonsDialog.show(supportFragmentManager, null)
    }

    override fun updateExtraButtonsDialog(list: MutableList<ExtraButton>?, x: Float, y: Float) {
        // Updates are ignored unless the dialog is currently showing.
        if (extraButtonsDialog.dialog != null && extraButtonsDialog.dialog!!.isShowing) {
            extraButtonsDialog.update(list, x, y)
        }
    }

    override fun setupAndShowKeyboard(keyboardSetupInfo: String?) = super.setupAndShowKeyboard(keyboardSetupInfo)

    override fun setupAndShowKeyboard(keyboardSetupInfo: String?, type: String?) {
        // Kept in its raw form so that showCachedKeyboard and the saved state can replay it.
        this.keyboardSetupInfo = keyboardSetupInfo
        val setupData = gson.fromJson(keyboardSetupInfo, KeyboardSetupData::class.java)
        // The fiFrame from the setup data becomes the web view's input position, which
        // hideKeyboard later clears.
        webView?.setInputPosition(setupData.fiFrame)

        // For example, a request for a handwriting type while isMyscriptEnabled is false becomes
        // "none".
        val keyboardType = when (isMyscriptEnabled) {
            true -> type
            false -> "none"
        }

        keyboardHelper.setupAndShowKeyboard(setupData, keyboardType)
    }

    protected fun showCachedKeyboard() = setupAndShowKeyboard(keyboardSetupInfo)

    abstract override fun submit()

    abstract override fun tapToSubmit()

    abstract override fun autoSubmitGuess()

    abstract override fun practiceTimedOut()

    abstract override fun onError()

    abstract override fun refreshKeyboard()

    abstract override fun onMyscriptConvert()

    protected lateinit var extraButtonsDialog: ExtraButtonsDialog

    protected fun setupExtraButtonsDialog() {
        // A new dialog is created for each activity creation and set up with the web font and the
        // image helper.
        extraButtonsDialog = ExtraButtonsDialog.newInstance()
        extraButtonsDialog.setup(this, webFontProvider.webFont, picassoHelper)
    }

    protected abstract fun getNoResponseDialogListener(answer: JsonObject): DialogInterface.OnClickListener

    protected open fun showNoAnswerSelectedDialog(dialogClickListener: DialogInterface.OnClickListener) {
        // Both buttons share one listener, which tells them apart by the button argument that it
        // receives.
        AlertDialog.Builder(this).apply {
            setTitle("Incomplete answer")
            setMessage("Are you sure you want to submit?")
            setPositiveButton("Submit", dialogClickListener)
            setNegativeButton("Cancel", dialogClickListener)
            // The dialog is kept in a field so that saving can check isShowing and onDestroy can
            // dismiss it.
            alertDialog = create()
            alertDialog?.show()
        }
    }

    protected open fun setupWebView() {
        // An existing webView is reused. Otherwise one is taken from the cache, and types other
        // than DIAGNOSTIC are reloaded first.
        if (webView == null) {
            if (webViewType !== WebViewType.DIAGNOSTIC) {
                webViewCache.reloadWebView(webViewType, true)
            }
            webView = webViewCache.getWebView(webViewType)
        }
        // The web view fills the container and is inserted at index 0, ahead of the container's
        // other children.
        val params = LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
        // A web view that is still attached to another parent cannot be shown here
        if (webView?.parent != null) {
            webView = null
            finish()
            return
        }
        // The callback is set again even for an existing web view, since onDestroy may have
        // cleared it; only after the parent check, so only the activity hosting it becomes the
        // callback.
        webView?.injectedObject?.setCallback(this)
        // If webView is null here, the cache returned nothing.
        webViewContainer?.addView(webView, 0, params)
    }

    protected fun setupMultipartInfo(question: JsonObject) {
        val content = question["question"].asJsonObject["content"].asJsonObject
        // When the content lacks "multipartInfo", the field is cleared, so values from the
        // previous question do not carry over.
        if (content.has("multipartInfo")) {
            multipartInfo = gson.fromJson(content["multipartInfo"], MultipartInfo::class.java)
        } else {
            multipartInfo = null
        }
    }

    protected fun setupNativeAudioController() {
        // The base URL from preferences is passed with the API service and the file helper;
        // playSound later receives relative URLs.
        val baseUrl = sharedPreferencesHelper.getBaseUrl()
        nativeAudioController = NativeAudioController(baseUrl, this, rxApiService, fileUtil)
    }

    /**
     * Keys for the saved instance state, plus the JSON field read in handleSetGuessResponse.
     */
    companion object {
        private const val MYSCRIPT_PAD_DATA = "myscriptPadData"
        private const val KEYBOARD_SETUP_KEY = "keyboardSetupKey"
        private const val SHOULD_BE_SUBMIT_KEY = "shouldBeSubmit"
        private const val ANSWER_JSON_KEY = "answerJson"
        private const val INCOMPLETE_ANSWER_DIALOG_SHOWN = "incompleteAnswerDialogShown"
        private const val  SET_GUESS_RESPONSE_COMPLETE_KEY = "guessedStatus"
    }
}
