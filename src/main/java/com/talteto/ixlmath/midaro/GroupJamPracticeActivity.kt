/*
 * Runs a group practice session inside a practice web view: it joins a shared jam when created,
 * watches the view model and repository LiveData for questions, reviews, loading, transitions and
 * errors, and pushes each question or feedback payload into the web view as cargo. Answers go out
 * through getGuess, which asks the web view for the guess; createJSONResponse stamps the guess
 * with the current room and question ids, and submitAnswer hands it to the view model. The web
 * view, footer, scratchpad buttons and Spanish button are shown or hidden together through
 * adjustViewVisibility, which ignores show requests that follow too closely on the last one. The
 * progress bar and the no-connection warning are delayed runnables on pendingHandler that
 * rendering, errors and destruction cancel. onPause exits the jam and onResume rejoins it, except
 * while the activity is being recreated for a configuration change, whose view state travels
 * through the saved bundle.
 */
package com.talteto.ixlmath.midaro

import android.app.AlertDialog
import android.content.res.Configuration
import android.os.Bundle
import android.os.SystemClock
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.RelativeLayout

import androidx.activity.viewModels
import androidx.cardview.widget.CardView
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.Observer

import com.amazon.android.Kiwi
import com.google.gson.JsonObject
import com.google.gson.JsonParser
import com.talteto.ixlmath.R
import com.talteto.ixlmath.application.WarningFragment
import com.talteto.ixlmath.application.error.AppError
import com.talteto.ixlmath.dagger.component.ActivityComponent
import com.talteto.ixlmath.databinding.ActivityGroupJamPracticeBinding
import com.talteto.ixlmath.midaro.viewmodel.GroupJamStatus
import com.talteto.ixlmath.midaro.viewmodel.GroupJamViewModel2
import com.talteto.ixlmath.practice.activity.ScratchpadPracticeActivity
import com.talteto.ixlmath.practice.activity.ScratchpadViewModel
import com.talteto.ixlmath.practice.keyboard.dynamic.DynamicKeyboardView
import com.talteto.ixlmath.practice.model.PracticeFeedback
import com.talteto.ixlmath.practice.model.QuestionFeedback
import com.talteto.ixlmath.practice.util.SpanishTranslationButton
import com.talteto.ixlmath.practice.webview.PracticePageType
import com.talteto.ixlmath.practice.webview.WebViewFunction
import com.talteto.ixlmath.settings.BuildSettings
import com.talteto.ixlmath.tracking.events.JsErrorEvent
import com.talteto.ixlmath.tracking.events.PracticeErrorEvent
import com.talteto.ixlmath.util.ViewUtils
import midaro.MidaRoIconsCollapsedEvent
import midaro.MidaRoIconsExpandedEvent
import midaro.MidaRoEndedEvent
import midaro.MidaRoExitEvent
import retrofit2.adapter.rxjava.HttpException
import tracking.TrackingSource
import java.net.HttpURLConnection

/**
 * [ScratchpadPracticeActivity] subclass for MidaRo.
 *
 * [WebViewFunction.LOAD_CARGO] will load a new question in the web view.
 * [WebViewFunction.LOAD_FEEDBACK_CARGO] will load a feedback explanation in review mode
 */
class GroupJamPracticeActivity : ScratchpadPracticeActivity<ViewDataBinding>(),
        WarningFragment.WarningFragmentActionListener,
        SpanishTranslationButton.SwitchLanguageCallback {

    /**
     * Keys for the state bundle written in onSaveInstanceState and read back in
     * onCreateWithObveLin and the isMyscriptEnabled observer.
     */
    companion object {
        private const val IN_ROTATION_KEY = "inRotation"
        private const val KEYBOARD_OPEN_KEY = "keyboardOpen"
        private const val MYSCRIPT_OPEN_KEY = "myscriptOpen"
        private const val PROGRESS_BAR_VISIBLE_KEY = "progressBarVisible"
        private const val PRACTICE_VISIBLE_KEY = "practiceVisible"
        private const val SPANISH_BUTTON_VISIBLE_KEY = "spanishButtonVisible"
        private const val SKILL_ID_KEY = "skillId"
        /**
         * These three are JSON property names used by createJSONResponse, not bundle keys.
         */
        private const val ROOM_ID = "roomId"
        private const val QUESTION_INDEX = "questionIndex"
        private const val QUESTION_ID = "questionId"

        /**
         * All in milliseconds: show requests closer than 300 ms to the last accepted one are
         * dropped, the spinner appears 2000 ms after pendingShowProgressBar, and the warning
         * appears 30000 ms after that, so about 32 s in all if nothing cancels them.
         */
        private const val MINIMUM_TIME_TO_SHOW_FADES: Long = 300
        private const val PROGRESS_BAR_SHOW_DELAY: Long = 2000
        private const val CONNECTION_ERROR_SHOW_DELAY: Long = 30000
    }

    override val webViewType = PracticePageType.GROUP_JAMS

    override val shouldUseToolbar: Boolean = true

    /**
     * Assigned in inflateViewBinding, apart from groupJamTransitionPopup, which
     * setupExternalPracticeWebViewBinding assigns; reading one earlier throws
     * UninitializedPropertyAccessException.
     */
    protected lateinit var groupJamPracticeMainView: LinearLayout
    protected lateinit var groupJamWebViewContainer: ViewGroup
    protected lateinit var groupJamRootLayout: RelativeLayout
    protected lateinit var groupJamTransitionPopup: CardView
    protected lateinit var spanishButton: SpanishTranslationButton

    /**
     * Stays 0 until the end of onCreateWithObveLin, so fades started earlier in creation run with
     * no duration.
     */
    protected var practiceKeyboardAnimationFadeTime: Int = 0

    override val noConnectionError: AppError
        get() = AppError.getNoConnectionErrorPractice()

    private val practiceCannotLoadError: AppError
        get() = AppError.getPracticeCannotLoadError()

    /**
     * Becomes true on the first submitted answer, so every question rendered after that gets
     * DO_AUTO_FOCUS; it is not saved, so a recreated activity starts with false.
     */
    private var shouldAutoFocus: Boolean = false
    /**
     * Both are built in onCreateWithObveLin; before that the ?.let calls that post or cancel them
     * do nothing.
     */
    private var showProgressBar: Runnable? = null
    private var showNetworkError: Runnable? = null
    private var rebuildingAfterConfigChange = false
    /**
     * -1 until creation reads the real orientation; onConfigurationChanged compares against it to
     * tell a rotation from other changes.
     */
    private var currentOrientation = -1
    private var inRotation = false
    /**
     * -1 until the bundle or the current jam room provides a value; passed to MidaRoEndedDialog.
     */
    private var skillId: Long = -1
    private var showSpanishTranslationButton = false
    /**
     * elapsedRealtime of the last show that adjustViewVisibility accepted.
     */
    private var lastTimeFadedIn: Long = 0
    /**
     * Lets the bannerCollapsed observer ignore the value LiveData delivers as soon as it is
     * observed, so only later changes post events.
     */
    private var bannerEventShouldFire = false

    /**
     * Scoped to the activity, so the same view model survives recreate(); the factory is read
     * lazily on first access, which must come after injection.
     */
    val groupJamActivityViewModel: GroupJamViewModel2 by viewModels(factoryProducer = { groupJamViewModelFactory })

    override val sourceForTracking: TrackingSource
        get() = TrackingSource.GROUP_JAMS

    override fun isPortraitOnly(): Boolean = false

    /**
     * With a null component nothing is injected.
     */
    override fun injectComponent(component: ActivityComponent?) {
        component?.inject(this)
    }

    /**
     * Any server-defined action on the warning closes the activity; always reports the click as
     * handled.
     */
    override fun onWarningFragmentServerDefinedActionClicked(): Boolean {
        finish()
        return true
    }

    /**
     * Any state other than JOINED, including a null value, retries the join; a joined session
     * resyncs instead.
     */
    override fun onWarningFragmentRetryButtonClicked(error: AppError): Boolean {
        if (groupJamActivityViewModel.joinedState.value != GroupJamStatus.JOINED) {
            groupJamActivityViewModel.joinJam()
        } else {
            groupJamActivityViewModel.syncJam()
        }
        return true
    }

    /**
     * The Spanish button change goes through runOnUiThread, which runs at once when already on the
     * UI thread and is posted otherwise.
     */
    override fun disableViewInteraction() {
        super.disableViewInteraction()
        runOnUiThread {
            spanishButton.isEnabled = false
        }
    }

    /**
     * Web-view input is re-allowed here; the disable path leaves web-view input to the superclass.
     */
    override fun enableViewInteraction() {
        super.enableViewInteraction()
        runOnUiThread {
            webView?.setAllowInput(true)
            spanishButton.isEnabled = true
        }
    }

    /**
     * Automatic submission takes the same path as a tap on the submit button.
     */
    override fun autoSubmitGuess() {
        getGuess()
    }

    /**
     * Interaction is disabled before the request so the student cannot edit or resubmit while the
     * web view produces the guess.
     */
    private fun getGuess() {
        disableViewInteraction()
        sendEventToWebView(WebViewFunction.GET_GUESS)
    }

    /**
     * Only a real departure exits the jam; during recreation isChangingConfigurations is true, so
     * the session survives and onResume skips the matching rejoin.
     */
    override fun onPause() {
        Kiwi.onPause(this)
        if (!isChangingConfigurations) {
            groupJamActivityViewModel.exitJam(true)
        }
        super.onPause()
    }

    override fun onResume() {
        Kiwi.onResume(this)
        super.onResume()
        if (!isChangingConfigurations) {
            groupJamActivityViewModel.rejoin()
        }
    }

    /**
     * Pending spinner and warning runnables are cancelled on every destroy; the cached web view is
     * reloaded only when the activity is finishing, while the repository jam is reset in both
     * cases.
     */
    override fun onDestroy() {
        Kiwi.onDestroy(this)
        super.onDestroy()
        cancelProgressBarAndNetworkError()
        if (isFinishing) {
            webView?.onActivityDestroyed()
            webViewCache.reloadWebView(webViewType, true)
        }
        groupJamRepository.resetJam()
    }

    /**
     * Rotation is flagged only when the orientation really differs, e.g. portrait to landscape;
     * any other change leaves inRotation as it was, and every change ends in recreate().
     */
    override fun onConfigurationChanged(newConfig: Configuration) {
        if (currentOrientation != newConfig.orientation) {
            inRotation = true
        }
        super.onConfigurationChanged(newConfig)
        recreate()
    }

    /**
     * PRACTICE_VISIBLE decides which branch restores the views after recreation; the keyboard and
     * Myscript flags are read by the isMyscriptEnabled observer.
     */
    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        outState.putBoolean(KEYBOARD_OPEN_KEY, keyboardHelper.isShown)
        outState.putBoolean(MYSCRIPT_OPEN_KEY, keyboardHelper.showingMyscriptKeyboard())
        outState.putBoolean(PRACTICE_VISIBLE_KEY, webView?.visibility == View.VISIBLE)
        outState.putBoolean(PROGRESS_BAR_VISIBLE_KEY, progressBar?.visibility == View.VISIBLE)
        outState.putBoolean(IN_ROTATION_KEY, inRotation)
        outState.putBoolean(SPANISH_BUTTON_VISIBLE_KEY, spanishButton.visibility == View.VISIBLE)
        outState.putLong(SKILL_ID_KEY, skillId)
    }

    /**
     * Restores saved fields, builds the delayed runnables, wires every observer, restores or hides
     * the practice views, and joins the jam.
     */
    override fun onCreateWithObveLin(savedInstanceState: Bundle?) {
        super.onCreateWithObveLin(savedInstanceState)
        inRotation = savedInstanceState?.getBoolean(IN_ROTATION_KEY) ?: false
        skillId = savedInstanceState?.getLong(SKILL_ID_KEY) ?: -1
        showSpanishTranslationButton =
                savedInstanceState?.getBoolean(SPANISH_BUTTON_VISIBLE_KEY) ?: false
        currentOrientation = resources.configuration.orientation
        rebuildingAfterConfigChange = savedInstanceState != null

        // The warning goes into the root layout; the spinner runnable chains it, so the warning
        // appears only if the spinner was left showing for the full connection delay.
        showNetworkError = Runnable {
            loadWarningFragment(
                    noConnectionError,
                    R.id.group_jam_root_layout
            )
        }
        showProgressBar = Runnable {
            progressBar?.visibility = View.VISIBLE
            showNetworkError?.let { pendingHandler?.postDelayed(it, CONNECTION_ERROR_SHOW_DELAY) }
        }

        // Null values are ignored, and the payload is reset after use so a re-observe does not
        // load it again; the submit and scratchpad flags are cleared before the cargo so the next
        // show includes those views, and interaction stays disabled until
        // webViewFinishedRendering.
        groupJamActivityViewModel.questionJson.observe(this, {
            if (it != null) {
                disableViewInteraction()
                keyboardHelper.hideKeyboard()
                groupJamActivityViewModel.shouldHideScratchpadButtons = false
                groupJamActivityViewModel.shouldHideSubmitButton = false
                webView?.scratchpad?.clearDrawings()
                sendQuestionCargo(it)
                groupJamActivityViewModel.resetQuestionJson()
            }
        })
        // Review hides the practice views with animation and sets both hide flags, so later shows
        // leave the submit and scratchpad buttons hidden.
        groupJamActivityViewModel.reviewJson.observe(this, {
            if (it != null) {
                disableViewInteraction()
                adjustViewVisibility(false, true)
                keyboardHelper.hideKeyboard()
                groupJamActivityViewModel.shouldHideScratchpadButtons = true
                groupJamActivityViewModel.shouldHideSubmitButton = true
                webView?.scratchpad?.clearDrawings()
                sendFeedbackCargo(it)
                groupJamActivityViewModel.resetReviewJson()
            }
        })
        // Only true starts the delayed spinner; the reset makes each loading signal act once.
        groupJamActivityViewModel.loading.observe(this, {
            if (it) {
                pendingShowProgressBar()
                groupJamActivityViewModel.resetLoading()
            }
        })
        // Events are handed straight back to the view model; the activity only supplies
        // lifecycle-bound observation.
        groupJamActivityViewModel.groupJamEvent.observe(this, {
            if (it != null) {
                groupJamActivityViewModel.handleGroupJamPubSubEvent(it)
            }
        })
        // Acts only while the popup is not already visible, and the flag is reset only when acted
        // on.
        groupJamActivityViewModel.transitioningToNewQuestion.observe(this, {
            if (it && groupJamTransitionPopup.visibility != View.VISIBLE) {
                adjustViewVisibility(false, true)
                ViewUtils.fadeInView(groupJamTransitionPopup)
                groupJamActivityViewModel.resetTransitioningToNewQuestion()
            }
        })
        // Fades the popup out unless it is already INVISIBLE; this flag is not reset here.
        groupJamActivityViewModel.completedTransitionToNewQuestion.observe(this, {
            if (it && groupJamTransitionPopup.visibility != View.INVISIBLE) {
                ViewUtils.fadeOutView(groupJamTransitionPopup)
            }
        })
        // Keyboard restoration waits for this value because the Myscript choice depends on it, and
        // happens only after recreation with the keyboard open.
        groupJamActivityViewModel.isMyscriptEnabled.observe(this, {
            isMyscriptEnabled = it
            if (savedInstanceState != null && savedInstanceState.getBoolean(KEYBOARD_OPEN_KEY)) {
                keyboardHelper.setMyscriptSelected(savedInstanceState.getBoolean(MYSCRIPT_OPEN_KEY))
                showCachedKeyboard()
            }
        })
        // Entering review closes any pending incomplete-answer dialog.
        groupJamActivityViewModel.reviewMode.observe(this, {
            if (it) {
                hideIncompleteAnswerDialog()
            }
        })

        setSupportActionBar(customActionBar)
        setupActionBarView()

        // Restore the practice views if they were visible before recreation
        if (savedInstanceState != null && savedInstanceState.getBoolean(PRACTICE_VISIBLE_KEY)) {
            enableViewInteraction()
            adjustViewVisibility(true, false)
            if (shouldAutoFocus) {
                sendEventToWebView(WebViewFunction.DO_AUTO_FOCUS)
                webView?.skipNextScroll()
            }
        } else {
            // Hidden as INVISIBLE rather than GONE, so the views keep their layout space until the
            // first question renders.
            disableViewInteraction()
            adjustViewVisibility(false, false, View.INVISIBLE)
        }

        // The first emitted value is skipped; later changes post banner events
        groupJamActivityViewModel.bannerCollapsed.observe(this, {
            if (!bannerEventShouldFire) {
                bannerEventShouldFire = true
            } else {
                // Events fire only when reviewMode is exactly false (null counts as not) and the
                // student is joined; a value of true posts the expanded event and false the
                // collapsed one.
                if (groupJamActivityViewModel.reviewMode.value == false) {
                    if (groupJamActivityViewModel.joinedState.value == GroupJamStatus.JOINED) {
                        if (it) {
                            bus.post(MidaRoIconsExpandedEvent())
                        } else {
                            bus.post(MidaRoIconsCollapsedEvent())
                        }
                    }
                }
            }
        })

        // Joining starts before the adapters are set up with picassoHelper.
        groupJamActivityViewModel.joinJam()
        groupJamActivityViewModel.setupAdapters(picassoHelper)

        val groupJamActive = groupJamActivityViewModel.groupJamActive
        // An object expression is needed so the observer can remove itself via this; on the first
        // false it exits the jam and unsubscribes, so later values are ignored.
        groupJamActive.observe(this, object : Observer<Boolean> {
            override fun onChanged(value: Boolean) {
                if (!value) {
                    groupJamActivityViewModel.exitJam()
                }
                if (!value) {
                    groupJamActive.removeObserver(this)
                }
            }
        })

        // A 403 clears the error (the resulting null is ignored above) and tries one full sync; a
        // second 403 shows the ended popup. hasTriedFullSync lives in the view model, so the
        // single attempt survives recreation. Any other error hides the practice views and shows a
        // warning.
        groupJamRepository.networkError.observe(this, {
            if (it != null) {
                if (it is HttpException) {
                    val response = it.response()
                    if (response != null && response.code() == HttpURLConnection.HTTP_FORBIDDEN) {
                        groupJamRepository.setNetworkError(null)
                        if (!groupJamActivityViewModel.hasTriedFullSync) {
                            groupJamActivityViewModel.hasTriedFullSync = true
                            groupJamActivityViewModel.syncJam()
                        } else {
                            showGroupJamEndedPopup()
                        }
                        return@observe
                    }
                }
                adjustViewVisibility(false, false)
                handleNetworkErrors(R.id.practice_warning_fragment_container, it, supportFragmentManager)
            }
        })
        // A null room is treated as the jam having ended; otherwise the skill id is kept for the
        // ended dialog.
        groupJamRepository.currentJamRoom.observe(this, {
            if (it == null) {
                showGroupJamEndedPopup()
            } else {
                skillId = it.skillInfo.skillId
            }
        })
        groupJamActivityViewModel.firebaseEvent.observe(this, {
            bus.post(it)
        })

        // A restored button is shown with 0 duration, so it appears without animation.
        spanishButton.setSwitchLanguageCallback(this)
        if (showSpanishTranslationButton) {
            showSpanishButton(0)
        }

        // Read last, so everything above used a fade time of 0.
        practiceKeyboardAnimationFadeTime = resources
                .getInteger(R.integer.practice_keyboard_animation_fade_time)
        attachMockReceiverInDebugMode()
    }

    private fun setupActionBarView() {
        val view = setupActionBarCustomView(R.layout.view_group_jams_action_bar)

        // The custom back button goes through the exit confirmation, not straight to finish.
        view?.findViewById<View>(R.id.action_bar_group_jams_back_button)
                ?.setOnClickListener { dismissKeyboardAndExitPractice() }
    }

    override fun handleWillShowSoftKeyboard() {
        // Does nothing when uiHandler is null.
        uiHandler?.post(Runnable {
            handleWillShowSoftKeyboardLayout()
        })
    }

    /**
     * Scratchpad buttons and the Spanish button fade out at once; the delays pair by index with
     * the runnables, so keyboard setup gets 300 and restoring the buttons gets 500, with the
     * scratchpad buttons left hidden when flagged.
     */
    override fun refreshKeyboard() {
        scratchpadButtons.animate().alpha(0f)
                .setDuration(practiceKeyboardAnimationFadeTime.toLong())
        spanishButton.hide(practiceKeyboardAnimationFadeTime)
        val runnables = ArrayList<Runnable>()
        val delays = ArrayList<Int>()

        delays.add(300)
        runnables.add(Runnable { keyboardHelper.setupAndShow() })

        delays.add(500)
        runnables.add(Runnable {
            if (!groupJamActivityViewModel.shouldHideScratchpadButtons) {
                scratchpadButtons.animate().alpha(1f).setDuration(practiceKeyboardAnimationFadeTime.toLong())
            }
            showSpanishButton(practiceKeyboardAnimationFadeTime)
        })
        uiHandler?.let { refreshKeyboardWithRunnables(it, runnables, delays) }
    }

    private fun sendQuestionCargo(question: QuestionFeedback?) {
        // Spanish is sent only when the mode is on, the question exists and has a translation;
        // otherwise the original question goes, or a null payload when the question is null.
        if (groupJamActivityViewModel.spanishLanguageMode && question != null && question.hasTranslation) {
            sendEventToWebView(WebViewFunction.LOAD_CARGO, question.getTranslatedQuestion())
        } else {
            sendEventToWebView(WebViewFunction.LOAD_CARGO, question?.getQuestion())
        }
    }

    private fun sendFeedbackCargo(feedback: PracticeFeedback?) {
        // Same choice for feedback: the translated string or the original JSON object.
        if (groupJamActivityViewModel.spanishLanguageMode && feedback != null && feedback.hasTranslation) {
            sendEventToWebView(WebViewFunction.LOAD_FEEDBACK_CARGO, feedback.translatedFeedbackString)
        } else {
            sendEventToWebView(WebViewFunction.LOAD_FEEDBACK_CARGO, feedback?.jsonObject)
        }
    }

    private fun shouldShowSpanishButton(): Boolean {
        // Needs both the manual translation preference and a Spanish version offered by the view
        // model.
        return sharedPreferencesHelper.isManualLanguageTranslationEnabled
                && groupJamActivityViewModel.isSpanishLanguageAvailable()
    }

    private fun showSpanishButton(animDuration: Int) {
        if (shouldShowSpanishButton()) {
            spanishButton.show(animDuration)
        }
    }

    override fun dismissKeyboardAndExitPractice() {
        // The dialog is cancelable; confirming marks the exit as student-initiated before exitJam,
        // so showGroupJamEndedPopup skips the ended event, then posts the exit event and runs the
        // inherited exit.
        AlertDialog.Builder(this, R.style.IXLTheme_Dialog_DialogTheme)
                .setTitle(R.string.exit_dialog_title)
                .setMessage(getString(R.string.exit_dialog_message)).setCancelable(true)
                .setPositiveButton(R.string.exit_dialog_confirm) { _, _ ->
                    groupJamActivityViewModel.studentInitiatedJamExit = true
                    groupJamActivityViewModel.exitJam()
                    bus.post(MidaRoExitEvent())
                    super.dismissKeyboardAndExitPractice()
                }
                .setNegativeButton(R.string.cancel) { dialogInterface, _ -> dialogInterface.cancel() }.show()
    }

    override fun setupPracticeWebViewBinding(binding: ViewDataBinding) {
        // Each binding override casts to the group jam binding and throws ClassCastException for
        // any other type.
        setupPracticeWebViewBinding(binding as ActivityGroupJamPracticeBinding)
    }

    override fun setupToolbarBinding(binding: ViewDataBinding) {
        setupToolbarBinding(binding as ActivityGroupJamPracticeBinding)
    }

    override fun setupProgressBarBinding(binding: ViewDataBinding) {
        setupProgressBarBinding(binding as ActivityGroupJamPracticeBinding)
    }

    /**
     * Besides inflating, this fills the lateinit views, forces the submit button visible and binds
     * the view model for data binding.
     */
    override fun inflateViewBinding(): ActivityGroupJamPracticeBinding {
        val binding = ActivityGroupJamPracticeBinding.inflate(layoutInflater)
        groupJamWebViewContainer = binding.groupJamWebviewContainer
        groupJamPracticeMainView = binding.groupJamPracticeMainView
        groupJamRootLayout = binding.groupJamRootLayout
        spanishButton = binding.spanishButton
        binding.viewPracticeFooterLayout.practiceSubmitButton.setOnClickListener { onSubmitClick() }
        binding.viewPracticeFooterLayout.practiceSubmitButton.visibility = View.VISIBLE
        binding.viewModel = groupJamActivityViewModel
        binding.practiceHeader.setViewModel(groupJamActivityViewModel)
        return binding
    }

    fun onSubmitClick() {
        getGuess()
    }

    override fun submit() {
        onSubmitClick()
    }

    override fun tapToSubmit() {
        // Only hides the submit button; nothing is submitted.
        groupJamActivityViewModel.shouldHideSubmitButton = true
    }

    override fun showReplacementViewIfNeeded() {
        // Returns at once when the footer is already visible; otherwise, 250 ms later, the footer
        // and scratchpad buttons fade from alpha 0 to 1.
        if (footerBar.visibility == View.VISIBLE) {
            return
        }
        ViewUtils.postAfterDelay(uiHandler, {
            footerBar.alpha = 0f
            footerBar.visibility = View.VISIBLE
            footerBar.animate().alpha(1f).setDuration(practiceKeyboardAnimationFadeTime.toLong())
            scratchpadButtons.alpha = 0f
            scratchpadButtons.visibility = View.VISIBLE
            scratchpadButtons.animate().alpha(1f).setDuration(practiceKeyboardAnimationFadeTime.toLong())
        }, 250)
    }

    override fun setupAndShowKeyboard(initialText: String?) {
        super.setupAndShowKeyboard(initialText)
        // Scratchpad buttons fade back in 250 ms after the keyboard shows, unless the flag keeps
        // them hidden.
        if (!groupJamActivityViewModel.shouldHideScratchpadButtons) {
            ViewUtils.postAfterDelay(uiHandler, {
                scratchpadButtons.animate().alpha(1f).setDuration(practiceKeyboardAnimationFadeTime.toLong())
            }, 250)
        }
    }

    private fun handleWillShowSoftKeyboardLayout() {
        // Setting the footer GONE first makes showReplacementViewIfNeeded schedule its fade-in, so
        // it returns 250 ms later; the scratchpad buttons vanish at once.
        footerBar.visibility = View.GONE
        showReplacementViewIfNeeded()
        scratchpadButtons.alpha = 0f
    }

    override fun practiceTimedOut() {
        loadWarningFragment(practiceCannotLoadError, R.id.group_jam_root_layout)
        trackPracticeError(PracticeErrorEvent.PracticeErrorType.WEB_VIEW_TIMEOUT, false)
    }

    private fun loadWarningFragment(error: Throwable, layoutId: Int) {
        // Hiding the progress bar also cancels the pending spinner and warning runnables before
        // the warning appears.
        hideProgressBar()
        handleNetworkErrors(layoutId, error, supportFragmentManager)
    }

    override fun onReceivedJavaScriptError(type: WebViewFunction, lineNumber: Int, message: String) {
        // The line number is dropped; only the message and function name are posted.
        bus.post(JsErrorEvent(null, message, type.toString()))
    }

    /**
     * Errors are routed into repository LiveData so the networkError observer handles them all,
     * including the 403 retry.
     */
    override fun handleNetworkErrors(error: Throwable) {
        groupJamRepository.setNetworkError(error)
    }

    override fun setupExternalPracticeWebViewBinding(binding: ViewDataBinding, viewModel: ScratchpadViewModel) {
        setupExternalPracticeWebViewBinding(binding as ActivityGroupJamPracticeBinding, viewModel)
    }

    override fun onScratchpadDraw() {
    }

    override fun onMyscriptConvert() {
    }

    override fun registerCollidingButtons() {
        liveMessageButton?.addCollidingButton(scratchpadButtons)
    }

    override fun switchLanguage(toSpanish: Boolean) {
        // The payload is resent only after the fade-out completes; the cached review is chosen
        // while review is showing, otherwise the cached question, and the next render fades the
        // views back in.
        ViewUtils.fadeOutView(webView) {
            groupJamActivityViewModel.spanishLanguageMode = toSpanish
            if (groupJamActivityViewModel.isShowingReview) {
                sendFeedbackCargo(groupJamActivityViewModel.cachedReviewJson)
            } else {
                sendQuestionCargo(groupJamActivityViewModel.cachedQuestionJson)
            }
        }
    }

    /**
     * Sets the main view and transition popup, and connects the footer and scratchpad buttons to
     * their view model.
     */
    fun setupExternalPracticeWebViewBinding(binding: ActivityGroupJamPracticeBinding, viewModel: ScratchpadViewModel) {
        practiceMainView = binding.practiceAgent
        groupJamTransitionPopup = binding.itemMidaRoPopup.transitionPopupView
        setupPracticeFooterBindings(binding.viewPracticeFooterLayout)
        setupPracticeScratchpadBindings(binding.viewScratchpadButtonsLayout)
        binding.viewScratchpadButtonsLayout.setScratchpadViewModel(viewModel)
    }

    override fun shouldShowGroupJamBanner(): Boolean {
        return false
    }

    override fun getWebViewContainerViewGroup(): ViewGroup = groupJamWebViewContainer

    protected fun setupPracticeWebViewBinding(binding: ActivityGroupJamPracticeBinding) {

        val keyboardView = binding.viewPracticeFooterLayout.viewDynamicKeyboardLayout.keyboard
        // The cast throws if the layout holds another keyboard view type.
        this.keyboardView = keyboardView as DynamicKeyboardView

        val myscriptLayout = binding.viewPracticeFooterLayout.viewMyscriptLayout.myscript
        this.myscriptView = myscriptLayout

        val softKeyboardLayout = binding.viewPracticeFooterLayout.viewDynamicKeyboardLayout.softKeyboardFocusTarget
        this.softKeyboardFocusTarget = softKeyboardLayout

    }

    protected fun setupProgressBarBinding(binding: ActivityGroupJamPracticeBinding) {
        progressBar = binding.itemProgressBarLayout.progressBar
    }

    fun setupToolbarBinding(binding: ActivityGroupJamPracticeBinding) {
        customActionBar = binding.customToolbar.toolbar
    }

    private fun attachMockReceiverInDebugMode() {
    }

    /**
     * Spinner and warning go at once; the rest is posted to uiHandler, and auto-focus runs only
     * once an answer has been submitted.
     */
    override fun webViewFinishedRendering() {
        super.webViewFinishedRendering()
        hideProgressBarAndNetworkError()
        uiHandler?.post(Runnable {
            enableViewInteraction()
            adjustViewVisibility(true, true)
            showSpanishButton(practiceKeyboardAnimationFadeTime)
            if (shouldAutoFocus) {
                sendEventToWebView(WebViewFunction.DO_AUTO_FOCUS)
                webView?.skipNextScroll()
            }
        })
    }

    override fun handleSetGuessWithResponse(answerJson: JsonObject) {
        submitAnswer(answerJson)
    }

    override fun submitAnswer(answerJson: JsonObject) {
        // Outside production the forceQCNL preference replaces submission with a cannot-load error
        // through the normal network-error path.
        if (!BuildSettings.isProductionSetting() && sharedPreferencesHelper.forceQCNL) {
            handleNetworkErrors(practiceCannotLoadError)
        } else {
            if (keyboardHelper.isShown) {
                hideKeyboard()
            }
            // Set before the answer is sent so the next rendered question gets auto-focus.
            shouldAutoFocus = true
            runOnUiThread {
                webView?.scratchpad?.clearDrawings()
                disableViewInteraction()
            }
            adjustViewVisibility(false, true)
            groupJamActivityViewModel.onQuestionAnswered(answerJson)
        }
    }

    /**
     * Example: a show at 1000 ms is accepted, one at 1200 ms is dropped (200 < 300), one at 1350
     * ms is accepted; hides are never throttled and leave the timestamp alone. A show reveals only
     * the views not flagged hidden, while a hide always covers all four, and animation is used
     * only when a view is not already in the target state.
     */
    private fun adjustViewVisibility(shouldShow: Boolean, shouldAnimate: Boolean, hiddenVisibility: Int = View.GONE) {
        val now = SystemClock.elapsedRealtime()
        if (shouldShow && now - lastTimeFadedIn < MINIMUM_TIME_TO_SHOW_FADES) {
            return
        }

        if (shouldShow) {
            lastTimeFadedIn = now
        }

        val fadeIn: (View?) -> Unit = { view ->
            if (shouldAnimate && (view == null || view.visibility != View.VISIBLE || view.alpha != 1f)) {
                ViewUtils.fadeInView(view)
            } else {
                view?.visibility = View.VISIBLE
            }
        }

        val hide: (View?) -> Unit = { view ->
            if (shouldAnimate && (view == null || view.visibility != hiddenVisibility)) {
                ViewUtils.fadeOutView(view, hiddenVisibility)
            } else {
                view?.visibility = hiddenVisibility
            }
        }

        if (shouldShow) {
            fadeIn(webView)
            if (!groupJamActivityViewModel.shouldHideSubmitButton) {
                fadeIn(practiceFooter)
            }
            if (!groupJamActivityViewModel.shouldHideScratchpadButtons) {
                fadeIn(scratchpadButtons)
            }
            if (shouldShowSpanishButton()) {
                fadeIn(spanishButton)
            }
        } else {
            hide(webView)
            hide(practiceFooter)
            hide(scratchpadButtons)
            hide(spanishButton)
        }
    }

    /**
     * hideProgressBar first cancels both runnables, so each call restarts the 2 s timer; called at
     * t = 0, the spinner appears at 2 s and the warning at 32 s.
     */
    fun pendingShowProgressBar() {
        runOnUiThread {
            hideProgressBar()
            showProgressBar?.let { pendingHandler?.postDelayed(it, PROGRESS_BAR_SHOW_DELAY) }
        }
    }

    /**
     * Also removes any warning fragment already on screen.
     */
    fun hideProgressBarAndNetworkError() {
        hideProgressBar()
        removeWarningFragment()
    }

    private fun hideProgressBar() {
        runOnUiThread {
            cancelProgressBarAndNetworkError()
            progressBar?.visibility = View.GONE
        }
    }

    private fun cancelProgressBarAndNetworkError() {
        // Does nothing when pendingHandler is null.
        runOnUiThread {
            showProgressBar?.let { pendingHandler?.removeCallbacks(it) }
            showNetworkError?.let { pendingHandler?.removeCallbacks(it) }
        }
    }

    override fun createJSONResponse(responseText: String?): JsonObject {
        // Gson throws when the response is not a JSON object; when there is no current room, both
        // ids are added as JSON null.
        val guess = JsonParser().parse(responseText).asJsonObject
        guess.remove(QUESTION_INDEX)
        guess.addProperty(QUESTION_ID, groupJamActivityViewModel.currentJamRoom.value?.questionKey)
        guess.addProperty(ROOM_ID, groupJamActivityViewModel.currentJamRoom.value?.roomId)
        return guess
    }

    private fun showGroupJamEndedPopup() {
        // The ended event is posted only when the student did not leave on purpose; the dialog is
        // shown either way, with skillId -1 if no room ever arrived.
        if (!groupJamActivityViewModel.studentInitiatedJamExit) {
            bus.post(MidaRoEndedEvent())
        }
        MidaRoEndedDialog.show(supportFragmentManager, skillId)
    }

    override fun trackPracticeError(type: PracticeErrorEvent.PracticeErrorType, isWebViewLaunch: Boolean) {
    }
}
