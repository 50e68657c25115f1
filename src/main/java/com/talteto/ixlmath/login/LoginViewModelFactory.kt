/*
 * Builds LoginViewModel instances for ViewModelProvider and passes along the injected
 * ApiRepository and UserSettings.
 */
package com.talteto.ixlmath.login

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import com.talteto.ixlmath.network.ApiRepository
import com.talteto.ixlmath.settings.UserSettings
import javax.inject.Inject

class LoginViewModelFactory @Inject constructor(
    private val rxApiService: ApiRepository,
    private val sharedPreferencesHelper: UserSettings
) : ViewModelProvider.Factory {
    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        // Any requested class that LoginViewModel cannot be assigned to is rejected, so the
        // unchecked cast below holds.
        if (!modelClass.isAssignableFrom(LoginViewModel::class.java)) {
            throw IllegalArgumentException("Invalid view model type")
        }
        @Suppress("UNCHECKED_CAST")
        return LoginViewModel(rxApiService, sharedPreferencesHelper) as T
    }
}
