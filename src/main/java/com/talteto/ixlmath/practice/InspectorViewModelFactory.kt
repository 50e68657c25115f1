package com.talteto.ixlmath.practice

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import javax.inject.Inject

class InspectorViewModelFactory @Inject constructor(): ViewModelProvider.Factory {
    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        // Only PracticeTabsViewModel or a supertype of it is accepted; any other class throws.
        if (modelClass.isAssignableFrom(PracticeTabsViewModel::class.java)) {
            @Suppress("UNCHECKED_CAST")
            return PracticeTabsViewModel() as T
        }
        throw IllegalArgumentException("Invalid view model type")
    }
}
