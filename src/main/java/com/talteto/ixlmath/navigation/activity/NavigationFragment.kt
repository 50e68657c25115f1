/*
 * Runs the content navigation screen: a ViewPager of navigation tab pages, an optional TabLayout
 * on tablets, and a grade or skill plan selector whose horizontal position follows the tabs. User
 * actions (grade, skill plan and tab clicks, page swipes) go to NavigationFragmentViewModel, and
 * the fragment reacts to its LiveData in attachViewModelObservers by switching pages, updating the
 * selectors and showing or hiding the grade nav bar. The userTriggeredPageSelection flag separates
 * page changes made by setPageToSelection from user ones, so onPageSelected reports back and
 * tracks only the latter. The view model stays registered on the bus from onCreate to onDestroy,
 * and the layout listeners added in setupTabLayout are removed in onDestroyView.
 */
package com.talteto.ixlmath.navigation.activity

import android.content.Intent
import android.os.Build
import android.os.Bundle
import android.view.Gravity
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import android.view.ViewTreeObserver
import android.view.animation.Animation
import android.view.animation.AnimationUtils
import android.widget.RelativeLayout
import android.widget.Toast
import androidx.appcompat.app.ActionBar
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProviders
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager.widget.ViewPager
import butterknife.BindDimen
import butterknife.BindInt
import butterknife.BindView
import common.core.app.data.SkillProvider
import common.core.app.data.model.Grade
import common.core.app.data.model.Skill
import common.core.app.data.model.SkillPlan
import common.core.app.data.model.SnapshotSubject
import common.core.app.injection.component.FragmentComponent
import common.core.app.navigation.GradeItemClickedListener
import common.core.app.navigation.NavigationTabClickedListener
import common.core.app.navigation.PracticeLauncher
import common.core.app.navigation.SkillPlanClickedListener
import common.core.app.navigation.preview.SkillPreviewData
import common.core.app.navigation.viewmodel.NavigationFragmentViewModel
import common.core.app.navigation.viewmodel.NavigationViewModelFactory
import common.core.app.tracking.event.GradeTrackingEvent
import common.core.app.tracking.event.SkillPlanEvent
import common.core.app.tracking.event.SkillPlansShownEvent
import common.core.app.tracking.event.SkillSelectedEvent
import common.core.app.tracking.event.SubjectGradeEvent
import common.core.app.tracking.event.TabPageEvent
import tracking.TrackingSource
import common.core.app.util.DisplayUtil
import common.core.app.util.GradeLevelsChangedEvent
import common.core.app.util.GradeSelectorPositioner
import common.core.app.util.SkillScoreUpdatedEvent
import common.core.app.util.SwitchUserRefreshedEvent
import common.core.app.util.ViewSpecs
import com.google.android.material.tabs.TabLayout
import com.talteto.ixlmath.R
import com.talteto.ixlmath.application.BaseActivity
import com.talteto.ixlmath.application.BottomNavigationFragment
import com.talteto.ixlmath.customcomponent.NavigationDropdownOption
import com.talteto.ixlmath.customcomponent.NavigationTab
import com.talteto.ixlmath.customcomponent.list.adapter.GradeDropdownAdapter
import com.talteto.ixlmath.customcomponent.list.adapter.NavigationTabDropdownAdapter
import com.talteto.ixlmath.customcomponent.list.adapter.SkillPlanDropdownAdapter
import com.talteto.ixlmath.navigation.adapter.ContentAdapter
import com.talteto.ixlmath.navigation.adapter.NavigationPagerAdapter
import com.talteto.ixlmath.navigation.customcomponent.SwitchNavigationOptionDropDown
import com.talteto.ixlmath.navigation.customcomponent.SwitchNavigationTabDropdown
import com.talteto.ixlmath.navigation.fragment.NavigationPageFragment
import javax.inject.Inject

class NavigationFragment : BottomNavigationFragment(), NavigationCallback, ViewPager.OnPageChangeListener,
    GradeItemClickedListener, SkillPlanClickedListener, NavigationTabClickedListener {
    /**
     * Category to scroll to once its page is shown, or -1 for none; it is set from a launch or
     * event bundle and cleared after the single scroll in setPageToSelection.
     */
    private var navigateToCategoryId: Long = -1L
    /**
     * Last page index passed to onPageSelected; refreshNavigationOptionDropdownX places the
     * selector against this page with a zero scroll offset.
     */
    private var targetPosition: Int = 0
    /**
     * True when the tab count is at most maxFixedSizeTabs; it picks which bound TabLayout is used
     * and how getViewSpecsForRotation and showTabLayout measure and pad the tabs.
     */
    private var usingFixedSizeTabs: Boolean = false
    /**
     * Whichever TabLayout setupTabLayout chose; it stays null until then, so each user checks for
     * null first.
     */
    private var tabLayout: TabLayout? = null
    // specs of the tab layout, computed in setGradeSelectorX() and reset when the layout moves
    private var tabLayoutSpecs: ViewSpecs? = null
    // specs used to detect when the tab layout has moved, e.g. after a rotation
    private var rotationLayoutSpecs: ViewSpecs? = null
    /**
     * Cached on the first setGradeSelectorX call, and cleared together with the specs when the tab
     * layout moves.
     */
    private var screenWidth: Int? = null
    private var navigationTabSelector: SwitchNavigationTabDropdown? = null
    /**
     * Push and pull animations are loaded in onCreate; push slides the grade nav bar out and pull
     * brings it back.
     */
    private var gradeNavBarPush: Animation? = null
    private var gradeNavBarPull: Animation? = null
    /**
     * Dimension and integer fields are filled in pixels and plain integers by the view binder;
     * threshold and the custom offset are only passed on to GradeSelectorPositioner.
     */
    @BindDimen(R.dimen.grade_nav_bar_switcher_threshold) @JvmField var threshold: Int = 0
    @BindDimen(R.dimen.grade_nav_bar_switcher_custom_offset) @JvmField var customGradeSelectorOffset: Int = 0
    @BindInt(R.integer.max_num_fixed_size_tabs) @JvmField var maxFixedSizeTabs: Int = 0
    @BindInt(R.integer.min_num_scrollable_tabs) @JvmField var minNumScrollableTabs: Int = 0
    // String key for lookup in the Bundle in onSaveInstanceState() and onViewStateRestored()
    private val NAVIGATION_TAB_DROPDOWN_EXPANDED_KEY = "NavigationTabDropdownExpanded"

    /**
     * Scoped to this fragment; the first access reads the lateinit navigationViewModelFactory, so
     * it must come after injectComponent has run.
     */
    private val navigationFragmentViewModel by lazy {
        ViewModelProviders.of(this, navigationViewModelFactory).get(NavigationFragmentViewModel::class.java)
    }
    /**
     * Built lazily because requireContext needs an attached fragment; the pages are child
     * fragments held by childFragmentManager.
     */
    private val navigationPagerAdapter by lazy {
        NavigationPagerAdapter(requireContext(), navigationFragmentViewModel, childFragmentManager)
    }

    /**
     * Tracks whether the user drove the page selection, so that onPageSelected() only reports
     * and applies page changes that came from the user.
     */
    private var userTriggeredPageSelection: Boolean = true
    private var navigationOptionSelector: SwitchNavigationOptionDropDown? = null
    @Inject protected lateinit var navigationViewModelFactory: NavigationViewModelFactory
    @Inject protected lateinit var skillProvider: SkillProvider
    private var tabTitles = arrayListOf<CharSequence>()
    @BindView(R.id.navigation_option_nav_bar) lateinit var navigationOptionNavBar: RelativeLayout
    /**
     * Guards showGradeNavBar and hideGradeNavBar so an animation starts only when the shown state
     * actually changes.
     */
    private var isOptionNavBarShown = true
    @BindView(R.id.toolbar_tabs_fixed_size) lateinit var tabLayoutFixedSize: TabLayout
    @BindView(R.id.toolbar_tabs_variable_size) lateinit var tabLayoutVariableSize: TabLayout
    @BindView(R.id.navigation_main_view) lateinit var navigationTabViews: ViewPager
    override val sourceForTracking = TrackingSource.CONTENT_NAV

    /**
     * Null when no option is selected; most callers then send the literal string "null" in
     * tracking events.
     */
    override val gradeStringForTracking: String?
        get() = navigationFragmentViewModel.selectedNavigationDropdownOption.value?.stringForTracking()

    override val navigationTabForTracking: NavigationTab?
        get() = navigationFragmentViewModel.selectedNavigationDropdownOption.value?.navigationTab

    override val layoutRes: Int
        get() = R.layout.fragment_navigation

    override val warningFragmentContainerLayout: Int
        get() = R.id.navigation_root_layout

    override fun injectComponent(component: FragmentComponent) {
        component.inject(this)
    }

    /**
     * A preview result returns the skill id whose highlight is removed, with -1 when the data or
     * extra is missing; request code 100 clears the highlight of the skill stored by
     * setSelectedSkillId in onSkillSelected and may show the app rating alert.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // 500 is the request code used for the skill preview in skillLongPressed()
        if (requestCode == 500 && resultCode == 501) {
            val skillId = data?.getLongExtra("skillId", -1L) ?: -1L
            removeHighlight(skillId)
        } else if (requestCode == 100) {
            removeHighlight(navigationFragmentViewModel.selectedSkillId)
            showAppRatingAlertIfNecessary()
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Reads navigation targets from the launching activity's intent; onReceiveEvent reuses the
        // same parsing for later bundles.
        getValuesFromBundle(activity?.intent?.getExtras())
        // The animations are created before the view exists; their listeners touch
        // navigationOptionNavBar only when an animation actually runs.
        setupGradeNavBarAnimations()
        // The view model is registered for the life of this fragment instance and unregistered
        // in onDestroy().
        bus.register(navigationFragmentViewModel)
    }

    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        super.onCreateOptionsMenu(menu, inflater)

        val searchItem: MenuItem = menu.findItem(R.id.action_bar_search)
        searchItem.isVisible = true
        // Observing with viewLifecycleOwner limits updates of the suggested skills item to the
        // time the view exists.
        navigationFragmentViewModel.showSuggestedSkills.observe(
            viewLifecycleOwner,
            Observer<Boolean> {
                val suggestedSkillsItem: MenuItem = menu.findItem(R.id.action_bar_suggested_skills)
                suggestedSkillsItem.isVisible = it
            }
        )
    }

    override fun onDestroyView() {
        // The listeners added in setupTabLayout capture this fragment, so they are detached from
        // the tab layout's observer before the view is torn down.
        val viewTreeObserver = tabLayout?.viewTreeObserver
        if (viewTreeObserver != null) {
            viewTreeObserver.removeOnGlobalLayoutListener(repositionGradeDropdownListener)
            viewTreeObserver.removeOnScrollChangedListener(tabLayoutScrollListener)
        }
        super.onDestroyView()
    }

    override fun onDestroy() {
        super.onDestroy()
        // Matches the registration in onCreate.
        bus.unregister(navigationFragmentViewModel)
        navigationTabSelector?.hideDropDown()
        // The view model is reset only when the activity is finishing, so a configuration change
        // such as a rotation keeps the current selection.
        if (activity?.isFinishing == true) {
            navigationFragmentViewModel.resetViewModel()
        }
    }

    override fun onGradeClicked(grade: Grade) {
        // Marks the coming page change as user-driven; the result arrives through the
        // selectedNavigationDropdownOption observer.
        userTriggeredPageSelection = true
        navigationFragmentViewModel.switchNavigationDropdownOption(grade)
        bus.post(SubjectGradeEvent(grade.subject, gradeStringForTracking ?: "null"))
    }

    override fun onNavigationTabClicked(navigationTab: NavigationTab) {
        userTriggeredPageSelection = true
        navigationFragmentViewModel.onNavigationTabClicked(navigationTab)
    }

    /**
     * This is called on every scroll event so we need to be mindful of the work we do here
     */
    override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {
        // Every scroll frame marks the selection as user-driven and moves the selector with the
        // fractional offset, so it follows the pager between two tabs.
        userTriggeredPageSelection = true
        setGradeSelectorX(position, positionOffset)
        // On Kindle devices the tab gets its selected-state description once scrolling settles at
        // an offset of exactly zero.
        if (positionOffset == 0.0f && DisplayUtil.isKindleDevice()) {
            setTabContentDescription(position, true)
        }
    }

    override fun onPageSelected(position: Int) {
        // Runs before the flag check, so the target position and Kindle descriptions stay in step
        // even for programmatic changes.
        setTargetPosition(position)
        if (userTriggeredPageSelection) {
            navigationFragmentViewModel.onNavigationTabClicked(position)
            bus.post(TabPageEvent(gradeStringForTracking ?: "null", navigationTabForTracking))
        }
        // Reset to true so only the single selection following setPageToSelection counts as
        // programmatic.
        userTriggeredPageSelection = true
    }

    override fun onPageScrollStateChanged(state: Int) {
        // ignore
    }

    override fun onReceiveEvent(extras: Bundle) {
        // Only actions 100 and 101 reapply the bundle; any other value, including a missing key
        // for which getInt returns 0, is ignored.
        val action = extras.getInt("FragmentAction")
        if (action == 100 || action == 101) {
            getValuesFromBundle(extras)
        }
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        // Saves whether the tab dropdown was open; onViewStateRestored reopens it.
        outState.putBoolean(NAVIGATION_TAB_DROPDOWN_EXPANDED_KEY, navigationTabSelector?.isShowing ?: false)
    }

    override fun onSkillPlanClicked(skillPlan: SkillPlan) {
        userTriggeredPageSelection = true
        navigationFragmentViewModel.switchNavigationDropdownOption(skillPlan)
        bus.post(SkillPlanEvent(gradeStringForTracking))
    }

    @c.d.a.h
    fun onSkillScoreUpdated(event: SkillScoreUpdatedEvent) {
        // Asks the pager adapter to refresh its pages after a score change.
        navigationPagerAdapter.refresh()
    }

    @c.d.a.h
    fun onSwitchUserRefreshed(event: SwitchUserRefreshedEvent) {
        updateActionBar()
        dismissUserAndSettingsDropdown()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // With at most one visible tab the bar is hidden at once without animation; the flag is
        // cleared so a later showGradeNavBar can still animate it in.
        if (!navigationFragmentViewModel.hasMultipleVisibleNavigationTabs()) {
            navigationOptionNavBar.visibility = View.GONE
            isOptionNavBarShown = false
        }
        // The action bar creates the selector that setPageToSelection and setGradeSelectorX depend
        // on, and the pager gets its adapter, before the observers that use both are attached.
        setupActionBar()
        setupNavigationTabPages()
        attachViewModelObservers()
        setupActionBarUpButton(false)
    }

    override fun onViewStateRestored(savedInstanceState: Bundle?) {
        super.onViewStateRestored(savedInstanceState)
        // A fresh start has no saved dropdown state.
        if (savedInstanceState == null) {
            return
        }
        // restore the dropdown state if it was showing before the state was saved
        if (savedInstanceState.getBoolean(NAVIGATION_TAB_DROPDOWN_EXPANDED_KEY)) {
            navigationTabSelector?.showDropDown()
        }
    }

    @c.d.a.h
    fun showGradeLevelsChanged(event: GradeLevelsChangedEvent) {
        navigationOptionSelector?.showGradeLevelsChanged(event)
    }

    fun showGradeNavBar() {
        // The pull animation's start listener also makes the nav bar visible, so it is shown for
        // the whole slide-in.
        if (gradeNavBarPull != null && !isOptionNavBarShown) {
            navigationOptionSelector?.visibility = View.VISIBLE
            navigationOptionNavBar.startAnimation(gradeNavBarPull)
            isOptionNavBarShown = true
        }
    }

    fun hideGradeNavBar() {
        if (isOptionNavBarShown) {
            navigationOptionSelector?.visibility = View.INVISIBLE
            navigationOptionNavBar.startAnimation(gradeNavBarPush)
            isOptionNavBarShown = false
            // hide the grade selector if it was showing when the user hid the nav bar
            if (navigationOptionSelector?.isShowing == true) {
                navigationOptionSelector?.hideDropDown()
            }
        }
    }

    override fun hideProgressBar(): Boolean {
        val didHide = super.hideProgressBar()
        if (didHide) {
            // Fades the pager back to full opacity and only at the end re-enables the action bar
            // and pager; the isInitialized check guards the end action, which runs later.
            navigationTabViews.animate().alpha(1.0f).setDuration(DisplayUtil.FADE_ANIM_DURATION_DEFAULT).withEndAction {
                setActionbarEnabled(true)
                if (::navigationTabViews.isInitialized) {
                    DisplayUtil.setViewEnabled(navigationTabViews, true)
                }
            }
        }
        return didHide
    }

    override fun showProgressBar(): Boolean {
        val didShow = super.showProgressBar()
        if (didShow) {
            // While loading, any warning is removed and the pager is disabled and dimmed to 0.3
            // alpha; hideProgressBar reverses both.
            removeWarningFragment()
            DisplayUtil.setViewEnabled(navigationTabViews, false)
            navigationTabViews.animate().alpha(0.3f).setDuration(DisplayUtil.FADE_ANIM_DURATION_DEFAULT)
        }
        return didShow
    }

    override fun skillLongPressed(skill: Skill, skillPreviewData: SkillPreviewData) {
        // The preview gets the skill, the ids it can swipe through and the colour; its result
        // comes back to onActivityResult under request code 500.
        val previewIntent = Intent(activity, SkillPreviewActivity::class.java)
        previewIntent.putExtra("skillId", skill.skillId)
        val swipeableSkillIds = skillPreviewData.swipeableSkills
        previewIntent.putExtra("skillPreviewSectionList", swipeableSkillIds.toLongArray())
        previewIntent.putExtra("Skill_Color", skillPreviewData.color)
        // if using skill plans, hide the skill codes
        previewIntent.putExtra("showSkillCodesKey", !navigationFragmentViewModel.isSkillPlansShown)
        startActivityForResult(previewIntent, 500)
        // Called right after starting the activity so the quick fade replaces the default
        // transition.
        activity?.overridePendingTransition(R.anim.quick_fade_in, R.anim.quick_fade_out)
    }

    override fun skillSelected(skill: Skill) {
        // Launches practice first, then posts tracking; the skill plan event is sent only while
        // skill plans are shown.
        onSkillSelected(skill, TrackingSource.CONTENT_NAV)
        bus.post(SkillSelectedEvent(gradeStringForTracking ?: "null", navigationTabForTracking))
        if (navigationFragmentViewModel.isSkillPlansShown) {
            bus.post(SkillPlansShownEvent(gradeStringForTracking))
        }
    }

    /**
     * Runs on every global layout but acts only after setGradeSelectorX has recorded
     * rotationLayoutSpecs; for example, recorded left 0 against a current left of 120 clears all
     * cached specs and the screen width, and refreshNavigationOptionDropdownX rebuilds them for
     * targetPosition.
     */
    private val repositionGradeDropdownListener: ViewTreeObserver.OnGlobalLayoutListener = ViewTreeObserver.OnGlobalLayoutListener {
        if (tabLayout != null && rotationLayoutSpecs != null) {
            // check that the left edge of the view has shifted
            val currLeftEdge = getViewSpecsForRotation().left
            if (rotationLayoutSpecs?.left != currLeftEdge) {
                // the view has moved, so reset the specs and let setGradeSelectorX() compute them again
                tabLayoutSpecs = null
                rotationLayoutSpecs = null
                screenWidth = null
                refreshNavigationOptionDropdownX()
            }
        }
    }

    /**
     * Added only for scrollable tab layouts, where the tab layout's scrollX feeds into the
     * selector position.
     */
    private val tabLayoutScrollListener = ViewTreeObserver.OnScrollChangedListener {
        refreshNavigationOptionDropdownX()
    }

    private fun attachViewModelObservers() {
        navigationFragmentViewModel.selectedNavigationDropdownOption.observe(viewLifecycleOwner, object : Observer<NavigationDropdownOption> {
            override fun onChanged(option: NavigationDropdownOption?) {
                // Null values are ignored; otherwise the progress bar is hidden, the pager is
                // moved, both dropdowns are closed and the tab selector is synced.
                option ?: return
                hideProgressBar()
                // setPageToSelection returns true only when it scrolled to a pending category.
                if (!setPageToSelection(option)) {
                    // no category to navigate to, so go back to the top of the page
                    navigationPagerAdapter.scrollToIndexOnCurrentPage(0)
                }
                dismissNavigationOptionDropdown()
                // An option without a navigation tab falls back to the first visible subject.
                navigationTabSelector?.setSelectedNavigationTab(option.navigationTab ?: sharedPreferencesHelper.visibleSubjects[0])
                dismissNavigationTabDropdown()
                // Posted only while an accessibility service is enabled.
                if (DisplayUtil.isAccessibilityServiceEnabled(context)) {
                    bus.post(GradeTrackingEvent(gradeStringForTracking ?: "null", option.navigationTab))
                }
            }
        })

        navigationFragmentViewModel.showTabLayout.observe(viewLifecycleOwner, object : Observer<Boolean> {
            override fun onChanged(shouldShowTabLayout: Boolean) {
                // The tab layout is shown only on tablets; the off-screen limit equals the number
                // of visible tabs, so every page stays alive.
                if (shouldShowTabLayout && context != null && DisplayUtil.isTablet(context)) {
                    setupTabLayout(navigationTabViews, navigationFragmentViewModel.getVisibleNavigationTabs().size)
                    showTabLayout()
                    navigationTabViews.setOffscreenPageLimit(navigationFragmentViewModel.getVisibleNavigationTabs().size)
                } else {
                    hideTabLayout()
                }
            }
        })

        navigationFragmentViewModel.shouldShowGradeNavBar.observe(viewLifecycleOwner, object: Observer<Boolean> {
            override fun onChanged(shouldShowGradeNavBar: Boolean) {
                if (shouldShowGradeNavBar) {
                    showGradeNavBar()
                } else {
                    hideGradeNavBar()
                }
            }
        })

        navigationFragmentViewModel.deeplinkedSkill.observe(viewLifecycleOwner, object : Observer<Skill> {
            override fun onChanged(skill: Skill?) {
                if (skill != null) {
                    // A deep-linked skill is launched like a tapped skill, only with the DEEPLINK
                    // tracking source.
                    onSkillSelected(skill, TrackingSource.DEEPLINK)
                }
            }
        })
    }

    private fun dismissNavigationOptionDropdown() {
        navigationOptionSelector?.hideDropDown()
    }

    private fun dismissNavigationTabDropdown() {
        navigationTabSelector?.hideDropDown()
    }

    private fun getValuesFromBundle(extras: Bundle?) {
        // Missing long extras default to -1; with a null bundle nothing changes.
        extras ?: return
        val subjectName = extras.getString("subjectId")
        val isSkillPlan = extras.getBoolean("isSkillPlan", false)

        // the values are only applied for a skill plan or for a subject whose tab exists
        if (!(subjectName != null && navigationFragmentViewModel.doesNavigationTabExist(SnapshotSubject.fromStringRepresentation(subjectName)) || isSkillPlan)) {
            return
        }
        val gradeId = extras.getLong("gradeId", -1L)
        val skillId = extras.getLong("skillId", -1L)
        navigateToCategoryId = extras.getLong("categoryId", -1L)
        val skillPlanId = extras.getLong("skillPlanId", -1L)
        navigationFragmentViewModel.setInfoFromBundle(subjectName, isSkillPlan, gradeId, skillPlanId, skillId)
    }

    private fun getViewSpecsForRotation(): ViewSpecs {
        // Scrollable layouts are tracked by the whole layout's left edge and width, fixed-size
        // ones by the first tab view inside the tab strip.
        if (!usingFixedSizeTabs) {
            return ViewSpecs(tabLayout?.left ?: 0, tabLayout?.width ?: 0)
        } else {
            val tabStrip = tabLayout?.getChildAt(0) as ViewGroup
            val tabs = tabStrip.getChildAt(0)
            return ViewSpecs(tabs.left, tabs.width)
        }
    }

    private fun hideTabLayout() {
        tabLayout?.visibility = View.GONE
    }

    private fun isScrollEventFromSelectedNavigationTabFragment(recyclerView: RecyclerView): Boolean {
        // Scroll events come from every page's RecyclerView; the event counts only when the page
        // adapter's tab equals the selected option's tab, and two nulls also compare equal.
        val recyclerViewNavigationTab = (recyclerView.adapter as ContentAdapter?)?.navigationTab
        val selectedNavigationTab = navigationFragmentViewModel.selectedNavigationDropdownOption.value?.navigationTab
        return recyclerViewNavigationTab == selectedNavigationTab
    }

    private fun isTabLayoutDrawn(): Boolean {
        // A width of 0 means the layout has not been measured yet, so no position can be computed.
        return tabLayout != null && tabLayout!!.width != 0
    }

    private fun onSkillSelected(skill: Skill, source: TrackingSource) {
        // A skill without an id is ignored, and nothing happens when the host activity is not a
        // BaseActivity.
        val skillId = skill.skillId ?: return
        if (activity is BaseActivity) {
            if (skill.isDisabled) {
                (activity as BaseActivity).showToast(R.string.navigation_skill_disabled_text, Toast.LENGTH_SHORT)
            } else {
                navigationFragmentViewModel.increaseMasteryIfNecessary(skill)
                // The stored id is what onActivityResult later uses to remove the highlight.
                navigationFragmentViewModel.setSelectedSkillId(skillId)
                val showMyScript = skill.isMyScriptEnabled
                // Skill plans show the short skill name, while grades show the full name.
                val skillName = if (navigationFragmentViewModel.isSkillPlansShown) skill.skillName else skill.fullName
                PracticeLauncher.startPracticeActivity(this, skillId, showMyScript, skillName, source)
            }
        }
    }

    private fun refreshNavigationOptionDropdownX() {
        if (navigationOptionSelector != null && isTabLayoutDrawn()) {
            // measure(0, 0) uses unspecified specs, so the selector gets its own desired width
            // before it is positioned.
            navigationOptionSelector?.measure(0, 0)
            setGradeSelectorX(targetPosition, 0.0f)
        }
    }

    private fun removeHighlight(skillId: Long?) {
        skillId ?: return
        val fragmentTag = resources.getString(R.string.view_pager_fragment_tag)
        // The tag is built from the format resource with the pager id and current item; if no
        // fragment has that tag, nothing is removed.
        val fullTag = String.format(fragmentTag, R.id.navigation_main_view, navigationTabViews.currentItem)
        val fragment = childFragmentManager.findFragmentByTag(fullTag) as NavigationPageFragment?
        fragment?.removeHighlight(skillId)
    }

    /**
     * Positions the selector from the current and next tab's specs plus positionOffset; for
     * example, position 1 with offset 0.5 passes the specs of tabs 1 and 2 together with 0.5, plus
     * the tab layout's scroll and the cached screen width.
     */
    private fun setGradeSelectorX(position: Int, positionOffset: Float) {
        if (navigationOptionSelector == null || tabLayout == null) {
            return
        }
        if (navigationOptionSelector?.measuredWidth == 0) {
            navigationOptionSelector?.measure(0, 0)
        }
        val tabStrip = tabLayout?.getChildAt(0) as ViewGroup
        val firstSubjectTabView = tabStrip.getChildAt(position)
        // For the last tab getChildAt returns null, so zero specs are used for the next tab.
        val secondSubjectTabView = tabStrip.getChildAt(position + 1)
        val gradeSelectorWidth = navigationOptionSelector?.measuredWidth ?: 0
        val fstSubjectViewSpecs = ViewSpecs(firstSubjectTabView.left, firstSubjectTabView.width)
        val sndSubjectViewSpecs = if (secondSubjectTabView != null) ViewSpecs(secondSubjectTabView.left, secondSubjectTabView.width) else ViewSpecs(0, 0)
        // The specs are captured lazily on the first call after a tab layout exists, and
        // repositionGradeDropdownListener clears them when the layout moves.
        if (tabLayoutSpecs == null && tabLayout != null) {
            // capture the specs of the tab layout now that it is available
            tabLayoutSpecs = ViewSpecs(tabLayout!!.left, tabLayout!!.width)
            rotationLayoutSpecs = getViewSpecsForRotation()
        }
        if (screenWidth == null) {
            displayUtil.updateSize()
            screenWidth = displayUtil.screenWidth
        }
        // Local copies let the mutable fields be smart-cast to non-null for the call below.
        val tabLayoutSpecs = this.tabLayoutSpecs
        val screenWidth = this.screenWidth
        if (tabLayoutSpecs == null || screenWidth == null) {
            return
        }
        navigationOptionSelector?.x = GradeSelectorPositioner.getGradeSelectorLeft(tabLayoutSpecs, fstSubjectViewSpecs, sndSubjectViewSpecs, gradeSelectorWidth, screenWidth, positionOffset, tabLayout?.scrollX ?: 0, customGradeSelectorOffset, threshold)
    }

    private fun setPageToSelection(option: NavigationDropdownOption): Boolean {
        // Returns false when there is no context, no selector yet, a tab that is not visible, or
        // no pending category.
        context?.let {
            if (navigationOptionSelector == null) {
                // Not initiated yet
                return false
            }
            if (!navigationFragmentViewModel.doesNavigationTabExist(option.navigationTab)) {
                // the tab is not one of the visible navigation tabs
                return false
            }
            navigationPagerAdapter.updateNavigationDropdownOption(option.navigationTab, option)
            when (option) {
                is Grade -> {
                    option.subject?.let { subject -> navigationOptionSelector?.setSelectedSubjectAndGradeLevel(subject, option.gradeLevel) }
                    navigationOptionSelector?.switchToGradeAdapter()
                    crashlytics.log("Set content nav to subject ${option.subject} and gradelevel ${option.gradeLevel}")
                }
                is SkillPlan -> {
                    navigationOptionSelector?.setSelectedSkillPlan(option)
                    navigationOptionSelector?.switchToSkillPlansAdapter()
                }
            }
            refreshNavigationOptionDropdownX()
            // The flag is cleared before setCurrentItem so onPageSelected does not report this
            // change back to the view model; the move is animated except on phones.
            if (navigationTabViews.currentItem != navigationFragmentViewModel.getPositionForNavigationTab(option.navigationTab)) {
                userTriggeredPageSelection = false
                navigationTabViews.setCurrentItem(navigationFragmentViewModel.getPositionForNavigationTab(option.navigationTab), !DisplayUtil.isPhone(it))
            }
            // The pending category is used once and then cleared.
            if (navigateToCategoryId != -1L) {
                navigationPagerAdapter.scrollToItemOnCurrentPage(navigateToCategoryId)
                // reset the category ID so the scroll happens only once
                navigateToCategoryId = -1L
                return true
            }
        }
        return false
    }

    private fun setTabContentDescription(numTab: Int, isOnSelectedTab: Boolean) {
        // Builds the description from the title, the one-based index and the tab count; for
        // example, index 2 of 4 tabs is described as position 3.
        if (tabTitles.isEmpty() || tabLayout == null) { return }
        val title = tabTitles[numTab]
        val strip = tabLayout?.getChildAt(0) as ViewGroup
        val tabView = if (isOnSelectedTab) {
            String.format(resources.getString(R.string.subject_tab_selected), title, numTab + 1, tabLayout?.tabCount)
        } else {
            String.format(resources.getString(R.string.subject_tab_not_selected), title, numTab + 1, tabLayout?.tabCount)
        }
        // Update the tab view directly to change the contentDescription
        strip.getChildAt(numTab).contentDescription = tabView
    }

    private fun setTargetPosition(selectedPosition: Int) {
        // On Kindle, a change of position gives the newly selected tab the not-selected wording;
        // onPageScrolled applies the selected wording once scrolling stops at offset 0.
        if (selectedPosition != targetPosition && DisplayUtil.isKindleDevice()) {
            setTabContentDescription(selectedPosition, false)
        }
        targetPosition = selectedPosition
    }

    private fun setupActionBar() {
        supportActionBar?.let {
            it.show()
            setActionBarTitle("")
            val customView = setupActionBarCustomView(R.layout.navigation_action_bar_custom_view, ActionBar.LayoutParams(ActionBar.LayoutParams.WRAP_CONTENT, ActionBar.LayoutParams.WRAP_CONTENT, Gravity.START or Gravity.CENTER_VERTICAL))
            // The selector is taken from the new custom view when none exists yet or only one tab
            // is visible.
            if (navigationOptionSelector == null || !navigationFragmentViewModel.hasMultipleVisibleNavigationTabs()) {
                navigationOptionSelector = customView.findViewById(R.id.grade_switcher)
            } else {
                // hide the grade selector of the action bar and keep using the existing one
                navigationOptionSelector?.setCenterGradeDropdown(DisplayUtil.isTablet(context))
                navigationOptionSelector?.x = resources.getDimension(R.dimen.phone_navigation_option_dropdown_margin)
                customView.findViewById<View>(R.id.grade_switcher).visibility = View.GONE
            }
            // A new grade adapter is set on each call, so the current grade selection is reapplied
            // below.
            navigationOptionSelector?.setGradeAdapter(GradeDropdownAdapter(null, sharedPreferencesHelper, obveLinController, true))
            // restore the current selection if there is one
            val currentGrade = navigationFragmentViewModel.selectedNavigationDropdownOption.value
            if (currentGrade is Grade) {
                val subject = currentGrade.subject
                if (subject != null) {
                    navigationOptionSelector?.setSelectedSubjectAndGradeLevel(subject, currentGrade.gradeLevel)
                }
            }
            navigationOptionSelector?.setOnGradeItemClickedListener(this)
            // The skill plan adapter and listener are attached only when plans exist and
            // getSkillPlans returns a list.
            if (navigationFragmentViewModel.hasSkillPlans()) {
                navigationFragmentViewModel.getSkillPlans()?.let {
                    navigationOptionSelector?.setSkillPlansAdapter(SkillPlanDropdownAdapter(it, skillProvider))
                    navigationOptionSelector?.setOnSkillPlanClickedListener(this)
                }
            }
            // The tab dropdown is used only on phones with several visible tabs; tablets use the
            // tab layout instead.
            if (context != null && DisplayUtil.isPhone(context) && navigationFragmentViewModel.hasMultipleVisibleNavigationTabs()) {
                navigationTabSelector = customView.findViewById(R.id.navigation_tab_switcher)
                (navigationTabSelector as? SwitchNavigationTabDropdown)?.visibility = View.VISIBLE
                (navigationTabSelector as? SwitchNavigationTabDropdown)?.setNavigationTabAdapter(
                    NavigationTabDropdownAdapter(requireContext(), navigationFragmentViewModel)
                )
                (navigationTabSelector as? SwitchNavigationTabDropdown)?.setNavigationTabClickedListener(this)
            }
        }
    }

    private fun setupGradeNavBarAnimations() {
        // Push hides the nav bar as soon as the animation starts; pull makes both the bar and the
        // selector visible at its start.
        gradeNavBarPush = AnimationUtils.loadAnimation(context, R.anim.navigation_option_nav_bar_push)
        gradeNavBarPush?.setAnimationListener(object : Animation.AnimationListener {
            override fun onAnimationStart(animation: Animation) {
                navigationOptionNavBar.visibility = View.INVISIBLE
            }

            override fun onAnimationEnd(animation: Animation) {
                // ignore
            }

            override fun onAnimationRepeat(animation: Animation) {
                // ignore
            }
        })

        gradeNavBarPull = AnimationUtils.loadAnimation(context, R.anim.navigation_option_nav_bar_pull)
        gradeNavBarPull?.setAnimationListener(object : Animation.AnimationListener {
            override fun onAnimationStart(animation: Animation) {
                navigationOptionSelector?.visibility = View.VISIBLE
                navigationOptionNavBar.visibility = View.VISIBLE
            }

            override fun onAnimationEnd(animation: Animation) {
                // ignore
            }

            override fun onAnimationRepeat(animation: Animation) {
                // ignore
            }
        })
    }

    private fun setupNavigationTabPages() {
        navigationTabViews.adapter = navigationPagerAdapter
        // Registering this fragment drives onPageScrolled and onPageSelected.
        navigationTabViews.addOnPageChangeListener(this)
    }

    /**
     * @param tabViewPager view pager that the tab layout is synced with
     * @param tabCount number of tabs to be added based on users preference
     * Sets up the Grade Selector to work with the Tab Layout
     */
    private fun setupTabLayout(tabViewPager: ViewPager, tabCount: Int) {
        // Choose Tab Layout based on number of tabs (fixed vs. scrollable tabs)
        usingFixedSizeTabs = tabCount <= maxFixedSizeTabs
        // Set up tab layout to sync with view pager
        tabLayout = if (usingFixedSizeTabs) {
            // The layout chosen here also decides the padding rules in showTabLayout.
            tabLayoutFixedSize
        } else {
            tabLayoutVariableSize
        }
        // setupWithViewPager creates the tabs from the pager, so the tab count and titles below
        // are read after this call.
        tabLayout?.setupWithViewPager(tabViewPager)
        val viewTreeObserver = tabLayout?.viewTreeObserver
        // Removing before adding keeps repeated calls from the showTabLayout observer from
        // registering the listeners twice.
        viewTreeObserver?.removeOnGlobalLayoutListener(repositionGradeDropdownListener)
        viewTreeObserver?.removeOnScrollChangedListener(tabLayoutScrollListener)
        viewTreeObserver?.addOnGlobalLayoutListener(repositionGradeDropdownListener)
        if (DisplayUtil.isKindleDevice()) {
            // Titles are collected afresh for the Kindle content descriptions.
            tabTitles.clear()
            val tabCount = tabLayout?.tabCount ?: 0
            for (i in 0 until tabCount) {
                tabLayout?.getTabAt(i)?.text?.let { tabTitles.add(it) }
                setTabContentDescription(i, false)
            }
            // Only applied on API level 22
            if (Build.VERSION.SDK_INT == 22) {
                tabLayout?.setAccessibilityTraversalAfter(R.id.list_item_action_user_view)
            }
        }
        // Scrollable mode and the scroll listener are enabled only at minNumScrollableTabs tabs or
        // more.
        if (tabCount >= minNumScrollableTabs) {
            tabLayout?.setTabMode(TabLayout.MODE_SCROLLABLE)
            viewTreeObserver?.addOnScrollChangedListener(tabLayoutScrollListener)
        }
    }

    private fun showTabLayout() {
        tabLayout?.let { tabLayout ->
            val tabStrip = tabLayout.getChildAt(0) as ViewGroup
            val horizontalPadding = resources.getDimensionPixelSize(R.dimen.subject_tab_padding_horizontal)
            val topPadding = resources.getDimensionPixelSize(R.dimen.subject_tab_padding_top)
            val bottomPadding = resources.getDimensionPixelSize(R.dimen.subject_tab_padding_bottom)

            // Fixed-size tabs keep their horizontal padding and get new top and bottom padding;
            // scrollable tabs get all four values from resources.
            for (i in 0 until tabStrip.childCount) {
                val tabView = tabStrip.getChildAt(i)
                if (usingFixedSizeTabs) {
                    tabView.setPadding(tabView.paddingLeft, topPadding, tabView.paddingRight, bottomPadding)
                } else {
                    tabView.setPadding(horizontalPadding, topPadding, horizontalPadding, bottomPadding)
                }
            }
            this.tabLayout?.visibility = View.VISIBLE
        }
        // keep the grade nav bar in front of the tab layout
        navigationOptionNavBar.bringToFront()
    }

    /**
     * Shared by all pages: scrolling content down hides the grade nav bar, and scrolling up shows
     * it only when the view model allows it.
     */
    private val onScrollListener = object : RecyclerView.OnScrollListener() {

        override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
            super.onScrolled(recyclerView, dx, dy)
            // ignore scroll events from pages other than the selected one
            if (!isScrollEventFromSelectedNavigationTabFragment(recyclerView)) {
                return
            }
            if (dy > 0) {
                hideGradeNavBar()
            } else if (dy < 0 && navigationFragmentViewModel.shouldShowGradeNavBar.value == true) {
                showGradeNavBar()
            }
        }
    }

    /**
     * Returns the single listener instance that every page registers.
     */
    fun getOnScrollListener() : RecyclerView.OnScrollListener {
        return onScrollListener
    }

    companion object {
        fun newInstance(): NavigationFragment {
            return NavigationFragment()
        }
    }
}
