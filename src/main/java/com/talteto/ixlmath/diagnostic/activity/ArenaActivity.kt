/*
 * Runs the diagnostic arena screen, which shows either a practice question in a web view or one of
 * the diagnostic fragments chosen by the view model's arenaState, and cross-fades between them.
 * Question JSON arrives through practiceViewModel.practiceJson and is sent to the web view with
 * LOAD_CARGO. webViewFinishedRendering then reveals the practice view. Submit or Give up asks the
 * web view for its guess, and the reply flows through handleSetDiagnosticGuessResponse and
 * submitAnswer into the view model. The progress bar and the no-connection and QCNL warnings are
 * Runnables scheduled on pendingHandler with delays and cancelled together once content shows.
 * Observers registered in onCreateWithObveLin mirror calculatorViewModel and
 * arenaActivityViewModel into the views, so they depend on inflateViewBinding having set the
 * lateinit view fields first.
 */
package com.talteto.ixlmath.diagnostic.activity

import analytics.AnswerType
import tracking.TrackingSource
import android.annotation.SuppressLint
import android.app.AlertDialog
import android.content.DialogInterface
import android.content.Intent
import android.os.Build
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.RelativeLayout
import androidx.activity.viewModels
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.res.ResourcesCompat
import androidx.core.view.WindowCompat
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelProviders
import androidx.lifecycle.distinctUntilChanged
import androidx.databinding.ViewDataBinding
import com.amazon.android.Kiwi
import com.google.gson.JsonElement
import com.google.gson.JsonObject
import com.google.gson.JsonParser
import com.talteto.ixlmath.R
import com.talteto.ixlmath.application.WarningFragment
import com.talteto.ixlmath.application.error.AppError
import com.talteto.ixlmath.customcomponent.calculator.CalculatorView
import com.talteto.ixlmath.dagger.component.ActivityComponent
import com.talteto.ixlmath.databinding.ActivityArenaBinding
import com.talteto.ixlmath.databinding.ArenaActionBarBinding
import com.talteto.ixlmath.diagnostic.DiagnosticStatsFragment
import com.talteto.ixlmath.diagnostic.HasRootView
import com.talteto.ixlmath.diagnostic.model.DiagnosticState
import com.talteto.ixlmath.diagnostic.viewmodel.ArenaViewModel
import com.talteto.ixlmath.diagnostic.viewmodel.ArenaViewModelFactory
import com.talteto.ixlmath.diagnostic.viewmodel.CalculatorLayoutType
import com.talteto.ixlmath.diagnostic.viewmodel.CalculatorViewModel
import com.talteto.ixlmath.diagnostic.viewmodel.PracticeQuestionViewModel
import com.talteto.ixlmath.obveLin.model.Subject
import com.talteto.ixlmath.network.BrowserLauncher
import com.talteto.ixlmath.practice.activity.ScratchpadPracticeActivity
import com.talteto.ixlmath.practice.activity.ScratchpadViewModel
import com.talteto.ixlmath.practice.keyboard.dynamic.DynamicKeyboardView
import com.talteto.ixlmath.practice.webview.PracticePageType
import com.talteto.ixlmath.practice.webview.WebViewFunction
import com.talteto.ixlmath.settings.BuildSettings
import com.talteto.ixlmath.tracking.events.AssessmentContextEvent
import com.talteto.ixlmath.tracking.events.DiagnosticErrorEvent
import com.talteto.ixlmath.tracking.events.DiagnosticStartedEvent
import com.talteto.ixlmath.tracking.events.JsErrorEvent
import com.talteto.ixlmath.tracking.events.PracticeErrorEvent
import com.talteto.ixlmath.tracking.events.QuestionAnsweredEvent
import com.talteto.ixlmath.tracking.events.QuestionViewedEvent
import com.talteto.ixlmath.util.EmptyMarker
import com.talteto.ixlmath.util.ViewUtils
import com.talteto.ixlmath.views.ToggleImageButton
import javax.inject.Inject

/**
 * Extends the scratchpad practice activity with the arena's fragments, give up button, calculator
 * and subject filters. It also answers the warning fragment's retry and server-defined action
 * buttons.
 */
class ArenaActivity : ScratchpadPracticeActivity<ActivityArenaBinding>(),
    WarningFragment.WarningFragmentActionListener {

    /**
     * The footer must be set GONE before showReplacementViewIfNeeded runs, because that method
     * returns early while the footer is visible. Here it therefore schedules the footer, give up
     * and scratchpad buttons to fade back in 250 ms later.
     */
    override fun handleWillShowSoftKeyboard() {
        this.uiHandler.post(Runnable {
            this.footerBar.setVisibility(View.GONE)
            this.showReplacementViewIfNeeded()
            this.scratchpadButtons.setAlpha(0.0f)
            this.giveUpButton.setAlpha(0.0f)
        })
    }

    /**
     * runOnUiThread lets this be called from web view callbacks off the main thread. The give up
     * button goes back to full opacity (1.0) here and to 0.6 in disableViewInteraction.
     */
    override fun enableViewInteraction() {
        super.enableViewInteraction()
        this.runOnUiThread(Runnable {
            webView?.setAllowInput(true)
            this.giveUpButton.setEnabled(true)
            this.giveUpButton.setAlpha(VIEW_ENABLED_ALPHA)
        })
    }

    /**
     * Mirrors enableViewInteraction for the give up button only: it is disabled and dimmed to 0.6
     * alpha.
     */
    override fun disableViewInteraction() {
        super.disableViewInteraction()
        this.runOnUiThread(Runnable {
            this.giveUpButton.setEnabled(false)
            this.giveUpButton.setAlpha(VIEW_DISABLED_ALPHA)
        })
    }

    override fun autoSubmitGuess() {
    }

    override fun tapToSubmit() {
    }

    override fun onMyscriptConvert() {
    }

    override fun onScratchpadDraw() {
    }

    /**
     * Does not submit directly: onSubmitClick asks the web view for its guess, and the answer
     * comes back later through handleSetDiagnosticGuessResponse.
     */
    override fun submit() {
        onSubmitClick()
    }

    /**
     * After 250 ms, fades the scratchpad and give up buttons back to full opacity, undoing the
     * alpha 0 set by handleWillShowSoftKeyboard or refreshKeyboard.
     */
    override fun setupAndShowKeyboard(info: String?) {
        super.setupAndShowKeyboard(info)
        ViewUtils.postAfterDelay(uiHandler, Runnable {
            this.scratchpadButtons.animate().alpha(1.0f).setDuration(
                practiceKeyboardAnimationFadeTime.toLong()
            )
            this.giveUpButton.animate().alpha(1.0f).setDuration(
                practiceKeyboardAnimationFadeTime.toLong()
            )
        }, 250)
    }

    override fun injectComponent(activityComponent: ActivityComponent?) {
        activityComponent?.inject(this)
    }

    override fun handleSetGuessWithResponse(answerJson: JsonObject) {
        submitAnswer(answerJson)
    }

    /**
     * The response must be a JSON object holding a "guesses" object and an "isComplete" boolean.
     * An incomplete guess shows the no-answer dialog unless the user gave up. After a give up,
     * even an incomplete guess is submitted.
     */
    override fun handleSetDiagnosticGuessResponse(response: String?) {
        val answerJson = this.createJSONResponse(response)
        val guesses = answerJson[SET_DIAGNOSTIC_GUESS_RESPONSE_KEY].asJsonObject
        if (!answerJson[SET_DIAGNOSTIC_GUESS_RESPONSE_COMPLETE_KEY].asBoolean
            && !this.practiceViewModel.gaveUp
        ) {
            handleSetGuessWithNoResponse()
            showNoAnswerSelectedDialog(this.getNoResponseDialogListener(guesses))
        } else {
            this.handleSetGuessWithResponse(guesses)
        }
        // Keeps the whole parsed response, including isComplete, not just the guesses passed on
        // for submission.
        this.answerJson = answerJson
    }

    override val shouldUseToolbar: Boolean = true

    override fun finish() {
        this.finish(true)
    }

    /**
     * The question web view is released and nulled before super.finish, so later calls reach it
     * only through null-safe access. Without animation, overridePendingTransition(0, 0) suppresses
     * the window transition.
     */
    private fun finish(animate: Boolean) {
        if (webView != null) {
            webView!!.onActivityDestroyed()
            webView = null
        }

        hideKeyboard()
        super.finish()

        if (animate) {
            this.slideOutRightIfFinishing()
        } else {
            overridePendingTransition(0, 0)
        }
    }

    /**
     * Used when leaving to re-enter another subject, so the caller's screen replaces this one
     * without a slide.
     */
    fun finishNoAnimate() {
        this.finish(false)
    }

    /**
     * Marks the calculator for reload, so the next calculatorType emission rebuilds its web view
     * from scratch.
     */
    override fun dismissKeyboardAndExitPractice() {
        calculatorViewModel.shouldReload = true
        super.dismissKeyboardAndExitPractice()
    }

    /**
     * A web view timeout shows the QCNL warning over the root layout and is tracked as unexpected,
     * which posts DiagnosticErrorEvent.
     */
    override fun practiceTimedOut() {
        loadWarningFragment(
            qcnlError, R.id.arena_root_layout
        )
        this.trackPracticeError(
            PracticeErrorEvent.PracticeErrorType.WEB_VIEW_TIMEOUT, false
        )
    }

    /**
     * The error type is not used here. Expected errors post DiagnosticStartedEvent, and all others
     * post DiagnosticErrorEvent.
     */
    override fun trackPracticeError(type: PracticeErrorEvent.PracticeErrorType, isExpected: Boolean) {
        if (isExpected) {
            bus.post(DiagnosticStartedEvent())
        } else {
            bus.post(DiagnosticErrorEvent())
        }
    }

    override fun onReceivedJavaScriptError(event: WebViewFunction, lineNumber: Int, message: String) {
        bus.post(JsErrorEvent(null, message, event.toString()))
    }

    /**
     * Rebuilds the question page after its render process died. The cached web view is dropped and
     * replaced, loading is shown, and the fade flag is set so webViewFinishedRendering reveals the
     * new page. The current practiceJson is then reloaded. practiceJson must already hold a value
     * here.
     */
    override fun onReceivedRenderProcessGoneError() {
        webViewCache.deleteWebView(webViewType)
        webViewContainer?.removeAllViews()
        webView = webViewCache.getWebView(webViewType)
        setupWebView()
        arenaActivityViewModel.loading.value = true
        practiceViewModel.shouldFadeInQuestionWebView = true
        disableViewInteraction()
        keyboardHelper.hideKeyboard()
        sendEventToWebView(WebViewFunction.LOAD_CARGO, practiceViewModel.practiceJson.value!!)
    }

    /**
     * Fades the buttons out, then runs keyboard setup at 300 ms and fades the buttons back in at
     * 500 ms. The delays and runnables are added in matching order.
     */
    override fun refreshKeyboard() {
        scratchpadButtons.animate()
            .alpha(0.0f)
            .setDuration(practiceKeyboardAnimationFadeTime.toLong())
        giveUpButton.animate()
            .alpha(0.0f)
            .setDuration(practiceKeyboardAnimationFadeTime.toLong())
        val delays = arrayListOf<Int>()
        val runnables = arrayListOf<Runnable>()

        delays.add(300)
        runnables.add(Runnable { keyboardHelper.setupAndShow() })

        delays.add(500)
        runnables.add(Runnable {
            scratchpadButtons.animate()
                .alpha(1.0f)
                .setDuration(practiceKeyboardAnimationFadeTime.toLong())
            giveUpButton.animate()
                .alpha(1.0f)
                .setDuration(practiceKeyboardAnimationFadeTime.toLong())
        })

        refreshKeyboardWithRunnables(uiHandler, runnables, delays)
    }

    /**
     * Does nothing while the footer is visible. Otherwise, after 250 ms, each listed view is set
     * to alpha 0, made visible, then animated to alpha 1, so it fades in rather than popping in.
     */
    override fun showReplacementViewIfNeeded() {
        if (footerBar.visibility == View.VISIBLE) {
            return
        }
        ViewUtils.postAfterDelay(uiHandler, Runnable {
            val views = mutableListOf<View>(footerBar, giveUpButton)
            if (shouldUseScratchpad) {
                views.add(scratchpadButtons)
            }
            for (view in views) {
                view.alpha = 0.0f
                view.visibility = View.VISIBLE
                view.animate().alpha(1.0f).setDuration(practiceKeyboardAnimationFadeTime.toLong())
            }
        }, 250)
    }

    /**
     * shouldAutoFocus is set so the next rendered question gets DO_AUTO_FOCUS. The UI work clears
     * scratchpad drawings and blocks input until the next question renders, then posts tracking
     * events. Finally it hides the practice views and calculator and hands the answer to the view
     * model.
     */
    override fun submitAnswer(answerJson: JsonObject) {
        if (keyboardHelper.isShown) {
            hideKeyboard()
        }

        shouldAutoFocus = true
        runOnUiThread(Runnable {
            webView?.scratchpad?.clearDrawings()
            disableViewInteraction()

            val sourceFeature: String
            val gradeFeature: String
            val questionAnsweredEvent: QuestionAnsweredEvent

            // Snapshot mode reports source "Benchmark" and the active snapshot subject's short
            // name, falling back to "math & ela" when no subject is set.
            if (this@ArenaActivity.arenaActivityViewModel.isInSnapshotMode) {
                sourceFeature = "Benchmark"

                val snapshotSubject =
                    this@ArenaActivity.arenaActivityViewModel.activeSnapshotSubject.value
                gradeFeature = snapshotSubject?.shortName ?: "math & ela"
                bus.post(AssessmentContextEvent(gradeFeature, "Flex", sourceFeature))
                questionAnsweredEvent = QuestionAnsweredEvent(
                    snapshotSubject,
                    "",
                    AnswerType.FLEX_BENCHMARK
                )
            } else {
                sourceFeature = "Realtime"

                val selectedSubjectFilter = arenaActivityViewModel.selectedSubjectFilter.value
                // Worked cases: a filter with two subjects gives size 2, and a null filter gives
                // null. Neither equals 1, so both report "math & ela" with a null subject. A
                // single-subject filter reports that subject.
                if (selectedSubjectFilter?.subjects?.size != 1) {
                    // Not limited to a single subject, so report "math & ela".
                    gradeFeature = "math & ela"
                    bus.post(AssessmentContextEvent(gradeFeature, "Flex", sourceFeature))
                    questionAnsweredEvent = QuestionAnsweredEvent(
                        null,
                        "", AnswerType.FLEX_REALTIME
                    )
                } else {
                    // Only a single subject (shortname) should be included.
                    val answerSubject =
                        arenaActivityViewModel.selectedSubjectFilter.value?.subjects?.first()
                    gradeFeature = answerSubject?.shortName ?: "math & ela"
                    bus.post(AssessmentContextEvent(gradeFeature, "Flex", sourceFeature))
                    questionAnsweredEvent = QuestionAnsweredEvent(
                        answerSubject,
                        "", AnswerType.FLEX_REALTIME
                    )
                }
            }
            bus.post(questionAnsweredEvent)

            // Hides the web view, footer, give up and scratchpad with fades. The answer reaches
            // the view model only after the tracking events have been posted.
            this@ArenaActivity.adjustViewVisibility(false, true)
            // A visible calculator is flagged for reload and hidden, so the next question starts
            // without it. calculatorView.reload runs in every case.
            if (calculatorViewModel.showCalculator.value == true) {
                calculatorViewModel.shouldReload = true
                calculatorViewModel.hideCalculatorForNextQuestion()
            }
            calculatorView.reload()
            practiceViewModel.onQuestionAnswered(answerJson)
        })
    }

    /**
     * Checked in order. The universal screener error opens the home page in the browser. A
     * calculator load error reloads the calculator and re-runs the reveal with the fade flag set.
     * Saved retry data retries the last request. Anything else sets up the arena from the start.
     * The method returns true on every path.
     */
    override fun onWarningFragmentRetryButtonClicked(error: AppError?): Boolean {
        if (arenaActivityViewModel.showUniversalScreenerError.getValue() == true) {
            this.mobileWebHelper.openIXLHomePageInDefaultBrowser()
            return true
        } else if (error != null && error.errorCode == AppError.CALCULATOR_CANNOT_LOAD_ERROR_CODE) {
            calculatorView.reload()
            practiceViewModel.shouldFadeInQuestionWebView = true
            webViewFinishedRendering()
            return true
        } else if (practiceViewModel.hasPracticeRetryData()) {
            practiceViewModel.retryAfterError()
            removeNetworkError()
        } else {
            arenaActivityViewModel.setupArena()
        }
        return true
    }

    /**
     * The server-defined action closes the arena with the slide animation.
     */
    override fun onWarningFragmentServerDefinedActionClicked(): Boolean {
        this.finish()
        return true
    }

    /**
     * Lazy, so it is computed once per activity instance: scratchpad buttons are used only on
     * tablets with the scratchpad setting on at that time.
     */
    private val shouldUseScratchpad: Boolean by lazy {
        ViewUtils.isTablet(this)
                && this@ArenaActivity.sharedPreferencesHelper
            .isScratchpadEnabled
    }

    override val webViewType: PracticePageType = PracticePageType.DIAGNOSTIC

    /**
     * Looked up through AppError on each access.
     */
    override val noConnectionError: AppError
        get() = AppError.getNoConnectionErrorDiagnostic()

    override fun getWebViewContainerViewGroup(): ViewGroup = this.arenaPracticeWebViewContainer

    override val sourceForTracking: TrackingSource
        get() = TrackingSource.DIAGNOSTIC

    /**
     * Hands the arena's main view, footer and scratchpad layouts to the base class's setup
     * helpers.
     */
    override fun setupExternalPracticeWebViewBinding(
        binding: ActivityArenaBinding,
        viewModel: ScratchpadViewModel
    ) {
        this.practiceMainView = binding.arenaPracticeMainView
        setupPracticeFooterBindings(binding.viewPracticeFooterLayout)
        setupPracticeScratchpadBindings(binding.viewScratchpadButtonsLayout)
        binding.viewScratchpadButtonsLayout.setScratchpadViewModel(viewModel)
    }

    /**
     * The cast holds only for this activity's own binding type.
     */
    override fun setupToolbarBinding(binding: ViewDataBinding) {
        customActionBar = (binding as ActivityArenaBinding).customToolbar.toolbar
    }

    /**
     * The keyboard view from the layout is cast to DynamicKeyboardView, so the layout must provide
     * that type.
     */
    override fun setupPracticeWebViewBinding(binding: ActivityArenaBinding) {
        this.keyboardView = binding.viewPracticeFooterLayout.viewDynamicKeyboardLayout.keyboard as DynamicKeyboardView
        this.myscriptView = binding.viewPracticeFooterLayout.viewMyscriptLayout.myscript
        this.softKeyboardFocusTarget = binding.viewPracticeFooterLayout.viewDynamicKeyboardLayout.softKeyboardFocusTarget
    }

    override fun setupProgressBarBinding(binding: ActivityArenaBinding) {
        this.progressBar = binding.itemProgressBarLayout.progressBar
    }

    /**
     * Rotation is allowed, which is why onCreateWithObveLin has a rebuild path driven by
     * savedInstanceState.
     */
    override fun isPortraitOnly(): Boolean {
        return false
    }

    /**
     * Each button is registered only once initialized, because this may run before
     * inflateViewBinding has assigned them.
     */
    override fun registerCollidingButtons() {
        if (this.scratchpadButtonsInitialized()) {
            this.liveMessageButton?.addCollidingButton(this.scratchpadButtons)
        }

        if (this::giveUpButton.isInitialized) {
            this.liveMessageButton?.addCollidingButton(this.giveUpButton)
        }
    }

    /**
     * In landscape only, a seven-inch tablet pins the calculator to the top (vertical bias 0) and
     * a phone raises the footer to elevation 10 while the keyboard shows. hideKeyboard reverses
     * both, and onResume reapplies them.
     */
    override fun setupAndShowKeyboard(setupInfo: String?, savedSetting: String?) {
        if (!displayUtil.isInPortrait) {
            runOnUiThread {
                if (displayUtil.isSevenInchTablet) {
                    val calculatorParams = calculatorView.layoutParams
                            as ConstraintLayout.LayoutParams
                    calculatorParams.verticalBias = 0.0F
                    calculatorView.layoutParams = calculatorParams
                } else if (displayUtil.isPhone) {
                    practiceFooter.elevation = 10.0F
                }
            }
        }
        super.setupAndShowKeyboard(setupInfo, savedSetting)
    }

    /**
     * Undoes setupAndShowKeyboard's landscape layout: calculator bias back to 1 (bottom) on
     * seven-inch tablets, footer elevation 0 on phones.
     */
    override fun hideKeyboard() {
        if (!displayUtil.isInPortrait) {
            runOnUiThread {
                if (displayUtil.isSevenInchTablet) {
                    val calculatorParams = calculatorView.layoutParams
                            as ConstraintLayout.LayoutParams
                    calculatorParams.verticalBias = 1.0F
                    calculatorView.layoutParams = calculatorParams
                } else if (displayUtil.isPhone) {
                    practiceFooter.elevation = 0.0F
                }
            }
        }
        super.hideKeyboard()
    }

    /**
     * Every lateinit view field used elsewhere in this class is assigned here, so no observer or
     * callback that touches them may run before this returns. The submit button is forced visible,
     * and both footer buttons route to the guess request.
     */
    override fun inflateViewBinding(): ActivityArenaBinding {
        val binding = ActivityArenaBinding.inflate(layoutInflater)
        binding.viewModel = arenaActivityViewModel
        binding.calculatorViewModel = calculatorViewModel
        arenaRootLayout = binding.arenaRootLayout
        arenaPracticeMainView = binding.arenaPracticeMainView
        giveUpButton = binding.arenaGiveUp
        mainContainer = binding.arenaMainContainer
        fragmentContainer = binding.arenaFragmentContainer
        arenaPracticeWebViewContainer = binding.arenaPracticeWebviewContainer
        this.customArenaHeader = binding.customToolbar
        this.classicBenchmarkArenaHeader = binding.classicBenchmarkArenaHeader
        calculatorView = binding.calculatorLayout
        calculatorView.setViewModel(calculatorViewModel)
        calculatorButton = binding.calculatorButton

        binding.viewPracticeFooterLayout.practiceSubmitButton.setOnClickListener { this.onSubmitClick() }
        binding.viewPracticeFooterLayout.practiceSubmitButton.visibility = View.VISIBLE
        binding.arenaGiveUp.setOnClickListener { this.onGiveUp() }
        binding.backArrow.setOnClickListener { onBackPressed() }
        return binding
    }

    override fun onCreateWithObveLin(savedInstanceState: Bundle?) {
        super.onCreateWithObveLin(savedInstanceState)

        // A non-null bundle means the activity is being recreated after a configuration change.
        // The flag makes the arenaState and subject filter observers skip their fresh-start
        // behaviour.
        this.rebuildingArenaAfterConfigChange = savedInstanceState != null

        // The network and QCNL warnings are suppressed while the arena is stuck, so the stuck
        // dialog is not covered by a warning.
        this.showNetworkError = Runnable {
            if (this.arenaActivityViewModel.stuck.value == false) {
                this.loadWarningFragment(
                    noConnectionError, R.id.arena_root_layout
                )
            }
        }

        this.showQCNLError = Runnable {
            if (this.arenaActivityViewModel.stuck.value == false) {
                this.loadWarningFragment(this.qcnlError, R.id.arena_root_layout)
            }
        }

        // Showing the bar also schedules the network error 30 000 ms later. With
        // pendingShowProgressBar's 1000 ms delay, an unanswered load shows the no-connection
        // warning about 31 s after the request unless something cancels it.
        this.showProgressBar = Runnable {
            this.arenaActivityViewModel.loading.value = true
            this.progressBar?.visibility = View.VISIBLE
            this.showNetworkError?.let {
                this.pendingHandler.postDelayed(it, CONNECTION_ERROR_SHOW_DELAY)
            }
        }

        // On rebuild, a visible progress bar is restored immediately without the 1 s delay. A
        // visible practice view is re-enabled and shown without animation.
        if (this.rebuildingArenaAfterConfigChange) {
            if (savedInstanceState != null && savedInstanceState.getBoolean(
                    PROGRESS_BAR_VISIBLE_KEY
                )
            ) {
                this.showProgressBar?.let { this.pendingHandler.post(it) }
            }

            if (savedInstanceState != null && savedInstanceState.getBoolean(
                    PRACTICE_VISIBLE_KEY
                )
            ) {
                this.enableViewInteraction()
                this.adjustViewVisibility(true, false)
                if (this.shouldAutoFocus) {
                    this.sendEventToWebView(WebViewFunction.DO_AUTO_FOCUS)
                    webView?.skipNextScroll()
                }
            }
        } else {
            // A fresh start copies the launch extras into the view model before setupArena, so
            // setup sees the snapshot, priority and benchmark flags.
            if (intent.getBooleanExtra(ArenaActivity.HAS_ACTIVE_MATH_SNAPSHOT_EXTRA_KEY, false)) {
                this.arenaActivityViewModel.setMathSnapshotActive()
            }

            if (intent.getBooleanExtra(ArenaActivity.HAS_ACTIVE_ELA_SNAPSHOT_EXTRA_KEY, false)) {
                this.arenaActivityViewModel.setELASnapshotActive()
            }

            if (intent.getBooleanExtra(
                    HAS_ACTIVE_PRIORITY_ASSESSMENTS_EXTRA_KEY,
                    false
                )
            ) {
                this.arenaActivityViewModel.hasActivePriorityAssessment = true
            }

            val benchmarkSubjectValue = intent.getStringExtra(BENCHMARK_SUBJECT)
            if (benchmarkSubjectValue != null) {
                this.arenaActivityViewModel.setBenchmarkSubject(Subject.fromShortName(benchmarkSubjectValue))
            } else {
                this.arenaActivityViewModel.setBenchmarkSubject(null)
            }

            // An initial snapshot subject both sets the view model's subject and is passed to
            // setupArena. Without it, the arena sets up with no subject.
            val subject = intent.getStringExtra(ArenaActivity.INITIAL_SNAPSHOT_KEY)
            if (subject != null) {
                this.arenaActivityViewModel.subject = Subject.fromShortName(subject)
                this.arenaActivityViewModel.setupArena(this.arenaActivityViewModel.subject)
            } else {
                this.arenaActivityViewModel.setupArena()
            }
            this.pendingShowProgressBar()
        }

        // The background is changed only when snapshot mode is already known at creation.
        if (this.arenaActivityViewModel.isInSnapshotMode) {
            this.arenaRootLayout.background =
                ResourcesCompat.getDrawable(
                    this.resources,
                    R.color.diagnostic_snapshot_arena_background,
                    null
                )
        }

        // The view model outlives recreation, so a question that finished loading before rotation
        // is revealed here.
        if (this.practiceViewModel.shouldFadeInQuestionWebView) {
            this.webViewFinishedRendering()
        }

        // arenaState must be non-null when emitted. On rebuild, a QUESTION state shows the
        // practice view directly, with no fade from the root layout. Any other state closes the
        // keyboard.
        this.arenaActivityViewModel.arenaState.observe(this) { arenaState: DiagnosticState? ->
            this.switchFragment(arenaState!!)

            if (arenaState == DiagnosticState.QUESTION) {
                if (this.rebuildingArenaAfterConfigChange) {
                    this.arenaRootLayout.visibility = View.GONE
                    this.arenaPracticeMainView.visibility = View.VISIBLE
                }
            } else if (this.keyboardHelper.isShown) {
                this.hideKeyboard()
            }
        }

        calculatorView.onActivityCreated()

        // Any non-null type other than NONE sets up the calculator web view, using the
        // shouldReload value at the moment of emission. The callback keeps the toolbar button in
        // step with the calculator.
        calculatorViewModel.calculatorType.observe(this) {
            if (it != null && it !=
                CalculatorLayoutType.NONE
            ) {
                val shouldReload = calculatorViewModel.shouldReload
                calculatorView.setupCalculatorWebview(shouldReload) { toggle ->
                    this.calculatorButton.toggle()
                }
            }
        }

        // distinctUntilChanged stops repeated values from restarting or cancelling the alive
        // check. In phone portrait, the question container's bottom is anchored above the
        // calculator while it shows, otherwise above the footer.
        calculatorViewModel.showCalculator.distinctUntilChanged().observe(this) { showCalculator: Boolean? ->
            if (showCalculator!!) {
                calculatorView.checkWebViewIsAlive()
            } else {
                calculatorView.removeCheckWebViewJob()
            }

            if (displayUtil.isPhone && this.displayUtil.isInPortrait) {
                val viewGroup = this.binding.arenaPracticeWebviewContainer
                val params = viewGroup.layoutParams as ConstraintLayout.LayoutParams
                params.bottomToTop = if (showCalculator) R
                    .id.calculator_layout
                else R.id.view_practice_footer_layout
                viewGroup.layoutParams = params
            }
        }

        // On API 29 and later, the calculator web view is rebuilt in place. Below that, all web
        // views are discarded, CALCULATOR_CRASH is returned to the caller, and the arena is left.
        calculatorViewModel.forceResetCalculator.observe(this) { forceResetCalculator: Boolean? ->
            if (forceResetCalculator!!) {
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                    calculatorView
                        .setupCalculatorWebview(
                            true,
                            true
                        ) { toggle ->
                            calculatorButton.toggle()
                        }

                    calculatorView.loadIfNeeded()
                } else {
                    // Below API 29 the web views are discarded and the arena is left.
                    webView = null
                    calculatorView.removeWebViewInLayout()
                    calculatorViewModel.deleteCalculatorWebView()
                    webViewCache.deleteAllWebviewCache()

                    setResult(DiagnosticStatsFragment.CALCULATOR_CRASH)
                    this.onBackPressed()
                }
            }
        }

        calculatorViewModel.forceToggleCalculator.observe(this) { forceToggleCalculator: Boolean? ->
            if (forceToggleCalculator!!) {
                calculatorButton.toggle()
            }
        }

        // Once the calculator loads after a forced reset, the reset flag is cleared with postValue
        // (applied asynchronously) and the alive check restarts.
        calculatorViewModel.calculatorLoaded.observe(this) { calculatorLoaded: Boolean? ->
            if (calculatorLoaded!!
                && calculatorViewModel.forceResetCalculator.value == true) {
                calculatorViewModel.forceResetCalculator.postValue(false)
                calculatorView.checkWebViewIsAlive()
            }
        }

        // distinctUntilChanged skips identical emissions, and the timestamp-insensitive check
        // below skips re-loading unchanged content. For example, two payloads differing only in
        // question.content.timestamp count as the same question, so only the progress bar is
        // hidden. A null payload, or forceQCNL outside production, schedules the QCNL warning.
        practiceViewModel.practiceJson.distinctUntilChanged().observe(this) { question: JsonObject? ->
            if (question != null && (BuildSettings.isProductionSetting() || !sharedPreferencesHelper.forceQCNL)
            ) {
                if (!this.equalsIgnoringTimestamp(
                        question, this.practiceViewModel.lastQuestionJsonObject
                    )
                ) {
                    this.practiceViewModel.lastQuestionJsonObject = question
                    this.practiceViewModel.shouldFadeInQuestionWebView = true
                    this.disableViewInteraction()
                    keyboardHelper.hideKeyboard()
                    this.sendEventToWebView(WebViewFunction.LOAD_CARGO, question)
                } else {
                    this.hideProgressBar()
                }
            } else {
                showQCNLError?.let { this.pendingHandler.post(it) }
                trackPracticeError(
                    PracticeErrorEvent.PracticeErrorType.QUESTION_LOAD_FAILED_NO_JSON,
                    false
                )
            }
        }

        // Load failures that isExpectedNetworkError accepts are tracked as expected, which posts
        // DiagnosticStartedEvent.
        practiceViewModel.practiceJsonError.observe(this) { error ->
            if (error != null) {
                this.trackPracticeError(
                    PracticeErrorEvent.PracticeErrorType.QUESTION_LOAD_FAILED,
                    this.isExpectedNetworkError(error)
                )
            }
        }
        // isMyscriptEnabled must be non-null. The saved keyboard is restored here, once the
        // Myscript setting is known, and only on rebuild when the keyboard was open. The saved
        // Myscript flag chooses which keyboard reopens.
        practiceViewModel.isMyscriptEnabled.observe(this) { enabled ->
            this.isMyscriptEnabled = enabled!!
            if (rebuildingArenaAfterConfigChange
                && savedInstanceState != null
                && savedInstanceState.getBoolean(KEYBOARD_OPEN_KEY)
            ) {
                keyboardHelper.setMyscriptSelected(
                    savedInstanceState.getBoolean(
                        MYSCRIPT_OPEN_KEY
                    )
                )
                showCachedKeyboard()
            }
        }

        // The support action bar must be set before setupActionBarView installs its custom view.
        this.setSupportActionBar(this.customActionBar)
        this.setupActionBarView()

        // Benchmark users get the classic header. Others get a white status bar with
        // light-appearance (dark) icons.
        if (this.arenaActivityViewModel.isBenchmarkUser) {
            this.customArenaHeader.visibility = View.GONE
            this.classicBenchmarkArenaHeader.visibility = View.VISIBLE
        } else {
            this.window.statusBarColor =
                resources.getColor(R.color.white, this.theme)
            val windowInsetsController =
                WindowCompat.getInsetsController(window, window.decorView)
            windowInsetsController.isAppearanceLightStatusBars = true
        }

        // LiveData redelivers the current filter when observed, so on rebuild the first emission
        // is skipped and the flag cleared. Any later change hides the calculator, removes the
        // current fragment, fades out the container, and then schedules the progress bar.
        arenaActivityViewModel.selectedSubjectFilter.distinctUntilChanged().observe(this) {
            if (!this.rebuildingArenaAfterConfigChange) {
                this.calculatorViewModel.hideCalculatorForNextQuestion()
                this.calculatorViewModel.shouldReload = true
                this.calculatorView.removeCheckWebViewJob()

                this.arenaActivityViewModel.loading.setValue(true)
                this.removeCurrentFragment()
                ViewUtils.fadeOutView(this.fragmentContainer, TRANSITION_TIME, View.GONE) {
                    this@ArenaActivity.pendingShowProgressBar()
                    Unit
                }
            }
            this.rebuildingArenaAfterConfigChange = false
        }

        // The message resource falls back to diagnostic_dual_stuck_subtitle, and a missing format
        // argument becomes "". The dialog cannot be cancelled. OK either sets the arena up again
        // or leaves, depending on remainInArenaAfterStuckDismiss.
        this.arenaActivityViewModel.stuck.observe(this) { isStuck ->
            if (isStuck!!) {
                this.removeCurrentFragment()

                val stuckMessage =
                    this@ArenaActivity.arenaActivityViewModel.stuckMessage.value ?: R.string.diagnostic_dual_stuck_subtitle

                val formatArg =
                    this@ArenaActivity.arenaActivityViewModel.stuckMessageFormatArg.value
                val subTitle =
                    if (formatArg != null) this@ArenaActivity.resources.getString(formatArg) else null
                AlertDialog.Builder(this, R.style.IXLTheme_Dialog_DialogTheme)
                    .setTitle(R.string.diagnostic_stuck_title)
                    .setMessage(
                        this.resources.getString(
                            stuckMessage,
                            subTitle ?: ""
                        )
                    )
                    .setCancelable(false)
                    .setPositiveButton(R.string.okay) { _: DialogInterface?, _: Int ->
                        if (this.arenaActivityViewModel.remainInArenaAfterStuckDismiss.value == true) {
                            this.arenaActivityViewModel.setupArena()
                        } else {
                            this.onBackPressed()
                        }
                    }
                    .show()
            }
        }

        // postAtFrontOfQueue runs the warning ahead of other pending handler messages. false
        // cancels pending warnings and removes any shown one.
        this.arenaActivityViewModel.showConnectionError.observe(this) { showError: Boolean? ->
            if (showError!!) {
                this.showNetworkError?.let { this.pendingHandler.postAtFrontOfQueue(it) }
            } else {
                this.removeNetworkError()
            }
        }

        // Shows an error when the calculator fails to load
        calculatorViewModel.calculatorFailedToLoadError.observe(this) { failedToLoadCalculator: Boolean? ->
            if (failedToLoadCalculator == true) {
                this.loadWarningFragment(
                    AppError
                        .getCalculatorCannotLoadError(),
                    R
                        .id.arena_root_layout
                )
            }
        }

        // These three observers require non-null values and each loads its own warning over the
        // root layout.
        this.arenaActivityViewModel.showRemovedStudentError.observe(this) { showRemovedStudentError: Boolean? ->
            if (showRemovedStudentError!!) {
                this.loadWarningFragment(
                    this.removedStudentError,
                    R.id.arena_root_layout
                )
            }
        }

        this.arenaActivityViewModel.showDiagnosticTimeBlockedError.observe(this) { showTimeBlockedError: Boolean? ->
            if (showTimeBlockedError!!) {
                this.loadWarningFragment(
                    AppError
                        .getDiagnosticTimeBlockedError(), R.id.arena_root_layout
                )
            }
        }

        this.arenaActivityViewModel.showUniversalScreenerError.observe(this) { showUniversalScreenerError: Boolean? ->
            if (showUniversalScreenerError!!) {
                this.loadWarningFragment(
                    AppError
                        .getUniversalScreenerBlockedError(), R.id.arena_root_layout
                )
            }
        }

        // A true value drops and preloads the left and right question-choice web views.
        this.arenaActivityViewModel.resetWebviews.observe(this) { reset: Boolean? ->
            if (reset!!) {
                this.resetQuestionChoiceWebviews()
            }
        }

        // Returns SWITCH_SUBJECT with the subject's enum name under "subject" and closes without
        // animation, so the caller can re-open the arena for that subject.
        this.arenaActivityViewModel.exitArenaAndReeneterSubject.observe(this) { subject: Subject ->
            val resultIntent = Intent()
            resultIntent.putExtra("subject", subject.name)
            setResult(DiagnosticStatsFragment.SWITCH_SUBJECT, resultIntent)
            this.finishNoAnimate()
        }
        // 255 * 4 / 5 uses integer arithmetic: 1020 / 5 = 204, about 80% opaque.
        this.giveUpButton.background.setAlpha(GIVE_UP_BUTTON_BACKGROUND_ALPHA)
    }

    /**
     * Lets callers mark the next subject filter change as a real change rather than a rebuild
     * redelivery.
     */
    fun resetConfigChange() {
        this.rebuildingArenaAfterConfigChange = false
    }

    /**
     * Pending progress and warning runnables are cancelled on every destroy. Only a real finish
     * resets the view model and releases the web views, since after rotation the view model is
     * reused. EmptyMarker is posted only if a question was answered.
     */
    @SuppressLint("RequiresFeature")
    override fun onDestroy() {
        Kiwi.onDestroy(this)
        cancelProgressBarAndNetworkError()
        if (this.isFinishing) {
            this.arenaActivityViewModel.resetViewModel()

            webView?.onActivityDestroyed()

            calculatorView.onActivityDestroyed()
            webViewCache.reloadWebView(webViewType, true)

            if (practiceViewModel.hasAnsweredQuestion) {
                this.bus.post(EmptyMarker())
            }
        }
        super.onDestroy()
    }

    /**
     * Reapplies the keyboard-dependent layout after resuming. On phones, elevation follows the
     * keyboard state in both orientations. A recorded calculator crash is shown before any alive
     * check.
     */
    override fun onResume() {
        Kiwi.onResume(this)
        super.onResume()
        if (displayUtil.isSevenInchTablet && !displayUtil.isInPortrait && keyboardHelper.isShown) {
            val calculatorParams = calculatorView.layoutParams
                    as ConstraintLayout.LayoutParams
            calculatorParams.verticalBias = 0.0F
            calculatorView.layoutParams = calculatorParams
        } else if (displayUtil.isPhone) {
            if (keyboardHelper.isShown) {
                practiceFooter.elevation = 10.0F
            } else {
                practiceFooter.elevation = 0.0F
            }
        }
        if (calculatorViewModel.isShowingCalculatorCrashError) {
            calculatorView.showCrashError()
        } else if (calculatorViewModel.showCalculator.value == true) {
            calculatorView.checkWebViewIsAlive()
        }
    }

    /**
     * Every key written here is read back in onCreateWithObveLin, either directly or in the
     * isMyscriptEnabled observer.
     */
    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        outState.putBoolean(KEYBOARD_OPEN_KEY, keyboardHelper.isShown)
        outState.putBoolean(MYSCRIPT_OPEN_KEY, keyboardHelper.showingMyscriptKeyboard())
        outState.putBoolean(PRACTICE_VISIBLE_KEY, arenaPracticeMainView.visibility == View.VISIBLE)
        outState.putBoolean(PROGRESS_BAR_VISIBLE_KEY, progressBar?.visibility == View.VISIBLE)
    }

    /**
     * While a fragment is shown and no warning covers it, back is ignored during CRUNCHING_DATA
     * and STATS_HIGHLIGHT. A shown warning lets back through.
     */
    override fun onBackPressed() {
        if (currentFragment != null && !isWarningFragmentShown) {
            val arenaState = arenaActivityViewModel.arenaState.value
            if (arenaState == DiagnosticState.CRUNCHING_DATA || arenaState == DiagnosticState.STATS_HIGHLIGHT) {
                return
            }
        }
        super.onBackPressed()
    }

    /**
     * Reveal work runs only when shouldFadeInQuestionWebView is set, so a render without a pending
     * question leaves the views as they are. calculatorView.loadIfNeeded runs after every render.
     */
    override fun webViewFinishedRendering() {
        super.webViewFinishedRendering()
        if (practiceViewModel.shouldFadeInQuestionWebView) {
            hideProgressBarAndNetworkError()
            // Cross-fades from the fragment area to the practice view. alpha 0 is set before
            // VISIBLE so the view does not flash at full opacity.
            if (arenaRootLayout.visibility == View.VISIBLE) {
                uiHandler.post {
                    arenaPracticeMainView.alpha = 0.0f
                    arenaPracticeMainView.visibility = View.VISIBLE
                }
                ViewUtils.fadeOutView(arenaRootLayout, TRANSITION_TIME, View.GONE) {
                    ViewUtils.fadeInView(arenaPracticeMainView)
                }
            }
            uiHandler.post {
                enableViewInteraction()
                adjustViewVisibility(true, true)
                practiceViewModel.shouldFadeInQuestionWebView = false
                if (shouldAutoFocus) {
                    sendEventToWebView(WebViewFunction.DO_AUTO_FOCUS)
                    webView?.skipNextScroll()
                }
                // The padding is applied once, on the button's first layout, because the listener
                // removes itself. The web view's bottom padding becomes the button's height: for
                // example, top 60 and bottom 180 give 120 px.
                if (practiceViewModel.shouldSetWebViewBottomPadding) {
                    // Keep the question content clear of the give up button once it is laid out
                    giveUpButton.addOnLayoutChangeListener(object : View.OnLayoutChangeListener {
                        override fun onLayoutChange(
                            v: View,
                            left: Int,
                            top: Int,
                            right: Int,
                            bottom: Int,
                            oldLeft: Int,
                            oldTop: Int,
                            oldRight: Int,
                            oldBottom: Int
                        ) {
                            giveUpButton.removeOnLayoutChangeListener(this)
                            webView?.let {
                                it.setPadding(it.paddingLeft, it.paddingTop, it.paddingRight, bottom - top)
                            }
                        }
                    })
                }
                // The grade is taken from the view model's subject, not from the subject filter
                // used in submitAnswer.
                val sourceFeature = if (arenaActivityViewModel.isInSnapshotMode) "Benchmark" else "Realtime"
                val gradeFeature = arenaActivityViewModel.subject?.shortName ?: "math & ela"
                bus.post(QuestionViewedEvent(gradeFeature, "Flex", sourceFeature))
            }
        }
        calculatorView.loadIfNeeded()
    }

    fun onSubmitClick() {
        getDiagnosticGuess()
    }

    /**
     * gaveUp makes handleSetDiagnosticGuessResponse submit the guess even when it is incomplete.
     */
    fun onGiveUp() {
        this.practiceViewModel.gaveUp = true
        getDiagnosticGuess()
    }

    /**
     * Input stays disabled until the web view's guess reply arrives, so a second tap cannot send
     * another request.
     */
    private fun getDiagnosticGuess() {
        rebuildingArenaAfterConfigChange = false
        disableViewInteraction()
        sendEventToWebView(WebViewFunction.GET_DIAGNOSTIC_GUESS)
    }

    /**
     * The back text is formatted with the stored display name. Subject filters go into the main
     * layout's benchmark dropdown for benchmark users and into the action bar's dropdown
     * otherwise.
     */
    private fun setupActionBarView() {
        val actionBarBinding =
            ArenaActionBarBinding.bind(setupActionBarCustomView(R.layout.view_arena_action_bar))
        actionBarBinding.viewModel = arenaActivityViewModel
        actionBarBinding.lifecycleOwner = this
        actionBarBinding.arenaBackText.text = String.format(
            resources.getString(R.string.arena_back_text),
            sharedPreferencesHelper.displayName
        )
        actionBarBinding.arenaBackButton.setOnClickListener { onBackPressed() }
        if (arenaActivityViewModel.isBenchmarkUser) {
            arenaActivityViewModel.setupSubjectFilters(
                binding.benchmarkSubjectSelectorDropdown,
                allSubjects,
                this
            )
        } else {
            arenaActivityViewModel.setupSubjectFilters(
                actionBarBinding.subjectSelectorDropdown,
                allSubjects,
                this
            )
        }
    }

    /**
     * Puts a saved timestamp back under question.content. Nothing happens if either level is
     * missing.
     */
    private fun addQuestionTimestamp(
        answerJson: JsonObject?,
        timestamp: JsonElement
    ) {
        val question =
            answerJson?.getAsJsonObject(QUESTION_KEY)
        val content =
            question?.getAsJsonObject(CONTENT_KEY)
        content?.add(TIMESTAMP_KEY, timestamp)
    }

    /**
     * Shows or hides the web view, footer, give up button and, when enabled, the scratchpad
     * buttons. Hiding uses INVISIBLE for the give up button so it keeps its layout space, and GONE
     * for the others. A fade runs only when animating and the view is not already at the target
     * visibility.
     */
    private fun adjustViewVisibility(
        practiceVisible: Boolean,
        animateVisibilityChange: Boolean
    ) {
        val showView: (View?) -> Any? = { viewToShow: View? ->
            if (animateVisibilityChange) {
                viewToShow?.let { ViewUtils.fadeInView(it) }
            } else {
                viewToShow?.visibility = View.VISIBLE
                Unit
            }
        }

        val hideView: (View?) -> Any? = { viewToFade: View? ->
            val visibility =
                if (viewToFade == null || viewToFade.id != this.giveUpButton
                        .getId()
                ) View.GONE else View.INVISIBLE
            if (animateVisibilityChange && (viewToFade == null || viewToFade.visibility != visibility)) {
                ViewUtils.fadeOutView(viewToFade, visibility)
            } else {
                viewToFade?.visibility = visibility
                Unit
            }
        }

        val adjustVisibility = if (practiceVisible) showView else hideView
        adjustVisibility(this@ArenaActivity.webView)
        adjustVisibility(this.practiceFooter)
        adjustVisibility(this.giveUpButton)
        if (this.shouldUseScratchpad) {
            adjustVisibility(this.scratchpadButtons)
        }
    }

    /**
     * Timestamps are removed from both objects, the rest is compared with Gson's member-wise
     * equality, and then the timestamps are put back. Both arguments are mutated for the duration,
     * so it must not run concurrently with other users of them. Two nulls compare equal, and null
     * against an object does not.
     */
    private fun equalsIgnoringTimestamp(
        object1: JsonObject?,
        object2: JsonObject?
    ): Boolean {
        val timestamp1 =
            this.removeQuestionTimestamp(object1)
        val timestamp2 =
            this.removeQuestionTimestamp(object2)

        val areObjectsEqual = object1 == object2
        if (timestamp1 != null) {
            this.addQuestionTimestamp(object1, timestamp1)
        }
        if (timestamp2 != null) {
            this.addQuestionTimestamp(object2, timestamp2)
        }

        return areObjectsEqual
    }

    /**
     * Removes all three pending runnables from pendingHandler on the UI thread, so none fires
     * after the content they guard has appeared.
     */
    private fun cancelProgressBarAndNetworkError() {
        runOnUiThread {
            this.showProgressBar?.let { this.pendingHandler.removeCallbacks(it) }
            this.showNetworkError?.let { this.pendingHandler.removeCallbacks(it) }
            this.showQCNLError?.let { this.pendingHandler.removeCallbacks(it) }
        }
    }

    /**
     * Gson's asJsonObject throws IllegalStateException when the response is not a JSON object.
     */
    override fun createJSONResponse(response: String?): JsonObject {
        return JsonParser().parse(response).asJsonObject
    }

    /**
     * Hiding the progress bar first also cancels the pending runnables, so no delayed warning
     * replaces this one.
     */
    private fun loadWarningFragment(throwable: Throwable, layout: Int) {
        hideProgressBar()
        handleNetworkErrors(layout, throwable, supportFragmentManager)
    }

    /**
     * Every arena fragment is cast to HasRootView, so each fragment class must implement it.
     */
    private fun fadeInCurrentFragment() {
        val currentFragment = this.currentFragment
        if (currentFragment != null && currentFragment.isAdded) {
            ViewUtils.fadeInIfNeeded(
                (currentFragment as HasRootView).rootView
            )
        }
    }

    /**
     * Makes both containers visible, then fades out the older crunching or highlight fragment
     * while the current one stays hidden. The old fragment is removed with
     * commitNowAllowingStateLoss, so removal also proceeds after state was saved, before the
     * current fragment fades in.
     */
    fun fadeOldAndShowCurrentFragment() {
        removeNetworkError()
        for (container in listOf<ViewGroup>(arenaRootLayout, fragmentContainer)) {
            if (container.visibility != View.VISIBLE) {
                ViewUtils.showView(container)
            }
        }
        // A highlight shown at setup has no crunching screen before it: it is no old fragment to fade out.
        val oldFragment = getOldFragment()?.takeIf { it !== currentFragment }
        if (oldFragment != null) {
            val oldRootView = (oldFragment as HasRootView).rootView
            (this.currentFragment as HasRootView?)?.rootView?.visibility = View.GONE
            ViewUtils.fadeOutView(oldRootView, TRANSITION_TIME, View.GONE) {
                if (oldFragment.isAdded) {
                    supportFragmentManager.beginTransaction().remove(oldFragment).commitNowAllowingStateLoss()
                }
                fadeInCurrentFragment()
            }
        } else {
            fadeInCurrentFragment()
        }
    }

    /**
     * Fades out the current fragment's root view only while that fragment is attached.
     */
    fun fadeOutCurrentFragment() {
        val currentFragment = this.currentFragment
        if (currentFragment != null && currentFragment.isAdded) {
            ViewUtils.fadeOutView((currentFragment as HasRootView).rootView, TRANSITION_TIME, View.GONE)
        }
    }

    /**
     * The removal is committed synchronously. The field is cleared even when the fragment was
     * never added.
     */
    private fun removeCurrentFragment() {
        val currentFragment = this.currentFragment
        if (currentFragment != null) {
            if (currentFragment.isAdded) {
                supportFragmentManager.beginTransaction().remove(currentFragment).commitNow()
            }
            this.currentFragment = null
        }
    }

    /**
     * States without a fragment type are ignored. A visible practice view is faded out before the
     * fragment area fades in. Otherwise each hidden container fades in and only the last one's
     * callback switches. For example, with the root visible and the container hidden, index 1
     * triggers the switch; with both hidden, the root's callback does nothing.
     */
    private fun switchFragment(diagnosticState: DiagnosticState) {
        val arenaFragmentOption = DiagnosticFragmentType.fromDiagnosticState(diagnosticState) ?: return
        val containers = listOf<ViewGroup>(arenaRootLayout, fragmentContainer)
        if (arenaPracticeMainView.visibility == View.VISIBLE) {
            ViewUtils.fadeOutView(arenaPracticeMainView, TRANSITION_TIME, View.GONE) {
                ViewUtils.fadeInView(arenaRootLayout, TRANSITION_TIME) {
                    switchFragmentHelper(arenaFragmentOption, diagnosticState)
                }
            }
        } else if (containers.any { it.visibility != View.VISIBLE }) {
            // Switch once the last hidden container has faded in
            val lastHiddenIndex = containers.indexOfLast { it.visibility != View.VISIBLE }
            containers.forEachIndexed { index, container ->
                if (container.visibility != View.VISIBLE) {
                    ViewUtils.fadeInView(container, TRANSITION_TIME) {
                        if (index == lastHiddenIndex) {
                            switchFragmentHelper(arenaFragmentOption, diagnosticState)
                        }
                    }
                }
            }
        } else {
            switchFragmentHelper(arenaFragmentOption, diagnosticState)
        }
    }

    /**
     * An existing fragment is reused by tag. CRUNCHING_DATA replaces the container's contents;
     * other states show an attached fragment or add a new one. Moving away from an existing
     * fragment to a non-crunching state schedules the 30 s network warning.
     * executePendingTransactions makes the change take effect before this returns.
     */
    private fun switchFragmentHelper(
        arenaFragmentOption: DiagnosticFragmentType,
        diagnosticState: DiagnosticState
    ) {
        val transaction = supportFragmentManager.beginTransaction()
        if (currentFragment != null) {
            if (diagnosticState == DiagnosticState.CRUNCHING_DATA) {
                removeCurrentFragment()
            } else {
                showNetworkError?.let { pendingHandler.postDelayed(it, CONNECTION_ERROR_SHOW_DELAY) }
            }
            currentFragment = null
        }
        var fragment = supportFragmentManager.findFragmentByTag(arenaFragmentOption.fragmentTag)
        if (fragment == null) {
            // Each fragment class must have a public no-argument constructor for newInstance.
            fragment = arenaFragmentOption.fragmentClass.java.newInstance() as Fragment
        }
        if (diagnosticState == DiagnosticState.CRUNCHING_DATA) {
            transaction.replace(R.id.arena_fragment_container, fragment, arenaFragmentOption.fragmentTag)
        } else if (fragment.isAdded) {
            transaction.show(fragment)
        } else {
            transaction.add(R.id.arena_fragment_container, fragment, arenaFragmentOption.fragmentTag)
        }
        currentFragment = fragment
        transaction.commit()
        supportFragmentManager.executePendingTransactions()
    }

    /**
     * The crunching fragment is preferred over the stats highlight when both are present.
     */
    private fun getOldFragment(): Fragment? {
        var oldFragment =
            this.supportFragmentManager.findFragmentByTag(DiagnosticFragmentType.CRUNCHING_DATA.fragmentTag)
        if (oldFragment != null) {
            return oldFragment
        } else {
            oldFragment =
                this.supportFragmentManager.findFragmentByTag(DiagnosticFragmentType.STATS_HIGHLIGHT.fragmentTag)
            if (oldFragment != null) {
                return oldFragment
            }
        }

        return null
    }

    private val qcnlError: AppError
        get() = AppError.getDiagnosticQCNLError()

    private val removedStudentError: AppError
        get() = AppError.getDiagnosticRemovedStudentError()

    /**
     * enableButtons false keeps loading true, for callers such as pendingShowProgressBar that are
     * about to show the bar again.
     */
    private fun hideProgressBar(enableButtons: Boolean = true) {
        runOnUiThread {
            this.cancelProgressBarAndNetworkError()

            progressBar?.visibility = View.GONE
            if (enableButtons) {
                arenaActivityViewModel.loading.value = false
            }
        }
    }

    fun hideProgressBarAndNetworkError() {
        hideProgressBar()
        removeWarningFragment()
    }

    /**
     * Any pending show is cancelled before a new one is scheduled 1000 ms out, so loads finishing
     * within 1 s never show the bar.
     */
    fun pendingShowProgressBar() {
        runOnUiThread {
            this.hideProgressBar(false)
            this.showProgressBar?.let { this.pendingHandler.postDelayed(it, PROGRESS_BAR_SHOW_DELAY) }
        }
    }

    /**
     * Cancels only the two warning runnables, leaving a pending progress bar in place, and removes
     * any warning fragment shown.
     */
    private fun removeNetworkError() {
        runOnUiThread {
            this.showNetworkError?.let { this.pendingHandler.removeCallbacks(it) }
            this.showQCNLError?.let { this.pendingHandler.removeCallbacks(it) }
        }
        this.removeWarningFragment()
    }

    /**
     * Returns the removed timestamp, or null when question, content or timestamp is missing.
     */
    private fun removeQuestionTimestamp(answerJson: JsonObject?): JsonElement? {
        val question = answerJson?.getAsJsonObject(QUESTION_KEY)
        val content = question?.getAsJsonObject(CONTENT_KEY)
        return content?.remove(TIMESTAMP_KEY)
    }

    /**
     * Each question-choice page is deleted from the cache and then preloaded again.
     */
    private fun resetQuestionChoiceWebviews() {
        webViewCache.deleteWebView(PracticePageType.DIAGNOSTIC_LEFT_QUESTION)
        webViewCache.deleteWebView(PracticePageType.DIAGNOSTIC_RIGHT_QUESTION)
        webViewCache.preloadWebView(PracticePageType.DIAGNOSTIC_LEFT_QUESTION)
        webViewCache.preloadWebView(PracticePageType.DIAGNOSTIC_RIGHT_QUESTION)
    }

    /**
     * Created in onCreateWithObveLin and null before it, hence the null-safe uses throughout.
     */
    private var showNetworkError: Runnable? = null
    private var showQCNLError: Runnable? = null
    private var showProgressBar: Runnable? = null
    /**
     * Read lazily from resources on first use and reused for every button fade.
     */
    private val practiceKeyboardAnimationFadeTime: Int by lazy {
        resources.getInteger(
            R.integer.practice_keyboard_animation_fade_time
        )
    }

    /**
     * All three view models come from the same factory and are scoped to this activity, so their
     * flags survive rotation.
     */
    private val arenaActivityViewModel: ArenaViewModel by viewModels { arenaViewModelFactory }
    private val calculatorViewModel: CalculatorViewModel by lazy {
        ViewModelProvider(this, arenaViewModelFactory).get(
            CalculatorViewModel::class.java
        )
    }
    private val practiceViewModel: PracticeQuestionViewModel by lazy {
        ViewModelProviders.of(this, arenaViewModelFactory).get(
            PracticeQuestionViewModel::class.java
        )
    }

    /**
     * Set on the first submission and not cleared in this class, so later renders keep
     * auto-focusing.
     */
    private var shouldAutoFocus: Boolean = false
    /**
     * A plain field, lost when the activity is recreated. The arenaState observer's redelivery
     * then finds the fragment again by tag.
     */
    private var currentFragment: Fragment? = null
    /**
     * Set from savedInstanceState on create. It is cleared by the first subject filter emission,
     * by a guess request, or by resetConfigChange.
     */
    private var rebuildingArenaAfterConfigChange: Boolean = false

    protected lateinit var arenaRootLayout: RelativeLayout
    protected lateinit var arenaPracticeMainView: ConstraintLayout
    protected lateinit var mainContainer: ConstraintLayout
    protected lateinit var giveUpButton: LinearLayout
    private lateinit var customArenaHeader: View
    private lateinit var classicBenchmarkArenaHeader: View
    protected lateinit var fragmentContainer: ViewGroup
    protected lateinit var arenaPracticeWebViewContainer: ViewGroup
    lateinit var calculatorView: CalculatorView
    protected lateinit var calculatorButton: ToggleImageButton

    @Inject
    protected lateinit var arenaViewModelFactory: ArenaViewModelFactory
    /**
     * Built from the "allSubjects" string list extra. Null or unknown names are skipped, because
     * Subject.valueOf throws IllegalArgumentException for them. A missing extra gives an empty
     * list.
     */
    private val allSubjects: List<Subject> by lazy {
        val extras = intent.extras
        if (extras != null) {
            val subjectNames = extras.getStringArrayList("allSubjects")
            if (subjectNames != null) {
                val obveLinSubjects: MutableList<Subject> = ArrayList()
                for (subjectName in subjectNames) {
                    try {
                        if (subjectName != null) {
                            val subject: Subject = Subject.valueOf(subjectName)
                            obveLinSubjects.add(subject)
                        }
                    } catch (error: IllegalArgumentException) {
                        // If the subject is not valid, we don't need to worry about it.
                    }
                }
                return@lazy obveLinSubjects
            }
        }
        emptyList()

    }

    @Inject
    lateinit var mobileWebHelper: BrowserLauncher

    companion object {
        /**
         * CONTENT_KEY, QUESTION_KEY and TIMESTAMP_KEY form the question.content.timestamp path
         * ignored when comparing question payloads.
         */
        private const val CONTENT_KEY = "content"
        /**
         * These four keys are written in onSaveInstanceState.
         */
        private const val MYSCRIPT_OPEN_KEY = "myscriptOpen"
        private const val KEYBOARD_OPEN_KEY = "keyboardOpen"
        private const val PRACTICE_VISIBLE_KEY = "practiceVisible"
        private const val PROGRESS_BAR_VISIBLE_KEY = "progressBarVisible"
        /**
         * Keys expected in the web view's diagnostic guess response.
         */
        private const val SET_DIAGNOSTIC_GUESS_RESPONSE_COMPLETE_KEY = "isComplete"
        private const val SET_DIAGNOSTIC_GUESS_RESPONSE_KEY = "guesses"
        private const val QUESTION_KEY = "question"
        private const val TIMESTAMP_KEY = "timestamp"
        private const val VIEW_ENABLED_ALPHA = 1.0f
        private const val VIEW_DISABLED_ALPHA = 0.6f
        private const val TRANSITION_TIME = 200 // Milliseconds
        private const val GIVE_UP_BUTTON_BACKGROUND_ALPHA = 255 * 4 / 5


        /**
         * Launch extras read by onCreateWithObveLin on a fresh start.
         */
        const val HAS_ACTIVE_PRIORITY_ASSESSMENTS_EXTRA_KEY =
            "hasActivePriorityAssessmentsExtraKey"

        const val INITIAL_SNAPSHOT_KEY = "initialSnapshotSubject"

        /**
         * 30 000 ms before a still-pending load shows the no-connection warning.
         */
        private const val CONNECTION_ERROR_SHOW_DELAY: Long = 30000

        /**
         * 1000 ms before the progress bar appears for a pending load.
         */
        private const val PROGRESS_BAR_SHOW_DELAY: Long = 1000

        const val HAS_ACTIVE_MATH_SNAPSHOT_EXTRA_KEY =
            "hasActiveMathSnapshotExtraKey"
        const val HAS_ACTIVE_ELA_SNAPSHOT_EXTRA_KEY = "hasActiveELASnapshotExtraKey"
        const val BENCHMARK_SUBJECT: String = "benchmarkSubject"

    }
}
