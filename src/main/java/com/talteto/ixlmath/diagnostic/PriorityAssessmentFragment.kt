/*
 * Shows the priority assessment popover, which holds a math and an ELA subject view inside one
 * linear layout. inflateViewBinding stores both views and binds the stats view model.
 * onViewCreated then uses them to set the title, pass on the arena listener and react to stats
 * updates. onResume flushes the events queued in onViewCreated, and swapMathElaViews can reorder
 * the two views.
 */
package com.talteto.ixlmath.diagnostic

import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.ViewModelProvider
import com.talteto.ixlmath.R
import com.talteto.ixlmath.application.DataBindingFragment
import com.talteto.ixlmath.dagger.component.ActivityComponent
import com.talteto.ixlmath.databinding.PriorityAssessmentPopoverBinding
import com.talteto.ixlmath.diagnostic.viewmodel.DiagnosticStatsViewModel
import com.talteto.ixlmath.diagnostic.viewmodel.DiagnosticStatsViewModelFactory
import com.talteto.ixlmath.obveLin.model.Subject
import com.talteto.ixlmath.settings.UserSettings
import com.talteto.ixlmath.tracking.events.AppOpenedEvent
import com.talteto.ixlmath.util.EventHolderViewModel
import com.talteto.ixlmath.util.EventHolderViewModelFactory
import com.talteto.ixlmath.util.weakReference
import com.squareup.otto.Bus
import javax.inject.Inject

class PriorityAssessmentFragment : DataBindingFragment<PriorityAssessmentPopoverBinding>() {
    companion object {

        fun newInstance(): PriorityAssessmentFragment {
            return PriorityAssessmentFragment()
        }
    }

    @Inject protected lateinit var eventHolderViewModelFactory: EventHolderViewModelFactory
    @Inject protected lateinit var statsViewModelFactory: DiagnosticStatsViewModelFactory
    @Inject protected lateinit var sharedPreferencesHelper: UserSettings
    @Inject lateinit var bus: Bus

    /**
     * Copied into the subject views only during onViewCreated, so it must be set before the view
     * is created; later assignments do not reach the views.
     */
    var enterArenaClickedListener: EnterArenaClickedListener? by weakReference(null)

    private val eventHolderViewModel: EventHolderViewModel by lazy {
        ViewModelProvider(this, eventHolderViewModelFactory)
                .get(EventHolderViewModel::class.java)
    }

    /**
     * Built directly by the factory's create, not through a ViewModelProvider the way
     * eventHolderViewModel is.
     */
    private val statsViewModel: DiagnosticStatsViewModel by lazy {
        statsViewModelFactory.create(DiagnosticStatsViewModel::class.java)
    }

    protected lateinit var mathPriorityAssessmentSubjectView: PriorityAssessmentSubjectView

    protected lateinit var elaPriorityAssessmentSubjectView: PriorityAssessmentSubjectView

    private lateinit var priorityAssessmentSubjectMap: Map<Subject, PriorityAssessmentSubjectView>


    /* overrides */

    override fun injectComponent(component: ActivityComponent?) {
        // If the component is null, nothing is injected, and reading any of the lateinit fields
        // above then throws.
        component?.inject(this)
    }

    override fun onResume() {
        super.onResume()
        // Because onViewCreated queues AppOpenedEvent first, that event is sent on the first
        // resume.
        eventHolderViewModel.sendPendingEvents()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        eventHolderViewModel.addUniqueEvent(AppOpenedEvent())
        // The plural form follows the subject count, for example the singular title for 1 and the
        // plural title for 2.
        binding.priorityAssessmentPopoverTitle.text = resources.getQuantityString(R.plurals.diagnostic_priority_assessment_benchmark_title, statsViewModel.numPriorityAssessmentSubjects)

        val pairs = mapOf(
                Subject.MATH to mathPriorityAssessmentSubjectView,
                Subject.LANGUAGE_ARTS to elaPriorityAssessmentSubjectView)
        // The map only feeds the listener loop below; the observer still uses the two fields
        // directly.
        priorityAssessmentSubjectMap = pairs

        // Notify the view of enterArenaClickedListener. It will be null if the listener is not set.
        for (priorityAssessmentSubjectView in priorityAssessmentSubjectMap.values) {
            priorityAssessmentSubjectView.enterArenaClickedListener = enterArenaClickedListener
        }

        // Buttons are only disabled when the value is true; a later false does not re-enable them
        // here.
        statsViewModel.isUpdatingStats().observe(this) { isUpdatingStats ->
            if (isUpdatingStats) {
                mathPriorityAssessmentSubjectView.disableEnterArenaButton()
                elaPriorityAssessmentSubjectView.disableEnterArenaButton()
            }
        }
    }

    override fun inflateViewBinding(): PriorityAssessmentPopoverBinding {
        val binding = PriorityAssessmentPopoverBinding.inflate(layoutInflater)
        // These lateinit fields are set only here, so onViewCreated and swapMathElaViews depend on
        // this running first.
        mathPriorityAssessmentSubjectView = binding.mathPriorityAssessmentSubjectView
        elaPriorityAssessmentSubjectView = binding.elaPriorityAssessmentSubjectView
        binding.statsViewModel = statsViewModel
        return binding
    }


    /* public methods */

    /**
     * Moves the math subject view to the position right after its current one
     * when the ELA subject view is placed after it.
     */
    fun swapMathElaViews() {
        val linearLayout: ViewGroup = binding.priorityAssessmentLinearLayout
        val mathIndex = linearLayout.indexOfChild(mathPriorityAssessmentSubjectView)

        val elaIndex = linearLayout.indexOfChild(elaPriorityAssessmentSubjectView)
        // With math at 0 and ELA at 1, removing math shifts ELA to 0, and re-adding math at 1
        // leaves the order ELA then math; if ELA already comes first, nothing changes.
        if (elaIndex > mathIndex) {
            linearLayout.removeView(mathPriorityAssessmentSubjectView)
            linearLayout.addView(mathPriorityAssessmentSubjectView, mathIndex + 1)
        }
    }
}
