/*
 * Runs one skill's practice session. A change of skill calls setUpPractice, and its network result
 * fills the setup state and then either shows a stage intro or loads a question. Answers go to the
 * server through submitAnswer, and the feedback reply updates stats, sounds, dialogs and review
 * state; advance then chooses between the summary screen, a stage intro and the next question.
 * Most visibility flags are combined from base-class LiveData such as loading, showDialog and
 * limitReached. Timer ticks build up elapsed time, and timerRunning together with
 * totalElapsedMillis moves the TimerState. Each failure is stored with the PracticeEvent that
 * failed, so retryNetworkCall can repeat that call.
 */
package com.talteto.ixlmath.practice

import android.annotation.SuppressLint
import android.content.Context
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.asFlow
import androidx.lifecycle.distinctUntilChanged
import androidx.lifecycle.viewModelScope
import com.google.gson.Gson
import com.google.gson.JsonObject
import com.talteto.ixlmath.application.error.AppError
import com.talteto.ixlmath.extensions.htmlStringToSpan
import com.talteto.ixlmath.obveLin.model.Skill
import com.talteto.ixlmath.obveLin.model.Subject
import com.talteto.ixlmath.network.ApiRepository
import com.talteto.ixlmath.practice.model.InSkillRecommendation
import com.talteto.ixlmath.practice.model.PracticeFeedback
import com.talteto.ixlmath.practice.model.PracticeSession
import com.talteto.ixlmath.practice.model.PracticeStats
import com.talteto.ixlmath.practice.model.QuestionFeedback
import com.talteto.ixlmath.practice.model.StageProgress
import com.talteto.ixlmath.practice.keyboard.KeyboardButton
import com.talteto.ixlmath.practice.webview.PracticePageType
import com.talteto.ixlmath.settings.UserSettings
import com.talteto.ixlmath.tracking.events.IaeSpanishTappedEvent
import com.talteto.ixlmath.tracking.events.IncompleteAnswerPopupEvent
import com.talteto.ixlmath.tracking.events.IncorrectAnswerExplEvent
import com.talteto.ixlmath.tracking.events.PracticeStagePopoverAppearedEvent
import com.talteto.ixlmath.tracking.events.PracticeErrorEvent.PracticeErrorType
import com.talteto.ixlmath.tracking.events.PracQuestionSpanishTappedEvent
import com.talteto.ixlmath.tracking.events.ScratchpadUsedEvent
import com.talteto.ixlmath.util.EventLiveData
import com.talteto.ixlmath.util.ManagedLiveData
import com.talteto.ixlmath.util.SoundUtil
import com.talteto.ixlmath.util.TransformLiveData
import com.talteto.ixlmath.util.TriggerLiveData
import com.talteto.ixlmath.util.combine
import com.talteto.ixlmath.util.increment
import com.talteto.ixlmath.util.inverse
import com.talteto.ixlmath.util.launchIn
import com.talteto.ixlmath.util.toManagedLiveData
import com.talteto.ixlmath.videotutorials.repository.VideoTutorialRepository
import com.talteto.ixlmath.usermodel.SubscriptionStatus
import com.talteto.ixlmath.application.viewmodel.AutoSubmitMode
import com.talteto.ixlmath.application.viewmodel.VideoTutorialViewModel
import com.squareup.otto.Bus
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.launch
import controller.PracticeNetworkController
import retrofit2.HttpException
import tracking.TrackingSource
import java.io.IOException
import kotlin.math.max
import kotlin.math.min

/**
 * The network calls here return Rx streams that are subscribed to on the spot; their results reach
 * the view only through the LiveData fields below, mostly by postValue.
 */
class PracticeViewModel(
        sharedPreferencesHelper: UserSettings,
        private val rxApiService: ApiRepository,
        private val practiceNetworkController: PracticeNetworkController,
        private val gson: Gson,
        videoTutorialsRepository: VideoTutorialRepository,
        private val bus: Bus) :
        com.talteto.ixlmath.application.viewmodel.PracticeViewModel(sharedPreferencesHelper) {

    // Set when the user chose to submit an incomplete answer
    var incompleteAnswer = false
        private set

    // The answer waiting to be sent to the server
    private var submitAnswerJson: JsonObject? = null

    /**
     * Setting this changes skillId, which the init observer turns into a call to setUpPractice;
     * titleText follows it too.
     */
    override val skill = MutableLiveData<Skill?>(null)

    val isParent get() = sharedPreferencesHelper.isParent
    /**
     * Null while no skill is set; setUpPractice returns early on null and on -1.
     */
    val skillId = TransformLiveData(skill) { it?.skillId }
    /**
     * Written only by isLimitReached, which posts the result of the settings check for the
     * subject.
     */
    private val _limitReached = MutableLiveData(false)

    // public LiveData "exposed" variables
    val overlayVisible = MutableLiveData(false)
    val debugId = MutableLiveData<String?>(null)
    val answerJson = MutableLiveData<String?>(null)
    val source = MutableLiveData<TrackingSource?>(null)
    val backButtonText = MutableLiveData("")

    /**
     * The skill name is treated as HTML and turned into a styled span; null when there is no
     * skill.
     */
    val titleText = TransformLiveData(skill) { it?.skillName?.htmlStringToSpan() }
    val practiceActive = MutableLiveData(false)
    /**
     * The second value names the call that failed, and retryNetworkCall uses it to choose what to
     * repeat. Any non-null value also stops timerRunning.
     */
    private val _error = MutableLiveData<Pair<Throwable, PracticeEvent>?>(null)
    val error: LiveData<Pair<Throwable, PracticeEvent>?>
        get() = _error
    /**
     * Fired with CORRECT or INCORRECT for answers, and with STAGE_PASS or STAGE_FAIL when a stage
     * result arrives.
     */
    val soundResource = EventLiveData<SoundUtil.SoundEffect>()
    /**
     * Posted only for incorrect answers; practiceJsonString shows this feedback while feedback is
     * visible.
     */
    val reviewJson = MutableLiveData<PracticeFeedback?>(null)
    val inSkillRecommendation = EventLiveData<InSkillRecommendation>()
    /**
     * This and nextStageStats are posted by showStageIntro just before the STAGE_INTRO dialog is
     * requested.
     */
    val previousStageStats = MutableLiveData<StageProgress?>(null)
    val nextStageStats = MutableLiveData<StageProgress?>(null)
    /**
     * Set to false here when a feedback reply arrives.
     */
    val pendingStats = MutableLiveData(false)
    /**
     * Fired by advance once the feedback reports the skill as mastered.
     */
    val showSummaryScreen = TriggerLiveData()

    /**
     * Fired from doOnSubscribe when a new question request starts, before any response comes back.
     */
    val resetWebView = TriggerLiveData()

    // Stores the current practice question
    val practiceQuestion = ManagedLiveData<QuestionFeedback?>()

    /**
     * Cleared at the start of setUpPractice and filled by handleServerFeedbackResponse; advance
     * reads it to pick the next step.
     */
    private val _feedback = MutableLiveData<PracticeFeedback?>(null)
    val feedback: LiveData<PracticeFeedback?>
        get() = _feedback

    /**
     * setUpPractice assigns this with .value, not postValue, so pesId and subject can be read at
     * once by the calls that follow.
     */
    private val _setupResult = MutableLiveData<PracticeSession?>(null)
    val setupResult: LiveData<PracticeSession?>
        get() = _setupResult

    /** Localized PracticeStats which only updates once setupResult and feedback are nonnull */
    val stats: LiveData<PracticeStats?> =
            combine(_setupResult, _feedback) { setupResult, feedback ->
                setupResult?.let {
                    // Null until both the setup result and the feedback exist.
                    feedback?.practiceStats
                }
            }

    /**
     * The score from the combined stats; null until both setup and feedback exist.
     */
    val problemsAttempted = TransformLiveData(stats) { it?.score }
    /**
     * feedbackVisible is read directly and is not a source, so the string is recomputed only when
     * the question, reviewJson or the translation toggle changes. Example: feedback visible,
     * toggle on and the feedback has a translation gives translatedFeedbackString; with the toggle
     * off it gives feedbackJsonString.
     */
    val practiceJsonString: LiveData<String?> = combine(practiceQuestion, reviewJson, manualTranslationEnabled) { question, feedback, translationMode ->
        if (feedbackVisible.value == true) {
            if (translationMode == true && feedback?.hasTranslation == true) {
                feedback.translatedFeedbackString
            } else {
                feedback?.feedbackJsonString
            }
        } else {
            // The question side is translated only when the toggle is on and the question carries
            // a translation; otherwise the raw question is used.
            if (translationMode == true && question?.hasTranslation == true) {
                question.getTranslatedQuestion().toString()
            } else {
                question?.getQuestion()?.toString()
            }
        }
    }.toManagedLiveData()

    val lwaeVisible = combine(skill, stats, limitReached) { _, _, _ ->
        false
    }

    /**
     * Time allowed per question, taken from the setup result; paused compares against it.
     */
    private val millisAllowedForQuestion = TransformLiveData(_setupResult) { it?.millisAllowed }
    /**
     * Offset from the setup result that is added to the ticked time in totalElapsedMillis.
     */
    private val initialMillisForQuestion = TransformLiveData(_setupResult) { it?.initialMillis }
    /**
     * The view posts tick durations here; the collector in init adds each one to the elapsed
     * totals.
     */
    val timerTickEvent = MutableLiveData<Long>()
    private val _elapsedMillis = MutableLiveData<Long>(0L)
    /**
     * Reset to 0 on every newQuestionLoaded emission; it grows only while the timer is running and
     * not paused.
     */
    private val _elapsedMillisForQuestion = MutableLiveData<Long?>(0L)
    /**
     * Null inputs count as 0. Example: initial 5000 and 3000 ticked gives 8000.
     */
    private val totalElapsedMillis = combine(initialMillisForQuestion, _elapsedMillis) { initial, current -> (initial ?: 0L) + (current ?: 0L) }
    /**
     * True once the question's elapsed time reaches the allowed time. Example: allowed 60000 and
     * elapsed 60000 gives true; if either value is null it stays false.
     */
    private val paused = combine(_elapsedMillisForQuestion, millisAllowedForQuestion) { elapsed, allowed ->
        elapsed != null && allowed != null && elapsed >= allowed
    }.distinctUntilChanged()
    /**
     * Runs only when none of loading, practice inactive, limit reached, feedback visible and
     * paused is true, and there is also no dialog and no error. distinctUntilChanged makes the
     * timer react only to changes.
     */
    private val timerRunning = combine(
            listOf(loading, practiceActive.inverse(), limitReached, _feedbackVisible, paused).combine { values -> values.none { it == true } },
            showDialog,
            _error
    ) { running, dialog, error -> running == true && dialog == null && error == null }.distinctUntilChanged()
    /**
     * Starts as Initial; only the collector in init moves it, through TimerState.next.
     */
    private val _timerState = MutableLiveData<TimerState>(TimerState.Initial)
    val timerState: LiveData<TimerState>
        get() = _timerState


    /**
     * NEXT_QUESTION while feedback is visible, otherwise SUBMIT; the showDialog observer reapplies
     * it when a dialog closes.
     */
    override val submitButtonType: KeyboardButton
    get() = if (feedbackVisible.value == true) {
        KeyboardButton.NEXT_QUESTION
    } else {
        KeyboardButton.SUBMIT
    }

    /**
     * The spinner stays hidden while a dialog is showing, even during loading.
     */
    val progressBarVisible = combine(loading, showDialog) { loading, dialog -> loading == true && dialog == null }

    /**
     * Shown only when the web view is marked visible, is not loading and the question limit has
     * not been reached.
     */
    val practiceWebViewVisible = combine(webviewVisible, limitReached, webViewLoading) { webviewVisible, limitReached, webViewLoading -> webviewVisible == true && limitReached != true && webViewLoading != true }

    /**
     * Filled from the reply body when the server returns the "SmartScore" error, before the
     * SMART_SCORE_ERROR dialog is requested.
     */
    val smartScoreErrorBody = MutableLiveData<String?>(null)

    /**
     * Posted with isFirstQuestion; the reset collector in init ignores the value and resets on any
     * emission.
     */
    val newQuestionLoaded = MutableLiveData<Boolean>()


    val correctAnswerShown = TriggerLiveData()

    /**
     * Fired after each successful submit, carrying whether it was the session's first answer.
     */
    val questionAnswered = EventLiveData<Boolean>()

    /**
     * Fired when the web view finishes loading a newly fetched question while no dialog is shown.
     */
    val questionAppeared = EventLiveData<Boolean>()

    /**
     * Stays true until the first successful submit; it is passed to questionAnswered,
     * questionAppeared and newQuestionLoaded.
     */
    private var isFirstQuestion = true

    /**
     * Set when a question is fetched, so that the next end of web view loading fires
     * questionAppeared once; cleared afterwards.
     */
    private var isLoadedWebviewQuestion = false

    /**
     * Reset for each new question and setup, so onScratchpadDraw posts at most one
     * ScratchpadUsedEvent per question.
     */
    private var usedScratchpadInQuestion = false


    /**
     * Pairs the error type with whether it counts as expected: an IOException or HTTP 401 for
     * network failures, and always true for SmartScore and subscription errors.
     */
    val practiceError = EventLiveData<Pair<PracticeErrorType, Boolean>>()

    /**
     * Enabled only when no dialog is showing and nothing is loading.
     */
    val isrButtonEnabled = combine(showDialog, loading) { dialog, loading ->
        dialog == null && loading != true
    }

    /**
     * The video events use the current pesId and questionKey and are skipped when either is null.
     * A close is sent only when elapsed time is above 0, and the time is then reset to 0, so a
     * second close sends nothing.
     */
    @SuppressLint("StaticFieldLeak")
    val videoTutorialViewModel : VideoTutorialViewModel = object : VideoTutorialViewModel(skill, videoTutorialsRepository) {
        override fun sendVideoClose() {
            val pesId = pesId
            val key = questionKey
            if (pesId != null && key != null && videoElapsedTime > 0L) {
                videoTutorialsRepository.sendVideoClose(pesId, key, videoElapsedTime.toInt())
                videoElapsedTime = 0L
            }
        }

        override fun sendVideoOpen() {
            val pesId = pesId
            val key = questionKey
            if (pesId != null && key != null) {
                videoTutorialsRepository.sendVideoOpen(pesId, key)
            }
        }
    }
    /**
     * Hidden once the question limit is reached, even if a video exists.
     */
    val showVideoButton = combine(videoTutorialViewModel.videoButtonAvailable, limitReached){ videoButtonAvailable, limitReached ->
        videoButtonAvailable == true && limitReached != true
    }
    /**
     * Counts wrong answers in a row: it goes up on each incorrect reply and is reset on a correct
     * one. At 3, the init observer starts the shine and resets it to 0.
     */
    private val consecutiveIncorrectAnswers = MutableLiveData(0)
    /**
     * Turned on for guest users and after three wrong answers in a row; turned off when
     * videoShineAnimationPlaying becomes false.
     */
    private val _playVideoButtonShineAnimation = MutableLiveData<Boolean>(false)
    /**
     * The shine plays only while the video button is shown; distinctUntilChanged keeps it from
     * restarting on repeated equal values.
     */
    val playVideoButtonShineAnimation: LiveData<Boolean> =
            combine(showVideoButton, _playVideoButtonShineAnimation) { show, play ->
                show == true && play == true
            }.distinctUntilChanged()

    // combined translationButtonAvailable
    override val translationButtonAvailable = combine(super.translationButtonAvailable, limitReached, showDialog) { transAvailable, limitReached, showDialog ->
        transAvailable == true && limitReached != true && showDialog == null
    }

    /**
     * Set by the view; a change to false clears the shine request so it does not play again.
     */
    val videoShineAnimationPlaying = MutableLiveData(false)


    /**
     * The base footer visibility, which is also forced off once the limit is reached.
     */
    override val practiceFooterVisible = combine(super.practiceFooterVisible, limitReached) { footerVisible, limitReached ->
        footerVisible == true && limitReached != true
    }

    /**
     * Visible only while a keyboard type is set and the keyboard is showing.
     */
    val problemFooterBarVisible = combine(keyboardType, keyboardShowing) { type, showing ->
        type != null && showing == true
    }

    /**
     * Taken from the setup's currentQuestionKey and then from each loaded question. It is sent
     * with answers, cease requests, new question requests and video events.
     */
    private var questionKey: String? = null

    /**
     * Only stored and returned here; the view sets and clears it.
     */
    private var popupWebViewType: PracticePageType? = null

    /**
     * True once the user is not allowed any more questions in the current subject.
     */
    val limitReached: LiveData<Boolean> get() = _limitReached

    /**
     * Null until a setup result exists.
     */
    val pesId: String?
        get() = _setupResult.value?.pesId

    val subject: Subject?
        get() = _setupResult.value?.subject

    /* Listens to changes in the skills and question LiveData;
    if changes occur then translations are set accordingly*/
    init {
        // Whenever the skill or the question changes, the translation mode is read again from
        // settings and applied; the !! requires that value to be non-null.
        combine (skill, practiceQuestion) { _, _ ->
            sharedPreferencesHelper.translationMode
        }.observe(this) {
            setTranslationMode(it!!)
        }

        // distinctUntilChanged keeps a repeated equal skill id from starting a second setup.
        skillId.distinctUntilChanged().observe(this) {
            setUpPractice()
        }

        // When a dialog appears, the keyboard is hidden, and dialogs that hide the web view also
        // refresh the practice state. When the dialog is cleared, the submit button type is
        // reapplied.
        showDialog.distinctUntilChanged().observe(this) {
            if (it != null) {
                hideKeyboard()
                if (it.hideWebView()) {
                    popupVisible(false)
                    showCurrentPracticeState()
                }
            } else {
                setSubmitButtonType(submitButtonType)
            }
        }

        // Track taps on the translation toggle
        manualTranslationEnabled.toManagedLiveData().observe(this) {
            // Toggles made while the web view is loading are not tracked. The event type depends
            // on whether the toolbar shows NEXT_QUESTION, which means feedback is on screen.
            if (webViewLoading.value != true) {
                skill.value?.let { skill ->
                    when (advanceButtonTypeForToolbar.value) {
                        KeyboardButton.NEXT_QUESTION  -> bus.post(IaeSpanishTappedEvent(skill))
                        else      -> bus.post(PracQuestionSpanishTappedEvent(skill))
                    }
                }
            }
        }

        // Fires questionAppeared only when loading ends with no dialog and the load came from a
        // fetched question.
        webViewLoading.distinctUntilChanged().observe(this) { isVisible ->
            if (isVisible == false && showDialog.value == null) {
                if (isLoadedWebviewQuestion) {
                    questionAppeared.fireEvent(isFirstQuestion)
                }
                isLoadedWebviewQuestion = false
            }
        }

        // Every tick counts toward the total elapsed time, whatever the timer state.
        viewModelScope.launch {
            timerTickEvent.asFlow().collect { tickMillis ->
                _elapsedMillis.value = (_elapsedMillis.value ?: 0L) + tickMillis
                // Time per question counts only while the timer is Running and the allowed time
                // has not passed.
                if (_timerState.value?.canMakeProgress == true && paused.value != true) {
                    _elapsedMillisForQuestion.value = (_elapsedMillisForQuestion.value
                            ?: 0L) + tickMillis
                }
            }
        }

        viewModelScope.launch {
            // PLAY keeps a running state or starts one at the current total; PAUSE gives Idle.
            // Example: paused at 8000 and then resumed gives RunningTimerState(8000).
            timerRunning.asFlow().combine(totalElapsedMillis.asFlow()) { timerRunning, now -> timerRunning to now }.collect {
                _timerState.value = _timerState.value?.next(if (it.first == true) TimerState.Event.PLAY else TimerState.Event.PAUSE, it.second)
            }
        }

        // when a new question loads, reset _elapsedMillisForQuestion to 0
        newQuestionLoaded.asFlow()
                .onEach {
                    // A new question starts its own timer from zero.
                    _elapsedMillisForQuestion.value = 0L
                }
                .launchIn(viewModelScope)

        // Guest users see the video button shine from the start.
        if (sharedPreferencesHelper.isGuest) {
            _playVideoButtonShineAnimation.postValue(true)
        }

        consecutiveIncorrectAnswers.observe(this, {
             // At exactly 3 wrong answers the shine is requested and the counter goes back to 0,
             // so it fires again after three more.
             if (it == 3) {
                 _playVideoButtonShineAnimation.postValue(true)
                 consecutiveIncorrectAnswers.value = 0
             }
        })

        videoShineAnimationPlaying.distinctUntilChanged().observe(this){
            if (!it){
                _playVideoButtonShineAnimation.value = false
            }
        }

    }

    /**
     * Called during setup and when the score crosses ISR_SCORE_REFRESH_THRESHOLD. A failure still
     * requests the translation and then prints the stack trace.
     */
    private fun fetchInSkillRecommendation() {
        rxApiService.fetchInSkillRecommendations(
                sharedPreferencesHelper.ixlEdition,
                sharedPreferencesHelper.userId.toString(), null, pesId
        ).subscribe({
            inSkillRecommendation.fireEvent(it)
        }, {
            launchIn {
                translate()
            }

            it.printStackTrace()
        })
    }

    /**
     * A "SmartScore" error stops here with a dialog; otherwise the reply becomes the current
     * feedback and drives sounds, dialogs and the review state.
     */
    private fun handleServerFeedbackResponse(practiceFeedback: PracticeFeedback?) {
        if (practiceFeedback?.error == "SmartScore") {
            smartScoreErrorBody.value = practiceFeedback.body
            showDialog.postValue(PracticeDialogType.SMART_SCORE_ERROR)
            practiceError.fireEvent(Pair(PracticeErrorType.INVALID_SMART_SCORE, true))
        } else {
            // The previous score is read before the new feedback is posted; a missing score counts
            // as 0.
            val prevScore = stats.value?.score ?: 0
            if (practiceFeedback != null) {
                _feedback.postValue(practiceFeedback)
                pendingStats.postValue(false)

                val newScore = practiceFeedback.practiceStats?.score ?: 0

                // Fetches when the score crosses 90 in either direction. Examples: 85 to 92
                // fetches, 92 to 88 fetches, 91 to 95 does not.
                if (min(prevScore, newScore) < ISR_SCORE_REFRESH_THRESHOLD && max(prevScore, newScore) >= ISR_SCORE_REFRESH_THRESHOLD) {
                    fetchInSkillRecommendation()
                }

                // A correct answer resets the wrong-answer streak and asks for the accolade dialog
                // when accolades are present.
                if (practiceFeedback.correct) {
                    consecutiveIncorrectAnswers.value = 0
                    soundResource.fireEvent(SoundUtil.SoundEffect.CORRECT)
                    if (practiceFeedback.accolades != null) {
                        showDialog.postValue(PracticeDialogType.ACCOLADE)
                    }
                } else {
                    // An incorrect answer switches the button to NEXT_QUESTION, enters the
                    // incorrect-answer state and publishes the reply as reviewJson.
                    soundResource.fireEvent(SoundUtil.SoundEffect.INCORRECT)
                    skill.value?.let {
                        launchIn {
                            bus.post(IncorrectAnswerExplEvent(skill = it))
                        }
                    }
                    setSubmitButtonType(KeyboardButton.NEXT_QUESTION)
                    setIAEState()
                    showCurrentPracticeState()
                    consecutiveIncorrectAnswers.increment(1)
                    // Hides the machine translation banner if it is visible.
                    if (translationBannerVisible.value == true) {
                        hideMachineTranslationBanner.value = true
                    }
                    reviewJson.postValue(practiceFeedback)
                }
            }
        }
    }

    /**
     * Each loaded question adds to the subject's question count in settings, which later limit
     * checks read.
     */
    private fun handleServerQuestionResponse(question: QuestionFeedback) {
        questionKey = question.questionKey
        // The translation checkbox is reset for each question unless the mode is MACHINE.
        if (translationMode.value != AutoSubmitMode.MACHINE) {
            translateLanguageChecked.value = false
        }
        practiceQuestion.postValue(question)
        setSubmitButtonType(KeyboardButton.SUBMIT)
        sharedPreferencesHelper.increaseNumQuestions(subject)
        isLoadedWebviewQuestion = true
        newQuestionLoaded.postValue(isFirstQuestion)
    }

    /**
     * Only IOException and HTTP 401 count as expected; every other failure is reported as
     * unexpected.
     */
    private fun isExpectedNetworkError(error: Throwable): Boolean {
        return (error is IOException) || (error is HttpException && error.code() == 401)
    }

    /**
     * Posts the result so limitReached updates and returns it, letting the caller stop at once.
     */
    private fun isLimitReached(subject: Subject): Boolean {
        val limitReached = !sharedPreferencesHelper.isAllowedMoreQuestions(subject)
        _limitReached.postValue(limitReached)
        return limitReached
    }

    /**
     * When the subject's limit is used up, only the LIMIT_REACHED dialog is requested and no
     * request is made. Loading flags are set and the web view is reset when the request is
     * subscribed.
     */
    fun loadNewQuestionIfAllowed() {
        if (sharedPreferencesHelper.isAllowedMoreQuestions(_setupResult.value?.subject)) {
            val pesId = _setupResult.value?.pesId
            practiceNetworkController.loadNewQuestion(pesId, questionKey)
                    .doOnSubscribe {
                        netLoading.postValue(true)
                        webViewLoading.postValue(true)
                        resetWebView.fireEvent()
                    }
                    .subscribe({
                        netLoading.postValue(false)
                        setSubmitButtonType(advanceType)
                        setBaseQuestionLoadedState()
                        showCurrentPracticeState()
                        // Wrap the question JSON in a question object
                        val qfb = QuestionFeedback(it, translationMode.value?.autoSubmitEnabled
                                ?: true)
                        usedScratchpadInQuestion = false
                        handleServerQuestionResponse(qfb)
                    }, {
                        netLoading.postValue(false)
                        _error.postValue(Pair(it, PracticeEvent.LOAD_NEW_QUESTION))
                        practiceError.fireEvent(Pair(PracticeErrorType.QUESTION_LOAD_FAILED, isExpectedNetworkError(it)))
                    })
        } else {
            showDialog.postValue(PracticeDialogType.LIMIT_REACHED)
        }
    }

    /**
     * A stage that is beginning gets the STAGE_INTRO dialog instead of a new question; any other
     * case loads the next question. The sound for the previous stage plays in both cases.
     */
    private fun showStageIntro(prevStageStats: StageProgress?, nextStageStats: StageProgress?) {
        if (nextStageStats != null && nextStageStats.isBeginStage) {
            popupVisible(true)
            showCurrentPracticeState()
            webViewLoading.value = false
            previousStageStats.postValue(prevStageStats)
            this.nextStageStats.postValue(nextStageStats)
            showDialog.postValue(PracticeDialogType.STAGE_INTRO)
            skill.value?.let {
                launchIn {
                    bus.post(PracticeStagePopoverAppearedEvent(it))
                }
            }
        } else {
            loadNewQuestionIfAllowed()
        }
        if (prevStageStats != null) {
            if (prevStageStats.isStagePassed) {
                soundResource.fireEvent(SoundUtil.SoundEffect.STAGE_PASS)
            } else if (prevStageStats.isStageFailed) {
                soundResource.fireEvent(SoundUtil.SoundEffect.STAGE_FAIL)
            }
        }
    }

    /**
     * The limit check comes first. Nothing happens when there is no feedback yet.
     */
    fun advance() {
        subject?.let {
            if (isLimitReached(it)) {
                showDialog.postValue(PracticeDialogType.LIMIT_REACHED)
                return
            }
        }
        feedback.value?.let { feedback ->
            if (feedback.isSkillMastered) {
                showSummaryScreen.fireEvent()
            } else if (feedback.isStageFinished) {
                showStageIntro(feedback.prevStageStats, feedback.nextStageStats)
            } else {
                loadNewQuestionIfAllowed()
            }
        }
    }

    /**
     * Skips the current question on the server; a "SmartScore" reply shows the error dialog, any
     * other reply loads the next question.
     */
    fun ceaseQuestionAndLoadNext() {
        practiceNetworkController.sendCeaseQuestion(pesId, questionKey)
                .doOnSubscribe {
                    netLoading.postValue(true)
                }
                .subscribe({
                    netLoading.postValue(false)
                    if (it?.error == "SmartScore") {
                        smartScoreErrorBody.value = it.body
                        showDialog.postValue(PracticeDialogType.SMART_SCORE_ERROR)
                        practiceError.fireEvent(Pair(PracticeErrorType.INVALID_SMART_SCORE, true))
                    } else {
                        launchIn {
                            loadNewQuestionIfAllowed()
                        }
                    }
                }, {
                    netLoading.postValue(false)
                    _error.postValue(Pair(it, PracticeEvent.CEASE_QUESTION))
                    practiceError.fireEvent(Pair(PracticeErrorType.QUESTION_CEASE_FAILED, isExpectedNetworkError(it)))
                })
    }

    /**
     * Does nothing when no answer is pending. The stored JSON is changed in place: questionIndex
     * is removed and questionKey is added.
     */
    private fun submitAnswer() {
        submitAnswerJson?.let {
            it.remove("questionIndex")
            it.addProperty("questionKey", questionKey)
            val pesId = _setupResult.value?.pesId
            // Send the answer to the server.
            practiceNetworkController.sendFormattedUserAnswer(it, pesId)
                    .doOnSubscribe {
                        netLoading.postValue(true)
                    }
                    .subscribe({ response ->
                        val feedback = gson.fromJson(response.toString(), PracticeFeedback::class.java)
                        feedback.jsonObject = response
                        incompleteAnswer = false
                        webViewLoading.postValue(true)
                        hideMachineTranslationBanner.postValue(true)
                        handleServerFeedbackResponse(feedback)
                        netLoading.postValue(false)
                        // Fired before isFirstQuestion is cleared, so the first submit reports
                        // true.
                        questionAnswered.fireEvent(isFirstQuestion)
                        isFirstQuestion = false
                        // Cleared only on success; after a failure the answer is kept, so
                        // retryNetworkCall can send it again.
                        submitAnswerJson = null
                    }, {
                        netLoading.postValue(false)
                        _error.postValue(Pair(it, PracticeEvent.SUBMIT_ANSWER))
                        practiceError.fireEvent(Pair(PracticeErrorType.FEEDBACK_LOAD_FAILED, isExpectedNetworkError(it)))
                        it.printStackTrace()
                    })
        }
    }

    /**
     * Submits the pending answer even though it is incomplete.
     */
    override fun submitIncompleteAnswer() {
        incompleteAnswer = true
        submitAnswer()
    }

    /**
     * An incomplete answer is stored and the INCOMPLETE_ANSWER dialog is shown;
     * submitIncompleteAnswer sends it later.
     */
    override fun submitAnswer(json: JsonObject, allQuestionsAnswered: Boolean) {
        submitAnswerJson = json
        if (allQuestionsAnswered) {
            submitAnswer()
        } else {
            showDialog.postValue(PracticeDialogType.INCOMPLETE_ANSWER)
            skill.value?.let {
                launchIn {
                    bus.post(IncompleteAnswerPopupEvent(it))
                }
            }
        }
    }

    fun removeDialog() {
        showDialog.postValue(null)
    }

    //retry all POST calls, or reload video
    fun retryNetworkCall(): Boolean {
        // Returns false, leaving the error in place, when there is no error or its event has no
        // retry.
        when (_error.value?.second) {
            PracticeEvent.SETUP_PRACTICE -> {
                setUpPractice()
            }
            PracticeEvent.SUBMIT_ANSWER -> {
                submitAnswer()
            }
            PracticeEvent.LOAD_NEW_QUESTION -> {
                loadNewQuestionIfAllowed()
            }
            PracticeEvent.CEASE_QUESTION -> {
                ceaseQuestionAndLoadNext()
            }
            else -> {
                return false
            }
        }
        // Fetches the video info again if it never loaded, then clears the error.
        if (videoTutorialViewModel.videoInfo.value == null) {
            videoTutorialViewModel.fetchVideoInfo {} // attempt to re-fetch video tutorial
        }
        _error.postValue(null)
        return true
    }

    /**
     * Calls the base class's advance overload with the toolbar's current button type, not the
     * no-argument advance here.
     */
    fun saveAnswerTapped(context: Context) {
        advance(context, advanceButtonTypeForToolbar.value)
    }

    fun setPopupWebViewType(webViewType: PracticePageType) {
        this.popupWebViewType = webViewType
    }

    fun getPopupWebViewType(): PracticePageType? {
        return this.popupWebViewType
    }

    fun resetPopupWebViewType() {
        this.popupWebViewType = null
    }

    /**
     * Returns early on a null or -1 skill id. Clears the feedback and any dialog, then either
     * stops at the limit, starts practice, or reports a hold or inactive subscription error.
     */
    fun setUpPractice() {
        val skillId = skillId.value ?: return
        if (skillId == -1L) return

        this._feedback.postValue(null)
        this.showDialog.postValue(null)

        usedScratchpadInQuestion = false

        practiceNetworkController.setUpPractice(skillId)
                .doOnSubscribe {
                    netLoading.postValue(true)
                }
                .subscribe({
                    netLoading.postValue(false)
                    val subject = it.subject
                    if (isLimitReached(subject)) {
                        showDialog.postValue(PracticeDialogType.LIMIT_REACHED)
                        // The result is stored even when the limit is reached, so pesId and
                        // subject stay available.
                        _setupResult.value = it
                    } else if (it.isPracticeAllowed) {
                        questionKey = it.currentQuestionKey
                        // Assigned before showStageIntro and loadNewQuestionIfAllowed, which read
                        // pesId and subject from it.
                        _setupResult.value = it

                        launchIn {
                            translate()
                        }

                        fetchInSkillRecommendation()
                        if (skill.value?.isStageSkill == true) {
                            showStageIntro(it.prevStageStats, it.nextStageStats)
                        } else {
                            loadNewQuestionIfAllowed()
                        }
                    } else {
                        // The subscription status is compared with the HOLD constant's string
                        // form.
                        if (sharedPreferencesHelper.subscriptionStatus == SubscriptionStatus.HOLD.toString()) {
                            _error.postValue(Pair(AppError.getOnHoldError(sharedPreferencesHelper.accountType), PracticeEvent.SETUP_PRACTICE))
                            practiceError.fireEvent(Pair(PracticeErrorType.SUBSCRIPTION_HOLD, true))
                        } else {
                            _error.postValue(Pair(AppError.getAccountInactiveError(sharedPreferencesHelper.accountType, it.isRemovedStudent), PracticeEvent.SETUP_PRACTICE))
                            practiceError.fireEvent(Pair(PracticeErrorType.SUBSCRIPTION_EXPIRED, true))
                        }
                    }
                }, {
                    netLoading.postValue(false)
                    _error.postValue(Pair(it, PracticeEvent.SETUP_PRACTICE))
                    practiceError.fireEvent(Pair(PracticeErrorType.SETUP_LOAD_FAILED, isExpectedNetworkError(it)))
                })
    }

    /**
     * Asks the page to load its translation; the activity does it only while machine translation
     * is on and the toggle is checked.
     */
    private fun translate() {
        fireLoadTranslation.fireEvent(true)
    }

    /**
     * Posts ScratchpadUsedEvent only on the first draw of each question.
     */
    override fun onScratchpadDraw() {
        if (!usedScratchpadInQuestion) {
            usedScratchpadInQuestion = true
            skill.value?.let {
                launchIn {
                    bus.post(ScratchpadUsedEvent(skill = it))
                }
            }
        }
    }

    /**
     * Stored under CEASE_QUESTION, so a retry sends the cease request and loads the next question.
     */
    override fun setErrorFromThrowable(throwable: Throwable) {
        this._error.postValue(Pair(throwable, PracticeEvent.CEASE_QUESTION))
    }

    companion object {
        /**
         * A score crossing this value in either direction refreshes the in-skill recommendations.
         */
        const val ISR_SCORE_REFRESH_THRESHOLD = 90
    }
}
