/*
 * Holds static helpers for Spanish content: one maps a property name to the name of its translated
 * counterpart in JSON, and one decides whether a skill should show the language icon.
 */
package com.talteto.ixlmath.practice.util

import com.google.gson.JsonObject
import com.talteto.ixlmath.obveLin.model.Skill
import com.talteto.ixlmath.settings.UserSettings

class TranslationHelper {
    companion object {
        private const val TRANSLATED = "translated"

        /**
         * For "title" this reads "translatedTitle" from the source and stores it under "title"; a
         * null source or missing key adds a JSON null.
         */
        fun addTranslatedProperty(propertyName : String, sourceJson: JsonObject?, translatedJson: JsonObject) {
            translatedJson.add(propertyName, sourceJson?.get(translatedPropName(propertyName)))
        }

        fun shouldShowSpanishIcon(skill: Skill, preferences: UserSettings): Boolean {
            return skill.isSpanishTranslationAvailable  && preferences.isManualLanguageTranslationEnabled()
        }

        fun translatedPropName(propertyName: String): String {
            // An empty name is returned as is instead of becoming the bare prefix.
            if (propertyName.isEmpty()) return propertyName

            val titleCase =
                if (propertyName.isNotEmpty()) propertyName[0].titlecase() + propertyName.substring(1)
                else propertyName

            return TRANSLATED + titleCase
        }
    }
}
