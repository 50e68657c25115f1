/*
 * Base dialog that pages through awards, inflating a swipeable dialog layout and keeping its
 * ViewPager and root layout for subclasses. Close and arrow presses arrive through
 * SwipeableDialogListener: arrows move the pager one page, and close detaches page listeners and
 * dismisses. The lifecycle hooks style the window: an animation in onActivityCreated, a
 * transparent background in onCreateView, and full width in onStart. When the dialog is dismissed,
 * the registered callback receives this fragment's tag, and subclasses react to page moves through
 * onPageChanged.
 */
package com.talteto.ixlmath.award

import android.content.DialogInterface
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.RelativeLayout
import androidx.viewpager.widget.ViewPager
import com.google.gson.Gson
import com.talteto.ixlmath.R
import com.talteto.ixlmath.application.DataBindingFragment
import com.talteto.ixlmath.application.DialogFragmentDismissListener
import com.talteto.ixlmath.customcomponent.SwipeableDialogListener
import com.talteto.ixlmath.databinding.SwipeableDialogBinding
import com.talteto.ixlmath.obveLin.ObveLinController
import com.talteto.ixlmath.obveLin.model.Grade
import com.squareup.otto.Bus
import javax.inject.Inject

/*
 * Base dialog that pages through awards in a swipeable dialog.
 */
abstract class AwardDialogFragment3 : DataBindingFragment<SwipeableDialogBinding>(),
    SwipeableDialogListener {

    protected lateinit var awardPager: ViewPager
    protected lateinit var layout: RelativeLayout
    @Inject lateinit var gson: Gson
    @Inject lateinit var obveLinController: ObveLinController
    @Inject lateinit var bus: Bus
    protected var grade: Grade? = null
    protected var justRevealed = false

    protected var dialogFragmentCallback: DialogFragmentDismissListener? = null

    /**
     * Assigning awardPager and layout here is the only place they are set, so the arrow and close
     * handlers rely on the binding having been inflated first.
     */
    override fun inflateViewBinding(): SwipeableDialogBinding {
        val binding = SwipeableDialogBinding.inflate(layoutInflater)
        awardPager = binding.dialogViewPager
        layout = binding.swipeableDialogLayout
        return binding
    }

    fun setCallback(callback: DialogFragmentDismissListener?) {
        dialogFragmentCallback = callback
    }

    abstract override fun onPageChanged(position: Int)

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        dialog?.window?.attributes?.windowAnimations = R.style.IXLTheme_Dialog_WithAnimation
        // A non-null savedInstanceState means the fragment was recreated, so the dialog closes
        // itself instead of restoring; dismissAllowingStateLoss avoids an exception if the host's
        // state is already saved.
        savedInstanceState?.let { dismissAllowingStateLoss() }
    }

    /**
     * Removes the dialog title, sets a Swipeable Dialog Listener, and sets a clear background on the Window.
     */
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        val view = super.onCreateView(inflater, container, savedInstanceState)
        removeTitleAndSetListener(view)
        // A transparent window background keeps the dialog's default frame from showing around the
        // custom layout.
        dialog?.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        return view
    }

    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
        // Passing the tag lets one listener tell which dialog closed; if setCallback was never
        // called, nothing is notified.
        dialogFragmentCallback?.onDialogFragmentDismiss(tag)
    }

    override fun onStart() {
        super.onStart()
        // Set in onStart, once the dialog window exists and is shown: the width spans the screen
        // and the height follows the content.
        dialog?.window?.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
    }

    companion object {
        const val AWARDS_DATA_TAG = "awardData"
        const val GRADE_ID_TAG = "gradeId"
        const val JUST_REVEALED_TAG = "justRevealed"
        const val AWARD_TAG = "award"
    }

    override fun onSwipeableDialogClosed() {
        clearListenersAndDismiss()
    }

    override fun onSwipeableDialogLeftArrowPressed() {
        // On page 0 this requests page -1, which ViewPager clamps back to 0, so no bounds check is
        // needed here.
        awardPager.currentItem = awardPager.currentItem - 1
    }

    override fun onSwipeableDialogRightArrowPressed() {
        awardPager.currentItem = awardPager.currentItem + 1
    }


    private fun clearListenersAndDismiss() {
        // Page listeners are removed before dismissing so that onPageChanged is no longer
        // delivered to this fragment while it is torn down.
        awardPager.clearOnPageChangeListeners()
        dismissAllowingStateLoss()
    }
}
