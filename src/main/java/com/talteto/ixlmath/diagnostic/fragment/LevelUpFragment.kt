/*
 * Shows a level-up dialog that reuses the benchmark timed-out layout, bound to the shared
 * benchmark view model. When the view is inflated it fires an assessment-started event, and
 * pressing advance fires an assessment-resumed event and then dismisses the dialog. When
 * benchmarkViewModel is null, no events fire, but the button still dismisses.
 */
package com.talteto.ixlmath.diagnostic.fragment

import android.view.ViewGroup
import com.talteto.ixlmath.databinding.BenchmarkTimedoutDialogBinding
import com.talteto.ixlmath.tracking.events.AssessmentResumedEvent
import com.talteto.ixlmath.tracking.events.AssessmentStartedEvent

class LevelUpFragment : BenchmarkFragment<BenchmarkTimedoutDialogBinding>() {

    override fun inflateViewBinding(viewGroup: ViewGroup?): BenchmarkTimedoutDialogBinding {
        val levelUpFragmentBinding = BenchmarkTimedoutDialogBinding.inflate(layoutInflater)
        levelUpFragmentBinding.viewModel = benchmarkViewModel

        // This fires on each inflation, so a recreated view reports another start.
        benchmarkViewModel?.let {
            val subject = it.subject
            val subjectFirebase = subject.shortName
            it.firebaseEvent.fireEvent(AssessmentStartedEvent(subjectFirebase, "LevelUp", "Benchmark"))
        }

        levelUpFragmentBinding.advanceButton.setOnClickListener {
            benchmarkViewModel?.let {
                val subject = it.subject
                val subjectFirebase = subject.shortName
                it.firebaseEvent.fireEvent(AssessmentResumedEvent(subjectFirebase, "LevelUp", "Benchmark"))
            }

            dismiss()
        }

        return levelUpFragmentBinding
    }
}
