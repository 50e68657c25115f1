/*
 * Runs the diagnostic arena as a state machine: each server reply names a next DiagnosticState,
 * and stateTransitionFunctions maps it to an action that calls back into setupArena,
 * diagnosticOffer, getDiagnosticQuestion or getDiagnosticHighlight. Results reach the view only
 * through LiveData fields set with postValue, because some Rx callbacks run on new threads.
 * questionsKey is carried from each offer or question reply into the next question, choice or
 * grading request, so these calls depend on running in order. Snapshot flags, the stuck fallback
 * flag and the held-back fully-up-to-date state are plain fields that resetRepository clears; the
 * init block also runs resetRepository.
 */
package com.talteto.ixlmath.diagnostic.viewmodel

import android.os.Handler
import android.os.Looper
import android.os.SystemClock
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.distinctUntilChanged
import androidx.lifecycle.map
import com.google.gson.JsonObject
import com.talteto.ixlmath.R
import com.talteto.ixlmath.application.BaseActivity2
import com.talteto.ixlmath.diagnostic.model.DiagnosticHighlight
import com.talteto.ixlmath.diagnostic.model.DiagnosticState
import com.talteto.ixlmath.diagnostic.model.HighlightScope
import com.talteto.ixlmath.diagnostic.model.HighlightTransition
import com.talteto.ixlmath.diagnostic.model.HighlightType
import com.talteto.ixlmath.diagnostic.model.OutdatedDiagnosticQuestion
import com.talteto.ixlmath.diagnostic.model.StrandQuestionData
import com.talteto.ixlmath.diagnostic.model.SubjectMode
import com.talteto.ixlmath.obveLin.model.Subject
import com.talteto.ixlmath.network.ApiRepository
import com.talteto.ixlmath.recommendations.customcomponent.SubjectFilterDropDown
import com.talteto.ixlmath.settings.UserSettings
import com.talteto.ixlmath.subjectfilter.DefaultSubjectFilter
import com.talteto.ixlmath.subjectfilter.SubjectFilter
import com.talteto.ixlmath.subjectfilter.SubjectFilterAdapter2
import com.talteto.ixlmath.subjectfilter.SubjectFilterViewModel
import com.talteto.ixlmath.tracking.events.NetworkErrorEvent
import com.talteto.ixlmath.tracking.events.QCNLUnexpectedErrorEvent
import com.talteto.ixlmath.tracking.events.UnexpectedNetworkErrorEvent
import com.talteto.ixlmath.util.EventLiveData
import com.talteto.ixlmath.util.TransformLiveData
import com.talteto.ixlmath.util.combine
import com.squareup.otto.Bus
import java.io.IOException
import javax.inject.Inject
import retrofit2.HttpException
import rx.Observable
import rx.schedulers.Schedulers

class DiagnosticArenaViewModel @Inject constructor(
    internal val rxApiService: ApiRepository, internal val bus: Bus, private val sharedPreferencesHelper: UserSettings
) : SubjectFilterViewModel(), CalculatorTypeOwner {
    /**
     * SubjectFilterSelectedHandler sets this when setDiagnosticSubjectMode fails and clears it on
     * success. While it is set, setupArena re-posts that mode's filter instead of asking the
     * server.
     */
    internal var failedSubjectModeUpdate: SubjectMode? = null
    val arenaState = MutableLiveData<DiagnosticState>()
    val subjectFiltersList = MutableLiveData<List<SubjectFilter>>()
    override val showFiltersBar: LiveData<Boolean> = ShowFiltersBarLiveData()
    /**
     * True only when there is more than one filter and the state is not SETUP (see
     * showSubjectFiltersCombiner).
     */
    override val showSubjectFilters = combine(subjectFiltersList, arenaState, showSubjectFiltersCombiner)
    override val showGradeDropDown: LiveData<Boolean> = ShowGradeDropDownLiveData()
    override val showRosterDropDown: LiveData<Boolean> = ShowRosterDropDownLiveData()
    override val selectedSubjectFilter = MutableLiveData<SubjectFilter?>()
    override val allSubjectsFilter: DefaultSubjectFilter = AllSubjectsFilter()
    /**
     * subjectModeMapper expects a non-null filter, so a filter must be selected before this is
     * mapped.
     */
    val subjectMode = TransformLiveData(selectedSubjectFilter, subjectModeMapper)
    /**
     * The lambda reads the snapshot flags when it runs, giving the current mode's subject only
     * while either snapshot flag is set.
     */
    val activeSnapshotSubject = TransformLiveData(subjectMode) {
        if (hasActiveSnapshot()) it.subject else null
    }
    val practiceJson = MutableLiveData<JsonObject?>()
    val practiceJsonError = MutableLiveData<Throwable?>()
    val questionChoiceMap = MutableLiveData<Map<StrandQuestionData.Side, StrandQuestionData>?>()
    val isQuestionChoiceFirstScreen = MutableLiveData(true)
    val isMyscriptEnabled = MutableLiveData<Boolean>()
    val crunchingDataResource = MutableLiveData<Int>()
    val highlightType = MutableLiveData<HighlightType?>()
    val highlightViewInfo = MutableLiveData<DiagnosticHighlight?>()
    val showConnectionError = MutableLiveData<Boolean>()
    val showRemovedStudentError = MutableLiveData<Boolean>()
    val showDiagnosticTimeBlockedError = MutableLiveData<Boolean>()
    val showUniversalScreenerError = MutableLiveData<Boolean>()
    val resetQuestionChoice = MutableLiveData<Boolean>()
    /**
     * Enabled only in the QUESTION and QUESTION_CHOICE states.
     */
    val subjectSelectorEnabled = arenaState.map(subjectSelectorEnabledMapper)
    val stuck = MutableLiveData<Boolean>()
    /**
     * Set from offer and question replies, sent with question, choice and grading requests, and
     * cleared by resetRepository.
     */
    private var questionsKey = ""
    /**
     * retryJson and retryGaveUp hold the last answer whose grading request failed; each new
     * onQuestionAnswered clears them.
     */
    var retryJson: JsonObject? = null
    var retryGaveUp: Boolean? = null
    /**
     * Holds the next state while a fully-up-to-date highlight waits for the user;
     * onContinueDiagnosingPressed consumes it.
     */
    private var fullyUpToDateNextState: DiagnosticState? = null
    private var hasActiveMathSnapshot = false
    private var hasActiveELASnapshot = false
    private var inSnapshotMode = false
    private var snapshotCompletedEarly = false
    /**
     * resetRepository sets this to true and onQuestionAnswered sets it to false, so a grading
     * reply that lands after a reset drives no transition.
     */
    private var ignoreCrunchingDataResult = false
    /**
     * Set after a question choice is fetched; the next answer posts resetQuestionChoice true once
     * and clears it.
     */
    private var shouldResetQuestionChoiceWebviews = false
    /**
     * Set when a stuck single-subject mode falls back to all subjects. The next successful offer,
     * choice or question shows the single-subject stuck dialog and clears it.
     */
    private var wasSingleSubjectStuck = false
    /**
     * When set, stuck results always show the dual stuck dialog and setupSubjectFilters leaves out
     * the all-subjects filter.
     */
    var benchmarkSubject: Subject? = null

    /**
     * A state missing from this map, such as QUESTION_CHOICE, looks up to null, so the callers'
     * ?.invoke() does nothing for it.
     */
    private val stateTransitionFunctions: Map<DiagnosticState, () -> Unit> = mapOf(
        DiagnosticState.SETUP to SetupArenaAction(this), DiagnosticState.OFFER to DiagnosticOfferAction(this), DiagnosticState.QUESTION to DiagnosticQuestionAction(this), DiagnosticState.STATS_HIGHLIGHT to DiagnosticHighlightAction(this)
    )

    var stuckMessage = MutableLiveData<Int>()
    var stuckMessageFormatArg = MutableLiveData<Int>()
    var remainInArenaAfterStuckDismiss = MutableLiveData<Boolean>()
    var exitArenaAndReeneterSubject = EventLiveData<Subject>()
    private var calculatorType = MutableLiveData<CalculatorLayoutType?>()
    /**
     * setCalculatorType swaps in a whole new LiveData. Observers of the old instance then miss
     * values that onDiagnosticQuestionPracticeDataSuccess posts later.
     */
    override fun getCalculatorType() = calculatorType
    override fun setCalculatorType(calculatorType: MutableLiveData<CalculatorLayoutType?>) { this.calculatorType = calculatorType }

    companion object {
        /**
         * One of these is picked at random for each correct answer.
         */
        private val CORRECT_ANSWER_RESOURCES = listOf(
            R.string.correct_crunching_data_feedback_thats_right, R.string.correct_crunching_data_feedback_good
        )
        /**
         * Minimum time the crunching-data feedback stays on screen; onCrunchingDataFinish sleeps
         * for whatever is left.
         */
        private const val CRUNCHING_DATA_MIN_TIME_MS = 1500
        /**
         * Pause after a highlight that is not fully up to date, before moving on to the next
         * state.
         */
        private const val STATS_HIGHLIGHT_MIN_TIME_MS = 2000L
    }

    init {
        bus.register(this)
        // Seeds every LiveData with its starting value and sets SETUP. postValue delivers these
        // later, on the main thread.
        resetRepository()
    }

    override fun onSubjectFilterToggled(filter: SubjectFilter, isFiltered: Boolean) {
        // Any toggle replaces the selection, whatever isFiltered says; subjectMode and the
        // selection observer react to it.
        selectedSubjectFilter.value = filter
    }

    fun hasActiveMathSnapshot(): Boolean = hasActiveMathSnapshot

    fun hasActiveELASnapshot(): Boolean = hasActiveELASnapshot

    fun hasActiveSnapshot(): Boolean = hasActiveMathSnapshot || hasActiveELASnapshot

    fun isInSnapshotMode(): Boolean = inSnapshotMode

    fun isSnapshotCompletedEarly(): Boolean = snapshotCompletedEarly

    fun setMathSnapshotActive() {
        hasActiveMathSnapshot = true
    }

    fun setELASnapshotActive() {
        hasActiveELASnapshot = true
    }

    /**
     * Early snapshot completion wins over stuck, and stuck wins over a normal offer. Only a normal
     * offer stores questionsKey and fetches both question choices.
     */
    internal fun diagnosticOffer() {
        rxApiService.diagnosticOffer().subscribe({
            if (it.completeSnapshotEarly) {
                handleCompleteSnapshotEarly()
            } else if (it.stuck) {
                handleStuckResult()
            } else {
                if (wasSingleSubjectStuck) handleWasSingleSubjectStuck()
                questionsKey = it.questionsKey
                arenaState.postValue(DiagnosticState.OFFER)
                getQuestionChoice()
            }
        }, {
            handleNetworkException(it)
        })
    }

    /**
     * Errors bypass handleNetworkException here, so a 403 shows the connection error rather than
     * the removed-student error.
     */
    internal fun getDiagnosticQuestion() {
        rxApiService.getDiagnosticQuestion(questionsKey).subscribe({
            onDiagnosticQuestionPracticeDataSuccess(it)
        }, {
            practiceJsonError.postValue(it)
            showConnectionError.postValue(true)
        })
    }

    /**
     * zip waits for both the LEFT and RIGHT replies. If either request fails,
     * handleNetworkException runs instead.
     */
    private fun getQuestionChoice() {
        Observable.zip(
            rxApiService.getQuestionChoice(StrandQuestionData.Side.LEFT.ordinal),
            rxApiService.getQuestionChoice(StrandQuestionData.Side.RIGHT.ordinal),
            pairMaker
        ).subscribe({
            handleQuestionChoiceResult(it.first, it.second)
        }, {
            handleNetworkException(it)
        })
    }

    /**
     * Builds a FULLY_UPDATED highlight with scope "OVERALL" and no strand data. It leaves
     * fullyUpToDateNextState null, so Continue resets the repository and sets up the arena again.
     */
    private fun handleCompleteSnapshotEarly() {
        snapshotCompletedEarly = true
        val type = HighlightType.FULLY_UPDATED
        val highlightTransition = HighlightTransition(null, null, null, type, "OVERALL", 0)
        val highlight = DiagnosticHighlight(highlightTransition, false)
        highlightType.postValue(type)
        highlightViewInfo.postValue(highlight)
        arenaState.postValue(DiagnosticState.STATS_HIGHLIGHT)
    }

    internal fun handleNetworkException(throwable: Throwable) {
        // HTTP 403 is the only code sent to the removed-student error; every other failure shows
        // the connection error.
        if (throwable is HttpException && throwable.code() == 403) {
            showRemovedStudentError.postValue(true)
            trackQCNLUnexpectedError()
        } else {
            trackGeneralNetworkError(throwable)
            showConnectionError.postValue(true)
        }
    }

    private fun trackGeneralNetworkError(e: Throwable) {
        // An IOException or HTTP 401 counts as a connection error. For example, HTTP 500 with an
        // ACTIVE subscription posts UnexpectedNetworkErrorEvent, while an IOException always posts
        // NetworkErrorEvent.
        val isConnectionError = e is IOException || (e is HttpException && e.code() == 401)
        val isSubscriptionActive = sharedPreferencesHelper.subscriptionStatus == "ACTIVE"
        // Events are posted on the main thread
        Handler(Looper.getMainLooper()).post {
            if (isSubscriptionActive && !isConnectionError) {
                bus.post(UnexpectedNetworkErrorEvent())
            } else {
                bus.post(NetworkErrorEvent())
            }
        }
    }

    private fun trackQCNLUnexpectedError() {
        Handler(Looper.getMainLooper()).post {
            bus.post(QCNLUnexpectedErrorEvent())
        }
    }

    private fun handleQuestionChoiceResult(left: StrandQuestionData?, right: StrandQuestionData?) {
        // A missing side, or either side marked stuck, is handled as stuck. Otherwise the map is
        // posted and the reset flag cleared before the state moves to QUESTION_CHOICE.
        if (left == null || right == null || left.stuck || right.stuck) {
            handleStuckResult()
        } else {
            if (wasSingleSubjectStuck) handleWasSingleSubjectStuck()
            questionChoiceMap.postValue(mapOf(StrandQuestionData.Side.LEFT to left, StrandQuestionData.Side.RIGHT to right))
            resetQuestionChoice.postValue(false)
            arenaState.postValue(DiagnosticState.QUESTION_CHOICE)
        }
    }

    // A stuck single subject falls back to all subjects; otherwise the stuck dialog is shown
    private fun handleStuckResult() {
        // isSingleSubject is true when exactly one of MATH and LANGUAGE_ARTS is subscribed. For
        // example, with both subscribed, mode MATH and no benchmark, the code takes the fallback
        // branch. Subscribed to MATH alone, it shows the dual stuck dialog.
        val subscribedSubjectInfo = sharedPreferencesHelper.subscribedSubjectInfo!!
        val hasMath = subscribedSubjectInfo.contains(Subject.MATH)
        val hasELA = subscribedSubjectInfo.contains(Subject.LANGUAGE_ARTS)
        val isSingleSubject = hasMath xor hasELA
        if (subjectMode.value == SubjectMode.DUAL || isSingleSubject || benchmarkSubject != null) {
            stuckMessage.postValue(R.string.diagnostic_dual_stuck_subtitle)
            stuckMessageFormatArg.postValue(R.string.empty_string)
            remainInArenaAfterStuckDismiss.postValue(false)
            stuck.postValue(true)
        } else {
            wasSingleSubjectStuck = true
            // Any mode other than MATH is treated as LANGUAGE_ARTS here.
            val stuckSubject = if (subjectMode.value == SubjectMode.MATH) Subject.MATH else Subject.LANGUAGE_ARTS
            stuckMessageFormatArg.postValue(stuckSubject.textDisplayNameRes)
            // Switching to all subjects sets off the selection observer, which changes the server
            // mode and sets up the arena again.
            selectedSubjectFilter.value = allSubjectsFilter
        }
    }

    /**
     * The format argument was already posted by handleStuckResult. This dialog keeps the user in
     * the arena after it is dismissed.
     */
    private fun handleWasSingleSubjectStuck() {
        wasSingleSubjectStuck = false
        stuckMessage.postValue(R.string.diagnostic_single_stuck_subtitle)
        remainInArenaAfterStuckDismiss.postValue(true)
        stuck.postValue(true)
    }

    /**
     * Sends the answer for grading, shows feedback, and then moves to the server's next state. It
     * first clears the retry fields and the ignore flag, so only this answer's reply counts.
     */
    fun onQuestionAnswered(json: JsonObject, gaveUp: Boolean) {
        if (shouldResetQuestionChoiceWebviews) {
            resetQuestionChoice.postValue(true)
            shouldResetQuestionChoiceWebviews = false
        }

        crunchingDataResource.postValue(R.string.empty_string)
        val startTime = SystemClock.elapsedRealtime()
        retryJson = null
        retryGaveUp = null
        ignoreCrunchingDataResult = false

        // observeOn a new thread keeps the sleep in onCrunchingDataFinish off the main thread.
        rxApiService.gradeDiagnosticQuestion(questionsKey, gaveUp, json.toString()).observeOn(Schedulers.newThread()).subscribe({
            // Order decides the feedback: correct, then outdated, then gave up. For example, an
            // outdated reply to a given-up answer shows the outdated feedback.
            val feedbackResource = when {
                it.correct -> CORRECT_ANSWER_RESOURCES.random()
                it.outdated -> R.string.outdated_crunching_data_feedback
                gaveUp -> R.string.gave_up_crunching_data_feedback
                else -> R.string.incorrect_crunching_data_feedback
            }
            crunchingDataResource.postValue(feedbackResource)
            onCrunchingDataFinish(it.nextState, startTime)
        }, {
            // Keeps the failed answer so it can be sent again.
            retryJson = json
            retryGaveUp = gaveUp
            handleNetworkException(it)
        })
    }

    // Keeps the crunching data feedback visible for a minimum time before moving on
    private fun onCrunchingDataFinish(nextState: DiagnosticState, startTime: Long) {
        // For example, a reply after 400 ms sleeps another 1100 ms, while a reply after 2000 ms
        // moves on at once.
        val crunchingDataTimeProgress = SystemClock.elapsedRealtime() - startTime
        if (crunchingDataTimeProgress < CRUNCHING_DATA_MIN_TIME_MS) Thread.sleep(CRUNCHING_DATA_MIN_TIME_MS - crunchingDataTimeProgress)
        if (!ignoreCrunchingDataResult) stateTransitionFunctions[nextState]?.invoke()
    }

    fun onContinueDiagnosingPressed() {
        val nextState = fullyUpToDateNextState
        // With no held-back state, continuing starts over from a full reset.
        if (nextState == null) {
            resetRepository()
            setupArena()
        } else {
            fullyUpToDateNextState = null
            stateTransitionFunctions[nextState]?.invoke()
        }
    }

    /**
     * A none-scope highlight goes straight to the next state. Otherwise the highlight is posted
     * with the single-subject flag. A fully-up-to-date one waits for Continue, and any other waits
     * 2000 ms before the next transition.
     */
    internal fun getDiagnosticHighlight() {
        rxApiService.getDiagnosticHighlight().observeOn(Schedulers.newThread()).subscribe({
            if (HighlightScope.isNoneHighlight(it.highlightStrand)) stateTransitionFunctions[it.nextState]?.invoke()
            else {
                val subscribedSubjectInfo = sharedPreferencesHelper.subscribedSubjectInfo!!
                val hasMath = subscribedSubjectInfo.contains(Subject.MATH)
                val hasELA = subscribedSubjectInfo.contains(Subject.LANGUAGE_ARTS)
                val highlight = DiagnosticHighlight(it, hasMath xor hasELA)
                highlightType.postValue(highlight.highlightType)
                highlightViewInfo.postValue(highlight)
                arenaState.postValue(DiagnosticState.STATS_HIGHLIGHT)
                if (highlight.isFullyUpToDate) fullyUpToDateNextState = it.nextState
                else {
                    Thread.sleep(STATS_HIGHLIGHT_MIN_TIME_MS)
                    stateTransitionFunctions[it.nextState]?.invoke()
                }
            }
        }, {
            handleNetworkException(it)
        })
    }

    /**
     * Requests the chosen side by its ordinal. An outdated reply restarts setup, and in either
     * case the choice webviews are reset with the next answer.
     */
    fun onQuestionChoiceSelected(index: StrandQuestionData.Side) {
        rxApiService.getDiagnosticQuestion(questionsKey, index.ordinal).subscribe({
            if (it.outdated) setupArena()
            else onDiagnosticQuestionPracticeDataSuccess(it)
            shouldResetQuestionChoiceWebviews = true
        }, {
            handleNetworkException(it)
        })
    }

    /**
     * Checks the reply in the same order as diagnosticOffer. A normal reply publishes the question
     * JSON, clears the error, sets the MyScript and calculator options, and only then posts
     * QUESTION.
     */
    private fun onDiagnosticQuestionPracticeDataSuccess(outdatedDiagnosticQuestion: OutdatedDiagnosticQuestion) {
        if (outdatedDiagnosticQuestion.completeSnapshotEarly) {
            handleCompleteSnapshotEarly()
        } else if (outdatedDiagnosticQuestion.stuck) {
            handleStuckResult()
        } else {
            if (wasSingleSubjectStuck) handleWasSingleSubjectStuck()
            questionsKey = outdatedDiagnosticQuestion.questionsKey
            practiceJson.postValue(outdatedDiagnosticQuestion.questionJson)
            practiceJsonError.postValue(null)
            isMyscriptEnabled.postValue(outdatedDiagnosticQuestion.isMyScriptEnabled)
            calculatorType.postValue(outdatedDiagnosticQuestion.calculatorType)
            arenaState.postValue(DiagnosticState.QUESTION)
        }
    }

    /**
     * Also sets ignoreCrunchingDataResult, so any grading still in flight is dropped. It leaves
     * failedSubjectModeUpdate, benchmarkSubject and the retry fields untouched.
     */
    fun resetRepository() {
        arenaState.postValue(DiagnosticState.SETUP)
        practiceJson.postValue(JsonObject())
        practiceJsonError.postValue(null)
        isMyscriptEnabled.postValue(false)
        crunchingDataResource.postValue(R.string.empty_string)
        stuck.postValue(false)
        stuckMessage.postValue(R.string.empty_string)
        stuckMessageFormatArg.postValue(R.string.empty_string)
        remainInArenaAfterStuckDismiss.postValue(false)
        isQuestionChoiceFirstScreen.postValue(true)
        questionChoiceMap.postValue(null)
        highlightViewInfo.postValue(null)
        highlightType.postValue(null)
        showConnectionError.postValue(false)
        showRemovedStudentError.postValue(false)
        showDiagnosticTimeBlockedError.postValue(false)
        showUniversalScreenerError.postValue(false)
        questionsKey = ""
        fullyUpToDateNextState = null
        wasSingleSubjectStuck = false
        inSnapshotMode = false
        hasActiveMathSnapshot = false
        hasActiveELASnapshot = false
        snapshotCompletedEarly = false
        ignoreCrunchingDataResult = true
    }

    fun setupArena() {
        // Uses the current mode's subject; with no mode yet, the subject is null.
        setupArena(subjectMode.value?.subject)
    }

    fun setupArena(subject: Subject?) {
        // Snapshot mode holds only when the requested subject has an active snapshot; a null
        // subject gives false.
        inSnapshotMode = ((subject == Subject.MATH && hasActiveMathSnapshot) || (subject == Subject.LANGUAGE_ARTS && hasActiveELASnapshot))
        failedSubjectModeUpdate?.let {
            // If SubjectMode.toFilter gives no filter, the all-subjects filter is used.
            selectedSubjectFilter.postValue(SubjectMode.toFilter(it) ?: allSubjectsFilter)
        } ?: run {
            rxApiService.setupArena(subject?.shortName).subscribe({
                // Checks run in order: open screener, restricted time, then canDiagnose. Anything
                // else is treated as a removed student.
                if (it.hasOpenScreener) {
                    showUniversalScreenerError.postValue(true)
                } else if (it.isDiagnosticRestricted) {
                    showDiagnosticTimeBlockedError.postValue(true)
                } else if (it.canDiagnose) {
                    // Lines the selected filter up with the server's mode before running the next
                    // state.
                    onSubjectFilterToggled(SubjectMode.toFilter(it.subjectMode) ?: allSubjectsFilter, true)
                    stateTransitionFunctions[it.nextState]?.invoke()
                    showConnectionError.postValue(false)
                    stuck.postValue(false)
                } else {
                    showRemovedStudentError.postValue(true)
                }
            }, {
                handleNetworkException(it)
            })
        }
    }

    fun setupArenaWithOtherSnapshot() {
        // Runs only when both snapshots are active, and keeps only the other subject's flag. For
        // example, in MATH mode the ELA flag stays true and math turns false, so setup runs for
        // LANGUAGE_ARTS in snapshot mode.
        if (hasActiveELASnapshot && hasActiveMathSnapshot) {
            snapshotCompletedEarly = false
            hasActiveELASnapshot = (subjectMode.value?.subject == Subject.MATH)
            hasActiveMathSnapshot = (subjectMode.value?.subject == Subject.LANGUAGE_ARTS)
            setupArena(if (hasActiveELASnapshot) Subject.LANGUAGE_ARTS else Subject.MATH)
        }
    }

    fun setupSubjectFilters(
        dropdown: SubjectFilterDropDown, allSubjects: List<Subject>, activity: BaseActivity2<*>
    ) {
        val filters = mutableListOf<SubjectFilter>()
        // The all-subjects filter is added only with no benchmark subject and more than one
        // subject. Subjects that give no mode or filter are dropped.
        if (benchmarkSubject == null && allSubjects.size > 1) filters.add(allSubjectsFilter)
        filters.addAll(allSubjects.map { SubjectMode.fromSubject(it) }.map { it?.let { SubjectMode.toFilter(it) } }.filterNotNull())
        val subjectFilterAdapter = SubjectFilterAdapter2(this, null)
        subjectFilterAdapter.filterList = filters
        subjectFiltersList.value = filters
        dropdown.setAdapter(subjectFilterAdapter)

        // distinctUntilChanged stops re-posting an equal filter from running the handler again.
        // The observer is tied to the activity's lifecycle.
        val filteredStream = selectedSubjectFilter.distinctUntilChanged()
        filteredStream.observe(activity, FunctionObserver(SubjectFilterSelectedHandler(dropdown, this, activity)))
    }

}
