/*
 * A labeled debug switch: a LinearLayout that inflates item_debug_switch into itself and sets the
 * label from the debugSwitchText attribute. It forwards the checked state and the change listener
 * to the inner Switch.
 */
package com.talteto.ixlmath.customcomponent

import android.content.Context
import android.util.AttributeSet
import android.widget.CompoundButton
import android.widget.LinearLayout
import android.widget.Switch
import android.widget.TextView
import com.talteto.ixlmath.R

class DebugSwitch : LinearLayout {
    private lateinit var debugSwitch: Switch
    private lateinit var debugSwitchLabel: TextView

    constructor(context: Context) : super(context)

    constructor(
        context: Context,
        attributeSet: AttributeSet
    ) : this(context, attributeSet, 0)

    constructor(
        context: Context,
        attributeSet: AttributeSet,
        defStyleAttr: Int
    ) : super(context, attributeSet, defStyleAttr) {
        // The label defaults to an empty string when the attribute is missing or getString returns
        // null. The TypedArray is recycled in finally even if reading it fails.
        val switchText = context.obtainStyledAttributes(
            attributeSet,
            R.styleable.DebugSwitch,
            defStyleAttr,
            0
        ).run {
            try {
                if (hasValue(R.styleable.DebugSwitch_debugSwitchText)) getString(R.styleable.DebugSwitch_debugSwitchText)
                    ?: "" else ""
            } finally {
                recycle()
            }
        }
        setupSwitch(switchText)
    }

    private fun setupSwitch(switchText: String) {
        inflate(context, R.layout.item_debug_switch, this)
        debugSwitch = findViewById(R.id.debug_switch)
        debugSwitchLabel = findViewById(R.id.debug_switch_label)
        debugSwitchLabel.text = switchText
    }

    fun setChecked(isChecked: Boolean) {
        // Setting the state here also fires any listener already registered through
        // setOnCheckedChangeListener whenever the value actually changes.
        debugSwitch.isChecked = isChecked
    }

    fun setOnCheckedChangeListener(listener: CompoundButton.OnCheckedChangeListener) {
        debugSwitch.setOnCheckedChangeListener(listener)
    }
}
