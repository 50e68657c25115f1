/*
 * Shows a user's awards in one pager page per subject, with a tab bar, a grade dropdown and a
 * roster dropdown whose choices go into an AwardsViewModel shared across the activity. Setup is
 * split over the lifecycle: onActivityCreated restores the saved subject and grade, switches to a
 * guest layout if needed, and subscribes to the ViewModel's LiveData. onResume then builds the
 * action bar, pager adapter, tabs and page listener once, guarded by isActionBarSetupAlready.
 * Tracking events are posted on the bus while resumed and queued in eventHolderViewModel
 * otherwise. Deeplinks and bundle events both end in setAwardsGradeSubject.
 */
package com.talteto.ixlmath.award

import android.os.Bundle
import android.text.Spannable
import android.text.SpannableString
import android.text.style.ForegroundColorSpan
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.appcompat.widget.Toolbar
import androidx.core.content.ContextCompat
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.distinctUntilChanged
import androidx.viewpager.widget.ViewPager
import com.google.android.material.tabs.TabLayout
import com.talteto.ixlmath.R
import com.talteto.ixlmath.application.AbstractSubUserLoginFragment
import com.talteto.ixlmath.application.MainTab
import com.talteto.ixlmath.application.error.AppError
import com.talteto.ixlmath.award.model.AwardSubjects
import com.talteto.ixlmath.award.viewmodel.AwardsViewModel
import com.talteto.ixlmath.award.viewmodel.AwardsViewModelFactory
import com.talteto.ixlmath.customcomponent.CustomFont
import com.talteto.ixlmath.customcomponent.CustomTypefaceSpan
import com.talteto.ixlmath.customcomponent.ViewPagerWithToggle
import com.talteto.ixlmath.customcomponent.list.adapter.GradeListAdapter
import com.talteto.ixlmath.dagger.component.ActivityComponent
import com.talteto.ixlmath.databinding.FragmentAwardsBinding
import com.talteto.ixlmath.obveLin.model.Subject
import com.talteto.ixlmath.tracking.events.GradeOnlyEvent
import com.talteto.ixlmath.tracking.events.GradeTappedEvent
import com.talteto.ixlmath.usermodel.UserSummary
import com.talteto.ixlmath.util.EmptyStub
import com.talteto.ixlmath.util.EventHolderViewModel
import com.talteto.ixlmath.util.EventHolderViewModelFactory
import com.talteto.ixlmath.util.GradeLevelConfig
import com.talteto.ixlmath.util.ViewUtils
import com.squareup.otto.Subscribe
import app.award.pager.AwardsSubjectPagerAdapter
import tracking.TrackingSource
import javax.inject.Inject

class AwardsFragment : AbstractSubUserLoginFragment<FragmentAwardsBinding>() {

    @Inject
    protected lateinit var viewModelFactory: AwardsViewModelFactory

    @Inject
    protected lateinit var eventHolderViewModelFactory: EventHolderViewModelFactory

    override val sourceForTracking: TrackingSource = TrackingSource.AWARDS

    /**
     * Assigned only in setupActionBarView, which first runs from onResume, so code that can run
     * earlier must check isInitialized.
     */
    lateinit var tabLayout: TabLayout

    /**
     * Resolved from the binding on first access and then cached by lazy.
     */
    val rosterSpinner by lazy { binding.rosterDropdown }

    val gradeSpinner by lazy { binding.gradeDropdown }

    /**
     * Scoped to this fragment, unlike awardsViewModel, which is scoped to the activity and so
     * shared with any fragment of that activity asking for AwardsViewModel.
     */
    private val eventHolderViewModel by lazy {
        ViewModelProvider(this, eventHolderViewModelFactory)
            .get(EventHolderViewModel::class.java)
    }

    private val awardsViewModel: AwardsViewModel by activityViewModels { viewModelFactory }

    /**
     * Built on first use in onResume; the two subscription flags are read once, when it is
     * constructed, and fix how many pages it has.
     */
    private val awardsPagerAdapter by lazy {
        AwardsSubjectPagerAdapter(
            context,
            childFragmentManager,
            sharedPreferencesHelper.isSubscribedTo(Subject.MATH),
            sharedPreferencesHelper.isSubscribedTo(Subject.LANGUAGE_ARTS),
            getActionBarHeight()
        )
    }

    override val customActionBar: Toolbar
        get() = binding.customToolbar.toolbar

    /**
     * The tracking getters read the ViewModel's current selection each time, so they follow later
     * tab or grade changes.
     */
    override val navigationTabForTracking: Subject
        get() {
            return awardsViewModel.selectedSubject
        }

    override val gradeStringForTracking: String
        get() {
            return awardsViewModel.selectedGrade.gradeStringForTracking
        }

    /**
     * Besides inflating, stores the views the rest of the class uses and hands the ViewModel to
     * the layout's binding expressions.
     */
    override fun inflateViewBinding(container: ViewGroup?): FragmentAwardsBinding {
        val binding = FragmentAwardsBinding.inflate(layoutInflater, container, false)
        awardsViewPager = binding.awardsViewPager
        guestAwardsContainer = binding.guestAwardsContainer
        awardsRootLayout = binding.awardsRootLayout
        awardsWarningFragmentContainer = binding.awardsWarningFragmentContainer
        binding.viewModel = awardsViewModel
        return binding
    }

    override val warningFragmentContainerLayout: Int
        get() {
            return R.id.awards_warning_fragment_container
        }

    override fun injectComponent(component: ActivityComponent) {
        component.inject(this)
    }

    /**
     * These are set only in inflateViewBinding; reading one before that throws
     * UninitializedPropertyAccessException.
     */
    lateinit var awardsViewPager: ViewPagerWithToggle
    lateinit var guestAwardsContainer: RelativeLayout
    lateinit var awardsRootLayout: RelativeLayout

    protected lateinit var awardsWarningFragmentContainer: FrameLayout

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)


        // SELECTED_TAB holds the subject's shortName and SELECTED_GRADE the grade id, as written
        // by onSaveInstanceState. getLong returns 0 for a missing key, so only ids above 0 are
        // applied.
        if (savedInstanceState != null) {
            savedInstanceState.getString(SELECTED_TAB)?.let {
                val subject = Subject.fromShortName(it)
                awardsViewModel.updateSelectedSubject(subject)
            }
            savedInstanceState.getLong(SELECTED_GRADE).let {
                if (it > 0) {
                    awardsViewModel.updateSelectedGrade(it)
                }
            }
        }

        // Guests get the guest container and return early, so no spinner setup or LiveData
        // observers are registered for them.
        if (sharedPreferencesHelper.isGuest) {
            setupGuestAwardsView()
            return
        }
        setupGradeSpinner()

        awardsViewModel.rosterList.observe(viewLifecycleOwner) { list ->
            list?.let {
                setupRosterSpinner(it)
            }
        }
        // Only on a fresh start. The fragment is not resumed yet here, so the event is queued and
        // then sent by sendPendingEvents in onResume.
        if (savedInstanceState == null) {
            trackLandingScreenAppearedEvent(awardsViewPager.currentItem)
        }

        // The flag is set back to false after the refresh, so one switch causes one refresh even
        // when LiveData redelivers its last value to a new observer.
        awardsViewModel.shouldRefreshUserProfilePic.observe(viewLifecycleOwner, { didSwitch ->
            if (didSwitch) {
                switchUserAndSettingsDropDown?.refreshDropDownButton()
                awardsViewModel.setShouldRefreshUserProfilePic(false)
            }
        })

        awardsViewModel.showProgressBar.observe(viewLifecycleOwner) { shouldShow ->
            if (shouldShow) {
                showProgressBar()
            } else {
                hideProgressBar()
            }
        }

        // distinctUntilChanged keeps a repeated equal error from loading the warning again. While
        // an error is shown, tabs and paging are disabled so the user stays on the warning; a null
        // error removes it and enables both again.
        awardsViewModel.error.distinctUntilChanged().observe(viewLifecycleOwner) { error ->
            if (error != null) {
                loadWarningFragment(error, warningFragmentContainerLayout)
                if (::tabLayout.isInitialized) {
                    ViewUtils.setViewEnabled(tabLayout, false)
                }
                awardsViewPager.isPagingEnabled = false
            } else {
                removeWarningFragmentImmediately()
                if (::tabLayout.isInitialized) {
                    ViewUtils.setViewEnabled(tabLayout, true)
                }
                awardsViewPager.isPagingEnabled = true
            }
        }
    }

    private fun setupGuestAwardsView() {
        guestAwardsContainer.visibility = View.VISIBLE
        awardsRootLayout.visibility = View.GONE
        // After recreation the child fragment manager may already hold the guest fragment, and
        // this check keeps a second one from being added.
        if (childFragmentManager.findFragmentById(R.id.guest_awards_container) != null) return
        val guestAwardsFragment = GuestAwardsFragment.newInstance()
        childFragmentManager
            .beginTransaction()
            .add(R.id.guest_awards_container, guestAwardsFragment)
            .commitAllowingStateLoss()
    }

    private fun setupActionBarView() {
        val view = setupActionBarCustomView(R.layout.view_awards_actionbar)
        view.elevation =
            resources.getDimension(R.dimen.top_bar_shadow_elevation)

        // The pager tabs are shown only when both subjects are subscribed and the user is not a
        // guest; otherwise they are hidden and a title is set instead.
        if (sharedPreferencesHelper.isGuest) {
            gradeSpinner.visibility = View.GONE
        }

        tabLayout = view.findViewById(R.id.action_bar_awards_tabs)

        val isSubscribedMath = sharedPreferencesHelper.isSubscribedTo(Subject.MATH)
        val isSubscribedEla = sharedPreferencesHelper.isSubscribedTo(Subject.LANGUAGE_ARTS)

        if (!(isSubscribedMath && isSubscribedEla) || sharedPreferencesHelper.isGuest) {
            //hiding tabs and setting title
            tabLayout.visibility = View.INVISIBLE
            val title =
                view.findViewById<TextView>(R.id.action_bar_awards_title)
            // The assignments run in order and the last match wins: Math only gives the Math
            // title; ELA only gives the ELA title, lowercased and then with its first letter
            // capitalized; a guest title overrides both. If neither subject is subscribed and the
            // user is not a guest, the title is left unchanged.
            if (isSubscribedMath) {
                title.text =
                    getString(
                        R.string.awards_action_bar_single_subject_title,
                        getString(AwardSubjects.AWARDS_SUBJECT_MATH.getTitleTab())
                    )
            }
            if (isSubscribedEla) {
                title.text =
                    getString(
                        R.string.awards_action_bar_single_subject_title,
                        getString(AwardSubjects.AWARDS_SUBJECT_ELA.getTitleTab()).lowercase()
                            .replaceFirstChar { it.titlecase() }
                    )
            }
            if (sharedPreferencesHelper.isGuest) {
                title.setText(R.string.awards_action_bar_guest_title)
            }
            centerActionBarTitle(title)
        }
    }

    /**
     * Replaces the tab text with a span over its whole length. A null tab is ignored, and empty
     * text gets a zero-length span. The color is always gray_2; only the typeface differs between
     * selected and unselected tabs.
     */
    fun configureTextStyle(tab: TabLayout.Tab?, isBold: Boolean) {
        if (tab == null) {
            return
        }
        val customFont =
            if (isBold) CustomFont.ROBOTO_MEDIUM else CustomFont.ROBOTO_REGULAR
        val titleIfPresent = tab.text ?: ""
        val spannableTitle = SpannableString(titleIfPresent)
        spannableTitle.setSpan(
            CustomTypefaceSpan(requireContext(), customFont),
            0,
            spannableTitle.length,
            Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
        )

        val color = ContextCompat.getColor(requireContext(), R.color.gray_2)
        spannableTitle.setSpan(
            ForegroundColorSpan(color),
            0,
            spannableTitle.length,
            Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
        )
        tab.text = spannableTitle
    }

    private fun setupTabs() {
        // setupWithViewPager links tab selection to pager pages, and removeAllTabs then drops the
        // tabs it generated so tabs with icons can be built here. awardsViewPager must already
        // have its adapter, which onResume sets first.
        tabLayout.setupWithViewPager(awardsViewPager, false)
        tabLayout.removeAllTabs()
        for (index in 0 until awardsPagerAdapter.count) {
            val tab = tabLayout.newTab()
            tab.setIcon(awardsPagerAdapter.getPageIcon(index))
            tab.text = awardsPagerAdapter.getPageTitle(index)
            tabLayout.addTab(tab)
            // TabLayout selects the first tab added to an empty layout, so index 0 starts bold and
            // the others regular.
            configureTextStyle(tab, tab.isSelected)
        }
        tabLayout.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
            override fun onTabSelected(tab: TabLayout.Tab?) {
                configureTextStyle(tab, true)
            }

            override fun onTabUnselected(tab: TabLayout.Tab?) {
                configureTextStyle(tab, false)
            }

            override fun onTabReselected(tab: TabLayout.Tab?) {
                // NO OP
            }
        })
    }

    /**
     * The adapter is created only once; later calls, such as on each page change, just apply the
     * current subject and grade level again.
     */
    private fun setupGradeSpinner() {
        val existingAdapter = gradeSpinner.adapter as GradeListAdapter?
        if (existingAdapter == null) {
            gradeSpinner.setGradeAdapter(
                GradeListAdapter(
                    { grade ->
                        val isValidGrade =
                            grade.subject != Subject.MATH || grade.isGameboardEnabled
                        isValidGrade
                    },
                    sharedPreferencesHelper,
                    obveLinController,
                    false
                )
            )
        }

        val savedGradeLevel = awardsViewModel.savedGradeLevel
        gradeSpinner.setSelectedSubjectAndGradeLevel(
            awardsViewModel.selectedSubject,
            savedGradeLevel
        )
        gradeSpinner.setDisplayOnlySelectedSubjectNames(true)
        // A click on the grade that is already selected makes no ViewModel update.
        gradeSpinner.setOnGradeItemClickedListener { grade ->
            if (grade.id != awardsViewModel.selectedGrade.id) {
                awardsViewModel.updateSelectedGrade(grade)
            }
        }
    }

    /**
     * Called each time rosterList emits a non-null list; it loads the users, selects the
     * ViewModel's user id as a Long, and sets the click listener again.
     */
    private fun setupRosterSpinner(rosterUsers: List<UserSummary>?) {
        if (rosterUsers == null) {
            return
        }

        rosterSpinner.setListData(rosterUsers)
        awardsViewModel.selectedUserId?.let { selectedId ->
            rosterSpinner.setSelectedUser(selectedId.toLong())
        }
        rosterSpinner.setOnRosterUserListItemClickedListener { userId ->
            awardsViewModel.updateSelectedUserId(userId)
        }
    }

    override fun onSaveInstanceState(outState: Bundle) {
        outState.putString(SELECTED_TAB, awardsViewModel.selectedSubject.shortName)
        outState.putLong(SELECTED_GRADE, awardsViewModel.selectedGrade.id)
        super.onSaveInstanceState(outState)
    }

    /**
     * Queued tracking events are sent first. The rest runs only once: adapter before setupTabs
     * because the tabs read its count, and the page listener before currentItem is set, so moving
     * to the saved subject's page goes through onPageSelected.
     */
    override fun onResume() {
        super.onResume()
        eventHolderViewModel.sendPendingEvents()
        if (!isActionBarSetupAlready) {
            setupActionBarView()
            awardsViewPager.adapter = awardsPagerAdapter
            setupTabs()
            awardsViewPager.addOnPageChangeListener(object :
                    ViewPager.SimpleOnPageChangeListener() {
                    override fun onPageSelected(position: Int) {
                        awardsViewModel.onPageSelected(position)
                        trackLandingScreenAppearedEvent(position)
                        setupGradeSpinner()
                        awardsViewModel.restoreFiltersBarIfHidden()
                    }
                })

            val subject = awardsViewModel.selectedSubject
            val sortPosition = subject.sortPosition
            // The saved subject's sortPosition is used as a page index only when it is in range;
            // with a one-page adapter, any sortPosition of 1 or more is skipped.
            if (sortPosition < awardsPagerAdapter.count) {
                awardsViewPager.currentItem = sortPosition
            }
            handleDeeplink()
            isActionBarSetupAlready = true
        }
    }

    /**
     * The Math tab position maps to GradeTappedEvent and any other position to GradeOnlyEvent.
     * Events made while not resumed are held until the next onResume.
     */
    private fun trackLandingScreenAppearedEvent(tabPosition: Int) {
        val eventToTrack =
            if (tabPosition == AwardSubjects.AWARDS_SUBJECT_MATH.getTabPosition()) {
                GradeTappedEvent(awardsViewModel.savedGrade)
            } else {
                GradeOnlyEvent(awardsViewModel.savedGrade)
            }
        if (isResumed) {
            bus.post(eventToTrack)
        } else {
            eventHolderViewModel.addEvent(eventToTrack)
        }
    }

    /**
     * Registered once from onResume; it reacts only to deeplinks whose bottom navigation option
     * carries the awards fragment tag.
     */
    private fun handleDeeplink() {
        bottomNavigationViewModel
            .deeplinkInfo
            .observe(
                viewLifecycleOwner,
                { navArgs ->
                    navArgs?.let { nonNullNavArgs ->
                        if (nonNullNavArgs.bottomNavigationOption?.fragmentTag == MainTab.AWARDS.fragmentTag) {
                            setAwardsGradeSubject(
                                Subject.fromStringRepresentation(nonNullNavArgs.subject),
                                nonNullNavArgs.gradeId
                            )
                        }
                    }
                }
            )
    }

    /**
     * A null subject or one without awards access is ignored. The page is changed only when there
     * is more than one page, and then the grade is updated and the spinner set to the ViewModel's
     * saved grade level.
     */
    private fun setAwardsGradeSubject(subject: Subject?, gradeId: Long) {
        subject?.let {
            if (!sharedPreferencesHelper.hasAwardsAccess(it)) {
                return
            }
            if (awardsPagerAdapter.count > 1) {
                awardsViewPager.currentItem = it.sortPosition
            }

            awardsViewModel.updateSelectedGrade(gradeId)
            gradeSpinner.setSelectedGradeLevel(awardsViewModel.savedGradeLevel)
        }
    }

    /**
     * When the base class does not handle the retry, data is reloaded and the error cleared, which
     * removes the warning through the error observer. It always returns true.
     */
    override fun onWarningFragmentRetryButtonClicked(error: AppError?): Boolean {
        if (!super.onWarningFragmentRetryButtonClicked(error)) {
            awardsViewModel.refreshData()
            awardsViewModel.removeError()
        }
        return true
    }

    /**
     * The two private keys link onSaveInstanceState with the restore in onActivityCreated.
     */
    companion object {
        const val TAG = "AwardsFragment"
        private const val SELECTED_TAB = "selectedTab"
        private const val SELECTED_GRADE = "selectedGrade"
    }

    /**
     * Only bundles whose FragmentAction is 400 are handled; any other bundle is ignored.
     */
    override fun onReceiveEvent(bundle: Bundle) {
        if (bundle.getInt("FragmentAction") == 400) {
            getValuesFromBundle(bundle)
        }
    }

    private fun getValuesFromBundle(bundle: Bundle?) {
        if (bundle == null) return
        val subject = Subject.fromStringRepresentation(
            bundle.getString("subjectId")
        )
        // A missing gradeId becomes -1 and is passed on unchanged to updateSelectedGrade.
        val gradeId = bundle.getLong("gradeId", -1)
        setAwardsGradeSubject(subject, gradeId)
    }

    /**
     * Otto calls this when the user switch is refreshed. Accounts that are neither parent nor
     * instructor reset the selection to their own user id; then the rating alert state is reset
     * and the roster reloaded.
     */
    @Subscribe
    fun onSwitchUserRefreshed(event: EmptyStub) {
        if (!sharedPreferencesHelper.isParentOrInstructorAccount) {
            awardsViewModel.updateSelectedUserId(sharedPreferencesHelper.getUserId())
        }
        awardsViewModel.resetShouldShowRatingAlert()
        awardsViewModel.updateRoster()
    }

    @Subscribe
    fun showGradeLevelsChanged(event: GradeLevelConfig) {
        gradeSpinner.showGradeLevelsChanged(event)
    }
}
