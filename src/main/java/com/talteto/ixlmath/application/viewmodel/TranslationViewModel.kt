/*
 * Holds the view state for a translation banner on a practice screen, derived from a user toggle,
 * a translation mode and text pushed in from the practice web view. Setter methods post private
 * mutable values, and public LiveData combine them into visibility and activity flags for layout
 * binding. Flipping the toggle shows the machine translation banner again through the observer set
 * up at construction. Arrow taps are sent on to the hosting activity's web view.
 */
package com.talteto.ixlmath.application.viewmodel

import android.view.View
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.distinctUntilChanged
import com.talteto.ixlmath.application.BasePracticeActivity
import com.talteto.ixlmath.obveLin.model.Skill
import com.talteto.ixlmath.practice.webview.WebViewFunction
import com.talteto.ixlmath.settings.UserSettings
import com.talteto.ixlmath.util.TransformLiveData
import com.talteto.ixlmath.util.combine
import com.talteto.ixlmath.util.invert
import com.talteto.ixlmath.util.toManagedLiveData

abstract class TranslationViewModel(
  val sharedPreferencesHelper: UserSettings,
) : ScratchpadToolViewModel() {

  /**
   * Flipped by toggleTranslationBanner, and read by every derived visibility flag below.
   */
  val translateLanguageChecked = MutableLiveData(false)

  /**
   * Whether language translation is enabled.
   */
  open val translateLanguageEnabled: LiveData<Boolean> = LanguageEnabledLiveData()

  /**
   * The current skill.
   */
  open val skill: LiveData<Skill?> = SkillLiveData()

  /**
   * Only gates the phone bottom bar; the header banner ignores it.
   */
  val translationBannerArrowsVisible = MutableLiveData(true)

  private val _translationLanguageActive = MutableLiveData(false)

  private val _translationBannerError = MutableLiveData(false)

  /**
   * True while a translation is active and the banner shows no error.
   */
  val translationLanguageActive: LiveData<Boolean> =
    combine(_translationLanguageActive, _translationBannerError) { active, hasError ->
      active == true && hasError == false
    }

  /**
   * Whether translated text is shown right-to-left.
   */
  val translationBannerRTL: LiveData<Boolean> =
    RightToLeftLiveData(sharedPreferencesHelper.isLanguageTranslationRightToLeft())

  /**
   * Hides the machine translation banner; reset whenever the translate toggle changes.
   */
  val hideMachineTranslationBanner = MutableLiveData(false)

  private val _translationBannerText = MutableLiveData(
    sharedPreferencesHelper.getTranslationText()
  )

  /**
   * A posted null falls back to the stored text, so setTranslationBannerText(null, false) shows
   * the stored text and not an empty banner.
   */
  val translationBannerText = TransformLiveData(_translationBannerText) {
    it ?: sharedPreferencesHelper.getTranslationText()
  }

  private val _translationMode = MutableLiveData(AutoSubmitMode.NONE)

  val translationBannerError: LiveData<Boolean>
    get() = _translationBannerError

  val translationMode: LiveData<AutoSubmitMode>
    get() = _translationMode

  /**
   * distinctUntilChanged keeps observers from firing again when a new mode has the same showToggle
   * value as the old one.
   */
  open val translationButtonAvailable =
    TransformLiveData(_translationMode) { it.showToggle }
      .distinctUntilChanged()

  /**
   * With the toggle on and mode MANUAL this is true, which hides the header banner and the bottom
   * bar and makes translationActive false.
   */
  val manualTranslationEnabled = combine(translateLanguageChecked, _translationMode) { checked, mode ->
    checked == true && mode === AutoSubmitMode.MANUAL
  }
    .toManagedLiveData()

  /**
   * Translation header banner visible.
   *
   * Hidden while manual translation is enabled or the banner has been hidden explicitly.
   */
  val translationBannerVisible = combine(
    translateLanguageChecked,
    manualTranslationEnabled,
    hideMachineTranslationBanner,
  ) { checked, manualEnabled, hideMachineTranslationBanner ->
    checked == true && manualEnabled == false && hideMachineTranslationBanner == false
  }

  val translationActive =
    combine(
      translateLanguageChecked,
      manualTranslationEnabled,
    ) { checked, manualEnabled ->
      checked == true && manualEnabled == false
    }
      .toManagedLiveData()

  /**
   * Translation bottom bar visible.
   */
  val translationBottomBarPhoneVisible =
    combine(
      translateLanguageChecked,
      manualTranslationEnabled,
      translationBannerArrowsVisible,
    ) { checked, manualEnabled, arrowsVisible ->
      checked == true && manualEnabled == false && arrowsVisible == true
    }
      .distinctUntilChanged()

  val machineTranslationScrollHeight = MutableLiveData<Float?>(null)

  /**
   * Distinct banner visibility, starting out as true.
   */
  val machineTranslationShowingFirebase =
    translationBannerVisible
      .distinctUntilChanged()
      .toManagedLiveData(true)

  /**
   * These defaults keep only their constructor value; subclasses override the open properties to
   * supply changing data.
   */
  private class SkillLiveData : LiveData<Skill?>(null)

  private class LanguageEnabledLiveData : LiveData<Boolean>(false)

  private class RightToLeftLiveData(value: Boolean) : LiveData<Boolean>(value)

  init {
    // Only real changes of the toggle reset the hide flag, so posting the same value again keeps a
    // banner the user has hidden.
    val previousLanguage = translateLanguageChecked.distinctUntilChanged()
    previousLanguage.observe(this) {
      // Show the machine translation banner again whenever the translate toggle changes
      hideMachineTranslationBanner.value = false
    }
  }

  /**
   * Resets the banner text to the stored translation text.
   */
  fun clearTranslatedText() {
    // postValue lets this be called off the main thread; the text is applied later on the main
    // thread.
    _translationBannerText.postValue(sharedPreferencesHelper.getTranslationText())
  }

  /**
   * If the view's context is not a BasePracticeActivity, the tap is dropped without notice.
   */
  fun onTranslationBannerArrow(view: View, previous: Boolean) {
    (view.context as? BasePracticeActivity<*>)?.sendEventToWebView(
      if (previous) {
        WebViewFunction.PREV_TRANSLATION
      } else {
        WebViewFunction.NEXT_TRANSLATION
      },
    )
  }

  fun setTranslationBannerText(textValue: String?, hasError: Boolean) {
    // Every new text shows the banner again and marks translation active. If hasError is true,
    // translationLanguageActive still turns out false.
    hideMachineTranslationBanner.postValue(false)
    _translationLanguageActive.postValue(true)
    _translationBannerText.postValue(textValue)
    _translationBannerError.postValue(hasError)
  }

  fun setTranslationMode(mode: AutoSubmitMode) {
    _translationMode.postValue(mode)
  }

  fun toggleTranslationBanner(view: View) {
    // Inverting the toggle triggers the init observer, which clears hideMachineTranslationBanner.
    translateLanguageChecked.invert()
  }
}
