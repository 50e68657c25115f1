/*
 * Shows recommendations in a staggered grid and switches between two list modes: user
 * recommendations with a subject filter pulldown, or grade-entry recommendations with a grade
 * dropdown. An activity-scoped RecommendationsViewModel2, built by a custom factory from the
 * injected dependencies, holds the state, and onViewCreated observes its LiveData. The fragment
 * itself binds the views, swaps adapters, restores the scroll position, shows or removes a warning
 * child fragment, and launches practice. The view model receives bus events only between onStart
 * and onStop. The lateinit view fields are assigned in inflateViewBinding, so every method that
 * reads them relies on that having run first.
 */
package com.talteto.ixlmath.recommendations

import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.distinctUntilChanged
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.StaggeredGridLayoutManager
import com.google.gson.Gson
import com.talteto.ixlmath.R
import com.talteto.ixlmath.application.BaseActivity
import com.talteto.ixlmath.application.WarningFragment
import com.talteto.ixlmath.application.WarningFragment.WarningFragmentActionListener
import com.talteto.ixlmath.application.error.AppError
import com.talteto.ixlmath.dagger.base.InjectingDataBindingFragment
import com.talteto.ixlmath.dagger.component.ActivityComponent
import com.talteto.ixlmath.databinding.RecommendationsFragmentBinding
import com.talteto.ixlmath.obveLin.ObveLinController
import com.talteto.ixlmath.obveLin.model.Grade
import com.talteto.ixlmath.obveLin.model.Subject
import com.talteto.ixlmath.login.LogoutNetworkController
import com.talteto.ixlmath.navigation.PracticeLauncher
import com.talteto.ixlmath.navigation.customcomponent.SwitchGradeDropDown
import com.talteto.ixlmath.recommendations.adapter.GradeFilterAdapter
import com.talteto.ixlmath.recommendations.adapter.RecommendationsAdapter
import com.talteto.ixlmath.recommendations.adapter.RecommendationsListAdapter
import com.talteto.ixlmath.recommendations.customcomponent.SubjectFilterDropDown
import com.talteto.ixlmath.recommendations.model.Recommendation
import com.talteto.ixlmath.recommendations.model.RecommendationRefreshState
import com.talteto.ixlmath.recommendations.viewmodel.RecommendationsViewModel
import com.talteto.ixlmath.recommendations.viewmodel.RecommendationsViewModel2
import com.talteto.ixlmath.recommendations.viewmodel.RecommendationsViewModel2.PulldownMode
import com.talteto.ixlmath.settings.UserSettings
import com.talteto.ixlmath.subjectfilter.SubjectFilter
import com.talteto.ixlmath.tracking.events.ActivityResumeEvent
import com.talteto.ixlmath.tracking.events.RecsRecommendationSkillSelectedEvent
import com.talteto.ixlmath.util.PicassoHelper
import com.talteto.ixlmath.util.combine
import com.squareup.otto.Bus
import javax.inject.Inject
import tracking.TrackingSource

class RecommendationsFragment : InjectingDataBindingFragment<RecommendationsFragmentBinding>(), WarningFragmentActionListener {
    /**
     * Not used directly; the view model factory below passes it to RecommendationsViewModel2 as
     * its first argument.
     */
    @Inject
    protected lateinit var recommendationsRepository: RecommendationsViewModel

    @Inject
    protected lateinit var sharedPreferencesHelper: UserSettings

    @Inject
    protected lateinit var logoutNetworkController: LogoutNetworkController

    @Inject
    protected lateinit var bus: Bus

    @Inject
    protected lateinit var gson: Gson

    @Inject
    protected lateinit var picassoHelper: PicassoHelper

    @Inject
    protected lateinit var obveLinController: ObveLinController

    private lateinit var recommendationsRecyclerView: RecyclerView

    private lateinit var filterDropDown: SubjectFilterDropDown

    private lateinit var gradeDropDown: SwitchGradeDropDown

    /**
     * Key used both to write the scroll position in onSaveInstanceState and to read it back in
     * onViewCreated.
     */
    private val SCROLL_POSITION_KEY = "ScrollPosition"

    /**
     * Lazy because requireContext only works once the fragment is attached. The same count sets
     * the grid span in setLayoutManager and the array size in onSaveInstanceState, so the two
     * always agree.
     */
    private val recommendationsColumns by lazy {
        requireContext().resources.getInteger(R.integer.recommendations_columns)
    }
    /**
     * Scoped to the activity, so other fragments of the same activity share one instance. The
     * factory runs only when no instance exists yet, and it returns RecommendationsViewModel2
     * whatever modelClass asks for. The injected fields must therefore be set before first access.
     */
    private val recommendationsViewModel by activityViewModels<RecommendationsViewModel2> {
        object : ViewModelProvider.NewInstanceFactory() {
            override fun <T : ViewModel> create(modelClass: Class<T>): T {
                return RecommendationsViewModel2(
                    recommendationsRepository,
                    sharedPreferencesHelper,
                    bus,
                    obveLinController
                ) as T
            }
        }
    }

    /**
     * The settings flags are read once, on first access, so a change to them shows only in a new
     * fragment instance.
     */
    private val recommendationsAdapter by lazy {
        RecommendationsAdapter(picassoHelper,
            recommendationsViewModel,
            sharedPreferencesHelper.isShowGradeLevels,
            sharedPreferencesHelper.isManualLanguageTranslationEnabled
        )
    }

    /**
     * Same one-time reading of settings as above, with the guest flag added for the grade-entry
     * list.
     */
    private val recommendationsGradeEntryAdapter by lazy {
        RecommendationsListAdapter(picassoHelper,
            recommendationsViewModel,
            sharedPreferencesHelper.isGuest,
            sharedPreferencesHelper.isShowGradeLevels,
            sharedPreferencesHelper.isManualLanguageTranslationEnabled)
    }

    override fun injectComponent(component: ActivityComponent?) {
        // With a null component nothing is injected, and the first read of any @Inject field
        // throws.
        component?.inject(this)
    }

    override fun onResume() {
        super.onResume()
        filterDropDown.isEnabled = true
        // A refresh is retried on resume only if the last one left an error behind.
        recommendationsViewModel.restoreFiltersBarIfHidden()
        if (recommendationsViewModel.recsError != null) {
            recommendationsViewModel.refreshRecommendations()
        }
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)

        // StaggeredGridLayoutManager fills one entry per span, so this array must be as long as
        // the span count.
        val recommendationColumnPositionArray = IntArray(recommendationsColumns)

        val layoutManager = (recommendationsRecyclerView.layoutManager as StaggeredGridLayoutManager)
        layoutManager.findFirstCompletelyVisibleItemPositions(recommendationColumnPositionArray)

        // Takes the first span that has a fully visible item. For example, with two columns
        // [NO_POSITION, 5], the value 5 is saved. If every span is NO_POSITION, NO_POSITION is
        // stored, and scrollRecyclerViewIfNeeded later ignores it.
        val position = recommendationColumnPositionArray.firstOrNull { it != RecyclerView.NO_POSITION }
        outState.putInt(SCROLL_POSITION_KEY, position ?: RecyclerView.NO_POSITION)
    }

    override fun onStart() {
        super.onStart()
        // Paired with the unregister call in onStop, so the view model gets bus events only while
        // the fragment is started.
        bus.register(recommendationsViewModel)
    }

    override fun onStop() {
        bus.unregister(recommendationsViewModel)
        super.onStop()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding.filtersBar.filtersContainer.layoutTransition.setAnimateParentHierarchy(false)
        // Restored scroll position, applied once after the first list update
        var scrollPosition = savedInstanceState?.getInt(SCROLL_POSITION_KEY)
        // distinctUntilChanged keeps a repeated IDLE value from scrolling back to the top again.
        recommendationsViewModel.networkState.distinctUntilChanged().observe(this.viewLifecycleOwner, ::onViewModelStateUpdated)
        setupCustomNavBarAndAdapter()
        setLayoutManager()

        // Both list observers share scrollPosition. Whichever emits first applies the restored
        // position and clears it, so later updates do not jump the list.
        recommendationsViewModel.recommendations.observe(viewLifecycleOwner) {
            recommendationsAdapter.recommendationsList = it
            recommendationsAdapter.notifyDataSetChanged()

            scrollPosition?.let { position -> scrollRecyclerViewIfNeeded(position) }
            scrollPosition = null
        }

        recommendationsViewModel.gradeEntryRecommendations.observe(viewLifecycleOwner) {
            recommendationsGradeEntryAdapter.recommendations = it
            recommendationsGradeEntryAdapter.notifyDataSetChanged()

            scrollPosition?.let { position -> scrollRecyclerViewIfNeeded(position) }
            scrollPosition = null
        }

        recommendationsViewModel.openPracticeEvent.observe(viewLifecycleOwner) {
            // When there is no content, the observer returns without posting the tracking event or
            // launching practice.
            val recommendation = it?.contentIfNotHandled ?: return@observe
            bus.post(RecsRecommendationSkillSelectedEvent(recommendation))
            startPracticeActivity(recommendation)
        }

        recommendationsViewModel.clearAndMoveToLogin.observe(viewLifecycleOwner) {
            // Only true acts. A false or null value leaves the user logged in.
            if (it) {
                bus.post(ActivityResumeEvent())
                logoutNetworkController.logoutAndClearAllAndMoveToLogin(activity as BaseActivity<*>, true)
            }
        }

        recommendationsViewModel.showConnectionError.observe(viewLifecycleOwner) {
            if (it == true) {
                // Both false and null remove any warning that is showing.
                showError(AppError.getNoConnectionErrorRecommendation())
            } else {
                removeWarningFragmentImmediately()
            }
        }
    }

    private fun onViewModelStateUpdated(newState: RecommendationRefreshState?) {
        // Every state other than IDLE is ignored here.
        if (newState == RecommendationRefreshState.IDLE) onRecommendationsRefreshSuccess()
    }

    private fun onRecommendationsRefreshSuccess() {
        recommendationsRecyclerView.smoothScrollToPosition(0)
    }

    private fun removeWarningFragmentImmediately() {
        val warningFragment = childFragmentManager.findFragmentByTag("WarningFragment")
        // Uses the warning's own parent manager, which is this fragment's child manager. It
        // commits allowing state loss, so removal still works when called from a LiveData update
        // or a retry after state was saved.
        if (warningFragment != null && warningFragment.isAdded()) warningFragment.getParentFragmentManager().beginTransaction().remove(warningFragment).commitAllowingStateLoss()
    }

    private fun scrollRecyclerViewIfNeeded(scrollPosition: Int) {
        // Skips NO_POSITION (-1), the value saved when no item was fully visible.
        if (scrollPosition != RecyclerView.NO_POSITION) {
            recommendationsRecyclerView.scrollToPosition(scrollPosition)
        }
    }

    private fun setLayoutManager() {
        val layoutManager = StaggeredGridLayoutManager(recommendationsColumns, StaggeredGridLayoutManager.VERTICAL)

        recommendationsRecyclerView.layoutManager = layoutManager
    }

    private fun setupCustomNavBarAndAdapter() {
        // Fires whenever either source changes. Until useUserRecommendations has a value, nothing
        // is set up. Each later emission reassigns the adapter, so switching modes swaps the list
        // in place.
        combine(
                recommendationsViewModel.useUserRecommendations,
                recommendationsViewModel.filterList) {
            useUserRecommendations, filterList -> Pair<Boolean?, List<SubjectFilter>?>(useUserRecommendations, filterList)
        }.observe(viewLifecycleOwner) {
            (useUserRecommendations, filterList) ->
            if (useUserRecommendations == null) return@observe
            if (useUserRecommendations) {
                // A null filter list is treated as empty. The three integer resources set the list
                // size limits that the view model applies to the subject filters.
                recommendationsViewModel.setupSubjectFilters(
                        requireContext(),
                        filterList ?: listOf(),
                        resources.getInteger(R.integer.subject_filter_list_max_size_recs),
                        resources.getInteger(R.integer.subject_filter_list_maximized_size),
                        resources.getInteger(R.integer.subject_filter_list_maximized_size_centered))
                recommendationsViewModel.showPulldownMode.value = PulldownMode.SUBJECT
                recommendationsRecyclerView.adapter = recommendationsAdapter

            } else {

                recommendationsViewModel.showPulldownMode.value = PulldownMode.GRADE
                // The header is the template filled with the view model's grade label, which is a
                // string resource id.
                recommendationsGradeEntryAdapter.headerText =
                        getString(R.string.recommendations_no_recs_template, getString(recommendationsViewModel.noRecsGradeLabel))
                recommendationsRecyclerView.adapter = recommendationsGradeEntryAdapter
                // Runs on every emission while in grade mode, and each run creates a new adapter
                // and adds another selectedGrade observer.
                setupGradeDropDown()
            }
        }
    }

    private fun setupGradeDropDown() {
        // The predicate keeps every grade whose subject is not MATH. A MATH grade is kept only
        // when its gameboard is enabled.
        val gradeAdapter = GradeFilterAdapter({ grade: Grade -> grade.getSubject() != Subject.MATH || grade.isGameboardEnabled }, sharedPreferencesHelper, obveLinController, false, requireContext())

        val subscribedSubjectInfo = sharedPreferencesHelper.subscribedSubjectInfo
        // subscribedSubjectInfo must be non-null here, or !! throws. When the list is not empty,
        // the smallest entry in natural sort order becomes the selected subject.
        if (subscribedSubjectInfo!!.isNotEmpty()) {
            gradeAdapter.setSelectedSubject(subscribedSubjectInfo.sorted()[0])
        }

        gradeDropDown.setGradeAdapter(gradeAdapter)
        gradeDropDown.setDisplayOnlySelectedSubjectNames(true)
        // A click only passes the grade id to the view model. The dropdown's shown level then
        // changes through the selectedGrade observer below.
        gradeDropDown.setOnGradeItemClickedListener { grade: Grade ->
            recommendationsViewModel.onGradeSelected(grade.id)
        }

        // A null grade leaves the dropdown's current level unchanged.
        recommendationsViewModel.selectedGrade.observe(viewLifecycleOwner) { grade ->
            if (grade != null) {
                gradeDropDown.setSelectedGradeLevel(grade.gradeLevel)
            }
        }

    }

    private fun showError(error: AppError) {
        // A warning is added only when none with this tag exists, so repeated connection errors do
        // not stack.
        if (childFragmentManager.findFragmentByTag("WarningFragment") as WarningFragment? == null) {
            // The error is passed to the warning as JSON made by the injected Gson.
            val warningFragment = WarningFragment.newInstance(gson.toJson(error), true, R.color.white)
            // Not added to the back stack, so Back does not bring back a dismissed warning.
            // Removal happens only through removeWarningFragmentImmediately.
            childFragmentManager.beginTransaction().disallowAddToBackStack()
                .replace(R.id.warning_fragment_container, warningFragment, "WarningFragment").commitAllowingStateLoss()
        }
    }

    private fun startPracticeActivity(recommendation: Recommendation) {
        // A recommendation without a skill launches nothing, even though the observer has already
        // posted its tracking event.
        recommendation.skill?.let {
            PracticeLauncher.startPracticeActivity(this,
                    it, TrackingSource.RECOMMENDATION_WALL, true)
        }
    }

    companion object {
        const val TAG = "RecommendationsFragment"
    }

    /**
     * Both warning callbacks remove the warning, force a refresh with true, and return true to
     * report the click as handled.
     */
    override fun onWarningFragmentRetryButtonClicked(error: AppError?): Boolean {
        removeWarningFragmentImmediately()
        recommendationsViewModel.refreshRecommendations(true)
        return true
    }

    override fun onWarningFragmentServerDefinedActionClicked(): Boolean {
        removeWarningFragmentImmediately()
        recommendationsViewModel.refreshRecommendations(true)
        return true
    }

    override fun inflateViewBinding(container: ViewGroup?): RecommendationsFragmentBinding {
        // Binds both the main layout and the filters bar to the shared view model. It also stores
        // the views in the lateinit fields that onSaveInstanceState, setLayoutManager and the
        // observers read later.
        return RecommendationsFragmentBinding.inflate(layoutInflater).apply {
            viewModel = recommendationsViewModel
            filtersBar.viewModel = recommendationsViewModel
            this@RecommendationsFragment.recommendationsRecyclerView = this.recommendationsRecyclerView
            filterDropDown = filtersBar.subjectFilterDropdown
            gradeDropDown = filtersBar.gradeDropdown

            filtersBar.filterList.setAdapter(recommendationsViewModel.listAdapter)
            // The pulldown adapter may be null. In that case the subject dropdown is left without
            // an adapter.
            recommendationsViewModel.pullDownAdapter?.run {
                filtersBar.subjectFilterDropdown.setAdapter(this)
            }

            // The view model attaches its own scroll listener to the list.
            recommendationsViewModel.setupScrollListener(this.recommendationsRecyclerView)
        }
    }
}
