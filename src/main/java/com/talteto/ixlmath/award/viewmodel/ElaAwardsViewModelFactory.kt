/*
 * Creates ElaAwardsViewModel2 instances with an injected repository when a ViewModelProvider asks
 * for them.
 */
package com.talteto.ixlmath.award.viewmodel

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import javax.inject.Inject

class ElaAwardsViewModelFactory @Inject constructor(private val elaAwardsRepository: ElaAwardsRepository) : ViewModelProvider.Factory {
    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        // Passes only for ElaAwardsViewModel2 or a supertype of it, which makes the unchecked cast
        // below hold. Any other class throws IllegalArgumentException.
        if (!modelClass.isAssignableFrom(ElaAwardsViewModel2::class.java)) {
            throw IllegalArgumentException("Invalid view model type")
        }
        @Suppress("UNCHECKED_CAST")
        return ElaAwardsViewModel2(elaAwardsRepository) as T
    }
}
