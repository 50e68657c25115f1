/*
 * A filter dropdown for recommendations whose button is an icon on phones and a text label on
 * tablets. The button view is found by an id picked by form factor, and the two lazy properties
 * cast that one view to the type each form factor uses. refreshDropDownButton reads the adapter's
 * selected filter to set the icon or label. It hides the whole view when setShouldShow turned it
 * off or the adapter has no available filter.
 */
package com.talteto.ixlmath.recommendations.customcomponent

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.view.accessibility.AccessibilityEvent
import android.widget.ImageView
import android.widget.TextView
import b.b.b.i.e0.Subject
import b.b.b.m.u.DiagnosticFilter
import b.b.b.m.u.LanguageArtsFilter
import b.b.b.m.u.MathFilter
import b.b.b.m.u.ScienceFilter
import b.b.b.m.u.SocialStudiesFilter
import com.talteto.ixlmath.R
import com.talteto.ixlmath.customcomponent.list.ListItemDropDown
import com.talteto.ixlmath.customcomponent.list.m.RecommendationFilterAdapter
import com.talteto.ixlmath.util.DisplayUtil

class RecommendationFilterDropDown : ListItemDropDown {

    constructor(context: Context) : super(context)

    constructor(context: Context, attributeSet: AttributeSet) : super(context, attributeSet)

    constructor(context: Context, attributeSet: AttributeSet, defStyleAttr: Int) : super(context, attributeSet, defStyleAttr)

    /**
     * The id is chosen with the same phone check that getDropDownButtonLayout uses.
     */
    internal val dropdownButton = findViewById<View>(
            if (DisplayUtil.isPhone(context)) R.id.phone_recommendation_filter else R.id.tablet_recommendation_filter
    )

    /**
     * The casts are lazy, so each one runs only on the form factor that reads it; on the other
     * form factor the cast would throw.
     */
    private val phoneDropdownButton: ImageView by lazy {
        dropdownButton as ImageView
    }

    private val tabletDropdownButton: TextView by lazy {
        dropdownButton as TextView
    }

    private var shouldShow = true

    init {
        if (DisplayUtil.isTablet(context)) {
            tabletDropdownButton.setText(R.string.recommendation_filter_title_text)
        }
        setupDropDownButton(dropdownButton)
    }

    /**
     * Adds no text to the window-state accessibility event.
     */
    override fun onDispatchWindowStateChangedAccessibilityEvent(event: AccessibilityEvent?) {}

    override fun getDropDownButtonLayout(): Int {
        if (DisplayUtil.isPhone(context)) {
            return R.layout.phone_recommendation_filter_button
        }
        return R.layout.tablet_recommendations_filter_dropdown_button
    }

    override fun refreshDropDownButton() {
        // Nothing changes until a RecommendationFilterAdapter is set.
        val adapter = adapter as? RecommendationFilterAdapter ?: return

        visibility = if (shouldShow && adapter.hasAvailableFilter()) View.VISIBLE else View.GONE

        val activeFilter = adapter.selectedFilter
        if (DisplayUtil.isPhone(context)) {
            phoneDropdownButton.setImageResource(activeFilter.filterClosedDrawableRes)
        } else {
            // A MathFilter shows Subject.MATH's tab name, a DiagnosticFilter gets its own title,
            // and any other filter falls back to the generic title.
            tabletDropdownButton.setText(when (activeFilter) {
                is DiagnosticFilter ->
                    R.string.recommendation_filter_dropdown_title_from_diagnostic_text
                is MathFilter ->
                    Subject.MATH.tabDisplayNameRes
                is LanguageArtsFilter ->
                    Subject.LANGUAGE_ARTS.tabDisplayNameRes
                is SocialStudiesFilter ->
                    Subject.SOCIAL_STUDIES.tabDisplayNameRes
                is ScienceFilter ->
                    Subject.SCIENCE.tabDisplayNameRes
                else ->
                    R.string.recommendation_filter_title_text
            })
        }
    }

    /**
     * Visibility is not updated here; the flag applies on the next refreshDropDownButton call.
     */
    fun setShouldShow(shouldShow: Boolean) {
        this.shouldShow = shouldShow
    }

}
