/*
 * Shows a list of strand detail entries in a dialog whose ViewPager lets the user swipe between
 * them, opening on the page the adapter picks for a given strand name. newInstance stores the list
 * and name as arguments, and onViewCreated reads them back to build the adapter. onActivityCreated
 * registers on the event bus and requires the parent fragment to be an EnterArenaClickedListener;
 * onDestroyView unregisters. The enter-arena and recommendation callbacks post tracking events,
 * close the dialog by clearing page listeners and dismissing, and then either notify the parent or
 * launch practice for the chosen skill.
 */
package com.talteto.ixlmath.diagnostic.fragment

import android.app.Dialog
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.ViewGroup.LayoutParams.MATCH_PARENT
import android.view.ViewGroup.LayoutParams.WRAP_CONTENT
import android.widget.RelativeLayout

import androidx.viewpager.widget.ViewPager

import butterknife.BindView

import com.google.gson.Gson
import com.shared.core.injection.component.FragmentComponent
import com.shared.core.controller.ObveLinController
import com.shared.core.controller.model.Skill
import com.shared.core.controller.model.SnapshotSubject
import com.shared.core.practice.PracticeLauncher
import com.shared.core.tracking.event.EnterArenaEvent
import com.shared.core.tracking.event.RecommendedSkillShownEvent
import com.shared.core.tracking.event.PageChangedEvent
import com.shared.core.tracking.event.RecommendationClickedEvent
import tracking.TrackingSource
import com.squareup.otto.Bus

import com.talteto.ixlmath.R
import com.talteto.ixlmath.application.BaseDialogFragment
import com.talteto.ixlmath.customcomponent.AwardsPageChangeListener
import com.talteto.ixlmath.customcomponent.SwipeableDialogListener
import com.talteto.ixlmath.diagnostic.EnterArenaClickedListener
import com.talteto.ixlmath.diagnostic.RecommendationClickedListener
import com.talteto.ixlmath.diagnostic.model.DiagnosticStrandDetailData
import com.talteto.ixlmath.diagnostic.adapter.StrandDetailPagerAdapter

import java.util.ArrayList

import javax.inject.Inject

/**
 * A dialog fragment that shows the strand details in a popover,
 * where they can be swiped through.
 */
class StrandDetailSwipeablePopoverFragment : BaseDialogFragment(), SwipeableDialogListener, EnterArenaClickedListener, RecommendationClickedListener {
    /**
     * Filled in by the view binder and set back to null on unbind, so the !! accesses below assume
     * the view is bound.
     */
    @JvmField
    @BindView(R.id.dialog_view_pager)
    internal var strandDetailViewPager: ViewPager? = null
    @JvmField
    @BindView(R.id.swipeable_dialog_layout)
    internal var layout: RelativeLayout? = null
    @Inject
    lateinit var gson: Gson

    @Inject
    lateinit var bus: Bus

    @Inject
    lateinit var obveLinController: ObveLinController
    /**
     * Read from the arguments in onViewCreated, so reading it any earlier throws.
     */
    lateinit var strandDetailDataList: ArrayList<DiagnosticStrandDetailData>
    /**
     * Taken from the parent fragment in onActivityCreated and used only when entering the arena.
     */
    private var enterArenaClickedListener: EnterArenaClickedListener? = null
    private lateinit var strandDetailPagerAdapter: StrandDetailPagerAdapter

    override fun injectComponent(component: FragmentComponent?) {
        component?.inject(this)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // A missing list argument throws NullPointerException instead of showing an empty pager.
        strandDetailDataList = requireArguments().getSerializable(STRAND_DETAIL_DATA_LIST)
                as ArrayList<DiagnosticStrandDetailData>? ?: throw NullPointerException()

        val strandEnum = requireArguments().getString(STRAND_ENUM_NAME)

        strandDetailPagerAdapter = StrandDetailPagerAdapter(childFragmentManager, strandDetailDataList)
        strandDetailViewPager!!.adapter = strandDetailPagerAdapter

        // Opens on the position the adapter maps the strand name to, and a missing name argument
        // throws.
        strandDetailViewPager!!.currentItem = strandDetailPagerAdapter.getItemPosition(strandEnum ?: throw NullPointerException())
        strandDetailViewPager!!.addOnPageChangeListener(AwardsPageChangeListener(strandDetailViewPager!!, this))
    }

    override fun getLayoutRes(): Int {
        return R.layout.fragment_swipeable_dialog
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        val dialog: Dialog? = dialog
        dialog?.window?.let { window ->
            window.attributes?.windowAnimations = R.style.IXLTheme_Dialog_WithAnimation
        }
        bus.register(this)
        // The safe cast gives null when there is no parent or it does not implement the listener,
        // and the check below then throws ClassCastException.
        enterArenaClickedListener = parentFragment as? EnterArenaClickedListener?
        if (enterArenaClickedListener == null) {
            throw ClassCastException(parentFragment.toString()
                    + " (parent fragment) must implement OnEnterArenaClickedListener")
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        val view: View? = super.onCreateView(inflater, container, savedInstanceState)
        removeTitleAndSetListener(view)
        // A transparent window background means only the inflated layout is drawn.
        dialog?.window?.setBackgroundDrawable(ColorDrawable(android.graphics.Color.TRANSPARENT))
        return view
    }

    override fun onStart() {
        super.onStart()
        // This runs on each start, so the window fills the width and its height follows the
        // content.
        dialog?.window?.setLayout(MATCH_PARENT, WRAP_CONTENT)
    }

    override fun onSwipeableDialogClosed() {
        clearListenersAndDismiss()
    }

    /**
     * Clears the page change listeners and dismisses the dialog.
     */
    private fun clearListenersAndDismiss() {
        // This removes the listener added in onViewCreated, so the pager stops calling back into a
        // dialog that is being dismissed.
        strandDetailViewPager!!.clearOnPageChangeListeners()
        // Dismissal goes ahead even if the fragment state has already been saved.
        dismissAllowingStateLoss()
    }

    override fun onTryAgainClicked() {}

    override fun onSwipeableDialogLeftArrowPressed() {
        // There is no bounds check here, so on page 0 this asks for -1, which ViewPager clamps
        // back to 0.
        strandDetailViewPager!!.currentItem = strandDetailViewPager!!.currentItem - 1
    }

    override fun onSwipeableDialogRightArrowPressed() {
        strandDetailViewPager!!.currentItem = strandDetailViewPager!!.currentItem + 1
    }

    override fun onEnterArenaClicked(subject: SnapshotSubject?, shouldCalculateHungryOctos: Boolean) {
        // The event is posted first, then the dialog closes, then the parent is told. The subject
        // and the flag are not passed on.
        bus.post(EnterArenaEvent())
        onSwipeableDialogClosed()
        enterArenaClickedListener?.onEnterArenaClicked()
    }

    override fun onPageChanged(position: Int) {
        bus.post(PageChangedEvent())
        // The adapter decides whether the page holds a recommended skill, and only then is the
        // extra event posted.
        if (strandDetailPagerAdapter.isRecommendedSkill(position)) {
            bus.post(RecommendedSkillShownEvent())
        }
    }

    override fun onDestroyView() {
        // This pairs with the registration in onActivityCreated.
        bus.unregister(this)
        super.onDestroyView()
    }

    override fun onRecommendationClicked(skill: Skill?) {
        bus.post(RecommendationClickedEvent())
        // With a null skill only the click event is posted and the dialog stays open.
        skill?.let { it ->
            onSwipeableDialogClosed()
            PracticeLauncher.startPracticeActivityWithBottomNavigation(this, it, skill.isMyScriptEnabled, skill.fullName, TrackingSource.DIAGNOSTIC)
        }
    }

    companion object {
        /**
         * newInstance and onViewCreated share these keys, so renaming one breaks the argument
         * lookup.
         */
        const val STRAND_DETAIL_DATA_LIST = "StrandDetailDatalList"
        const val STRAND_ENUM_NAME = "StrandEnumName"
        /**
         * The fragment is built through this method so both values survive in the arguments bundle
         * when the fragment is recreated.
         */
        fun newInstance(strandEnumName: String,
                        strandDetailDataList: ArrayList<DiagnosticStrandDetailData>): StrandDetailSwipeablePopoverFragment {
            val strandDetailSwipeablePopoverFragment = StrandDetailSwipeablePopoverFragment()
            val args = Bundle()
            args.putString(STRAND_ENUM_NAME, strandEnumName)
            args.putSerializable(STRAND_DETAIL_DATA_LIST, strandDetailDataList)

            strandDetailSwipeablePopoverFragment.arguments = args

            return strandDetailSwipeablePopoverFragment
        }
    }
}
