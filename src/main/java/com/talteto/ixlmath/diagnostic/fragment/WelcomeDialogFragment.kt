/*
 * Shows the benchmark welcome dialog, bound to the shared view model. Pressing advance fires an
 * assessment-context event, tells the host activity to start the benchmark, and dismisses the
 * dialog.
 */
package com.talteto.ixlmath.diagnostic.fragment

import android.view.ViewGroup
import com.talteto.ixlmath.databinding.BenchmarkWelcomeDialogBinding
import com.talteto.ixlmath.diagnostic.activity.BenchmarkArenaActivity
import com.talteto.ixlmath.tracking.events.AssessmentContextSixthEvent

class WelcomeDialogFragment : BenchmarkFragment<BenchmarkWelcomeDialogBinding>() {

    override fun inflateViewBinding(viewGroup: ViewGroup?): BenchmarkWelcomeDialogBinding {
        val welcomeDialogBinding = BenchmarkWelcomeDialogBinding.inflate(layoutInflater)
        welcomeDialogBinding.viewModel = benchmarkViewModel
        welcomeDialogBinding.advanceButton.setOnClickListener {
            benchmarkViewModel?.let {
                // This event reads subjectFirebase directly, where LevelUpFragment reads
                // subject.shortName.
                it.firebaseEvent.fireEvent(AssessmentContextSixthEvent(it.subjectFirebase, "LevelUp", "Benchmark"))
            }

            (activity as? BenchmarkArenaActivity)?.onWelcomeDialogStartBenchmarkPressed()
            // The safe cast above means that under any other host activity the button only logs
            // the event and dismisses.
            dismiss()
        }

        return welcomeDialogBinding
    }
}
