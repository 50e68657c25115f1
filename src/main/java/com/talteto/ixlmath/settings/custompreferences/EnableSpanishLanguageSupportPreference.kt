/*
 * Shows a Spanish-translation checkbox only for editions with translated-question support; the
 * server is told of each toggle and local settings change only on success.
 */
package com.talteto.ixlmath.settings.custompreferences

import android.content.Context
import android.util.AttributeSet
import com.talteto.ixlmath.R
import com.talteto.ixlmath.dagger.component.ActivityComponent
import com.talteto.ixlmath.util.EditionAccess

class EnableSpanishLanguageSupportPreference(context: Context?, attrs: AttributeSet?) : BaseCheckBoxPreference(context, attrs) {

    override fun injectComponent(component: ActivityComponent) {
        component.inject(this)
    }

    override fun onCreate() {
        // Unsupported editions hide the preference and return early, so no title, listener or
        // layout is set.
        if (!EditionAccess.hasTranslatedQuestionSupport(sharedPreferencesHelper.ixlEdition)) {
            isVisible = false
            return
        }

        setTitle(R.string.settings_spanish_language_support_title)
        setChecked(sharedPreferencesHelper.isManualLanguageTranslationEnabled)

        // The checkbox stays disabled while the request runs, blocking repeat toggles;
        // doOnTerminate re-enables it after success or error.
        setOnPreferenceChangeListener { _, newValue ->
            isEnabled = false
            // Any value whose text is not "true", ignoring case, becomes false.
            val enableSpanishLanguageSupport = newValue.toString().toBoolean()
            apiService.setEnableMathInSpanish(enableSpanishLanguageSupport).doOnTerminate {
                isEnabled = true
            }.subscribe({ result ->
                sharedPreferencesHelper.setIsSpanishTranslationEnabled(enableSpanishLanguageSupport)
                setChecked(enableSpanishLanguageSupport)

            }, { callback.handleNetworkError(it)})
            // The checked state is only updated once the server accepts the change.
            false
        }
        // Hidden preferences never reach this line and keep their default layout.
        layoutResource = R.layout.preference_checkbox_no_left_margin
    }
}
