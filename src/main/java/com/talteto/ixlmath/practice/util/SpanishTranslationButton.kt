/*
 * Wraps a single inflated language button whose tag records which language it currently offers,
 * and getTag is overridden to read that inner tag. A click disables the button and fades it out,
 * and only when the fade ends does it report the new language to the registered callback and swap
 * the tag and icon. The clicked flag stays set from a click until resetWasClicked is called, and
 * the button stays hidden until show is called.
 */
package com.talteto.ixlmath.practice.util

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.Button
import android.widget.RelativeLayout
import com.talteto.ixlmath.R
import com.talteto.ixlmath.databinding.SpanishButtonBinding
import com.talteto.ixlmath.util.ViewUtils

class SpanishTranslationButton : RelativeLayout {

    val spanishButton: Button
    private var callback : SwitchLanguageCallback? = null
    private var clicked: Boolean = false

    override fun getTag(): String {
        return this.spanishButton.tag as String
    }

    constructor(context: Context, attrs: AttributeSet) : super(context, attrs) {
        val binding = SpanishButtonBinding.inflate(LayoutInflater.from(context), this, true)
        spanishButton = binding.esButton

        spanishButton.setOnClickListener { onSpanishButtonClicked() }
        // At run time the button starts invisible and only appears after show; the layout editor
        // shows it so it can be previewed.
        spanishButton.visibility = if (isInEditMode) View.VISIBLE else View.INVISIBLE
    }

    fun hide(fadeDuration: Int = 0) {
        if (fadeDuration == 0) {
            spanishButton.visibility = View.GONE
        } else {
            ViewUtils.fadeOutView(spanishButton, fadeDuration, View.GONE)
        }
    }

    fun onSpanishButtonClicked() {
        clicked = true
        // The overridden setEnabled disables only the inner button, which blocks repeat taps
        // during the fade; nothing in this class enables it again.
        isEnabled = false
        ViewUtils.fadeOutView(spanishButton, ViewUtils.FADE_ANIM_DURATION_DEFAULT,
            android.view.View.GONE,
            {
                // This runs after the fade: an English tag means Spanish was offered, so the
                // callback gets true and the tag flips to Spanish, and any other tag gives false
                // and flips to English.
                if (spanishButton.tag == context.getString(R.string.button_english_tag)) {
                    callback?.switchLanguage(true)
                    setTagAndBackground(context.getString(R.string.button_spanish_tag))
                } else {
                    callback?.switchLanguage(false)
                    setTagAndBackground(context.getString(R.string.button_english_tag))
                }
            })
    }

    fun resetWasClicked() {
        clicked = false
    }

    override fun setEnabled(enabled: Boolean) {
        spanishButton.isEnabled = enabled
    }

    fun setSwitchLanguageCallback(callback: SwitchLanguageCallback) {
        this.callback = callback
    }

    fun setTagAndBackground(tag: String) {
        spanishButton.tag = tag
        // The icon is picked by comparing the new tag with the Spanish tag string, so any other
        // string gets the English icon.
        val backgroundResId: Int = if(spanishButton.tag == context.getString(R.string.button_spanish_tag)) {
            R.drawable.spanish_button_icon
        } else {
            R.drawable.english_button_icon
        }
        spanishButton.setBackgroundResource(backgroundResId)
    }

    fun show(fadeDuration: Int = ViewUtils.FADE_ANIM_DURATION_DEFAULT) {
        if (fadeDuration == 0) {
            spanishButton.visibility = View.VISIBLE
        } else if (spanishButton.visibility != View.VISIBLE) {
                ViewUtils.fadeInView(spanishButton, fadeDuration)
        }
    }

    fun wasClicked(): Boolean {
        return clicked
    }

    interface SwitchLanguageCallback {
        fun switchLanguage(toSpanish: Boolean)
    }

}
