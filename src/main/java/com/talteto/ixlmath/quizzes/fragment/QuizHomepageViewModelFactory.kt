/*
 * Creates QuizHomepageViewModel with the injected repository for any requested class. It must only
 * be used to obtain that view model type.
 */
package com.talteto.ixlmath.quizzes.fragment

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider

import com.talteto.ixlmath.quizzes.viewmodel.QuizRepository

import javax.inject.Inject

class QuizHomepageViewModelFactory @Inject constructor(private val quizRepository: QuizRepository) :
    ViewModelProvider.Factory {
    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        return QuizHomepageViewModel(quizRepository) as T
    }
}
