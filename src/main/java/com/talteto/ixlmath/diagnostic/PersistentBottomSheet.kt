/*
 * A base view for a bottom sheet that hosts a fragment inside a container the subclass supplies,
 * together with a tag and a container id. setUp collapses the sheet. show either reveals the
 * fragment already added or replaces the container's content with it. hidePopover and
 * removePopover find the fragment again by its tag. Both setUp and show also call
 * updateBottomSheetHeight, which waits for the container's next layout before syncing the peek
 * height and the container height.
 */
package com.talteto.ixlmath.diagnostic

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.FrameLayout
import androidx.fragment.app.FragmentManager
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.talteto.ixlmath.application.BaseDialogFragment
import com.talteto.ixlmath.dagger.base.InjectingRelativeLayout
import com.talteto.ixlmath.dagger.component.ActivityComponent

abstract class PersistentBottomSheet(context: Context?, attrs: AttributeSet?) :
        InjectingRelativeLayout(context, attrs) {

    /**
     * This is lazy because subclasses assign popoverContainer in their own property initializers,
     * which run after this class's initializers. An eager lookup here would read the container
     * before it is set.
     */
    protected val bottomSheetBehavior: BottomSheetBehavior<FrameLayout> by lazy { BottomSheetBehavior.from(popoverContainer) }

    abstract val fragmentTag: String

    abstract val fragmentContainerRes: Int

    open val bottomSheetHeight: Int
        get() = popoverContainer.height

    abstract val popoverContainer: FrameLayout

    override fun injectComponent(component: ActivityComponent?) {
        component?.inject(this)
    }

    fun setUp() {
        bottomSheetBehavior.state = BottomSheetBehavior.STATE_COLLAPSED
        updateBottomSheetHeight()
    }

    /**
     * A null popover only schedules the height sync. commitNow applies the transaction
     * synchronously, so the fragment is attached when this returns.
     */
    fun show(popover: BaseDialogFragment?, fragmentManager: FragmentManager) {
        updateBottomSheetHeight()

        popover?.let { fragment ->
            val transaction = fragmentManager.beginTransaction()

            if (fragment.isAdded) {
                transaction.show(fragment)
            } else {
                transaction.replace(fragmentContainerRes, fragment, fragmentTag)
            }

            transaction.commitNow()
        }
    }

    /**
     * Does nothing when no fragment has the tag. Unlike show, this uses commit, so the hide runs
     * later on the main thread.
     */
    fun hidePopover(fragmentManager: FragmentManager) {
        fragmentManager.findFragmentByTag(fragmentTag)?.let {
            fragmentManager.beginTransaction().hide(it).commit()
        }
    }

    fun removePopover(fragmentManager: FragmentManager) {
        fragmentManager.findFragmentByTag(fragmentTag)?.let {
            fragmentManager.beginTransaction().remove(it).commit()
        }
    }

    /**
     * The listener removes itself first, so each call reacts to exactly one layout pass. Every
     * call adds a new listener. The container's layout height is rewritten only when it differs,
     * which requests another layout.
     */
    fun updateBottomSheetHeight() {
        popoverContainer.addOnLayoutChangeListener(object : View.OnLayoutChangeListener {
            override fun onLayoutChange(view: View, left: Int, top: Int, right: Int, bottom: Int, oldLeft: Int, oldTop: Int, oldRight: Int, oldBottom: Int) {
                view.removeOnLayoutChangeListener(this)
                bottomSheetBehavior.peekHeight = bottomSheetHeight

                if (popoverContainer.height != bottomSheetHeight) {
                    popoverContainer.layoutParams.let { layoutParams ->
                        layoutParams.height = bottomSheetHeight
                        popoverContainer.layoutParams = layoutParams
                    }
                }
            }
        })
    }
}
