/*
 * Base for skill plan row holders: subclasses assign the three text views and the nested list in
 * their init blocks. The shared visibility helpers then hide each text view whose text is null. An
 * empty string still counts as text, so its view stays visible. isPhone stays false unless a
 * subclass sets it.
 */
package com.talteto.ixlmath.navigation.customcomponent

import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBinding

abstract class BaseSkillPlanViewHolder(binding: ViewBinding) : RecyclerView.ViewHolder(binding.root) {
    protected open lateinit var titlesAndSkillsView: RecyclerView
    protected open lateinit var primaryTextView: TextView
    protected open lateinit var secondaryTextView: TextView
    protected open lateinit var tertiaryTextView: TextView
    protected open var dividerView: View? = null
    protected var isPhone: Boolean = false

    protected fun setTextViewVisibility(text: String?, view: View) {
        view.visibility = if (text == null) View.GONE else View.VISIBLE
    }

    protected open fun setTextViewsVisibility(mLevelPrefixText: String?, mLevelNumberText: String?, mLevelNameText: String?) {
        setTextViewVisibility(mLevelPrefixText, primaryTextView)
        setTextViewVisibility(mLevelNumberText, secondaryTextView)
        setTextViewVisibility(mLevelNameText, tertiaryTextView)
    }
}
