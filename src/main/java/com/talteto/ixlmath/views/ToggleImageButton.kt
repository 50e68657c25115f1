/*
 * An image button that implements Checkable: a click flips its checked state, and the state is
 * exposed as state_checked in its drawable state so selectors can react to it. setChecked and
 * toggle update the field, notify the single listener and refresh the drawable state. The
 * companion adds data-binding helpers that install a listener to drive inverse binding, read the
 * value, set it, and swap or clear the image.
 */
package com.talteto.ixlmath.views

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.Checkable
import androidx.annotation.DrawableRes
import androidx.appcompat.widget.AppCompatImageButton
import androidx.databinding.InverseBindingListener
import com.talteto.ixlmath.R

/**
 * ImageButton toggle with a checkable state.
 */
class ToggleImageButton(
    context: Context,
    attributeSet: AttributeSet
) : AppCompatImageButton(context, attributeSet), Checkable {

    /**
     * This flag is read by onCreateDrawableState, so every change must be followed by
     * refreshDrawableState.
     */
    private var checked = false
    /**
     * Holds at most one listener; setAttrListeners replaces any existing one.
     */
    private var listener: OnCheckChangedListener? = null

    init {
        context.obtainStyledAttributes(
            attributeSet,
            R.styleable.ToggleImageButton
        ).let { typedArray ->
            setClipToOutline(typedArray.getBoolean(R.styleable.ToggleImageButton_clipImageToOutline, false))
            typedArray.recycle()
        }

        // Every click goes through toggle, so each click notifies the listener.
        setOnClickListener { toggle() }
    }

    interface OnCheckChangedListener {
        fun onCheckChanged(checked: Boolean)
    }

    override fun onCreateDrawableState(extraSpace: Int): IntArray {
        // One extra slot is reserved so that state_checked can be merged below.
        val drawableState = super.onCreateDrawableState(extraSpace + 1)
        if (isChecked) {
            mergeDrawableStates(drawableState, CheckedStateSet)
        }
        return drawableState!!
    }

    override fun isChecked() = checked

    override fun setChecked(checked: Boolean) {
        // Notifies the listener and refreshes the drawable state only when the value changes.
        if (this.checked != checked) {
            this.checked = checked
            listener?.onCheckChanged(checked)
            refreshDrawableState()
        }
    }

    /**
     * Unlike setChecked, this has no equality guard, because the value always changes here.
     */
    override fun toggle() {
        val newChecked = !this.checked
        this.checked = newChecked
        listener?.onCheckChanged(newChecked)
        refreshDrawableState()
    }

    companion object {
        private val CheckedStateSet = intArrayOf(android.R.attr.state_checked)

        /**
         * Binder for 2-way binding [ToggleImageButton].
         */
        @JvmStatic
        fun ToggleImageButton.setAttrListeners(attrChange: InverseBindingListener) {
            // Listener for two-way binding of the checked value.
            listener = object : OnCheckChangedListener {
                // Each change prompts data binding to read the value back through the value
                // getter.
                override fun onCheckChanged(checked: Boolean) = attrChange.onChange()
            }
        }

        /**
         * Inverse binding getter/invoker.
         */
        @JvmStatic
        val ToggleImageButton.value: Boolean
            get() = checked

        /**
         * This keeps the same change-only rule as the member setChecked, so binding a value equal
         * to the current one fires no listener.
         */
        @JvmStatic
        fun ToggleImageButton.setChecked(checked: Boolean) {
            if (this.checked != checked) {
                this.checked = checked
                listener?.onCheckChanged(checked)
                refreshDrawableState()
            }
        }

        @JvmStatic
        fun ToggleImageButton.setDrawableResId(
            @DrawableRes resId: Int,
            visibility: Boolean = false
        ) {
            // A resId of 0 clears the image. When visibility is true, the view is also shown or
            // hidden, so setDrawableResId(0, true) sets it to GONE.
            if (resId != 0) {
                setImageResource(resId)
                if (visibility) {
                    setVisibility(View.VISIBLE)
                }
            } else {
                setImageDrawable(null)
                if (visibility) {
                    setVisibility(View.GONE)
                }
            }
        }
    }
}
