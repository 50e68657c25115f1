package com.talteto.ixlmath.practice

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import javax.inject.Inject

class InspectorViewModelFactory @Inject constructor(): ViewModelProvider.Factory {
    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        // Only PracticeViewModel2 or a supertype of it is accepted; any other class throws.
        if (modelClass.isAssignableFrom(PracticeViewModel2::class.java)) {
            @Suppress("UNCHECKED_CAST")
            return PracticeViewModel2() as T
        }
        throw IllegalArgumentException("Invalid view model type")
    }
}
