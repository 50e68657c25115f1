package com.talteto.ixlmath.util

import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.Observer

class DistinctMediatorLiveData(source : LiveData<Any?>) : MediatorLiveData<Any?>(), Observer<Any?> {

    private var previousValue : Any? = null
    private var previousValueSet = false

    init {
        addSource(source, this)
    }
    override fun onChanged(currentValue: Any?) {
        // The flag lets the first value pass even when it is null.
        if (!previousValueSet || currentValue != previousValue) {
            setValue(currentValue)
        }
        previousValue = currentValue
        previousValueSet = true
    }

    fun triggerChanged() {
        // Re-emits the current value, bypassing the distinct check.
        setValue(value)
    }
}
