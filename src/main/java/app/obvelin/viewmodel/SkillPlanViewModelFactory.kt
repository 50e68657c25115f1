/*
 * Creates SkillPlanViewModel instances, which need no dependencies, and throws
 * IllegalArgumentException for any class that SkillPlanViewModel cannot be assigned to.
 */
package app.obvelin.viewmodel

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import javax.inject.Inject

class SkillPlanViewModelFactory @Inject constructor() : ViewModelProvider.Factory {

  override fun <T : ViewModel> create(modelClass: Class<T>): T {
    return when {
      modelClass.isAssignableFrom(SkillPlanViewModel::class.java) -> SkillPlanViewModel() as T
      else -> throw IllegalArgumentException("Invalid view model type")
    }
  }
}
