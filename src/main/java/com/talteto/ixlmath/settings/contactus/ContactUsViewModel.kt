/*
 * Holds the contact form's editable fields as Compose state, seeded from stored user settings, and
 * hands a submission to the repository. The UI edits fields through the update methods and signals
 * a submit tap through onSubmitEvent. Sending is a separate call to sendContactUsRequest, which
 * reads the field values as they are at that moment. Results come back from the repository as
 * networkError and contactUsSuccess.
 */
package com.talteto.ixlmath.settings.contactus

import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.talteto.ixlmath.customcomponent.ConsumableEvent
import com.talteto.ixlmath.settings.UserSettings
import com.talteto.ixlmath.usermodel.UserProfile
import com.talteto.ixlmath.util.DistinctMediatorLiveData
import com.talteto.ixlmath.util.LifecycleViewModel

class ContactUsViewModel(
    sharedPreferencesHelper: UserSettings,
    private val contactUsRepository: ContactUsRepository,

) : LifecycleViewModel() {
    /**
     * Nullable because the stored account type may give no role name; while it is null,
     * sendContactUsRequest sends nothing.
     */
    var role: String? by mutableStateOf(UserProfile.getAccountRoleName(sharedPreferencesHelper.accountType))
        private set

    var name: String by mutableStateOf(sharedPreferencesHelper.contactFullName)
        private set

    var username: String by mutableStateOf(sharedPreferencesHelper.username)
        private set

    var email: String by mutableStateOf(sharedPreferencesHelper.email)
        private set

    var phone: String by mutableStateOf(sharedPreferencesHelper.phone)
        private set

    /**
     * Area and description start empty each time the view model is created, unlike the fields
     * seeded from settings.
     */
    var area: String by mutableStateOf("")
        private set

    var description: String by mutableStateOf("")
        private set

    val submitEnabled: MutableLiveData<Boolean> = MutableLiveData(true)

    private val _onSubmitEvent = MutableLiveData<ConsumableEvent<Boolean>>()
    val onSubmitEvent: LiveData<ConsumableEvent<Boolean>>
        get() = _onSubmitEvent

    /**
     * Both flags are recomputed from role on every read, so updateRole changes them at once.
     */
    val isParent: Boolean
        get() = UserProfile.isParentRole(role)

    val isStudent: Boolean
        get() = UserProfile.isStudentOrChildRole(role)

    /**
     * Only posts the flag as a new ConsumableEvent on onSubmitEvent; it neither sends the request
     * nor touches submitEnabled.
     */
    fun onSubmitClicked(enabled: Boolean) {
        _onSubmitEvent.value = ConsumableEvent(enabled)
    }

    val networkError = DistinctMediatorLiveData(
        contactUsRepository.networkError,
    )

    val contactUsSuccess: LiveData<ConsumableEvent<Boolean>>
        get() = contactUsRepository.contactUsSuccess

    /**
     * Role is captured through let, so the non-null value passed is the same one that was checked.
     */
    fun sendContactUsRequest() {
        role?.let {
            contactUsRepository.sendContactUsRequest(
                name = name,
                role = it,
                username = username,
                email = email,
                phone = phone,
                problemArea = area,
                problemDescription = description,
            )
        }
    }

    fun updateName(input: String) {
        name = input
    }

    fun updateUsername(input: String) {
        username = input
    }

    fun updateEmail(input: String) {
        email = input
    }

    fun updatePhone(input: String) {
        phone = input
    }

    fun updateArea(selection: String) {
        area = selection
    }

    fun updateDescription(input: String) {
        description = input
    }

    fun updateRole(selection: String) {
        role = selection
    }
}
