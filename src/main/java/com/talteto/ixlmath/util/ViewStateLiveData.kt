/*
 * Holds LiveData-to-value pairs and posts every value to its LiveData on demand; a repeated
 * LiveData keeps only its last value.
 */
package com.talteto.ixlmath.util

import androidx.lifecycle.MutableLiveData

class ViewStateLiveData(vararg pairs: Pair<MutableLiveData<*>, Any?>) {
  private val liveDataMap = mutableMapOf<MutableLiveData<*>, Any?>()

  init {
    pairs.forEach {
      liveDataMap[it.first] = it.second
    }
  }

  @Suppress("UNCHECKED_CAST")
  fun postValues() {
    for ((key: MutableLiveData<*>, value: Any?) in liveDataMap) {
      (key as MutableLiveData<Any>).postValue(value)
    }
  }
}
