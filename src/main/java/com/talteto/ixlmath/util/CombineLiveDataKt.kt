package com.talteto.ixlmath.util

import androidx.lifecycle.LiveData

/**
 * Combines multiple [LiveData] sources into one [LiveData] whose value is [combineFunc] applied to their values.
 */
@Suppress("UNCHECKED_CAST")
fun <S, T> Collection<LiveData<S>>.combine(combineFunc: (list: List<S>) -> T): LiveData<T> =
    CombinedLiveData(this, combineFunc)

/**
 * Receiver forms of the top-level [combine] functions: `a.combine(b) { x, y -> }`.
 */
fun <IN1, IN2, OUT> LiveData<IN1>.combine(b: LiveData<IN2>, combiner: (IN1?, IN2?) -> OUT): LiveData<OUT> =
    com.talteto.ixlmath.util.combine(this, b, combiner)

fun <IN1, IN2, IN3, OUT> LiveData<IN1>.combine(
    b: LiveData<IN2>,
    c: LiveData<IN3>,
    combiner: (IN1?, IN2?, IN3?) -> OUT
): LiveData<OUT> = com.talteto.ixlmath.util.combine(this, b, c, combiner)

fun <IN1, IN2, IN3, IN4, OUT> LiveData<IN1>.combine(
    b: LiveData<IN2>,
    c: LiveData<IN3>,
    d: LiveData<IN4>,
    combiner: (IN1?, IN2?, IN3?, IN4?) -> OUT
): LiveData<OUT> = com.talteto.ixlmath.util.combine(this, b, c, d, combiner)
