/*
 * A settings preference that lets the user choose a machine-translation language from a spinner
 * dialog. Clicking it disables the preference and fetches the language list on an IO coroutine.
 * The dialog list puts an "Off" entry first, Spanish second if the fetch returned it, and then the
 * translation targets sorted by English name. Confirming sends the chosen id to the API; on
 * success the code stores or clears the translation info in UserSettings, posts a ToggleEvent and
 * refreshes the title. The negative button, a successful save and each network failure re-enable
 * the preference.
 */
package com.talteto.ixlmath.settings.custompreferences

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.ArrayAdapter
import android.widget.Spinner
import android.widget.Toast
import com.talteto.ixlmath.R
import com.talteto.ixlmath.customcomponent.PreferenceDialogBuilder
import com.talteto.ixlmath.dagger.base.InjectingPreference
import com.talteto.ixlmath.dagger.component.ActivityComponent
import com.talteto.ixlmath.databinding.PreferenceSpinnerBinding
import com.talteto.ixlmath.network.ApiRepository
import com.talteto.ixlmath.settings.UserSettings
import com.talteto.ixlmath.settings.preferences.PreferencesFragment
import com.talteto.ixlmath.tracking.events.ToggleEvent
import com.talteto.ixlmath.usermodel.MobileTranslationInfo
import com.talteto.ixlmath.util.UiUtils
import com.talteto.ixlmath.util.launchIn
import com.squareup.otto.Bus
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers

class TranslationListDialogPreference constructor(
  context: Context,
  attributeSet: AttributeSet
) : InjectingPreference(context, attributeSet) {
  @Inject
  lateinit var bus: Bus
  @Inject
  lateinit var rxApiService: ApiRepository
  @Inject
  lateinit var sharedPreferencesHelper: UserSettings

  private val activityContext: Context = UiUtils.getActivityContext(context)
  private val callback: PreferencesFragment.FragmentHostCallbacks

  init {
    // The framework does not save this preference's value; the chosen language is kept through
    // UserSettings instead.
    isPersistent = false
    // Construction fails unless the resolved activity context implements FragmentHostCallbacks.
    if (activityContext !is PreferencesFragment.FragmentHostCallbacks) {
      throw IllegalStateException("${activityContext.toString()} must implement " +
          "${PreferencesFragment.FragmentHostCallbacks::class.java.simpleName}")
    }
    callback = activityContext as PreferencesFragment.FragmentHostCallbacks

    layoutResource = R.layout.preference_checkbox_no_left_margin
    refreshTitle()
  }

  /**
   * Shows the "enabled" title with the English language name only when a translation language is
   * set and machine translation is enabled; otherwise it shows the "disabled" title.
   */
  private fun refreshTitle() {
    val isTranslationEnabled = sharedPreferencesHelper.getTranslationLanguage().isNotBlank() &&
        sharedPreferencesHelper.isMachineTranslationEnabled()

    title = if (isTranslationEnabled) {
      context.getString(
        R.string.settings_machine_translation_support_title_enabled,
        sharedPreferencesHelper.getTranslationEnglishLanguage()
      )

    } else {
      context.getString(R.string.settings_machine_translation_support_title_disabled)
    }
  }

  private fun showDialog(list: List<MobileTranslationInfo>, offId: Int) {
    val binding = PreferenceSpinnerBinding.inflate(LayoutInflater.from(activityContext))
    val spinner: Spinner = binding.spinner
    spinner.adapter = LanguageAdapter(activityContext, list)
    // The current language is matched by languageDbInt, not by name, so the spinner opens on the
    // stored choice.
    val selectedIndex: Int = list
      .indexOfFirst { it.languageDbInt == sharedPreferencesHelper.getTranslationLanguageId() }
    spinner.setSelection(selectedIndex)

    PreferenceDialogBuilder(activityContext)
      .setTitle(R.string.settings_machine_translation_support_title_disabled)
      .setView(binding.root)
      .setNegativeButton(R.string.settings_dialog_negative_button) { _, _ ->
        isEnabled = true
      }
      .setPositiveButton(R.string.settings_dialog_positive_button) { _, _ ->
        launchIn(Dispatchers.IO) {
          // This is the row's languageDbInt, not its position, because LanguageAdapter.getItemId
          // returns the id.
          val selectedLang: Int = spinner.selectedItemId.toInt()
          rxApiService.setTranslationLanguage(selectedLang).subscribe({ _ ->
            if (selectedLang != offId) {
              val translationInfo: MobileTranslationInfo? =
                list.firstOrNull { it.languageDbInt == selectedLang }
              if (translationInfo != null) {
                sharedPreferencesHelper.setManualLanguageTranslationEnabled(translationInfo)
                bus.post(ToggleEvent(true))
              }
            } else {
              sharedPreferencesHelper.clearTranslationInfo()
              bus.post(ToggleEvent(false))
            }

            refreshTitle()
            isEnabled = true
          }, {
            Toast.makeText(
              activityContext,
              R.string.warning_no_connection_sub_title,
              Toast.LENGTH_LONG
            ).show()
            isEnabled = true
          })
        }
      }
      .show()
      .setCancelable(false)
  }

  override fun injectComponent(component: ActivityComponent) {
    component.inject(this)
  }

  override fun onClick() {
    super.onClick()
    // The preference stays disabled while the request and the dialog are open, which blocks
    // repeated clicks.
    isEnabled = false
    launchIn(Dispatchers.IO) {
      rxApiService.fetchTranslationLanguages().subscribe({ translationInfoList ->
        launchIn {
          // The first language that is not a translation target supplies the id meaning "off".
          val offId: Int = translationInfoList
            .firstOrNull { !it.isTranslationTarget }?.languageDbInt ?: 0

          // Only translation targets are listed here; the "off" source is added separately below.
          val filteredList: MutableList<MobileTranslationInfo> = translationInfoList
            .filter { it.isTranslationTarget }
            .sortedBy { it.englishName }
            .toMutableList()

          // The "Off" row carries offId. For example, if the first non-target language has id 1,
          // choosing "Off" sends 1; if there is no non-target language, it sends 0.
          filteredList.add(0, MobileTranslationInfo(
            englishName = "Off",
            languageDbInt = offId,
          ))

          // Spanish is also listed right below "Off".
          val spanishInfo: MobileTranslationInfo? = translationInfoList
            .firstOrNull { it.englishName == "Spanish" }
          if (spanishInfo != null) {
            // Index 1 places Spanish directly after "Off" and ahead of the sorted targets.
            filteredList.add(1, spanishInfo)
          }
          showDialog(filteredList, offId)
        }
      }, {
        launchIn {
          Toast.makeText(
            activityContext,
            R.string.warning_no_connection_sub_title,
            Toast.LENGTH_LONG
          ).show()
          isEnabled = true
        }
      })
    }
  }

  /**
   * Spinner rows show englishName, and each row's item id comes from the same list, so labels and
   * ids stay aligned by position.
   */
  class LanguageAdapter(
    context: Context,
    val list: List<MobileTranslationInfo>
  ) : ArrayAdapter<String>(
    context,
    android.R.layout.simple_spinner_item,
    list.map { it.englishName }
  ) {
    init {
      setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item)
    }

    override fun getItemId(position: Int): Long {
      return list[position].languageDbInt.toLong()
    }
  }
}
