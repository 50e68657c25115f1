/*
 * A dialog preference for debug connection values, whose title decides which setter on
 * sharedPreferencesHelper receives the entered text. The dialog opens with the current summary,
 * and each entered value replaces that summary.
 */
package com.talteto.ixlmath.settings.custompreferences

import android.content.Context
import android.util.AttributeSet

import com.talteto.ixlmath.R
import com.talteto.ixlmath.customcomponent.MaterialTextFieldView
import com.talteto.ixlmath.dagger.component.ActivityComponent

class DebugPreference : BaseDialogPreference {
    constructor(context: Context) : super(context)
    constructor(context: Context, attrs: AttributeSet) : super(context, attrs)

    override fun onPreferenceUpdate(newValue: String?) {
        // A null value leaves the summary and stored values untouched.
        newValue ?: return
        summary = newValue
        // The dispatch compares the displayed title with localized strings. A preference titled
        // with the base port string calls setBasePort. Any other title only updates the summary.
        when (title.toString()) {
            context.getString(R.string.server_name_title) -> sharedPreferencesHelper.setServer(newValue)
            context.getString(R.string.base_port_title) -> sharedPreferencesHelper.setBasePort(newValue)
            context.getString(R.string.https_port_title) -> sharedPreferencesHelper.setHTTPSPort(newValue)
        }
    }

    override fun getDialogTitle(): String = title.toString()
    /**
     * The summary holds the last entered value, so the dialog is pre-filled with it.
     */
    override fun getDefaultValue(): String = summary.toString()
    override fun getHint(): String = ""

    override fun onCreate(context: Context?, attrs: AttributeSet?) {}

    /**
     * Every input is accepted.
     */
    override fun validate(materialTextFieldView: MaterialTextFieldView): Boolean {
        return true
    }

    override fun injectComponent(component: ActivityComponent?) {
        component?.inject(this)
    }
}
