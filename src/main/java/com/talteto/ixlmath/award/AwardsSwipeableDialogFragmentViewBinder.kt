/*
 * Binds the dialog's ViewPager and root RelativeLayout onto an AwardsSwipeableDialogFragment and
 * clears them again. bind wraps the fragment in a SwipeableDialogBinding, which keeps the fragment
 * until unbind. Because unbind then drops that reference, a second unbind throws
 * IllegalStateException.
 */
package com.talteto.ixlmath.award

import android.widget.RelativeLayout
import androidx.viewpager.widget.ViewPager
import butterknife.Unbinder
import butterknife.internal.Finder
import butterknife.internal.ViewBinder
import com.talteto.ixlmath.R

class `AwardsSwipeableDialogFragment$$ViewBinder` : ViewBinder<AwardsSwipeableDialogFragment> {

    private class SwipeableDialogBinding(target: AwardsSwipeableDialogFragment, finder: Finder, source: Any) : Unbinder {
        private var target: AwardsSwipeableDialogFragment? = null

        init {
            this.target = target

            // A missing id or a view of the wrong class makes these lookups throw, so the dialog
            // layout must contain both.
            target.awardPager = finder.findRequiredViewAsType(source, R.id.dialog_view_pager, "field 'awardPager'", ViewPager::class.java)
            target.layout = finder.findRequiredViewAsType(source, R.id.swipeable_dialog_layout, "field 'layout'", RelativeLayout::class.java)
        }

        override fun unbind() {
            val target = this.target ?: throw IllegalStateException("Bindings already cleared.")

            // lateinit properties can't be assigned null from Kotlin, so their backing fields are cleared directly
            AwardsSwipeableDialogFragment::class.java.getDeclaredField("awardPager").set(target, null)
            AwardsSwipeableDialogFragment::class.java.getDeclaredField("layout").set(target, null)

            this.target = null
        }
    }

    override fun bind(finder: Finder, awardsSwipeableDialogFrag: AwardsSwipeableDialogFragment, view: Any): Unbinder {
        return SwipeableDialogBinding(awardsSwipeableDialogFrag, finder, view)
    }
}
