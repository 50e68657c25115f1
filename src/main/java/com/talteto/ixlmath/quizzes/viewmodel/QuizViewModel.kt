/*
 * Runs a single quiz screen. It loads a quiz through quizRepository, numbers its questions and
 * publishes the current question, popups, button states and submit results as LiveData for the
 * activity and QuizAdapter. The active question is identified only by currentQuestionOrderNumber,
 * and currentQuestion and centerPosition are derived from it. Every move between questions also
 * stops and starts the per-question timers kept in questionTimeSpentList. Answers arrive through
 * submitAnswer, where the flags isSaveAnswer, isQuestionSelection and isSkip decide whether the
 * guess is saved, a popup is shown or the screen moves on. A move or skip waits until the
 * activity's checkForAdvance leads to _showSelectedQuestion becoming true.
 */
package com.talteto.ixlmath.quizzes.viewmodel

import android.content.Context
import android.view.View
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.RecyclerView
import com.google.gson.JsonObject
import com.talteto.ixlmath.application.viewmodel.AutoSubmitMode
import com.talteto.ixlmath.application.viewmodel.PracticeViewModel
import com.talteto.ixlmath.obveLin.SkillRepository
import com.talteto.ixlmath.practice.keyboard.KeyboardButton
import com.talteto.ixlmath.quizzes.QuizPracticeActivity
import com.talteto.ixlmath.quizzes.model.Quiz
import com.talteto.ixlmath.quizzes.model.QuizHomepageModel
import com.talteto.ixlmath.quizzes.model.QuizQuestion
import com.talteto.ixlmath.quizzes.model.QuizSubmitResponse
import com.talteto.ixlmath.quizzes.model.SavedQuizQuestion
import com.talteto.ixlmath.settings.UserSettings
import com.talteto.ixlmath.tracking.events.QuestionAnsweredEvent
import com.talteto.ixlmath.util.DistinctMediatorLiveData
import com.talteto.ixlmath.util.EventLiveData
import com.talteto.ixlmath.util.TransformLiveData
import com.talteto.ixlmath.util.TriggerLiveData
import com.talteto.ixlmath.util.combine
import com.talteto.ixlmath.util.inverse
import com.talteto.ixlmath.util.launchIn
import com.talteto.ixlmath.util.refresh
import events.AnswerSubmittedEvent
import events.QuestionSelectedEvent
import events.UpdateAnswerModeEvent
import popup.PopupInfo
import quiz.QuizDisplayType
import analytics.AnswerType

class QuizViewModel(
    private val quizRepository: QuizRepository,
    sharedPreferencesHelper: UserSettings,
    val skillProvider: SkillRepository
) : PracticeViewModel(sharedPreferencesHelper) {
    /**
     * Order numbers start at 1 once a quiz is loaded, so 0 means no question has been chosen yet.
     */
    var currentQuestionOrderNumber =
        MutableLiveData(0L) // used to track the current active question
    val questionsList = ArrayList<QuizQuestion>()
    /**
     * The adapter reads the same list instance, so questionsList is cleared and refilled in place
     * and never replaced.
     */
    val questionsAdapter = QuizAdapter(this, questionsList)
    var centerPosition: TransformLiveData<Long, Int> = object : TransformLiveData<Long, Int>(currentQuestionOrderNumber, ::transform) {
        // this.value still holds the old index before super.onChanged runs, so the first notify
        // redraws the old center item and the second redraws the new one; swapping the order would
        // redraw only the new item.
        override fun onChanged(orderNumber: Long) {
            // refresh both the previous and the new center item
            questionsAdapter.notifyItemChanged(this.value ?: 0)
            super.onChanged(orderNumber)
            questionsAdapter.notifyItemChanged(this.value ?: 0)
        }
    }
    /**
     * An empty string here makes the next content comparison differ, so the answer web view is
     * loaded again.
     */
    var webViewContentHashId: String? = null // set to "" in reloadQuiz and usePreviousAnswerTapped
    /**
     * Stays -1 until setQuiz runs; reloadQuiz and moveToSubmittedQuiz use it to find the quiz
     * again.
     */
    private var currentQuizId: Long = -1L

    private val _activeQuiz = MutableLiveData<Quiz?>()
    val activeQuiz: LiveData<Quiz?>
        get() = _activeQuiz

    private val _quizSubmitted = MutableLiveData<Pair<String?, Boolean>>()
    val quizSubmitted: LiveData<Pair<String?, Boolean>>
        get() = _quizSubmitted

    private val _quizComplete = MutableLiveData<Boolean>()
    val quizComplete: LiveData<Boolean>
        get() = _quizComplete

    val firebaseEvent = EventLiveData<Any>()
    val showAnswerWebviewEvent = TriggerLiveData()

    private val _networkError = MutableLiveData<Throwable?>(null)
    val networkError: LiveData<Throwable?> = DistinctMediatorLiveData(_networkError)

    val numUnansweredQuestions = MutableLiveData(0)

    override val submitButtonType = KeyboardButton.SAVE
    val currentQuestion = TransformLiveData(currentQuestionOrderNumber) { questionNumber ->
        questionNumber?.let { number -> questionsList.firstOrNull { it.orderNumber == number } }
    }
    val savedAnswerAvailable: LiveData<Boolean> = TransformLiveData(currentQuestion, SavedAnswerPredicate)
    override val translateLanguageEnabled: LiveData<Boolean>
        get() = translateLanguageChecked

    private val _updateAnswerMode = MutableLiveData(false)
    val updateAnswerMode: LiveData<Boolean>
        get() = _updateAnswerMode

    /**
     * The first value of each pair is a timestamp in milliseconds and the second is the
     * accumulated milliseconds; see startTimerForQuestion for a worked example.
     */
    private val questionTimeSpentList = HashMap<Long, Pair<Long, Long>>() // key is question order number, save/start time is Pair.first, total time spent is Pair.second
    override var isTapToSubmitEnabled: Boolean = false

    /**
     * The switch does not happen here. The flag makes the next incomplete submitAnswer post true
     * to _showSelectedQuestion, and the single-use observer then calls setCurrentQuestion. Only
     * one pending observer is kept at a time.
     */
    fun changeQuestionSelection(view: View, question: QuizQuestion, context: Context) {
        if (currentQuestionOrderNumber.value != question.orderNumber) {
            isQuestionSelection = true
            (context as QuizPracticeActivity).checkForAdvance()
            if (_showSelectedQuestion.hasActiveObservers()) {
                _showSelectedQuestion.removeObservers(this)
            }
            _showSelectedQuestion.observe(this, QuestionSelectionObserver(_showSelectedQuestion, this, view, question))
        }
    }

    /**
     * The old question's time is added up before the new timer starts, so time is never charged to
     * two questions at once.
     */
    private fun setCurrentQuestion(view: View, question: QuizQuestion) {
        //disable interactions on scroll
        view.isEnabled = false
        //stop timer on current question
        updateTimerForQuestion(currentQuestionOrderNumber.value ?: 0L)
        // start timer on new question
        startTimerForQuestion(question.orderNumber)
        //add firebase event
        firebaseEvent.fireEvent(QuestionSelectedEvent())
        //update current question number and reset translation & update answer modes
        currentQuestionOrderNumber.value = question.orderNumber
        translateLanguageChecked.value = false
        _updateAnswerMode.value = false
        //re-enable view
        view.isEnabled = true
        //update to false
        isQuestionSelection = false
    }

    fun moveToSubmittedQuiz() {
        // The Boolean in the posted pair is always false on this path, because extra credit is
        // only passed by submitQuiz.
        quizRepository.getQuizHomepage(::onQuizHomepageLoaded, ::onMoveToSubmittedQuizError)
    }

    fun pauseTimerForCurrentQuestion() {
        updateTimerForQuestion(currentQuestionOrderNumber.value ?: 0L)
    }

    /**
     * The forced flag makes setQuiz fetch again even though the quiz id has not changed.
     */
    fun reloadQuiz() {
        webViewContentHashId = ""
        _networkError.postValue(null)
        setQuiz(currentQuizId, true)
    }

    fun resetShowPopup() {
        _showPopup.value = null
        showFooterBar()
    }

    fun resumeTimerForCurrentQuestion() {
        startTimerForQuestion(currentQuestionOrderNumber.value ?: 0L)
    }

    fun saveAnswerTapped(context: Context) {
        webViewLoading.value = true
        isSaveAnswer = true
        // isSaveAnswer must be set before advance, because the complete submitAnswer that follows
        // checks it to decide whether to save.
        advance(context, advanceButtonTypeForToolbar.value as KeyboardButton)
    }

    fun setUpdateAnswerMode(updateAnswer: Boolean) {
        // When set to true the question's timer restarts, so time spent editing a saved answer is
        // counted.
        _updateAnswerMode.postValue(updateAnswer)
        if (updateAnswer) {
            startTimerForQuestion(currentQuestionOrderNumber.value ?: 0L)
            firebaseEvent.fireEvent(UpdateAnswerModeEvent())
        }
    }

    /**
     * A throwable that maps to a message popup is shown as that popup; any other throwable becomes
     * networkError, which also disables the buttons through ButtonsEnabledCombiner.
     */
    override fun setErrorFromThrowable(t: Throwable) {
        clearAllLoading()
        val popUp = PopupInfo.getMessagePopupInfoFromThrowable(t)
        if (popUp != null) {
            _showPopup.postValue(popUp)
        } else {
            _networkError.postValue(t)
        }
    }

    fun setQuiz(quizId: Long, isForcedReload: Boolean = false) {
        // Asking again for the quiz that is already active does nothing unless the reload is
        // forced.
        if (_activeQuiz.value?.quizId != quizId || isForcedReload) {
            currentQuizId = quizId
            netLoading.postValue(true)
            quizRepository.getQuiz(quizId, ::onQuizLoaded, ::onQuizLoadError)
        }
    }

    fun setShowSelectedQuestion(picked: Boolean) {
        _showSelectedQuestion.postValue(picked)
    }

    /**
     * Works like changeQuestionSelection, but the observer calls goToNextQuestion instead of
     * jumping to a chosen question.
     */
    fun skipQuestion(context: Context) {
        isSkip = true
        (context as QuizPracticeActivity).checkForAdvance()
        if (_showSelectedQuestion.hasActiveObservers()) {
            _showSelectedQuestion.removeObservers(this)
        }
        _showSelectedQuestion.observe(this, SkipQuestionObserver(_showSelectedQuestion, this))
    }

    /**
     * The guess is always stored first so saveQuizGuess can send it. A complete input is saved
     * only when isSaveAnswer is set and otherwise gives ANSWER_NOT_SUBMITTED. An incomplete input
     * triggers a pending question selection, or a skip, or else the ANSWER_SUBMITTED_INCOMPLETE
     * popup.
     */
    override fun submitAnswer(answerJson: JsonObject, inputComplete: Boolean) {
        guessJson = answerJson
        if (inputComplete) {
            if (isSaveAnswer) {
                isSaveAnswer = false
                firebaseEvent.fireEvent(AnswerSubmittedEvent())
                postAppQuestionAnsweredEvent()
                launchIn {
                    saveQuizGuess(true)
                }
            } else {
                _showPopup.postValue(PopupInfo.ANSWER_NOT_SUBMITTED)
            }
        } else if (isQuestionSelection) {
            _showSelectedQuestion.postValue(true)
        } else if (isSkip) {
            isSkip = false
            goToNextQuestion()
        } else {
            isSaveAnswer = false
            firebaseEvent.fireEvent(AnswerSubmittedEvent())
            postAppQuestionAnsweredEvent()
            _showPopup.postValue(PopupInfo.ANSWER_SUBMITTED_INCOMPLETE)
        }
        webViewLoading.postValue(false)
    }

    fun submitQuiz(forceSubmit: Boolean, extraCredit: Boolean = false) {
        // A forced submit skips the completeness check. Without it, a single unanswered question
        // shows an incomplete popup, chosen by whether the quiz is a common assessment.
        if (!forceSubmit && questionsList.any { !it.isAnswered }) {
            if (isCommonAssessment.value == true) {
                _showPopup.postValue(PopupInfo.COMMON_ASSESSMENT_INCOMPLETE)
            } else {
                _showPopup.postValue(PopupInfo.QUIZ_INCOMPLETE)
            }
        } else {
            // Nothing is sent while no quiz is active.
            _activeQuiz.value?.let {
                val quizId = it.quizId
                netLoading.value = true
                quizRepository.submitQuiz(quizId, { quizResponse ->
                    onQuizSubmitted(extraCredit, quizResponse)
                },
                {
                    onQuizSubmitError(it)
                })
            }
        }
    }

    /**
     * The stored answer is shown again and update mode ends without anything being sent to the
     * server.
     */
    fun usePreviousAnswerTapped() {
        webViewContentHashId = ""
        _updateAnswerMode.value = false
        showAnswerWebviewEvent.fireEvent()
    }

    /**
     * JSON property names added to each guess before saveQuizGuess sends it.
     */
    companion object {
        private const val QUIZ_QUESTION_ID = "quizQuestionId"
        private const val QUIZ_ID = "quizId"
        private const val GUESS_WAS_COMPLETE = "guessWasComplete"
        private const val RECORDED_SECONDS_SPENT = "recordedSecondsSpent"
    }

    /**
     * quizCompletePopupShown limits the all-answered popup to once per ViewModel, while
     * _quizComplete is posted on every call.
     */
    private fun checkIfQuizComplete(shouldDisplayPopup: Boolean = false) {
        val quizCompleted = questionsList.all { it.isAnswered }
        _quizComplete.postValue(quizCompleted)
        if (quizCompleted && shouldDisplayPopup && !quizCompletePopupShown) {
            if (isCommonAssessment.value == true) {
                _showPopup.postValue(PopupInfo.ALL_QUESTIONS_ANSWERED_COMMON_ASSESSMENT)
            } else {
                _showPopup.postValue(PopupInfo.ALL_QUESTIONS_ANSWERED)
            }

            quizCompletePopupShown = true
        }
    }

    /**
     * Searches the active quiz rather than questionsList, so it returns null until onQuizLoaded
     * posts _activeQuiz.
     */
    private fun getQuestion(questionOrderNumber: Long?): QuizQuestion? = _activeQuiz.value?.quizQuestions?.firstOrNull {
        questionOrderNumber != null && it.orderNumber == questionOrderNumber
    }

    /**
     * Adds the seconds already recorded on the saved result to the running timer. For example, 40
     * recorded seconds plus a pair (10000, 3000) read at time 12000 gives 12000 - 10000 + 3000 =
     * 5000 ms, so 45 seconds. The timer entry is then removed, and a question with no entry
     * returns 0.
     */
    private fun getSecondsSpentOnQuestion(questionNumber: Long): Long {
        var totalSecondsSpent = 0L
        val pair = questionTimeSpentList[questionNumber] ?: return totalSecondsSpent
        val question = getQuestion(questionNumber)
        question?.savedQuestionResultModel?.run {
            totalSecondsSpent += this.recordedSecondsSpent.toLong()
        }

        val newMilliseconds = System.currentTimeMillis() - pair.first + pair.second
        totalSecondsSpent += (newMilliseconds) / 1000
        questionTimeSpentList.remove(questionNumber)
        return totalSecondsSpent
    }

    private fun onQuizHomepageLoaded(quizHomepageModel: QuizHomepageModel) {
        // If the quiz is not among completedQuizzes, the posted phrase is null.
        val completedQuiz = quizHomepageModel.completedQuizzes.firstOrNull { it.quizId == currentQuizId }
        _quizSubmitted.postValue(Pair(completedQuiz?.endOfQuizCorrectnessPhrase, false))
    }

    private fun onMoveToSubmittedQuizError(throwable: Throwable) {
        _quizSubmitted.postValue(Pair(null, false))
    }

    private fun postAppQuestionAnsweredEvent() {
        // Returns without firing anything when there is no current question or the skill cannot be
        // found.
        val question = currentQuestionValue() ?: return
        val skill = skillProvider.getSkill(question.skillInfo?.skillId) ?: return
        firebaseEvent.fireEvent(QuestionAnsweredEvent(skill, AnswerType.QUIZ))
    }

    /**
     * Notifying the adapter also runs adapterObserver, which recounts numUnansweredQuestions.
     * After that the screen either finishes a pending selection or moves on to the next unanswered
     * question.
     */
    private fun onQuizGuessSaved(question: QuizQuestion, response: SavedQuizQuestion) {
        val index = questionsList.indexOfFirst { it.orderNumber == question.orderNumber }
        currentQuestion.value?.savedQuestionResultModel = response
        questionsAdapter.notifyItemChanged(index)
        netLoading.postValue(false)
        checkIfQuizComplete(true)
        if (isQuestionSelection) {
            _showSelectedQuestion.postValue(true)
        } else {
            isSkip = false
            goToNextQuestion()
        }
    }

    private fun onQuizGuessSaveError(thr: Throwable) {
        setErrorFromThrowable(thr)
    }

    private fun onQuizLoaded(quiz: Quiz) {
        // Unsupported, broken and empty quizzes each get their own popup and leave the current
        // list untouched. netLoading is cleared on every path.
        when {
            quizRepository.isQuizSupported(quiz).not() -> _showPopup.postValue(PopupInfo.QUIZ_NOT_SUPPORTED)
            quiz.isBroken() -> _showPopup.postValue(PopupInfo.QUIZ_BROKEN)
            quiz.quizQuestions.isEmpty() -> _showPopup.postValue(PopupInfo.QUIZ_GENERIC_ERROR)
            else -> {
                quizName.postValue(quiz.quizName)
                isCommonAssessment.postValue(quiz.quizDisplayType == QuizDisplayType.COMMON_ASSESSMENT)
                questionsList.clear()

                //number the questions in order (since orderNumber is used to identify and provide position)
                quiz.quizQuestions.forEachIndexed{ i, q -> q.orderNumber = (i+1).toLong()}
                // The list must be filled before goToNextQuestion, because that method searches
                // questionsList. On a reload the saved order number is kept and only refreshed.
                questionsList.addAll(quiz.quizQuestions)

                val questionOrderNumber = currentQuestionOrderNumber.value ?: 0L
                if (questionOrderNumber == 0L) {
                    goToNextQuestion()
                } else {
                    currentQuestionOrderNumber.refresh()
                }
                //update and refresh adapter
                questionsAdapter.notifyDataSetChanged()
                checkIfQuizComplete()
                // Posted last, so observers of activeQuiz see a quiz whose questions are already
                // numbered and listed.
                _activeQuiz.postValue(quiz)
            }
        }
        netLoading.postValue(false)
    }

    private fun onQuizLoadError(thr: Throwable) {
        setErrorFromThrowable(thr)
    }

    private fun onQuizSubmitted(extraCredit: Boolean, response: QuizSubmitResponse) {
        _quizSubmitted.postValue(Pair(response.result?.endOfQuizCorrectnessPhrase, extraCredit))
        netLoading.postValue(false)
    }

    private fun onQuizSubmitError(thr: Throwable) {
        setErrorFromThrowable(thr)
    }

    private fun startTimerForQuestion(questionNumber: Long) {
        // The accumulated value is carried over and only the start time is reset. For example,
        // (1000, 0) updated at 4000 becomes (4000, 3000), and restarting at 10000 gives (10000,
        // 3000), so the paused gap is not counted.
        val lapsedSeconds = if (questionTimeSpentList.containsKey(questionNumber)) questionTimeSpentList[questionNumber]?.second ?: 0L else 0L
        questionTimeSpentList[questionNumber] = Pair(System.currentTimeMillis(), lapsedSeconds)
    }

    /**
     * Adds the time since the last start to the total and resets the start to now. A question
     * without an entry is left unchanged.
     */
    private fun updateTimerForQuestion(questionNumber: Long) {
        val pair = questionTimeSpentList[questionNumber]
        pair?.run {
            val currentTimeMillis = System.currentTimeMillis()
            val newMilliseconds = currentTimeMillis - this.first + this.second
            questionTimeSpentList[questionNumber] = Pair(currentTimeMillis, newMilliseconds)
        }
    }

    /**
     * Each list is visible only when none of its inputs is false, so the change-answer button
     * needs a saved answer, no loading and update mode off.
     */
    val changeAnswerButtonVisible: LiveData<Boolean> = listOf(loading.inverse(), savedAnswerAvailable, _updateAnswerMode.inverse()).combine(ChangeAnswerVisibilityCombiner)
    val saveButtonVisible: LiveData<Boolean> = listOf(loading.inverse(), submitButtonVisible, changeAnswerButtonVisible.inverse()).combine(SaveButtonVisibilityCombiner)
    val nextQuestionButtonVisible: LiveData<Boolean> = combine(numUnansweredQuestions, currentQuestion, NextQuestionVisibilityCombiner)
    val buttonsEnabled: LiveData<Boolean> = combine(loading, _networkError, ButtonsEnabledCombiner)

    /**
     * Must be declared above the init block, because Kotlin runs property initializers and init
     * blocks in textual order and init registers it.
     */
    private val adapterObserver = object : RecyclerView.AdapterDataObserver() {
        private fun update() {
            //update the number of remaining unsolved questions
            val count = questionsList.count { it.isUnanswered || it.isPartiallyAnswered }
            numUnansweredQuestions.value = count
        }

        override fun onChanged() {
            update()
        }

        // notifyItemChanged from onQuizGuessSaved arrives here, so each saved guess updates the
        // count.
        override fun onItemRangeChanged(positionStart: Int, itemCount: Int) {
            update()
        }
    }

    /**
     * Maps an order number to its list index, or -1 when the number is not in the list, such as 0
     * before any question is selected.
     */
    private fun transform(questionOrderNumber: Long): Int {
        val idx = questionsList.indexOfFirst { it.orderNumber == questionOrderNumber }
        return if (idx < 0) -1 else idx
    }

    var quizName = MutableLiveData<String?>(null)
    var isCommonAssessment = MutableLiveData<Boolean?>(null)
    private var _showSelectedQuestion = MutableLiveData<Boolean?>(false)

    init {
        setSubmitButtonType(submitButtonType)
        //observe the number of questions that have not been successfully answered and can still accept answers.
        questionsAdapter.registerAdapterDataObserver(adapterObserver)

        // apply the translation and MyScript settings of the current quiz question
        currentQuestion.observe(this, LiveDataObserverAdapter {
            // Questions that allow translation use MANUAL mode. Others use NONE, and MyScript
            // stays enabled unless the skill info turns it off.
            setTranslationMode(if (it?.translationsEnabled == true) AutoSubmitMode.MANUAL else AutoSubmitMode.NONE)
            isMyscriptEnabled = it?.skillInfo?.myScriptEnabled ?: true
        })
    }

    private val _showPopup = MutableLiveData<PopupInfo?>()
    val showPopup: LiveData<PopupInfo?>
        get() = _showPopup
    private var guessJson : JsonObject? = null //save this on submitAnswer so we can use on either save or next
    var isSaveAnswer = false //tracks whether the next complete submitAnswer should be saved
    var isSkip = false
    var isQuestionSelection = false
    var quizCompletePopupShown = false

    override fun onCleared() {
        super.onCleared()
        // The adapter outlives nothing here, but the registration added in init is removed so the
        // ViewModel is not kept by it.
        questionsAdapter.unregisterAdapterDataObserver(adapterObserver)
    }

    private fun currentQuestionValue() = getQuestion(currentQuestionOrderNumber.value)

    private object SavedAnswerPredicate : (QuizQuestion?) -> Boolean {
        override fun invoke(question: QuizQuestion?) = question?.savedQuestionResultModel?.storedAnswer != null
    }

    private object ChangeAnswerVisibilityCombiner : (List<Boolean>) -> Boolean {
        override fun invoke(states: List<Boolean>) = !states.contains(false)
    }

    private object SaveButtonVisibilityCombiner : (List<Boolean>) -> Boolean {
        override fun invoke(list: List<Boolean>) = !list.contains(false)
    }

    /**
     * The button shows when more than one question is unanswered, or when exactly one is and it is
     * not the current question. For example, a count of 1 while on the unanswered question gives
     * false, and a count of 1 while on an answered question gives true.
     */
    private object NextQuestionVisibilityCombiner : (Int?, QuizQuestion?) -> Boolean {
        override fun invoke(numUnansweredQuestions: Int?, currentQuestion: QuizQuestion?): Boolean =
            numUnansweredQuestions != null && (numUnansweredQuestions > 1 || numUnansweredQuestions > 0 && currentQuestion != null && currentQuestion.isAnswered)
    }

    private object ButtonsEnabledCombiner : (Boolean?, Throwable?) -> Boolean {
        /**
         * A null loading value counts as not finished, so the buttons stay disabled until loading
         * is exactly false and no error is set.
         */
        override fun invoke(loading: Boolean?, networkError: Throwable?) = loading == false && networkError == null
    }

    private class LiveDataObserverAdapter<T>(private val function: (T) -> Unit) : Observer<T> {
        override fun onChanged(value: T) {
            function(value)
        }

        /**
         * Equality is based on the wrapped function, so two adapters around the same lambda count
         * as the same observer.
         */
        override fun equals(other: Any?): Boolean = other is LiveDataObserverAdapter<*> && function == other.function

        override fun hashCode() = function.hashCode()

    }

    private class QuestionSelectionObserver(private val data: LiveData<Boolean?>, private val viewModel: QuizViewModel, private val view: View, private val question: QuizQuestion): Observer<Boolean?> {
        /**
         * Acts only on true and then removes itself. The false it posts afterwards is therefore
         * never handled by it.
         */
        override fun onChanged(value: Boolean?) {
            if (value == true) {
                viewModel.setCurrentQuestion(view, question)
                viewModel._showSelectedQuestion.postValue(false)
            }
            if(value == true) data.removeObserver(this)
        }
    }

    private class SkipQuestionObserver (private val data: LiveData<Boolean?>, private val viewModel: QuizViewModel) : Observer<Boolean?> {
        override fun onChanged(value: Boolean?) {
            if (value == true) {
                viewModel.goToNextQuestion()
                viewModel._showSelectedQuestion.postValue(false)
            }
            if(value == true) data.removeObserver(this)
        }
    }

    /**
     * Looks for the first unanswered question after the current one, then wraps round to the first
     * one before it. For example, with 5 questions, the current one 3 and only question 1
     * unanswered, it picks 1.
     */
    fun goToNextQuestion() {
        val currentQuestionNumber = currentQuestionOrderNumber.value ?: 0L
        updateTimerForQuestion(currentQuestionNumber)
        val nextQuestion = questionsList.firstOrNull { it.isAnswered.not() && it.orderNumber > currentQuestionNumber }
            ?: questionsList.firstOrNull { it.isAnswered.not() && it.orderNumber < currentQuestionNumber }

        // If every question is answered, the screen starts at the first question when none was
        // selected, or stays on the current one. questionsList is non-empty whenever onQuizLoaded
        // calls this.
        if (nextQuestion != null) {
            currentQuestionOrderNumber.postValue(nextQuestion.orderNumber)
            startTimerForQuestion(nextQuestion.orderNumber)
        } else {
            //if began from top, restart on top question
            if (currentQuestionNumber == 0L) {
                currentQuestionOrderNumber.postValue(questionsList[0].orderNumber)
            } else if (currentQuestionNumber > 0L) {
                currentQuestionOrderNumber.postValue(currentQuestionNumber)
                startTimerForQuestion(currentQuestionNumber)
            }
        }
        translateLanguageChecked.postValue(false)
        _updateAnswerMode.postValue(false)
    }

    // sends the stored guess of the current question to the server
    fun saveQuizGuess(isCompleteGuess: Boolean) {
        // Does nothing without a current question or a stored guess. After sending, guessJson is
        // cleared so the same guess is not sent twice.
        val question = currentQuestionValue() ?: return
        hideKeyboard()
        if (guessJson != null) {
            val json = guessJson ?: return
            json.addProperty(QUIZ_ID, activeQuiz.value?.quizId)
            json.addProperty(QUIZ_QUESTION_ID, question.quizQuestionId)
            json.addProperty(GUESS_WAS_COMPLETE, isCompleteGuess)
            json.addProperty(
                RECORDED_SECONDS_SPENT,
                getSecondsSpentOnQuestion(question.orderNumber)
            )
            netLoading.value = true
            webViewLoading.value = true
            quizRepository.submitAnswer(json, { onQuizGuessSaved(question, it) }, { onQuizGuessSaveError(it) })
            guessJson = null
        }
    }
}
