/*
 * Builds InSkillRecsViewModel from two field-injected dependencies, which must be injected before
 * create runs. create ignores modelClass and always returns an InSkillRecsViewModel cast to T.
 */
package com.talteto.ixlmath.practice.activity

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import com.talteto.ixlmath.obveLin.SkillRepository
import com.talteto.ixlmath.settings.UserSettings
import javax.inject.Inject

class InSkillRecsViewModelFactory @Inject constructor() : ViewModelProvider.NewInstanceFactory() {

    @Inject
    protected lateinit var sharedPreferencesHelper: UserSettings

    @Inject
    protected lateinit var skillProvider: SkillRepository

    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        return InSkillRecsViewModel(
            skillProvider,
            sharedPreferencesHelper
        ) as T
    }
}
