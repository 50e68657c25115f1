/*
 * Builds the main tabbed screen: it decides from account, subscription and device type which tabs
 * exist, shows them as bottom navigation items, and pages between matching fragments in a
 * ViewPager2. Some tabs are fixed at setup, while the teacher, skill plans and quiz tabs are added
 * later by LiveData observers through addBottomNavTab, which keeps the menu, the view model's tab
 * list and the pager adapter in step. Selecting a menu item moves the pager, records lastOption,
 * tells the old and new fragment about visibility, and posts a tracking event unless a flag marks
 * the switch as programmatic. Deep links, sub-activity results, popup events and resumes mostly
 * act by setting selectedItemId, which hands the work to the item-selected listener installed in
 * onCreateWithObveLin.
 */
package com.talteto.ixlmath.application

import android.content.Intent
import android.os.Bundle
import android.text.SpannableString
import android.text.style.ForegroundColorSpan
import android.view.MenuItem
import android.view.View
import androidx.activity.viewModels
import androidx.annotation.ColorRes
import androidx.annotation.DrawableRes
import androidx.annotation.IdRes
import androidx.annotation.StringRes
import androidx.fragment.app.FragmentActivity
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.Observer
import androidx.lifecycle.distinctUntilChanged
import androidx.viewpager2.widget.ViewPager2
import com.amazon.android.Kiwi
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.talteto.ixlmath.R
import com.talteto.ixlmath.application.error.AppError
import com.talteto.ixlmath.application.error.TabStateAdapter
import com.talteto.ixlmath.application.viewmodel.BottomNavViewModel
import com.talteto.ixlmath.application.viewmodel.BottomNavViewModelFactory
import com.talteto.ixlmath.dagger.component.ActivityComponent
import com.talteto.ixlmath.databinding.ActivityTabNavigationBinding
import com.talteto.ixlmath.diagnostic.viewmodel.DiagnosticViewModel
import com.talteto.ixlmath.obveLin.model.SkillPlans
import com.talteto.ixlmath.obveLin.model.Subject
import com.talteto.ixlmath.login.SubAccountLoginBaseFragment
import com.talteto.ixlmath.login.requestinfo.LoginHelpRequestListener
import com.talteto.ixlmath.navigation.NavigationTab
import com.talteto.ixlmath.practice.webview.PracticePageType
import com.talteto.ixlmath.practice.webview.WebViewCache
import com.talteto.ixlmath.recommendations.RecommendationsAccess
import com.talteto.ixlmath.tracking.events.BaseActivityEvent
import com.talteto.ixlmath.tracking.events.ErrorEvent
import com.talteto.ixlmath.tracking.events.GradeTabSelectedEvent
import com.talteto.ixlmath.tracking.events.NavigationTabEvent
import com.talteto.ixlmath.tracking.events.PurchaseEvent
import com.talteto.ixlmath.tracking.events.ReminderEvent
import com.talteto.ixlmath.tracking.events.ScreenViewEvent
import com.talteto.ixlmath.tracking.events.SearchResultEvent
import com.talteto.ixlmath.tracking.events.SubscriptionEvent
import com.talteto.ixlmath.usermodel.UserProfile
import com.talteto.ixlmath.util.EditionAccess
import com.talteto.ixlmath.util.NetworkHelper
import com.talteto.ixlmath.util.ViewUtils
import network.ErrorBody
import navigation.NavigationArguments
import okhttp3.ResponseBody
import tracking.TrackingSource
import retrofit2.HttpException
import rx.Observable
import java.io.IOException
import java.net.HttpURLConnection
import java.util.LinkedList
import java.util.Queue
import javax.inject.Inject

/**
 * Activity that hosts the main tabs in a pager driven by a bottom navigation view.
 */
class BottomNavigationActivity : BaseActivity<ActivityTabNavigationBinding>(), WarningFragment.WarningFragmentActionListener,
    SubAccountLoginBaseFragment.SubAccountActionListener, LoginHelpRequestListener {
    /**
     * Supplies bottomNavigationViewModel, so it must be injected before that lazy property is
     * first read in inflateViewBinding.
     */
    @Inject
    protected lateinit var bottomNavigationViewModelFactory: BottomNavViewModelFactory
    /**
     * Assigned in inflateViewBinding from the binding; this view and the pager below cannot be
     * used before that runs.
     */
    protected lateinit var bottomNavigationView: BottomNavigationView
    protected lateinit var bottomNavigationViewPager: ViewPager2
    /**
     * Created in onCreateWithObveLin from the view model's visible menu after
     * setupBottomNavigationView has filled it; addTab grows it later as the async tabs appear.
     */
    protected lateinit var bottomNavigationPagerAdapter: BottomNavigationPagerAdapter

    @Inject
    protected lateinit var networkUtil: NetworkHelper

    @Inject
    protected lateinit var statsRepository: DiagnosticViewModel

    @Inject
    protected lateinit var webViewCache: WebViewCache
    internal val bottomNavigationViewModel by viewModels<BottomNavViewModel> { bottomNavigationViewModelFactory }
    /**
     * Origins queued by removeWarningFragment; warningFragmentTag polls one per read, so each
     * queued origin names the container for exactly one tag lookup.
     */
    private val warningFragmentRemovalQueue: Queue<AbstractSubUserLoginFragment<*>> = LinkedList()
    /**
     * Set only for the duration of the base call in the main-thread and immediate removal methods,
     * and takes priority over the queue when the tag is built.
     */
    private var warningFragmentImmediateRemovalTarget: AbstractSubUserLoginFragment<*>? = null
    /**
     * Makes the next item selection scroll the pager with animation; set when deep-link arguments
     * are applied and cleared by that selection.
     */
    private var isDeeplink = false
    private var initialLoad = true // Flag variable to suppress nav tracking events for initial fragment instantiation
    /**
     * Set to false before programmatic selections. The item-selected listener sets it back to true
     * only when a selection actually changes the visible fragment, and while it is false the
     * switch bundle to the previous fragment is also skipped.
     */
    private var userInitiatedTabSwitch = true // Flag variable to prevent double sending onReceiveEvent after tab switch
    /**
     * Deferred work from onActivityResult; onResume runs it once after the tab has been resynced
     * and then drops it.
     */
    private var onResumeRunnable: Runnable? = null

    /**
     * Shows a tab that appears after setup: finds its menu item, relabels the teacher tab for
     * child accounts, colors it on tablets, and registers it with both the view model and the
     * pager adapter so menu and pages stay in step.
     */
    private fun addBottomNavTab(option: MainTab, isPhone: Boolean) {
        val actionId = getActionId(option, isPhone)
        val item = bottomNavigationView.menu.findItem(actionId)
        if (option == MainTab.YOUR_TEACHER && sharedPreferencesHelper.isChildAccount) {
            item.title = getString(R.string.your_parent_tab_name)
        }
        setMenuItemColor(item, option.tabletColorId, isPhone)
        item.isVisible = true
        bottomNavigationViewModel.addBottomNavigationMenu(option)
        bottomNavigationPagerAdapter.addTab(option)
    }

    @DrawableRes
    @IdRes
    private fun getActionId(option: MainTab?, isPhone: Boolean): Int {
        // A null option falls back to the device default; on a phone with recommendations access
        // getDefaultActionId(false, true) yields RECOMMENDATIONS.itemId, and without that access
        // ALL_SKILLS.itemId.
        return option?.itemId ?: getDefaultActionId(!isPhone, hasRecommendationsBottomNav(isPhone))
    }

    /**
     * Pixel size of the bottom_navigation_height dimension, read again from resources on each
     * access.
     */
    val bottomNavigationViewHeight: Int
        get() = resources.getDimensionPixelSize(R.dimen.bottom_navigation_height)

    protected override val sourceForTracking: TrackingSource
        get() {
            // Falls back to PRACTICE when the pager has no fragment at the current position yet.
            return currentFragment?.sourceForTracking ?: TrackingSource.PRACTICE
        }

    /**
     * Looks the fragment up by the pager's current position, so it can be null before the adapter
     * has created that page.
     */
    private val currentFragment: AbstractSubUserLoginFragment<*>?
        get() = bottomNavigationPagerAdapter.getFragment(bottomNavigationViewPager.currentItem)

    protected override val warningFragmentTag: String
        get() {
            // Reading this has a side effect: when no immediate target is set, the queue is polled
            // and one origin is consumed. The priority is the immediate target, then the queue
            // head, then the current fragment; if all three are null, the string template appends
            // the text null to the base tag.
            val target = warningFragmentImmediateRemovalTarget ?: warningFragmentRemovalQueue.poll() ?: currentFragment
            return "${super.warningFragmentTag}${target?.warningFragmentContainerLayout}"
        }

    @DrawableRes
    @IdRes
    private fun getDefaultActionId(isTablet : Boolean, hasRecommendationsAccess: Boolean): Int {
        return getDefaultBottomNavigationOption(isTablet, hasRecommendationsAccess).itemId
    }

    /**
     * Tablets always start on PRACTICE; phones start on RECOMMENDATIONS when that tab is offered,
     * otherwise on ALL_SKILLS.
     */
    private fun getDefaultBottomNavigationOption(isTablet: Boolean, hasRecommendationsAccess: Boolean): MainTab {
        return if (isTablet) {
            MainTab.PRACTICE
        } else {
            if (hasRecommendationsAccess) MainTab.RECOMMENDATIONS else MainTab.ALL_SKILLS
        }
    }

    /**
     * Awards is a tablet-only tab that needs at least one of math or language arts.
     */
    private fun hasAwardsAccess(hasMathAccess: Boolean, hasELAAccess: Boolean, isPhone: Boolean, accountType: Int): Boolean {
        // admin accounts get no awards tab
        return (hasMathAccess || hasELAAccess) && !isPhone && accountType != UserProfile.ADMIN_ACCOUNT
    }

    /**
     * Needs a student or child account, an edition that EditionAccess accepts, and at least one of
     * the two subjects.
     */
    private fun hasDiagnosticAccess(hasMathAccess: Boolean, hasELAAccess: Boolean, edition: String): Boolean {
        return sharedPreferencesHelper.isStudentOrChildAccount &&
            EditionAccess.hasDiagnosticAccess(edition) && (hasMathAccess || hasELAAccess)
    }

    /**
     * Phone-only tab for student or child accounts; whether it actually shows still waits on
     * hasItemsFromTeacher in setupBottomNavigationView.
     */
    private fun hasFromYourTeacherAccess(isPhone: Boolean): Boolean {
        return isPhone && sharedPreferencesHelper.isStudentOrChildAccount
    }

    /**
     * Tablet-only and student accounts only; the tab itself appears later, once hasQuizzes reports
     * true.
     */
    private fun hasQuizzesAccess(): Boolean {
        return ViewUtils.isTablet(this) && sharedPreferencesHelper.isStudentAccount
    }

    /**
     * Phones only. On tablets recommendations are not a bottom tab, and
     * onWarningFragmentServerDefinedActionClicked signals them through topNavOption instead.
     */
    private fun hasRecommendationsBottomNav(isPhone: Boolean): Boolean {
        return isPhone && RecommendationsAccess.hasRecommendationsAccess(sharedPreferencesHelper, sharedPreferencesHelper.accountType)
    }

    /**
     * Phone-only tab for student or child accounts; it appears only once skillPlans delivers a
     * non-empty list.
     */
    private fun hasSkillPlansAccess(isPhone: Boolean): Boolean {
        return isPhone && sharedPreferencesHelper.isStudentOrChildAccount
    }

    private fun refreshScheduledAssessmentsWindow() {
        // Student stats are refreshed on tablets only, once per resume.
        if (ViewUtils.isTablet(this)) {
            statsRepository.updateStudentStats()
        }
    }

    /**
     * Hides every menu item and clears the view model's tab list so setup can rebuild from
     * scratch. It also detaches this activity's observers from the teacher and quiz LiveData, so a
     * rebuild does not stack duplicate observers.
     */
    private fun resetBottomNavigationView() {
        val menu = bottomNavigationView.menu
        val menuSize = menu.size()
        for (i in 0 until menuSize) {
            menu.getItem(i).isVisible = false
        }

        //reset for switching account logic
        bottomNavigationViewModel.resetBottomNavigationMenus()
        skillProvider.hasItemsFromTeacher.removeObservers(this)
        skillProvider.hasQuizzes.removeObservers(this)
    }

    @IdRes
    private fun setActiveFragment() {
        // Picks the deep-linked tab if its menu item exists and is visible, otherwise lastOption,
        // otherwise the device default, and then selects it.
        val isPhone = ViewUtils.isPhone(this)

        @IdRes
        val actionId = bottomNavigationViewModel.deeplinkInfo.value?.bottomNavigationOption?.itemId?.let {
            //deeplinked tab is missing or hidden, fall back to the last or default option
            if (bottomNavigationView.menu.findItem(it) == null || !bottomNavigationView.menu.findItem(it).isVisible) {
                getActionId(bottomNavigationViewModel.lastOption, isPhone)
            } else {
                it
            }
        } ?: getActionId(bottomNavigationViewModel.lastOption, isPhone)
        // Setting a different selectedItemId triggers the item-selected listener, which moves the
        // pager and notifies the fragments.
        bottomNavigationView.selectedItemId = actionId
    }

    /**
     * Only on tablets and only when the tab has a color: the whole title is wrapped in a
     * ForegroundColorSpan of that color. Phone titles keep the view's own styling.
     */
    private fun setMenuItemColor(menuItem: MenuItem, @ColorRes tabletColorId: Int?, isPhone: Boolean) {
        if (!isPhone && tabletColorId != null) {
            val text = SpannableString(menuItem.title)
            val color = baseContext.resources.getColor(tabletColorId)
            text.setSpan(ForegroundColorSpan(color), 0, text.length, 0)
            menuItem.title = text
        }
    }

    /**
     * Helper function that determines which bottom navigation tabs to include based on the user's settings.
     */
    private fun setupBottomNavigationView() {
        //clear the tab loading states
        bottomNavigationViewModel.bottomNavLoading.value = setOf()
        // Resetting first lets this method run again without leftover visible items or observers.
        resetBottomNavigationView()
        val subscribedSubjectInfo = sharedPreferencesHelper.subscribedSubjectInfo!!
        // Guest accounts count as having both subjects, whatever the subscription holds.
        val hasMathAccess = subscribedSubjectInfo.contains(Subject.MATH) || sharedPreferencesHelper.isGuest
        val hasELAAccess = subscribedSubjectInfo.contains(Subject.LANGUAGE_ARTS) || sharedPreferencesHelper.isGuest
        val edition = sharedPreferencesHelper.ixlEdition
        val isPhone = ViewUtils.isPhone(this)
        val accountType = sharedPreferencesHelper.accountType

        // Each flag decides whether a tab may exist; the teacher, skill plans and quiz tabs also
        // wait on data before they appear.
        val quizzesAccess = hasQuizzesAccess()
        val diagnosticAccess = hasDiagnosticAccess(hasMathAccess, hasELAAccess, edition!!)
        val awardsAccess = hasAwardsAccess(hasMathAccess, hasELAAccess, isPhone, accountType)
        val recommendations = hasRecommendationsBottomNav(isPhone)
        val skillPlans = hasSkillPlansAccess(isPhone)
        val fromYourTeacher = hasFromYourTeacherAccess(isPhone)

        // A null tint list lets item icons keep their drawables' own colors.
        bottomNavigationView.itemIconTintList = null

        // Tabs known now. They are shown and registered together at the end, while the async tabs
        // register themselves later through addBottomNavTab.
        val visibleMenu = ArrayList<MainTab>()
        //the main tab always comes first
        if (isPhone) {
            visibleMenu.add(MainTab.ALL_SKILLS)
        } else {
            visibleMenu.add(MainTab.PRACTICE)
        }

        if (recommendations) {
            visibleMenu.add(MainTab.RECOMMENDATIONS)
        }

        //The side-effect here is to add to bottomNavigationViewModel's visible menu
        if (fromYourTeacher) {
            // Marking the tab as loading keeps the bottom bar visibility check waiting for this
            // observer's first answer.
            bottomNavigationViewModel.updateTabLoadingState(MainTab.YOUR_TEACHER, true)
            val hasItemsFromTeacher = skillProvider.hasItemsFromTeacher
            // addBottomNavTab uses bottomNavigationPagerAdapter, which onCreateWithObveLin assigns
            // only after this method returns, so no value may reach this observer before then;
            // LiveData holds values back until the owner is at least started. A false answer keeps
            // the observer attached so a later true still adds the tab, and the first true
            // detaches it.
            hasItemsFromTeacher.observe(this,
                object : Observer<Boolean> {
                    override fun onChanged(value: Boolean) {
                        if (value) {
                            addBottomNavTab(MainTab.YOUR_TEACHER, isPhone)
                        }
                        bottomNavigationViewModel.updateTabLoadingState(MainTab.YOUR_TEACHER, false)
                        if (value) {
                            hasItemsFromTeacher.removeObserver(this)
                        }
                    }
                }
            )
        }

        if (skillPlans) {
            // A null or empty plan list clears the loading mark but keeps observing, and the first
            // non-empty list adds the tab and detaches. For example, a list of size 3 adds
            // SKILL_PLANS and removes the observer, while size 0 leaves both in place.
            bottomNavigationViewModel.updateTabLoadingState(MainTab.SKILL_PLANS, true)
            val skillPlans = skillProvider.skillPlans
            skillPlans.observe(
                this,
                object : Observer<SkillPlans?> {
                    override fun onChanged(value: SkillPlans?) {
                        if ((value?.size ?: 0) > 0) {
                            addBottomNavTab(MainTab.SKILL_PLANS, isPhone)
                        }
                        bottomNavigationViewModel.updateTabLoadingState(MainTab.SKILL_PLANS, false)
                        if ((value?.size ?: 0) != 0) {
                            skillPlans.removeObserver(this)
                        }
                    }
                }
            )
        }

        if (quizzesAccess) {
            // A null value counts as not yet known, so the loading mark stays set. false clears
            // the mark and keeps observing; true also records hasQuizzes in the view model, adds
            // the tab and detaches.
            bottomNavigationViewModel.updateTabLoadingState(MainTab.QUIZZES, true)
            val hasQuizzes = skillProvider.hasQuizzes
            hasQuizzes.observe(this, object : Observer<Boolean?> {
                override fun onChanged(value: Boolean?) {
                    if (value != null) {
                        if (value) {
                            bottomNavigationViewModel.hasQuizzes = true
                            addBottomNavTab(MainTab.QUIZZES, isPhone)
                        }
                        bottomNavigationViewModel.updateTabLoadingState(MainTab.QUIZZES, false)
                    }

                    if (value == true) {
                        hasQuizzes.removeObserver(this)
                    }
                }
            })
        }

        // The order of visibleMenu becomes the pager adapter's initial page order, until addTab
        // re-sorts it by tablet position.
        if (awardsAccess) {
            visibleMenu.add(MainTab.AWARDS)
        }

        if (diagnosticAccess) {
            visibleMenu.add(MainTab.ASSESSMENT)
        }

        //update the BottomNavigationView to show from visibleMenu
        for (option in visibleMenu) {
            // Items missing from the menu are skipped by the safe call. The assessment item goes
            // through setupDiagnosticItem, which also makes it visible, and every item that is
            // found is then colored for tablets.
            @DrawableRes @IdRes val actionId = getActionId(option, isPhone)
            bottomNavigationView.menu.findItem(actionId)
                ?.apply { if (actionId == R.id.action_assessment) setupDiagnosticItem(this, !isPhone) else isVisible = true }
                ?.apply { setMenuItemColor(this, option.tabletColorId, isPhone) }
        }

        // Registers the fixed tabs in one batch; onCreateWithObveLin then builds the pager adapter
        // from visibleMenu.
        bottomNavigationViewModel.addAllBottomNavigationMenus(visibleMenu)
    }

    /**
     * Shows the assessment item and preloads the two diagnostic web views so the tab does not wait
     * on them. On tablets the icon follows shouldShowBottomNavigationDiagnosticDot, and
     * distinctUntilChanged skips repeated equal values.
     */
    private fun setupDiagnosticItem(item: MenuItem, isTablet: Boolean) {
        item.isVisible = true
        //Preload the diagnostic web views
        webViewCache.preloadWebView(PracticePageType.DIAGNOSTIC_LEFT_QUESTION)
        webViewCache.preloadWebView(PracticePageType.DIAGNOSTIC_RIGHT_QUESTION)
        if (sharedPreferencesHelper.isChildAccount) {
            item.title = getString(R.string.diagnostic_tab_name)
        }
        if (isTablet) {
            sharedPreferencesHelper.shouldShowBottomNavigationDiagnosticDot.distinctUntilChanged().observe(this) { showDot ->
                if (showDot) {
                    item.icon = resources.getDrawable(R.drawable.bottom_navigation_diagnostic_never_clicked)
                } else {
                    item.icon = resources.getDrawable(R.drawable.bottom_navigation_diagnostic_drawable)
                }
            }

            // Returning false leaves the click unconsumed, so normal item selection still happens
            // after the dot flag is cleared.
            item.setOnMenuItemClickListener { menuItem -> //when invoked, should turn off the dot
                sharedPreferencesHelper.setShouldShowBottomNavigationDiagnosticDot(false)
                false
            }
        }
    }

    private fun showSimpleDialog(@StringRes title: Int, @StringRes message: Int) {
        // The resource ids are resolved to strings here before they reach ViewUtils.
        ViewUtils.showSimpleDialog(supportFragmentManager, getString(title), getString(message))
    }

    protected override fun injectComponent(component: ActivityComponent?) {
        // When component is null nothing is injected, and the lateinit fields stay unset.
        component?.inject(this)
    }

    /**
     * Read from a boolean resource, so it can differ by resource qualifier.
     */
    protected override fun isPortraitOnly(): Boolean =
        resources.getBoolean(R.bool.tab_navigation_activity_portrait_only)

    protected override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        // Results handled by Kiwi stop here, before the base class or the checks below see them.
        if (Kiwi.onActivityResult(this, requestCode, resultCode, data)) {
            return
        }

        super.onActivityResult(requestCode, resultCode, data)

        //check for changes from a sub-activity
        if (resultCode == 400) {
            //refresh
            onResumeRunnable = Runnable {
                // Runs from onResume, not here. The bundle carries FRAGMENT_ACTION 400, a gradeId
                // that defaults to -1 when the extra is absent, and the subjectId extra.
                val outBundle = Bundle()
                outBundle.putInt(
                    FRAGMENT_ACTION,
                    400
                )
                outBundle.putLong(
                    "gradeId",
                    data?.getLongExtra(
                        "gradeId",
                        -1L
                    ) ?: -1L
                )
                val subjectId = data?.getStringExtra("subjectId") ?: ""
                outBundle.putString("subjectId", subjectId)

                //when switching tabs do not post a subclass of BaseActivityEvent
                userInitiatedTabSwitch = false
                bottomNavigationView.selectedItemId = R.id.action_awards
                // the awards page just selected gets the bundle
                currentFragment?.onReceiveEvent(outBundle)
            }
        } else if (resultCode == RESULT_CODE_FROM_POPUP && data != null) {
            // Popup results with extras go through onReceiveEvent, which picks the target tab from
            // TARGET_FRAGMENT_TAG; with no data or no extras nothing happens.
            val extras = data.extras
            if (extras != null) {
                onReceiveEvent(extras)
            }
        }
    }

    override fun onBackPressed() {
        // While isActive is false the back press is ignored entirely, base handling included.
        if (isActive) {
            obveLinController.clearRecentSeenGrades()
            super.onBackPressed()
        }
    }

    protected override fun onCreateWithObveLin(savedInstanceState: Bundle?) {
        // Sign-in clients are set up before the tabs; the second client is set up only when the
        // device check passes.
        initGoogleApiClient()
        if (ViewUtils.isAmazonDevice()) {
            initA3LSignInClient()
        }

        // Decide which tabs to show
        setupBottomNavigationView()

        //now construct the pager according to the visible menu items
        bottomNavigationPagerAdapter = BottomNavigationPagerAdapter(this, bottomNavigationViewModel.visibleMenu)
        bottomNavigationViewPager.adapter = bottomNavigationPagerAdapter
        // A limit as large as the number of MainTab values keeps every created page alive, so
        // fragments keep their state across tab switches.
        bottomNavigationViewPager.offscreenPageLimit = MainTab.values().count()
        webViewCache.preloadWebView(PracticePageType.PRACTICE)
        // Handles every selection, whether tapped or set through selectedItemId. It returns true
        // even for item ids MainTab does not know, which lets the item show as selected without
        // moving the pager.
        bottomNavigationView.setOnItemSelectedListener { item ->
            MainTab.findFromItemId(item.itemId)?.let { uiOption ->
                val previousFragment = currentFragment
                val fragmentPosition = bottomNavigationPagerAdapter.getFragmentPosition(uiOption)
                // Only the selection after a deep link animates; every other selection jumps
                // without a smooth scroll.
                if (isDeeplink) {
                    bottomNavigationViewPager.setCurrentItem(fragmentPosition)
                    isDeeplink = false
                } else {
                    bottomNavigationViewPager.setCurrentItem(fragmentPosition, false)
                }
                bottomNavigationViewModel.lastOption = uiOption
                // isPhone here comes from the is_phone resource, not from ViewUtils.
                val isPhone = resources.getBoolean(R.bool.is_phone)

                //refresh skill plans for the skill plans and practice tabs
                if ((isPhone && uiOption == MainTab.SKILL_PLANS) ||
                    (!isPhone && uiOption == MainTab.PRACTICE)) {
                    // A failed refresh is only logged, and the tab stays as it is.
                    val loadSkillPlanSingle = skillProvider.loadSkillPlans()
                    loadSkillPlanSingle.subscribe({ },
                            { crashlytics.log("error when refreshing skill plans while switching bottom nav tabs") })
                }
                // Notify the fragments of the visibility change
                val newFragment = bottomNavigationPagerAdapter.getFragment(fragmentPosition)
                // Nothing is sent when the page did not change or has not been created yet, and in
                // that case the two flags below also keep their values.
                if (newFragment != null && previousFragment != newFragment) {
                    previousFragment?.onVisibilityChanged(false)
                    newFragment.onVisibilityChanged(true)
                    // initialLoad skips tracking for the first real page change after creation,
                    // and userInitiatedTabSwitch skips it for programmatic switches.
                    if (!initialLoad && userInitiatedTabSwitch) {
                        //make sure we only send tracking event after this user triggered change
                        val e : BaseActivityEvent = when (uiOption) {
                            MainTab.PRACTICE -> {
                                //we pushed gradeId and navigationTab
                                GradeTabSelectedEvent(newFragment.navigationTabForTracking, newFragment.gradeStringForTracking)
                            }
                            MainTab.AWARDS -> {
                                NavigationTabEvent(newFragment.navigationTabForTracking, newFragment.gradeStringForTracking)
                            }
                            MainTab.RECOMMENDATIONS -> {
                                ScreenViewEvent()
                            }
                            MainTab.ALL_SKILLS -> {
                                SubscriptionEvent()
                            }
                            MainTab.QUIZZES -> {
                                SearchResultEvent()
                            }
                            MainTab.YOUR_TEACHER -> {
                                ReminderEvent()
                            }
                            MainTab.SKILL_PLANS -> {
                                ErrorEvent()
                            }
                            MainTab.ASSESSMENT -> {
                                PurchaseEvent()
                            }
                        }
                        bus.post(e)
                        val outBundle = Bundle()
                        // Only the fragment being left is told that the user switched away.
                        outBundle.putString(BOTTOM_NAVIGATION_EVENT, USER_SWITCHED_FRAGMENT)
                        previousFragment?.onReceiveEvent(outBundle)
                    }
                    initialLoad = false
                    userInitiatedTabSwitch = true
                }
            }
            true
        }
        // On tablets with quiz access the first selection waits until hasQuizzes is true, so the
        // quiz tab exists in the menu and adapter before a target is chosen; if it never turns
        // true, this path selects nothing.
        if (hasQuizzesAccess()) {
            //listener to trigger change to select the actual tab:
            val hasQuizzes = skillProvider.hasQuizzes
            hasQuizzes.observe(this, object : Observer<Boolean?> {
                override fun onChanged(value: Boolean?) {
                    if (value == true) {
                        setActiveFragment()
                        hasQuizzes.removeObserver(this)
                    }
                }
            })
        } else {
            // Selection runs now only if the pager has been laid out with no pending layout
            // request; otherwise a one-shot layout listener does it.
            if (bottomNavigationViewPager.isLaidOut && !bottomNavigationViewPager.isLayoutRequested) {
                setActiveFragment()
            } else {
                bottomNavigationViewPager.addOnLayoutChangeListener(object : View.OnLayoutChangeListener {
                    override fun onLayoutChange(v: View, left: Int, top: Int, right: Int, bottom: Int, oldLeft: Int, oldTop: Int, oldRight: Int, oldBottom: Int) {
                        v.removeOnLayoutChangeListener(this)
                        setActiveFragment()
                    }

                })
            }
        }

        // Only ASSESSMENT, AWARDS and QUIZZES map to their own items; any other option selects the
        // practice item.
        bottomNavigationViewModel.switchBottomNavigationEvent.observe(this) { event ->
            //Switching page
            val whichTab: Int = when (event.option) {
                MainTab.ASSESSMENT -> R.id.action_assessment
                MainTab.AWARDS -> R.id.action_awards
                MainTab.QUIZZES -> R.id.action_quizzes
                else -> R.id.action_practice
            }
            bottomNavigationView.selectedItemId = whichTab
        }

        // While any tab is marked loading, the bar's visibility is left alone. Once the set is
        // empty, the bar shows only when more than one tab is registered: ALL_SKILLS alone hides
        // it, while ALL_SKILLS plus SKILL_PLANS shows it.
        bottomNavigationViewModel.bottomNavLoading.observe(this) { states ->
            if (states.isEmpty()) {
                // Only if visible menu > 1 then we should show the Bottom nav
                bottomNavigationViewModel.showBottomNav.postValue(bottomNavigationViewModel.visibleMenu.size > 1)
            }
        }

        // Launch extras are treated as deep-link arguments. After they are copied into
        // deeplinkInfo, the intent's extras, action, data and flags are cleared so the same link
        // is not applied again, and setActiveFragment selects the linked tab if its item is
        // visible.
        if (intent.extras != null) {
            if (bottomNavigationViewPager.isLaidOut && !bottomNavigationViewPager.isLayoutRequested) {
                bottomNavigationViewModel.deeplinkInfo.value = NavigationArguments(intent.extras)
                isDeeplink = true
                intent.replaceExtras(Bundle())
                intent.action = ""
                intent.data = null
                intent.flags = 0
                setActiveFragment()
            } else {
                // Same steps as above, deferred to the pager's first layout change and run once.
                bottomNavigationViewPager.addOnLayoutChangeListener(object : View.OnLayoutChangeListener {
                    override fun onLayoutChange(v: View, left: Int, top: Int, right: Int, bottom: Int, oldLeft: Int, oldTop: Int, oldRight: Int, oldBottom: Int) {
                        v.removeOnLayoutChangeListener(this)
                        bottomNavigationViewModel.deeplinkInfo.value = NavigationArguments(intent.extras)
                        isDeeplink = true
                        intent.replaceExtras(Bundle())
                        intent.action = ""
                        intent.data = null
                        intent.flags = 0
                        setActiveFragment()
                    }
                })
            }
        }
    }

    /**
     * On success, shows the success dialog and posts the event; on failure, maps the error to a
     * dialog title and message. The subscription is added to compositeSubscription.
     */
    override fun onLoginHelpNetworkRequestPrepared(request: Observable<ResponseBody>, successTitle: Int, successMessage: Int, successEvent: BaseActivityEvent) {
        compositeSubscription.add(
            request.subscribe(
                {
                    showSimpleDialog(successTitle, successMessage)
                    if (successEvent != null) {
                        bus.post(successEvent)
                    }
                },
                { throwable ->
                    var parsedError: ErrorBody? = null
                    // Only 403 bodies are parsed for server-defined messages. A body that cannot
                    // be read or parsed falls back to the generic error.
                    if (throwable is HttpException && throwable.code() == HttpURLConnection.HTTP_FORBIDDEN) {
                        try {
                            parsedError = networkUtil.getErrorBodyAs<ErrorBody>(
                                throwable,
                                ErrorBody::class.java
                            )
                        } catch (e: Exception) {
                            parsedError = null
                        }
                    }
                    @StringRes val errorTitle: Int
                    @StringRes val errorMessage: Int
                    // Both paths yield string resource ids, which showSimpleDialog resolves with
                    // getString.
                    if (parsedError != null) {
                        errorTitle = parsedError.errorTitle
                        errorMessage = parsedError.errorMessage
                    } else {
                        val customError: AppError = getCustomError(throwable)
                        errorTitle = customError.errorMsgRes
                        errorMessage = customError.errorSubMsgRes
                    }
                    showSimpleDialog(errorTitle, errorMessage)
                }
            )
        )
    }

    /**
     * These three hooks opt this screen into the banner, the live message button and the refresh
     * on resume.
     */
    protected override fun shouldShowGroupJamBanner(): Boolean {
        return true
    }

    protected override fun shouldShowLiveMessageButton(): Boolean {
        return true
    }

    protected override fun shouldRefreshOnResume(): Boolean {
        return true
    }

    // Selects the tab named by TARGET_FRAGMENT_TAG and forwards the bundle to the current fragment
    fun onReceiveEvent(bundle: Bundle) {
        // A missing or unmatched tag does nothing except clear userInitiatedTabSwitch, which then
        // stays false until a later selection changes the page.
        val tag = bundle.getString(TARGET_FRAGMENT_TAG)
        userInitiatedTabSwitch = false
        val main = MainTab.values().firstOrNull { it.fragmentTag == tag }
        if (main != null) {
            // On tablets, a negative optionPositionOnTablets sends the selection to practice
            // instead.
            if (ViewUtils.isTablet(this) && main.optionPositionOnTablets < 0) {
                //default to practice
                bottomNavigationView.selectedItemId = MainTab.PRACTICE.itemId

            } else {
                bottomNavigationView.selectedItemId = main.itemId
            }
            // Runs after the selection, so it reaches the newly selected page when that page
            // exists.
            currentFragment?.onReceiveEvent(bundle)
        }
    }

    protected override fun onResume() {
        Kiwi.onResume(this)
        super.onResume()
        LoginTrace.stopLoginTrace(true)
        //fall back to the default option when none was saved
        val isTablet = ViewUtils.isTablet(this)
        // Restores the remembered tab, or the device default when none is saved, for example after
        // onSubAccountLoginSucceeded cleared it. hasRecommendationsBottomNav receives !isTablet,
        // which is whether this is a phone.
        var lastOption = bottomNavigationViewModel.lastOption
        if (lastOption == null) {
            lastOption = getDefaultBottomNavigationOption(isTablet, hasRecommendationsBottomNav(!isTablet))
        }
        val itemId : Int = lastOption.itemId
        // Only when the menu and the saved option differ: the pager is also moved directly,
        // without animation.
        if (bottomNavigationView.selectedItemId != itemId) {
            bottomNavigationView.selectedItemId = itemId
            val fragmentPosition = bottomNavigationPagerAdapter.getFragmentPosition(lastOption)
            bottomNavigationViewPager.setCurrentItem(fragmentPosition, false)
            bottomNavigationViewModel.lastOption = lastOption
        }
        // Refreshes the action bar for the visible page, then runs the deferred result from
        // onActivityResult once; clearing it stops a later resume from repeating it.
        currentFragment?.refreshActionBar()
        onResumeRunnable?.run()
        onResumeRunnable = null
        skillProvider.refreshRecentlySearchedSkills()
        refreshScheduledAssessmentsWindow()
    }

    protected override fun onResumeForConfigChangedOnly() {
        super.onResumeForConfigChangedOnly()
        // Forwarded to the visible page only; other pages are not told.
        currentFragment?.onResumeForConfigChangedOnly()
    }

    protected override fun onResumeForEnteringFromBackgroundOnly() {
        super.onResumeForEnteringFromBackgroundOnly()
        currentFragment?.onResumeForEnteringFromBackgroundOnly()
    }

    override fun onSubAccountLoginFailed(throwable: Throwable) {
        // Undoes onSubAccountLoginStarted by re-enabling the view and every item and showing the
        // bar again.
        bottomNavigationView.isEnabled = true
        val menu = bottomNavigationView.menu
        val menuSize = menu.size()
        for (i in 0 until menuSize) {
            menu.getItem(i).isEnabled = true
        }
        bottomNavigationViewModel.showBottomNav.postValue(true)
    }

    override fun onSubAccountLoginStarted() {
        // Disables every item and hides the bar, so tabs cannot be switched during a sub-account
        // login.
        val menu = bottomNavigationView.menu
        val menuSize = menu.size()
        for (i in 0 until menuSize) {
            menu.getItem(i).isEnabled = false
        }
        bottomNavigationViewModel.showBottomNav.postValue(false)
    }

    override fun onSubAccountLoginSucceeded() {
        //reset models related to switching users
        bottomNavigationViewModel.hasQuizzes = false
        bottomNavigationViewModel.userSwitched = true
        bottomNavigationViewModel.lastOption = null

        //clear the view model store so view models are re-created
        viewModelStore.clear()

        //trigger what activity OnResume would have done
        setActiveFragment()
        // setActiveFragment runs with lastOption null, so it picks the deep link or the device
        // default; recreate then rebuilds the activity and its tabs for the new user.
        recreate()
    }

    override fun onWarningFragmentRetryButtonClicked(error: AppError?): Boolean {
        // Without a current fragment the retry is reported as not handled.
        return currentFragment?.onWarningFragmentRetryButtonClicked(error) ?: false
    }

    override fun onWarningFragmentServerDefinedActionClicked(): Boolean {
        // Always returns true. With no page, the warning is removed here. When the page does not
        // handle the action, the default tab is selected, and on tablets with recommendations
        // access a RECOMMENDATIONS top-navigation event is fired as well.
        val currentFragment = currentFragment
        if (currentFragment == null) {
            removeWarningFragment()
            return true
        } else {
            if (!currentFragment.onWarningFragmentServerDefinedActionClicked()) {
                val isTablet = ViewUtils.isTablet(this)
                bottomNavigationView.selectedItemId = getDefaultActionId(isTablet, hasRecommendationsBottomNav(!isTablet))
                if (isTablet && RecommendationsAccess.hasRecommendationsAccess(sharedPreferencesHelper, sharedPreferencesHelper.accountType)) {
                    bottomNavigationViewModel.topNavOption.fireEvent(NavigationTab.RECOMMENDATIONS)
                }
            }
            return true
        }
    }

    protected override fun inflateViewBinding(): ActivityTabNavigationBinding {
        // Reading bottomNavigationViewModel here creates it through the lazy viewModels delegate,
        // so bottomNavigationViewModelFactory must already be injected. The two view fields
        // assigned here are used by all later setup.
        val binding = ActivityTabNavigationBinding.inflate(layoutInflater)
        bottomNavigationView = binding.bottomNavigation
        bottomNavigationViewPager = binding.bottomNavigationViewPager
        binding.viewModel = bottomNavigationViewModel
        return binding
    }

    /**
     * Nothing happens when no sub-accounts load.
     */
    override fun onNoSubAccountsLoaded() {
    }

    protected override fun setupProgressBarBinding(binding: ActivityTabNavigationBinding) {
        // This screen has no progress bar, so the base class field is set to null.
        progressBar = null
    }

    fun removeWarningFragment(origin: AbstractSubUserLoginFragment<*>) {
        // The origin is queued before the base removal so that warningFragmentTag, when read,
        // targets that fragment's container.
        warningFragmentRemovalQueue.offer(origin)
        super.removeWarningFragment()
    }

    fun removeWarningFragmentOnMainThread(origin: AbstractSubUserLoginFragment<*>) {
        // The target is set only around the base call, so warningFragmentTag prefers this origin
        // over the queue, and later reads see no target.
        warningFragmentImmediateRemovalTarget = origin
        super.removeWarningFragmentOnMainThread()
        warningFragmentImmediateRemovalTarget = null
    }

    fun removeWarningFragmentImmediately(
        origin: AbstractSubUserLoginFragment<*>,
        fragmentManager: FragmentManager?
    ) {
        // Same pattern as the main-thread variant, with the given fragment manager passed through.
        warningFragmentImmediateRemovalTarget = origin
        super.removeWarningFragmentImmediately(fragmentManager)
        warningFragmentImmediateRemovalTarget = null
    }

    /**
     * Pager adapter over a mutable copy of the initial tabs; pages are created from tab positions
     * and found again through the activity's fragment manager.
     */
    class BottomNavigationPagerAdapter(private val activity: FragmentActivity, initialTabs: List<MainTab>) : TabStateAdapter<MainTab>(activity, initialTabs.toMutableList()) {
        fun addTab(option: MainTab): Boolean {
            // Duplicates are rejected and reported by returning false, so one tab cannot be
            // inserted twice.
            if (tabs.contains(option)) {
                return false
            }
            tabs.add(option)
            if (tabs.size > 1) {
                // Sorting uses optionPositionOnTablets, on phones too, and then the new tab's
                // index is announced. For example, tabs at positions 0 and 2 plus a new tab at 1
                // sort it to index 1, and notifyItemInserted(1) shifts the later page.
                tabs.sortWith(TabPositionComparator())
            }
            notifyItemInserted(tabs.indexOf(option))
            return true
        }

        fun getFragment(position: Int): AbstractSubUserLoginFragment<*>? {
            // The nullable cast lets a page that has not been created come back as null.
            return getFragment(position, activity.supportFragmentManager) as AbstractSubUserLoginFragment<*>?
        }

        override fun createFragment(position: Int): AbstractSubUserLoginFragment<*> {
            val frag = tabs[position].newInstance()
            // New pages start with their options menu hidden.
            frag.setMenuVisibility(false)
            return frag
        }

        class TabPositionComparator : Comparator<MainTab> {
            override fun compare(o1: MainTab, o2: MainTab): Int {
                // Orders by optionPositionOnTablets ascending; equal positions compare as 0.
                return compareValues(o1.optionPositionOnTablets, o2.optionPositionOnTablets)
            }
        }
    }

    companion object {
        /**
         * Bundle keys and values exchanged with tab fragments and sub-activities.
         * RESULT_CODE_FROM_POPUP is the result code that onActivityResult routes to
         * onReceiveEvent.
         */
        const val FRAGMENT_ACTION = "FragmentAction"
        const val RESULT_CODE_FROM_POPUP = 1001
        const val BOTTOM_NAVIGATION_EVENT = "BottomNavigationEvent"
        const val USER_SWITCHED_FRAGMENT = "UserSwitchedFragment"
        const val TARGET_FRAGMENT_TAG = "TargetFragmentTag"
    }
}
