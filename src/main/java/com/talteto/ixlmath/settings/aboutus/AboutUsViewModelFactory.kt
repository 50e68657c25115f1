/*
 * Supplies AboutUsViewModel instances built with the injected UserSettings. The isAssignableFrom
 * check passes for AboutUsViewModel or any supertype of it, such as ViewModel; any other class
 * throws IllegalArgumentException.
 */
package com.talteto.ixlmath.settings.aboutus

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import com.talteto.ixlmath.settings.UserSettings
import javax.inject.Inject

class AboutUsViewModelFactory @Inject constructor(
  private val sharedPreferencesHelper: UserSettings
) : ViewModelProvider.Factory {

  override fun <T : ViewModel> create(modelClass: Class<T>): T {
    if (modelClass.isAssignableFrom(AboutUsViewModel::class.java)) {
      @Suppress("UNCHECKED_CAST")
      return AboutUsViewModel(sharedPreferencesHelper) as T
    }
    throw IllegalArgumentException("Invalid view model type")
  }
}
