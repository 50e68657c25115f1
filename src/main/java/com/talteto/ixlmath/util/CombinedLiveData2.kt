/*
 * Merges LiveData sources by registering itself as the observer of each one and recomputing
 * combine over all their current values.
 */
package com.talteto.ixlmath.util

import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.Observer

class CombinedLiveData2<T : Any?>(
    vararg sources: LiveData<T>,
    val combine: (List<T>) -> T,
) : MediatorLiveData<T?>(), Observer<T?> {

  val data: Array<out LiveData<T>> = sources

  init {
    for (source in sources) {
      addSource(source, this)
    }
  }

  @Suppress("UNCHECKED_CAST")
  override fun onChanged(t: T?) {
    // Skipped while nothing observes it; any source change recomputes from every source, including
    // sources that still hold null.
    if (hasObservers()) {
      value = combine(data.map { it.value }.toList() as List<T>)
    }
  }
}
