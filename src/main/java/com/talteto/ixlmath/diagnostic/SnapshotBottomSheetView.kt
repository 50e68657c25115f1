/*
 * Fills in the hooks of PersistentBottomSheet for the phone snapshot popover: the container view,
 * its view id and the fragment tag. The container comes from a binding that init inflates and
 * attaches to this sheet.
 */
package com.talteto.ixlmath.diagnostic

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import b.b.b.e.SnapshotBottomSheetViewBinding
import com.talteto.ixlmath.R

class SnapshotBottomSheetView(context: Context?, attrs: AttributeSet?) : PersistentBottomSheet(context, attrs) {

    companion object {
        const val PHONE_SNAPSHOT_POPOVER_FRAGMENT_TAG = "PHONE_SNAPSHOT_POPOVER"
    }

    private val popoverContainer: FrameLayout

    init {
        val binding = SnapshotBottomSheetViewBinding.inflate(LayoutInflater.from(context), this, true)
        popoverContainer = binding.phonePopoverContainer
    }

    override fun getPopoverContainer(): FrameLayout {
        return popoverContainer
    }

    /**
     * Names the same view that getPopoverContainer returns, so the id and the view stay in step.
     */
    override fun getFragmentContainerRes(): Int {
        return R.id.phone_popover_container
    }

    override fun getFragmentTag(): String {
        return PHONE_SNAPSHOT_POPOVER_FRAGMENT_TAG
    }
}
