/*
 * Sends a Contact Us request and exposes its outcome through two LiveData fields. The user-entered
 * fields are combined with the app version, device model, OS release, locale and stored user
 * settings, and the Rx call is subscribed at once. Success emits a one-off event carrying true,
 * and failure posts the Throwable.
 */
package com.talteto.ixlmath.settings.contactus

import android.text.TextUtils
import androidx.lifecycle.MutableLiveData
import com.talteto.ixlmath.customcomponent.ConsumableEvent
import com.talteto.ixlmath.network.ApiRepository
import com.talteto.ixlmath.settings.UserSettings
import java.util.Locale
import javax.inject.Inject

class ContactUsRepository @Inject constructor(
    private val rxApiService: ApiRepository,
    private val sharedPreferencesHelper: UserSettings
) {
    /**
     * Starting at null lets observers that skip null values stay quiet until a failure occurs.
     */
    val networkError = MutableLiveData<Throwable?>(null)
    /**
     * The Boolean is wrapped in ConsumableEvent so each success can be taken once by the observer.
     */
    val contactUsSuccess = MutableLiveData<ConsumableEvent<Boolean>>()

    fun sendContactUsRequest(name: String, role: String, username: String, email: String,
                             phone: String, problemArea: String, problemDescription: String) {
        // All arguments are positional, so their order must match contactUs. The subject lists are
        // comma-joined, so ["Math","ELA"] becomes "Math,ELA". Success assigns value, which must
        // happen on the main thread. Failure uses postValue, which hands the error to the main
        // thread later.
        rxApiService.contactUs(
            name,
            role,
            username,
            email,
            phone,
            problemArea,
            sharedPreferencesHelper.versionName,
            android.os.Build.MODEL,
            android.os.Build.VERSION.RELEASE,
            Locale.getDefault().displayLanguage,
            Locale.getDefault().country,
            problemDescription,
            sharedPreferencesHelper.username,
            TextUtils.join(",", sharedPreferencesHelper.visibleSubjects),
            TextUtils.join(",", sharedPreferencesHelper.subscribedSubjectInfo),
            sharedPreferencesHelper.userDebugId)
            .subscribe({ _ ->
                contactUsSuccess.value = ConsumableEvent(true)
            }, { throwable ->
                networkError.postValue(throwable)
            })
    }
}
