/*
 * Creates SuggestedSkillsViewModel with its two injected dependencies.
 */
package com.talteto.ixlmath.suggestedSkills

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import com.talteto.ixlmath.obveLin.SkillRepository
import com.talteto.ixlmath.settings.UserSettings
import javax.inject.Inject

class SuggestedSkillsViewModelFactory @Inject constructor(
    private val skillProvider: SkillRepository,
    private val sharedPreferencesHelper: UserSettings
) :
    ViewModelProvider.Factory {
    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        // Any requested class that SuggestedSkillsViewModel cannot be assigned to throws
        // IllegalArgumentException.
        return if (modelClass.isAssignableFrom(SuggestedSkillsViewModel::class.java)) {
            SuggestedSkillsViewModel(skillProvider, sharedPreferencesHelper) as T
        } else {
            throw IllegalArgumentException("Invalid view model type")
        }
    }
}
