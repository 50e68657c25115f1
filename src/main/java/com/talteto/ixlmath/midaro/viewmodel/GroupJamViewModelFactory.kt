/*
 * Builds the MidaRo view models from injected dependencies. GroupJamViewModel2 gets all six,
 * MidaRoCheckViewModel gets only the GroupJamViewModel, and any other requested class throws
 * IllegalArgumentException.
 */
package com.talteto.ixlmath.midaro.viewmodel

import android.content.Context
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import com.google.gson.Gson
import com.talteto.ixlmath.obveLin.SkillRepository
import com.talteto.ixlmath.midaro.MidaRoSocketHandler
import com.talteto.ixlmath.settings.UserSettings
import javax.inject.Inject

class GroupJamViewModelFactory @Inject constructor(
    private val context: Context,
    private val groupJamRepository: GroupJamViewModel,
    private val groupJamProvider: MidaRoSocketHandler,
    private val skillProvider: SkillRepository,
    private val sharedPreferencesHelper: UserSettings,
    private val gson: Gson,
) : ViewModelProvider.Factory {
    /**
     * Each cast matches its branch's isAssignableFrom check, which holds when the requested class
     * is the built class or one of its supertypes.
     */
    @Suppress("UNCHECKED_CAST")
    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        return when {
            // Checked first, so a request for a supertype of both classes gets GroupJamViewModel2.
            modelClass.isAssignableFrom(GroupJamViewModel2::class.java) -> {
                GroupJamViewModel2(
                    context,
                    groupJamRepository,
                    groupJamProvider,
                    skillProvider,
                    sharedPreferencesHelper,
                    gson
                ) as T
            }

            modelClass.isAssignableFrom(MidaRoCheckViewModel::class.java) -> {
                MidaRoCheckViewModel(groupJamRepository) as T
            }

            else -> throw IllegalArgumentException("Invalid view model type")
        }
    }
}
