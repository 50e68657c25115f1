/*
 * Builds a labeled dropdown field with an error state. Init inflates the layout and reads up to
 * three styled attributes: the spinner options, the label text and whether to append an asterisk.
 * Picking an item hides the error and passes the item to the optional listener. When nothing is
 * selected, the error message is shown. Showing or hiding the error switches the message and icon
 * visibility and sets the label to one of two color resources.
 */
package com.talteto.ixlmath.settings.aboutus

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.AdapterView
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.Spinner
import android.widget.TextView
import com.talteto.ixlmath.R
import com.talteto.ixlmath.settings.aboutus.f.ContactUsSpinnerAdapter

class ContactUsDropdown @JvmOverloads constructor(
        context: Context,
        attrs: AttributeSet
) : RelativeLayout(context, attrs) {

    /**
     * Each view is looked up on first access, so this works only after init has inflated the
     * layout into this view.
     */
    val contactUsDropdownLabel: TextView by lazy {
        findViewById<TextView>(R.id.contact_us_dropdown_label)
    }

    val contactUsSpinner: Spinner by lazy {
        findViewById<Spinner>(R.id.contact_us_spinner)
    }

    val contactUsSpinnerErrorTextView: TextView by lazy {
        findViewById<TextView>(R.id.contact_us_spinner_error_text_view)
    }

    val contactUsSpinnerErrorIcon: ImageView by lazy {
        findViewById<ImageView>(R.id.contact_us_spinner_error_icon)
    }

    /**
     * Receives this view and the adapter item at the chosen position; while it is null, selections
     * are not passed on.
     */
    var listener: ContactUsDropdownListener? = null

    val areaLabel: TextView
        get() = contactUsDropdownLabel

    var selectedItem: String
        get() = contactUsSpinner.selectedItem.toString()
        set(value) {
            // Scans the adapter in order and selects the first item equal to the value; if no item
            // matches, the selection stays as it was.
            for (index in 0 until contactUsSpinner.adapter.count) {
                if (value == contactUsSpinner.adapter.getItem(index)) {
                    contactUsSpinner.setSelection(index)
                    break
                }
            }
        }

    init {
        RelativeLayout.inflate(context, R.layout.view_contact_us_dropdown, this)
        // The TypedArray must stay open until recycle below, after the last read.
        val typedArray = context.obtainStyledAttributes(attrs, R.styleable.ContactUsDropdown)
        // Attribute 0: string array with the dropdown options
        if (typedArray.hasValue(0)) {
            // The hasValue check guards this read, so the default of 0 is not used when the
            // attribute is missing.
            val dropdownOptionsId = typedArray.getResourceId(0, 0)
            val list = context.resources.getStringArray(dropdownOptionsId)
            initDropdown(list)
        }
        // Attribute 1: label text
        if (typedArray.hasValue(1)) {
            // The label is set before the required check, so the asterisk is added to this text
            // rather than lost when the text is set.
            val labelTextId = typedArray.getResourceId(1, 0)
            contactUsDropdownLabel.text = context.resources.getString(labelTextId)
        }
        // Attribute 2: whether the field is required
        if (typedArray.hasValue(2)) {
            val addAsterisk = typedArray.getBoolean(2, false)
            if (addAsterisk) {
                // For example, a label of "Area" becomes "Area*".
                contactUsDropdownLabel.text = "${contactUsDropdownLabel.text}*"
            }
        }

        typedArray.recycle()
        contactUsSpinner.onItemSelectedListener = object : AdapterView.OnItemSelectedListener {
            override fun onItemSelected(parent: AdapterView<*>?, view: View?, position: Int, id: Long) {
                hideSpinnerError()
                // Passes the adapter's item object, not the toString form that selectedItem
                // returns.
                listener?.onItemSelected(this@ContactUsDropdown, contactUsSpinner.adapter.getItem(position))
            }

            override fun onNothingSelected(parent: AdapterView<*>?) {
                // Losing the selection shows the no-area message through the same path that
                // callers use.
                displaySpinnerError(context.getString(R.string.contact_us_no_area_message))
            }
        }
    }

    private fun hideSpinnerError() {
        contactUsSpinnerErrorTextView.visibility = View.INVISIBLE
        contactUsSpinnerErrorIcon.visibility = View.INVISIBLE
        // Restores the normal label color that displaySpinnerError replaces with dark_orange_2.
        contactUsDropdownLabel.setTextColor(resources.getColor(R.color.gray_3))
    }

    private fun initDropdown(list: Array<String>) {
        val adapter = ContactUsSpinnerAdapter(
                context = context,
                resource = android.R.layout.simple_spinner_dropdown_item,
                objects = list,
                overlappingTouchEventResId = 0
        )

        // The setter for selectedItem scans this adapter, so without it there are no items to
        // match.
        contactUsSpinner.adapter = adapter
        // Clears the error on any focus change, whether focus is gained or lost.
        contactUsSpinner.setOnFocusChangeListener { v, hasFocus ->
            hideSpinnerError()
        }
    }

    /**
     * Shows the error until the next item selection or focus change calls hideSpinnerError.
     */
    fun displaySpinnerError(message: String) {
        contactUsSpinnerErrorTextView.text = message
        contactUsSpinnerErrorTextView.visibility = View.VISIBLE
        contactUsSpinnerErrorIcon.visibility = View.VISIBLE
        contactUsDropdownLabel.setTextColor(resources.getColor(R.color.dark_orange_2))
    }
}
