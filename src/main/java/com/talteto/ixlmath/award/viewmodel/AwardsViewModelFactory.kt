/*
 * Creates AwardsViewModel for ViewModelProvider from dependencies supplied by injection. Any other
 * requested class is rejected with IllegalArgumentException.
 */
package com.talteto.ixlmath.award.viewmodel

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import com.talteto.ixlmath.obveLin.ObveLinController
import com.talteto.ixlmath.settings.UserSettings
import com.squareup.otto.Bus
import javax.inject.Inject

@Suppress("UNCHECKED_CAST")
class AwardsViewModelFactory @Inject constructor(
    private val awardsRepository: AwardsRepository,
    private val obveLinController: ObveLinController,
    private val sharedPreferencesHelper: UserSettings,
    private val bus: Bus) : ViewModelProvider.Factory {
    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        // isAssignableFrom means T is AwardsViewModel or one of its supertypes, so the unchecked
        // cast to T covered by the class's @Suppress holds.
        if (modelClass.isAssignableFrom(AwardsViewModel::class.java)) {
            return AwardsViewModel(
                    awardsRepository,
                    obveLinController,
                    sharedPreferencesHelper,
                    bus) as T
        }
        throw IllegalArgumentException("Invalid view model type")
    }
}
