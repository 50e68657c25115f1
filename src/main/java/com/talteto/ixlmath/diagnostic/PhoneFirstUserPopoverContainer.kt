/*
 * A phone bottom sheet that inflates the first-time-user popover layout into itself. It gives that
 * layout's container and id to PersistentBottomSheet, along with a fixed tag used to find, hide or
 * remove the popover fragment.
 */
package com.talteto.ixlmath.diagnostic

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import com.talteto.ixlmath.R
import com.talteto.ixlmath.databinding.PhoneFirstUserPopoverBinding

class PhoneFirstUserPopoverContainer(context: Context?, attrs: AttributeSet?) : PersistentBottomSheet(context, attrs) {

    /**
     * This is assigned during construction, after the superclass initializers have run. That is
     * why the base class reads it lazily.
     */
    override val popoverContainer: FrameLayout = PhoneFirstUserPopoverBinding.inflate(LayoutInflater.from(context), this, true).ftupContainer

    override val fragmentTag: String
        get() = PHONE_FIRST_TIME_POPOVER_FRAGMENT_TAG

    override val fragmentContainerRes: Int
        get() = R.id.ftup_container

    companion object {
        const val PHONE_FIRST_TIME_POPOVER_FRAGMENT_TAG = "PHONE_FIRST_TIME_POPOVER"
    }
}
