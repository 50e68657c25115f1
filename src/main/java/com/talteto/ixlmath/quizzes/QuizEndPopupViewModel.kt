/*
 * Holds the popup's display state as LiveData, which the activity sets once and the layout binds
 * to.
 */
package com.talteto.ixlmath.quizzes

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

class QuizEndPopupViewModel : ViewModel() {
    val showScore = MutableLiveData(false)

    var scorePhrase: MutableLiveData<String?> = MutableLiveData(null)
    val isCommonAssessment = MutableLiveData(false)
}
