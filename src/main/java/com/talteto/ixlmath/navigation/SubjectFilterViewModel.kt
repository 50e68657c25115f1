/*
 * Holds the selected subject filter for navigation and derives the visibility of the grade
 * dropdown and the filter bar from it. A selection comes from setupSubjectFilters, which falls
 * back to the user's default subject, or from setDefaultSubject or onSubjectFilterToggled. The
 * toggle path also posts a grade navigation tracking event on the bus. showSubjectFilters becomes
 * true only inside setupSubjectFilters, so the filter row stays hidden until that method runs with
 * two or more filters.
 */
package com.talteto.ixlmath.navigation

import android.content.Context
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.talteto.ixlmath.R
import com.talteto.ixlmath.obveLin.model.Subject
import com.talteto.ixlmath.settings.UserSettings
import com.talteto.ixlmath.subjectfilter.DefaultSubjectFilter
import com.talteto.ixlmath.subjectfilter.SubjectFilter
import com.talteto.ixlmath.tracking.events.UpdatedGradeNavigationEvent
import com.talteto.ixlmath.util.TransformLiveData
import com.talteto.ixlmath.util.combine
import com.squareup.otto.Bus

class SubjectFilterViewModel(
        var bus: Bus, private val sharedPreferencesHelper: UserSettings
) : com.talteto.ixlmath.subjectfilter.SubjectFilterViewModel() {

    // properties from superclass
    override val showCloseButton = false
    override val showRosterDropDown: MutableLiveData<Boolean> = MutableLiveData(false)
    override val showSubjectFilters: MutableLiveData<Boolean> = MutableLiveData(false)
    override val allSubjectsFilter = object : DefaultSubjectFilter() {
        override val filterStringRes: Int = R.string.allskills_filter_all_text
        override val filterStringListRes: Int = R.string.allskills_filter_all_list_text
    }

    private val _selectedFilter = MutableLiveData<SubjectFilter?>(null)
    /**
     * Hidden only when the selected filter includes Spanish; with no selection, null != true gives
     * true, so the grade dropdown shows.
     */
    override val showGradeDropDown = TransformLiveData(_selectedFilter) { it?.subjects?.contains(Subject.SPANISH) != true }
    override val showFiltersBar: LiveData<Boolean> = listOf(showGradeDropDown, showSubjectFilters).combine { it.contains(true) }
    var gradeStringForTracking: String? = null

    override val selectedSubjectFilter: LiveData<SubjectFilter?>
        get() = _selectedFilter

    override fun onSubjectFilterToggled(filter: SubjectFilter, enabled: Boolean) {
        // Acts only when enabled is false; the event carries the literal "null" when no grade
        // string has been set, plus the filter's first subject.
        if (!enabled) {
            _selectedFilter.value = filter
            bus.post(UpdatedGradeNavigationEvent(gradeStringForTracking
                    ?: "null", filter.subjects[0]))
        }
    }

    fun setDefaultSubject(filter: SubjectFilter) {
        _selectedFilter.value = filter
    }

    override fun setupSubjectFilters(context: Context, list: List<SubjectFilter>, gradeNavColor: Int, gradeNavFontColor: Int, spanishNavColor: Int) {
        super.setupSubjectFilters(context, list, gradeNavColor, gradeNavFontColor, spanishNavColor)
        if (_selectedFilter.value == null && list.isNotEmpty()) {
            // Only a setup that finds no selection and a non-empty list picks the default, and
            // that filter's button is marked unselected.
            _selectedFilter.value = sharedPreferencesHelper.defaultSubject.filter.apply { buttonIsSelected = false }
        }
        // A single filter gives false, so the row shows only with two or more.
        showSubjectFilters.value = list.size > 1
    }
}
