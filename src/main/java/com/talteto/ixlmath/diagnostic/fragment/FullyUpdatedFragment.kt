/*
 * Shows the "fully updated" stats highlight screen inside a parent StatsHighlightFragment and
 * routes its two taps. It reads the fragment-scoped StatsHighlightViewModel for the highlight type
 * and the activity-scoped ArenaActivityViewModel for snapshot state. Once a FULLY_UPDATED
 * highlight arrives, it reveals the parent and picks the title, subtitle and button text by
 * snapshot mode. Taps either switch to another active snapshot, leave via back, or hand off to
 * continued diagnosis. Injection must run before the lazy view models or the bus are touched.
 */
package com.talteto.ixlmath.diagnostic.fragment

import android.os.Bundle
import android.view.View
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProviders
import butterknife.BindView
import butterknife.OnClick
import c.d.a.b_2
import com.google.firebase.crashlytics.FirebaseCrashlytics
import common.core.app.dagger.component.FragmentComponent
import common.core.app.event.snapshot.SnapshotCompleteEvent
import common.core.app.util.DisplayUtil
import com.talteto.ixlmath.R
import com.talteto.ixlmath.customcomponent.ButtonWithTypeface
import com.talteto.ixlmath.dagger.base.BaseFragment
import com.talteto.ixlmath.diagnostic.activity.ArenaActivity
import com.talteto.ixlmath.diagnostic.HighlightType
import com.talteto.ixlmath.diagnostic.HighlightViewInfo
import com.talteto.ixlmath.diagnostic.viewmodel.ArenaActivityViewModel
import com.talteto.ixlmath.diagnostic.viewmodel.ArenaViewModelFactory
import com.talteto.ixlmath.diagnostic.viewmodel.StatsHighlightViewModel
import javax.inject.Inject

class FullyUpdatedFragment : BaseFragment() {

  @Inject
  lateinit var bus: b_2

  @BindView(R.id.stats_highlight_up_to_date_button)
  protected lateinit var fullyUpdatedButton: ButtonWithTypeface

  @BindView(R.id.stats_highlight_up_to_date_container)
  protected lateinit var fullyUpdatedContainer: ConstraintLayout

  @BindView(R.id.stats_highlight_up_to_date_subtitle)
  protected lateinit var fullyUpdatedSubtitle: TextView

  @BindView(R.id.stats_highlight_up_to_date_title)
  protected lateinit var fullyUpdatedTitle: TextView

  @Inject lateinit var crashlytics: FirebaseCrashlytics

  @Inject
  protected lateinit var arenaViewModelFactory: ArenaViewModelFactory

  /**
   * Created on first access with the injected factory, so it must not be read before
   * injectComponent has run.
   */
  private val statsHighlightViewModel: StatsHighlightViewModel by lazy {
    ViewModelProviders.of(this, arenaViewModelFactory).get(StatsHighlightViewModel::class.java)
  }

  /**
   * Scoped to the hosting activity, so snapshot state is shared with the activity and any other
   * fragment that uses it.
   */
  private val arenaActivityViewModel: ArenaActivityViewModel by lazy {
    ViewModelProviders.of(requireActivity(), arenaViewModelFactory).get(ArenaActivityViewModel::class.java)
  }

  companion object {
    fun newInstance(): FullyUpdatedFragment {
      return FullyUpdatedFragment()
    }
  }

  @OnClick(R.id.stats_highlight_up_to_date_button)
  fun onClickUpToDateButton() {
    // Switches in place only when another active snapshot exists in snapshot mode; every other
    // case goes back through the activity.
    if (arenaActivityViewModel.isInSnapshotMode() && arenaActivityViewModel
            .hasOtherActiveSnapshot()) {
      (activity as ArenaActivity).fadeOutCurrentFragment()
      arenaActivityViewModel.setupArenaWithOtherSnapshot()
    } else {
      activity?.let { (it as ArenaActivity).onBackPressed() }
    }
  }

  @OnClick(R.id.stats_highlight_up_to_date_subtitle)
  fun onClickSubtitle() {
    // Disabled first so repeated taps during the fade cannot trigger the continue action again.
    fullyUpdatedSubtitle.isEnabled = false
    DisplayUtil.fadeOutView(fullyUpdatedContainer)
    statsHighlightViewModel.onContinueDiagnosingPressed()
    (activity as ArenaActivity).pendingShowProgressBar()
  }

  override val layoutRes: Int
    get() = R.layout.fragment_stats_highlight_fully_updated

  override fun injectComponent(component: FragmentComponent?) {
    // A null component skips injection, and the lateinit fields would then throw on first access.
    component?.inject(this)
  }

  override fun onActivityCreated(savedInstanceState: Bundle?) {
    super.onActivityCreated(savedInstanceState)
    bus.register(this)

    // Tied to the view lifecycle, so updates stop when the view is destroyed.
    statsHighlightViewModel.getHighlightViewInfo().observe(viewLifecycleOwner, object : Observer<HighlightViewInfo> {
      override fun onChanged(highlightViewInfo: HighlightViewInfo?) {
        // Null values and every other highlight type are ignored, leaving the view unchanged.
        if (highlightViewInfo != null && highlightViewInfo.getHighlightType() === HighlightType.FULLY_UPDATED) {
          val statsHighlightFragment = parentFragment
          if (statsHighlightFragment != null) {
            (statsHighlightFragment as StatsHighlightFragment).revealHighlight()
          }
          if (arenaActivityViewModel.isInSnapshotMode()) {
            // Hiding the subtitle also removes its continue-diagnosing tap while in snapshot mode.
            fullyUpdatedSubtitle.visibility = View.INVISIBLE
            if (arenaActivityViewModel.hasOtherActiveSnapshot()) {
              setOtherActiveSnapshotText()
            } else {
              fullyUpdatedTitle.text = context?.getString(R.string.fully_updated_title_snapshot_complete)
              // Posted only when no other active snapshot remains.
              bus.post(SnapshotCompleteEvent())
            }
            if (arenaActivityViewModel.isSnapshotCompletedEarly()) {
              // Logged as a non-fatal report and does not change what is shown.
              crashlytics.recordException(Throwable("Snapshot completed early"))
            }
          } else {
            // With no context attached, the title keeps its layout text.
            context?.let { fullyUpdatedTitle.text = highlightViewInfo.getFullyUpToDateTitle(it) }
          }
        }
      }
    })
  }

  /**
   * The two parts are independent: a null subject leaves the title as is, and a null other subject
   * leaves the button text as is.
   */
  private fun setOtherActiveSnapshotText() {
    val subject = arenaActivityViewModel.getActiveSnapshotSubject()
    val otherSubject = arenaActivityViewModel.getOtherActiveSnapshotSubject()
    if (subject != null) {
      val subjectName = context?.getString(subject.tabDisplayNameRes)
      fullyUpdatedTitle.text = context?.getString(R.string.fully_updated_title_snapshot_single_subject,
          subjectName)
    }
    if (otherSubject != null) {
      val buttonName = context?.getString(otherSubject.tabDisplayNameRes)
      // Phone and larger screens use different button strings, both formatted with the other
      // subject's name.
      if (DisplayUtil.isPhone(context)) {
        fullyUpdatedButton.text = context?.getString(R.string.fully_updated_snapshot_button_text_phone, buttonName)
      } else {
        fullyUpdatedButton.text = context?.getString(R.string.fully_updated_snapshot_button_text, buttonName)
      }
    }
  }
}
