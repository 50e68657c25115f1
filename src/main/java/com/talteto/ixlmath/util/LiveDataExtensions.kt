package com.talteto.ixlmath.util

import androidx.lifecycle.LiveData

/**
 * Converts a [LiveData] to a [ManagedLiveData] that receives every value set on the source.
 */
fun <T> LiveData<T>.toManagedLiveData(untilValue : T? = null): LiveData<T> {
    val managedLiveData = ManagedLiveData(value, untilValue)
    // Forwards with setValue, so repeats of the current value are dropped.
    observeForever { managedLiveData.setValue(it) }
    return managedLiveData
}
