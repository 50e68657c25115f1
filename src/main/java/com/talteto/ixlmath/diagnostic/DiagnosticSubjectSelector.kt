package com.talteto.ixlmath.diagnostic

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.view.accessibility.AccessibilityEvent
import android.widget.ImageView
import android.widget.TextView
import com.talteto.ixlmath.R
import com.talteto.ixlmath.customcomponent.list.ListItemDropDown
import com.talteto.ixlmath.util.DisplayUtil

class DiagnosticSubjectSelector : ListItemDropDown {

    /**
     * The layout holds an ImageView on phones and a TextView on tablets. Both casts are lazy, so
     * only the one matching the device, picked in refreshDropDownButton, ever runs.
     */
    private val phoneDropdownButton: ImageView by lazy { dropdownButton as ImageView }
    private val tabletDropdownButton: TextView by lazy { dropdownButton as TextView }

    override fun getDropDownButtonLayout(): Int = R.layout.view_list_item_diagnostic_subject_selector

    /**
     * Property initializers run after the super constructor, so this view must already exist once
     * that constructor returns. The constructor bodies below then wire it up.
     */
    private val dropdownButton: View = findViewById(R.id.list_item_diagnostic_subject_selector_view)


    constructor(context: Context) : super(context) {
        setupDropDownButton(dropdownButton)
    }

    constructor(context: Context, attrs: AttributeSet) : super(context, attrs) {
        setupDropDownButton(dropdownButton)

    }

    constructor(context: Context, attrs: AttributeSet, defStyle: Int) : super(context, attrs, defStyle) {
        setupDropDownButton(dropdownButton)
    }

    override fun measureAndShowDropdown(x: Int, y: Int) {
        // Because we're right aligning the drop-down to the subject selector, we need to offset the rendering
        // of the drop-down with the width of the drop-down window, along with the width of the dropdown button.
        // This ensures that the drop-down will dock to the right edge of the subject selector as it expands.
        val xOffset = resources.getDimensionPixelOffset(R.dimen.diagnostic_subject_switcher_x_offset)
        // The incoming x and y are ignored. With a 100px button, a 20px offset and a 300px list,
        // xAlign is 100 + 20 - 300 = -180.
        val xAlign = (dropdownButton.width + xOffset) - dropDownListWidth
        val yOffset = resources.getDimensionPixelOffset(R.dimen.diagnostic_subject_switcher_y_offset)
        super.measureAndShowDropdown(xAlign, yOffset)
    }

    /**
     * Left empty so that no text is added to window state change events.
     */
    override fun onDispatchWindowStateChangedAccessibilityEvent(event: AccessibilityEvent?) {
        // do nothing
    }

    override fun refreshDropDownButton() {
        (adapter as? DiagnosticSubjectSelectorAdapter)?.let {
            val selectedSubjectMode = it.selectedSubjectMode
            (if (DisplayUtil.isPhone(context)) {
                phoneDropdownButton.setImageResource(selectedSubjectMode.closedDrawableRes)
            } else {
                tabletDropdownButton.setText(selectedSubjectMode.closedStringRes)
            })
        }
    }
}
