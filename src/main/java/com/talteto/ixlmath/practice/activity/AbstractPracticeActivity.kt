package com.talteto.ixlmath.practice.activity

import android.content.DialogInterface
import android.content.res.Configuration
import android.graphics.Rect
import android.os.Build
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.LinearLayout
import androidx.appcompat.app.AlertDialog
import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsAnimationCompat
import androidx.core.view.WindowInsetsCompat
import androidx.databinding.ViewDataBinding
import com.amazon.android.Kiwi
import com.google.gson.JsonObject
import com.talteto.ixlmath.application.ToolbarActivity
import com.talteto.ixlmath.customcomponent.AccoladeView
import com.talteto.ixlmath.customcomponent.SoftKeyboardFocusTarget
import com.talteto.ixlmath.practice.MultipartProgress
import com.talteto.ixlmath.practice.audio.NativeAudioPlayer
import com.talteto.ixlmath.practice.keyboard.KeyboardButton
import com.talteto.ixlmath.practice.keyboard.KeyboardHelper
import com.talteto.ixlmath.practice.keyboard.dynamic.DynamicKeyboardView
import com.talteto.ixlmath.practice.keyboard.dynamic.ExtraButtonsDialog
import com.talteto.ixlmath.practice.keyboard.dynamic.KeyboardDefinition
import com.talteto.ixlmath.practice.keyboard.dynamic.KeyboardKey
import com.talteto.ixlmath.practice.keyboard.myscript.MyscriptConvertListener
import com.talteto.ixlmath.practice.keyboard.myscript.MyscriptView
import com.talteto.ixlmath.practice.network.WebFontLoader
import com.talteto.ixlmath.practice.webview.ContentWebView
import com.talteto.ixlmath.practice.webview.PracticePageType
import com.talteto.ixlmath.practice.webview.PracticeWebView
import com.talteto.ixlmath.practice.webview.TappableControl
import com.talteto.ixlmath.practice.webview.WebViewCache
import com.talteto.ixlmath.practice.webview.WebViewFunction
import com.talteto.ixlmath.util.FileStorage
import com.talteto.ixlmath.util.ViewUtils
import com.talteto.ixlmath.util.detachFromParent
import com.talteto.ixlmath.util.isAboveOSVersion
import javax.inject.Inject

/**
 * Base class for sharing practice functionality, including webview and keyboard.
 */
abstract class AbstractPracticeActivity<T : ViewDataBinding> : ToolbarActivity<T>(),
    PracticeWebView, MyscriptConvertListener {

    companion object {
        /** Saved instance state key for the keyboard type to display. */
        private const val KEYBOARD_SETUP_KEY = "keyboardSetupKey"

        /**  Saved instance state key for the myscript pad data. */
        private const val MYSCRIPT_PAD_DATA = "myscriptPadData"

        /** Saved instance state key for the incomplete answer dialog shown. */
        private const val INCOMPLETE_ANSWER_DIALOG_SHOWN = "incompleteAnswerDialogShown"

        /** Saved instance state key for answer json string. */
        private const val ANSWER_JSON_KEY = "answerJson"

        /** Saved instance state key for shouldBeSubmit. */
        private const val SHOULD_BE_SUBMIT_KEY = "shouldBeSubmit"

        /** Key in the guess response json telling whether an answer was given. */
        private const val SET_GUESS_RESPONSE_COMPLETE_KEY = "guessedStatus"
    }

    /**
     * Holds the guessed answer json.
     */
    protected open var answerJson: JsonObject? = null

    @Inject
    protected lateinit var fileUtil: FileStorage

    /**
     * Manages the application keyboards.
     */
    protected lateinit var keyboardHelper: KeyboardHelper

    /**
     * Plays sounds requested by the web view.
     */
    protected lateinit var nativeAudioController: NativeAudioPlayer

    protected lateinit var myscriptView: MyscriptView

    @Inject
    protected lateinit var webViewCache: WebViewCache

    @Inject
    protected lateinit var webFontProvider: WebFontLoader

    /**
     * Handles showing and hiding of the dynamic keyboard.
     */
    protected lateinit var keyboardView: DynamicKeyboardView

    protected lateinit var softKeyboardFocusTarget: SoftKeyboardFocusTarget

    @JvmField
    protected var isMyscriptEnabled = false

    /**
     * Container that holds the web view.
     */
    @JvmField
    protected var webViewContainer: ViewGroup? = null

    /**
     * Shows the additional buttons (such as left and right paren) for the keyboard.
     */
    protected lateinit var extraButtonsDialog: ExtraButtonsDialog

    @JvmField
    var webView: ContentWebView? = null

    /**
     * The dialog indicating the question isn't complete.
     */
    protected var incompleteAnswerDialog: AlertDialog? = null

    /**
     * Indicates that the correct answer explanation is being displayed.
     */
    protected open var isCAEDisplayed = false

    /** Layout params of the root content view */
    private var rootLayoutParams: FrameLayout.LayoutParams? = null

    private var rootView: View? = null

    private var usableHeightPrevious: Int = 0

    override val shouldUseToolbar = false

    /**
     * Holds information about split questions.
     */
    @JvmField
    protected var multipartInfo: MultipartProgress? = null

    /**
     * Computes the height of the visible display frame of the window.
     */
    private fun computeUsableHeight(): Int {
        // If rootView is null the rect stays empty and the height is 0.
        val rect = Rect()
        rootView?.getWindowVisibleDisplayFrame(rect)
        return rect.bottom - rect.top
    }

    private fun resetStandardKeyboardVariables() {
        // Only a standard keyboard that is marked shown is reset. Other keyboard types keep their
        // state.
        if (keyboardHelper.isStandardKeyboard && keyboardHelper.isShown) {
            keyboardHelper.resetIsShown()
        }
    }

    internal fun scrollWebviewForKeyboard() {
        if (isAboveOSVersion(Build.VERSION_CODES.Q)) {
            val usablePortionOfScreen = computeUsableHeight()
            // Scrolls only when the visible height changed since the last call, so repeated inset
            // callbacks do not scroll the same amount twice.
            if (usablePortionOfScreen != usableHeightPrevious) {
                // Root height minus the visible frame is the space the IME covers. For example, a
                // 2000 px root with a 1200 px visible frame scrolls by 800 px, or 700 px on a
                // seven-inch tablet.
                val heightDifference = (rootView?.rootView?.height ?: 0) - usablePortionOfScreen
                val deviceUtils = ViewUtils(this)
                webView?.scrollBy(0, if(deviceUtils.isSevenInchTablet) heightDifference - 100 else heightDifference)
            }
            // Updated even when unchanged, so the next comparison uses the latest measurement.
            usableHeightPrevious = usablePortionOfScreen
        } else {
            // On older versions keyboardHeight comes from the insets listener set in
            // onCreateWithObveLin. It is 0 until that listener has run.
            webView?.scrollBy(0, keyboardHeight)
        }
    }

    override fun clearAllKeyboardsCache() {
        keyboardHelper.clearAllKeyboardsCache()
    }

    override fun handleSetGuessResponse(response: String?) {
        val responseJson = createJSONResponse(response)
        // The response must hold a boolean under guessedStatus. A missing key makes get return
        // null and this line throws.
        val didGetResponse = responseJson.get(SET_GUESS_RESPONSE_COMPLETE_KEY).asBoolean

        if (didGetResponse) {
            handleSetGuessWithResponse(responseJson)
        } else {
            handleSetGuessWithNoResponse()
            showNoAnswerSelectedDialog(getNoResponseDialogListener(responseJson))
        }
        // Kept in both branches so onSaveInstanceState can store it and the incomplete answer
        // dialog can be rebuilt with the same listener.
        answerJson = responseJson
    }

    /**
     * Creates a JSON Object from the response sent by the webview.
     */
    protected abstract fun createJSONResponse(responseString: String?): JsonObject

    /**
     * Returns the listener necessary to handle the scenario where the user should be shown the
     * incomplete answer dialog.
     */
    protected abstract fun getNoResponseDialogListener(responseJson: JsonObject):
            DialogInterface.OnClickListener

    /**
     * Handler for when an answer response is present from the web view.
     */
    protected abstract fun handleSetGuessWithResponse(responseJson: JsonObject)

    /**
     * Handle when no answer is present from the web view.
     */
    protected abstract fun handleSetGuessWithNoResponse()

    /**
     * Handles a diagnostic response coming in from the web view.
     */
    override fun handleSetDiagnosticGuessResponse(response: String?) {
        // wired up for child implementations
    }

    /**
     * Hides the IncompleteAnswerDialog from the user.
     */
    fun hideIncompleteAnswerDialog() {
        incompleteAnswerDialog?.dismiss()
    }

    /**
     * Hides the keyboard and alerts the web view that it has been hidden.
     */
    override fun hideKeyboard() {
        // May be called before onCreateWithObveLin assigns keyboardHelper. Does nothing unless a
        // keyboard is showing.
        if (::keyboardHelper.isInitialized && keyboardHelper.isShown) {
            // The web view is told first, then cached keyboards are dropped, then the keyboard is
            // hidden.
            sendEventToWebView(WebViewFunction.KEYBOARD_STATUS_DID_CHANGE, "\"SoftKeyboardDisappeared\"")
            keyboardHelper.clearAllKeyboardsCache()
            keyboardHelper.hideKeyboard()
            showReplacementViewIfNeeded()
        }
    }

    /**
     * Shows or hides the replacement view.
     */
    abstract fun showReplacementViewIfNeeded()

    /**
     * Getter for whether or not the extra buttons dialog has been initialized.
     */
    fun isExtraButtonsDialogInitialized(): Boolean {
        return ::extraButtonsDialog.isInitialized
    }

    /**
     * Getter for whether or not the myscript view has been initialized.
     */
    fun isMyscriptViewInitialized(): Boolean {
        return ::myscriptView.isInitialized
    }

    /**
     * Getter for whether or not the native audio controller has been initialized.
     */
    fun isNativeAudioControllerInitialized(): Boolean {
        return ::nativeAudioController.isInitialized
    }

    override fun onConfigurationChanged(newConfig: Configuration) {
        super.onConfigurationChanged(newConfig)

        if (::keyboardHelper.isInitialized && keyboardHelper.isShown) {
            if (isAboveOSVersion(Build.VERSION_CODES.Q)) {
                scrollWebviewForKeyboard()
            } else {
                // On older versions the layout is not settled right after the change, so the
                // scroll waits 600 ms.
                webView?.postDelayed({ scrollWebviewForKeyboard() }, 600)
            }
        }
    }

    override fun onCreateWithObveLin(bundle: Bundle?) {
        super.onCreateWithObveLin(bundle)
        setupPracticeWebViewBinding(binding)
        webViewContainer = getWebViewContainerViewGroup()

        // keyboardView, myscriptView and softKeyboardFocusTarget are lateinit and must already be
        // assigned by setupPracticeWebViewBinding above, or this line throws.
        keyboardHelper = KeyboardHelper(this, keyboardView, myscriptView, softKeyboardFocusTarget,
                picassoHelper)

        myscriptView.setMyscriptConvertListener(this)

        myscriptView.setMyscriptPadData(bundle?.getString(MYSCRIPT_PAD_DATA))

        // keyboard setup info is restored so the keyboard can be shown again
        keyboardSetupInfo = bundle?.getString(KEYBOARD_SETUP_KEY)

        // With no saved state the advance button starts as submit.
        setSubmitOrNextButton(bundle?.getBoolean(SHOULD_BE_SUBMIT_KEY) ?: true)

        // Show the dialog only if it was being shown
        if (bundle != null && bundle.getBoolean(INCOMPLETE_ANSWER_DIALOG_SHOWN)) {
            answerJson = createJSONResponse(bundle.getString(ANSWER_JSON_KEY))
            answerJson?.let {
                showNoAnswerSelectedDialog(getNoResponseDialogListener(it))
            }
        }

        // The audio controller and extra buttons dialog are built before setupWebView registers
        // this activity as the web view callback, so playSound and showExtraButtonsDialog find
        // them initialized.
        setupNativeAudioController()

        setupExtraButtonsDialog()

        setupWebView()

        // Keyboard <-> Web view shift listener
        rootView = findViewById<FrameLayout>(android.R.id.content).getChildAt(0)
        // The content view's first child must use FrameLayout params. A null rootView or other
        // params type makes this cast throw.
        rootLayoutParams = rootView?.layoutParams as FrameLayout.LayoutParams
        usableHeightPrevious = computeUsableHeight()
        if (isAboveOSVersion(Build.VERSION_CODES.Q)) {
            // On newer versions the scroll follows the end of the IME animation rather than each
            // inset change.
            ViewCompat.setWindowInsetsAnimationCallback(window.decorView,
                    object : WindowInsetsAnimationCompat.Callback(
                            WindowInsetsAnimationCompat.Callback.DISPATCH_MODE_CONTINUE_ON_SUBTREE) {
                // Holds the IME visibility from the last onProgress frame. onEnd reads it to tell
                // whether the keyboard ended hidden.
                var keyboardVisible = false
                override fun onProgress(insets: WindowInsetsCompat,
                                        runningAnimations: List<WindowInsetsAnimationCompat>
                ): WindowInsetsCompat {
                    // Keeps track of keyboard button press/dismiss
                    keyboardVisible = insets.isVisible(WindowInsetsCompat.Type.ime())
                    return insets
                }
                override fun onEnd(animation: WindowInsetsAnimationCompat) {
                    // If keyboard was swiped or dismissed, reset keyboardHelper.isShown
                    if (!keyboardVisible) {
                        // A swipe or system dismiss hides the standard keyboard without going
                        // through hideKeyboard, so isShown is reset here.
                        resetStandardKeyboardVariables()
                    }
                    scrollWebviewForKeyboard()
                    super.onEnd(animation)
                }
            })
        } else {
            // On older versions each inset change records the IME bottom inset, then scrolls by
            // it.
            ViewCompat.setOnApplyWindowInsetsListener(window.decorView.rootView) { _, insets ->
                keyboardHeight = insets.getInsets(WindowInsetsCompat.Type.ime()).bottom
                scrollWebviewForKeyboard()
                insets
            }
        }
    }

    override fun onDestroy() {
        Kiwi.onDestroy(this)
        if (isFinishing) {
            webView?.getInjectedObject()?.setCallback(null)
            webView?.setNetworkCallback(null)
        }
        // Always detached, even when not finishing, so the cached web view has no parent when the
        // next activity runs setupWebView. Callbacks are cleared only on finish, so a recreated
        // activity re-registers through setupWebView.
        webView?.detachFromParent()
        if (::nativeAudioController.isInitialized) {
            nativeAudioController.onDestroy()
        }
        if (::myscriptView.isInitialized) {
            myscriptView.onDestroy()
        }
        incompleteAnswerDialog?.dismiss()
        super.onDestroy()
    }

    override fun onError() {
        // The qualifier selects PracticeWebView's default implementation among the inherited ones.
        super<PracticeWebView>.onError()
    }

    /**
     * Retrieves the containing view group that will house the web view.
     */
    protected abstract fun getWebViewContainerViewGroup(): ViewGroup

    /**
     * Sets up the data binding for the practice web view.
     */
    protected abstract fun setupPracticeWebViewBinding(binding: T)

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        outState.putString(KEYBOARD_SETUP_KEY, keyboardSetupInfo)
        outState.putBoolean(SHOULD_BE_SUBMIT_KEY, shouldBeSubmit)
        outState.putString(MYSCRIPT_PAD_DATA, myscriptView.getMyscriptPadData())
        // A dialog that was never created counts as not shown.
        outState.putBoolean(INCOMPLETE_ANSWER_DIALOG_SHOWN, incompleteAnswerDialog?.isShowing ?: false)
        outState.putString(ANSWER_JSON_KEY, answerJson?.toString())

    }

    override fun onStart() {
        Kiwi.onStart(this)

        super.onStart()

        if (keyboardWasShowing) {
            // The keyboard is set up 500 ms after start, once the restored layout is in place.
            binding.root.postDelayed({
                keyboardHelper.setupAndShow()
            }, 500)
        }
    }

    override fun onStop() {
        Kiwi.onStop(this)
        // Recorded before stopping so onStart can show the keyboard again after the activity
        // returns.
        keyboardWasShowing = keyboardHelper.isShown
        if (::nativeAudioController.isInitialized) {
            nativeAudioController.stopAudioIfNeeded()
        }
        if (isFinishing) {
            sendEventToWebView(WebViewFunction.MOBILE_CLIENT_DID_STOP)
        }
        super.onStop()
    }

    /**
     * Sends play sound call to native audio controller.
     */
    override fun playSound(soundPath: String?) {
        nativeAudioController.playSound(soundPath)
    }

    override fun practiceTimedOut() {
        super<PracticeWebView>.practiceTimedOut()
    }

    /**
     * Hides the keyboard and then runs the specified Runnables on the handler. If there are
     * delays between Runnables, the delays can also be specified.
     */
    protected fun refreshKeyboardWithRunnables(handler: Handler, runnables: List<Runnable>, delays: List<Int>) {
        keyboardHelper.hideKeyboard()
        // The keyboard is hidden at once. The runnables then run on the handler in order, with the
        // given delays between them.
        ViewUtils.chainUiRunnables(handler, runnables, delays)
    }

    /**
     * Tells keyboard that we want a new set of keyboards.
     */
    override fun resetGrammar() {
        keyboardHelper.clearAllKeyboardsCache()
    }

    fun sendEventToTargetWebView(
            targetWebView: ContentWebView?,
            event: WebViewFunction?,
            vararg arguments: Any?
    ) {
        targetWebView?.let {
            // Callers may be on a web view bridge thread, and the web view may only be touched on
            // the UI thread. A null target drops the event.
            runOnUiThread {
                it.sendEvent(event, *arguments)
            }
        }
    }

    override fun sendEventToWebView(event: WebViewFunction?, vararg arguments: Any?) {
        // While the correct answer explanation is displayed, events the accolade view supports go
        // to the cached explanation web view instead of the practice one.
        if (isCAEDisplayed && AccoladeView.isEventSupported(event)) {
            sendEventToTargetWebView(
                    webViewCache.getWebView(PracticePageType.CORRECT_ANSWER_EXPLANATION),
                    event,
                    *arguments
            )
        } else {
            sendEventToTargetWebView(webView, event, *arguments)
        }
    }

    /**
     * Whether the advance button should be submit rather than next.
     */
    private var shouldBeSubmit = true

    /**
     * Informs the practice view what kind of button to expect.
     */
    override fun setSubmitOrNextButton(shouldBeSubmit: Boolean) {
        this.shouldBeSubmit = shouldBeSubmit

        // Since Set_next can be called from a webView callback, it's possible that we're not on the
        // right thread.
        runOnUiThread {
            // Runs on the UI thread, but shouldBeSubmit is set at once so a save that runs before
            // it still stores the new value.
            keyboardHelper.setAdvanceType(if (shouldBeSubmit) KeyboardButton.SUBMIT else KeyboardButton.NEXT)
        }
    }

    override fun setupAndShowKeyboard(keyboardSetupInfo: String?) {
        super<PracticeWebView>.setupAndShowKeyboard(keyboardSetupInfo)
    }

    /**
     * Sets up the instance of the ExtraButtonsDialog class for future use.
     */
    protected fun setupExtraButtonsDialog() {
        extraButtonsDialog = ExtraButtonsDialog.newInstance()
        extraButtonsDialog.setup(
                this,
                webFontProvider.webFont,
                picassoHelper
        )
    }

    /**
     * If a question is part of a split, this will hold details of that information so the response
     * can be updated accordingly.
     */
    protected fun setupMultipartInfo(question: JsonObject) {
        // The question must hold question.content as an object, or this line throws. multipartInfo
        // is null for questions that are not split.
        val content = question.get("question").asJsonObject.get("content").asJsonObject
        multipartInfo = if (content.has("multipartInfo")) {
            gson.fromJson(content.get("multipartInfo"), MultipartProgress::class.java)
        } else {
            null
        }

    }

    /**
     * Sets up the native audio controller for playing sounds.
     */
    protected fun setupNativeAudioController() {
        val baseUrl = sharedPreferencesHelper.baseUrl
        nativeAudioController = NativeAudioPlayer(baseUrl, this, rxApiService, fileUtil)
    }

    /**
     * Called to prepare the web view.
     */
    protected open fun setupWebView() {
        // An existing web view is kept, for example after setupWebView was overridden or called
        // again. Only a null one is fetched from the cache.
        if (webView == null) {
            // diagnostic and group jams web views are not reloaded here
            if (webViewType != PracticePageType.DIAGNOSTIC &&
                    webViewType != PracticePageType.GROUP_JAMS) {
                webViewCache.reloadWebView(webViewType, true)
            }

            webView = webViewCache.getWebView(webViewType)
        }
        val layoutParams = LinearLayout.LayoutParams(
                LinearLayout.LayoutParams.MATCH_PARENT,
                LinearLayout.LayoutParams.MATCH_PARENT
        )

        // The cached web view may still be attached to another container, and Android refuses to
        // add a view that already has a parent. The activity finishes instead of adding it.
        if (webView?.parent != null) {
            webView = null
            finish()
            return
        }

        // Registered after the parent check, so only an activity that hosts the web view becomes
        // the callback.
        webView?.getInjectedObject()?.setCallback(this)

        // Added at index 0 so it sits before any other children of the container.
        webViewContainer?.addView(webView, 0, layoutParams)
    }

    /**
     * Calls setupAndShowKeyboard with any cached keyboard setup info
     */
    protected fun showCachedKeyboard() {
        setupAndShowKeyboard(keyboardSetupInfo)
    }

    /**
     * Show a dialog containing additional keyboard buttons.
     * @param extraButtons Keys that should show in the dialog
     * @param width Width of the current keyboard button
     * @param origin X coordinate of the top left (origin) of the popup
     * @param shouldContentBeAlphabetical True if @param extraButtons should be rearranged alphabetically
     */
    override fun showExtraButtonsDialog(
            extraButtons: List<KeyboardKey>?,
            width: Float,
            origin: Float,
            shouldContentBeAlphabetical: Boolean
    ) {
        extraButtonsDialog.initialize(
                extraButtons,
                width,
                origin,
                shouldContentBeAlphabetical
        )
        extraButtonsDialog.show(supportFragmentManager, null)
    }

    /**
     * Shows a dialog that tells the user that they have an incomplete answer.
     */
    protected open fun showNoAnswerSelectedDialog(dialogClickListener: DialogInterface.OnClickListener) {
        runOnUiThread {
            // Both buttons share the listener, which tells them apart by the button argument.
            val builder = AlertDialog.Builder(this@AbstractPracticeActivity)
            builder.setTitle("Incomplete answer")
            builder.setMessage("Are you sure you want to submit?")
            builder.setPositiveButton("Submit", dialogClickListener)
            builder.setNegativeButton("Cancel", dialogClickListener)
            val dialog = builder.create()
            dialog.show()
            // Kept so hideIncompleteAnswerDialog and onSaveInstanceState can reach the dialog.
            incompleteAnswerDialog = dialog
        }
    }

    /**
     * Sends stop sound call to native audio controller.
     */
    override fun stopSound() {
        nativeAudioController.stopSound()
    }

    override fun translatedInfo(
            doneCharactersString: String,
            validLastBraceLine: Float,
            linearExpressions: Boolean,
            canLinearArt: Boolean,
            tileView: Boolean,
            tapToSolve: TappableControl?
    ) {
        throw NotImplementedError("An operation is not implemented: Not yet implemented")
    }

    /**
     * Updates the extra buttons dialog.  If the dialog is not currently up, this will not show
     * the dialog.
     * @param extraButtons Keys to display
     * @param width width of the button
     * @param origin x coordinate of the top left corner of this popup
     */
    override fun updateExtraButtonsDialog(
            extraButtons: List<KeyboardKey>?,
            width: Float,
            origin: Float
    ) {
        // only update if the dialog is currently showing
        extraButtonsDialog.dialog?.let {
            // An extra buttons dialog that is not showing is left unchanged. initialize and show
            // in showExtraButtonsDialog handle the first display.
            if (it.isShowing)
                extraButtonsDialog.update(
                        extraButtons,
                        width,
                        origin
                )
        }
    }

    @JvmField
    protected var shouldFlashScrollbar = true

    override fun webViewFinishedRendering() {
        // The scrollbars flash once per activity, on the first finished render. Later renders skip
        // it.
        if (shouldFlashScrollbar) {
            shouldFlashScrollbar = false
            runOnUiThread {
                webView?.awakenViewScrollBars()
            }
        }
    }

    private var keyboardHeight = 0
    /**
     * Holds information about what keyboard type to show
     */
    private var keyboardSetupInfo: String? = null
    /**
     * Flag to indicate whether the keyboard was showing when onStop was called.
     */
    private var keyboardWasShowing = false

    /**
     * Created on first use and bound to the main looper, so posted runnables run on the UI thread.
     */
    protected val uiHandler: Handler by lazy { Handler(Looper.getMainLooper()) }

    protected open val webViewType = PracticePageType.PRACTICE

    /**
     * Called to display the keyboard
     */
    override fun setupAndShowKeyboard(
            keyboardSetupInfo: String?,
            keyboardType: String?
    ) {
        // Stored before parsing so onSaveInstanceState and showCachedKeyboard can replay the same
        // setup.
        this.keyboardSetupInfo = keyboardSetupInfo

        // without myscript, no handwriting pad is used
        var tmpKeyboardType = keyboardType
        // tmpKeyboardType is then never null, so the keyboard is always set up when myscript is
        // disabled.
        if (!isMyscriptEnabled) {
            tmpKeyboardType = "none"
        }

        // convert keyboardSetupInfo into object, then setup the keyboard with it
        val keyboardSetup = gson.fromJson(keyboardSetupInfo, KeyboardDefinition::class.java)

        tmpKeyboardType?.let {
            // With a non-null type, keyboardSetupInfo must parse to a definition. Gson returns
            // null for a null string, and the !! would throw.
            keyboardHelper.setupAndShowKeyboard(keyboardSetup!!, it)
        }

        myscriptView.setDebugInfoVisibility(sharedPreferencesHelper.isShowMyScriptDebugInfo())
    }

    /**
     * Sends a submit() call from the web view.
     */
    abstract override fun autoSubmitGuess()

    /**
     * Displays the given web content.
     */
    abstract override fun showHtml(html: String)

    /**
     * Submits the current answer.
     */
    abstract override fun submit()

    /**
     * Advances to the next question or submits the completed question,
     * depending on the state of the screen.
     */
    abstract override fun tapToSubmit()

    /**
     * The keyboard has been shown.
     */
    abstract override fun handleWillShowSoftKeyboard()

    /**
     * Refresh the keyboard after newly setting up it's content.
     */
    abstract override fun refreshKeyboard()

    /**
     * Convert the displayed digital ink to text.
     */
    abstract override fun onMyscriptConvert()
}
