/*
 * Builds the benchmark and calculator view models for one subject, taking every dependency as a
 * plain constructor argument. Both products share the same DiagnosticApiClient. The calculator
 * view model receives it where ArenaViewModelFactory passes its arena object. Any other requested
 * class throws IllegalArgumentException.
 */
package com.talteto.ixlmath.diagnostic.viewmodel

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import com.google.firebase.crashlytics.FirebaseCrashlytics
import com.talteto.ixlmath.customcomponent.calculator.CalculatorWebViewProvider
import com.talteto.ixlmath.obveLin.model.Subject
import com.talteto.ixlmath.settings.UserSettings
import com.squareup.otto.Bus

class DiagnosticViewModelFactory(
        private val sharedPreferencesHelper: UserSettings,
        private val calculatorWebViewCache: CalculatorWebViewProvider,
        private val benchmarkArenaRepository: DiagnosticApiClient,
        private val statsRepository: DiagnosticViewModel,
        private val bus: Bus,
        private val crashlytics: FirebaseCrashlytics,
        private val subject: Subject
) : ViewModelProvider.Factory {

    /**
     * The cast is sound because each branch returns the type it tested. Because supertypes match
     * too, a request for plain ViewModel gets a BenchmarkViewModel.
     */
    @Suppress("UNCHECKED_CAST")
    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        return when {
            modelClass.isAssignableFrom(BenchmarkViewModel::class.java) ->
                BenchmarkViewModel(sharedPreferencesHelper, benchmarkArenaRepository, statsRepository, subject)
            modelClass.isAssignableFrom(CalculatorViewModel::class.java) ->
                CalculatorViewModel(benchmarkArenaRepository, calculatorWebViewCache, sharedPreferencesHelper, bus, crashlytics)
            else -> throw IllegalArgumentException("Invalid view model type")
        } as T
    }
}
