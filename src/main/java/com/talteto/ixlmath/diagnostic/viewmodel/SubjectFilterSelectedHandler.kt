/*
 * Reacts to each distinct selected filter by closing the dropdown and then taking one of three
 * paths. It does nothing during SETUP or snapshot mode. It hands a matching benchmark subject back
 * to the calling activity. Otherwise it switches the diagnostic subject mode on the server. A
 * switch re-runs setupArena only after the server accepts it. On failure it records the mode in
 * failedSubjectModeUpdate, so the next setupArena applies it again.
 */
package com.talteto.ixlmath.diagnostic.viewmodel

import android.content.Intent
import com.talteto.ixlmath.application.BaseActivity2
import com.talteto.ixlmath.diagnostic.DiagnosticStatsFragment
import com.talteto.ixlmath.diagnostic.activity.ArenaActivity
import com.talteto.ixlmath.diagnostic.model.DiagnosticState
import com.talteto.ixlmath.diagnostic.model.SubjectMode
import com.talteto.ixlmath.recommendations.customcomponent.SubjectFilterDropDown
import com.talteto.ixlmath.subjectfilter.SubjectFilter
import com.talteto.ixlmath.tracking.events.SubjectModeEvent

internal class SubjectFilterSelectedHandler(private val dropdown: SubjectFilterDropDown, private val viewModel: DiagnosticArenaViewModel, private val activity: BaseActivity2<*>) : (SubjectFilter?) -> Unit {
    override fun invoke(selectedFilter: SubjectFilter?) {
        dropdown.hideDropDown()
        when {
            viewModel.arenaState.value == DiagnosticState.SETUP || viewModel.isInSnapshotMode() -> Unit // Nothing to do while setting up or in snapshot mode
            selectedFilter!!.subjects.contains(viewModel.benchmarkSubject) -> { // Return the benchmark subject to the calling activity
                val data = Intent()
                data.putExtra("subject", viewModel.benchmarkSubject?.name)
                activity.setResult(DiagnosticStatsFragment.SWITCH_SUBJECT, data)
                if (activity is ArenaActivity) activity.finishNoAnimate() else activity.finish()
            }
            else -> {
                // Resets the choice webviews before leaving QUESTION_CHOICE.
                if (viewModel.arenaState.value == DiagnosticState.QUESTION_CHOICE) viewModel.resetQuestionChoice.postValue(true)
                val subjectMode = SubjectMode.fromFilter(selectedFilter)
                // Posting SETUP first hides the subject filters and disables the selector while
                // the request runs.
                viewModel.arenaState.postValue(DiagnosticState.SETUP)
                viewModel.bus.post(SubjectModeEvent(subjectMode))
                viewModel.rxApiService.setDiagnosticSubjectMode(subjectMode).subscribe({
                    viewModel.failedSubjectModeUpdate = null
                    viewModel.setupArena(subjectMode.subject)
                }, {
                    viewModel.failedSubjectModeUpdate = subjectMode
                    viewModel.handleNetworkException(it)
                })
            }
        }
    }
}
