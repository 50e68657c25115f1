/*
 * Base for practice screens: it hosts a cached ContentWebView that renders the practice page and
 * passes events both ways between that page and a PracticeViewModel. It also drives the custom
 * keyboard, the scratchpad, native audio and the machine translation banner. onCreateWithObveLin
 * takes the web view from WebViewCache and attaches it to webViewContainer. It then subscribes to
 * view model LiveData, so state changes become web view events. Callbacks from the page, such as
 * guess responses, keyboard setup and errors, are fed back into the view model. The webView field,
 * the Myscript flag and the keyboard info saved in the view model are shared by these paths. On
 * finishing, the web view is released, and the cache reloads it when it is no longer attached.
 */
package com.talteto.ixlmath.application

import android.app.AlertDialog
import android.content.DialogInterface
import android.content.Intent
import android.os.Build
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.util.Log
import android.view.View
import android.view.ViewGroup
import android.view.ViewTreeObserver
import android.widget.Button
import android.widget.FrameLayout
import android.widget.LinearLayout
import androidx.annotation.CallSuper
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.distinctUntilChanged
import com.amazon.android.Kiwi
import com.google.gson.JsonParser
import com.talteto.ixlmath.R
import com.talteto.ixlmath.application.error.AppError
import com.talteto.ixlmath.application.viewmodel.AutoSubmitMode
import com.talteto.ixlmath.application.viewmodel.InkColor
import com.talteto.ixlmath.application.viewmodel.PracticeViewModel
import com.talteto.ixlmath.application.viewmodel.ThemeColor
import com.talteto.ixlmath.customcomponent.calculator.CalculatorWebViewProvider
import com.talteto.ixlmath.customcomponent.scratchpad.ScratchpadController
import com.talteto.ixlmath.practice.audio.NativeAudioPlayer
import com.talteto.ixlmath.practice.keyboard.KeyboardButton
import com.talteto.ixlmath.practice.keyboard.dynamic.ExtraButtonsDialog
import com.talteto.ixlmath.practice.keyboard.dynamic.KeyboardDefinition
import com.talteto.ixlmath.practice.keyboard.dynamic.KeyboardKey
import com.talteto.ixlmath.practice.keyboard.myscript.MyscriptConvertListener
import com.talteto.ixlmath.practice.network.WebFontLoader
import com.talteto.ixlmath.practice.webview.ContentWebView
import com.talteto.ixlmath.practice.webview.PracticePageType
import com.talteto.ixlmath.practice.webview.PracticeWebView
import com.talteto.ixlmath.practice.webview.TappableControl
import com.talteto.ixlmath.practice.webview.WebViewCache
import com.talteto.ixlmath.practice.webview.WebViewFunction
import com.talteto.ixlmath.quizzes.util.KeyboardManager
import com.talteto.ixlmath.quizzes.viewmodel.QuizMode
import com.talteto.ixlmath.tracking.events.MathTalkToggleEvent
import com.talteto.ixlmath.util.FileStorage
import com.talteto.ixlmath.util.ViewUtils
import com.talteto.ixlmath.util.combine
import com.talteto.ixlmath.util.launchIn
import com.talteto.ixlmath.util.detachFromParent
import com.talteto.ixlmath.util.isAboveOSVersion
import javax.inject.Inject
import kotlin.math.roundToInt
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

/**
 * T is the subclass's data binding. Implementing PracticeWebView and
 * ContentWebView.NetworkCallback lets setupWebView register this activity as the receiver of the
 * page's callbacks.
 */
abstract class BasePracticeActivity<T : ViewDataBinding> :
    ToolbarActivity<T>(),
    MyscriptConvertListener,
    PracticeWebView,
    WarningFragment.WarningFragmentActionListener,
    ContentWebView.NetworkCallback,
    DialogFragmentDismissListener {

    /**
     * Key into WebViewCache for every getWebView, deleteWebView and reloadWebView call here; a
     * subclass overrides it to use a different cached page.
     */
    protected open val webViewType: PracticePageType = PracticePageType.PRACTICE
    /**
     * Lazy because getPracticeViewModel() is abstract. A plain initializer would read it during base
     * construction, before the subclass has set it.
     */
    val basePracticeViewModel by lazy { getPracticeViewModel() }
    /**
     * Assigned by instantiateWebView and setupWebView, and set back to null by finish(animate);
     * every use here is null-safe for that reason.
     */
    var webView: ContentWebView? = null
        protected set
    /**
     * Created in onCreateWithObveLin, so playSound, stopSound and onStop rely on that having run
     * first.
     */
    lateinit var nativeAudioController: NativeAudioPlayer

    @Inject
    lateinit var calcWebViewCache: CalculatorWebViewProvider

    @Inject
    protected lateinit var fileUtil: FileStorage

    @Inject
    protected lateinit var webFontProvider: WebFontLoader

    @Inject
    lateinit var webViewCache: WebViewCache

    /**
     * One dialog instance is reused by showExtraButtonsDialog and updateExtraButtonsDialog. It is
     * built on first use, so webFontProvider must already be injected by then.
     */
    private val extraButtonsDialog by lazy {
        ExtraButtonsDialog.newInstance().apply {
            setup(this@BasePracticeActivity, webFontProvider.getWebFont(), picassoHelper)
        }
    }

    protected val uiHandler by lazy { Handler(Looper.getMainLooper()) }
    protected lateinit var actionBar: ViewDataBinding
    /**
     * When non-null, onDestroy unregisters it from actionBar's root view while finishing and
     * clears it.
     */
    protected var actionBarGlobalLayoutListener: ViewTreeObserver.OnGlobalLayoutListener? = null

    private var rootView: View? = null
    private var footerBar: View? = null
    private var practiceFooter: ViewGroup? = null
    private var submitButton: Button? = null
    private var rootLayoutParams: FrameLayout.LayoutParams? = null
    private var keyboardHeight = 0
    /**
     * Set by onMyscriptConvert, read once and cleared by getMyscriptPerformedAndReset, and also
     * cleared by refreshKeyboard.
     */
    private var myscriptConvertPerformed = false
    private val scratchpadButtonAnimationTime by lazy {
        resources.getInteger(R.integer.scratchpad_animation_time).toLong()
    }

    /**
     * Follows the current web view, so it is null whenever webView is null.
     */
    val scratchpad: ScratchpadController?
        get() = webView?.scratchpad

    /**
     * Order matters: the web view is obtained and attached before the observers are registered.
     * Observers of LiveData that already holds a value fire right away and send events to webView.
     */
    override fun onCreateWithObveLin(savedInstanceState: Bundle?) {
        super.onCreateWithObveLin(savedInstanceState)
        // The player is given the base URL, the API service and file storage.
        nativeAudioController = NativeAudioPlayer(sharedPreferencesHelper.baseUrl, this, rxApiService, fileUtil)
        // instantiateWebView detaches the cached view. setupWebView may still swap it for a fresh
        // one before attaching it to webViewContainer.
        instantiateWebView()
        setupWebView()
        basePracticeViewModel.webviewInteractable.observe(this) { allowInput ->
            webView?.setAllowInput(allowInput)
        }
        basePracticeViewModel.webviewEvent.observe(this) { webviewEvent ->
            webviewEvent?.also {
                // The stored argument array is spread into the vararg call.
                sendEventToWebView(it.event, *it.arguments)
            }
        }
        basePracticeViewModel.advanceButtonType.observe(this) { type ->
            keyboardManager?.setAdvanceType(type)
        }
        // The first child of the content frame is the root of the layout the subclass set.
        // Children of android.R.id.content carry FrameLayout.LayoutParams, which is why the cast
        // on the next line is used.
        rootView = findViewById<FrameLayout>(android.R.id.content).getChildAt(0)
        rootLayoutParams = rootView?.layoutParams as FrameLayout.LayoutParams
        // The scratchpad is only enabled while it is both expanded and visible
        listOf(basePracticeViewModel.getScratchpadExpanded(), basePracticeViewModel.scratchpadVisible)
            .combine { it: List<Boolean> -> !it.contains(false) }.observe(this) { enabled ->
            if (enabled == true) {
                scratchpad?.enableScratchpad()
            } else {
                scratchpad?.disableScratchpad()
            }
        }
        // Every creation starts with the pen tool, a blue highlight and black ink.
        basePracticeViewModel.selectPen(this)
        basePracticeViewModel.selectHighlightColor(this, ThemeColor.BLUE)
        basePracticeViewModel.selectPenColor(this, InkColor.BLACK)
        basePracticeViewModel.scratchpadVisible.observe(this) { visible ->
            if (visible == false) {
                // Hiding the scratchpad discards what was drawn; showing it again does not restore
                // anything.
                scratchpad?.clearDrawings()
            }
        }
        // The dialog's name is used as the fragment tag. onDialogFragmentDismiss compares that tag
        // to decide whether to clear showDialog.
        basePracticeViewModel.showDialog.observe(this) { dialogInfo ->
            dialogInfo?.also { dialog ->
                dialog.create().show(this, dialog.name)
            }
        }
        basePracticeViewModel.keyboardShowing.observe(this) { showing ->
            if (showing == false) {
                // The argument carries its own quotes so the page receives it as a string literal.
                sendEventToWebView(WebViewFunction.KEYBOARD_STATUS_DID_CHANGE, "\"SoftKeyboardDisappeared\"")
                keyboardManager?.clearAllKeyboardsCache()
                keyboardManager?.hideKeyboard()
            }
        }
        // A fire signal loads the translation only while the translate box is checked and the mode
        // is MACHINE; otherwise it is ignored.
        basePracticeViewModel.fireLoadTranslation.observe(this) { fire ->
            if (fire &&
                basePracticeViewModel.translateLanguageChecked.value == true &&
                basePracticeViewModel.translationMode.value == AutoSubmitMode.MACHINE
            ) {
                sendEventToWebView(WebViewFunction.LOAD_TRANSLATION)
            }
        }
        basePracticeViewModel.translationActive.observe(this) { active ->
            if (active == true) {
                sendEventToWebView(WebViewFunction.LOAD_TRANSLATION)
            } else {
                sendEventToWebView(WebViewFunction.HIDE_TRANSLATION)
            }
            // The status bar color depends on whether the translation banner is visible, so it is
            // refreshed whenever translation switches.
            refreshStatusBar()
        }
        // Scroll height only applies while the translation banner is visible
        combine(
            basePracticeViewModel.translationBannerVisible,
            basePracticeViewModel.machineTranslationScrollHeight
        ) { visible: Boolean?, height: Float? ->
            if (visible == true) height else null
        }.distinctUntilChanged().observe(this) { height ->
            height?.also {
                getActiveWebView()?.smoothScrollTo(ViewUtils.dpToPixels(this, it).roundToInt())
            }
        }
        // The toggle is posted on the bus only when a skill is loaded; otherwise it is dropped.
        basePracticeViewModel.machineTranslationShowingFirebase.observe(this) { showing ->
            basePracticeViewModel.skill.value?.also { skill ->
                bus.post(MathTalkToggleEvent(showing, skill))
            }
        }
        refreshStatusBar()
    }

    /**
     * The message must be a JSON object holding a boolean under SET_GUESS_RESPONSE_COMPLETE_KEY.
     * The whole object and that flag go to submitAnswer. Gson throws on a message that is not an
     * object, and the missing key leaves asBoolean called on null.
     */
    final override fun handleSetGuessResponse(message: String?) {
        val guessResponse = JsonParser().parse(message).asJsonObject
        basePracticeViewModel.submitAnswer(guessResponse, guessResponse[SET_GUESS_RESPONSE_COMPLETE_KEY].asBoolean)
    }

    final override fun handleWillShowSoftKeyboard() {
        basePracticeViewModel.handleWillShowSoftKeyboard()
    }

    /**
     * Returns NONE when there is no web view.
     */
    fun getLastWebViewEvent(): WebViewFunction = webView?.lastExecutedEvent ?: WebViewFunction.NONE

    /**
     * The value is returned before the flag is cleared, so a second call in a row returns false.
     */
    fun getMyscriptPerformedAndReset(): Boolean {
        return myscriptConvertPerformed.also {
            myscriptConvertPerformed = false
        }
    }

    final override fun onMyscriptConvert() {
        myscriptConvertPerformed = true
    }

    final override fun playSound(message: String?) = nativeAudioController.playSound(message)

    final override fun stopSound() = nativeAudioController.stopSound()

    final override fun showHtml(html: String) {
        Log.d(TAG, "showHtml() called")
    }

    override fun shouldShowGroupJamBanner(): Boolean = true

    override fun shouldShowLiveMessageButton(): Boolean = true

    final override fun isPortraitOnly(): Boolean = false

    final override fun handleSetDiagnosticGuessResponse(message: String?) {
        Log.d(TAG, "handleSetDiagnosticGuessResponse() called")
    }

    /**
     * Picks the Myscript grammar from the view model: "default" when Myscript is enabled, "none"
     * otherwise.
     */
    final override fun setupAndShowKeyboard(setup: String?) =
        setupAndShowKeyboard(setup, if (basePracticeViewModel.isMyscriptEnabled) "default" else "none")

    /**
     * The definition is parsed with Gson, and its field frame, if any, is scrolled into view
     * first. The rest runs in a coroutine: the setup is saved, the keyboard is built and shown,
     * and the view model is told whether it is the standard keyboard. A null grammar skips
     * building and showing but still updates the view model.
     */
    final override fun setupAndShowKeyboard(setup: String?, myscriptGrammar: String?) {
        val keyboardInfo = gson.fromJson(setup, KeyboardDefinition::class.java)
        keyboardInfo.fiFrame?.also {
            webView?.scrollIfNeeded(it)
        }
        val savedKeyboard = basePracticeViewModel.savedKeyboardData
        // The call is skipped only when all three hold: saved data exists, it equals the new
        // definition, and the manager is showing. A null manager counts as not showing.
        if (savedKeyboard != null && savedKeyboard == keyboardInfo && keyboardManager?.isShown ?: false) return
        launchIn {
            basePracticeViewModel.setSavedKeyboardInfo(setup, keyboardInfo)
            keyboardManager?.let {
                myscriptGrammar?.also { grammar ->
                    it.setupKeyboard(keyboardInfo, grammar)
                    it.showKeyboard()
                }
                basePracticeViewModel.setupAndShowKeyboard(it.isStandardKeyboard())
            }
            // only do the keyboard fade transition if it's not already up
            if (basePracticeViewModel.keyboardShowing.value == false &&
                basePracticeViewModel.keyboardType.value != QuizMode.STANDARD
            ) {
                fadeAccessoriesForKeyboardTransition()
            }
            basePracticeViewModel.setupAndShowKeyboard(keyboardManager?.isStandardKeyboard() ?: false)
        }
    }

    /**
     * runOnUiThread makes submit run on the main thread whatever thread this callback arrives on.
     */
    final override fun autoSubmitGuess() {
        runOnUiThread {
            submit()
        }
    }

    /**
     * A tap-to-submit also wipes the scratchpad drawings.
     */
    final override fun tapToSubmit() {
        basePracticeViewModel.tapToSubmit()
        webView?.scratchpad?.clearDrawings()
    }

    override fun resetGrammar() {
        keyboardManager?.clearAllKeyboardsCache()
    }

    /**
     * A timeout and onError both report noConnectionError, which subclasses may override.
     */
    override fun practiceTimedOut() {
        basePracticeViewModel.setErrorFromThrowable(noConnectionError)
    }

    final override fun onError() {
        basePracticeViewModel.setErrorFromThrowable(noConnectionError)
    }

    /** The error shown when the page cannot reach the server; screens of other kinds name their own. */
    open val noConnectionError: AppError
        get() = AppError.getNoConnectionErrorPractice()

    override fun onReceivedError(isScratchpadJsInterface: Boolean) {
        basePracticeViewModel.setErrorFromThrowable(AppError.getPracticeCannotLoadError())
    }

    /**
     * The cached view whose renderer died is deleted and a fresh one is obtained before the load
     * error is shown.
     */
    override fun onReceivedRenderProcessGoneError() {
        webViewCache.deleteWebView(webViewType)
        instantiateWebView()
        basePracticeViewModel.setErrorFromThrowable(AppError.getPracticeCannotLoadError())
    }

    /**
     * Called when something goes wrong in the Javascript of the practice web view. Only a missing
     * native client protocol is treated as a failure to load the practice.
     *
     * @param function is the [WebViewFunction] that is currently being executed.
     * @param errorMessage is the Javascript error message thrown by the web view, or null.
     */
    override fun onReceivedJavaScriptError(function: WebViewFunction?, errorCode: Int, errorMessage: String?) {
        if (errorMessage?.contains("__AndroidNativeClientProtocol__ is not defined") == true) {
            basePracticeViewModel.setErrorFromThrowable(AppError.getPracticeCannotLoadError())
            // The view model error is set first, then a non-fatal exception is recorded in
            // Crashlytics.
            crashlytics.recordException(Throwable("Javascript Error: Android Native Client Error"))
        }
    }

    override fun onReceivedCalculatorError(isScratchpadJsInterface: Boolean) {
        basePracticeViewModel.setErrorFromThrowable(AppError.getCalculatorCannotLoadError())
    }

    abstract fun onAdvanceButtonPressed(type: KeyboardButton?)

    /**
     * Nullable so a screen without a custom keyboard works; every use in this class goes through a
     * null-safe call.
     */
    abstract val keyboardManager: KeyboardManager?

    abstract fun getPracticeViewModel(): PracticeViewModel

    /**
     * Read by setupWebView during onCreateWithObveLin, so the subclass must be able to supply it
     * by then.
     */
    protected abstract val webViewContainer: ViewGroup

    /**
     * Runs on the main dispatcher so the wait does not block the UI thread. A shown keyboard is
     * hidden and given KEYBOARD_TRANSITION_TIME (300 ms) to animate out. The hidden cache is then
     * cleared and the keyboard is rebuilt, shown and given an updated submit button. The Myscript
     * flag is cleared whether or not a manager exists.
     */
    final override fun refreshKeyboard() {
        CoroutineScope(Dispatchers.Main).launch {
            keyboardManager?.also {
                if (it.isShown) {
                    it.hideKeyboard()
                    // wait for the keyboard transition to finish
                    delay(KEYBOARD_TRANSITION_TIME)
                }
                it.clearHiddenKeyboardCache()
                it.setupKeyboard()
                it.showKeyboard()
                it.updateSubmitOrNextButton()
                myscriptConvertPerformed = false
            } ?: run {
                myscriptConvertPerformed = false
            }
        }
    }

    /**
     * Subclasses may return a different web view; the translation scroll observer targets this one
     * instead of webView.
     */
    protected open fun getActiveWebView(): ContentWebView? = webView

    /**
     * Drawings are cleared first. A shown keyboard is hidden, and its saved info is dropped so
     * onStart will not bring it back. A pending dialog finishes the activity. Otherwise the
     * default back handling applies.
     */
    override fun onBackPressed() {
        webView?.scratchpad?.clearDrawings()
        when {
            keyboardManager?.isShown == true -> {
                hideKeyboard()
                basePracticeViewModel.setSavedKeyboardInfo(null, null)
            }
            basePracticeViewModel.showDialog.value != null -> finish()
            else -> super.onBackPressed()
        }
    }

    /**
     * onStop hides the keyboard but leaves keyboardShowing true in the view model. On the next
     * start that mismatch triggers a rebuild from savedSetupInfo. The return inside the inline
     * also exits onStart when the manager is already shown.
     */
    override fun onStart() {
        Kiwi.onStart(this)
        super.onStart()
        if (basePracticeViewModel.keyboardShowing.value != true) return
        keyboardManager?.also { manager ->
            if (manager.isShown) return
            basePracticeViewModel.savedSetupInfo?.also { setupInfo ->
                basePracticeViewModel.advanceButtonType.value?.also { type ->
                    keyboardManager?.setAdvanceType(type)
                }
                if (isAboveOSVersion(Build.VERSION_CODES.Q)) {
                    setupAndShowKeyboard(setupInfo)
                } else {
                    // On older versions the rebuild is posted 10 ms later through the web view's
                    // queue instead of running at once.
                    webView?.postDelayed({
                        setupAndShowKeyboard(setupInfo)
                    }, 10)
                }
            }
        }
    }

    override fun onStop() {
        Kiwi.onStop(this)
        super.onStop()
        // Audio stops and the keyboard hides on every stop; the view model state is kept so
        // onStart can restore the keyboard.
        nativeAudioController.stopAudioIfNeeded()
        keyboardManager?.hideKeyboard()
    }

    /**
     * Attaches the cached practice web view to the container, recreating it when it is
     * still attached elsewhere or when [forceSetupWebView] is set.
     */
    @CallSuper
    protected open fun setupWebView(forceSetupWebView: Boolean = false) {
        webView = webViewCache.getWebView(webViewType)
        var cargoEvent: ContentWebView.QueuedEvent? = null
        // A view still attached elsewhere cannot be added to this container. Its last cargo event
        // is kept before it is discarded, so the replacement can replay it.
        if (webView?.parent != null || forceSetupWebView) {
            // The webview cache needs to be reset. We need to get the last run event for it

            cargoEvent = webView?.lastExecutedCargoEvent
            webViewCache.deleteWebView(webViewType)
            webView = webViewCache.getWebView(webViewType)
            // Requeue the event we were running
            cargoEvent?.let {
                webView?.sendEvent(it.eventName, *it.args)
                // postValue marks the page as loading while the replayed event runs.
                basePracticeViewModel.webViewLoading.postValue(true)
            }
        }
        // Routes the page's injected object and network callbacks to this activity.
        webView?.injectedObject?.setCallback(this)
        webView?.setNetworkCallback(this)
        val practiceWebViewParams = LinearLayout.LayoutParams(
            ViewGroup.LayoutParams.MATCH_PARENT,
            ViewGroup.LayoutParams.MATCH_PARENT
        )
        webView?.setScratchpadListener(basePracticeViewModel)
        // Index 0 places the web view beneath any other children of the container.
        webViewContainer.addView(webView, 0, practiceWebViewParams)
    }

    /**
     * Manages the keyboard to ensure that any cached keyboards are cleared.
     */
    final override fun clearAllKeyboardsCache() {
        keyboardManager?.clearAllKeyboardsCache()
    }

    override fun sendEventToWebView(event: WebViewFunction?, vararg args: Any?) = sendEventToTargetWebView(webView, event, *args)

    /**
     * Sends an event to the specified web view, allowing this function to work when not
     * working with the default web view.
     *
     * @param targetWebView web view to which the event is being sent
     * @param event is the [WebViewFunction] which is being executed in the web view
     * @param args are the arguments sent along with the event
     */
    fun sendEventToTargetWebView(
        targetWebView: ContentWebView?,
        event: WebViewFunction?,
        vararg args: Any?
    ) {
        // A null target is ignored. For a cargo event in MACHINE mode on a phone, the page body
        // gets bottom padding equal to the translation button height in CSS pixels. For example,
        // 144 px at density 3 gives "48.0px".
        targetWebView?.also { webView ->
            webView.sendEvent(event, *args)
            if (basePracticeViewModel.translationMode.value == AutoSubmitMode.MACHINE &&
                event?.isCargo ?: false &&
                ViewUtils.isPhone(this)
            ) {
                val height = resources.getDimensionPixelSize(R.dimen.machine_translation_phone_button_height) /
                        resources.displayMetrics.density
                webView.loadUrl("javascript:(function(){ document.body.style.paddingBottom = '${height}px'})();")
            }
        }
    }

    /**
     * The accessory fade runs only when a non-standard keyboard is showing; the view model is told
     * to hide in every case.
     */
    final override fun hideKeyboard() {
        if (basePracticeViewModel.keyboardShowing.value == true &&
            basePracticeViewModel.keyboardType.value != QuizMode.STANDARD
        ) {
            fadeAccessoriesForKeyboardTransition()
        }
        basePracticeViewModel.hideKeyboard()
    }

    /**
     * webViewLoading is set at once, but the event is sent only after the fade time, so the page
     * fades out before new content arrives. The arguments are JavaScript literals: the JSON as
     * given, a fixed quoted second argument, and the translation language in quotes.
     */
    fun sendCargo(json: String, eventType: WebViewFunction) {
        basePracticeViewModel.webViewLoading.value = true
        launchIn {
            val duration = resources.getInteger(R.integer.web_fade_inout_time).toLong()
            delay(duration)
            val args = arrayOf(json, "\"\"", "\"${sharedPreferencesHelper.getTranslationLanguage()}\"")
            sendEventToWebView(eventType, *args)
            basePracticeViewModel.clearTranslatedText()
        }
    }

    /**
     * Besides asking the page for the guess, the keyboard is hidden and its saved info cleared so
     * onStart will not restore it.
     */
    override fun submit() {
        sendEventToWebView(WebViewFunction.GET_GUESS)
        keyboardManager?.hideKeyboard()
        basePracticeViewModel.setSavedKeyboardInfo(null, null)
    }

    /**
     * Manages the visibility change of the accessory bar while keyboard transition is happening.
     */
    private fun fadeAccessoriesForKeyboardTransition() {
        // Accessories stay hidden for KEYBOARD_TRANSITION_TIME (300 ms), matching the keyboard
        // animation, then reappear.
        launchIn {
            basePracticeViewModel.toggleAccessoryVisibility(false)
            delay(KEYBOARD_TRANSITION_TIME)
            basePracticeViewModel.toggleAccessoryVisibility(true)
        }
    }

    private fun resetStandardKeyboardVariables() {
        keyboardManager?.also {
            if (it.isStandardKeyboard() && it.isShown) {
                it.resetIsShown()
            }
        }
    }

    /**
     * Sets the activity result so that the caller resumes on the given tab
     */
    fun setResultResumeOnTab(tab: MainTab) {
        // The caller receives the tab's fragment tag under "TargetFragmentTag" with
        // RESULT_CODE_FROM_POPUP.
        Intent().apply {
            putExtra("TargetFragmentTag", tab.fragmentTag)
        }.also { intent ->
            setResult(BottomNavigationActivity.RESULT_CODE_FROM_POPUP, intent)
        }
    }

    /**
     * Every plain finish() animates; finishNoAnimate is the only route to an instant close.
     */
    override fun finish() {
        finish(true)
    }

    fun finishNoAnimate() {
        finish(false)
    }

    override fun onResume() {
        Kiwi.onResume(this)
        super.onResume()
        // The scratchpad is allowed only on tablets with the user setting on. It is re-evaluated
        // on every resume, so a setting changed elsewhere applies on return.
        basePracticeViewModel.setScratchpadEnabledForUser(
            ViewUtils.isTablet(this) && sharedPreferencesHelper.isScratchpadEnabled
        )
    }

    override fun onDestroy() {
        Kiwi.onDestroy(this)
        keyboardManager?.onDestroy()
        // The web view is handled only when finishing, not on a configuration change.
        // finish(animate) nulls webView first, so this block runs only when finishing bypassed
        // that method. A detached view is reloaded in the cache for later use; a still-attached
        // one is only recorded in Crashlytics.
        if (isFinishing) {
            webView?.also {
                it.onActivityDestroyed()
                if (it.parent == null) {
                    webViewCache.reloadWebView(webViewType, true)
                } else {
                    crashlytics.recordException(Throwable("webView was not detached correctly"))
                }
            }
            actionBarGlobalLayoutListener?.also { listener ->
                actionBar.root.viewTreeObserver.removeOnGlobalLayoutListener(listener)
                actionBarGlobalLayoutListener = null
            }
        }
        super.onDestroy()
    }

    override fun onWarningFragmentServerDefinedActionClicked(): Boolean {
        finish()
        // Any server-defined action closes the screen.
        return true // we handled server defined action
    }

    override fun onWarningFragmentRetryButtonClicked(error: AppError?): Boolean {
        webView?.also {
            // The cached page is reloaded only when it reports it needs it; the retry is reported
            // as handled either way.
            if (it.needsReload()) {
                webViewCache.reloadWebView(webViewType, true)
            }
        }
        return true // we handled retry button
    }

    override fun onDialogFragmentDismiss(tag: String?) {
        tag ?: return

        // A dismissal during a configuration change keeps the value, so the observer in
        // onCreateWithObveLin shows the dialog again on the new instance. A tag that names another
        // dialog is ignored.
        if (basePracticeViewModel.showDialog.value?.name == tag && !isChangingConfigurations) {
            basePracticeViewModel.showDialog.value = null
        }
    }

    /**
     * This method finishes the activity, and slides out to the right
     *
     * @param animate True to animate, false to close without animating
     */
    private fun finish(animate: Boolean) {
        // The web view is released and the reference dropped before super.finish, which makes
        // onDestroy skip its cache handling.
        webView?.onActivityDestroyed()
        webView = null
        hideKeyboard()
        super.finish()
        if (animate) {
            slideOutRightIfFinishing()
        } else {
            // Zero for both animations closes without a transition.
            overridePendingTransition(0, 0)
        }
    }

    private fun instantiateWebView() {
        var obtainedWebView: ContentWebView? = webViewCache.getWebView(webViewType)
        // detachFromParent is asked to remove the cached view from any parent. If it is still
        // attached afterwards, the cache entry is deleted and a new view is fetched.
        obtainedWebView!!.detachFromParent()
        // If the above detachFromParent wasn't able to remove any existing parent.
        if (obtainedWebView.parent != null) {
            obtainedWebView = null
        }
        if (obtainedWebView == null) {
            webViewCache.deleteWebView(webViewType)
            obtainedWebView = webViewCache.getWebView(webViewType)
        }
        webView = obtainedWebView
    }

    protected fun showDialog(
        title: Int,
        message: Int,
        positiveButton: Int,
        negativeButton: Int? = null,
        negativeButtonFunction: () -> Unit = {},
        positiveButtonFunction: () -> Unit = {},
        onDismissFunction: () -> Unit = {},
        onCancelFunction: () -> Unit = {}
    ) {
        // The dialog is cancelable only when a negative button is given. Without one, only the
        // positive button closes it.
        AlertDialog.Builder(this, R.style.IXLTheme_Dialog_DialogTheme)
            .setTitle(title)
            .setMessage(message)
            .setCancelable(negativeButton != null)
            .setPositiveButton(positiveButton) { _: DialogInterface, _: Int ->
                positiveButtonFunction()
            }
            .setOnDismissListener {
                onDismissFunction()
            }
            .setOnCancelListener {
                onCancelFunction()
            }.apply {
                negativeButton?.also { negativeButtonContent ->
                    setNegativeButton(
                        negativeButtonContent
                    ) { dialog: DialogInterface, _: Int ->
                        negativeButtonFunction()
                        // After the negative action runs, the dialog is dismissed, which also
                        // fires onDismissFunction.
                        dialog.dismiss()
                    }
                }
            }.show()
    }

    final override fun showExtraButtonsDialog(keys: List<KeyboardKey>?, xOffsetPxs: Float, yOffsetPxs: Float, flip: Boolean) {
        extraButtonsDialog.initialize(keys, xOffsetPxs, yOffsetPxs, flip)
        // Shown with a null tag, so onDialogFragmentDismiss ignores its dismissal.
        extraButtonsDialog.show(supportFragmentManager, null)
    }

    final override fun updateExtraButtonsDialog(keys: List<KeyboardKey>?, xOffsetPxs: Float, yOffsetPxs: Float) {
        // Before the first show, or while hidden, nothing is updated.
        extraButtonsDialog.dialog?.also {
            if (!it.isShowing) return
            extraButtonsDialog.update(keys, xOffsetPxs, yOffsetPxs)
        }
    }

    final override fun setSubmitOrNextButton(isPassive: Boolean) {
        // A passive call keeps the view model's current submit type; otherwise the button becomes
        // NEXT.
        basePracticeViewModel.setSubmitButtonType(
            if (isPassive) basePracticeViewModel.submitButtonType else KeyboardButton.NEXT
        )
    }

    override fun webViewFinishedRendering() {
        basePracticeViewModel.webViewFinishedRendering()
        // Posted so the web view is enabled, shown and scrolled to the top after pending layout
        // work on the main thread.
        webView?.post {
            webView?.isEnabled = true
            webView?.visibility = View.VISIBLE
            webView?.scrollTo(0, 0)
        }
    }

    override fun translatedInfo(
        text: String,
        scrollHeight: Float,
        isTapToSubmit: Boolean,
        tappedOrExpanded: Boolean,
        mappedBackCorrectly: Boolean,
        firebaseEvent: TappableControl?
    ) {
        // Banner state is updated with postValue, which is allowed from any thread.
        basePracticeViewModel.setTranslationBannerText(text, mappedBackCorrectly)
        basePracticeViewModel.hideMachineTranslationBanner.postValue(false)
        // The scroll height is stored only when the text did not map back correctly. The
        // translation scroll observer then scrolls to it while the banner is visible.
        if (!mappedBackCorrectly) {
            basePracticeViewModel.machineTranslationScrollHeight.postValue(scrollHeight)
        }

        // The analytics event is posted only when a skill is loaded and the page named an event.
        basePracticeViewModel.skill.value?.also {
            if (firebaseEvent != null) {
                runOnUiThread {
                    bus.post(MathTalkToggleEvent(firebaseEvent.toFirebaseEventName(), it))
                }
            }
        }
    }

    protected open fun refreshStatusBar() {
        // On phones the status bar follows the translation banner color
        if (ViewUtils.isPhone(this)) {
            window?.apply {
                // Phones only: a null banner value counts as hidden, which gives white.
                val colorId = if (basePracticeViewModel.translationBannerVisible.value ?: false) {
                    R.color.translation_banner_color
                } else {
                    R.color.white
                }
                statusBarColor = getColor(colorId)
            }
        }
    }
    companion object {
        // config constants
        protected const val SET_GUESS_RESPONSE_COMPLETE_KEY = "guessedStatus"
        /**
         * Used both for the keyboard hide wait in refreshKeyboard and for the accessory fade.
         */
        private const val KEYBOARD_TRANSITION_TIME = 300L
    }
    /**
     * Tag for the Log.d calls in this class.
     */
    private val TAG = "BasePracticeActivity"
}
