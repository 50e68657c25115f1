/*
 * Runs one benchmark session for a single subject. It sets up the arena through the API client,
 * fetches questions and sends the guesses in the stored answer JSON for grading. Each grade leads
 * to one of four outcomes: the completion dialog, a pit-stop dialog, the next question or a new
 * setup. Scheduled mode holds when setScheduledInfo has supplied scheduled info; otherwise the
 * session is in realtime mode. The mode sets the timer, the banner and the tracking labels, and
 * realtime mode also shows a crunching-data page and highlight pages between questions. Many
 * LiveData fields are derived with combine or TransformLiveData from the grade, the scheduled
 * info, loading, dialog and error state, and they decide what the screen shows. Failed requests
 * clear the loading flags, record tracking events and post an error paired with the step that
 * failed. A failed grade keeps its guess so that retryGradeQuestion can resend it.
 */
package com.talteto.ixlmath.diagnostic.viewmodel

import accommodation.AccommodationType
import android.content.Context
import android.os.Handler
import android.os.Looper
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.asFlow
import androidx.lifecycle.viewModelScope
import analytics.AnswerType
import com.google.gson.JsonObject
import com.talteto.ixlmath.application.BasePracticeActivity
import com.talteto.ixlmath.application.viewmodel.AutoSubmitMode
import com.talteto.ixlmath.application.viewmodel.PracticeViewModel
import com.talteto.ixlmath.diagnostic.activity.BenchmarkArenaActivity
import com.talteto.ixlmath.diagnostic.model.ArenaStepState
import com.talteto.ixlmath.diagnostic.model.BenchmarkQuestionPracticeData
import com.talteto.ixlmath.diagnostic.model.DiagnosticScreenState
import com.talteto.ixlmath.diagnostic.model.DiagnosticState
import com.talteto.ixlmath.diagnostic.model.DiagnosticTrackingType
import com.talteto.ixlmath.diagnostic.model.studentstats.ScheduledBenchmarkInfo
import com.talteto.ixlmath.obveLin.model.AssessmentType2
import com.talteto.ixlmath.obveLin.model.Subject
import com.talteto.ixlmath.practice.keyboard.KeyboardButton
import com.talteto.ixlmath.settings.UserSettings
import com.talteto.ixlmath.tracking.events.AssessmentContextEvent
import com.talteto.ixlmath.tracking.events.AssessmentContextFifthEvent
import com.talteto.ixlmath.tracking.events.AssessmentContextFourthEvent
import com.talteto.ixlmath.tracking.events.AssessmentContextThirdEvent
import com.talteto.ixlmath.tracking.events.AssessmentReviewedEvent
import com.talteto.ixlmath.tracking.events.HighlightTypeEvent
import com.talteto.ixlmath.tracking.events.QuestionAnsweredEvent
import com.talteto.ixlmath.tracking.events.ResultsViewEvent
import com.talteto.ixlmath.tracking.events.SubjectSelectedEvent
import com.talteto.ixlmath.tracking.events.VideoPauseEvent
import com.talteto.ixlmath.util.EventLiveData
import com.talteto.ixlmath.util.ManagedLiveData
import com.talteto.ixlmath.util.TransformLiveData
import com.talteto.ixlmath.util.combine
import com.talteto.ixlmath.util.launchIn
import com.talteto.ixlmath.util.toManagedLiveData
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.launch
import retrofit2.HttpException
import java.io.IOException
import java.text.SimpleDateFormat

/**
 * The subject is fixed for the view model's lifetime and goes into every repository call.
 * statsRepository is used only to count priority assessments.
 */
class BenchmarkViewModel(
    sharedPreferencesHelper: UserSettings,
    private val benchmarkArenaRepository: DiagnosticApiClient,
    private val statsRepository: DiagnosticViewModel,
    val subject: Subject,

    ) : PracticeViewModel(sharedPreferencesHelper) {

    val setupResponse = ManagedLiveData<DiagnosticScreenState>(null)
    val questionResponse = MutableLiveData<BenchmarkQuestionPracticeData?>(null)
    val gradeResponse = ManagedLiveData<ArenaStepState?>(null)
    /**
     * Starts at 180 seconds. It is replaced by the server's timeRemaining only in scheduled mode,
     * and only when that value is positive.
     */
    val timeLeftSeconds = MutableLiveData(180)
    /**
     * Rounds up to the next multiple of ten and clamps the result to 10..30 using integer
     * division: 17 gives (1+1)*10 = 20, 35 gives 40 and is clamped to 30, and 0 gives 10.
     */
    val timeLeftSecondsDisplayed = TransformLiveData(timeLeftSeconds) { (((it / 10) + 1) * 10).coerceIn(10..30) }
    /**
     * Subject label sent with tracking events. setScheduledInfo replaces it with Reading or
     * Writing for ELA reading and writing benchmarks.
     */
    var subjectFirebase = subject.shortName
    val firebaseEvent = EventLiveData<Any>()

    // Webview state
    val questionJson = combine(
        questionResponse, translateLanguageChecked,
    ) { questionPracticeData, translateLanguage -> questionPracticeData?.getQuestion(translateLanguage ?: false) }.toManagedLiveData()
    private val _completionCTA = MutableLiveData<String?>(null)
    private val _scheduledInfo = MutableLiveData<ScheduledBenchmarkInfo?>(null)
    /**
     * Null when there is no scheduled info. Otherwise dueDate is parsed with the pattern
     * yyyy-MM-dd, so text in any other shape makes SimpleDateFormat.parse throw.
     */
    val completionDueDate = TransformLiveData(_scheduledInfo) {
        it?.run { SimpleDateFormat("yyyy-MM-dd").parse(it.dueDate) }
    }
    val benchmarkState = MutableLiveData(DiagnosticPageType.QUESTION)
    val shouldResetCalculator = MutableLiveData(false)
    /**
     * Holds the next state from a pit-stop grade until continueBenchmark acts on it.
     */
    private var savedNextState = DiagnosticState.QUESTION
    val showHighlight = MutableLiveData(false)
    /**
     * Minutes allowed per test depend on the accommodation; a null accommodation counts as no
     * accommodation. An ELA mixed benchmark doubles the figure, so EXTRA_TIME_150 gives 180
     * minutes. Unlimited time gives 0 whatever the benchmark type.
     */
    val benchmarkTimingInMinutes = TransformLiveData(_scheduledInfo) {
        it?.run {
            val minutesPerTest = when (accommodationType) {
                AccommodationType.EXTRA_TIME_150 -> 90
                AccommodationType.EXTRA_TIME_200 -> 120
                AccommodationType.UNLIMITED_TIME -> 0
                AccommodationType.NO_ACCOMMODATION, null -> 60
            }
            when (scheduledBenchmarkType) {
                AssessmentType2.ELA_MIXED_BENCHMARK -> minutesPerTest * 2
                else -> minutesPerTest
            }
        }
    }
    val benchmarkTimingString = MutableLiveData("")
    private val _error =
        MutableLiveData<Pair<Throwable, DiagnosticEventType?>?>(null)
    val error: LiveData<Pair<Throwable, DiagnosticEventType?>?>
        get() = _error

    /**
     * Reset for each new question and at setup, so the scratchpad tracking event fires at most
     * once per question.
     */
    private var usedScratchpadInQuestion = false
    // The most recent guesses that failed to grade, if any. Saved for retrying.
    private var retryGuess: String? = null
    /**
     * The last answer passed to submitAnswer. It is kept so that submit can still read it after
     * the incomplete-answer dialog is confirmed.
     */
    private var submitAnswerJson: JsonObject? = null

    // Visibility derived state
    val firstQuestionAnswered = TransformLiveData(gradeResponse) { it != null }
    val csemHighlight = TransformLiveData(gradeResponse) { it?.highlight?.csemCTA }
    val recsHighlight = TransformLiveData(gradeResponse) { it?.highlight?.recCTA }
    /**
     * The banner appears only in realtime mode and only before the first grade arrives.
     */
    val bannerVisible = combine(_scheduledInfo, firstQuestionAnswered) { scheduledInfo, firstQuestionAnswered ->
        scheduledInfo == null && firstQuestionAnswered == false
    }
    /**
     * Gate that is false while the crunching-data page must stay on screen. Highlight display and
     * the return to the question page both wait for it to become true.
     */
    private val crunchingDataMinDurationElapsed = MutableLiveData(true)
    /**
     * Only scheduled sessions show the timer.
     */
    val showTimer = TransformLiveData(_scheduledInfo) { scheduledInfo ->
        scheduledInfo != null
    }
    val subjectViewModel = DiagnosticSubjectFilterViewModel(subject)
    /**
     * The subject filter shows only in realtime mode and only when at least one other subject
     * exists.
     */
    val showSubjectFilter = combine(showTimer, subjectViewModel.otherSubjects) { showTimer, otherSubjects ->
        showTimer == false && otherSubjects?.isNotEmpty() == true
    }
    /**
     * Hides the webview while loading, while any error is set, or when the current dialog asks for
     * the webview to be hidden.
     */
    override val webviewVisible = combine(
        super.webviewVisible,
        loading,
        showDialog,
        error,
    ) { activeVisible, loading, showDialog, error ->
        activeVisible == true && loading == false && !(showDialog?.hideWebView() == true || error != null)
    }
    val showPracticeContainer = combine(webviewVisible, benchmarkState) { webviewVisible, benchmarkState ->
        webviewVisible == true && benchmarkState == DiagnosticPageType.QUESTION
    }
    /**
     * Besides the webview and question-page conditions, the submit button is also hidden while the
     * keyboard is showing.
     */
    override val submitButtonVisible = combine(webviewVisible, benchmarkState, keyboardShowing) { webviewVisible, benchmarkState, keyboardShowing ->
        webviewVisible == true && benchmarkState == DiagnosticPageType.QUESTION && keyboardShowing == false
    }
    override val accessoriesVisible: LiveData<Boolean> = combine(super.accessoriesVisible, webviewVisible) { superVal, webviewVisible -> superVal == true && webviewVisible == true }
    private val _audioTestResponse = MutableLiveData<JsonObject?>(null)
    val audioTestResponse: LiveData<JsonObject?>
        get() = _audioTestResponse
    val windowedBenchmarkType = MutableLiveData<AssessmentType2?>(null)
    /**
     * Uses the windowed benchmark type's call-to-action string and falls back to the subject's
     * display name.
     */
    val benchmarkTypeTextResId: LiveData<Int> = TransformLiveData(windowedBenchmarkType) { it?.ctaStringResId ?: subject.textDisplayNameRes }

    // Setting this to true also counts a consecutive timeout
    var timeout: Boolean = false
        set(value) {
            // Every assignment of true increments the counter, even if the flag is already true.
            field = value
            if (field) {
                consecutiveTimeouts++
            }
        }

    private val _translateButtonAvailable = MutableLiveData(false)
    override val translationButtonAvailable: LiveData<Boolean>
        get() = _translateButtonAvailable
    init {
        // On each new question, the timeout flag is cleared and the scheduled timer is synced to
        // the server. The question's MyScript setting is also copied.
        questionResponse.observe(this) {
            it?.run {
                timeout = false
                if (timeRemaining > 0 && isScheduled()) {
                    timeLeftSeconds.value = timeRemaining
                }
                isMyscriptEnabled = isMyScriptEnabled
            }

        }
        // Pairs whether setup is time-restricted with whether any grade exists. PairObserver
        // raises the time-blocked error when the first is true and the second is false.
        val restrictedAndAnswered = combine(setupResponse, firstQuestionAnswered) { setupResponse, firstQuestionAnswered ->
            (setupResponse?.isDiagnosticRestricted == true) to (firstQuestionAnswered == true)
        }
        restrictedAndAnswered.observe(this, PairObserver(restrictedAndAnswered, this))
        // This local copy shadows the property. Each toggle change fires a tracking event unless
        // the webview is loading, with mode Benchmark while the welcome dialog is open and
        // Realtime otherwise.
        val translateLanguageChecked = this.translateLanguageChecked.toManagedLiveData()
        translateLanguageChecked.observe(this) {
            if (webViewLoading.value != true) {
                val showingWelcomeDialog = showDialog.value == DiagnosticScreen.BENCHMARK_WELCOME
                firebaseEvent.fireEvent(
                    AssessmentContextFifthEvent(
                        subject = subject.shortName,
                        assessmentType = "LevelUp",
                        assessmentMode = if (showingWelcomeDialog) "Benchmark" else "Realtime"
                    )
                )
            }
        }
        setTranslationMode(AutoSubmitMode.MANUAL)
    }

    private fun gradeBenchmarkQuestion(timeout: Boolean, guess: String) {
        netLoading.postValue(true)
        showCrunchingDataInRealTimeMode()
        // The pending retry guess is cleared when a grade request starts and restored only in
        // onError, so retryGradeQuestion resends only the last guess that failed.
        retryGuess = null
        // An empty questions key is sent if no question has loaded.
        benchmarkArenaRepository.gradeBenchmarkQuestion(
            timeout,
            subject,
            guess,
            questionResponse.value?.questionsKey ?: "",
            onFetchSuccess = { grade ->
                gradeResponse.postValue(grade)
                if (grade == null) {
                    // A null grade only ends loading; the session does not move to any next step.
                    netLoading.postValue(false)
                } else {
                    // Each call to action that is present fires its own tracking event and queues
                    // its highlight page. The page appears only in realtime mode.
                    grade.highlight?.apply {
                        if (csemCTA != null) {
                            firebaseEvent.fireEvent(HighlightTypeEvent(null, DiagnosticTrackingType.PROGRESS))
                            showHighlightInRealTimeMode(DiagnosticPageType.CSEM_CTA)
                        }
                        if (recCTA != null) {
                            firebaseEvent.fireEvent(HighlightTypeEvent(null, DiagnosticTrackingType.RECOMMENDATION))
                            showHighlightInRealTimeMode(DiagnosticPageType.RECOMMENDATION_CTA)
                        }
                    }
                    // A non-blank completion CTA takes precedence over the pit stop and the next
                    // state. A blank CTA counts as none.
                    grade.completionCta?.takeIf { it.isNotBlank() }?.let { completionCta ->
                        isPitStop = false // Gotta unset that if we have a completionCta.
                        showEndOfBenchmarkDialog(completionCta)
                        netLoading.postValue(false)
                    } ?: run {
                        // A pit stop saves the next state for continueBenchmark and opens the same
                        // BENCHMARK_COMPLETED dialog that completion uses.
                        if (grade.pitStopCta) {
                            isPitStop = true
                            savedNextState = grade.nextState
                            showPitStopDialog()
                            netLoading.postValue(false)
                        } else {
                            // Otherwise the session moves on at once. QUESTION fetches the next
                            // question, SETUP runs setup again, and any other state does nothing.
                            when (grade.nextState) {
                                DiagnosticState.QUESTION -> {
                                    getBenchmarkQuestion()
                                }
                                DiagnosticState.SETUP -> {
                                    setupArena()
                                }
                                else -> {}
                            }
                            // The popup appears when the counter is exactly 2. Setting it back to
                            // 1 means one more timeout, which raises it to 2, shows the popup
                            // again.
                            if (showTimeoutPopup) {
                                showDialog.value = DiagnosticScreen.BENCHMARK_TIMED_OUT
                                // Once the timeout popup is shown, reset the counter to 1
                                consecutiveTimeouts = 1
                            }
                        }
                    }
                }
            },
            onError = {
                retryGuess = guess
                setErrorFromThrowable(it)
                benchmarkState.postValue(DiagnosticPageType.QUESTION)
                showError(it, DiagnosticEventType.GRADE_QUESTION)
            }
        )
    }

    /**
     * Realtime mode only: switches to the crunching page and holds the gate false for
     * CRUNCHING_DATA_MIN_TIME_MS.
     */
    private fun showCrunchingDataInRealTimeMode() {
        if (!isScheduled()) {
            benchmarkState.postValue(DiagnosticPageType.CRUNCHING_DATA)
            viewModelScope.launch {
                crunchingDataMinDurationElapsed.postValue(false)
                delay(CRUNCHING_DATA_MIN_TIME_MS)
                crunchingDataMinDurationElapsed.postValue(true)
            }
        }
    }

    /**
     * Posts the CTA text and opens the completion dialog. Scheduled mode records a reviewed event
     * and realtime mode a context event.
     */
    private fun showEndOfBenchmarkDialog(completionCta: String) {
        _completionCTA.postValue(completionCta)
        showDialog.postValue(DiagnosticScreen.BENCHMARK_COMPLETED)
        if (isScheduled()) {
            firebaseEvent.fireEvent(
                AssessmentReviewedEvent(
                    subject = subjectFirebase,
                    assessmentType = "LevelUp",
                    assessmentMode = "Benchmark")
            )
        } else {
            firebaseEvent.fireEvent(
                AssessmentContextThirdEvent(
                    subject = subjectFirebase,
                    assessmentType = "LevelUp",
                    assessmentMode = "Realtime"
                )
            )
        }
    }

    fun showError(error: Throwable, eventType: DiagnosticEventType? = null) {
        _error.postValue(error to eventType)
    }

    /**
     * Waits until the crunching gate opens, then shows the highlight page with the flag set for
     * HIGHLIGHT_DELAY. webViewFinishedRendering waits for this flag to go false before it returns
     * to the question page.
     */
    private fun showHighlightInRealTimeMode(state: DiagnosticPageType) {
        if (!isScheduled()) {
            viewModelScope.launch {
                crunchingDataMinDurationElapsed.asFlow().flowOn(Dispatchers.IO).first{ it == true }
                benchmarkState.postValue(state)
                showHighlight.postValue(true)
                delay(HIGHLIGHT_DELAY)
                showHighlight.postValue(false)
            }
        }
    }

    private fun showPitStopDialog() {
        showDialog.postValue(DiagnosticScreen.BENCHMARK_COMPLETED)
    }

    /**
     * Raised by the timeout setter. A non-timeout submit or retry sets it to 0, and showing the
     * timeout popup sets it to 1.
     */
    private var consecutiveTimeouts = 0
    private val showTimeoutPopup: Boolean
        get() {
            return consecutiveTimeouts == 2
        }

    /**
     * Does nothing beyond resetting the calculator when no answer is stored. Otherwise it fires
     * the tracking events and expects the stored JSON to hold a "guesses" object, which it sends
     * for grading as a string.
     */
    private fun submit() {
        shouldResetCalculator.postValue(true)
        submitAnswerJson?.run {
            if (isScheduled()) {
                firebaseEvent.fireEvent(
                    AssessmentContextEvent(
                        subject = subjectFirebase,
                        assessmentType = "LevelUp",
                        assessmentMode = "Benchmark"
                    )
                )
            } else {
                firebaseEvent.fireEvent(
                    AssessmentContextEvent(
                        subject = subjectFirebase,
                        assessmentType = "LevelUp",
                        assessmentMode = "Realtime"
                    )
                )
            }
            firebaseEvent.fireEvent(
                QuestionAnsweredEvent(
                    subject,
                    "",
                    if (isScheduled()) AnswerType.LEVELUP_BENCHMARK else AnswerType.LEVELUP_REALTIME
                )
            )
            val guesses = this["guesses"].asJsonObject
            webViewLoading.postValue(true)
            gradeBenchmarkQuestion(this@BenchmarkViewModel.timeout, guesses.toString())
            // A submit that did not time out ends the streak of consecutive timeouts.
            if (!timeout) {
                consecutiveTimeouts = 0
            }
        }
    }

    /**
     * An IOException counts as no internet and HTTP 401 as unauthorized. Only an active subscriber
     * whose failure is neither of these produces ResultsViewEvent; every other case produces
     * VideoPauseEvent, which is posted on the main looper.
     */
    private fun trackGeneralNetworkError(throwable: Throwable) {
        val noInternet = IOException::class.isInstance(throwable)
        val unauthorized = HttpException::class.isInstance(throwable) && (throwable as HttpException).code() == 401
        val isActiveSubscriber = sharedPreferencesHelper.subscriptionStatus == "ACTIVE"
        Handler(Looper.getMainLooper()).post {
            if (isActiveSubscriber && !noInternet && !unauthorized) {
                firebaseEvent.fireEvent(ResultsViewEvent())
            } else {
                firebaseEvent.fireEvent(VideoPauseEvent())
            }
        }
    }

    fun clearError() {
        _error.value = null
    }

    /**
     * Resumes after a pit stop from the saved next state, which defaults to QUESTION.
     */
    fun continueBenchmark() {
        when (savedNextState) {
            DiagnosticState.QUESTION -> {
                getBenchmarkQuestion()
            }
            DiagnosticState.SETUP -> {
                setupArena()
            }
            else -> {}
        }
    }

    /**
     * The audio test is fetched once. Later calls reopen the dialog with the cached response.
     */
    fun fetchAudioTest(context: Context) {
        if (_audioTestResponse.value == null) {
            benchmarkArenaRepository.fetchAudioTest(context, { audioTestResponse ->
                _audioTestResponse.postValue(audioTestResponse)
                showDialog.postValue(DiagnosticScreen.AUDIO_TEST)
            }, {
                showError(it, DiagnosticEventType.FETCH_AUDIO)
            })
        } else showDialog.postValue(DiagnosticScreen.AUDIO_TEST)
    }

    /**
     * A stuck response opens the stuck dialog in place of the question. Otherwise the question is
     * posted, the scratchpad flag is reset, and a non-blank completion CTA on the question also
     * ends the benchmark.
     */
    fun getBenchmarkQuestion() {
        netLoading.postValue(true)
        benchmarkArenaRepository.getBenchmarkQuestion(
            subject,
            onFetchSuccess = { question ->

                if (question.stuck) {
                    showDialog.postValue(DiagnosticScreen.BENCHMARK_STUCK)
                }
                else {
                    questionResponse.postValue(question)
                    netLoading.postValue(false)
                    usedScratchpadInQuestion = false
                    question.completionCta?.takeIf { it.isNotBlank() }?.let { completionCta ->
                        showEndOfBenchmarkDialog(completionCta)
                    }
                }
            },
            onError = {
                setErrorFromThrowable(it)
                benchmarkState.postValue(DiagnosticPageType.QUESTION)
                showError(it, DiagnosticEventType.GET_QUESTION)
            })
    }

    /**
     * True only when there are at least two priority assessments.
     */
    val hasMorePriorityAssessments: Boolean
        get() = statsRepository.numPriorityAssessments() > 1

    /**
     * Spanish only when the toggle is exactly true; false or null gives English.
     */
    val languageOrDefault get(): BenchmarkArenaActivity.Language =
        (if (translateLanguageChecked.value == true) BenchmarkArenaActivity.Language.SPANISH
        else BenchmarkArenaActivity.Language.ENGLISH)

    /**
     * Because setScheduledInfo uses postValue, this returns true only after the main thread has
     * applied the posted info.
     */
    fun isScheduled(): Boolean {
        return _scheduledInfo.value != null
    }

    /**
     * Finishes the screen only when the context is a BenchmarkArenaActivity; any other context is
     * ignored.
     */
    fun onBackPressed(context: Context) {
        (context as? BenchmarkArenaActivity)?.run {
            finish()
        }
    }

    /**
     * Only the first scratchpad stroke of a question fires the tracking event.
     */
    override fun onScratchpadDraw() {
        if (!usedScratchpadInQuestion) {
            usedScratchpadInQuestion = true
            launchIn {
                firebaseEvent.fireEvent(AssessmentContextFourthEvent(
                    subject = subjectFirebase,
                    assessmentType = "LevelUp",
                    assessmentMode = if(isScheduled()) "Benchmark" else "Realtime")
                )
            }
        }
    }

    /**
     * Does nothing unless the last grade attempt failed and left its guess behind.
     */
    fun retryGradeQuestion() {
        retryGuess?.let {
            webViewLoading.postValue(true)
            gradeBenchmarkQuestion(this@BenchmarkViewModel.timeout, it)
            if (!timeout) {
                consecutiveTimeouts = 0
            }
        }
    }

    /**
     * The cast throws if the context is not a BasePracticeActivity.
     */
    fun saveAnswerTapped(context: Context) {
        context as BasePracticeActivity<*>
        context.onAdvanceButtonPressed(KeyboardButton.SUBMIT)
    }

    /**
     * Clears both loading flags and sets the error state. HTTP 403 fires a subject-selection
     * event, and every other failure goes through the general network classification.
     */
    override fun setErrorFromThrowable(throwable: Throwable) {
        netLoading.postValue(false)
        webViewLoading.postValue(false)
        setErrorState()
        if (throwable is HttpException && throwable.code() == 403) {
            firebaseEvent.fireEvent(SubjectSelectedEvent())
        } else {
            trackGeneralNetworkError(throwable)
        }
    }

    /**
     * subjectFirebase is set at once, but the scheduled info itself arrives asynchronously through
     * postValue.
     */
    fun setScheduledInfo(info: ScheduledBenchmarkInfo) {
        _scheduledInfo.postValue(info)
        subjectFirebase = when(info.scheduledBenchmarkType) {
            AssessmentType2.ELA_READING_BENCHMARK -> "Reading"
            AssessmentType2.ELA_WRITING_BENCHMARK -> "Writing"
            else -> subject.shortName
        }
    }

    /**
     * Sends the current language with the setup request. The server's language string is parsed
     * back, and an unknown or null value falls back to English before the toggle is synced. Any
     * next state other than QUESTION is treated as an error.
     */
    fun setupArena() {
        netLoading.postValue(true)
        usedScratchpadInQuestion = false
        benchmarkArenaRepository.setupArena(subject,languageOrDefault.toString(),
            onFetchSuccess = {
                netLoading.postValue(false)
                _translateButtonAvailable.postValue(it.isSpanishToggleAvailable)
                val actualLanguage = try {
                    BenchmarkArenaActivity.Language.valueOf(it.language ?: "")
                } catch (e: IllegalArgumentException) {
                    BenchmarkArenaActivity.Language.ENGLISH
                }
                translateLanguageChecked.postValue(actualLanguage == BenchmarkArenaActivity.Language.SPANISH)
                setupResponse.postValue(it)
                when (it.nextState) {
                    DiagnosticState.QUESTION -> { }
                    else -> {
                        setErrorFromThrowable(IllegalStateException("Invalid next state after setup arena"))
                        showError(IllegalStateException("Invalid next state after setup arena"), DiagnosticEventType.SETUP_ARENA)
                    }
                }
            },
            onError = {
                setErrorFromThrowable(it)
                showError(it, DiagnosticEventType.SETUP_ARENA)
            })
    }

    /**
     * Set by a pit-stop grade and cleared when a completion CTA arrives.
     */
    var isPitStop = false
    /**
     * The popover shows at pit stops and always in realtime mode.
     */
    fun showContinueDiagnosingPopover(): Boolean {
        return isPitStop || !isScheduled()
    }

    /**
     * Submits at once when the answer needs no edit or has timed out. Otherwise it asks first, and
     * submitIncompleteAnswer later submits the stored answer.
     */
    override fun submitAnswer(answerJson: JsonObject, noEdit: Boolean) {
        submitAnswerJson = answerJson
        if (noEdit || timeout) {
            submit()
        } else {
            showDialog.postValue(DiagnosticScreen.INCOMPLETE_ANSWER)
        }
    }

    override fun submitIncompleteAnswer() {
        submit()
    }

    /**
     * Returns to the question page only after the crunching minimum and any highlight have both
     * finished. For example, a grade with a progress CTA in realtime mode shows crunching for at
     * least 1500 ms, then the highlight for 4000 ms, then the question.
     */
    override fun webViewFinishedRendering() {
        super.webViewFinishedRendering()
        viewModelScope.launch {
            crunchingDataMinDurationElapsed.asFlow().flowOn(Dispatchers.IO).first{ it == true }
            showHighlight.asFlow().flowOn(Dispatchers.IO).first{ it == false }
            benchmarkState.postValue(DiagnosticPageType.QUESTION)
        }
    }

    /**
     * Both delays are in milliseconds.
     */
    companion object {
        private const val HIGHLIGHT_DELAY = 4000L

        // Show crunching data for at least this amount of time
        private const val CRUNCHING_DATA_MIN_TIME_MS = 1500L
    }


}
