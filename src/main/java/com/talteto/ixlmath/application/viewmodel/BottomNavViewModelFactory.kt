/*
 * Creates BottomNavViewModel for ViewModelProvider; the injectable empty constructor lets the
 * dependency graph supply this factory.
 */
package com.talteto.ixlmath.application.viewmodel

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider

import javax.inject.Inject

class BottomNavViewModelFactory @Inject constructor() : ViewModelProvider.Factory {
    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        // Accepts BottomNavViewModel or any supertype of it, such as ViewModel; any other class
        // throws.
        if (!modelClass.isAssignableFrom(
                BottomNavViewModel::class.java
            )
        ) {
            throw IllegalArgumentException("Invalid view model type")
        }
        return BottomNavViewModel() as T
    }
}
