/*
 * An abstract layout that inflates a layout chosen by its subclass, binds its views with
 * ButterKnife and hosts a dialog fragment inside a container driven by a BottomSheetBehavior.
 * Fragments are added, re-shown, hidden or removed by the subclass's fragmentTag in
 * fragmentContainerRes, so the lookups in hidePopover and removePopover find what show added. Both
 * setUp and show register a one-shot layout listener that sets the sheet's peek height to the
 * container's laid-out height.
 */
package com.talteto.ixlmath.diagnostic

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.FrameLayout
import androidx.fragment.app.FragmentManager
import butterknife.ButterKnife
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.talteto.ixlmath.application.BaseDialogFragment
import com.talteto.ixlmath.dagger.base.InjectingRelativeLayout
import shared.common.core.injection.component.FragmentComponent

abstract class DiagnosticBottomSheet(context: Context?, attrs: AttributeSet?) : InjectingRelativeLayout(context, attrs) {
    /**
     * Resolved lazily on first use, after ButterKnife.bind has filled popoverContainer;
     * BottomSheetBehavior.from throws if the container's layout params carry no
     * BottomSheetBehavior.
     */
    private val bottomSheetBehavior: BottomSheetBehavior<FrameLayout> by lazy { BottomSheetBehavior.from(popoverContainer) }

    abstract val fragmentContainerRes: Int
    abstract val fragmentTag: String
    abstract val layoutRes: Int
    abstract var popoverContainer: FrameLayout

    init {
        View.inflate(context, layoutRes, this)
        // Binding must follow inflation, because the bound views only exist once the layout has
        // been added to this view.
        ButterKnife.bind(this)
    }

    /**
     * Hiding keeps the fragment added, so a later show takes its isAdded branch and re-shows the
     * same instance; an unknown tag does nothing.
     */
    fun hidePopover(fragmentManager: FragmentManager) {
        val fragment = fragmentManager.findFragmentByTag(fragmentTag)

        fragment?.let {
            fragmentManager.beginTransaction().hide(it).commit()
        }
    }

    override fun injectComponent(component: FragmentComponent?) {
        component?.inject(this)
    }

    /**
     * After removal the fragment is no longer added, so the next show adds it again under
     * fragmentTag.
     */
    fun removePopover(fragmentManager: FragmentManager) {
        val fragment = fragmentManager.findFragmentByTag(fragmentTag)

        fragment?.let {
            fragmentManager.beginTransaction().remove(it).commit()
        }
    }

    fun setUp() {
        bottomSheetBehavior.state = BottomSheetBehavior.STATE_COLLAPSED
        // Once the container has been laid out, peek at its full height.
        popoverContainer.addOnLayoutChangeListener(object : View.OnLayoutChangeListener {
            override fun onLayoutChange(view: View, left: Int, top: Int, right: Int, bottom: Int, oldLeft: Int, oldTop: Int, oldRight: Int, oldBottom: Int) {
                // The listener removes itself first so the peek height is set once, on the first
                // layout only.
                view.removeOnLayoutChangeListener(this)

                bottomSheetBehavior.peekHeight = popoverContainer.height
            }
        })
    }

    fun show(dialogFragment: BaseDialogFragment?, fragmentManager: FragmentManager) {
        popoverContainer.addOnLayoutChangeListener(object : View.OnLayoutChangeListener {
            override fun onLayoutChange(view: View, left: Int, top: Int, right: Int, bottom: Int, oldLeft: Int, oldTop: Int, oldRight: Int, oldBottom: Int) {
                view.removeOnLayoutChangeListener(this)

                bottomSheetBehavior.peekHeight = popoverContainer.height
            }
        })

        dialogFragment?.let {
            val fragmentTransaction = fragmentManager.beginTransaction()

            // An added fragment is only re-shown; adding it a second time under the same tag is
            // avoided.
            if (it.isAdded) {
                fragmentTransaction.show(it)
            } else {
                fragmentTransaction.add(fragmentContainerRes, it, fragmentTag)
            }

            fragmentTransaction.commit()
        }
    }
}
