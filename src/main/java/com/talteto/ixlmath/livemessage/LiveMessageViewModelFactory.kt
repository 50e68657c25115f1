/*
 * Creates a LiveMessageViewModel with the injected repository whenever the requested class is
 * assignable from it. Every other class gets an IllegalArgumentException.
 */
package com.talteto.ixlmath.livemessage

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import javax.inject.Inject

class LiveMessageViewModelFactory @Inject constructor(
    private val liveMessageProvider: LiveMessageRepository
) : ViewModelProvider.Factory {

    @Suppress("UNCHECKED_CAST")
    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        if (modelClass.isAssignableFrom(LiveMessageViewModel::class.java)) {
            return LiveMessageViewModel(liveMessageProvider) as T
        }
        throw IllegalArgumentException("Invalid view model type")
    }
}
