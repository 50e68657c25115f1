/*
 * Forwards values from one source but drops a value equal, by ==, to the source's previous one.
 * The first value always passes, even null.
 */
package com.talteto.ixlmath.util

import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.Observer

class DistinctMediatorLiveData<T>(source : LiveData<T>) : MediatorLiveData<T>(), Observer<T> {

    private var previousValue : T? = null
    private var previousValueSet = false

    init {
        addSource(source, this)
    }
    override fun onChanged(currentValue: T) {
        if (!previousValueSet || currentValue != previousValue) {
            setValue(currentValue)
        }
        // This tracks the last source value, whether or not it was forwarded.
        previousValue = currentValue
        previousValueSet = true
    }

    /**
     * Re-emits the current value so observers run again even though nothing changed; setValue
     * requires the main thread.
     */
    fun triggerChanged() {
        setValue(value)
    }
}
