/*
 * Merges several LiveData sources into one value. Any change in any source re-reads every source's
 * current value, in collection order, and passes that list to combineFunc.
 */
package com.talteto.ixlmath.util

import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.Observer

class CombinedLiveData<S, T>(private val collection : Collection<LiveData<S>>, private val combineFunc : (List<S>) -> T) : MediatorLiveData<T>(), Observer<S> {

    private var ready = false

    init {
        collection.forEach { addSource(it, this) }
        // Callbacks arriving while sources are being added are skipped; the single initial value
        // is set just below.
        ready = true
        setValue(combineFunc(getValues()))
    }

    private fun getValues() : List<S> {
        // A source with no value yet contributes null.
        return collection.map { it.value as S }.toList()
    }

    override fun onChanged(value: S) {
        if (!ready)
            return

        postValue(combineFunc(getValues()))
    }
}
