/*
 * Works out keyboard heights for phones and tablets, chooses the MyScript configuration string and
 * strips error entries from MyScript JSON. Heights are read from the application context's
 * resources at each call, so they follow the configuration current at that moment.
 * removeErrorsFromConvertedJSON parses the text and walks it recursively, with the private object
 * and array helpers calling each other. They build new containers instead of editing the input.
 */
package com.talteto.ixlmath.util

import android.content.Context
import android.content.res.Configuration
import android.content.res.Resources
import com.google.firebase.crashlytics.FirebaseCrashlytics
import com.talteto.ixlmath.R
import com.talteto.ixlmath.practice.keyboard.dynamic.KeyboardDefinition
import com.talteto.ixlmath.practice.keyboard.myscript.KeyboardGrammar
import org.json.JSONArray
import org.json.JSONObject

class KeyboardHelper (activityContext: Context) {
    /**
     * The application context is kept so that no activity is held by this helper.
     */
    private val context = activityContext.applicationContext

    /**
     * These are fractions of the screen height used on phones only.
     */
    private val KEYBOARD_HEIGHT_RATIO_FOR_PHONE_PORTRAIT = 0.33f
    private val KEYBOARD_HEIGHT_RATIO_FOR_PHONE_LANDSCAPE = 0.4f


    private fun isPhone(): Boolean {
        return context.resources.getBoolean(R.bool.is_phone)
    }

    private fun isPortrait(): Boolean {
        return context.applicationContext.resources.configuration.orientation == Configuration.ORIENTATION_PORTRAIT
    }

    /**
     * Indices are kept, so an element whose object held an error becomes an empty object in place
     * and the array length does not change.
     */
    private fun removeErrorsFromConvertedJSONArray(jsonArray: JSONArray): JSONArray {
        val newJsonArray = JSONArray()

        for (i in 0 until jsonArray.length()) {
            val element = jsonArray[i]
            when (element) {
                is JSONObject -> newJsonArray.put(i, removeErrorsFromConvertedJSONObject(element))
                is JSONArray -> newJsonArray.put(i, removeErrorsFromConvertedJSONArray(element))
                else -> newJsonArray.put(i, element)
            }
        }

        return newJsonArray
    }

    private val ERROR_KEY = "error"
    private fun removeErrorsFromConvertedJSONObject(jsonObject: JSONObject): JSONObject {

        val newJsonObject = JSONObject()
        //If there is an "error" value in this JSONObject, don't copy any of its values.
        if (jsonObject.has(ERROR_KEY)) {

            // The dropped object is logged to Crashlytics before it is replaced by an empty
            // object.
            FirebaseCrashlytics.getInstance().log("Removing error Myscript JSON: $jsonObject")

        } else {
            val keys = jsonObject.keys()
            while (keys.hasNext()) {
                val key = keys.next()
                val value = jsonObject[key]
                when (value) {
                    is JSONObject -> newJsonObject.put(key, removeErrorsFromConvertedJSONObject(value))
                    is JSONArray -> newJsonObject.put(key, removeErrorsFromConvertedJSONArray(value))
                    else -> newJsonObject.put(key, value)

                }
            }
        }

        return newJsonObject
    }

    fun getKeyboardHeight(): Int {
        // Phones get 0 here; their height comes from getPhoneScreenHeight instead.
        return if (isPhone()) 0 else context.resources.getDimensionPixelSize(R.dimen.myscript_height)
    }

    fun getMyscriptConfig(keyboardData: KeyboardDefinition, myscriptSetting: String): String {
        // With "default", an explicit keyboard grammar wins, otherwise one derived from the
        // keyboard data is used. Any other setting is returned unchanged.
        return if (myscriptSetting == "default") {
            if (keyboardData.hasSpecifiedGrammar()) {
                keyboardData.grammar
            } else {
                val grammar = KeyboardGrammar.getGrammarForKeyboardData(keyboardData)
                grammar.config
            }
        } else {
            myscriptSetting
        }
    }

    fun getPhoneScreenHeight(): Int {
        if (!isPhone()) {
            return 0
        }
        //Get height of the phone and multiply to the ratio of keyboard height to phone height wanted
        return (context.resources.displayMetrics.heightPixels * if (isPortrait()) KEYBOARD_HEIGHT_RATIO_FOR_PHONE_PORTRAIT else KEYBOARD_HEIGHT_RATIO_FOR_PHONE_LANDSCAPE).toInt()
    }

    fun isGrammarSetByContent(keyboardData: KeyboardDefinition, res: Resources) = keyboardData.isGrammarSetByContent(res)

    /**
     * Replaces every JSONObject that contains an "error" value with an empty JSONObject.
     *
     * @param json JSON String
     * @return json String
     */
    fun removeErrorsFromConvertedJSON(json: String): String {
        // An empty string is returned as is; any other text that is not a JSON object makes the
        // JSONObject constructor throw JSONException.
        if (json.length == 0) {
            return json
        }

        val jsonObject = JSONObject(json)
        val result = removeErrorsFromConvertedJSONObject(jsonObject)
        return result.toString()
    }
}
