/*
 * Shows one swipeable page per visible subject, with a filter bar on top holding subject filters
 * and a grade dropdown. Choosing a single subject filter moves the pager to that subject's page
 * and sets the dropdown to the grade last seen for it. Grade clicks and bottom-navigation events
 * change the dropdown option in the activity-scoped ObveLinViewModel, and its observer passes the
 * option on to the current page. Skill taps either show a toast or start practice, and long
 * presses open a preview screen. navigationOptionSelector is only assigned in inflateViewBinding,
 * and until then every safe call on it does nothing.
 */
package com.talteto.ixlmath.navigation

import android.content.Intent
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.activityViewModels
import androidx.viewpager2.widget.ViewPager2
import app.obvelin.viewmodel.ObveLinViewModel
import app.obvelin.viewmodel.ObveLinViewModelFactory
import app.obvelin.viewmodel.NavigationViewModelFactory
import com.talteto.ixlmath.R
import com.talteto.ixlmath.application.BaseActivity
import com.talteto.ixlmath.application.MainTab
import com.talteto.ixlmath.application.error.TabStateAdapter
import com.talteto.ixlmath.application.viewmodel.BottomNavViewModel
import com.talteto.ixlmath.application.viewmodel.BottomNavViewModelFactory
import com.talteto.ixlmath.customcomponent.list.adapter.GradeListAdapter
import com.talteto.ixlmath.dagger.base.InjectingDataBindingFragment
import com.talteto.ixlmath.dagger.component.ActivityComponent
import com.talteto.ixlmath.databinding.FragmentAllSkillsBinding
import com.talteto.ixlmath.obveLin.ObveLinController
import com.talteto.ixlmath.obveLin.model.Grade
import com.talteto.ixlmath.obveLin.model.Skill
import com.talteto.ixlmath.obveLin.model.Subject
import com.talteto.ixlmath.navigation.activity.SkillActionListener
import com.talteto.ixlmath.navigation.activity.SkillPreviewActivity
import com.talteto.ixlmath.navigation.customcomponent.SwitchGradeDropDown
import com.talteto.ixlmath.navigation.fragment.AllSkillsSubjectFragment
import com.talteto.ixlmath.settings.UserSettings
import com.talteto.ixlmath.tracking.events.GradeNavigationTabInfo
import com.talteto.ixlmath.tracking.events.GradeSubjectEvent
import com.talteto.ixlmath.tracking.events.SubjectGradeChangeEvent
import com.talteto.ixlmath.util.AppRatingPrompter
import com.talteto.ixlmath.util.ViewUtils
import com.squareup.otto.Bus
import javax.inject.Inject
import navigation.NavigationArguments
import tracking.TrackingSource
import skillpreview.SkillPreviewData

class AllSkillsFragment : InjectingDataBindingFragment<FragmentAllSkillsBinding>(), SkillActionListener,
    GradeClickListener {

    @Inject
    lateinit var allSkillsViewModelFactory: ObveLinViewModelFactory

    /**
     * Activity-scoped, so this state is shared with other fragments of the same activity and
     * outlives this fragment. The factory lambda runs on first access, so injection must already
     * have happened by then.
     */
    private val allSkillsFragmentViewModel by activityViewModels<ObveLinViewModel> {
        allSkillsViewModelFactory
    }

    @Inject
    lateinit var filterViewModelFactory: NavigationViewModelFactory

    private val filterBarViewModel by activityViewModels<SubjectFilterViewModel> {
        filterViewModelFactory
    }

    @Inject
    lateinit var sharedPreferencesHelper: UserSettings

    @Inject
    lateinit var bottomNavigationViewModelFactory: BottomNavViewModelFactory
    private val bottomNavigationViewModel by activityViewModels<BottomNavViewModel> { bottomNavigationViewModelFactory }

    @Inject
    lateinit var appRatingHelper: AppRatingPrompter

    @Inject
    lateinit var bus: Bus

    @Inject
    lateinit var obveLinController: ObveLinController

    private lateinit var allSkillsPagerAdapter: AllSkillsPagerAdapter
    var navigationOptionSelector: SwitchGradeDropDown? = null
    private lateinit var allSkillsViewPager: ViewPager2

    override fun injectComponent(component: ActivityComponent) {
        component.inject(this)
    }

    /**
     * Deeplinks are only handled on a fresh start. After a restore, savedInstanceState is non-null
     * and the stored view-model state is used instead.
     */
    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        if (savedInstanceState == null) {
            handleDeeplink()
        }
    }

    private fun attachViewModelObservers() {
        // A null selection is ignored. Otherwise only the page showing right now receives the
        // option, and getFragment returning null skips it silently.
        allSkillsFragmentViewModel.selectedNavigationDropdownOption.observe(viewLifecycleOwner) { selection ->
            selection ?: return@observe

            allSkillsPagerAdapter.getFragment(allSkillsViewPager.currentItem)?.setNavigationDropdownOption(selection)

            // The tab-info tracking event is only posted while an accessibility service is on. A
            // missing grade is sent as the literal text "null".
            if (ViewUtils.isAccessibilityServiceEnabled(context)) {
                bus.post(GradeNavigationTabInfo(gradeStringForTracking ?: "null", selection.navigationTab))
            }
        }

        // A deeplinked skill opens practice with the DEEPLINK source, and the video flag falls
        // back to false when there is no deeplink info. The reset follows each launch so that a
        // value redelivered to a new observer does not launch practice again.
        allSkillsFragmentViewModel.deeplinkedSkill.observe(viewLifecycleOwner) { skill: Skill? ->
            skill?.let {
                onSkillSelected(
                    skill,
                    TrackingSource.DEEPLINK,
                    bottomNavigationViewModel.deeplinkInfo.value?.showVideoDirectly ?: false
                )
                allSkillsFragmentViewModel.resetDeeplinkedSkill()
            }
        }

        // First the filter subject, the dropdown and the view model's option are updated, in that
        // order. After SCROLL_DELAY (100 ms), the pager's current page at that moment is asked to
        // scroll to the category, and nothing happens if no page fragment is found.
        bottomNavigationViewModel.allSkillsNavigationCategoryEvent.observe(viewLifecycleOwner) { event ->
            filterBarViewModel.setDefaultSubject(event.subject.filter)
            navigationOptionSelector?.setSelectedSubjectAndGradeLevel(event.subject, event.gradeLevel)
            allSkillsFragmentViewModel.switchNavigationDropdownOption(event.gradeLevel, event.subject)
            // Scroll after the page for the new grade has been shown
            Handler(Looper.getMainLooper()).postDelayed({
                allSkillsPagerAdapter.getFragment(allSkillsViewPager.currentItem)?.scrollToItem(event.categoryId)
            }, SCROLL_DELAY)
        }

        // Same steps as the category event, but with no scroll.
        bottomNavigationViewModel.allSkillsNavigationGradeEvent.observe(viewLifecycleOwner) { event ->
            filterBarViewModel.setDefaultSubject(event.subject.filter)
            navigationOptionSelector?.setSelectedSubjectAndGradeLevel(event.subject, event.gradeLevel)
            allSkillsFragmentViewModel.switchNavigationDropdownOption(event.gradeLevel, event.subject)
        }
    }

    private fun configureGradeSelector(subject: Subject) {
        // The selector shows the most recently seen grade for the subject, whether the subject
        // came from settings or from a filter change.
        val recentSeenGrade = obveLinController.getRecentSeenGradeForSubject(subject)
        navigationOptionSelector?.setSelectedSubjectAndGradeLevel(subject, recentSeenGrade.gradeLevel)
    }

    private fun handleDeeplink() {
        bottomNavigationViewModel.deeplinkInfo.observe(viewLifecycleOwner) { deepLinkInfo: NavigationArguments? ->
            deepLinkInfo?.let {
                // Only deeplinks aimed at the All Skills tab that carry a subject are acted on.
                // The view model receives subject, grade and skill ids even when the subject text
                // does not parse. In that case the filter bar is left unchanged.
                if (it.bottomNavigationOption?.fragmentTag == MainTab.ALL_SKILLS.fragmentTag) {
                    deepLinkInfo.subject?.let { subject ->
                        val gradeId = deepLinkInfo.gradeId
                        val skillId = deepLinkInfo.skillId
                        this.allSkillsFragmentViewModel.setDeeplinkInfo(subject, gradeId, skillId)

                        val parsedSubject = Subject.fromStringRepresentation(subject)

                        parsedSubject?.filter?.let {
                            filterBarViewModel.setDefaultSubject(it)
                            it.buttonIsSelected = false
                        }
                    }
                }
            }
        }
    }

    /**
     * A null skill does nothing, and nothing happens unless the host is a BaseActivity. Disabled
     * skills only show a short toast. Otherwise mastery is updated and the selected id recorded
     * before practice starts.
     */
    private fun onSkillSelected(skill: Skill?, source: TrackingSource, hasVideoHighlight: Boolean = false) {
        skill?.let {
            if (activity is BaseActivity<*>) {
                if (skill.isDisabled) {
                    (activity as BaseActivity<*>).showToast(R.string.navigation_skill_disabled_text, Toast.LENGTH_SHORT)
                } else {
                    allSkillsFragmentViewModel.increaseMasteryIfNecessary(skill)
                    allSkillsFragmentViewModel.selectedSkillId = skill.skillId

                    PracticeLauncher.startPracticeActivity(this, skill, source, true, hasVideoHighlight)
                }
            }
        }
    }

    override fun skillSelected(skill: Skill?, hasVideoHighlight: Boolean) {
        onSkillSelected(
            skill,
            TrackingSource.CONTENT_NAV,
            hasVideoHighlight
        )
        // This takes the first subject of the selected filter, or null when there is no filter.
        // The event is posted even when the skill was null or disabled.
        val selectedSubject = filterBarViewModel.selectedSubjectFilter.value?.subjects?.firstOrNull()
        bus.post(
            GradeSubjectEvent(
                gradeStringForTracking ?: "null",
                selectedSubject
            )
        )
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Only a result for request code 100 from a parent or instructor account can trigger the
        // rating prompt. Preview results (request 500) never do.
        if (requestCode == 100 && sharedPreferencesHelper.isParentOrInstructorAccount) {
            appRatingHelper.showAppRatingAlertIfNecessary(this, bus)
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // The shared view model is reset only when the activity itself is finishing, so a
        // configuration change keeps its state.
        if (activity != null && activity!!.isFinishing) {
            allSkillsFragmentViewModel.resetViewModel()
        }
        bus.unregister(this)
    }

    override fun onGradeClicked(grade: Grade) {
        // The tracking string is stored on the filter bar model before the option switch. The
        // posted event reads this fragment's own gradeStringForTracking.
        filterBarViewModel.gradeStringForTracking = grade.stringForTracking()
        allSkillsFragmentViewModel.switchNavigationDropdownOption(grade)
        bus.post(
            SubjectGradeChangeEvent(
                grade.subject,
                gradeStringForTracking ?: "null"
            )
        )
    }

    override fun onResume() {
        super.onResume()
        filterBarViewModel.restoreFiltersBarIfHidden()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Turning off parent-hierarchy animation stops changes in the filters container from
        // animating the layouts around it.
        binding.filtersBar.filtersContainer.layoutTransition.setAnimateParentHierarchy(false)
        navigationOptionSelector?.setGradeAdapter(
            GradeListAdapter(
                null,
                sharedPreferencesHelper,
                obveLinController,
                true
            )
        )

        // The grade selector starts from the settings' default subject before the observers attach
        // and before any filter event arrives.
        val defaultSubject = sharedPreferencesHelper.getDefaultSubject()
        configureGradeSelector(defaultSubject)
        attachViewModelObservers()
        navigationOptionSelector?.setOnGradeItemClickedListener(this)
        bus.register(this)
    }

    override fun inflateViewBinding(container: ViewGroup?) =
            FragmentAllSkillsBinding.inflate(layoutInflater).apply {
                filtersBar.setViewModel(filterBarViewModel)
                filtersBar.filterList.adapter = filterBarViewModel.listAdapter
                this@AllSkillsFragment.allSkillsViewPager = allSkillsViewPager

                val subjects = sharedPreferencesHelper.getVisibleSubjects()
                // Pages follow the sorted visible subjects, so a page's index is its subject's
                // position in that sorted list.
                allSkillsPagerAdapter = AllSkillsPagerAdapter(this@AllSkillsFragment, subjects.sorted())

                this@AllSkillsFragment.allSkillsViewPager.run {
                    // The limit is the count of all Subject values, which is at least the number
                    // of pages. This keeps every page created when switching subjects.
                    offscreenPageLimit = Subject.values().size
                    adapter = allSkillsPagerAdapter
                }

                filterBarViewModel.pullDownAdapter?.let {
                    filtersBar.subjectFilterDropdown.setAdapter(it)
                }

                // The filters use the same sorted order as the pages, and each filter has
                // buttonIsSelected cleared before setup.
                filterBarViewModel.setupSubjectFilters(
                    requireContext(),
                    sharedPreferencesHelper.getVisibleSubjects()
                        .sorted()
                        .map { it.filter.apply { buttonIsSelected = false } },
                    resources.getInteger(R.integer.subject_filter_list_max_size),
                    resources.getInteger(R.integer.subject_filter_list_maximized_size),
                    resources.getInteger(R.integer.subject_filter_list_maximized_size_centered)
                )

                navigationOptionSelector = filtersBar.gradeDropdown

                // The pager jumps and the grade resets only when the filter holds exactly one
                // subject. Filters with zero or several subjects are ignored.
                filterBarViewModel.selectedSubjectFilter.observe(this@AllSkillsFragment.viewLifecycleOwner) { subjectFilter ->
                    subjectFilter?.subjects
                        ?.singleOrNull()
                        ?.let { subject ->
                            setSubjectFragment(subject)
                            configureGradeSelector(subject)
                        }
                }
            }

    private fun setSubjectFragment(subject: Subject) {
        allSkillsViewPager.run {
            // The page is found by the subject's index in tabs, and passing false makes the pager
            // jump without a scroll animation.
            setCurrentItem(allSkillsPagerAdapter.tabs.indexOf(subject), false)
        }
    }

    /**
     * This is null when no dropdown option is selected, and callers then send the text "null".
     */
    val gradeStringForTracking: String?
        get() = allSkillsFragmentViewModel.selectedNavigationDropdownOption.value?.stringForTracking()

    /**
     * The preview gets the skill id, every swipeable skill id as a long array, the colour and a
     * flag to show skill codes. It is started with request 500 and a quick fade transition.
     */
    override fun skillLongPressed(skill: Skill, skillPreviewData: SkillPreviewData) {
        val intent = Intent(activity, SkillPreviewActivity::class.java)
        intent.putExtra("skillId", skill.skillId)
        intent.putExtra(
            "skillPreviewSectionList",
            skillPreviewData.swipeableSkills.toLongArray()
        )
        intent.putExtra("Skill_Color", skillPreviewData.color)
        intent.putExtra("showSkillCodesKey", true)
        startActivityForResult(intent, 500)
        activity?.overridePendingTransition(R.anim.quick_fade_in, R.anim.quick_fade_out)
    }

    private class AllSkillsPagerAdapter(fragment: Fragment, subjects: List<Subject>) :
        TabStateAdapter<Subject>(fragment, subjects.toMutableList()) {

        /**
         * The host's child fragment manager, used to look up page fragments that already exist.
         */
        val childFragmentManager: FragmentManager = fragment.childFragmentManager

        override fun createFragment(position: Int): Fragment =
            AllSkillsSubjectFragment.newInstance(tabs[position])

        /**
         * This returns null when no fragment is found for the position or the one found is not an
         * AllSkillsSubjectFragment.
         */
        fun getFragment(position: Int): AllSkillsSubjectFragment? =
            super.getFragment(position, childFragmentManager) as? AllSkillsSubjectFragment
    }

    companion object {
        const val TAG = "AllSkillsFragment"
        /**
         * The delay in milliseconds before scrolling to a category after a grade switch.
         */
        private const val SCROLL_DELAY = 100L
    }

}
