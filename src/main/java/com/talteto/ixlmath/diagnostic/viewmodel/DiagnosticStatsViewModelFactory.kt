/*
 * Builds DiagnosticStatsViewModel instances for ViewModelProvider from the injected settings and
 * the shared DiagnosticViewModel.
 */
package com.talteto.ixlmath.diagnostic.viewmodel

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import com.talteto.ixlmath.settings.UserSettings
import javax.inject.Inject

class DiagnosticStatsViewModelFactory @Inject constructor(
    private val sharedPreferencesHelper: UserSettings,
    private val statsRepository: DiagnosticViewModel
) : ViewModelProvider.Factory {
    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        // The unchecked cast below is guarded by this check. Any other requested class throws
        // IllegalArgumentException.
        if (modelClass.isAssignableFrom(DiagnosticStatsViewModel::class.java)) {
            @Suppress("UNCHECKED_CAST")
            return DiagnosticStatsViewModel(sharedPreferencesHelper, statsRepository) as T
        }
        throw IllegalArgumentException("Invalid view model type")
    }
}
