/*
 * Loads the quiz homepage from the repository and exposes it to the UI as LiveData flags and two
 * observable lists that the adapters render. fetchQuizHomepage clears the old model and then
 * refreshes the lists and empty flags on success, or raises the connection-error flag on failure.
 * launchQuiz fires quizOpened, then opens the end popup for submitted quizzes or the practice
 * screen for any other status.
 */
package com.talteto.ixlmath.quizzes.fragment

import android.content.Context
import android.content.Intent

import androidx.annotation.StringRes
import androidx.databinding.ObservableArrayList
import androidx.databinding.ObservableList
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData

import com.talteto.ixlmath.R
import com.talteto.ixlmath.quizzes.QuizEndPopupActivity
import com.talteto.ixlmath.quizzes.QuizPracticeActivity
import com.talteto.ixlmath.quizzes.model.CompletedQuizModel
import com.talteto.ixlmath.quizzes.model.QuizHomepageModel
import com.talteto.ixlmath.quizzes.model.QuizModel
import com.talteto.ixlmath.quizzes.viewmodel.QuizRepository
import com.talteto.ixlmath.util.LifecycleViewModel
import com.talteto.ixlmath.util.TriggerLiveData
import com.talteto.ixlmath.util.addAllWithLimit

import quiz.QuizDisplayType
import quiz.QuizStatus

class QuizHomepageViewModel(private val repository: QuizRepository) : LifecycleViewModel() {
    val loading = MutableLiveData(false)
    val quizOpened: TriggerLiveData = TriggerLiveData()
    private val _quizHomepageModel = MutableLiveData<QuizHomepageModel?>(null)
    val quizHomepageModel: LiveData<QuizHomepageModel?> = _quizHomepageModel
    private val _showConnectionError = MutableLiveData(false)
    /**
     * These list instances stay the same for the view model's lifetime. fetchQuizHomepage changes
     * them in place, so adapters built from the getters keep seeing current data.
     */
    private val assignedQuizModels: ObservableList<QuizModel> = ObservableArrayList()
    private val completedQuizModels: ObservableList<CompletedQuizModel> = ObservableArrayList()

    val quizCompletedEmpty: MutableLiveData<Boolean> = MutableLiveData(false)
    val quizAssignedEmpty: MutableLiveData<Boolean> = MutableLiveData(false)
    val quizShowTeacherName: MutableLiveData<Boolean> = MutableLiveData(false)

    var configurationChanged: Boolean = false

    fun fetchQuizHomepage() {
        // A call made while a request is still pending does nothing. loading is set with setValue,
        // which LiveData allows only on the main thread.
        if (loading.value == true) {
            return
        }

        loading.value = true
        // Cleared before the request so observers do not show a stale homepage while loading.
        _quizHomepageModel.value = null

        repository.getQuizHomepage(
            { response ->
                if (response != null) {
                    _showConnectionError.postValue(false)
                    _quizHomepageModel.postValue(response)
                    loading.value = false
                    // A list is rewritten only when the response list is not equal to it, so an
                    // unchanged refresh sends no list-change events.
                    if (response.assignedQuizzes != assignedQuizModels) {
                        assignedQuizModels.clear()
                        assignedQuizModels.addAll(response.assignedQuizzes)
                    }
                    if (response.completedQuizzes != completedQuizModels) {
                        completedQuizModels.clear()
                        // Only the first 50 completed quizzes are kept
                        completedQuizModels.addAllWithLimit(
                            response.completedQuizzes,
                            50
                        )
                    }
                    // The empty flags check the full response lists, not the completed list capped
                    // at 50.
                    quizCompletedEmpty.postValue(response.completedQuizzes.isEmpty())
                    quizAssignedEmpty.postValue(response.assignedQuizzes.isEmpty())
                }
            },
            { error ->
                loading.value = false
                _showConnectionError.postValue(true)
            }
        )
    }

    @StringRes
    fun getAssignedQuizCallToAction(quizModel: QuizModel): Int {
        // Only IN_PROGRESS maps to the resume label. Every other status, including SUBMITTED, gets
        // the start label.
        return if (quizModel.status === QuizStatus.IN_PROGRESS) {
            R.string.quiz_home_card_button_resume
        } else {
            R.string.quiz_home_card_button_start
        }
    }

    fun getAssignedQuizModels(): ObservableList<QuizModel> = assignedQuizModels

    fun getCompletedQuizModels(): ObservableList<CompletedQuizModel> = completedQuizModels

    fun getShowConnectionError(): LiveData<Boolean> {
        return _showConnectionError
    }

    fun launchQuiz(context: Context, quizModel: QuizModel) {
        // Fired before either branch, so observers learn of every launch no matter which screen
        // opens.
        quizOpened.fireEvent()
        when (quizModel.status) {
            QuizStatus.SUBMITTED -> {
                // The second argument is null. The flag is true only when the quiz's display type
                // is COMMON_ASSESSMENT.
                QuizEndPopupActivity.start(
                    context,
                    null,
                    quizModel.quizDisplayType === QuizDisplayType.COMMON_ASSESSMENT
                )
            }

            else -> {
                val intent = Intent(context, QuizPracticeActivity::class.java)
                // The quiz id travels under the "QUIZ_ID" extra key, so the receiving activity
                // must read that same key.
                intent.putExtra("QUIZ_ID", quizModel.quizId)
                context.startActivity(intent)
            }
        }
    }
}
