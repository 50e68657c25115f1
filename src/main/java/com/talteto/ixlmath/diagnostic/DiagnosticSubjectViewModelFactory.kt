/*
 * Builds DiagnosticSubjectViewModel instances for a ViewModelProvider, passing in the injected
 * locale manager. A requested class that is neither DiagnosticSubjectViewModel nor one of its
 * supertypes makes create throw IllegalArgumentException.
 */
package com.talteto.ixlmath.diagnostic

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import com.talteto.ixlmath.util.LocaleEditionManager
import javax.inject.Inject

class DiagnosticSubjectViewModelFactory @Inject constructor(val localizationUtil: LocaleEditionManager) : ViewModelProvider.Factory{
    @Suppress("UNCHECKED_CAST")
    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        if (modelClass.isAssignableFrom(DiagnosticSubjectViewModel::class.java)) {
            return DiagnosticSubjectViewModel(localizationUtil) as T
        }
        throw IllegalArgumentException("Invalid view model type")
    }
}
