/*
 * Ignores modelClass and always returns a new QuizEndPopupViewModel cast to T, so it serves only
 * that type.
 */
package com.talteto.ixlmath.quizzes

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import javax.inject.Inject

class QuizEndPopupViewModelFactory @Inject
constructor() : ViewModelProvider.NewInstanceFactory() {
    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        return QuizEndPopupViewModel() as T
    }
}
