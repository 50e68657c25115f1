/*
 * Drives the recommendations screen by choosing between personalized recommendations for the
 * selected subject filter and grade-entry recommendations for the selected grade, depending on
 * whether the user has practice data. refreshRecommendations is the main entry point: it runs at
 * construction, on grade and filter changes and from Otto bus events, and routes to one of two
 * fetch paths. Each fetch takes a request id from activeRefreshesCount, and the success and error
 * callbacks drop any result whose id is stale. A non-empty result is stored and the filter
 * dropdown is rebuilt, and derived LiveData then decide which dropdowns and bars show. An empty
 * result triggers a fallback refresh or an error.
 */
package com.talteto.ixlmath.recommendations.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.distinctUntilChanged
import com.talteto.ixlmath.R
import com.talteto.ixlmath.customcomponent.ConsumableEvent
import com.talteto.ixlmath.obveLin.ObveLinController
import com.talteto.ixlmath.obveLin.model.Grade
import com.talteto.ixlmath.obveLin.model.Subject
import com.talteto.ixlmath.recommendations.RecommendationsAccess
import com.talteto.ixlmath.recommendations.RecommendationsSubjectFilter
import com.talteto.ixlmath.recommendations.SignInListener
import com.talteto.ixlmath.recommendations.model.Recommendation
import com.talteto.ixlmath.recommendations.model.RecommendationRefreshState
import com.talteto.ixlmath.settings.UserSettings
import com.talteto.ixlmath.subjectfilter.DiagnosticSubjectFilter
import com.talteto.ixlmath.subjectfilter.SubjectFilter
import com.talteto.ixlmath.subjectfilter.SubjectFilterViewModel
import com.talteto.ixlmath.tracking.events.FilterChangeEvent
import com.talteto.ixlmath.util.EmptyMarker
import com.talteto.ixlmath.util.EmptyStub
import com.talteto.ixlmath.util.UpdatedSkillsResult
import com.talteto.ixlmath.util.combine
import com.squareup.otto.Bus
import com.squareup.otto.Subscribe

// recommendations mediator view model.
class RecommendationsViewModel2(
    private val recommendationsRepository: RecommendationsViewModel,
    private val sharedPreferencesHelper: UserSettings,
    private val bus: Bus,
    private val obveLinController: ObveLinController
): SubjectFilterViewModel(), SignInListener
{

    // region Enums

    enum class PulldownMode {
        /**
         * NONE keeps both showSubjectFilters and showGradeDropDown false, whatever the data.
         */
        NONE,
        GRADE,
        SUBJECT
    }

    // endregion

    // region Private Properties

    override val allSubjectsFilter: RecommendationsSubjectFilter = RecommendationsSubjectFilter()

    // Starts on allSubjectsFilter, the same instance that the refresh and success paths compare
    // against with != to tell all subjects from a specific filter.
    private val _selectedFilter: MutableLiveData<SubjectFilter?> = MutableLiveData(allSubjectsFilter)
    // Computed once at construction from stored settings; clearSelectedGrade recomputes it after a
    // user switch.
    private val _selectedGrade: MutableLiveData<Grade?> = MutableLiveData(getInitialRecommendationsGrade())
    private val _showConnectionError: MutableLiveData<Boolean> = MutableLiveData(false)

    // Filled only by updateFilterDropdownIfNecessary after a non-empty successful fetch, so it
    // stays unset until then.
    private val _filterList: MediatorLiveData<List<SubjectFilter>> = MediatorLiveData()

    // Decides which fetch runs. It is seeded from practice data for the recommendation subjects
    // and re-synced with the same check on every refresh that passes the account check.
    private val shouldUseUserRecommendations: MutableLiveData<Boolean> = MutableLiveData(
        obveLinController.hasUserPracticeData(getRecommendationSubjects().toSet())
    )

    // Evaluated once at construction, so a later change to the grade-level setting does not change
    // this label.
    val noRecsGradeLabel: Int = getNoRecsGradeRes()

    // Each refresh start increments this counter and hands out the new value as its request id,
    // and a callback whose id no longer matches is ignored. For example, two refreshes start with
    // ids 1 and 2. The first answer sees count 2 and is dropped, while the second matches, is
    // applied and resets the count to 0.
    private var activeRefreshesCount: Int = 0

    private val _openPracticeEvent: MutableLiveData<ConsumableEvent<Recommendation?>> = MutableLiveData()

    // endregion

    // region Public Properties

    val selectedGrade: LiveData<Grade?>
        get() = _selectedGrade

    override val selectedSubjectFilter: LiveData<SubjectFilter?>
        get() = _selectedFilter

    val showConnectionError: LiveData<Boolean>
        get() = _showConnectionError

    val useUserRecommendations: LiveData<Boolean>
        get() = shouldUseUserRecommendations

    var recsError: Throwable? = null

    val clearAndMoveToLogin: MutableLiveData<Boolean> = MutableLiveData(false)

    val recommendations: MutableLiveData<List<Recommendation>> = MutableLiveData(emptyList())

    val gradeEntryRecommendations: MutableLiveData<List<Recommendation>> = MutableLiveData()

    val networkState: MutableLiveData<RecommendationRefreshState> = MutableLiveData(
        RecommendationRefreshState.IDLE
    )

    val showPulldownMode: MutableLiveData<PulldownMode> = MutableLiveData(PulldownMode.NONE)

    // True only in SUBJECT mode, when either inherited filter flag is true and the personalized
    // list is non-empty.
    override val showSubjectFilters: LiveData<Boolean> = combine(
        showPulldownMode,
        showFilterList,
        showFiltersDropdown,
        recommendations
    ) { mode, shouldFilterListShow, shouldFilterDropdownShow, recs ->
        return@combine mode == PulldownMode.SUBJECT &&
                (shouldFilterListShow == true || shouldFilterDropdownShow == true) &&
                !recs.isNullOrEmpty()
    }

    // Tied to gradeEntryRecommendations rather than recommendations, because grade mode shows the
    // grade-entry results.
    override val showGradeDropDown: LiveData<Boolean> = combine(
        showPulldownMode,
        gradeEntryRecommendations
    ) { mode, recs ->
        return@combine mode == PulldownMode.GRADE && !recs.isNullOrEmpty()
    }

    // Fixed at false; nothing here changes it.
    override val showRosterDropDown: LiveData<Boolean> = object : LiveData<Boolean>(false) {}

    // True while any of the three dropdowns would show; distinctUntilChanged drops repeated equal
    // values, so observers only hear real changes.
    override val showFiltersBar: LiveData<Boolean> =
        listOf(showGradeDropDown, showSubjectFilters, showRosterDropDown).combine { visibilityFlags ->

            return@combine visibilityFlags.contains(true)

        }.distinctUntilChanged()

    override val showSubjectFiltersCentered: MutableLiveData<Boolean> = MutableLiveData(true)

    val recommendationsVisible: MutableLiveData<Boolean> = MutableLiveData(false)

    // endregion

    // region Init

    init {

        // Runs after every property initializer above, so all the LiveData this refresh writes
        // already exist.
        refreshRecommendations(true)

    }

    // endregion

    // region Fetch Methods

    private fun fetchUserRecommendations(filter: SubjectFilter) {

        // The id captured here is passed back from both callbacks, so only the newest request's
        // outcome is applied.
        val requestId = onRecommendationsRefreshStart()

        recommendationsRepository
            .refreshUserRecommendations(
                filter,
                { recs -> onRecommendationsRefreshSuccess(recs, recommendations, requestId) },
                { throwable -> onRecommendationsRefreshError(throwable, requestId) }
            )

    }

    // Takes a number already mapped by the no-argument overload, and writes results into
    // gradeEntryRecommendations rather than recommendations.
    private fun fetchGradeEntryRecommendations(gradeNumber: Long) {

        val requestId = onRecommendationsRefreshStart()

        recommendationsRepository.refreshGradeEntryRecommendations(
            gradeNumber,
            { recs -> onRecommendationsRefreshSuccess(recs, gradeEntryRecommendations, requestId) },
            { throwable -> onRecommendationsRefreshError(throwable, requestId) }
        )

    }

    // endregion

    // region Helpers

    private fun getRecommendationSubjects(): Array<Subject> {
        return RecommendationsAccess.getRecommendationsSubjects(sharedPreferencesHelper)
    }

    private fun getInitialRecommendationsGrade(): Grade? {
        // Uses the first subscribed subject in sorted order, or MATH when none is subscribed.
        var initialSubject = sharedPreferencesHelper
            .getSubscribedSubjectInfo()
            .sorted()
            .getOrNull(0) ?: Subject.MATH

        // -1 means no student grade is stored
        if (sharedPreferencesHelper.getStudentGrade() != -1L) {
            // A stored grade is used only if the controller maps it to a grade for that subject; a
            // null result falls through to the default.
            obveLinController.getGradeByStudentGrade(
                sharedPreferencesHelper.getStudentGrade(),
                initialSubject
            )?.let {
                return it
            }
        }

        return obveLinController.getDefaultInitialGrade(initialSubject)
    }

    private fun onRecommendationsRefreshStart(): Int {

        ++activeRefreshesCount
        networkState.value = RecommendationRefreshState.REFRESHING

        return activeRefreshesCount

    }

    private fun onRecommendationsRefreshSuccess(
        recs: List<Recommendation>,
        recommendationsToUpdate: MutableLiveData<List<Recommendation>>,
        requestId: Int
    ) {

        // Cleared before the staleness check, so even a stale success hides the connection error.
        _showConnectionError.postValue(false)

        // Make sure another request has not come in
        if (activeRefreshesCount != requestId) return

        activeRefreshesCount = 0

        // Some instances of an empty return should be treated as an error.
        // E.g. Requesting user personalized recs for a subject filter or all
        // subjects for a user with practice data
        if (recs.isEmpty()) {

            // An empty result is handled three ways. With a specific filter, the refresh restarts
            // on all subjects; with all subjects in personalized mode, it drops to grade-entry
            // mode; otherwise it is treated as an error.
            if (_selectedFilter.value != allSubjectsFilter) {

                refreshRecommendations(true)

                return

            } else if (useUserRecommendations.value == true) {

                // The flag is set before fetching so useUserRecommendations already matches the
                // grade-entry data that will arrive.
                shouldUseUserRecommendations.value = false

                fetchGradeEntryRecommendations()

                return

            } else {

                val exception = IllegalStateException(
                    "Had a successful recommendations fetch for all subjects " +
                            "but received no recs"
                )

                // Id 0 matches activeRefreshesCount, which was just reset above, so the error is
                // recorded rather than ignored as stale.
                onRecommendationsRefreshError(exception, 0)

                return

            }

        } else {

            // Only a non-empty result reaches the UI and returns networkState to IDLE.
            recommendationsToUpdate.value = recs

            updateFilterDropdownIfNecessary(recs)

            networkState.value = RecommendationRefreshState.IDLE
            recommendationsVisible.value = true

        }

    }

    private fun onRecommendationsRefreshError(
        throwable: Throwable,
        requestId: Int
    ) {

        // Set before the staleness check, so even a stale failure raises the connection error
        // flag.
        _showConnectionError.postValue(true)

        // Make sure another request has not come in
        if (activeRefreshesCount != requestId) return

        activeRefreshesCount = 0

        recsError = throwable

        networkState.value = RecommendationRefreshState.ERROR

    }

    private fun updateFilterDropdownIfNecessary(recs: List<Recommendation>) {

        // A list already built while a specific filter is chosen is kept, so narrowing to one
        // subject does not shrink the options to that subject.
        if (_selectedFilter.value != null && _selectedFilter.value != allSubjectsFilter &&
            _filterList.value?.isNotEmpty() == true) return

        // In grade-entry mode the list is replaced by an empty one.
        _filterList.value = getAvailableFilters(recs).takeIf { shouldUseUserRecommendations.value == true }
            ?: mutableListOf<SubjectFilter>()

    }

    private fun getAvailableFilters(recs: List<Recommendation>): List<SubjectFilter> {

        if (!hasSubjectFilterAccess()) return emptyList()

        // Keeps each subject whose filter matches at least one recommendation; an empty recs list
        // keeps every subject.
        val filters: MutableList<SubjectFilter> = getRecommendationSubjects().map {

            RecommendationsAccess.getSubjectFilter(it)

        }.filter {

            recs.isEmpty() || it.filterRecommendations(recs).isNotEmpty()

        }.toMutableList()

        // With diagnostic access, one matching subject becomes [all, diagnostic]. Without access,
        // one subject becomes empty and two subjects A and B become [all, A, B]. The all-subjects
        // entry is added only if something else remains.
        if (hasDiagnosticFilterAccess(recs)) {

            if (filters.size == 1) filters.clear()

            filters.add(DiagnosticSubjectFilter())

        } else if (filters.size < 2) filters.clear()

        if (filters.isNotEmpty()) filters.add(0, allSubjectsFilter)

        return filters

    }

    private fun hasDiagnosticFilterAccess(recs: List<Recommendation>): Boolean {
        return shouldUseUserRecommendations.value == true &&
                RecommendationsAccess.hasDiagnosticFilterAccess(recs)
    }

    private fun hasSubjectFilterAccess(): Boolean {
        return shouldUseUserRecommendations.value == true
    }

    private fun clearSelectedGrade() {

        val initialGrade = getInitialRecommendationsGrade()

        setSelectedGrade(initialGrade?.id)

    }

    private fun setSelectedGrade(gradeId: Long?) {

        // A null id leaves the current selection untouched.
        gradeId ?: return

        // The lookup reuses the subject of the currently selected grade, so picking a new grade
        // keeps the subject.
        _selectedGrade.value = obveLinController.getGrade(
            gradeId,
            _selectedGrade.value?.subject
        )

    }

    // endregion

    // region Public Functions

    val filterList: LiveData<List<SubjectFilter>>
        get() = _filterList

    fun getNoRecsGradeRes(): Int {
        // Picks the label resource according to whether grade levels are shown.
        return when(sharedPreferencesHelper.isShowGradeLevels()) {
            true -> R.string.recommendations_no_recs_grade_label
            false -> R.string.recommendations_no_recs_no_grade_label
        }
    }

    // Otto bus handler; the marker event carries no data and only triggers a refresh that resets
    // the subject filter.
    @Subscribe
    fun onDiagnosticPracticed(event: EmptyMarker) {

        refreshRecommendations()

    }

    fun onGradeSelected(gradeNumber: Long) {

        setSelectedGrade(gradeNumber)

        refreshRecommendations()

    }

    val openPracticeEvent: LiveData<ConsumableEvent<Recommendation?>>
        get() = _openPracticeEvent

    fun onRecommendationClicked(recommendation: Recommendation) {
        // A new event object is created per click, so clicking the same recommendation twice still
        // notifies observers.
        _openPracticeEvent.value = ConsumableEvent(recommendation)
    }

    override fun onSignInClicked() {

        // Nothing in this class sets this back to false.
        clearAndMoveToLogin.value = true;

    }

    @Subscribe
    fun onSkillScoreUpdated(event: UpdatedSkillsResult) {

        refreshRecommendations()

    }

    override fun onSubjectFilterToggled(filter: SubjectFilter, isDeselected: Boolean) {

        // The tracking event is posted for every toggle, including reselecting the current filter.
        bus.post(FilterChangeEvent(filter.filterStringRes))

        if (isDeselected) {

            // Deselecting selects a fresh RecommendationsSubjectFilter instance and refreshes with
            // shouldResetSubjectFilter false, so that instance stays selected.
            setSelectedFilter(RecommendationsSubjectFilter())

            refreshRecommendations(false)

        } else if (_selectedFilter.value != filter) {

            setSelectedFilter(filter)

            refreshRecommendations(false)

        } else {

            // Same filter: the selection is set again with no refetch.
            setSelectedFilter(filter)

            // Filter unchanged, no need to refresh

        }

    }

    private fun setSelectedFilter(filter: SubjectFilter) {
        _selectedFilter.value = filter
    }

    @Subscribe
    fun onSwitchUserRefreshed(event: EmptyStub) {

        // Grade and list are reset first so the previous user's grade and recommendations are not
        // shown while the new fetch runs.
        clearSelectedGrade()

        recommendations.value = emptyList()

        refreshRecommendations()

    }

    fun refreshRecommendations(shouldResetSubjectFilter: Boolean = true) {

        // Cleared even for account types without access, which return just below without fetching
        // or touching networkState.
        _showConnectionError.postValue(false)

        val accountTypeId = sharedPreferencesHelper.getAccountType()

        if (!RecommendationsAccess.isAccountTypeWithRecommendationsAccess(accountTypeId)) {

            return

        }

        recommendationsVisible.value = false

        recsError = null

        // Practice data is re-read on every refresh, so a user who crosses the threshold switches
        // mode on the next refresh; when the flag already matches, the when leaves it alone.
        val hasReachedCriticalMass = obveLinController.hasUserPracticeData(
            getRecommendationSubjects().toSet()
        )

        when {

            shouldUseUserRecommendations.value == true && !hasReachedCriticalMass -> {

                shouldUseUserRecommendations.value = false

            }

            shouldUseUserRecommendations.value == false && hasReachedCriticalMass -> {

                shouldUseUserRecommendations.value = true

            }

        }

        // The default of true returns to all subjects, while filter toggles pass false to keep
        // their choice.
        if (shouldResetSubjectFilter) setSelectedFilter(allSubjectsFilter)

        if (shouldUseUserRecommendations.value == true) {

            this._selectedFilter.value?.let { filter ->

                fetchUserRecommendations(filter)

            } ?: run {

                // A null filter cannot be fetched, so it is surfaced as a connection error.
                _showConnectionError.postValue(true)

            }

        } else {

            fetchGradeEntryRecommendations()

        }

    }

    private fun fetchGradeEntryRecommendations() {

        // Upper-level US math grade ids are mapped to a grade number, and other ids are sent as
        // the number directly; a null grade shows the connection error instead.
        _selectedGrade.value?.let { grade ->

            val gradeNumber = when (obveLinController.isGradeIdUpperLevelUSMath(grade.id, grade.subject)) {

                true -> {

                    obveLinController.getGradeNumberForUpperLevelUSMath(grade.id)

                }

                false -> grade.id

            }

            fetchGradeEntryRecommendations(gradeNumber)

        } ?: run {

            _showConnectionError.postValue(true)

        }

    }

    // endregion
}
