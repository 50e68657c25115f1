/*
 * Holds the state of a subject filter bar: whether subjects show as a list or a pulldown, whether
 * filter buttons are maximized, and whether the bar stays visible while a RecyclerView is dragged.
 * Subclasses supply the selected filter and the grade, roster and subject visibility sources. The
 * bar shows only when some filter is visible, showFiltersBar is true and scrollingUp is false.
 * setupScrollListener feeds drag distances into an accumulator that hides the bar, and
 * restoreFiltersBarIfHidden resets it. Both adapters are built on first read and observe
 * selectedSubjectFilter with this view model as lifecycle owner; setupSubjectFilters pushes the
 * filter list into them.
 */
package com.talteto.ixlmath.subjectfilter

import android.content.Context
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer
import androidx.lifecycle.distinctUntilChanged
import androidx.lifecycle.viewModelScope
import androidx.recyclerview.widget.RecyclerView
import com.talteto.ixlmath.R
import com.talteto.ixlmath.util.LifecycleViewModel
import com.talteto.ixlmath.util.TransformLiveData
import com.talteto.ixlmath.util.combine
import com.talteto.ixlmath.util.inverse
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

abstract class SubjectFilterViewModel : LifecycleViewModel() {
    abstract fun onSubjectFilterToggled(subjectFilter: SubjectFilter, isLongClicked: Boolean)

    abstract val showFiltersBar: LiveData<Boolean>

    internal val _showFilterButtonsMaximized = MutableLiveData(false)

    val showFilterButtonsMaximized: LiveData<Boolean>
        get() = _showFilterButtonsMaximized

    private val _showFilterList = MutableLiveData(false)

    val showFilterList: LiveData<Boolean>
        get() = _showFilterList

    private val _showFilterPulldown = MutableLiveData(false)

    val showFiltersDropdown: LiveData<Boolean>
        get() = _showFilterPulldown

    abstract val showGradeDropDown: LiveData<Boolean>
    abstract val showRosterDropDown: LiveData<Boolean>

    abstract val showSubjectFilters: LiveData<Boolean>

    /**
     * Latched inside the showRhsFilters combine: once either dropdown has shown, it stays true.
     */
    internal var rhsFilerEverShowed: Boolean = false

    private var rhsFiltersObserver: Observer<Boolean>? = null

    /**
     * Lazy, so the subclass's abstract dropdown sources are read only after construction has
     * finished.
     */
    val showRhsFilters: LiveData<Boolean> by lazy {
        listOf(showGradeDropDown, showRosterDropDown)
                .combine {
                    // Example: grade true and roster false gives true and sets the latch; both
                    // turning false later gives false, but the latch stays true.
                    val showRhsFilters = it.contains(true)
                    rhsFilerEverShowed = rhsFilerEverShowed || showRhsFilters
                    showRhsFilters
                }
                .distinctUntilChanged()
    }
    open val showSubjectFiltersCentered: LiveData<Boolean> by lazy {
        // Centered only while neither dropdown is showing and neither has ever shown.
        TransformLiveData(showRhsFilters) { showRhsFilters -> !showRhsFilters && !rhsFilerEverShowed }
    }
    open val showCloseButton = true

    val filterBarShowing: LiveData<Boolean> by lazy {
        val anyFiltersShowing: LiveData<Boolean> = listOf(showRhsFilters, showSubjectFilters).combine {
            it.contains(true)
        }

        val showBar: LiveData<Boolean> = showFiltersBar

        // scrollingUp is declared below this property; the lazy delegate only reads it after
        // construction, when it is already initialized.
        val notScrollingUp: LiveData<Boolean> = scrollingUp.inverse()

        listOf(anyFiltersShowing, showBar, notScrollingUp).combine {
            it.all { it }
        }.distinctUntilChanged()
    }

    /**
     * Replaced by a dimension resource in setupScrollListener; a null context keeps this value.
     */
    private var scrollSensitivity = 10f

    private val accumulator = MutableLiveData(0)

    // True once the accumulated drag distance reaches scrollSensitivity
    private val scrollingUp = TransformLiveData(accumulator) { acc -> acc.toFloat() >= scrollSensitivity }

    private val scrollListener = object : RecyclerView.OnScrollListener() {
        // Only distance moved while the user drags counts, not flings or settling after release.
        var dragging: Boolean = false

        override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
            dragging = (newState == RecyclerView.SCROLL_STATE_DRAGGING)
        }

        override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
            if (dragging) {
                accumulateScroll(dy)
            }
        }

    }

    /**
     * Example with sensitivity 10: dy 6 then 5 makes 11, so scrollingUp becomes true and the bar
     * hides; any negative dy resets to 0, and dy 0 changes nothing.
     */
    fun accumulateScroll(dy: Int) {
        when {
            dy > 0 -> {
                accumulator.value = (accumulator.value ?: 0) + dy
            }
            (dy < 0) -> {
                accumulator.value = 0
            }
        }
    }

    /**
     * The currently selected subject filter.
     */
    open val selectedSubjectFilter: LiveData<out SubjectFilter?>
        get() {
            // Returns a new LiveData holding null on every read unless a subclass overrides it.
            return MutableLiveData(null)
        }

    open val selectedTeacherFilter: LiveData<out Any?>
        get() {
            return MutableLiveData(null)
        }

    abstract val allSubjectsFilter: DefaultSubjectFilter?

    var subjectChanged: Boolean = false

    var listAdapter: SubjectFilterAdapter? = null

        get() {
            if (field == null) {
                // The observer flags subjectChanged only when the previously selected filter had
                // subjects and differs from the new one.
                field = SubjectFilterAdapter(this).apply {
                    selectedSubjectFilter.observe(this@SubjectFilterViewModel, Observer {
                        if (it != null) {
                            val selectedFilter = selectedFilter
                            if (selectedFilter != null &&
                                    !selectedFilter.subjects.isNullOrEmpty() &&
                                    selectedFilter != it) {

                                subjectChanged = true
                            }
                            // Qualified so the adapter's property is set, not the local copy read
                            // above.
                            this@apply.selectedFilter = it
                        }
                    })
                }
            }
            return field
        }

    var pullDownAdapter: SubjectFilterAdapter2? = null
        get() {
            if (field == null) {
                // Created the same way as listAdapter, receiving the all-subjects filter and
                // following non-null selections.
                field = SubjectFilterAdapter2(this, allSubjectsFilter).apply {
                    selectedSubjectFilter.observe(this@SubjectFilterViewModel, Observer {
                        if (it != null) {
                            selectedFilter = it
                        }
                    })
                }
            }
            return field
        }

    override fun onCleared() {
        super.onCleared()
        // Clearing the fields means a later read of either getter builds a fresh adapter.
        listAdapter = null
        pullDownAdapter = null
    }

    fun removeScrollListener(recyclerView: RecyclerView) {
        recyclerView.removeOnScrollListener(scrollListener)
    }

    fun restoreFiltersBarIfHidden() {
        viewModelScope.launch {
            // After the 100 ms delay, postValue resets the accumulator so the bar can reappear;
            // viewModelScope cancels this if the view model is cleared first.
            delay(100)
            accumulator.postValue(0)
        }
    }

    fun setScrollSensitivity(context: Context?) {
        if (context == null) {
            return
        }

        scrollSensitivity = context.resources.getDimension(R.dimen.filterbar_scroll_sensitivity_dy)
    }

    fun setupScrollListener(recyclerView: RecyclerView) {
        // The sensitivity is read before the listener starts accumulating.
        setScrollSensitivity(recyclerView.context)
        recyclerView.addOnScrollListener(scrollListener)
    }

    open fun setupSubjectFilters(context: Context, list: List<SubjectFilter>,
                                 maxSubjectsShown: Int, maxSubjectsBeforeMinimized: Int,
                                 maxSubjectsBeforeMinimizedCentered: Int) {
        // The pulldown adapter gets the full list, defaults included; the list adapter gets only
        // non-default filters.
        pullDownAdapter?.filterList = list
        listAdapter?.let { listAdapter ->
            val filterList = list.filterNot {
                it is DefaultSubjectFilter
            }
            listAdapter.filterList = filterList

            // Example with maxSubjectsShown 4: three filters show the list, five show the
            // pulldown, and one filter without allowSingleSubject shows neither.
            if (filterList.isEmpty() || (filterList.size == 1 && !filterList[0].allowSingleSubject)) {
                _showFilterList.value = false
                _showFilterPulldown.value = false
            } else {
                _showFilterList.value = filterList.size <= maxSubjectsShown
                _showFilterPulldown.value = filterList.size > maxSubjectsShown
            }

            val resources = context.resources

            if (resources.getBoolean(R.bool.item_filter_text_maximized)) {
                _showFilterButtonsMaximized.value = true
            } else {
                //When the grade or roster filter buttons are hidden and have never been shown, use maxSubjectsBeforeMinimizedCentered.
                // Otherwise use the regular maxSubjectsBeforeMinimized.
                rhsFiltersObserver?.let { showRhsFilters.removeObserver(it) }
                showRhsFilters.observe(this, object : Observer<Boolean> {
                    override fun onChanged(showRhsFilters: Boolean) {
                        // Example with maxSubjectsBeforeMinimized 3 and the centered limit 5: four
                        // filters stay maximized while no dropdown has ever shown, and become
                        // minimized once one does.
                        if (showRhsFilters || rhsFilerEverShowed) {
                            _showFilterButtonsMaximized.value = filterList.size <= maxSubjectsBeforeMinimized
                        } else {
                            _showFilterButtonsMaximized.value = filterList.size <= maxSubjectsBeforeMinimizedCentered
                        }

                        listAdapter.notifyDataSetChanged()

                        //Stop listening once the grade or roster filters are shown
                        if (showRhsFilters) {
                            // Because the latch now stays true, later values would always take the
                            // first branch, so the observer removes itself.
                            this@SubjectFilterViewModel.showRhsFilters.removeObserver(this)
                        }
                    }
                }.also { rhsFiltersObserver = it })
            }
        }
    }
}
