package com.talteto.ixlmath.practice

import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.asFlow
import androidx.lifecycle.map
import androidx.lifecycle.viewModelScope
import com.google.gson.Gson
import com.talteto.ixlmath.application.viewmodel.VideoTutorialViewModel
import com.talteto.ixlmath.obveLin.model.Skill
import com.talteto.ixlmath.obveLin.model.Subject
import com.talteto.ixlmath.network.ApiRepository
import com.talteto.ixlmath.practice.model.PracticeStats
import com.talteto.ixlmath.settings.UserSettings
import com.talteto.ixlmath.videotutorials.repository.VideoTutorialRepository
import com.squareup.otto.Bus
import controller.PracticeNetworkController
import kotlinx.coroutines.flow.debounce
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch
import kotlin.time.Duration
import kotlin.time.DurationUnit.MILLISECONDS
import kotlin.time.toDuration

/**
 * The viewmodel for a practice session.
 */
class PracticeViewModel(
    val prefHelper: UserSettings,
    private val rxApiService: ApiRepository,
    private val practiceNetworkController: PracticeNetworkController,
    gson: Gson,
    private val videoTutorialsRepository: VideoTutorialRepository,
    private val bus: Bus
): ViewModel() {
    /**
     * Represents a request to display a dialog in the view
     */
    val showDialog = MutableLiveData<PracticeDialogType>()

    /**
     * Used so the view can knows when to finish when it's the one who made the api call that errored
     */
    val apiErrorLiveData = MutableLiveData<Int>()

    /**
     * The answers currently selected for this question. When unverified, there is only one answer
     * in this set. When verified, there is one entry for each blank on the question.
     */
    var compositeAnswer: Set<Pair<String, String>>? = null

    /**
     * The parser used for creating a verifier
     */
    private var verifierParser = VerifierParser(gson)

    /**
     * Records the results of verifying this question
     */
    private val internalVerifyResult: MutableLiveData<VerifyResult?> = MutableLiveData()

    /**
     * Represents the result of a call to verify.
     */
    val verifyResult: LiveData<VerifyResult?> get() = internalVerifyResult

    /**
     * Represents the result of a call to setup
     */
    val setupResult = MutableLiveData<BaseResult?>()

    /**
     * A list used to activate the view to make the networkRequest
     */
    private val _networkRequest = MutableLiveData<List<NetworkRequest>>()

    /**
     * A list used to activate the view to make the networkRequest
     */
    val networkRequest: LiveData<List<NetworkRequest>> get() = _networkRequest

    /**
     * The overall state of this practice session
     */
    val state = MutableLiveData<PracticeState>().apply {
        // Seeded so state.value is non-null from construction; copy-based updates such as the one
        // in displayXOpp only apply when a value exists.
        value = PracticeState()
    }

    /**
     * Indicates whether or not the XOpp is open
     */
    val xOppOpen = MutableLiveData<Boolean>(false)

    /**
     * The time in milliseconds at which we will stop the timer if the student does not answer the
     * question in time.
     */
    private val cancelTimerAt = MutableLiveData<Long?>()


    /**
     * The status of the timer for this question.
     */
    val timerState: LiveData<TimerState> = MakeTimerStates(
            make = combine(
                    practiceNetworkController.timerState.map { it.elapsedMillis },
                    setupResult.map { it?.maxMillisPerQuestion ?: 0L }) { elapsedMillis, maxMillis ->
                if (elapsedMillis != null && maxMillis != null) elapsedMillis >= maxMillis else false
            },
            reset = combine(xOppOpen, state.map { isCheckpoint() }) { open, checkpoint ->
                open == true && checkpoint == true
            },
            runningTimer = cancelTimerAt)

    // The skill id for the question the student is currently on
    private var currentSkillId: String? = null

    /**
     * The key of the question the student is currently on
     */
    var questionKey: String? = null

    // Practice (default and inspector)
    private val _setupPractice = MutableLiveData<DefaultTransaction.Setup?>()

    /**
     * The current practice session being run. This is currently only used in newly ported subjects
     */
    val setupPractice: LiveData<DefaultTransaction.Setup?> get() = _setupPractice

    /**
     * Contains the current practice stats, which are used for the progress bar and some practice
     * question logic.
     */
    val practiceStats = setupResult.map(ExtractStats)

    /**
     * The skill that is currently displayed, for classic subjects
     */
    val skill = MutableLiveData<Skill?>()

    /**
     * The subject of the current practice session
     */
    var subject: Subject? = null

    /**
     * Contains a boolean indicating whether or not we should display the "Learn with an example"
     * option for the current skill and practice stats, unless it is hidden
     */
    private val showExample: LiveData<Boolean> = combine(skill, practiceStats, xOppOpen) { currentSkill, stats, hidden ->
        if (hidden == true || currentSkill == null) {
            // Hiding the example while XOpp is open, or before a skill is known, takes priority
            // over the score check.
            false
        } else {
            // For example, a non-checkpoint skill with a score of 0 shows the option if its score
            // type supports it. Missing stats count as 0, and any score of 1 or more hides it.
            !currentSkill.isCheckpointSkill && (stats?.score ?: 0) == 0 &&
                    currentSkill.scoreType.supportLearnWithExample()
        }
    }

    /**
     * Number of new points added from the last question
     */
    val practiceNewPoints = setupResult.map(ExtractPracticePoints)

    /**
     *  If it's a review/reset the value is 0
     */
    val progressIncrement = setupResult.map(ExtractIncrement)

    /**
     * This holds the progress for the token stage practice display, which can handle both the
     * newer token stage subjects like custom math and older stage skills like multi step.
     */
    val tokenProgress = setupResult.map(CreateTokenProgress)

    /**
     * Contains a question that needs to be displayed from its DTO form
     */
    private val questionDTO = MutableLiveData<QuestionDTO?>()

    /**
     * Contains a question that is ready to display to the user (if not null)
     */
    val questionToDisplay = setupResult.map(ExtractQuestion)

    /**
     * This map indicates to the view which hints should be marked as having been shown or not.
     * The key is the id of the hint (and associated button), and the value is whether or not it
     * was viewed prior to this question.
     */
    val hintStatus: LiveData<Map<String, Boolean>> = setupResult.map(CreateHintStatus)

    /**
     * This map indicates to the view which hints should be marked as having been shown or not.
     * The key is the id of the hint (and associated button), and the value is whether or not it
     * was viewed prior to this question.
     */
    val openHintsSummary: LiveData<Map<String, Boolean>> = setupResult.map(CreateOpenHintsSummary)

    /**
     * The result of the last verify call. Represents the most recent correct answer (if it exists
     * and is non-null).
     */
    val lastCorrectAnswers: LiveData<List<String>?> = verifyResult.map(ExtractCorrectAnswers)

    /**
     * Text description used for accessibility. Shown when a step instruction becomes focused and
     * the layout changes to fit the step content (e.g. step 2 is in focus).
     */
    val accessibilityStepPosition = MutableLiveData<Int>()

    /**
     * The elapsed time in the video. Starts being periodically saved once the video is playing
     */
    private var videoElapsedTime: Int? = 0

    /*
    * Keeps track of whether or not we are going to RR, so we can show the dialog and continue to
    * RR once the current question was submitted.
    */
    private var showRRAfterVerification: Boolean = false

    /*
    * Keeps track of the question getting fetched. If True, a fetch question API call is in progress. Then items should not get added queue
    */
    var questionProgress: Boolean = false

    /*
     * Keeps track of a queue of the question items that the learner has pressed while the question is getting fetched
     * */
    val queuedItems: MutableList<Pair<String, Int>> = mutableListOf()

    /*
    * Keeps track of a variable that will be the verifyRequest that will get called once the current question being fetched has displayed.
    * */
    var verifyItemRequest: VerifyItemRequest? = null
    /**
     * Contains the error response associated with the last call to verify.
     */
    val lastErrorResponse: LiveData<Throwable?> = verifyResult.map(ExtractErrorResponse)

    /**
     * Receives the same xOppOpen instance that timerState's reset and showExample observe.
     */
    private val xOppViewModel = XOppViewModel(xOppOpen, rxApiService)

    val displayPresentationPage = MutableLiveData<Boolean>(false)

    /**
     * Use this function to initialize setup with data recovered from a saved instance state.
     */
    fun initSetupWith(initialSetupArgs: ParcelableSetupArgs) {
        // Rebuilt only from the fields ParcelableSetupArgs carries; everything else stays at
        // BaseResult's defaults.
        val setupResult = BaseResult()
        setupResult.isReviewQuestion = initialSetupArgs.isReviewQuestion
        setupResult.callbackId = initialSetupArgs.callbackId
        setupResult.forbidWeeds = initialSetupArgs.forbidWeeds
        setupResult.isTryAChallengeReviewQuestion = initialSetupArgs.isTryAChallengeReviewQuestion
        setupResult.practiceTestOrder = initialSetupArgs.practiceTestOrder
        setupResult.instructionalText = initialSetupArgs.instructionalText
        setupResult.question = initialSetupArgs.question
        // The verify request is kept in saved form and goes through the parser only when one was
        // saved.
        if (initialSetupArgs.verifyRequest != null) {
            setupResult.verifyRequest = verifierParser.restore(initialSetupArgs.verifyRequest)
        }

        // The result is published once, after every field is set, so derived values such as
        // questionToDisplay and hintStatus see a complete object.
        this.setupResult.value = setupResult
    }

    /**
     * Returns the previous state of the view and data, for any application or activity state
     * changes.
     */
    fun getPriorInstanceState(): ParcelableSetupArgs? {
        val setupResult = setupResult.value

        // State is saved only when both a verify request and a question exist; otherwise null is
        // returned and nothing is restored later.
        if (setupResult?.verifyRequest != null && setupResult.question != null)
            return ParcelableSetupArgs(
                isReviewQuestion = setupResult.isReviewQuestion,
                callbackId = setupResult.callbackId,
                forbidWeeds = setupResult.forbidWeeds,
                isTryAChallengeReviewQuestion = setupResult.isTryAChallengeReviewQuestion,
                practiceTestOrder = setupResult.practiceTestOrder,
                instructionalText = setupResult.instructionalText,
                question = setupResult.question,
                verifyRequest = verifierParser.save(setupResult.verifyRequest)
            )

        return null
    }

    /**
     * Triggers a verifyRequest with the set of (variable, answer) pairs.
     *
     */
    fun verify(answer: Set<Pair<String, String>>, verifyRequest: VerifyItemRequest?) {
        // While a question fetch is in progress, the press is queued as (questionKey, subVariables
        // count) instead of being sent.
        setupResult?.value?.question?.let {
            if(questionProgress)
                queuedItems.add(Pair(it.questionKey, it.subVariables.size))
        }
        // Stored even during a fetch so nextQuestionInner can send it once the fetched question is
        // shown.
        verifyItemRequest = verifyRequest
        // The verify request goes out immediately only when no question fetch is in progress.
        if(!questionProgress)
            _networkRequest.value = listOf(VerifyRequest(answer))

        // Save this answer in case we need to refer to it later, such for the example
        compositeAnswer = answer
    }

    /**
     * Fetches the correct answer to display to the user via the fetch model answer end point
     */
    fun fetchCorrectAnswer() {
        state.value?.questionKey?.let {
            // Question keys containing "r:" never trigger a correct-answer fetch.
            if(it.contains("r:")){
                return
            }
            // Appends to the pending requests instead of replacing them, unlike the other request
            // methods.
            _networkRequest.value = networkRequest.value.orEmpty() + listOf(FetchCorrectAnswerRequest(it))
        }
    }

    /**
     * Fetch an example question based on the current skill and the CompositeAnswerGenerator
     */
    fun fetchExampleQuestion(skillId: String, generator: CompositeAnswerGenerator) {
        // Does nothing until a skill id is set and verify has recorded an answer.
        currentSkillId?.let {
            val setupAction = SetupAction.Companion.Textbook(skillId,it)
            val compositeAnswer = compositeAnswer ?: return

            // If two pairs share a variable, the later pair's value wins in this map.
            val replacements = generator.replacements(compositeAnswer.associate { it.first to it.second })

            val refresh = RefreshAction(
                    replacements,
                    setupAction
            )

            // The request carries the key of the new textbook setup action, not the current
            // question's key.
            _networkRequest.value = listOf(ToExampleRequest(setupAction.questionKey, refresh))
        }
    }

    /**
     * Called when a question without text entry is submitted; currently does nothing.
     */
    fun verifyOnNoInput() {
    }

    /**
     * Used to send the current variable values to the API to update the UI
     */
    fun getQuestionPrivateVars() {
        // With no recorded answer there is nothing to send.
        val compositeAnswer = compositeAnswer ?: return
        _networkRequest.value = listOf(VariablesRequest(state.value?.questionKey, compositeAnswer))
    }

    /**
     * Return the question associated with the current status, if and only if that status is IsActive,
     * otherwise null is returned.
     */
    fun getActiveQuestion(): QuestionDTO? {
        // A question is exposed only when current is true; a null or false state both return null.
        if(state.value?.current == true) {
            return questionDTO.value
        }
        else{
            return null
        }
    }

    /**
     * Used to indicate to the view when it can dismiss any dialog being shown
     */
    fun dismissDialog() {
        // Sending null is the signal for the view to dismiss.
        showDialog.send(null)
    }

    /**
     * Handles the error response of a verify call.
     */
    fun handleErrorResponse(error: VerifyError?, onError: (VerifyError?) -> Unit){
        when(error) {
            null -> {
                // On success this advances only when no fetch is running and exactly one item is
                // queued, and that item is for the question now in state.
                if (!questionProgress && queuedItems.isNotEmpty() && queuedItems.size == 1 && queuedItems.first().first == state.value?.questionKey) {
                    // Only do this if the queued question was the one the user submitted.
                    if(!practiceNetworkController.hasBegunQuestionTimer)
                        // The timer is started only if it has not begun, so a running timer is
                        // never restarted.
                        practiceNetworkController.startQuestionTimer()
                    _networkRequest.value = listOf(NextQuestionRequest(null, null, null, null))
                    queuedItems.clear()
                }
            }
            else -> {
                // Errors go to the caller; queued items are left as they are.
                onError.invoke(error)
            }
        }
    }

    /**
     * Used to move to the next question. This will trigger XOpp, fetch next question, or nothing.
     */
    fun nextQuestion() {
        // Captured before moving on, so it reflects the question just finished.
        showRRAfterVerification = state.value?.showRetryRewardAfterCurrent ?: false

        // A pre-captured next question goes through XOpp first; otherwise the flow moves on
        // directly.
        if (state.value?.preCaptureNextQuestion == true) {
            displayXOpp()
        } else {
            nextQuestionInner()
        }
    }

    /**
     * If we had pre-fetched a question (in the case of sparse distro), we need to show XOpp before
     * advancing to the next question.
     */
    fun xOppGotIt() {
        // Nothing happens without a pre-fetched next question, or when that question has no DTO.
        val nextQuestion = state.value?.nextQuestion ?: return
        val nextQuestionDTO = nextQuestion.questionDTO
        if (nextQuestionDTO != null) {
            displayNextQuestion(nextQuestionDTO, nextQuestion.previous)
        }
    }

    /**
     * If we pre-fetched a question, then we don't need to make a next question call once our xOpp
     * has finished closing
     */
    fun xOppClosed() {
        // If the model is currently closed and doesn't have a pre-captured next question then this
        // xOppClosed event is coming from the internal open call and we can ignore it.
        if (state.value?.state == State.CLOSED && state.value?.preCaptureNextQuestion == false) return

        // Set before timers resume, so observers of xOppOpen update first.
        xOppOpen.value = false

        // if we had to pause our timers with that, resume our timers now that xops is closed
        if(practiceNetworkController.needToPauseTimers) {
            // The content timer resumes and stats are captured only when timers were paused for
            // XOpp.
            practiceNetworkController.startContentTimer()
            practiceNetworkController.captureStats()
        }

        // Next question may already be known for sparse distro skills, so just continue to that
        // question and pre-fetch the next one if necessary
        if (state.value?.nextQuestion != null) {
            // A pre-captured question is shown directly with no fetch, and the VerifyAction marks
            // verification done.
            nextQuestionViaPrecapture()
            setupResult.send(StateTransaction.VerifyAction())
        } else if (practiceNetworkController.hasBegunQuestionTimer) {
            // After opt has closed, fetch the next question
            questionProgress = true
            // questionProgress is set first so answers pressed while the fetch runs are queued by
            // verify.
            displayVerifyResult(StateTransaction.VerifyAction()) // Mark the verification as done
            // Read after displayVerifyResult so the request metadata reflects that update.
            val verifyResult = internalVerifyResult.value
            _networkRequest.value = listOf(NextQuestionRequest(
                    nps = state.value?.nps,
                    questionKey = state.value?.questionKey,
                    progressIncrement = state.value?.progressIncrement,
                    verifyMetadata = getVerifyRequestMetadata(verifyResult)))
        }

    }

    /**
     * Call REDO API if it's required; otherwise just continue to the next question with pre-set params
     */
    fun nextQuestionWithDefaultAnswer() {
        // Don't try to display xOppOpen if it doesn't exist (Review Session)
        if (!xOppOpen.value!!) {
            // xOppOpen starts as false, so the assertion above holds unless null is set later.
            xOppOpen.value = practiceNetworkController.endQuestion()
        }

        // Default results continue, redo results call the redo API, and anything else, including
        // null, does nothing.
        when (verifyResult.value) {
            is DefaultVerifyResult -> nextQuestionInner()
            is RedoVerifyResult -> callContentRedo()
            else -> return
        }
    }

    /**
     * Checks if there is a queued question and if there is then it begins verification of it
     * */
    private fun nextQuestionInner()  {
        //if there is a queuedQuestion, we need to adjust the timer so it fits into the queued question's time instead of the current question.
        if(queuedItems.isNotEmpty()){
            // Queued items can only exist after a first question has been fetched.
            startQueuedQuestionTimer()
        }
        // With no stored verify request, the next question is fetched; otherwise the stored
        // request is sent first.
        if(verifyItemRequest == null) {
            startNextQuestion() // We know that queued questions can only exist after the first question
        } else {
            verifyItemRequest?.let {
                questionProgress = true
                // Falls back to an empty answer for the request's variable when none was recorded.
                _networkRequest.value = listOf(VerifyRequest(compositeAnswer ?: mutableSetOf(Pair<String, String>(it.variable, "")), verifyItemRequest))
                // Resets the answer and clears the stored request so it is sent only once.
                compositeAnswer = mutableSetOf(Pair<String, String>(it.variable, ""))
                verifyItemRequest = null
            }
        }
    }

    /**
     * Used to send a REDO API call
     */
    private fun callContentRedo() {
        // Retry has 5 second timer
        practiceNetworkController.begin(5000.milliseconds)

        viewModelScope.launch {
            val state = state.value
            val questionKey = state?.questionKey
            val lastRetryKey = setupResult.value?.verifyRequest?.lastRetryKey
            val pesId = state?.pesId

            // The redo call is skipped if the question key, last retry key or PES id is missing.
            if (questionKey != null && lastRetryKey != null && pesId != null) {
                val redoResponse = rxApiService.callContentRedo(questionKey, lastRetryKey, pesId)
                // The response is applied to setupResult as a transaction.
                setupResult.send(StateTransaction.RedoResponse(redoResponse))
            }
        }
    }

    /**
     * Awards the student the retry reward and displays a message on screen.
     */
    fun getRetryReward() {
        val questionKey = state.value?.questionKey
        val pesId = state.value?.pesId
        my.let(questionKey, pesId) { key, pesId ->
            viewModelScope.launch {
                val result = rxApiService.redoReward(key, pesId)
                // The reward result is fed back to setupResult as a mock verify result.
                setupResult.send(StateTransaction.MockVerifyResult(result))
            }
        }
    }

    /**
     * Checks if the current question is a checkpoint
     */
    fun isCheckpoint(): Boolean {
        // Checkpoint status comes from isTracked; missing state counts as not a checkpoint.
        return state.value?.isTracked ?: false
    }

    /**
     * Records that we viewed a hint from the api.
     */
    fun recordHint(hintId: String) {
        // Replaces any pending requests with this single one.
        _networkRequest.value = listOf(TrackHintRequest(hintId))
    }

    /**
     * Records the current elapsed video time in milliseconds while the video is playing or paused
     * or the video url changes (i.e. video completes).
     */
    fun recordVideoProgress(elapsedTimeMillis: Int) {
        videoElapsedTime = elapsedTimeMillis
    }

    /**
     * Called when a hint video starts playing; currently records nothing.
     */
    fun startTrackingVideoPlay() {
    }

    /**
     * Runs transaction to update isQuestionBookmarked flag to false and remove card from UI list
     */
    fun unbookmarkCard(xOppQuestionInfo: XOppQuestionInfo?) {
        xOppQuestionInfo?.let {
            state.map(CreateTransaction(it))
        }
    }

    /**
     * Video tutorial view model scoped to the lifecycle the practice view model.
     */
    val videoTutorialViewModel = object : VideoTutorialViewModel(state, videoTutorialsRepository) {
        // Close is reported only with a PES id, a question key and a positive elapsed time. The
        // time then resets so it is not reported twice.
        override fun sendVideoClose() {
            val pesId = setupResult.value?.pesId
            val key = questionKey
            val elapsed = videoElapsedTime
            if (pesId != null && key != null && elapsed != null && elapsed > 0) {
                videoTutorialsRepository.sendVideoClose(pesId, key, elapsed.toInt())
                videoElapsedTime = 0
            }
            // After the close, the limit-reached dialog is requested if the subject's limit has
            // been hit.
            subject?.let {
                if (isLimitReached(it)) {
                    showDialog.postValue(PracticeDialogType.LIMIT_REACHED)
                }
            }
        }

        // Open is reported only when both ids are present.
        override fun sendVideoOpen() {
            val pesId = setupResult.value?.pesId
            val key = questionKey
            if (pesId != null && key != null) {
                videoTutorialsRepository.sendVideoOpen(pesId, key)
            }
        }
    }

    /**
     * Determines if we should load an xOpp, and otherwise continues to the next question.
     *
     */
    private fun displayXOpp() {
        // end the question timer if it is still running
        if (practiceNetworkController.hasBegunQuestionTimer) {
            // The controller flag and the state copy are both cleared so they agree.
            practiceNetworkController.hasBegunQuestionTimer = false
            state.value?.let {
                // postValue applies later on the main thread, so state.value still holds the old
                // flag right after this line.
                state.postValue(it.copy(hasBegunQuestionTimer = false))
            }
        }

        // With NPS, endQuestion decides whether XOpp opens; without it, endSection decides and is
        // passed true.
        state.value?.nps?.let {
            xOppOpen.value = practiceNetworkController.endQuestion()
        } ?: run {
            // Don't try to display xOppOpen if it doesn't exist (Review Session)
            xOppOpen.value = practiceNetworkController.endSection(state.value?.nps == null)
        }
        // Moves on directly only when there is no NPS and XOpp stayed closed; otherwise xOppClosed
        // continues the flow.
        val openNps = state.value?.nps != null
        // Opt is closed
        if (!openNps && !xOppOpen.value!!) {
            nextQuestionInner()
        }
    }

    /**
     * Begins a timer that will last for the remainder of the current question.
     */
    private fun startQueuedQuestionTimer() {
        val time = practiceNetworkController.timerState.value?.elapsedMillis?.minus((queuedItems.first().second * 60 * 1000)) ?: return
        val thresholdTime = (state.value?.maxMillisPerQuestion ?: 0L) / 2 + time
        practiceNetworkController.updateHesitationThreshold(thresholdTime.milliseconds)
        viewModelScope.launch {
            practiceNetworkController.timerState.asFlow().first { state -> state.elapsedMillis?.let { it <= time } == true }
            _networkRequest.value = listOf(NextQuestionRequest(null, null, null, null))
        }
    }

    /**
     * Sends a verify request with the current composite answer.
     */
    fun nextQuestionViaWrong() {
        // Sends the current answer, or an empty list if none was recorded.
        val networkRequests = listOf(VerifyRequest(compositeAnswer.orEmpty().toMutableList()))
        _networkRequest.value = networkRequests
    }


    /**
     * Represents a duration of time in milliseconds
     */
    private val Int.milliseconds: Duration
        get() = toDuration(MILLISECONDS)

    /**
     * Represents a duration of time in milliseconds
     */
    private val Long.milliseconds: Duration
        get() = toDuration(MILLISECONDS)


}

/**
 * Combines the latest values of both sources with [combiner] whenever either of them changes.
 */
private fun <A, B, R> combine(first: LiveData<A>, second: LiveData<B>, combiner: (A?, B?) -> R): LiveData<R> =
    MediatorLiveData<R>().apply {
        // Each change recomputes with the other source's latest value, which is null until that
        // source emits, so the combiner must handle nulls. Sources are only observed while the
        // result has an active observer.
        addSource(first) { value = combiner(first.value, second.value) }
        addSource(second) { value = combiner(first.value, second.value) }
    }

/**
 * Combines the latest values of the three sources with [combiner] whenever any of them changes.
 */
private fun <A, B, C, R> combine(
    first: LiveData<A>,
    second: LiveData<B>,
    third: LiveData<C>,
    combiner: (A?, B?, C?) -> R
): LiveData<R> =
    MediatorLiveData<R>().apply {
        // Same rule as the two-source version: any source changing recomputes, and unset sources
        // are passed as null.
        addSource(first) { value = combiner(first.value, second.value, third.value) }
        addSource(second) { value = combiner(first.value, second.value, third.value) }
        addSource(third) { value = combiner(first.value, second.value, third.value) }
    }
