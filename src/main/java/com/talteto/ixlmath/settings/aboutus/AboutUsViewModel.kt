/*
 * Holds the about screen's actions as one-shot events for the activity to observe. A logo tap
 * emits the build's Git SHA string as a toast event. The privacy policy and terms taps emit a
 * DocumentType whose title and relative uri come from the companion constants. versionNumber reads
 * the version name from UserSettings on each call.
 */
package com.talteto.ixlmath.settings.aboutus

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.talteto.ixlmath.customcomponent.ConsumableEvent
import com.talteto.ixlmath.settings.UserSettings
import com.talteto.ixlmath.settings.BuildSettings
import com.talteto.ixlmath.util.LifecycleViewModel

/**
 * AboutUs - Provides the version name of the application and opens the application's
 * Privacy Policy and Terms of Service.
 */
class AboutUsViewModel(private val sharedPreferencesHelper: UserSettings) : LifecycleViewModel() {

  private val _showToastEvent = MutableLiveData<ConsumableEvent<String>>()
  private val _openActivityEvent = MutableLiveData<ConsumableEvent<DocumentType>>()

  val showToastEvent: LiveData<ConsumableEvent<String>>
    get() = _showToastEvent

  val openActivityEvent: LiveData<ConsumableEvent<DocumentType>>
    get() = _openActivityEvent

  /**
   * Each constant supplies its Document title and uri from the private companion strings.
   */
  enum class DocumentType : Document {
    TERMS_OF_SERVICE {
      override val title: String
        get() = TOS_TITLE
      override val uri: String
        get() = TOS_URI
    },
    PRIVACY_POLICY {
      override val title: String
        get() = PRIVACY_POLICY_TITLE
      override val uri: String
        get() = PRIVACY_POLICY_URI
    }
  }

  interface Document {
    val title: String
    val uri: String
  }

  /**
   * Assigning value on a MutableLiveData must happen on the main thread. Each tap sets a new
   * ConsumableEvent, and LiveData delivers every assignment, so repeated taps are delivered too.
   */
  fun onLogoClicked() {
    _showToastEvent.value = ConsumableEvent(BuildSettings.getGitSHA())
  }

  fun onPrivacyPolicyClicked() {
    _openActivityEvent.value = ConsumableEvent(DocumentType.PRIVACY_POLICY)
  }

  fun onTosClicked() {
    _openActivityEvent.value = ConsumableEvent(DocumentType.TERMS_OF_SERVICE)
  }

  fun versionNumber(): String = sharedPreferencesHelper.versionName

  companion object {
    private const val TOS_TITLE = "Terms of Service"
    private const val TOS_URI = "/api/v1/documents/tos?android=true"
    private const val PRIVACY_POLICY_TITLE = "Privacy Policy"
    private const val PRIVACY_POLICY_URI = "/api/v1/documents/privacypolicy?android=true"
  }
}
