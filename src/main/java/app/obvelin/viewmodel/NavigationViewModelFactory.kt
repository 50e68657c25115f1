/*
 * Builds a SubjectFilterViewModel from the injected event bus and user settings for every request,
 * whatever class is asked for, so this factory serves only that one type.
 */
package app.obvelin.viewmodel

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import com.talteto.ixlmath.navigation.SubjectFilterViewModel
import com.talteto.ixlmath.settings.UserSettings
import com.squareup.otto.Bus
import javax.inject.Inject

class NavigationViewModelFactory @Inject constructor(
  private val bus: Bus,
  private val sharedPreferencesHelper: UserSettings
) : ViewModelProvider.Factory {

  override fun <T : ViewModel> create(modelClass: Class<T>): T {
    return SubjectFilterViewModel(bus, sharedPreferencesHelper) as T
  }
}
