/*
 * Shows strand details as pages in a ViewPager inside a dialog, opening on the strand named in the
 * arguments. newInstance stores the strand name and the detail list; onViewCreated reads them to
 * build the adapter, and the arrow callbacks move one page at a time. onPageChanged posts a
 * tracking event to the Otto bus. A recommendation click posts an opened event and starts
 * practice. Entering the flex arena dismisses the dialog and forwards the call to the parent
 * fragment, which must implement EnterArenaClickedListener or onActivityCreated throws.
 */
package com.talteto.ixlmath.diagnostic.fragment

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
import com.talteto.ixlmath.customcomponent.SwipeableDialogListener
import com.talteto.ixlmath.customcomponent.SwipeablePageChangeListener
import com.talteto.ixlmath.dagger.component.ActivityComponent
import com.talteto.ixlmath.databinding.SwipeableDialogBinding
import com.talteto.ixlmath.diagnostic.EnterArenaClickedListener
import com.talteto.ixlmath.diagnostic.RecommendationClickListener
import com.talteto.ixlmath.diagnostic.model.DiagnosticStrandDetailData
import com.talteto.ixlmath.diagnostic.model.studentstats.ScheduledBenchmarkInfo
import com.talteto.ixlmath.obveLin.ObveLinController
import com.talteto.ixlmath.obveLin.model.Skill
import com.talteto.ixlmath.obveLin.model.Subject
import com.talteto.ixlmath.navigation.PracticeLauncher
import com.talteto.ixlmath.tracking.events.AssessmentClosedEvent
import com.talteto.ixlmath.tracking.events.AssessmentOpenedEvent
import com.squareup.otto.Bus
import tracking.TrackingSource
import com.talteto.ixlmath.diagnostic.adapter.StrandDetailPagerAdapter
import javax.inject.Inject

/**
 * A fragment meant to be used in a dialog to provide detailed information about a particular
 * strand.  Supports swiping and arrow buttons for switching between strands.
 */
class StrandDetailDialogFragment : DataBindingFragment<SwipeableDialogBinding>(),
    SwipeableDialogListener, EnterArenaClickedListener, RecommendationClickListener {
    protected lateinit var layout: RelativeLayout

    /**
     * Assigned in inflateViewBinding; onViewCreated, the arrow handlers and
     * clearListenersAndDismiss all depend on it.
     */
    protected lateinit var strandDetailViewPager: ViewPager
    private lateinit var strandDetailPagerAdapter: StrandDetailPagerAdapter
    /**
     * Filled from the arguments in onViewCreated; onPageChanged indexes into it through the
     * adapter's getDetailIndex.
     */
    lateinit var strandDetailDataList: ArrayList<DiagnosticStrandDetailData>
    private var enterArenaClickedListener: EnterArenaClickedListener? = null
    @Inject
    lateinit var obveLinController: ObveLinController
    @Inject
    lateinit var bus: Bus
    @Inject
    lateinit var gson: Gson

    override fun injectComponent(component: ActivityComponent?) {
        component?.inject(this)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // When the arguments hold no list, this returns before the pager gets an adapter or a page
        // listener.
        strandDetailDataList = requireArguments().getParcelableArrayList(STRAND_DETAIL_DATA_LIST) ?: return
        val strandEnumName = requireArguments().getString(STRAND_ENUM_NAME)
        strandDetailPagerAdapter = StrandDetailPagerAdapter(childFragmentManager, strandDetailDataList)
        strandDetailViewPager.adapter = strandDetailPagerAdapter
        // The !! throws if the strand name is missing; newInstance always stores it. The adapter
        // turns that name into the starting page.
        strandDetailViewPager.setCurrentItem(strandDetailPagerAdapter.getItemPosition(strandEnumName!!))
        // The listener is given both the pager and this fragment, which receives the swipe-dialog
        // callbacks.
        val pageChangeListener = SwipeablePageChangeListener(strandDetailViewPager, this)
        strandDetailViewPager.addOnPageChangeListener(pageChangeListener)
    }

    override fun inflateViewBinding(): SwipeableDialogBinding {
        val root = SwipeableDialogBinding.inflate(layoutInflater)
        strandDetailViewPager = root.dialogViewPager
        layout = root.swipeableDialogLayout
        return root
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        dialog?.window?.attributes?.windowAnimations =
            R.style.IXLTheme_Dialog_WithAnimation
        bus.register(this)
        // Requires a parent fragment; if it is missing or does not implement the listener, this
        // throws ClassCastException.
        enterArenaClickedListener = parentFragment as? EnterArenaClickedListener
            ?: throw ClassCastException("${parentFragment.toString()} (parent fragment) must implement OnEnterArenaClickedListener")
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        val view = super.onCreateView(inflater, container, savedInstanceState)
        removeTitleAndSetListener(view)
        // A transparent window background leaves only the inflated layout visible.
        dialog?.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        return view
    }

    private fun clearListenersAndDismiss() {
        strandDetailViewPager.clearOnPageChangeListeners()
        // Clearing page listeners first stops page-change callbacks from this pager;
        // dismissAllowingStateLoss also works after the activity state is saved.
        dismissAllowingStateLoss()
    }

    override fun onStart() {
        super.onStart()
        // Applied in onStart, when the dialog window is shown: full width, height wrapping the
        // content.
        dialog?.window?.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
    }

    override fun onEnterFlexArenaClicked(
        subject: Subject?, inSnapshotMode: Boolean, fromBenchmarkArena: Boolean
    ) {
        // Dismisses the dialog first, then forwards the event to the parent fragment.
        onSwipeableDialogClosed()
        enterArenaClickedListener?.onEnterFlexArenaClicked()
    }

    override fun onEnterLevelUpArenaClicked(subject: Subject, info: ScheduledBenchmarkInfo?) {
        // NOOP
    }

    override fun onTryAgainClicked() {
        // NOOP
    }

    override fun onRecommendationClicked(skill: Skill?, isLevelUp: Boolean) {
        // A null skill does nothing. A skill whose subject is null is tracked under "math & ela",
        // and isLevelUp true gives the type "LevelUp", otherwise "Flex".
        skill?.let {
            val subjectName = skill.subject?.shortName ?: "math & ela"
            val assessmentType = if (isLevelUp) "LevelUp" else "Flex"
            bus.post(AssessmentOpenedEvent(subjectName, assessmentType, "Realtime"))
            // The opened event is posted before practice starts, with this fragment as the launch
            // source.
            PracticeLauncher.startPracticeActivity(this, skill, TrackingSource.DIAGNOSTIC, true)
        }
    }

    override fun onSwipeableDialogClosed() {
        clearListenersAndDismiss()
    }

    override fun onSwipeableDialogLeftArrowPressed() {
        // At the first page this requests -1, which ViewPager clamps back to 0; on the last page
        // the right arrow is likewise clamped.
        strandDetailViewPager.setCurrentItem(strandDetailViewPager.currentItem - 1)
    }

    override fun onSwipeableDialogRightArrowPressed() {
        strandDetailViewPager.setCurrentItem(strandDetailViewPager.currentItem + 1)
    }

    override fun onPageChanged(position: Int) {
        // The adapter maps the pager position to an index in the list. The closed event then
        // carries the subject and type of the strand now shown, "LevelUp" or "Flex".
        val currentStrandDetailData = strandDetailDataList[strandDetailPagerAdapter.getDetailIndex(position)]
        val subjectName = currentStrandDetailData.subject.shortName
        val assessmentType = if (currentStrandDetailData.isLevelUp) "LevelUp" else "Flex"
        bus.post(AssessmentClosedEvent(subjectName, assessmentType, "Realtime"))
    }

    companion object {
        const val STRAND_DETAIL_DATA_LIST = "StrandDetailDatalList"
        const val STRAND_ENUM_NAME = "StrandEnumName"
        /**
         * Both values travel in the arguments bundle, which the framework keeps when it re-creates
         * the fragment, so onViewCreated can read them again.
         */
        fun newInstance(strandEnumName: String, strandDetailDataList: ArrayList<DiagnosticStrandDetailData>): StrandDetailDialogFragment {
            val args = Bundle()
            args.putString(STRAND_ENUM_NAME, strandEnumName)
            args.putParcelableArrayList(STRAND_DETAIL_DATA_LIST, strandDetailDataList)
            val fragment = StrandDetailDialogFragment()
            fragment.arguments = args
            return fragment
        }
    }
}
