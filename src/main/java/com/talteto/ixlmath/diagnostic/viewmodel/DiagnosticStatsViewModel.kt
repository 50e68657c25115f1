/*
 * Serves diagnostic stats to the UI, mostly by forwarding the properties of a shared
 * DiagnosticViewModel and deriving a few values. It derives per-subject priority-assessment checks
 * and a flag that is true only when a priority assessment is active and there is no connection
 * error. A switch-user event received through an Otto @Subscribe handler does three things in
 * order: it raises a popover-reset flag, clears the stats and reloads them. The UI must lower that
 * flag by calling popoversReset. Reloads happen only for student or child accounts.
 */
package com.talteto.ixlmath.diagnostic.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.talteto.ixlmath.obveLin.model.Subject
import com.talteto.ixlmath.settings.UserSettings
import com.talteto.ixlmath.util.CombinedLiveData2
import com.talteto.ixlmath.util.EmptyStub
import com.talteto.ixlmath.util.inverse
import com.squareup.otto.Subscribe

class DiagnosticStatsViewModel constructor(
    private val sharedPreferencesHelper: UserSettings,
    private val statsRepository: DiagnosticViewModel
) : ViewModel() {
    companion object {
        const val NON_EMPTY_STAR_NUMBER_THRESHOLD = 1
    }

    //region observables/variables
    var hasShownPinpointedAnimation = false
    /**
     * This property and the two below are captured once at construction, while the get()
     * properties re-read the repository on every access.
     */
    val diagnosticStatsType = statsRepository.diagnosticStatsType
    private val _shouldResetPopovers = MutableLiveData(false)
    private val _isUpdatingStats = statsRepository.updatingStudentStats
    val subjectStatsData = statsRepository.subjectStatsData
    /**
     * The result is true only when neither source is false. For example, an active assessment with
     * a connection error gives [true, false], which is false.
     */
    val priorityAssessmentActive = CombinedLiveData2(
        statsRepository.priorityAssessmentActive,
        statsRepository.showConnectionError.inverse()
    ) { !it.contains(false) }
    //endregion

    fun enableEnterArenaButton() {
        statsRepository.enableEnterArenaButton()
    }

    val allAssessmentSubjectsWithoutPriorityAssessment: List<Subject> get() {
        val subjectsWithoutPriorityAssessment = mutableListOf<Subject>()
        for (subject in listOf(Subject.MATH, Subject.LANGUAGE_ARTS)) {
            // The map is read again for each subject. A null map makes the check below null, and
            // == true turns that into "not kept".
            val strandData = statsRepository.strandData.value
            // Keep subjects that have strand data but no priority assessment
            if (strandData?.keys?.any { score ->
                    score.subject == subject && statsRepository.numPriorityAssessments(setOf(subject)) == 0
                } == true) {
                subjectsWithoutPriorityAssessment.add(subject)
            }
        }
        return subjectsWithoutPriorityAssessment
    }

    val benchmarkStrandData get() = statsRepository.benchmarkStrandData

    val callToAction get() = statsRepository.callToAction

    fun getDiagnosticStrandDetailData(strandEnumName: String) =
        statsRepository.getDiagnosticStrandDetailData(strandEnumName)

    fun getDiagnosticStrandDetailList(strandEnumName: String) =
        statsRepository.getDiagnosticStrandDetailList(strandEnumName)

    val diagnosticTimeBlocked get() = statsRepository.diagnosticTimeBlocked

    val enableEnterArena get() = statsRepository.enableEnterArena

    val firstUserPopoverInformation get() = statsRepository.firstUserPopoverInformation

    val hasPinpointedSubject get() = statsRepository.hasPinpointedSubject

    /**
     * Counts subjects (0 to 2), not assessments. For example, 3 math assessments and 0 Language
     * Arts assessments give 1.
     */
    val numPriorityAssessmentSubjects: Int get() {
        var count = 0
        if (statsRepository.numPriorityAssessments(setOf(Subject.MATH)) > 0) {
            count++
        }
        if (statsRepository.numPriorityAssessments(setOf(Subject.LANGUAGE_ARTS)) > 0) {
            count++
        }
        return count
    }

    val priorityAssessmentData get() = statsRepository.priorityAssessmentData

    val restrictedTimeEnd get() = statsRepository.restrictedTimeEnd

    val restrictedTimeStart get() = statsRepository.restrictedTimeStart

    val serverDefinedError get() = statsRepository.serverDefinedError

    val shouldResetPopovers: LiveData<Boolean> get() = _shouldResetPopovers

    val showConnectionError get() = statsRepository.showConnectionError

    val showEnterArenaErrorSubtitle get() = statsRepository.showEnterArenaErrorSubtitle

    val snapshotStrandData get() = statsRepository.snapshotStrandData

    val strandData get() = statsRepository.strandData

    fun hasActiveELASnapshot() = statsRepository.hasActiveSnapshot(Subject.LANGUAGE_ARTS)

    fun hasActiveMathSnapshot() = statsRepository.hasActiveSnapshot(Subject.MATH)

    /**
     * Uses the repository's call with no subject set, not the per-subject counts above.
     */
    fun hasActivePriorityAssessment() = statsRepository.numPriorityAssessments() > 0

    fun isDiagnosticRestricted() = statsRepository.isDiagnosticRestricted

    /**
     * Returns the LiveData captured at construction, not a fresh lookup.
     */
    fun isUpdatingStats() = _isUpdatingStats

    /**
     * Setting .value directly needs the main thread, so the event must be posted there. The flag
     * is raised before the reset, and the reset clears the old stats before the reload.
     */
    @Subscribe
    fun onSwitchUserRefreshed(event: EmptyStub) {
        _shouldResetPopovers.value = true
        resetStudentStats()
        updateStudentStats()
    }

    /**
     * Called by the UI after it has reset the popovers, so a later observer does not reset them
     * again.
     */
    fun popoversReset() {
        _shouldResetPopovers.value = false
    }

    fun resetStudentStats() {
        statsRepository.resetStudentStats()
    }

    fun updateStudentStats() {
        // For other account types the stats are left as they are, which after
        // onSwitchUserRefreshed means reset.
        if (sharedPreferencesHelper.isStudentOrChildAccount) {
            statsRepository.updateStudentStats()
        }
    }
}
