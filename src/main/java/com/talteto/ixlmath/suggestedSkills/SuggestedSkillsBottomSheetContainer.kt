/*
 * Sets up a persistent bottom sheet for a popover fragment. Init inflates the layout into this
 * view and keeps its container, and the overrides report that container's id and a fixed tag. The
 * height is computed from displayUtil when it is set, and comes from the superclass otherwise.
 */
package com.talteto.ixlmath.suggestedSkills

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import b.b.b.e.u7
import com.talteto.ixlmath.R
import com.talteto.ixlmath.diagnostic.PersistentBottomSheet
import kotlin.math.roundToInt
import com.talteto.ixlmath.util.x as DisplayUtil

class SuggestedSkillsBottomSheetContainer @JvmOverloads constructor(
    context: Context,
    attributeSet: AttributeSet
) : PersistentBottomSheet(context, attributeSet) {

    companion object {
        const val SUGGESTED_SKILLS_POPOVER_FRAGMENT_TAG = "SUGGESTED_SKILLS_BOTTOM_SHEET"
        private const val SUGGESTED_SKILLS_BOTTOM_SHEET_HEIGHT_FACTOR = .60f
    }

    /**
     * Must be set before the height is requested; while it is null, the superclass height is used.
     */
    var displayUtil: DisplayUtil? = null

    override val fragmentContainerRes: Int
        get() = R.id.phone_popover_container
    override val fragmentTag: String
        get() = SUGGESTED_SKILLS_POPOVER_FRAGMENT_TAG
    override val popoverContainer: FrameLayout

    override fun getBottomSheetHeight(): Int {
        // For example, with a screen height of 2000 px and an offset of 48 px, the height is 2000
        // × 0.60 + 48 = 1248 px after rounding.
        return displayUtil?.run {
            (screenHeight * SUGGESTED_SKILLS_BOTTOM_SHEET_HEIGHT_FACTOR + resources.getDimensionPixelSize(R.dimen.suggested_skill_bottom_sheet_height_offset)).roundToInt()
        } ?: super.getBottomSheetHeight()
    }

    init {
        val binding = u7.inflate(LayoutInflater.from(context), this, true)
        // popoverContainer is a val with no initializer, so it has to be assigned here.
        popoverContainer = binding.phonePopoverContainer
    }
}
