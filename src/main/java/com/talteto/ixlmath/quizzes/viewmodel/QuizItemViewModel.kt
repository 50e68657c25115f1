/*
 * Per-cell state for one quiz question: its number, its question and a selected flag. Selection is
 * not observed, so updateSelected must be called after question changes.
 */
package com.talteto.ixlmath.quizzes.viewmodel

import androidx.lifecycle.MutableLiveData
import com.talteto.ixlmath.quizzes.model.QuizQuestion
import com.talteto.ixlmath.util.LifecycleViewModel

class QuizItemViewModel(val quizViewModel: QuizViewModel) : LifecycleViewModel() {
    val isSelected = MutableLiveData<Boolean>(false)
    val question = MutableLiveData<QuizQuestion?>(null)
    val number = MutableLiveData<Int>(0)

    fun updateSelected() {
        // A null question is never selected, even when the current question is also null.
        isSelected.value = (question.value != null
                && question.value == quizViewModel.currentQuestion.value)
    }
}
