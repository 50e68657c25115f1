/*
 * Shows the student's practice tabs as pages of a ViewPager2, with a TabLayout in a custom action
 * bar. The tab list is built from the account type and skill provider data, and the teacher and
 * skill plan tabs are added later once their data arrives. onActivityCreated ties the view model's
 * LiveData to the progress bar, the warning screen and navigation events. The first onResume
 * builds the action bar and holds the first tab switch and deeplink handling until the pager's
 * first layout. The chosen tab lives in the activity-scoped PracticeTabsViewModel, and the nested
 * adapter keeps tabs sorted and reports insertions so existing pages keep their place.
 */
package com.talteto.ixlmath.practice.fragment

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.text.Spannable
import android.text.SpannableString
import android.text.style.ForegroundColorSpan
import android.view.View
import android.view.ViewGroup
import android.widget.RelativeLayout
import androidx.appcompat.widget.Toolbar
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.viewpager2.widget.ViewPager2
import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator
import com.talteto.ixlmath.R
import com.talteto.ixlmath.application.AbstractSubUserLoginFragment
import com.talteto.ixlmath.application.MainTab
import com.talteto.ixlmath.application.WarningFragment.WarningFragmentActionListener
import com.talteto.ixlmath.application.error.AppError
import com.talteto.ixlmath.application.error.TabStateAdapter
import com.talteto.ixlmath.customcomponent.CustomFont
import com.talteto.ixlmath.customcomponent.CustomTypefaceSpan
import com.talteto.ixlmath.dagger.component.ActivityComponent
import com.talteto.ixlmath.databinding.PracticeFragmentBinding
import com.talteto.ixlmath.obveLin.model.SkillPlans
import com.talteto.ixlmath.navigation.NavigationTab
import com.talteto.ixlmath.navigation.fragment.SkillPlansFragment
import com.talteto.ixlmath.practice.InspectorViewModelFactory
import com.talteto.ixlmath.practice.PracticeTabsViewModel
import com.talteto.ixlmath.recommendations.RecommendationsAccess
import com.talteto.ixlmath.util.ViewUtils
import javax.inject.Inject
import tracking.TrackingSource

/**
 * [Fragment] subclass holding the student's practice tabs: recommendations,
 * all skills, from your teacher and skill plans.
 */
class PracticeFragment : AbstractSubUserLoginFragment<PracticeFragmentBinding>() {
    /**
     * Assigned in inflateViewBinding, so it is ready before any lifecycle callback below touches
     * it.
     */
    private lateinit var practiceViewPager: ViewPager2
    private lateinit var practiceRootLayout: RelativeLayout
    /**
     * Stays null until setupActionBarView finds it in the action bar layout, so callers reach it
     * through safe calls.
     */
    private var tabLayout: TabLayout? = null
    @Inject
    protected lateinit var viewModelFactory: InspectorViewModelFactory
    internal var practiceFragmentPagerAdapter: PracticeFragmentPagerAdapter? = null
    /**
     * Scoped to the activity rather than this fragment, so the selected tab outlives fragment
     * recreation and is shared with other fragments of that activity; it is lazy, so
     * viewModelFactory must be injected before its first use.
     */
    private val practiceViewModel: PracticeTabsViewModel by lazy {
        ViewModelProvider(
            requireActivity(),
            viewModelFactory
        ).get(
            PracticeTabsViewModel::class.java
        )
    }

    override fun injectComponent(component: ActivityComponent) {
        component.inject(this)
    }

    override val sourceForTracking: TrackingSource
        get() = TrackingSource.PRACTICE
    /**
     * Typed Nothing?, so null is the only value these tracking properties can hold.
     */
    override val navigationTabForTracking: Nothing? = null
    override val gradeStringForTracking: Nothing? = null

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        // Clears the previous user's selected tab option after a user switch.
        if (bottomNavigationViewModel.userSwitched) {
            practiceViewModel.selectedTabOption = null
            bottomNavigationViewModel.userSwitched = false
        }
        practiceViewModel.shouldRefreshUserProfilePic.observe(
            viewLifecycleOwner,
            {
                if (it) {
                    switchUserAndSettingsDropDown?.refreshDropDownButton()
                    // Resets the flag after the drop-down refresh, so each request refreshes the
                    // button once.
                    practiceViewModel.setShouldRefreshUserProfilePic(false)
                }
            }
        )

        practiceViewModel.showProgressBar.observe(viewLifecycleOwner) { showProgress ->
            if (showProgress) {
                showProgressBar()
            } else {
                hideProgressBar()
            }
        }
        practiceViewModel.error.observe(viewLifecycleOwner) { appError ->
            if (appError != null) {
                // While an error is shown, the tab strip is disabled so the user cannot leave the
                // warning by switching pages; clearing the error enables it again.
                loadWarningFragment(appError, warningFragmentContainerLayout)
                tabLayout?.let { ViewUtils.setViewEnabled(it, false) }
            } else {
                removeWarningFragment()
                tabLayout?.let { ViewUtils.setViewEnabled(it, true) }
            }
        }

        // Category and grade navigation events both end on the All skills tab.
        bottomNavigationViewModel.allSkillsNavigationCategoryEvent
            .observe(viewLifecycleOwner) {
                switchToAllSkillsTab()
            }
        bottomNavigationViewModel.allSkillsNavigationGradeEvent.observe(viewLifecycleOwner) {
                switchToAllSkillsTab()
            }
        bottomNavigationViewModel.topNavOption.observe(viewLifecycleOwner) { option ->
            switchToTab(option)
        }
    }

    override fun onResume() {
        super.onResume()
        // Setup runs only while the inherited flag is false, and the flag is set at the end, so
        // later resumes do not rebuild the tabs or add another layout listener.
        if (!isActionBarSetupAlready) {
            setupActionBarView()
            practiceViewPager.addOnLayoutChangeListener(
                object : View.OnLayoutChangeListener {
                    override fun onLayoutChange(
                        v: View,
                        left: Int,
                        top: Int,
                        right: Int,
                        bottom: Int,
                        oldLeft: Int,
                        oldTop: Int,
                        oldRight: Int,
                        oldBottom: Int
                    ) {
                        // The listener removes itself, so the code below runs on the pager's first
                        // layout only, when the adapter and mediator have already created the tabs
                        // that switchToTab looks up.
                        v.removeOnLayoutChangeListener(this)
                        if (practiceViewModel.selectedTabOption == null) {
                            practiceViewModel.selectedTabOption =
                                NavigationTab.RECOMMENDATIONS
                        }
                        practiceViewModel.selectedTabOption?.let { switchToTab(it) }
                        // Registered after the default tab switch, so a pending deeplink overrides
                        // the default tab.
                        handleDeeplinking()
                    }
                }
            )
            isActionBarSetupAlready = true
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        practiceFragmentPagerAdapter?.onDestroy()
    }

    /**
     * Skill plan deeplinks open the skill plans tab; otherwise the deeplink's bottom navigation
     * tag picks the teacher or All skills tab. Only the teacher case clears the LiveData, so that
     * deeplink is not applied again.
     */
    private fun handleDeeplinking() {
        bottomNavigationViewModel.deeplinkInfo.observe(viewLifecycleOwner) { deeplinkInfo ->
            deeplinkInfo?.let {
                if (it.isSkillPlan) {
                    switchToTab(NavigationTab.SKILL_PLANS)
                } else {
                    if (deeplinkInfo.bottomNavigationOption?.fragmentTag == MainTab.YOUR_TEACHER.fragmentTag) {
                        switchToTab(NavigationTab.FROM_YOUR_TEACHER)
                        bottomNavigationViewModel.deeplinkInfo.value = null
                    } else if (deeplinkInfo.bottomNavigationOption?.fragmentTag == MainTab.ALL_SKILLS.fragmentTag) {
                        switchToTab(NavigationTab.ALL_SKILLS)
                    }
                }
            }
        }
    }
    /**
     * Sets up the action bar view tabs and listeners
     */
    private fun setupActionBarView() {
        // Inflates the practice action bar, gives it the top bar shadow and sets only a left
        // content inset.
        val view = setupActionBarCustomView(R.layout.view_practice_actionbar)
        view.elevation = resources.getDimension(R.dimen.top_bar_shadow_elevation)
        customActionBar.setContentInsetsAbsolute(
            resources.getDimensionPixelSize(R.dimen.action_bar_margin_horizontal),
            0
        )
        tabLayout = view.findViewById(R.id.action_bar_practice_tabs)

        val initialTabList = mutableListOf<NavigationTab>()
        // Recommendations are listed only when the account has access to them; All skills is
        // always added, so the list is never empty.
        if (RecommendationsAccess.hasRecommendationsAccess(
                sharedPreferencesHelper,
                sharedPreferencesHelper.accountType
            )
        ) {
            initialTabList.add(NavigationTab.RECOMMENDATIONS)
        }
        initialTabList.add(NavigationTab.ALL_SKILLS)

        // Comparing with true treats a LiveData value that is still null as having no teacher
        // items.
        if (sharedPreferencesHelper.isStudentOrChildAccount && skillProvider.hasItemsFromTeacher.value == true) {
            initialTabList.add(NavigationTab.FROM_YOUR_TEACHER)
        }
        if (sharedPreferencesHelper.isStudentOrChildAccount && skillProvider.hasSkillPlans()) {
            initialTabList.add(NavigationTab.SKILL_PLANS)
        }
        if (practiceViewModel.selectedTabOption == null) {
            // Falls back to the first available tab when nothing was chosen before, for example
            // All skills for an account without recommendations.
            practiceViewModel.selectedTabOption = initialTabList[0]
        }
        practiceFragmentPagerAdapter = PracticeFragmentPagerAdapter(
            this,
            initialTabList,
            context
        )
        practiceViewPager.adapter = practiceFragmentPagerAdapter
        // Set to the number of NavigationTab values, so no page is dropped while another tab is
        // shown, whichever tabs are present.
        practiceViewPager.offscreenPageLimit = NavigationTab.values().size
        // With autoRefresh true, the mediator rebuilds the tabs whenever the adapter reports a
        // change, so tabs from addTab show up without extra code; smoothScroll false makes a tab
        // click jump straight to its page.
        tabLayout?.let { tabs ->
            TabLayoutMediator(tabs, practiceViewPager, true, false) { tab, position ->
                practiceFragmentPagerAdapter?.getTopNavigationForPosition(position)?.let {
                    tab.text =
                        if (it == NavigationTab.FROM_YOUR_TEACHER) {
                            // Child accounts see the teacher tab titled with the parent's display
                            // name instead of the teacher title.
                            if (sharedPreferencesHelper.isChildAccount) {
                                context?.getString(
                                    R.string.your_parent_tab_title,
                                    sharedPreferencesHelper.parentDisplayName
                                )
                            } else {
                                context?.getString(R.string.your_teacher_tab_title)
                            }
                        } else {
                            // A tab without a title resource gets the empty string resource as its
                            // text.
                            context?.getString(it.titleRes ?: R.string.empty_string)
                        }
                    tab.setIcon(it.iconRes)
                }
            }.attach()
        }
        // Only needed when the teacher tab was not in the first list; the observer removes itself
        // once it reports true, after the tab is added.
        if (sharedPreferencesHelper.isStudentOrChildAccount && !initialTabList.contains(NavigationTab.FROM_YOUR_TEACHER)) {
            val mutableLiveDataFromHasItemsFromTeacher = skillProvider.hasItemsFromTeacher
            mutableLiveDataFromHasItemsFromTeacher.observe(
                viewLifecycleOwner,
                object : Observer<Boolean> {
                    override fun onChanged(teacherSpotlight: Boolean) {
                        if (teacherSpotlight) {
                            practiceFragmentPagerAdapter?.addTab(NavigationTab.FROM_YOUR_TEACHER)
                        }
                        if (teacherSpotlight) {
                            mutableLiveDataFromHasItemsFromTeacher.removeObserver(this)
                        }
                    }
                }
            )
        }
        if (sharedPreferencesHelper.isStudentOrChildAccount && !initialTabList.contains(NavigationTab.SKILL_PLANS)) {
            val skillPlansMutableLiveData = skillProvider.skillPlans
            skillPlansMutableLiveData.observe(
                viewLifecycleOwner,
                object : Observer<SkillPlans?> {
                    override fun onChanged(skillPlans: SkillPlans?) {
                        // A null value also adds the tab, but the observer stays registered. If a
                        // later non-empty value arrives, addTab returns false for the duplicate
                        // and the observer is removed. An empty list adds nothing and keeps the
                        // observer waiting.
                        if (skillPlans == null || skillPlans.size != 0) {
                            practiceFragmentPagerAdapter?.addTab(NavigationTab.SKILL_PLANS)
                        }
                        if ((skillPlans?.size ?: 0) != 0) {
                            skillPlansMutableLiveData.removeObserver(this)
                        }
                    }
                }
            )
        }
        addTabListener()
    }

    /**
     * Selecting the tab fires the listener from addTabListener, which records the new
     * selectedTabOption; nothing happens if All skills is already selected or the tabs are not
     * built yet.
     */
    private fun switchToAllSkillsTab() {
        tabLayout?.let {
            if (practiceViewModel.selectedTabOption != NavigationTab.ALL_SKILLS) {
                practiceFragmentPagerAdapter?.let { adapter ->
                    it.getTabAt(adapter.getFragmentPosition(NavigationTab.ALL_SKILLS))
                        ?.select()
                }
            }
        }
    }

    /**
     * Same flow as switchToAllSkillsTab, for any tab that onReceiveEvent resolves.
     */
    private fun switchToOption(option: NavigationTab) {
        tabLayout?.let {
            if (practiceViewModel.selectedTabOption != option) {
                practiceFragmentPagerAdapter?.let { adapter ->
                    it.getTabAt(adapter.getFragmentPosition(option))
                        ?.select()
                }
            }
        }
    }

    /**
     * Unlike switchToOption, this skips the current-selection check. Selecting a tab that is
     * already selected only calls the no-op onTabReselected, so the bold style and pager position
     * are set here directly.
     */
    private fun switchToTab(tabOption: NavigationTab) {
        practiceFragmentPagerAdapter?.let { adapter ->
            val fragmentPosition = adapter.getFragmentPosition(tabOption)
            tabLayout?.getTabAt(fragmentPosition)?.also { tab ->
                tab.select()
                configureTextStyle(tab, true)
                practiceViewPager.setCurrentItem(fragmentPosition)
            }
        }
    }

    private fun addTabListener() {
        tabLayout?.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
            override fun onTabSelected(tab: TabLayout.Tab) {
                configureTextStyle(tab, true)
                val tabPosition = tab.position
                val fragment = practiceFragmentPagerAdapter?.getFragment(tabPosition)
                if (fragment != null) {
                    // Shown pages are made visible and unselected pages are hidden in
                    // onTabUnselected, so only the current page is visible even though all pages
                    // stay created.
                    fragment.view?.visibility = View.VISIBLE
                    if (fragment is SkillPlansFragment) {
                        // Skill plans are reloaded each time their tab is selected; failures are
                        // only logged.
                        skillProvider.loadSkillPlans()
                            .subscribe({
                                // Skill plans refreshed; nothing else to do.
                            }, {
                                crashlytics.log("error when refreshing skill plans while switching top nav tabs")
                            })
                    }
                }
                // Maps the tab's displayed text back to a NavigationTab, so the title text must
                // resolve to its option.
                val option = NavigationTab.getFromStringTitle(tab.text.toString(), context)
                practiceViewModel.selectedTabOption = option
                // The first selection only clears initialTabSelection; every later selection posts
                // the tab's analytics event on the bus.
                if (!practiceViewModel.initialTabSelection) {
                    bus.post(option.firebaseEvent)
                } else {
                    practiceViewModel.initialTabSelection = false
                }
            }

            override fun onTabUnselected(tab: TabLayout.Tab) {
                practiceFragmentPagerAdapter?.getFragment(tab.position)?.view?.visibility =
                    View.INVISIBLE
                configureTextStyle(tab, false)
            }

            override fun onTabReselected(tab: TabLayout.Tab) {
                // No-op
            }
        })
    }

    /**
     * Rebuilds the tab text as a span with a medium or regular font and the gray_2 color. The
     * isAdded check prevents requireContext from throwing when the fragment is detached. The color
     * is the same in both states; only the font changes.
     */
    fun configureTextStyle(tab: TabLayout.Tab?, isBold: Boolean) {
        if (tab != null && isAdded) {
            val customFont =
                if (isBold) CustomFont.ROBOTO_MEDIUM else CustomFont.ROBOTO_REGULAR
            val spannableString = SpannableString(tab.text ?: "")
            spannableString.setSpan(
                CustomTypefaceSpan(requireContext(), customFont), 0, spannableString.length,
                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
            )
            val color = ContextCompat.getColor(requireContext(), R.color.gray_2)
            spannableString.setSpan(
                ForegroundColorSpan(color), 0, spannableString.length,
                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
            )
            tab.text = spannableString
        }
    }

    override fun inflateViewBinding(container: ViewGroup?): PracticeFragmentBinding {
        // Keeps the root layout and pager in fields so the code above can use them without going
        // through the binding.
        val practiceViewBinding = PracticeFragmentBinding.inflate(layoutInflater, container, false)
        practiceRootLayout = practiceViewBinding.practiceRootLayout
        practiceViewPager = practiceViewBinding.practiceViewPager
        return practiceViewBinding
    }

    override val customActionBar: Toolbar
        get() = binding.customToolbar.toolbar

    /**
     * Warning fragments are placed inside the practice root layout, over the pager.
     */
    override val warningFragmentContainerLayout: Int
        get() = R.id.practice_root_layout

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Forwards the result to every child fragment, including the pager's pages, which are held
        // by the child fragment manager.
        for (fragment in childFragmentManager.fragments) {
            fragment.onActivityResult(requestCode, resultCode, data)
        }
    }

    override fun onReceiveEvent(bundle: Bundle) {
        // Finds the tab whose fragmentTag matches the bundle's target tag; a missing or unknown
        // tag leaves the current tab in place.
        val targetFragmentTag = bundle.getString("TargetFragmentTag")
        var mTab: NavigationTab? = null
        for (item in NavigationTab.values()) {
            if (item.fragmentTag == targetFragmentTag) {
                mTab = item
                break
            }
        }
        mTab?.let {
            switchToOption(it)
        }
    }

    override fun onWarningFragmentRetryButtonClicked(error: AppError?): Boolean {
        // When the base class does not handle the retry, the view model's error is removed, and
        // the error observer then hides the warning and enables the tabs again.
        if (!super.onWarningFragmentRetryButtonClicked(error)) {
            practiceViewModel.removeError()
        }
        tabLayout?.let {
            // The retry is then passed to the selected page if it listens for warning actions, and
            // its answer is returned; otherwise the result is false.
            val selectedFragment = practiceFragmentPagerAdapter?.getFragment(it.selectedTabPosition)
            if (selectedFragment is WarningFragmentActionListener) {
                return (selectedFragment as WarningFragmentActionListener).onWarningFragmentRetryButtonClicked(error)
            }
        }
        return false
    }

    /**
     * Pager adapter over a mutable list of NavigationTab, kept by the TabStateAdapter base class,
     * with one page fragment per tab.
     */
    class PracticeFragmentPagerAdapter(
        fragment: Fragment,
        initialTabs: List<NavigationTab>,
        private var context: Context? = null
    ) : TabStateAdapter<NavigationTab>(fragment, initialTabs.toMutableList()) {
        /**
         * Taken once from the host fragment, so getFragment looks up pages in the same manager
         * that holds them.
         */
        private val childFragmentManager: FragmentManager = fragment.childFragmentManager
        /**
         * Returns false and leaves the pages unchanged when the tab is already present, which
         * makes repeated LiveData updates harmless; returns true after inserting it.
         */
        fun addTab(option: NavigationTab): Boolean {
            if (tabs.contains(option)) {
                return false
            }
            tabs.add(option)
            // Keeps tabs in enum order whatever order they are added in. The new tab is reported
            // as inserted at its index, so the tabs after it move one place with their pages and
            // the current page stays the one shown.
            tabs.sort()
            val startIndex = tabs.indexOf(option)
            notifyItemInserted(startIndex)
            return true
        }

        override fun createFragment(position: Int): Fragment {
            // Each position gets a new fragment from its tab's fragmentCreator; the pager calls
            // this only for pages it has not created yet.
            return tabs[position].fragmentCreator()
        }

        /**
         * Looks up an existing page fragment through the child fragment manager instead of
         * creating one, and can return null.
         */
        fun getFragment(position: Int): Fragment? {
            return super.getFragment(position, childFragmentManager)
        }

        fun getTopNavigationForPosition(position: Int): NavigationTab? {
            // Returns null for a position outside the current list instead of throwing.
            return tabs.getOrNull(position)
        }

        fun onDestroy() {
            // Drops the held context when the host fragment is destroyed, so the adapter no longer
            // references it.
            context = null
        }
    }

    companion object {
        const val TAG = "PracticeFragment"
    }
}
