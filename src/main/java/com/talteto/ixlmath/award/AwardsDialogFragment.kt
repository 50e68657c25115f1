/*
 * Shows one math award inside a pager over the whole gameboard, built from JSON and flags in the
 * fragment arguments. onViewCreated parses the gameboard and award with gson, reads gradeId and
 * justRevealed, and fetches the grade from obveLinController. It then posts one opening tracking
 * event on bus, builds a MathAwardsPagerAdapter and opens it on this award's page. Later page
 * changes post a second event chosen by the award's square state. The action listener is handed to
 * the adapter when the adapter is built, so setAwardsActionListener only reaches the pager if it
 * is called before onViewCreated.
 */
package com.talteto.ixlmath.award

import android.os.Bundle
import android.view.View
import app.award.pager.MathAwardsPagerAdapter
import com.talteto.ixlmath.award.model.AwardSquare
import com.talteto.ixlmath.award.model.Gameboard
import com.talteto.ixlmath.customcomponent.SwipeablePageChangeListener
import com.talteto.ixlmath.dagger.component.ActivityComponent
import com.talteto.ixlmath.obveLin.model.Subject
import com.talteto.ixlmath.tracking.events.GradeCompletedEvent
import com.talteto.ixlmath.tracking.events.GradeStartedEvent
import com.talteto.ixlmath.tracking.events.GradeStringEvent
import com.talteto.ixlmath.tracking.events.GradeStringEvent2
import com.talteto.ixlmath.tracking.events.GradeViewedEvent

class AwardsDialogFragment : AwardDialogFragment3() {
    lateinit var award: AwardSquare
    private lateinit var awardsDialogPagerAdapter: MathAwardsPagerAdapter
    private var listener: MathAwardsActionListener? = null

    /**
     * Posts one event: a prize that was just revealed gives GradeStartedEvent, a prize seen before
     * gives GradeStringEvent2, and anything else gives GradeViewedEvent; nothing is posted while
     * grade is null.
     */
    private fun createFirstLaunchedEvents() {
        if (award.isPrize) {
            if (justRevealed) {
                grade?.let { bus.post(GradeStartedEvent(it)) }
            } else {
                grade?.let { bus.post(GradeStringEvent2(it)) }
            }
        } else {
            grade?.let { bus.post(GradeViewedEvent(it)) }
        }
    }

    override fun injectComponent(component: ActivityComponent?) {
        component?.inject(this)
    }

    /**
     * The position is unused: the event depends on the state of the award from the arguments, not
     * on the page now shown, and any other state posts nothing.
     */
    override fun onPageChanged(position: Int) {
        when {
            award.squareState == AwardSquare.SQUARE_UNLOCKED -> {
                grade?.let { bus.post(GradeStringEvent(it)) }
            }
            award.squareState == AwardSquare.SQUARE_REVEALED -> {
                grade?.let { bus.post(GradeCompletedEvent(it)) }
            }
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // A missing awardData argument yields null here, which the gameboard!! below turns into a
        // NullPointerException.
        val gameboard = gson.fromJson(requireArguments().getString("awardData"), Gameboard::class.java)
        val gradeId = requireArguments().getLong("gradeId", 0L)
        justRevealed = requireArguments().getBoolean("justRevealed", false)
        award = gson.fromJson(requireArguments().getString("award"), AwardSquare::class.java)
        grade = obveLinController.getGrade(gradeId, Subject.MATH)
        createFirstLaunchedEvents()
        awardsDialogPagerAdapter =
            MathAwardsPagerAdapter(
                childFragmentManager,
                gameboard!!,
                award,
                gradeId,
                justRevealed,
                listener
            )
        awardPager.adapter = awardsDialogPagerAdapter
        awardPager.currentItem = awardsDialogPagerAdapter.getItemPosition(award)
        // Added after currentItem is set, so the initial jump to the award's page is not reported
        // to onPageChanged.
        awardPager.addOnPageChangeListener(SwipeablePageChangeListener(awardPager, this))
    }

    fun setAwardsActionListener(listener: MathAwardsActionListener?) {
        this.listener = listener
    }
}
