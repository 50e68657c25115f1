/*
 * Builds the view models for the diagnostic arena screens and hands each one the same injected
 * DiagnosticArenaViewModel as its repository. create tests the requested class against each known
 * type in a fixed order and constructs the first match. Only the calculator view model also gets
 * the web view provider, settings, bus and crash reporter. Any other class throws.
 */
package com.talteto.ixlmath.diagnostic.viewmodel

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import com.google.firebase.crashlytics.FirebaseCrashlytics
import com.talteto.ixlmath.customcomponent.calculator.CalculatorWebViewProvider
import com.talteto.ixlmath.settings.UserSettings
import com.squareup.otto.Bus
import javax.inject.Inject

class ArenaViewModelFactory @Inject constructor(
        private val arenaRepository: DiagnosticArenaViewModel,
        private val calculatorWebViewCache: CalculatorWebViewProvider,
        private val sharedPreferencesHelper: UserSettings,
        private val bus: Bus,
        private val crashlytics: FirebaseCrashlytics
) : ViewModelProvider.Factory {

    /**
     * The unchecked cast holds because each branch builds an instance of the very class it tested,
     * and an unknown class throws IllegalArgumentException instead of returning something of the
     * wrong type.
     */
    @Suppress("UNCHECKED_CAST")
    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        // isAssignableFrom also matches supertypes, so order matters: a request for
        // ViewModel::class.java passes the first test and yields an ArenaViewModel.
        return when {
            modelClass.isAssignableFrom(ArenaViewModel::class.java) ->
                ArenaViewModel(arenaRepository)
            modelClass.isAssignableFrom(QuestionChoiceViewModel::class.java) ->
                QuestionChoiceViewModel(arenaRepository)
            modelClass.isAssignableFrom(PracticeQuestionViewModel::class.java) ->
                PracticeQuestionViewModel(arenaRepository)
            modelClass.isAssignableFrom(CrunchingDataViewModel::class.java) ->
                CrunchingDataViewModel(arenaRepository)
            modelClass.isAssignableFrom(StatsHighlightViewModel::class.java) ->
                StatsHighlightViewModel(arenaRepository)
            modelClass.isAssignableFrom(CalculatorViewModel::class.java) ->
                CalculatorViewModel(arenaRepository, calculatorWebViewCache, sharedPreferencesHelper, bus, crashlytics)
            else -> throw IllegalArgumentException("Invalid view model type")
        } as T
    }
}
