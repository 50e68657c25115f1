/*
 * Gives the diagnostic arena screen its state by reading LiveData and values from the injected
 * arenaRepository, and passes setup, reset, snapshot, benchmark and subject-filter calls on to it
 * unchanged. Most properties are getters, so each access reads the repository again instead of
 * holding a copy. Only subject, hasActivePriorityAssessment and loading are kept in this class.
 * otherActiveSnapshotSubject combines the current subject mode with the repository's per-subject
 * snapshot checks to find an active snapshot in the other subject.
 */
package com.talteto.ixlmath.diagnostic.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.talteto.ixlmath.application.BaseActivity2
import com.talteto.ixlmath.diagnostic.model.DiagnosticState
import com.talteto.ixlmath.diagnostic.model.SubjectMode
import com.talteto.ixlmath.obveLin.model.Subject
import com.talteto.ixlmath.recommendations.customcomponent.SubjectFilterDropDown
import com.talteto.ixlmath.subjectfilter.SubjectFilter
import com.talteto.ixlmath.util.EventLiveData

class ArenaViewModel(private val arenaRepository: DiagnosticArenaViewModel) : ViewModel() {

    /**
     * Read-through getter: every access returns whatever the repository holds at that moment.
     */
    val exitArenaAndReeneterSubject: EventLiveData<Subject>
        get() = arenaRepository.exitArenaAndReeneterSubject

    val showRemovedStudentError: LiveData<Boolean?>
        get() = arenaRepository.showRemovedStudentError

    val calculatorType
        get() = arenaRepository.calculatorType

    //Arena ViewModel specific
    //Subject
    var subject: Subject? = null
    val subjectSelectorEnabled: LiveData<Boolean>
        get() = arenaRepository.subjectSelectorEnabled

    val showUniversalScreenerError: LiveData<Boolean?>
        get() = arenaRepository.showUniversalScreenerError

    var hasActivePriorityAssessment = false

    /**
     * Starts as true, so observers see a loading state before any data arrives. This class never
     * writes it after construction; callers change it through the mutable LiveData.
     */
    val loading: MutableLiveData<Boolean?> =  MutableLiveData(true)
    val arenaState: LiveData<DiagnosticState?>
        get() = arenaRepository.arenaState

    /**
     * Unlike the getters around it, this is read once at construction. showFiltersDropdown reads
     * the same repository property on every access.
     */
    val showSubjectFilter: LiveData<Boolean> = arenaRepository.showSubjectFilters

    val selectedSubjectFilter: LiveData<SubjectFilter?>
        get() = arenaRepository.selectedSubjectFilter

    fun setupArena(subject: Subject?) {
        arenaRepository.setupArena(subject)
    }

    fun setupArena() {
        arenaRepository.setupArena()
    }

    fun hasActiveSnapshot(): Boolean {
        return arenaRepository.hasActiveSnapshot()
    }

    fun isSnapshotCompletedEarly(): Boolean {
        return arenaRepository.isSnapshotCompletedEarly()
    }

    val isInSnapshotMode: Boolean get() {
        return arenaRepository.isInSnapshotMode()
    }

    val isBenchmarkUser: Boolean get() {
        // True while setBenchmarkSubject has stored a non-null subject; passing null makes this
        // false again.
        return arenaRepository.benchmarkSubject != null
    }

    fun setBenchmarkSubject(subject: Subject?) {
        arenaRepository.benchmarkSubject = subject
    }

    fun resetViewModel() {
        arenaRepository.resetRepository()
    }

    val remainInArenaAfterStuckDismiss: LiveData<Boolean?>
        get() = arenaRepository.remainInArenaAfterStuckDismiss
    val stuck: LiveData<Boolean?>
        get() = arenaRepository.stuck
    val stuckMessage: LiveData<Int>
        get() = arenaRepository.stuckMessage
    val stuckMessageFormatArg: LiveData<Int>
        get() = arenaRepository.stuckMessageFormatArg
    val showDiagnosticTimeBlockedError: LiveData<Boolean?>
        get() = arenaRepository.showDiagnosticTimeBlockedError
    val showConnectionError: LiveData<Boolean?>
        get() = arenaRepository.showConnectionError

    /**
     * Exposes the repository's resetQuestionChoice under this name.
     */
    val resetWebviews: LiveData<Boolean?>
        get() = arenaRepository.resetQuestionChoice

    //Active Other Subject Snapshot Handling
    val activeSnapshotSubject: LiveData<Subject?>
        get() = arenaRepository.activeSnapshotSubject

    fun hasOtherActiveSnapshot(): Boolean {
        // True exactly when otherActiveSnapshotSubject finds a subject.
        return otherActiveSnapshotSubject != null
    }

    val otherActiveSnapshotSubject: Subject?
        get() {
            // Example: the mode subject is MATH and an ELA snapshot is active, so this returns
            // LANGUAGE_ARTS. The mode subject is LANGUAGE_ARTS and a math snapshot is active, so
            // this returns MATH. A null mode, any other subject, or no snapshot in the other
            // subject returns null.
            val subjectMode = arenaRepository.subjectMode.value
            if (subjectMode != null) {
                if (subjectMode.subject === Subject.MATH && arenaRepository.hasActiveELASnapshot()) {
                    return Subject.LANGUAGE_ARTS
                } else if(subjectMode.subject === Subject.LANGUAGE_ARTS && arenaRepository.hasActiveMathSnapshot()) {
                    return Subject.MATH
                }
            }
            return null;
        }

    fun setupArenaWithOtherSnapshot() {
        arenaRepository.setupArenaWithOtherSnapshot()
    }


    fun setELASnapshotActive(){
        arenaRepository.setELASnapshotActive()
    }

    fun setMathSnapshotActive(){
        arenaRepository.setMathSnapshotActive()
    }

    val showFiltersDropdown: LiveData<Boolean>
        get() = arenaRepository.showSubjectFilters

    fun setupSubjectFilters(
        dropdown: SubjectFilterDropDown,
        allSubjects: List<Subject>,
        activity: BaseActivity2<*>
    ) {
        arenaRepository.setupSubjectFilters(dropdown, allSubjects, activity)
    }

}
