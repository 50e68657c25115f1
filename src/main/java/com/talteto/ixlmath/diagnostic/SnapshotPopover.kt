/*
 * Shows a dialog with one strand view per subject, filled from the Snapshot data that the stats
 * view model publishes. onActivityCreated posts a shown event and sets the default title and
 * subtitle. It then observes the map of subject to strand data. On each emission it fills the
 * views of active reports, then recomputes the enter-arena link and the subtitle from the same
 * map. A click on the link reads the view model's current value again to find which subject to
 * pass to enterArenaClickedListener.
 */
package com.talteto.ixlmath.diagnostic

import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.lifecycle.Observer
import butterknife.BindView
import butterknife.OnClick
import com.talteto.ixlmath.R
import com.talteto.ixlmath.application.BaseDialogFragment
import com.talteto.ixlmath.customcomponent.TextViewWithTypeface
import com.talteto.ixlmath.diagnostic.SnapshotStrandData
import com.talteto.ixlmath.diagnostic.viewmodel.StatsViewModel
import com.talteto.ixlmath.diagnostic.viewmodel.StatsViewModelFactory
import com.talteto.ixlmath.settings.SharedPreferencesHelper
import shared.core.app.di.component.FragmentComponent
import shared.core.app.event.diagnostic.SnapshotPopoverShownEvent
import shared.core.app.model.subject.SnapshotSubject
import shared.messaging.bus.EventBus
import javax.inject.Inject

/**
 * Popover that shows the student's Snapshot strand reports for Math and ELA.
 */
class SnapshotPopover : BaseDialogFragment() {

  /**
   * Handed to each active strand view on every emission and called on link clicks; assigning it
   * later does not reach strand views until the next emission.
   */
  var enterArenaClickedListener: EnterArenaClickedListener? = null

  @Inject lateinit var bus: EventBus

  @BindView(R.id.snapshot_popover_title) internal lateinit var snapshotPopoverTitle: TextViewWithTypeface
  @BindView(R.id.snapshot_popover_subtitle) internal lateinit var snapshotPopoverSubtitle: TextViewWithTypeface

  @BindView(R.id.math_snapshot_strand_view) internal lateinit var mathSnapshotStrandView: SnapshotStrandView
  @BindView(R.id.ela_snapshot_strand_view) internal lateinit var elaSnapshotStrandView: SnapshotStrandView
  @BindView(R.id.snapshot_popover_enter_arena_link) internal lateinit var enterArenaLink: TextView


  /**
   * Created on first use, so statsViewModelFactory must already be injected then, or the lateinit
   * access throws.
   */
  private val statsViewModel: StatsViewModel by lazy { statsViewModelFactory.create(StatsViewModel::class.java) }
  @Inject protected lateinit var statsViewModelFactory: StatsViewModelFactory

  /**
   * Maps each subject to the other one. Used for the subtitle when one Snapshot report is completed.
   */
  private val theOtherSubject = mapOf(
      SnapshotSubject.MATH to SnapshotSubject.LANGUAGE_ARTS,
      SnapshotSubject.LANGUAGE_ARTS to SnapshotSubject.MATH)
  /**
   * Assigned in onActivityCreated before observing starts, because onChanged looks up views here.
   */
  private lateinit var snapshotStrandViews: Map<SnapshotSubject, SnapshotStrandView>

  @Inject protected lateinit var sharedPreferencesHelper: SharedPreferencesHelper


  /**
   * Returns the [SnapshotSubject] that has no active Snapshot report in
   * [mapWithSnapshotReports],
   * or null otherwise.
   */
  private fun getNonSnapshotSubject(
      mapWithSnapshotReports: LinkedHashMap<SnapshotSubject, SnapshotStrandData>?
  ): SnapshotSubject? {
    // A null map, such as a LiveData with no value yet when the link is clicked, yields null.
    if (mapWithSnapshotReports != null) {
      // With one report and both subjects subscribed, the missing subject is returned, e.g. {MATH}
      // gives LANGUAGE_ARTS; with only one subscription this gives null.
      if (mapWithSnapshotReports.size == 1 && hasMathAndElaAccess()) {
        return if (mapWithSnapshotReports[SnapshotSubject.MATH] != null) {
          SnapshotSubject.LANGUAGE_ARTS
        } else {
          SnapshotSubject.MATH
        }
      } else if (mapWithSnapshotReports.size == 2) {
        // With two reports an inactive one counts as missing; MATH is checked first, so it wins
        // when both are inactive. Sizes 0 or above 2 return null.
        val mathStrandData = mapWithSnapshotReports[SnapshotSubject.MATH]
        if (mathStrandData != null && !mathStrandData.isActive) {
          return SnapshotSubject.MATH
        }

        val elaStrandData = mapWithSnapshotReports[SnapshotSubject.LANGUAGE_ARTS]
        if (elaStrandData != null && !elaStrandData.isActive) {
          return SnapshotSubject.LANGUAGE_ARTS
        }
      }
    }
    return null
  }

  /**
   * Returns true if student have access to both ELA/Math. False otherwise.
   */
  private fun hasMathAndElaAccess(): Boolean {
    // Both subjects must be present for true.
    val subscribedSubjectInfo = sharedPreferencesHelper.subscribedSubjectInfo
    return subscribedSubjectInfo.contains(SnapshotSubject.MATH) && subscribedSubjectInfo.contains(SnapshotSubject.LANGUAGE_ARTS)
  }

  /**
   * Link shows only when getNonSnapshotSubject finds a subject, with that subject's display name
   * upper-cased in the text.
   */
  private fun setUpEnterArenaLink(mapWithSnapshotReports: LinkedHashMap<SnapshotSubject, SnapshotStrandData>?) {
    val nonSnapshotSubject = getNonSnapshotSubject(mapWithSnapshotReports)
    if (nonSnapshotSubject != null) {
      enterArenaLink.visibility = View.VISIBLE
      // If the fragment has no context the text is set to null and shows empty.
      enterArenaLink.text = context?.getString(
          R.string.enter_arena_link_text, context?.getString(nonSnapshotSubject.textDisplayNameRes)?.toUpperCase()
      )
    } else {
      enterArenaLink.visibility = View.GONE
    }
  }

  /**
   * Runs only for two reports. Each completed report replaces the subtitle with one naming the
   * other subject's tab, so if both are completed the later entry in map order wins. Otherwise the
   * subtitle keeps its previous text.
   */
  private fun setUpSubtitle(mapWithSnapshotReports: LinkedHashMap<SnapshotSubject, SnapshotStrandData>) {
      if (mapWithSnapshotReports.size == 2) {
          for (entry in mapWithSnapshotReports.entries.iterator()) {
              val subject = entry.key
              val strandData = entry.value
              // A null entry or a null or empty completionDate leaves the subtitle alone.
              if (strandData?.completionDate?.isNotEmpty() == true) {
                  // Let the subtitle wrap its text.
                  snapshotPopoverSubtitle.layoutParams.width = ViewGroup.LayoutParams.WRAP_CONTENT
                  // Null for any subject other than the two mapped, which skips the update.
                  val otherSubject = theOtherSubject[subject]
                  if (otherSubject != null) {
                      snapshotPopoverSubtitle.text = context?.getString(
                          R.string.snapshot_popover_subtitle_one_subject_completed,
                          context?.getString(otherSubject.tabDisplayNameRes)
                      )
                  }
              }
          }
      }
  }

  /**
   * A null component skips injection and leaves the injected fields unset.
   */
  override fun injectComponent(component: FragmentComponent?) {
    component?.inject(this)
  }

  override val layoutRes: Int
    get() = R.layout.snapshot_popover

  override fun onActivityCreated(savedInstanceState: Bundle?) {
    super.onActivityCreated(savedInstanceState)
    // Posted each time the activity is created, including recreations.
    bus.post(SnapshotPopoverShownEvent())
    snapshotStrandViews = mapOf(
        SnapshotSubject.MATH to mathSnapshotStrandView,
        SnapshotSubject.LANGUAGE_ARTS to elaSnapshotStrandView)

    // Title and subtitle are reset here, before data arrives, so setUpSubtitle only has to
    // override the default.
    snapshotPopoverTitle.text = resources.getString(R.string.snapshot_popover_title)
    snapshotPopoverSubtitle.text = resources.getString(R.string.snapshot_popover_subtitle)

    // Bound to the view lifecycle, so updates stop when the view is destroyed and a value already
    // held is delivered once observing starts.
    statsViewModel.getSnapshotStrandData().observe(viewLifecycleOwner, object : Observer<LinkedHashMap<SnapshotSubject, SnapshotStrandData>> {
        override fun onChanged(mapWithSnapshotReports: LinkedHashMap<SnapshotSubject, SnapshotStrandData>) {
            for (entry in mapWithSnapshotReports.entries.iterator()) {
                val subject = entry.key
                val snapshotData = entry.value
                val snapshotStrandView = snapshotStrandViews[subject]
                // Unmapped subjects, null data and inactive reports leave their view untouched.
                if (snapshotStrandView != null && snapshotData != null && snapshotData.isActive) {
                    snapshotStrandView.visibility = View.VISIBLE
                    snapshotStrandView.enterArenaClickedListener = enterArenaClickedListener
                    // Copies strandLevels, then appends overallLevels, so the strand view gets
                    // strand levels first without changing the source list.
                    val skills = ArrayList(snapshotData.strandLevels)
                    skills.addAll(snapshotData.overallLevels)
                    snapshotStrandView.setStrandViewInfo(subject, snapshotData.dueDate, snapshotData.completionDate, skills)
                }
            }

            // Runs after the views are filled so the link and subtitle reflect the same emission.
            setUpEnterArenaLink(mapWithSnapshotReports)
            setUpSubtitle(mapWithSnapshotReports)
        }
    })
  }

  @OnClick(R.id.snapshot_popover_enter_arena_link)
  fun onEnterArenaClicked() {
    // Before the first emission the value is null, so the listener gets a null subject.
    val nonSnapshotSubject = getNonSnapshotSubject(statsViewModel.getSnapshotStrandData().getValue())
    enterArenaClickedListener?.onEnterArenaClicked(nonSnapshotSubject)
  }

  override fun onDestroyView() {
    super.onDestroyView()
  }

  companion object {

    const val ONE_SUBJECT_SUBSCRIBED = 1
    const val BOTH_SUBJECTS_SUBSCRIBED = 2

    fun newInstance(): SnapshotPopover {
      return SnapshotPopover()
    }
  }
}
