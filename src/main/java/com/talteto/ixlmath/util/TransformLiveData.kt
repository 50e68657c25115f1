package com.talteto.ixlmath.util

import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.Observer

/**
 * [TransformLiveData] can be used when a one-to-one transformation is
 * necessitated. Typical usage would be when applying a transformation to
 * [Observer.onChanged]
 */
open class TransformLiveData constructor(
    source: LiveData<Any>,
    val transform: (Any?) -> Any?
) : LiveData<Any?>(), Observer<Any?> {
    private val mediator: MediatorLiveData<Any?> = MediatorLiveData()

    /**
     * Observing the mediator forever keeps it active, so source updates reach onChanged even with
     * no outside observers.
     */
    init {
        mediator.addSource(source, this)
        mediator.observeForever(this)
    }

    override fun onChanged(value: Any?) {
        val transformedValue = transform(value)
        // setValue must run on the main thread.
        setValue(transformedValue)
    }
}
