/*
 * Shows ELA awards in a swipeable pager dialog that opens on the entry passed in its arguments,
 * and posts tracking events to the bus. onViewCreated reads the arguments, resolves the grade,
 * posts one first-launch event and then builds the adapter. The listener is handed to the adapter
 * only at that point, so setElaAwardsActionListener has to be called before the view is created.
 * Each page change posts an event chosen by the awardState of the entry from the arguments.
 */
package com.talteto.ixlmath.award

import android.os.Bundle
import android.view.View
import app.award.pager.ElaAwardsPagerAdapter
import com.talteto.ixlmath.award.model.ElaAwardsPopoverEntry
import com.talteto.ixlmath.customcomponent.SwipeablePageChangeListener
import com.talteto.ixlmath.dagger.component.ActivityComponent
import com.talteto.ixlmath.obveLin.model.Subject
import com.talteto.ixlmath.tracking.events.AwardsCategoryEventThree
import com.talteto.ixlmath.tracking.events.AwardsCategoryEventTwo
import com.talteto.ixlmath.tracking.events.AwardsGradeCategoryAltEvent
import com.talteto.ixlmath.tracking.events.AwardsGradeCategoryEvent
import com.talteto.ixlmath.tracking.events.AwardsGradeCategoryThirdEvent

class ElaAwardsDialogFragment : AwardDialogFragment3() {
  private var listener: ElaAwardListener? = null
  lateinit var popoverEntry: ElaAwardsPopoverEntry
  private lateinit var elaAwardsDialogPagerAdapter: ElaAwardsPagerAdapter

  private fun createFirstLaunchedEvents() {
    // The if/else yields a single event or null. A revealed entry gives AwardsGradeCategoryEvent
    // when it was just revealed and AwardsCategoryEventTwo otherwise, and a hidden entry gives
    // AwardsGradeCategoryAltEvent. When grade is null, nothing is posted.
    if (popoverEntry.isRevealed) {
      if (justRevealed) {
        grade?.let { AwardsGradeCategoryEvent(it, popoverEntry.awardsCategory) }
      } else {
        grade?.let { AwardsCategoryEventTwo(it, popoverEntry.awardsCategory) }
      }
    } else {
      grade?.let { AwardsGradeCategoryAltEvent(it, popoverEntry.awardsCategory) }
    }?.let {
      bus.post(it)
    }
  }

  override fun injectComponent(component: ActivityComponent?) {
    component?.inject(this)
  }

  override fun onPageChanged(position: Int) {
    // The position argument is not read. A state of 1 or 3 picks the event, and any other state
    // posts nothing.
    if (popoverEntry.awardState == 1) {
      grade?.let {
        bus.post(AwardsGradeCategoryThirdEvent(it, popoverEntry.awardsCategory))
      }
    } else if (popoverEntry.awardState == 3) {
      grade?.let {
        bus.post(AwardsCategoryEventThree(it, popoverEntry.awardsCategory))
      }
    }
  }

  override fun onViewCreated(
    view: View,
    savedInstanceState: Bundle?
  ) {
    super.onViewCreated(view, savedInstanceState)
    // The !! throws if the "awardData" argument is missing, and a missing gradeId falls back to 0.
    val awardData = requireArguments().getParcelableArrayList<ElaAwardsPopoverEntry>("awardData")!!
    val gradeId = requireArguments().getLong("gradeId", 0L)
    justRevealed = requireArguments().getBoolean("justRevealed", false)
    popoverEntry = requireArguments().getParcelable<ElaAwardsPopoverEntry>("award")!!
    // grade has to be set before createFirstLaunchedEvents, which posts nothing while grade is
    // null.
    grade = obveLinController.getGrade(gradeId, Subject.LANGUAGE_ARTS)
    createFirstLaunchedEvents()
    elaAwardsDialogPagerAdapter = ElaAwardsPagerAdapter(
        childFragmentManager,
        awardData,
        popoverEntry,
        gradeId,
        justRevealed,
        listener
    )

    // Set the pager with an adapter
    awardPager.adapter = elaAwardsDialogPagerAdapter
    // Starts the pager on the page that holds the entry passed in the arguments.
    awardPager.currentItem = elaAwardsDialogPagerAdapter.getItemPosition(popoverEntry)
    // The listener is added after the start page is set, so moving to that page is not reported to
    // it.
    awardPager.addOnPageChangeListener(SwipeablePageChangeListener(awardPager, this))
  }

  fun setElaAwardsActionListener(listener: ElaAwardListener?) {
    this.listener = listener
  }

}
