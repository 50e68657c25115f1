/*
 * Creates either an ObveLinViewModel or a SkillTreeViewModel from one shared set of injected
 * dependencies: controller, skill repository, settings and crash reporter. It rejects any other
 * requested class.
 */
package app.obvelin.viewmodel

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import com.google.firebase.crashlytics.FirebaseCrashlytics
import com.talteto.ixlmath.obveLin.ObveLinController
import com.talteto.ixlmath.obveLin.SkillRepository
import com.talteto.ixlmath.settings.UserSettings
import javax.inject.Inject

class ObveLinViewModelFactory @Inject constructor(
  private val obveLinController: ObveLinController,
  private val sharedPreferencesHelper: UserSettings,
  private val skillProvider: SkillRepository,
  private val crashlytics: FirebaseCrashlytics
) : ViewModelProvider.Factory {

  override fun <T : ViewModel> create(modelClass: Class<T>): T {
    return when {
      // isAssignableFrom also matches supertypes, so asking for plain ViewModel yields a
      // ObveLinViewModel because this branch is checked first.
      modelClass.isAssignableFrom(ObveLinViewModel::class.java) ->
        ObveLinViewModel(
          obveLinController,
          sharedPreferencesHelper,
          skillProvider,
          crashlytics
        ) as T
      // SkillTreeViewModel takes no crash reporter, and it receives its repository and settings
      // arguments in a different order from ObveLinViewModel.
      modelClass.isAssignableFrom(SkillTreeViewModel::class.java) ->
        SkillTreeViewModel(
          obveLinController, skillProvider, sharedPreferencesHelper
        ) as T
      else -> throw IllegalArgumentException("Invalid view model type")
    }
  }
}
