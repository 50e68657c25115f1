/*
 * Drives the subject dropdown on diagnostic screens. The current subject's filter starts selected,
 * and the dropdown lists it together with the other subjects' filters. setup observes the
 * selection, and picking a different subject returns that subject's name to the activity as a
 * result and closes the activity. The visibility flags are constant LiveData, so only the subject
 * filters ever show.
 */
package com.talteto.ixlmath.diagnostic.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer
import android.content.Intent
import com.talteto.ixlmath.application.BaseActivity2
import com.talteto.ixlmath.diagnostic.DiagnosticStatsFragment
import com.talteto.ixlmath.diagnostic.activity.BenchmarkArenaActivity
import com.talteto.ixlmath.obveLin.model.Subject
import com.talteto.ixlmath.recommendations.customcomponent.SubjectFilterDropDown
import com.talteto.ixlmath.subjectfilter.DefaultSubjectFilter
import com.talteto.ixlmath.subjectfilter.SubjectFilter
import com.talteto.ixlmath.subjectfilter.SubjectFilterAdapter2
import com.talteto.ixlmath.subjectfilter.SubjectFilterViewModel
import com.talteto.ixlmath.util.TransformLiveData

class DiagnosticSubjectFilterViewModel(val subject: Subject) : SubjectFilterViewModel() {
    /**
     * Null means the dropdown offers no all-subjects entry.
     */
    override val allSubjectsFilter: DefaultSubjectFilter? = null

    /**
     * Subclassing LiveData with an initial value gives a read-only stream that no code here can
     * change.
     */
    private class FiltersBarVisibilityLiveData : LiveData<Boolean>(false)
    private class SubjectFiltersVisibilityLiveData : LiveData<Boolean>(true)
    private class GradeDropDownVisibilityLiveData : LiveData<Boolean>(false)
    private class RosterDropDownVisibilityLiveData : LiveData<Boolean>(false)

    override val showFiltersBar: LiveData<Boolean> = FiltersBarVisibilityLiveData()

    override val showSubjectFilters: LiveData<Boolean> = SubjectFiltersVisibilityLiveData()

    override val showGradeDropDown: LiveData<Boolean> = GradeDropDownVisibilityLiveData()

    override val showRosterDropDown: LiveData<Boolean> = RosterDropDownVisibilityLiveData()

    override val selectedSubjectFilter = MutableLiveData(subject.filter)

    /**
     * True while the selected filter's first subject is this model's subject; a filter with an
     * empty subject list would make get(0) throw.
     */
    val subjectSelectorEnabled = TransformLiveData(selectedSubjectFilter) { it.subjects[0] == subject }

    private val _otherSubjects = MutableLiveData(listOf<Subject>())

    val otherSubjects: LiveData<List<Subject>>
        get() = _otherSubjects

    /**
     * canUnselect is ignored, so a toggle always replaces the selection rather than clearing it.
     */
    override fun onSubjectFilterToggled(filter: SubjectFilter, canUnselect: Boolean) {
        selectedSubjectFilter.value = filter
    }

    fun setup(dropdown: SubjectFilterDropDown, otherSubjects: List<Subject>, activity: BaseActivity2<*>) {
        // Setup the dropdown
        val adapter = SubjectFilterAdapter2(this, null)
        // Sorting by the first subject's ordinal puts the current subject in ordinal order. For
        // example, with a current ordinal of 2 and others of 0 and 1, the current subject ends up
        // third. Duplicates are kept.
        adapter.filterList = mutableListOf(subject.filter).also {
            it.addAll(otherSubjects.map { subject -> subject.filter })
        }.sortedWith(compareBy { it.subjects[0].ordinal })

        dropdown.adapter = adapter

        // Setup liveDataCallbacks
        _otherSubjects.value = otherSubjects

        // The observer also fires at once with the initial value, which is the current subject, so
        // that first call only hides the dropdown.
        this.selectedSubjectFilter.observe(activity, Observer {
            dropdown.hideDropDown()

            val newSubject: Subject? = it?.subjects?.get(0)

            if( newSubject != null && newSubject != subject ){
                val intent = Intent().apply {
                    putExtra("subject", newSubject.name)
                }
                activity.setResult(DiagnosticStatsFragment.SWITCH_SUBJECT, intent)
                // A BenchmarkArenaActivity closes without a transition animation, and any other
                // activity closes through the standard finish.
                if (activity is BenchmarkArenaActivity) {
                    activity.finishNoAnimate()
                }else {
                    activity.finish()
                }
            }
        })
    }
}
