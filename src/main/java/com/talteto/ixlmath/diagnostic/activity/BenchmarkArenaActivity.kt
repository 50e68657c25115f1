/*
 * Runs a benchmark session in a practice web view. A BenchmarkViewModel drives setup, questions,
 * grading, errors and dialogs, while a CalculatorViewModel and CalculatorView run an optional
 * calculator. onCreate wires LiveData observers that turn view-model state into actions: a setup
 * response leads to the welcome dialog, the audio test or the first question; question JSON is
 * pushed into the web view; errors show a warning fragment whose retry button replays the failed
 * step by its DiagnosticEventType. When scheduled info is present, a Timer started in onResume and
 * cancelled in onPause counts timeLeftSeconds down, and reaching zero submits the current answer.
 */
package com.talteto.ixlmath.diagnostic.activity

import android.content.Intent
import android.os.Build
import android.os.Bundle
import android.view.ViewGroup
import androidx.databinding.ViewDataBinding
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.Fragment
import androidx.lifecycle.Observer
import androidx.lifecycle.distinctUntilChanged
import androidx.activity.viewModels
import com.amazon.android.Kiwi
import com.talteto.ixlmath.R
import com.talteto.ixlmath.application.BasePracticeActivity
import com.talteto.ixlmath.application.MainTab
import com.talteto.ixlmath.application.error.AppError
import com.talteto.ixlmath.customcomponent.calculator.CalculatorView
import com.talteto.ixlmath.databinding.ActivityBenchmarkArenaBinding
import com.talteto.ixlmath.diagnostic.DiagnosticStatsFragment
import com.talteto.ixlmath.diagnostic.fragment.BenchmarkProgressHighlightFragment
import com.talteto.ixlmath.diagnostic.fragment.BenchmarkRecsHighlightFragment
import com.talteto.ixlmath.diagnostic.model.DiagnosticScreenState
import com.talteto.ixlmath.diagnostic.model.studentstats.ScheduledBenchmarkInfo
import com.talteto.ixlmath.diagnostic.viewmodel.BenchmarkViewModel
import com.talteto.ixlmath.diagnostic.viewmodel.CalculatorLayoutType
import com.talteto.ixlmath.diagnostic.viewmodel.CalculatorViewModel
import com.talteto.ixlmath.diagnostic.viewmodel.DiagnosticApiClient
import com.talteto.ixlmath.diagnostic.viewmodel.DiagnosticEventType
import com.talteto.ixlmath.diagnostic.viewmodel.DiagnosticPageType
import com.talteto.ixlmath.diagnostic.viewmodel.DiagnosticScreen
import com.talteto.ixlmath.diagnostic.viewmodel.DiagnosticViewModel
import com.talteto.ixlmath.diagnostic.viewmodel.DiagnosticViewModelFactory
import com.talteto.ixlmath.obveLin.model.Subject
import com.talteto.ixlmath.practice.dialog.DialogUtils
import com.talteto.ixlmath.practice.keyboard.dynamic.DynamicKeyboardView
import com.talteto.ixlmath.practice.webview.PracticePageType
import com.talteto.ixlmath.practice.webview.WebViewFunction
import com.talteto.ixlmath.quizzes.util.KeyboardManager
import com.talteto.ixlmath.tracking.events.AssessmentContextAltEvent
import com.talteto.ixlmath.tracking.events.AssessmentStartedEvent2
import com.talteto.ixlmath.tracking.events.DiagnosticStartedEvent
import com.talteto.ixlmath.tracking.events.SubjectSelectedEvent
import com.talteto.ixlmath.tracking.events.VideoPauseEvent
import com.talteto.ixlmath.util.ViewUtils
import com.talteto.ixlmath.util.combine
import com.talteto.ixlmath.util.launchIn
import com.talteto.ixlmath.views.ToggleImageButton
import com.talteto.ixlmath.dagger.component.ActivityComponent
import com.talteto.ixlmath.practice.keyboard.KeyboardButton
import tracking.TrackingSource
import kotlinx.coroutines.delay
import java.util.ArrayList
import java.util.Timer
import java.util.TimerTask
import javax.inject.Inject

class BenchmarkArenaActivity : BasePracticeActivity<ActivityBenchmarkArenaBinding>() {
    /**
     * Set only by injectComponent and handed to the view-model factory, so injection must happen
     * before the factory is first read.
     */
    @Inject
    lateinit var benchmarkArenaRepository: DiagnosticApiClient

    @Inject
    lateinit var statsRepository: DiagnosticViewModel

    /**
     * Null when the launcher passed no info, because start only adds info whose isActive is true;
     * when non-null it enables the countdown, scheduled setup and the timeout path.
     */
    val info: ScheduledBenchmarkInfo? by lazy {
        intent.getParcelableExtra(SCHEDULED_INFO)
    }
    
    /**
     * A missing extra or a string that is not a Subject constant name falls back to MATH.
     */
    val subject: Subject by lazy {
        intent.extras
            ?.getString(SUBJECT)
            ?.let { runCatching { Subject.valueOf(it) }.getOrNull() }
            ?: Subject.MATH
    }
    
    /**
     * Reads the names that start writes under "other", which already exclude the current subject;
     * unknown names are dropped and a missing list gives an empty one, which is passed to the
     * subject selector.
     */
    private val otherSubjects: List<Subject> by lazy {
        intent.extras
            ?.getStringArrayList("other")
            ?.mapNotNull { it?.let { runCatching { Subject.valueOf(it) }.getOrNull() } }
            .orEmpty()
    }
    
    override val webViewType = PracticePageType.BENCHMARK
    
    /**
     * Picks the dimmed toolbar colour when the current dialog asks for it, otherwise the plain
     * toolbar colour.
     */
    private fun dimStatusBar(shouldDimStatusBar: Boolean) {
        if (shouldDimStatusBar) {
            window.statusBarColor = DialogUtils.dimBy(getColor(R.color.benchmark_toolbar_color), 0.74f)
        } else {
            window.statusBarColor = getColor(R.color.benchmark_toolbar_color)
        }
    }
    
    /**
     * Both view models come from this one factory, so they share the same subject and injected
     * helpers; it is lazy because the injected fields it reads only exist after injection.
     */
    private val benchmarkArenaViewModelFactory by lazy {
        DiagnosticViewModelFactory(
            sharedPreferencesHelper,
            calcWebViewCache,
            benchmarkArenaRepository,
            statsRepository,
            bus,
            crashlytics,
            subject
        )
    }
    
    private val benchmarkArenaViewModel: BenchmarkViewModel by viewModels { benchmarkArenaViewModelFactory }
    
    val calculatorViewModel: CalculatorViewModel by viewModels { benchmarkArenaViewModelFactory }
    
    protected lateinit var calculatorButton: ToggleImageButton
    
    private var timerTask: TimerTask? = null

    private var timer: Timer? = null
    
    lateinit var calculatorView: CalculatorView
    
    /**
     * Lazy because it reads views from binding, which must already be inflated when the manager is
     * first used.
     */
    override val keyboardManager: KeyboardManager by lazy {
        KeyboardManager(
            this,
            binding.viewPracticeFooterLayout.viewDynamicKeyboardLayout.keyboard as DynamicKeyboardView,
            binding.viewPracticeFooterLayout.viewMyscriptLayout.myscript,
            binding.viewPracticeFooterLayout.viewDynamicKeyboardLayout.softKeyboardFocusTarget,
            benchmarkArenaViewModel,
            picassoHelper
        )
    }

    override val noConnectionError: AppError
        get() = AppError.getNoConnectionErrorBenchmark()

    override val sourceForTracking: TrackingSource
        get() = TrackingSource.DIAGNOSTIC

    override val webViewContainer: ViewGroup
        get() = binding.practiceWebviewContainer

    override fun injectComponent(component: ActivityComponent?) {
        component?.inject(this)
    }
    
    fun onAudioTestConfirmed() {
        benchmarkArenaViewModel.getBenchmarkQuestion()
    }

    private fun trackArenaError(isExpected: Boolean) {
        when (isExpected) {
            true -> benchmarkArenaViewModel.firebaseEvent.fireEvent(DiagnosticStartedEvent())
            false -> benchmarkArenaViewModel.firebaseEvent.fireEvent(SubjectSelectedEvent())
        }
    }

    override fun practiceTimedOut() {
        trackArenaError(false)
    }

    /**
     * After the base rendering callback, reports the assessment context, with "Benchmark" for a
     * scheduled session and "Realtime" otherwise, then asks the calculator to load if needed.
     */
    override fun webViewFinishedRendering() {
        super.webViewFinishedRendering()
        val assessmentType = if (benchmarkArenaViewModel.isScheduled()) "Benchmark" else "Realtime"
        benchmarkArenaViewModel.firebaseEvent.fireEvent(
            AssessmentContextAltEvent(
                benchmarkArenaViewModel.subjectFirebase,
                "LevelUp",
                assessmentType
            )
        )
        calculatorView.loadIfNeeded()
    }

    override fun onWebviewLoadedSuccess() {
        // Runs setupArena through runOnUiThread, so the view model is touched on the main thread
        // whichever thread delivers this callback.
        runOnUiThread {
            benchmarkArenaViewModel.setupArena()
        }
    }

    /**
     * The flag is ignored: every failure becomes the no-connection error tagged WEBVIEW_LOAD, so a
     * retry reloads the page web view.
     */
    override fun onReceivedError(isNoConnectionError: Boolean) {
        val error = AppError.getNoConnectionError()
        benchmarkArenaViewModel.showError(error, DiagnosticEventType.WEBVIEW_LOAD)
    }

    /**
     * Removes the dead web view from its container and builds a new one, passing true to
     * setupWebView.
     */
    override fun onReceivedRenderProcessGoneError() {
        webViewContainer.removeAllViews()
        setupWebView(true)
    }

    /**
     * When the current error carries an event type, retryNetworkCall replays that step, and since
     * it returns true for every type the base handler is skipped; with no stored error the base
     * class handles the click.
     */
    override fun onWarningFragmentRetryButtonClicked(error: AppError?): Boolean {
        benchmarkArenaViewModel.error.value?.second?.also {
            if (retryNetworkCall(it)) {
                return true
            }
        }
        return super.onWarningFragmentRetryButtonClicked(error)
    }

    private fun handleNetworkErrors(throwable: Throwable) {
        // don't transition to error screen if warning fragment is being shown
        if (isWarningFragmentShown) {
            return
        }
        // Clears both loading flags before the base overload shows the warning in the benchmark
        // container, then the view model enters its error state.
        benchmarkArenaViewModel.netLoading.postValue(false)
        benchmarkArenaViewModel.webViewLoading.postValue(false)
        benchmarkArenaViewModel.firebaseEvent.fireEvent(VideoPauseEvent())
        handleNetworkErrors(R.id.benchmark_warning_fragment_container, throwable, supportFragmentManager)
        benchmarkArenaViewModel.setErrorState()
    }

    /**
     * clearError runs first, so the error observer sees null and removes the warning fragment
     * before the step reruns; for example GRADE_QUESTION calls retryGradeQuestion, and types not
     * listed are only cleared.
     */
    private fun retryNetworkCall(eventType: DiagnosticEventType): Boolean {
        benchmarkArenaViewModel.clearError()
        when (eventType) {
            DiagnosticEventType.WEBVIEW_LOAD -> {
                benchmarkArenaViewModel.webViewLoading.value = true
                webViewCache.reloadWebView(webViewType)
            }
            DiagnosticEventType.SETUP_ARENA -> benchmarkArenaViewModel.setupArena()
            DiagnosticEventType.GRADE_QUESTION -> benchmarkArenaViewModel.retryGradeQuestion()
            DiagnosticEventType.GET_QUESTION -> benchmarkArenaViewModel.getBenchmarkQuestion()
            DiagnosticEventType.CALCULATOR_ERROR -> calculatorView.reload()
            DiagnosticEventType.FETCH_AUDIO -> {
                benchmarkArenaViewModel.fetchAudioTest(this)
            }
            else -> {}
        }
        return true
    }

    /**
     * Uses commitNowAllowingStateLoss because it is also called from onDestroy, which can run
     * after state has been saved.
     */
    private fun removeCrunchingDataFragment() {
        supportFragmentManager.findFragmentByTag(DiagnosticFragmentType.CRUNCHING_DATA.fragmentTag)?.also {
            supportFragmentManager.beginTransaction().remove(it).commitNowAllowingStateLoss()
        }
    }

    /**
     * With no scheduled info the audio test is never shown.
     */
    private fun shouldShowAudioTest(): Boolean =
            when {
                // Audio tests hidden when phone or not scheduled benchmark
                ViewUtils.isPhone(this) -> {
                    false
                }
                else -> info?.requiresAudioTest ?: false
            }

    /**
     * Starts with the audio test when it is required; onAudioTestConfirmed then fetches the first
     * question, otherwise the question is fetched right away.
     */
    fun onWelcomeDialogStartBenchmarkPressed() {
        when {
            shouldShowAudioTest() -> benchmarkArenaViewModel.fetchAudioTest(this)
            else -> benchmarkArenaViewModel.getBenchmarkQuestion()
        }
    }
    
    /**
     * The result tab is set before finish so that the calling screen can read it.
     */
    fun onEndOfBenchmarkButtonPressed(takeToRecs: Boolean) {
        if (takeToRecs) {
            setResultResumeOnTab(MainTab.RECOMMENDATIONS)
        }
        finish()
    }

    /**
     * advanceType is ignored, and the timeout observer calls this with null; the web view is asked
     * for the guess through GET_GUESS and the keyboard is hidden.
     */
    override fun onAdvanceButtonPressed(advanceType: KeyboardButton?) {
        sendEventToWebView(WebViewFunction.GET_GUESS)
        basePracticeViewModel.hideKeyboard()
    }

    override fun finish() {
        val assessmentType = if (benchmarkArenaViewModel.isScheduled()) "Benchmark" else "Realtime"
        
        benchmarkArenaViewModel.firebaseEvent
                               .fireEvent(AssessmentStartedEvent2(subject.shortName, "LevelUp", assessmentType))
        // Sets shouldReload so that the next setupCalculatorWebview call from the calculatorType
        // observer gets true.
        calculatorViewModel.shouldReload = true
        super.finish()
    }

    /**
     * Each resume makes a fresh Timer, and onPause cancels it.
     */
    override fun onResume() {
        Kiwi.onResume(this)
        super.onResume()
        if (info != null) {
            val vm = benchmarkArenaViewModel
            // Counts the remaining time down once a second while nothing else is shown
            timerTask = object : TimerTask() {
                override fun run() {
                    if (vm.loading.value == false && vm.showDialog.value == null && vm.error.value == null) {
                        // Runs on the Timer thread, hence postValue. For example 90 becomes 89,
                        // and 0 stays 0 through coerceAtLeast; a null value is posted as 0.
                        vm.timeLeftSeconds.postValue((vm.timeLeftSeconds.value?.let { (it - 1).coerceAtLeast(0) } ?: 0))
                    }
                }
            }
            timer = Timer().apply { schedule(timerTask, 0, 1000) }
        }
    }

    override fun onPause() {
        Kiwi.onPause(this)
        // Both are cancelled so that no ticks arrive while paused; onResume builds new ones.
        timerTask?.cancel()
        timer?.cancel()
        super.onPause()
    }

    override fun refreshStatusBar() {
        // no-op
    }

    override fun onDestroy() {
        Kiwi.onDestroy(this)
        super.onDestroy()
        // The crunching fragment is removed only on a real finish, not on a configuration change.
        if (isFinishing) {
            removeCrunchingDataFragment()
        }
        calculatorView.onActivityDestroyed()
    }

    override fun onStop() {
        Kiwi.onStop(this)
        super.onStop()
        // A scheduled benchmark is ended when the activity stops, unless it is rotating or already
        // finishing; real-time sessions stay open.
        if (!isChangingConfigurations && !isFinishing && benchmarkArenaViewModel.isScheduled()) {
            finish()
        }
    }
    
    override fun onCreate(savedInstanceState: Bundle?) {
        Kiwi.onCreate(this, true)
        super.onCreate(savedInstanceState)
        val vm = benchmarkArenaViewModel

        // Null when there is no scheduled info.
        vm.windowedBenchmarkType.value = info?.scheduledBenchmarkType

        // A non-null value pairs the throwable with the DiagnosticEventType of the failed step;
        // null means the error was cleared, so the warning and error state are removed.
        vm.error.observe(this) {
            if (it != null) {
                handleNetworkErrors(it.first)
                if (it.second == DiagnosticEventType.GET_QUESTION) {
                    trackArenaError(true)
                }
            } else {
                removeWarningFragment()
                vm.removeErrorState()
            }
        }

        if (info != null) {
            vm.setScheduledInfo(info!!)
            // distinctUntilChanged makes the timeout fire once each time the value changes to 0;
            // timeout is set before the answer is submitted.
            vm.timeLeftSeconds.distinctUntilChanged().observe(this) {
                if (it != null && it == 0) {
                    benchmarkArenaViewModel.timeout = true
                    onAdvanceButtonPressed(null)
                }
            }
        }

        vm.benchmarkTimingInMinutes.observe(this) {
            if (it != null && it > 0) {
                // Values under 120 use the minutes string, for example 45 gives 45; larger ones
                // use hours with integer division, so 150 gives 2.
                val timeString =
                        if (it < 120)
                            getString(R.string.minutes).format(it)
                        else
                            getString(R.string.hours).format(it/60)
                vm.benchmarkTimingString.postValue(getString(R.string.welcome_benchmark_timing).format(timeString))
            }
        }

        // Emits the wanted language only when it differs from the setup response's language. For
        // example, setup "ENGLISH" with the checkbox checked wants SPANISH and emits it, which
        // reruns setupArena; unchecked wants ENGLISH, which matches, so it emits null. A language
        // that will not parse never matches, and distinctUntilChanged stops repeated setups for
        // the same value.
        vm.setupResponse
            .combine(vm.translateLanguageChecked) { state, checked ->
                when (state) {
                    null -> null
                    else -> when (state.language?.let{runCatching{Language.valueOf(it)}.getOrNull() }) {
                        when (checked) {
                            true -> Language.SPANISH
                            else -> Language.ENGLISH
                        } -> null
                        else -> when (checked) {
                            true -> Language.SPANISH
                            else -> Language.ENGLISH
                        }
                    }
                }
            }
            .distinctUntilChanged()
            .observe(this) {
                it?.also {
                    vm.setupArena()
                }
            }

        // One-shot observer: the first non-null setup response picks the opening step, then the
        // observer removes itself, so later setups such as a language rerun do not restart the
        // flow. It uses vm as its lifecycle owner.
        vm.setupResponse.observe(vm, object : Observer<DiagnosticScreenState?> {
            override fun onChanged(screenState: DiagnosticScreenState?) {
                screenState?.also {
                    when (info) {
                        null -> vm.getBenchmarkQuestion()
                        else -> {
                            when {
                                // The welcome dialog is shown only for an open, active benchmark
                                // that is not yet in progress; otherwise the audio test or the
                                // first question follows.
                                info!!.isOpen && info!!.isActive && !info!!.isInProgress -> vm.showDialog.postValue(DiagnosticScreen.BENCHMARK_WELCOME)
                                shouldShowAudioTest() -> vm.fetchAudioTest(this@BenchmarkArenaActivity)
                                else -> vm.getBenchmarkQuestion()
                            }
                        }
                    }
                    vm.setupResponse.removeObserver(this)
                }
            }
        })

        vm.questionJson.observe(this) {
            if (it != null) {
                // Loading flags switch from network to web view, and the cargo is sent only after
                // the fade time so the fade-out can finish.
                vm.webViewLoading.postValue(true)
                vm.netLoading.postValue(false)
                launchIn {
                    delay(resources.getInteger(R.integer.web_fade_inout_time).toLong())
                    sendEventToWebView(WebViewFunction.LOAD_CARGO, it)
                }
            } else {
                trackArenaError(false)
            }
        }

        // Events raised by the view model are forwarded to the bus.
        vm.firebaseEvent.observe(this) {
            bus.post(it)
        }

        // Once nothing is loading and no dialog is up, the question view state is restored.
        vm.loading
            .combine(vm.showDialog) { loading, dialog -> loading == false && dialog == null }
            .observe(this) {
                if (it) {
                    vm.setBaseQuestionLoadedState()
                    vm.showCurrentPracticeState()
                }
            }

        // distinctUntilChanged means the fragment is added or removed only on transitions, and
        // commitNow on removal takes it out at once.
        vm.benchmarkState
            .combine(vm.loading, vm.showDialog, vm.showHighlight) { state, loading, dialog, highlight ->
                state == DiagnosticPageType.CRUNCHING_DATA && loading == true && dialog == null && highlight == false
            }
            .distinctUntilChanged()
            .observe(this) {
                when (it) {
                    true -> {
                        supportFragmentManager.beginTransaction()
                                              .replace(R.id.crunching_data_fragment_container,
                                                       DiagnosticFragmentType.CRUNCHING_DATA.fragmentClass.java.newInstance(),
                                                       DiagnosticFragmentType.CRUNCHING_DATA.fragmentTag)
                                              .commit()
                    }
                    false -> supportFragmentManager.findFragmentByTag(DiagnosticFragmentType.CRUNCHING_DATA.fragmentTag)
                                                   ?.also {
                                                       supportFragmentManager.beginTransaction().remove(it).commitNow()
                                                   }
                }
            }

        // The recs highlight is built with the current translate choice, which defaults to false
        // when unset.
        vm.recsHighlight.observe(this) {
            it?.let { highlight ->
                supportFragmentManager.beginTransaction().replace(R.id.benchmark_recs_highlight_container,
                          BenchmarkRecsHighlightFragment.newInstance(highlight, vm.translateLanguageChecked.value ?: false),
                          "BENCHMARK_RECS_HIGHLIGHT_FRAGMENT").commit()
            }
        }

        vm.csemHighlight.observe(this) {
            it?.let { data ->
                supportFragmentManager.beginTransaction().replace(R.id.benchmark_highlight_container,
                          BenchmarkProgressHighlightFragment.newInstance(data),
                          "MathBenchmarkProgressHighlight").commit()
            }
        }

        vm.showDialog.observe(this) {
            // On completion the web view gets LOAD_CARGO with an empty payload and the crunching
            // fragment is removed; every dialog change also updates the status bar colour.
            if (it == DiagnosticScreen.BENCHMARK_COMPLETED) {
                webView?.sendEvent(WebViewFunction.LOAD_CARGO, "")
                removeCrunchingDataFragment()
            }
            dimStatusBar(it?.shouldDimStatusBar() ?: false)
        }
        // Applies the current dialog's status bar colour straight away during onCreate.
        dimStatusBar(vm.showDialog.value?.shouldDimStatusBar() ?: false)

        vm.subjectViewModel.setup(binding.viewPracticeTopBarLayout.subjectSelectorDropdown, otherSubjects, this)


        // In landscape on a phone, the calculator card sits 10 below the footer's elevation while
        // the keyboard shows and 10 above it otherwise, so the footer draws over the calculator
        // only while typing.
        vm.keyboardShowing.observe(this) {
            if (!displayUtil.isInPortrait && displayUtil.isPhone) {
                binding.viewPracticeFooterLayout.practiceFooter.also { footer ->
                    // Horizontal, phone
                    if (it) {
                        calculatorView.setCardElevation(footer.elevation - 10)
                    } else {
                        calculatorView.setCardElevation(footer.elevation + 10)
                    }
                }
            }
        }

        // Acts as a one-shot flag: it is posted back to false after the reload, and an open
        // calculator is first marked for reload and hidden for the next question.
        vm.shouldResetCalculator.observe(this) {
            if (it == true) {
                if (calculatorViewModel.showCalculator.value == true) {
                    calculatorViewModel.shouldReload = true
                    calculatorViewModel.hideCalculatorForNextQuestion()
                }
                calculatorView.reload()
                vm.shouldResetCalculator.postValue(false)
            }
        }
        // Called before the observers below that set up the calculator web view.
        calculatorView.onActivityCreated()
        calculatorViewModel.calculatorType.observe(this) {
            // Null or NONE means no calculator web view is built; the callback toggles the
            // calculator button.
            if (it != null && it != CalculatorLayoutType.NONE) {
                calculatorView.setupCalculatorWebview(calculatorViewModel.shouldReload) { calculatorButton.toggle() }
            }
        }

        calculatorViewModel.forceResetCalculator.observe(this) {
            if (it) {
                // On Android Q and later the calculator web view is rebuilt in place; earlier
                // versions leave the screen instead.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                    calculatorView.setupCalculatorWebview(true, true) { calculatorButton.toggle() }
                    calculatorView.loadIfNeeded()
                } else {
                    // Drop the cached web views and leave with result 418
                    webView = null
                    calculatorView.removeWebViewInLayout()
                    calculatorViewModel.deleteCalculatorWebView()
                    webViewCache.deleteAllWebviewCache()
                    setResult(DiagnosticStatsFragment.CALCULATOR_CRASH)
                    onBackPressed()
                }
            }
        }

        calculatorViewModel.forceToggleCalculator.observe(this) {
            if (it) {
                calculatorButton.toggle()
            }
        }

        calculatorViewModel.calculatorLoaded.observe(this) {
            // A finished load while a force reset is pending clears the flag and restarts the
            // liveness check.
            if (it && calculatorViewModel.forceResetCalculator.value == true) {
                calculatorViewModel.forceResetCalculator.postValue(false)
                calculatorView.checkWebViewIsAlive()
            }
        }

        // The liveness check runs only while the calculator is shown; in phone portrait the
        // question layout ends at the calculator, otherwise at the footer.
        calculatorViewModel.showCalculator.distinctUntilChanged().observe(this) {
            if (it) {
                calculatorView.checkWebViewIsAlive()
            } else {
                calculatorView.removeCheckWebViewJob()
            }
            binding.practiceQuestionLayout.also { questionLayout ->
                val params = questionLayout.layoutParams as ConstraintLayout.LayoutParams
                params.bottomToTop = if (it && displayUtil.isPhone && displayUtil.isInPortrait) {
                    R.id.calculator_layout
                } else {
                    R.id.view_practice_footer_layout
                }
                questionLayout.layoutParams = params
            }
        }

        calculatorViewModel.calculatorFailedToLoadError.observe(this) {
            if (it == true) {
                // Tagged CALCULATOR_ERROR, so a retry calls calculatorView.reload.
                benchmarkArenaViewModel.showError(AppError.getCalculatorCannotLoadError(), DiagnosticEventType.CALCULATOR_ERROR)
            }
        }

        // Shows the crash error again when the view model still flags it.
        if (calculatorViewModel.isShowingCalculatorCrashError) {
            calculatorView.showCrashError()
        }


        // On a fresh start whose web view needs no reload, setup runs here; otherwise it is left
        // to onWebviewLoadedSuccess, which also calls setupArena.
        if (webView?.needsReload() == false && savedInstanceState == null) {
            vm.setupArena()
        }
    }
    
    companion object {
        /**
         * Puts scheduled info in only when it is active, lists every subject except the current
         * one by name, and starts with request code 0.
         */
        fun start(fragment: Fragment, subject: Subject, info: ScheduledBenchmarkInfo?, allSubjects: List<Subject>) {
            val intent = Intent(fragment.context, BenchmarkArenaActivity::class.java)
            intent.putExtra(SUBJECT, subject.toString())
            if (info?.isActive == true) {
                intent.putExtra(SCHEDULED_INFO, info)
            }
            intent.putStringArrayListExtra("other", ArrayList(allSubjects.filterNot { it == subject }.map { it.name }))
            fragment.startActivityForResult(intent, 0)
        }

        private const val SCHEDULED_INFO = "info"
        private const val SUBJECT = "subject"
    }

    /**
     * Matched by valueOf against the language string of the setup response.
     */
    enum class Language {
        ENGLISH,
        SPANISH
    }

    /**
     * Intentionally empty: there is no progress bar binding to set up.
     */
    override fun setupProgressBarBinding(binding: ActivityBenchmarkArenaBinding) {
    }

    override fun setupToolbarBinding(binding: ViewDataBinding) {
    }

    override fun getPracticeViewModel(): BenchmarkViewModel = benchmarkArenaViewModel

    /**
     * The same BenchmarkViewModel backs every sub-layout; calculatorView and calculatorButton are
     * lateinit and first assigned here, so using them before this runs throws
     * UninitializedPropertyAccessException.
     */
    override fun inflateViewBinding(): ActivityBenchmarkArenaBinding =
            ActivityBenchmarkArenaBinding.inflate(layoutInflater).apply {
                viewModel = benchmarkArenaViewModel
                viewPracticeFooterLayout.viewModel = benchmarkArenaViewModel
                viewPracticeFooterLayout.keyboardViewModel = benchmarkArenaViewModel
                viewPracticeTopBarLayout.viewModel = benchmarkArenaViewModel
                viewScratchpadButtonsLayout.basePracticeViewModel = benchmarkArenaViewModel

                calculatorViewModel = this@BenchmarkArenaActivity.calculatorViewModel
                this@BenchmarkArenaActivity.calculatorView = calculatorLayout
                this@BenchmarkArenaActivity.calculatorView.setViewModel(this@BenchmarkArenaActivity.calculatorViewModel)
                this@BenchmarkArenaActivity.calculatorButton = calculatorButton
            }
}
