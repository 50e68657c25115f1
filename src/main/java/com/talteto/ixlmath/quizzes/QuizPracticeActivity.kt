/*
 * The activity runs a quiz practice screen. It reads a quiz id from the launching intent and hands
 * it to the quiz view model. It then observes that model's live data to push questions into a web
 * view, show popups with their button actions, recolor the action bar on completion, clear
 * scratchpad drawings when the question changes and show or remove network warnings. Question
 * loads are deduplicated by a hash id kept on the view model, so a repeat of the same question and
 * answer mode only signals that rendering finished. Lifecycle overrides pause and resume the
 * per-question timer and keep the current question order number across recreation.
 */
package com.talteto.ixlmath.quizzes

import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.ViewGroup
import android.widget.TextView
import androidx.databinding.ViewDataBinding
import androidx.activity.viewModels
import androidx.core.content.ContextCompat
import androidx.lifecycle.distinctUntilChanged
import com.amazon.android.Kiwi
import com.google.gson.JsonObject
import com.talteto.ixlmath.R
import com.talteto.ixlmath.application.BasePracticeActivity
import com.talteto.ixlmath.application.error.AppError
import com.talteto.ixlmath.dagger.component.ActivityComponent
import com.talteto.ixlmath.databinding.ActivityQuizPracticeBinding
import com.talteto.ixlmath.databinding.QuizActionBarBinding
import com.talteto.ixlmath.practice.keyboard.KeyboardButton
import com.talteto.ixlmath.practice.keyboard.dynamic.DynamicKeyboardView
import com.talteto.ixlmath.practice.webview.PracticePageType
import com.talteto.ixlmath.practice.webview.WebViewFunction
import com.talteto.ixlmath.quizzes.util.KeyboardManager
import com.talteto.ixlmath.quizzes.viewmodel.QuizViewModel
import com.talteto.ixlmath.quizzes.viewmodel.QuizViewModelFactory
import com.talteto.ixlmath.util.combine
import com.talteto.ixlmath.util.launchIn
import events.LoadQuizReviewEvent
import events.PracticeDataReceivedEvent
import events.QuizPopupSeen
import javax.inject.Inject
import popup.PopupInfo
import popup.PopupType
import tracking.TrackingSource

class QuizPracticeActivity : BasePracticeActivity<ActivityQuizPracticeBinding>() {
    @Inject
    protected lateinit var quizViewModelFactory: QuizViewModelFactory
    /**
     * The view model is created on first access through the injected factory, so it must not be
     * read before injectComponent has run.
     */
    private val quizViewModel: QuizViewModel by viewModels { quizViewModelFactory }
    override fun getPracticeViewModel(): QuizViewModel = quizViewModel

    /**
     * Assigned in setupActionBarView; reading either view before onCreateWithObveLin calls it
     * throws UninitializedPropertyAccessException.
     */
    protected lateinit var quizTitle: TextView
    protected lateinit var quizExitText: TextView

    override val webViewType = PracticePageType.QUIZZES
    /**
     * Built on first access, so the binding must already be inflated by then; the keyboard view is
     * cast to DynamicKeyboardView and fails with ClassCastException if the layout holds another
     * type.
     */
    override val keyboardManager by lazy {
        KeyboardManager(
            this,
            binding.viewPracticeFooterLayout.viewDynamicKeyboardLayout.keyboard as DynamicKeyboardView,
            binding.viewPracticeFooterLayout.viewMyscriptLayout.myscript,
            binding.viewPracticeFooterLayout.viewDynamicKeyboardLayout.softKeyboardFocusTarget,
            quizViewModel,
            picassoHelper
        )
    }

    override fun injectComponent(component: ActivityComponent?){
        component?.inject(this)
    }

    override fun onCreateWithObveLin(savedInstanceState: Bundle?) {
        super.onCreateWithObveLin(savedInstanceState)

        // Without extras setQuiz is never called; with extras but no quiz id entry, getLong
        // returns 0 and that id is passed on.
        intent.extras?.let { bundle ->
            val quizId = bundle.getLong(INTENT_KEY_QUIZID)
            quizViewModel.setQuiz(quizId)
        }

        setSupportActionBar(customActionBar)

        setupActionBarView()

        // The lambda ignores the two flags and passes only the question on; they are combined in
        // so that a change to translation or answer mode re-runs this observer, and
        // distinctUntilChanged stops equal repeated flag values from doing so.
        quizViewModel.currentQuestion.combine(
            quizViewModel.translateLanguageEnabled.distinctUntilChanged(),
            quizViewModel.updateAnswerMode.distinctUntilChanged()
        ) { currentQuestion, _, _ -> currentQuestion }
            .observe(this, { question ->
                if (question != null) {
                    // Sets whether the question should be translated
                    question.isTranslated = quizViewModel.translateLanguageEnabled.value == true

                    // Example: a question with hashCode 12345 in answer mode true gives
                    // "12345true"; if only the mode flips to false the id becomes "12345false" and
                    // the page reloads, while a null mode gives "12345null".
                    val newHashId = "${question.hashCode()}${quizViewModel.updateAnswerMode.value}"
                    // A matching id means the web view already shows this content, so instead of
                    // reloading it only runs the end-of-render handling.
                    if (newHashId != quizViewModel.webViewContentHashId) {
                        quizViewModel.webViewLoading.value = true
                        quizViewModel.webViewContentHashId = newHashId
                        bus.post(PracticeDataReceivedEvent())
                        // Serialized after isTranslated is set, so the flag reaches the page; the
                        // cast assumes the question serializes to a JSON object.
                        val questionData = gson.toJsonTree(question)
                        // In update answer mode, or with no stored answer, only the question is
                        // loaded; otherwise the saved guess is loaded with it.
                        sendEventToWebView(
                            if (isOnlyQuestionShowing()) WebViewFunction.LOAD_QUIZ_QUESTION else WebViewFunction.LOAD_QUIZ_QUESTION_AND_GUESS,
                            questionData as JsonObject
                        )
                    } else {
                        webViewFinishedRendering()
                    }
                }
            })

        quizViewModel.quizSubmitted.observe(this, { scoreData ->
            if (scoreData != null) {
                // The pair's first and second values go to the end popup, and a null common
                // assessment flag counts as false; finishing afterwards also posts
                // LoadQuizReviewEvent through the finish override.
                QuizEndPopupActivity.start(this, scoreData.first, quizViewModel.isCommonAssessment.value ?: false, scoreData.second)
                finish()
            }
        })

        quizViewModel.showPopup.observe(this, { popupType ->
            if (popupType != null) {
                // Each branch returns a lambda: the outer braces are the branch body and the inner
                // ones the action. The incomplete-quiz popups call submitQuiz with true, while the
                // action bar submit button calls it with false.
                val positiveButtonFunction = when(popupType) {
                    PopupInfo.COMMON_ASSESSMENT_INCOMPLETE, PopupInfo.QUIZ_INCOMPLETE -> { { quizViewModel.submitQuiz(true) } }
                    PopupInfo.ANSWER_NOT_SUBMITTED -> { { quizViewModel.saveQuizGuess(true) } }
                    PopupInfo.ANSWER_SUBMITTED_INCOMPLETE -> { { quizViewModel.saveQuizGuess(false) } }
                    PopupInfo.ALL_QUESTIONS_ANSWERED, PopupInfo.ALL_QUESTIONS_ANSWERED_COMMON_ASSESSMENT -> { { quizViewModel.submitQuiz(true, true) } }
                    PopupInfo.QUIZ_DELETED -> { { finish() } }
                    PopupInfo.QUIZ_ENDED -> { { quizViewModel.moveToSubmittedQuiz() } }
                    PopupInfo.QUIZ_ALREADY_SUBMITTED -> { { quizViewModel.moveToSubmittedQuiz() } }
                    PopupInfo.QUIZ_ANSWER_NOT_SAVED -> { { finish() } }
                    PopupInfo.QUIZ_NOT_SUPPORTED, PopupInfo.QUIZ_BROKEN -> { { finish() } }
                    PopupInfo.QUIZ_GENERIC_ERROR -> { { } }
                }

                // Only the unsubmitted answer popup has a negative action: after a skip it clears
                // the flag and advances, and after a question selection it shows the chosen
                // question; every other popup does nothing on that button.
                val negativeButtonFunction = when (popupType) {
                    PopupInfo.ANSWER_NOT_SUBMITTED -> { {
                        if (quizViewModel.isSkip) {
                            quizViewModel.isSkip = false
                            quizViewModel.goToNextQuestion()
                        } else if (quizViewModel.isQuestionSelection) {
                            quizViewModel.setShowSelectedQuestion(true)
                        }
                    } }
                    else -> {  {} }
                }

                // This goes through the local overload, which adds the popup reset and skip reset
                // callbacks.
                showDialog(popupType.titleStringRes,  popupType.bodyStringRes, popupType.positiveAnswerStringRes, popupType.negativeAnswerStringRes,  negativeButtonFunction, positiveButtonFunction)

                //if the popup is a warning, post an event for tracking
                if (popupType.type == PopupType.WARNING){
                    bus.post(QuizPopupSeen(popupType))
                }
            }
        })

        quizViewModel.quizComplete.observe(this, { quizComplete ->
            if (quizComplete) {
                supportActionBar?.setBackgroundDrawable(ColorDrawable(resources.getColor(R.color.quiz_complete_banner_background)))
                window.statusBarColor = ContextCompat.getColor(this, R.color.quiz_complete_banner_background)
                quizTitle.setText(R.string.quiz_completed_title_text)
            } else {
                supportActionBar?.setBackgroundDrawable(ColorDrawable(resources.getColor(R.color.white)))
                window.statusBarColor = ContextCompat.getColor(this, R.color.white)
            }
        })

        quizViewModel.firebaseEvent.observe(this, { firebaseEvent ->
            bus.post(firebaseEvent)
        })

        // A LiveData observer also receives the current value when it starts, so the drawings are
        // cleared once on start and then only when the order number actually changes.
        quizViewModel.currentQuestionOrderNumber.distinctUntilChanged().observe(this, {
            scratchpad?.clearDrawings()
        })

        // A non-null error shows a warning in the practice container and marks the model as
        // errored; null clears that state and removes the warning.
        quizViewModel.networkError.observe(this, { appError ->
            if (appError != null) {
                handleNetworkErrors(R.id.practice_warning_fragment_container, appError, supportFragmentManager)
                quizViewModel.setErrorState()
            } else {
                quizViewModel.removeErrorState()
                removeWarningFragment()
            }
        })
    }

    override fun onAdvanceButtonPressed(advanceType: KeyboardButton?) {
        // NEXT moves focus within the page; any other button, including null, asks the page for
        // the guess.
        if (advanceType == KeyboardButton.NEXT) {
            sendEventToWebView(WebViewFunction.CYCLE_FOCUS)
        } else {
            sendEventToWebView(WebViewFunction.GET_GUESS)
        }
    }

    override fun submit() {
        // The flag is set before the base submit runs, so it is already true when that flow
        // reaches the view model.
        quizViewModel.isSaveAnswer = true
        super.submit()
    }
    
    override fun onRestoreInstanceState(savedInstanceState: Bundle) {
        // The key is present only when onSaveInstanceState found a non-null order number, and the
        // value is set before the base restore runs.
        if (savedInstanceState.containsKey(BUNDLE_KEY_QUIZ_QUESTION)) {
            quizViewModel.currentQuestionOrderNumber.value = savedInstanceState.getLong(
                BUNDLE_KEY_QUIZ_QUESTION
            )
        }
        super.onRestoreInstanceState(savedInstanceState)
    }

    override fun onPause() {
        Kiwi.onPause(this)
        super.onPause()
        // The timer pauses after the base onPause and, in onResume, restarts after the base
        // onResume.
        quizViewModel.pauseTimerForCurrentQuestion()
    }

    override fun onResume() {
        Kiwi.onResume(this)
        super.onResume()
        quizViewModel.resumeTimerForCurrentQuestion()
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        // Nothing is written for a null order number, which is why the restore checks containsKey.
        quizViewModel.currentQuestionOrderNumber.value?.let { outState.putLong(BUNDLE_KEY_QUIZ_QUESTION, it) }
    }

    override fun finish() {
        // The back button, popup actions and submission all exit through here, so each of them
        // posts this event.
        bus.post(LoadQuizReviewEvent())
        super.finish()
    }

    override fun inflateViewBinding(): ActivityQuizPracticeBinding {
        val binding = ActivityQuizPracticeBinding.inflate(layoutInflater)
        // The same view model instance is bound into the root, footer and scratchpad layouts.
        binding.viewModel = quizViewModel
        binding.viewPracticeFooterLayout.quizViewModel = quizViewModel
        binding.viewScratchpadButtonsLayout.basePracticeViewModel = quizViewModel

        return binding
    }

    override fun setupToolbarBinding(binding: ViewDataBinding) {
        customActionBar = (binding as ActivityQuizPracticeBinding).customToolbar.toolbar
    }

    protected override fun setupProgressBarBinding(binding: ActivityQuizPracticeBinding) {
        // The quiz screen sets progressBar to null instead of binding one.
        progressBar = null
    }

    override val webViewContainer: ViewGroup
        get() = binding.webviewContainer

    override val sourceForTracking: TrackingSource
        get() = TrackingSource.QUIZZES

    companion object {
        const val INTENT_KEY_QUIZID = "QUIZ_ID"
        const val BUNDLE_KEY_QUIZ_QUESTION = "QUIZ_QUESTION"
        const val TAG = "QuizPracticeActivity"
    }

    private fun setupActionBarView() {
        // The title and exit text views are kept for the completion observer, and lifecycleOwner
        // lets the action bar bindings follow live data.
        QuizActionBarBinding.bind(setupActionBarCustomView(R.layout.view_quiz_action_bar)).apply {
            viewModel = quizViewModel
            lifecycleOwner = this@QuizPracticeActivity
            actionBarQuizBackButton.setOnClickListener{ finish() }
            actionBarQuizSubmitButton.setOnClickListener{ quizViewModel.submitQuiz(false) }
            quizTitle = actionBarQuizTitle
            quizExitText = actionBarQuizExitText
        }
    }

    /**
     * With only the question showing it requests the guess from the page; otherwise it switches to
     * showing the selected question.
     */
    fun checkForAdvance() {
        launchIn {
            if (isOnlyQuestionShowing()) {
                sendEventToWebView(WebViewFunction.GET_GUESS)
            }  else {
                quizViewModel.setShowSelectedQuestion(true)
            }
        }
    }

    /**
     * Wraps the base showDialog, adding one callback that resets the view model popup and hides
     * the keyboard, and another that clears the skip and question selection flags.
     */
    private fun showDialog(
        titleStringRes: Int,
        bodyStringRes: Int,
        positiveStringRes: Int,
        negativeStringRes: Int?,
        negativeButtonFunction: () -> Unit,
        positiveButtonFunction: () -> Unit
    ) {
        val resetPopup = {
            quizViewModel.resetShowPopup()
            hideKeyboard()
        }

        val resetSkip = {
            quizViewModel.isSkip = false
            quizViewModel.isQuestionSelection = false
        }

        showDialog(titleStringRes, bodyStringRes, positiveStringRes, negativeStringRes, negativeButtonFunction, positiveButtonFunction, resetPopup, resetSkip)
    }

    fun isOnlyQuestionShowing(): Boolean {
        // A null current question also counts as true, because its stored answer then reads as
        // null.
        return quizViewModel.updateAnswerMode.value == true || quizViewModel.currentQuestion.value?.savedQuestionResultModel?.storedAnswer == null
    }

    /**
     * After the base retry handling, the whole quiz is reloaded.
     */
    override fun onWarningFragmentRetryButtonClicked(error: AppError?): Boolean {
        super.onWarningFragmentRetryButtonClicked(error)
        quizViewModel.reloadQuiz()
        return true
    }
}
