package com.talteto.ixlmath.util

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LifecycleRegistry
import androidx.lifecycle.ViewModel

/**
 * Lifecycle-aware ViewModel that is permanently in a STARTED state until it is cleared.
 */
abstract class LifecycleViewModel : ViewModel(), LifecycleOwner {

    private val lifecycleRegistry by lazy {
        // Starts at STARTED on first access so observers bound to this owner receive updates.
        LifecycleRegistry(this).apply { currentState = Lifecycle.State.STARTED }
    }

    override val lifecycle: Lifecycle
        get() = lifecycleRegistry

    override fun onCleared() {
        // DESTROYED removes every observer registered with this owner.
        lifecycleRegistry.currentState = Lifecycle.State.DESTROYED
    }
}
