package com.talteto.ixlmath.suggestedSkills

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.view.accessibility.AccessibilityEvent
import com.talteto.ixlmath.R
import com.talteto.ixlmath.customcomponent.list.ListItemDropDown

/**
 * Dropdown based on [ListItemDropDown], driven by an external dropdown button
 * and using a fixed item width.
 */
class SuggestedSkillsFilterDropDown @JvmOverloads constructor(
    context: Context?,
    dropdownButton: View,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : ListItemDropDown(context, attrs, defStyleAttr) {

    init {
        setupDropDownButton(dropdownButton)
        // Fixed width from a dimension, so every item in the dropdown shares the same width.
        dropDownWindow.width = resources.getDimensionPixelSize(R.dimen.suggested_skill_filter_item_width)
    }

    // Intentionally empty: no window state change events are dispatched
    override fun onDispatchWindowStateChangedAccessibilityEvent(event: AccessibilityEvent?) {
    }

    // Intentionally empty: the dropdown button is left unchanged
    override fun refreshDropDownButton() {
    }
}
