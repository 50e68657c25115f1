/*
 * Abstract base fragment for bottom-navigation screens that owns the action bar's
 * user-and-settings dropdown and the sub-account switching started from it. A user click goes to
 * processSubLogin, which either opens a secret-word dialog (its submit arrives in
 * onSecretWordSubmit) or logs in at once. Both paths end in processLoginWithSecretWord, which logs
 * in, syncs the secret-word requirement, refreshes settings, and then either posts change events
 * or shows an error dialog or warning. The last failed sub-account and secret word are kept in
 * fields, saved across recreation, and replayed by the warning fragment's retry button. Subclasses
 * supply tracking values, the warning container layout and event handling.
 */
package com.talteto.ixlmath.application

import android.annotation.TargetApi
import android.content.Context
import android.content.Intent
import android.os.Build
import android.os.Bundle
import android.os.Handler
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.View

import androidx.appcompat.app.AppCompatActivity
import androidx.core.view.MenuItemCompat

import butterknife.BindView

import core.base.app.grade.GradeTreeController
import core.base.app.listener.UserAndSettingsListener
import core.base.app.model.SubAccount
import core.base.app.network.MobileWebHelper
import core.base.app.network.RxApiService
import core.base.app.tracking.ReviewCompletedEvent
import core.base.app.tracking.events.SearchEvent
import core.base.app.tracking.events.SecretWordLoginEvent
import core.base.app.tracking.events.SettingsRefreshEvent
import core.base.app.tracking.events.SignOutEvent
import core.base.app.tracking.events.SubAccountChangedEvent
import tracking.TrackingSource
import core.base.app.util.DisplayUtil
import core.base.app.util.PicassoHelper
import core.base.app.util.SafeLists
import core.base.app.util.UserSwitchedEvent

import com.google.android.play.core.review.ReviewManagerFactory
import com.google.firebase.crashlytics.FirebaseCrashlytics
import com.google.gson.Gson
import com.talteto.ixlmath.R
import com.talteto.ixlmath.application.error.CustomError
import com.talteto.ixlmath.customcomponent.AppRatingDialogFragment
import com.talteto.ixlmath.customcomponent.NavigationTab
import com.talteto.ixlmath.login.AbstractSubAccountFragment
import com.talteto.ixlmath.login.LoginNetworkController
import com.talteto.ixlmath.login.LogoutNetworkController
import com.talteto.ixlmath.login.SecretWordDialogFragment
import com.talteto.ixlmath.login.SecretWordErrorDialogFragment
import com.talteto.ixlmath.login.customcomponent.StoppableProgressBar
import com.talteto.ixlmath.login.requestinfo.ForgotChildSecretWordDialogFragment
import com.talteto.ixlmath.login.requestinfo.ForgotParentSecretWordDialogFragment
import com.talteto.ixlmath.navigation.customcomponent.SwitchNavigationOptionDropDown
import com.talteto.ixlmath.navigation.customcomponent.SwitchUserAndSettingsDropDown
import com.talteto.ixlmath.search.SkillSearchActivity
import com.talteto.ixlmath.settings.PrefsActivity
import com.talteto.ixlmath.settings.SharedPreferencesHelper
import com.talteto.ixlmath.settings.aboutus.AboutUsActivity
import com.talteto.ixlmath.settings.aboutus.ContactUsActivity
import com.talteto.ixlmath.suggestedSkills.SuggestedSkillsActivity

import i.h_2

import j.x.b_2

import java.net.HttpURLConnection
import java.util.concurrent.TimeUnit

import javax.inject.Inject

/**
 * The host activity must implement SubAccountActionListener, which onAttach checks; several
 * methods also cast the activity to BaseActivity or BottomNavigationActivity.
 */
abstract class BottomNavigationFragment :
    RichActionBarFragment(), UserAndSettingsListener, WarningFragment.RetryListener,
    SecretWordDialogFragment.SecretWordListener {
    @Inject
    protected lateinit var gson: Gson

    @Inject
    protected lateinit var obveLinController: GradeTreeController

    @Inject
    protected lateinit var logoutNetworkController: LogoutNetworkController

    /**
     * Readable by any caller, but only this class and its subclasses can assign it.
     */
    @Inject
    lateinit var rxApiService: RxApiService
        protected set

    @Inject
    protected lateinit var picassoHelper: PicassoHelper

    @Inject
    protected lateinit var crashlytics: FirebaseCrashlytics

    @Inject
    protected lateinit var sharedPreferencesHelper: SharedPreferencesHelper

    @Inject
    protected lateinit var loginNetworkController: LoginNetworkController

    @Inject
    protected lateinit var mobileWebHelper: MobileWebHelper

    @JvmField
    @BindView(R.id.navigation_option_nav_bar_switcher)
    protected var navigationOptionSelector: SwitchNavigationOptionDropDown? = null

    @JvmField
    @BindView(R.id.progressBar)
    protected var progressBar: StoppableProgressBar? = null

    protected var switchUserAndSettingsDropDown: SwitchUserAndSettingsDropDown? = null

    /**
     * Set when restored state shows the user dropdown was open; onCreateOptionsMenu consumes it,
     * because that dropdown only exists once the menu's action view is created.
     */
    private var shouldExpandUserDropdown = false

    private var subAccountActionListener: AbstractSubAccountFragment.SubAccountActionListener? = null

    /**
     * Sub-account of the last failed login, or null after a success; saved in the instance state
     * and replayed by onWarningFragmentRetryButtonClicked.
     */
    private var failedSubuser: SubAccount? = null

    /**
     * Secret word of the last failed login, paired with failedSubuser; null both after a success
     * and for logins that used no word.
     */
    private var failedSecretWord: String? = null

    /**
     * When null, the current login was started without the dialog; processLoginWithSecretWord uses
     * this to choose between opening the dialog and showing the invalid-word error on a 401.
     */
    private var secretWordDialog: SecretWordDialogFragment? = null

    private var secretWordErrorDialog: SecretWordErrorDialogFragment? = null

    private var forgotChildSecretWordDialogFragment: ForgotChildSecretWordDialogFragment? = null

    private var forgotParentSecretWordDialogFragment: ForgotParentSecretWordDialogFragment? = null

    /**
     * Holds each login subscription created in processLoginWithSecretWord.
     */
    protected val compositeSubscription: b_2 = b_2()

    abstract val navigationTabForTracking: NavigationTab

    abstract val gradeStringForTracking: String?

    abstract val sourceForTracking: TrackingSource

    /**
     * Container id passed to loadWarningFragment when a sub-account login fails.
     */
    abstract val warningFragmentContainerLayout: Int

    abstract fun onReceiveEvent(bundle: Bundle?)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Without this, onCreateOptionsMenu never runs and the user dropdown is never created.
        setHasOptionsMenu(true)
    }

    override fun onViewStateRestored(savedInstanceState: Bundle?) {
        super.onViewStateRestored(savedInstanceState)
        if (savedInstanceState != null) {
            if (savedInstanceState.getBoolean(NAVIGATION_OPTION_DROPDOWN_EXPANDED)) {
                // The navigation dropdown comes from the bound view, so it can be reopened here;
                // the user dropdown has to wait for the menu.
                navigationOptionSelector?.showDropDown()
            }
            if (savedInstanceState.getBoolean(USER_DROPDOWN_EXPANDED)) {
                shouldExpandUserDropdown = true
            }
            // Both values are null if no login had failed when the state was saved.
            failedSubuser = savedInstanceState.getSerializable(FAILED_SUBUSER) as SubAccount?
            failedSecretWord = savedInstanceState.getString(FAILED_SECRET_WORD)
        }
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        // Records whether each dropdown is open so that onViewStateRestored can reopen it after
        // recreation.
        outState.putBoolean(
            NAVIGATION_OPTION_DROPDOWN_EXPANDED,
            navigationOptionSelector != null && navigationOptionSelector!!.isShowing
        )
        outState.putBoolean(
            USER_DROPDOWN_EXPANDED,
            switchUserAndSettingsDropDown != null && switchUserAndSettingsDropDown!!.isShowing
        )
        outState.putSerializable(FAILED_SUBUSER, failedSubuser)
        outState.putString(FAILED_SECRET_WORD, failedSecretWord)
    }

    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        inflater.inflate(R.menu.action_bar_main, menu)
        val suggestedSkillsMenuItem = menu.findItem(R.id.action_bar_suggested_skills)
        suggestedSkillsMenuItem.isVisible = false
        val userMenuItem = menu.findItem(R.id.action_bar_user_and_settings)
        val action = MenuItemCompat.getActionView(userMenuItem)
        // The field and its click listener are set only when the action view is a
        // SwitchUserAndSettingsDropDown.
        if (action is SwitchUserAndSettingsDropDown) {
            switchUserAndSettingsDropDown = action
            switchUserAndSettingsDropDown!!.setUserAndSettingsOnClickListener(this)
            if (shouldExpandUserDropdown) {
                switchUserAndSettingsDropDown!!.showDropDown()
                // Cleared so the restored dropdown opens only once, not on every menu rebuild.
                shouldExpandUserDropdown = false
            }
        }
        updateActionBar()
        // The accessibility reordering runs only on API 22 devices that DisplayUtil reports as
        // Kindle.
        if (Build.VERSION.SDK_INT == Build.VERSION_CODES.LOLLIPOP_MR1 &&
            DisplayUtil.isKindleDevice
        ) {
            realignActionBarAccessibilitySpeakingOrder()
        }
        setActionbarMenu(menu)
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        when (item.itemId) {
            // The up button behaves like the back button; the item still counts as handled when
            // the fragment is detached.
            android.R.id.home -> {
                if (activity != null) {
                    activity!!.onBackPressed()
                }
                return true
            }
            R.id.action_bar_search -> {
                bus.post(SearchEvent())
                startActivityForResult(
                    Intent(activity, SkillSearchActivity::class.java),
                    300
                )
                return true
            }
            R.id.action_bar_suggested_skills -> {
                startActivityForResult(
                    Intent(activity, SuggestedSkillsActivity::class.java),
                    600
                )
                return true
            }
        }
        return super.onOptionsItemSelected(item)
    }

    override fun onPause() {
        super.onPause()
        // Each dialog that was ever shown is dismissed here; the fields keep their references
        // afterwards.
        if (secretWordDialog != null) {
            secretWordDialog!!.dismiss()
        }
        if (secretWordErrorDialog != null) {
            secretWordErrorDialog!!.dismiss()
        }
        if (forgotChildSecretWordDialogFragment != null) {
            forgotChildSecretWordDialogFragment!!.dismiss()
        }
        if (forgotParentSecretWordDialogFragment != null) {
            forgotParentSecretWordDialogFragment!!.dismiss()
        }
    }

    override fun onResume() {
        super.onResume()
        updateActionBar()
    }

    override fun onHiddenChanged(hidden: Boolean) {
        super.onHiddenChanged(hidden)
        // Reinstalls this fragment's customActionBar as the activity's support action bar whenever
        // the fragment becomes visible again.
        if (!hidden) {
            refreshActionBar()
        }
    }

    override fun onDetach() {
        super.onDetach()
        if (navigationOptionSelector != null) {
            navigationOptionSelector!!.hideDropDown()
        }
        if (switchUserAndSettingsDropDown != null) {
            switchUserAndSettingsDropDown!!.hideDropDown()
        }
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        try {
            // Rethrows with a message naming the context, so a host that lacks the interface fails
            // at attach time instead of at first use.
            subAccountActionListener = context as AbstractSubAccountFragment.SubAccountActionListener
        } catch (e: ClassCastException) {
            throw ClassCastException("$context must implement SubAccountActionListener")
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setupActionBarUpButton(false)
    }

    override fun onContactUsClicked() {
        startActivityForClass(ContactUsActivity::class.java)
        dismissUserAndSettingsDropdown()
    }

    override fun onSettingsClicked() {
        startActivityForClass(PrefsActivity::class.java)
        dismissUserAndSettingsDropdown()
    }

    override fun onAboutUsClicked() {
        startActivityForClass(AboutUsActivity::class.java)
        dismissUserAndSettingsDropdown()
    }

    override fun onMembershipInformationClicked() {
        mobileWebHelper.openFamilyMembershipInDefaultBrowser()
    }

    /**
     * Clears all data and moves to login, but only when the host is a BaseActivity; the dropdown
     * is closed either way.
     */
    override fun onSignInClicked() {
        if (activity != null) {
            if (activity is BaseActivity) {
                logoutNetworkController.logoutAndClearAllAndMoveToLogin(
                    (activity as BaseActivity?)!!, true
                )
            }
        }
        dismissUserAndSettingsDropdown()
    }

    override fun onSignOutClicked() {
        // SignOutEvent is posted before logging out and moving to onboarding, even when the host
        // isn't a BaseActivity.
        bus.post(SignOutEvent())
        if (activity != null) {
            if (activity is BaseActivity) {
                logoutNetworkController.logoutAndClearAllAndMoveToOnboarding(
                    (activity as BaseActivity?)!!, true
                )
            }
        }
        dismissUserAndSettingsDropdown()
    }

    override fun onUserClicked(newUser: SubAccount) {
        dismissUserAndSettingsDropdown()
        processSubLogin(newUser)
    }

    /**
     * Re-enables the dropdown that processSubLogin disabled when the switch began.
     */
    override fun onDialogDismiss() {
        DisplayUtil.setViewEnabled(switchUserAndSettingsDropDown, true)
    }

    override fun onSecretWordRetry(subAccount: SubAccount) {
        showSecretWordAlertDialog(subAccount)
    }

    override fun onChildForgotSecretWord() {
        forgotChildSecretWordDialogFragment = ForgotChildSecretWordDialogFragment()
        forgotChildSecretWordDialogFragment!!.show(
            childFragmentManager,
            ForgotChildSecretWordDialogFragment::class.java.simpleName
        )
    }

    override fun onParentForgotSecretWord() {
        forgotParentSecretWordDialogFragment = ForgotParentSecretWordDialogFragment()
        forgotParentSecretWordDialogFragment!!.show(
            childFragmentManager,
            ForgotParentSecretWordDialogFragment::class.java.simpleName
        )
    }

    override fun onSecretWordSubmit(newUser: SubAccount, secretWord: String) {
        if (activity != null) {
            if (activity is BaseActivity) {
                (activity as BaseActivity?)!!.hideKeyboard(activity?.currentFocus)
            }
        }
        processLoginWithSecretWord(newUser, secretWord)
    }

    /**
     * Hides the progress bar first, then lets BaseActivity place the warning for the throwable in
     * the given container; does nothing more when detached.
     */
    protected open fun loadWarningFragment(
        throwable: Throwable, warningFragmentContainerLayout: Int,
    ) {
        hideProgressBar()
        (activity as BaseActivity?)?.handleNetworkErrors(
            warningFragmentContainerLayout,
            throwable
        )
    }

    /**
     * Returns true only when a failed sub-account is stored and its login is replayed with the
     * saved secret word; otherwise the retry is left to the caller.
     */
    override fun onWarningFragmentRetryButtonClicked(error: CustomError): Boolean {
        if (failedSubuser != null) {
            processLoginWithSecretWord(failedSubuser!!, failedSecretWord)
            return true
        }
        return false
    }

    protected open fun onSubuserLoginStarted() {}

    /**
     * Stores the user and word as the failed pair (through onSubuserLoginFinished) before showing
     * the no-connection warning, so retry can replay them.
     */
    protected open fun onSubuserLoginFailed(
        newUser: SubAccount,
        secretWord: String?,
    ) {
        onSubuserLoginFinished(newUser, secretWord)
        val warning = CustomError.getNoConnectionSubuserError()
        loadWarningFragment(warning, warningFragmentContainerLayout)
    }

    /**
     * Passing nulls to onSubuserLoginFinished clears the failed pair, so a later retry click
     * returns false.
     */
    protected open fun onSubuserLoginSucceeded() {
        if (subAccountActionListener != null) {
            subAccountActionListener!!.onSubAccountLoginSucceeded()
        }
        (activity as BottomNavigationActivity).removeWarningFragmentImmediately()
        onSubuserLoginFinished(null, null)
    }

    private fun onSubuserLoginFinished(subuser: SubAccount?, secretWord: String?) {
        updateActionBar()
        hideProgressBar()
        failedSubuser = subuser
        failedSecretWord = secretWord
    }

    /**
     * The action bar is always disabled, but the method returns true only when it actually faded
     * the bar in; a bar already visible, or a missing one, returns false.
     */
    protected open fun showProgressBar(): Boolean {
        var progressBarDisplayed = false
        setActionbarEnabled(false)
        if (progressBar != null && progressBar!!.visibility != View.VISIBLE) {
            DisplayUtil.fadeInView(progressBar)
            progressBarDisplayed = true
        }
        return progressBarDisplayed
    }

    /**
     * Mirrors showProgressBar: it always re-enables the action bar and returns true only when a
     * visible bar was faded out.
     */
    protected open fun hideProgressBar(): Boolean {
        var progressBarHidden = false
        setActionbarEnabled(true)
        if (progressBar != null && progressBar!!.visibility == View.VISIBLE) {
            DisplayUtil.fadeOutView(progressBar)
            progressBarHidden = true
        }
        return progressBarHidden
    }

    fun updateActionBar() {
        if (switchUserAndSettingsDropDown != null) {
            switchUserAndSettingsDropDown!!.refreshDropDownButton()
        }
    }

    fun refreshActionBar() {
        if (activity is AppCompatActivity) {
            (activity as AppCompatActivity?)!!.setSupportActionBar(customActionBar)
        }
    }

    /**
     * Returns false when the fragment is detached.
     */
    protected fun isWarningFragmentShown(): Boolean {
        return (activity as BaseActivity?)?.isWarningFragmentShown ?: false
    }

    protected fun dismissUserAndSettingsDropdown() {
        if (switchUserAndSettingsDropDown != null) {
            switchUserAndSettingsDropDown!!.hideDropDown()
        }
    }

    protected fun removeWarningFragment() {
        (activity as BottomNavigationActivity).removeWarningFragment(this)
    }

    protected fun removeWarningFragmentImmediately() {
        (activity as BottomNavigationActivity).removeWarningFragmentImmediately(this)
    }

    /**
     * Amazon devices get AppRatingDialogFragment; others use the Play in-app review flow, and only
     * that path records appRateAlertLastSeenTime here, once the launched flow completes.
     */
    protected fun showAppRatingAlertIfNecessary() {
        if (shouldShowAppRatingAlert()) {
            val parentActivity = activity
            // A finishing or destroyed activity can't host the dialog or the review flow, so
            // nothing is shown.
            if (parentActivity == null || parentActivity.isFinishing || parentActivity.isDestroyed) {
                return
            }

            if (DisplayUtil.isAmazonDevice) {
                val appRatingDialogFragment = AppRatingDialogFragment()
                appRatingDialogFragment.show(
                    childFragmentManager, AppRatingDialogFragment::class.java.simpleName
                )
            } else {
                val reviewManager = ReviewManagerFactory.create(requireContext())
                val request = reviewManager.requestReviewFlow()
                request.addOnCompleteListener { task ->
                    if (activity != null && isAdded && task.isSuccessful) {
                        val flow = reviewManager.launchReviewFlow(requireActivity(), task.result)
                        flow.addOnCompleteListener {
                            bus.post(ReviewCompletedEvent())
                            sharedPreferencesHelper.appRateAlertLastSeenTime = System.currentTimeMillis()
                        }
                    }
                }
            }
        }
    }

    /**
     * For example, a parent on a tablet who last saw the prompt 15 days ago gets true (15 > 14
     * days), one who saw it 10 days ago gets false, and a phone user always gets false.
     */
    private fun shouldShowAppRatingAlert(): Boolean {
        // Only parents on non-phone devices are asked to rate the app.
        val isParent = sharedPreferencesHelper.isParent
        val lastAppRating = sharedPreferencesHelper.appRateAlertLastSeenTime
        val isPhone = DisplayUtil.isPhone(context)
        if (!isParent || isPhone) {
            return false
        } else if (lastAppRating < 0) {
            // User has never seen the app rating dialog.
            return true
        } else {
            // When the difference between the last time seen and now is greater than 14 days
            val now = System.currentTimeMillis()
            // The test is strict, so exactly 14 days after the last showing still returns false.
            return now - lastAppRating > TimeUnit.DAYS.toMillis(DAYS_BETWEEN_RATING_ATTEMPT)
        }
    }

    /**
     * The sub-account is read from the dismissed input dialog, so the error dialog's retry reopens
     * input for the same account through onSecretWordRetry.
     */
    private fun onInvalidSecretWord() {
        secretWordDialog?.dismiss()
        secretWordErrorDialog = SecretWordErrorDialogFragment()
        secretWordErrorDialog!!.setSubAccount(secretWordDialog?.subAccount)
        secretWordErrorDialog!!.setSecretWordDialogListener(this)
        secretWordErrorDialog!!.show(
            childFragmentManager, SecretWordErrorDialogFragment::class.java.simpleName
        )
    }

    @TargetApi(Build.VERSION_CODES.LOLLIPOP_MR1)
    private fun realignActionBarAccessibilitySpeakingOrder() {
        // Posted to the current thread's looper so it runs after the menu's views exist and
        // findViewById can see them.
        Handler().post(
            Runnable {
                val searchView: View? = findViewById(R.id.action_bar_search)
                if (searchView != null) {
                    // The resulting spoken order is search, then the user view, then the tabs.
                    searchView.accessibilityTraversalBefore = R.id.list_item_action_user_view
                    val usernameView: View? = findViewById(R.id.list_item_action_user_view)
                    if (usernameView != null) {
                        usernameView.accessibilityTraversalBefore = R.id.toolbar_tabs_variable_size
                    }
                    if (usernameView != null) {
                        usernameView.accessibilityTraversalAfter = R.id.action_bar_search
                    }
                }
            }
        )
    }

    /**
     * The success and error callbacks both run hideProgressBar, on success through
     * onSubuserLoginSucceeded, so the progress bar shown by processSubLogin or the flatMap step is
     * always hidden again.
     */
    private fun processLoginWithSecretWord(newUser: SubAccount, secretWord: String?) {
        onSubuserLoginStarted()
        if (subAccountActionListener != null) {
            subAccountActionListener!!.onSubAccountLoginStarted()
        }
        // The subscription's success fires only after both the sub-user login and the settings
        // refresh returned by flatMap succeed; an error in either goes to the error callback.
        val userLogin = loginNetworkController.subUserLogin(newUser, secretWord)
            .flatMap { loginResult ->
                val subAccounts = SafeLists.safeGetList(
                    loginResult.subAccounts
                )
                // The local secret-word requirement is updated only for the entry matching the new
                // user's id, and only when the server's flag differs from the stored one.
                for (subAccount in subAccounts) {
                    val loginResultSubAccount = subAccount as SubAccount
                    if (loginResultSubAccount.userId == newUser.userId &&
                        loginResultSubAccount.isSecretWordRequired != newUser.isSecretWordRequired
                    ) {
                        sharedPreferencesHelper.updateSubUserSecretWordRequirement(
                            newUser, loginResultSubAccount.isSecretWordRequired
                        )
                    }
                }
                // A non-null dialog means the user typed a word; the dialog is closed and the bar
                // shown while settings refresh. In the no-dialog path, processSubLogin already
                // showed the bar.
                if (secretWordDialog != null) {
                    secretWordDialog!!.dismiss()
                    showProgressBar()
                }
                loginNetworkController.refreshSettings()
            }.subscribe(
                { _ ->
                    onSubuserLoginSucceeded()
                    // SecretWordLoginEvent is posted only when a secret word was used; the other
                    // three events follow every successful switch.
                    if (secretWord != null) {
                        bus.post(SecretWordLoginEvent())
                    }
                    bus.post(SubAccountChangedEvent())
                    bus.post(UserSwitchedEvent())
                    bus.post(SettingsRefreshEvent())
                },
                { error ->
                    if (subAccountActionListener != null) {
                        subAccountActionListener!!.onSubAccountLoginFailed(error)
                    }
                    hideProgressBar()
                    // A 401 when the error is an h_2 means the word is missing or wrong, so the
                    // failed pair isn't stored and no warning is shown.
                    if (error is h_2 && error.code() == HttpURLConnection.HTTP_UNAUTHORIZED) {
                        // No dialog means the login was tried without a word; the dialog is opened
                        // and the requirement saved as true, so later switches to this user ask
                        // for the word first.
                        if (secretWordDialog == null) {
                            showSecretWordAlertDialog(newUser)
                            sharedPreferencesHelper.updateSubUserSecretWordRequirement(
                                newUser, true
                            )
                        } else {
                            // A dialog was open, so the submitted word was rejected and the error
                            // dialog replaces it.
                            onInvalidSecretWord()
                        }
                    } else {
                        // Any other error closes the input dialog and shows the no-connection
                        // warning, keeping the user and word for retry.
                        if (secretWordDialog != null) {
                            secretWordDialog!!.dismiss()
                        }
                        onSubuserLoginFailed(newUser, secretWord)
                    }
                })
        compositeSubscription.add(userLogin)
    }

    private fun processSubLogin(subAccount: SubAccount) {
        // Disabled until onDialogDismiss re-enables it, which keeps a second switch from starting.
        DisplayUtil.setViewEnabled(switchUserAndSettingsDropDown, false)
        if (subAccount.isSecretWordRequired) {
            showSecretWordAlertDialog(subAccount)
        } else {
            showProgressBar()
            // Cleared so a 401 on this login opens the input dialog rather than the invalid-word
            // error.
            secretWordDialog = null
            processLoginWithSecretWord(subAccount, null)
        }
    }

    private fun showSecretWordAlertDialog(subAccount: SubAccount) {
        secretWordDialog = SecretWordDialogFragment()
        secretWordDialog!!.setSubAccount(subAccount)
        secretWordDialog!!.setSecretWordDialogListener(this)
        secretWordDialog!!.show(
            childFragmentManager, SecretWordDialogFragment::class.java.simpleName
        )
    }

    private fun startActivityForClass(classToStartActivity: Class<*>) {
        // The action bar is disabled before the new activity starts.
        setActionbarEnabled(false)
        val mainLink = Intent(activity, classToStartActivity)
        startActivity(mainLink)
    }

    companion object {
        // Cool-down period in days between app rating alert attempts.
        private const val DAYS_BETWEEN_RATING_ATTEMPT = 14L
        /**
         * Bundle keys for the dropdown states and the failed login pair saved in
         * onSaveInstanceState.
         */
        private const val USER_DROPDOWN_EXPANDED = "UserDropdownExpanded"
        private const val NAVIGATION_OPTION_DROPDOWN_EXPANDED = "NavigationOptionDropdownExpanded"
        private const val FAILED_SUBUSER = "FailedSubuser"
        private const val FAILED_SECRET_WORD = "FailedSecretWord"
    }
}
