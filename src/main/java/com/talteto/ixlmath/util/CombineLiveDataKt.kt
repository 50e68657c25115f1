package com.talteto.ixlmath.util

import androidx.lifecycle.LiveData

/**
 * Combines multiple [LiveData] sources into one [LiveData] whose value is [combineFunc] applied to their values.
 */
@Suppress("UNCHECKED_CAST")
fun <S, T> Collection<LiveData<S>>.combine(combineFunc: (list: List<S>) -> T): LiveData<T> =
    CombinedLiveData(this, combineFunc)
