/*
 * Builds QuizViewModel for a ViewModelProvider from the constructor-injected repository and two
 * member-injected dependencies; member injection must finish before create runs, or the lateinit
 * fields throw.
 */
package com.talteto.ixlmath.quizzes.viewmodel

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import com.talteto.ixlmath.obveLin.SkillRepository
import com.talteto.ixlmath.settings.UserSettings
import javax.inject.Inject

class QuizViewModelFactory @Inject constructor(private val quizRepository: QuizRepository) : ViewModelProvider.Factory {

    @Inject
    lateinit var sharedPreferencesHelper: UserSettings

    @Inject
    lateinit var skillProvider: SkillRepository

    @Suppress("UNCHECKED_CAST")
    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        // Passes for QuizViewModel or any of its supertypes, such as ViewModel itself; any other
        // class is rejected.
        if (!modelClass.isAssignableFrom(QuizViewModel::class.java)) {
            throw IllegalArgumentException("Invalid view model type")
        }
        return QuizViewModel(quizRepository, sharedPreferencesHelper, skillProvider) as T
    }
}
