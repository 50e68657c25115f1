/*
 * Builds ContactUsViewModel for a ViewModelProvider, passing along the injected settings and
 * repository; any other requested class is rejected with IllegalArgumentException.
 */
package com.talteto.ixlmath.settings.contactus

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import com.talteto.ixlmath.settings.UserSettings
import javax.inject.Inject

class ContactUsViewModelFactory @Inject constructor(
    private val sharedPreferencesHelper: UserSettings,
    private val contactUsRepository: ContactUsRepository,
) : ViewModelProvider.Factory {

    @Suppress("UNCHECKED_CAST")
    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        // isAssignableFrom also lets a request for a supertype pass, e.g. asking for
        // ViewModel::class.java yields a ContactUsViewModel cast to ViewModel.
        if (!modelClass.isAssignableFrom(ContactUsViewModel::class.java)) {
            throw IllegalArgumentException("Invalid view model type")
        }

        return ContactUsViewModel(
            sharedPreferencesHelper = sharedPreferencesHelper,
            contactUsRepository = contactUsRepository,
        ) as T
    }
}
