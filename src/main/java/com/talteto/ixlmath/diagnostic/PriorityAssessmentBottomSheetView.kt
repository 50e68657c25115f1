/*
 * A phone bottom sheet that inflates the priority-assessment popover layout into itself. It hands
 * that layout's container, the container id and a fixed fragment tag to PersistentBottomSheet,
 * which uses them to show, hide and remove the popover.
 */
package com.talteto.ixlmath.diagnostic

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import com.talteto.ixlmath.R
import com.talteto.ixlmath.databinding.PhoneBottomSheetBinding

class PriorityAssessmentBottomSheetView(context: Context?, attrs: AttributeSet?) : PersistentBottomSheet(context, attrs) {

    /**
     * Inflated and attached during construction. The base class's lazy behavior lookup reads this
     * container only after it exists.
     */
    override val popoverContainer: FrameLayout = PhoneBottomSheetBinding.inflate(LayoutInflater.from(context), this, true).phonePopoverContainer

    override val fragmentTag: String
        get() = PHONE_PRIORITY_ASSESSMENT_POPOVER_FRAGMENT_TAG

    override val fragmentContainerRes: Int
        get() = R.id.phone_popover_container

    companion object {
        const val PHONE_PRIORITY_ASSESSMENT_POPOVER_FRAGMENT_TAG = "PHONE_PRIORITY_ASSESSMENT"
    }
}
