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
import butterknife.BindView
import c.d.a.b_2
import com.google.gson.Gson
import com.talteto.ixlmath.R
import com.talteto.ixlmath.application.BaseDialogFragment
import com.talteto.ixlmath.application.DialogCallback
import com.talteto.ixlmath.award.adapter.AwardsDialogPagerAdapter
import com.talteto.ixlmath.award.model.Award
import com.talteto.ixlmath.award.model.AwardsData
import com.talteto.ixlmath.customcomponent.AwardsPageChangeListener
import com.talteto.ixlmath.customcomponent.SwipeableDialogListener
import javax.inject.Inject
import shared.core.app.di.component.FragmentComponent
import shared.core.app.event.gameboard.GradeEvent
import shared.core.app.event.gameboard.GradeGameboardEnabledEvent
import shared.core.app.event.gameboard.PageSwipedEvent
import shared.core.app.event.gameboard.PrizeRevealedEvent
import shared.core.app.event.gameboard.SquareRevealedEvent
import shared.core.app.grade.GradeTreeController
import shared.core.app.grade.model.Grade
import shared.core.app.grade.model.SnapshotSubject

/**
 * Pager dialog with one award per page, opened at the clicked award. Its inputs arrive in the
 * arguments bundle as Gson JSON strings, a grade id and a flag, under the companion keys.
 */
class AwardsSwipeableDialogFragment : BaseDialogFragment(), SwipeableDialogListener {
    @Inject
    lateinit var gson: Gson

    @Inject
    lateinit var bus: b_2

    @Inject
    lateinit var obveLinController: GradeTreeController

    @BindView(R.id.swipeable_dialog_layout)
    internal lateinit var layout: RelativeLayout
    @BindView(R.id.dialog_view_pager)
    internal lateinit var awardPager: ViewPager

    private lateinit var awardsDialogPagerAdapter: AwardsDialogPagerAdapter
    /**
     * Must be set before onViewCreated, because the value is handed to the pager adapter there; a
     * later change does not reach the adapter.
     */
    private var listener: AwardsActionListener? = null
    private var callback: DialogCallback? = null
    private var grade: Grade? = null

    private var justRevealed: Boolean = false

    /**
     * The clicked award to be displayed
     */
    lateinit var award: Award

    override val layoutRes: Int
        get() = R.layout.fragment_swipeable_dialog

    override fun injectComponent(component: FragmentComponent?) {
        component?.inject(this)
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)

        // Apply the dialog animations
        val attributesWindow =
                dialog?.window?.attributes
        attributesWindow?.windowAnimations = R.style.IXLTheme_Dialog_WithAnimation

        // A restored instance is dismissed at once instead of being rebuilt from saved state.
        // Allowing state loss avoids an exception if state has already been saved.
        if (savedInstanceState != null) {
            dismissAllowingStateLoss()
        }
    }

    override fun onCreateView(
            inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        val view = super.onCreateView(inflater, container, savedInstanceState)

        removeTitleAndSetListener(view)

        // Makes the background of the dialog window transparent
        dialog?.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))

        return view
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // The arguments bundle must be present; a null bundle throws here.
        val awardsData = gson.fromJson<AwardsData>(
                arguments!!.getString(AWARDS_DATA_TAG), AwardsData::class.java)

        // A missing grade id falls back to 0.
        val gradeId = arguments!!.getLong(GRADE_ID_TAG, 0L)
        justRevealed = arguments!!.getBoolean(JUST_REVEALED_TAG, false)

        award = gson.fromJson<Award>(arguments!!.getString(AWARD_TAG), Award::class.java)

        // Grade may be null; every bus post in this class is skipped when it is.
        grade = obveLinController.getGrade(gradeId, SnapshotSubject.MATH)

        // Must run after award and justRevealed are assigned, since it branches on both.
        createFirstLaunchedEvents()

        awardsDialogPagerAdapter = AwardsDialogPagerAdapter(
                childFragmentManager, awardsData, award, gradeId, justRevealed, listener)

        awardPager.apply {
            adapter = awardsDialogPagerAdapter

            // display whatever award view was clicked on the awards screen
            currentItem = awardsDialogPagerAdapter.getItemPosition(award)

            // add listener to this to be notified of swipe events to dismiss dialog
            addOnPageChangeListener(AwardsPageChangeListener(this, this@AwardsSwipeableDialogFragment))
        }
    }

    /**
     * Posts the event matching the state in which this dialog was opened: a prize that was just
     * revealed, a prize that was revealed before, or an award that is not a prize.
     */
    private fun createFirstLaunchedEvents() {

        if (award.isPrize) {
            if (justRevealed) {
                grade?.let { bus.post(GradeGameboardEnabledEvent(it)) }
            } else {
                grade?.let { bus.post(PrizeRevealedEvent(it)) }
            }
        } else {
            grade?.let { bus.post(GradeEvent(it)) }
        }
    }

    override fun onStart() {
        super.onStart()

        // Set in onStart, once the dialog window exists, so the dialog spans the full width and
        // its height wraps the content.
        this.dialog?.window?.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
    }

    /**
     * Sets the listener passed to the pager adapter.
     *
     * @param listener The listener to be notified on events.
     */
    fun setAwardsActionListener(listener: AwardsActionListener?) {
        this.listener = listener
    }

    /**
     * Sets the callback that will be notified when the dialog is dismissed.
     *
     * @param callback gets a callback when the dialogFragment is dismissed.
     */
    fun setCallback(callback: DialogCallback?) {
        this.callback = callback
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    override fun onDismiss(dialogInterface: DialogInterface) {
        super.onDismiss(dialogInterface)

        // Let the callback know this dialog has been dismissed
        callback?.onDialogFragmentDismiss(tag)
    }

    override fun onSwipeableDialogRightArrowPressed() {
        // No bounds check is needed; ViewPager clamps the item to the adapter's range, and the
        // same holds for the left arrow.
        awardPager.currentItem = awardPager.currentItem + 1 // right
    }

    override fun onSwipeableDialogLeftArrowPressed() {
        awardPager.currentItem = awardPager.currentItem - 1 // left
    }

    override fun onSwipeableDialogClosed() {
        clearListenersAndDismiss()
    }

    /**
     * Checks the award the dialog was opened with, not the page now shown, so every page change
     * posts the same event kind. State 1 posts PageSwipedEvent, state 3 posts SquareRevealedEvent,
     * and any other state posts nothing.
     */
    override fun onPageChanged(position: Int) {
        if (award.squareState == 1) {
            grade?.let { bus.post(PageSwipedEvent(it)) }
        } else if (award.squareState == 3) {
            grade?.let { bus.post(SquareRevealedEvent(it)) }
        }
    }

    /**
     * Removes the page change listeners from the pager and dismisses the dialog.
     */
    private fun clearListenersAndDismiss() {
        // Removed before dismissing so no page-change callback reaches this fragment while it
        // closes.
        awardPager.clearOnPageChangeListeners()

        dismissAllowingStateLoss()
    }

    companion object {
        /**
         * Argument keys; the code that builds the arguments must use these same strings.
         */
        const val AWARDS_DATA_TAG = "awardData"
        const val AWARD_TAG = "award"
        const val GRADE_ID_TAG = "gradeId"
        const val JUST_REVEALED_TAG = "justRevealed"
    }
}
