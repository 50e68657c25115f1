/*
 * Shows the "fully updated" highlight inside a parent StatsHighlightFragment. It observes
 * StatsHighlightViewModel, and when a FULLY_UPDATED highlight arrives it reveals the parent, sets
 * the texts and posts a tracking event on the bus. Which texts and event are used depends on the
 * activity-scoped ArenaViewModel and whether it is in snapshot mode. The two click handlers are
 * reached from the layout through the binding's fragment variable and either continue diagnosing,
 * switch to the other snapshot or finish ArenaActivity.
 */
package com.talteto.ixlmath.diagnostic.fragment

import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.lifecycle.ViewModelProviders
import com.google.firebase.crashlytics.FirebaseCrashlytics
import com.talteto.ixlmath.R
import com.talteto.ixlmath.customcomponent.ButtonWithTypeface
import com.talteto.ixlmath.dagger.base.InjectingDataBindingFragment
import com.talteto.ixlmath.dagger.component.ActivityComponent
import com.talteto.ixlmath.databinding.FragmentStatsHighlightFullyUpdatedBinding
import com.talteto.ixlmath.diagnostic.activity.ArenaActivity
import com.talteto.ixlmath.diagnostic.model.HighlightType
import com.talteto.ixlmath.diagnostic.model.DiagnosticHighlight
import com.talteto.ixlmath.diagnostic.viewmodel.ArenaViewModel
import com.talteto.ixlmath.diagnostic.viewmodel.ArenaViewModelFactory
import com.talteto.ixlmath.diagnostic.viewmodel.StatsHighlightViewModel
import com.talteto.ixlmath.tracking.events.AssessmentContextThirdEvent
import com.talteto.ixlmath.util.ViewUtils
import com.talteto.ixlmath.util.weakReference
import com.squareup.otto.Bus
import javax.inject.Inject

class FullyUpdatedHighlightFragment : InjectingDataBindingFragment<FragmentStatsHighlightFullyUpdatedBinding>() {
    /* Protected Properties */
    protected lateinit var fullyUpdatedContainer: ConstraintLayout
    protected lateinit var fullyUpdatedTitle: TextView
    protected lateinit var fullyUpdatedSubtitle: TextView
    protected lateinit var fullyUpdatedButton: ButtonWithTypeface
    @Inject protected lateinit var arenaViewModelFactory: ArenaViewModelFactory

    @Inject lateinit var bus: Bus
    @Inject lateinit var crashlytics: FirebaseCrashlytics

    /* Public Methods */
    companion object {
        fun newInstance(): FullyUpdatedHighlightFragment {
            return FullyUpdatedHighlightFragment()
        }
    }

    /* Private Properties */
    private val statsHighlightViewModel: StatsHighlightViewModel by lazy {
        // This model is scoped to this fragment, so each instance gets its own
        // StatsHighlightViewModel.
        ViewModelProviders.of(this, arenaViewModelFactory)
                .get(StatsHighlightViewModel::class.java)
    }
    private val arenaActivityViewModel by lazy {
        // This model is scoped to the activity, so it is the same ArenaViewModel that
        // ArenaActivity and its other fragments get from this factory.
        ViewModelProviders.of(requireActivity(), arenaViewModelFactory).get(ArenaViewModel::class.java)
    }

    /* Private Methods */
    private fun setOtherActiveSnapshotText() {
        // The current snapshot is read from the subject's value, while the other snapshot is used
        // as it stands. Each text is set only when its snapshot is non-null, and otherwise it
        // keeps what the layout gave it.
        val thisSnapshot = arenaActivityViewModel.activeSnapshotSubject.value
        val otherSnapshot = arenaActivityViewModel.otherActiveSnapshotSubject

        if (thisSnapshot != null) {
            val thisSubject = context?.getString(thisSnapshot.tabDisplayNameRes)
            fullyUpdatedTitle.text = context?.getString(R.string.fully_updated_title_snapshot_single_subject, thisSubject)
        }
        if (otherSnapshot != null) {
            val otherSubject = context?.getString(otherSnapshot.tabDisplayNameRes)
            // Phones get a separate string resource for the button, both formatted with the other
            // subject's tab name.
            fullyUpdatedButton.text = if (ViewUtils.isPhone(context)) {
                context?.getString(R.string.fully_updated_snapshot_button_text_phone, otherSubject)
            } else { context?.getString(R.string.fully_updated_snapshot_button_text, otherSubject) }
        }
    }

    /* Class Overrides */
    override fun injectComponent(component: ActivityComponent?) {
        component?.inject(this)
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)

        bus.register(this)

        statsHighlightViewModel.highlightViewInfo.observe(viewLifecycleOwner, { viewInfo: DiagnosticHighlight? ->
            if (viewInfo == null || viewInfo.highlightType != HighlightType.FULLY_UPDATED) { return@observe }

            // The cast requires the parent to be a StatsHighlightFragment, and any other parent
            // type throws ClassCastException.
            if (parentFragment != null) {
                (parentFragment as StatsHighlightFragment).revealHighlight()
            }

            if (arenaActivityViewModel.isInSnapshotMode) {
                // The subtitle is INVISIBLE rather than GONE, so it keeps its space in the layout.
                fullyUpdatedSubtitle.visibility = View.INVISIBLE

                // With another active snapshot the title and button name both subjects and no
                // event is posted. Otherwise the completion title is shown and a "Benchmark" event
                // is sent.
                if (arenaActivityViewModel.hasOtherActiveSnapshot()) {
                    setOtherActiveSnapshotText()
                } else {
                    fullyUpdatedTitle.text = context?.getString(R.string.fully_updated_title_snapshot_complete)
                    // When the view model has no subject, the combined label is sent instead.
                    val activeSubject = arenaActivityViewModel.subject?.shortName ?: "math & ela"
                    bus.post(AssessmentContextThirdEvent(activeSubject, "Flex", "Benchmark"))
                }
                if (arenaActivityViewModel.isSnapshotCompletedEarly()) {
                    // This is recorded as a non-fatal exception and does not change what the user
                    // sees.
                    crashlytics.recordException(Throwable("Snapshot completed early"))
                }
            } else {
                // Outside snapshot mode the title comes from the highlight itself, and the event
                // is tagged "Realtime" instead of "Benchmark".
                context?.let { fullyUpdatedTitle.text = viewInfo.getFullyUpToDateTitle(it) }
                val activeSubject = arenaActivityViewModel.subject?.shortName ?: "math & ela"
                bus.post(AssessmentContextThirdEvent(activeSubject, "Flex", "Realtime"))
            }
        })
    }

    override fun inflateViewBinding(container: ViewGroup?): FragmentStatsHighlightFullyUpdatedBinding {
        val binding = FragmentStatsHighlightFullyUpdatedBinding.inflate(layoutInflater)
        fullyUpdatedContainer = binding.statsHighlightUpToDateContainer
        fullyUpdatedTitle = binding.statsHighlightUpToDateTitle
        fullyUpdatedSubtitle = binding.statsHighlightUpToDateSubtitle
        fullyUpdatedButton = binding.statsHighlightUpToDateButton

        // The binding receives the fragment through the weakReference delegate, which is what lets
        // the layout call onClickSubtitle and onClickUpToDateButton.
        val fragment by weakReference(this)
        binding.fragment = fragment

        return binding
    }

    /* Enclosing Methods */
    fun onClickSubtitle() {
        // Disabling the subtitle first keeps a second tap during the fade from repeating the
        // continue request.
        fullyUpdatedSubtitle.isEnabled = false
        ViewUtils.fadeOutView(fullyUpdatedContainer)
        statsHighlightViewModel.onContinueDiagnosingPressed()
        (activity as ArenaActivity).pendingShowProgressBar()
    }

    fun onClickUpToDateButton() {
        // Both checks must hold to move on to the other snapshot. In every other case the
        // activity, if still attached, is finished.
        if (arenaActivityViewModel.isInSnapshotMode
                && arenaActivityViewModel.hasOtherActiveSnapshot()) {
            (activity as ArenaActivity).fadeOutCurrentFragment()
            arenaActivityViewModel.setupArenaWithOtherSnapshot()
        } else {
            activity?.let {
                (it as ArenaActivity).finish()
            }
        }
    }
}
