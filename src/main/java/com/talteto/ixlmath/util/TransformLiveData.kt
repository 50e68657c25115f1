package com.talteto.ixlmath.util

import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.Observer

/**
 * [TransformLiveData] can be used when a one-to-one transformation is
 * necessitated. Typical usage would be when applying a transformation to
 * [Observer.onChanged]
 */
open class TransformLiveData<I, O> constructor(
    source: LiveData<I>,
    val transform: (I) -> O
) : LiveData<O>(), Observer<I> {
    private val mediator: MediatorLiveData<I> = MediatorLiveData()

    /**
     * Observing the mediator forever keeps it active, so source updates reach onChanged even with
     * no outside observers.
     */
    init {
        mediator.addSource(source, this)
        mediator.observeForever(this)
    }

    override fun onChanged(value: I) {
        val transformedValue = transform(value)
        // setValue must run on the main thread.
        setValue(transformedValue)
    }
}
