/*
 * Builds EventHolderViewModel with an injected bus; a request for any other type throws.
 */
package com.talteto.ixlmath.util

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import com.squareup.otto.Bus
import javax.inject.Inject

class EventHolderViewModelFactory @Inject constructor(
  private val bus: Bus,
) : ViewModelProvider.Factory {
  override fun <T : ViewModel> create(modelClass: Class<T>): T {
    // Also true for supertypes such as ViewModel itself, which then receive an
    // EventHolderViewModel.
    if (modelClass.isAssignableFrom(EventHolderViewModel::class.java)) {
      @Suppress("UNCHECKED_CAST")
      return EventHolderViewModel(bus) as T
    }
    throw IllegalArgumentException("Invalid view model type")
  }
}
