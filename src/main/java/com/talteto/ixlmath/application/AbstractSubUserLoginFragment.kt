/*
 * Base fragment for screens whose action bar carries a switch-user and settings dropdown and that
 * let the user sign in as a sub-account. Picking a user goes through processSubLogin. It either
 * asks for a secret word in a dialog or starts the login at once, and both routes end in
 * processLoginWithSecretWord. That method chains the sub-user login, a settings refresh and a
 * practice-history refresh as Rx observables held in compositeSubscription. On success it posts
 * tracking events and removes the warning fragment. On a 401 it shows or re-shows secret-word
 * dialogs, and on any other error it stores the failed user and word so the warning fragment's
 * retry can replay the login. The dropdown's open state and the failed pair are saved to the
 * instance state and restored later, and subclasses supply the tracking values, the warning
 * container layout and onReceiveEvent.
 */
package com.talteto.ixlmath.application

import android.annotation.TargetApi
import android.content.Context
import android.content.Intent
import android.os.Build
import android.os.Bundle
import android.os.Handler
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.app.AppCompatActivity
import androidx.core.view.MenuItemCompat
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.activityViewModels
import com.google.firebase.crashlytics.FirebaseCrashlytics
import com.google.gson.Gson
import com.talteto.ixlmath.R
import com.talteto.ixlmath.application.error.AppError
import com.talteto.ixlmath.application.viewmodel.BottomNavViewModel
import com.talteto.ixlmath.application.viewmodel.BottomNavViewModelFactory
import com.talteto.ixlmath.customcomponent.NavigationTab
import com.talteto.ixlmath.obveLin.ObveLinController
import com.talteto.ixlmath.obveLin.SkillRepository
import com.talteto.ixlmath.login.LoginManager
import com.talteto.ixlmath.login.LogoutNetworkController
import com.talteto.ixlmath.login.SecretWordDialog
import com.talteto.ixlmath.login.SecretWordErrorDialog
import com.talteto.ixlmath.login.SubAccountLoginBaseFragment
import com.talteto.ixlmath.login.customcomponent.StoppableProgressBar
import com.talteto.ixlmath.login.requestinfo.ChildSecretWordDialog
import com.talteto.ixlmath.login.requestinfo.ParentSecretWordDialog
import com.talteto.ixlmath.navigation.NavigationMenuListener
import com.talteto.ixlmath.navigation.customcomponent.SwitchUserAndSettingsDropDown
import com.talteto.ixlmath.network.ApiRepository
import com.talteto.ixlmath.network.BrowserLauncher
import com.talteto.ixlmath.search.SkillSearchActivity
import com.talteto.ixlmath.settings.UserSettings
import com.talteto.ixlmath.settings.aboutus.AboutUsActivity
import com.talteto.ixlmath.settings.contactus.ContactUsActivity
import com.talteto.ixlmath.settings.preferences.PrefsActivity
import com.talteto.ixlmath.tracking.events.GradeSelectedEvent
import com.talteto.ixlmath.tracking.events.LoginDurationEvent
import com.talteto.ixlmath.tracking.events.ReviewEvent
import com.talteto.ixlmath.tracking.events.SessionStartEvent
import com.talteto.ixlmath.tracking.events.SettingsChangedEvent
import com.talteto.ixlmath.usermodel.SubAccount
import com.talteto.ixlmath.util.EmptyStub
import com.talteto.ixlmath.util.GeneralUtils
import com.talteto.ixlmath.util.PicassoHelper
import com.talteto.ixlmath.util.ViewUtils
import java.net.HttpURLConnection
import javax.inject.Inject
import retrofit2.HttpException
import rx.subscriptions.CompositeSubscription
import tracking.TrackingSource

/**
 * The hosting context must implement SubAccountActionListener, which onAttach checks. The
 * binding's root view is searched for R.id.progressBar in onViewCreated.
 */
abstract class AbstractSubUserLoginFragment<T : ViewDataBinding> : ActionBarFragment<T>(),
  NavigationMenuListener, WarningFragment.WarningFragmentActionListener,
  SecretWordDialog.SecretWordDialogListener {

  abstract val navigationTabForTracking: NavigationTab?

  val bottomNavigationViewModel: BottomNavViewModel by activityViewModels { bottomNavigationViewModelFactory }

  @Inject
  protected lateinit var skillProvider: SkillRepository

  @Inject
  protected lateinit var bottomNavigationViewModelFactory: BottomNavViewModelFactory

  @Inject
  protected lateinit var sharedPreferencesHelper: UserSettings

  @Inject
  protected lateinit var rxApiService: ApiRepository

  @Inject
  protected lateinit var loginNetworkController: LoginManager

  @Inject
  protected lateinit var logoutNetworkController: LogoutNetworkController

  @Inject
  protected lateinit var obveLinController: ObveLinController

  @Inject
  protected lateinit var mobileWebHelper: BrowserLauncher

  @Inject
  protected lateinit var picassoHelper: PicassoHelper

  @Inject
  protected lateinit var crashlytics: FirebaseCrashlytics

  @Inject
  protected lateinit var gson: Gson

  /**
   * Holds the action view of the user-and-settings menu item. It is replaced each time
   * onCreateOptionsMenu runs.
   */
  protected var switchUserAndSettingsDropDown: SwitchUserAndSettingsDropDown? = null
  /**
   * Set when the dropdown was open before a menu rebuild or a state restore. onCreateOptionsMenu
   * consumes it by reopening the new dropdown and resetting it to false.
   */
  private var shouldExpandUserDropdown = false

  /**
   * Together with failedSubuser, this records the last login that failed for a reason other than
   * 401. onSubuserLoginSucceeded resets both to null, and the warning retry replays them.
   */
  private var failedSecretWord: String? = null
  private var failedSubuser: SubAccount? = null
  /**
   * lateinit, so showProgressBar and hideProgressBar check isInitialized and just return false
   * when called before onViewCreated.
   */
  lateinit var progressBar: StoppableProgressBar

  private var subAccountActionListener: SubAccountLoginBaseFragment.SubAccountActionListener? = null

  @TargetApi(Build.VERSION_CODES.LOLLIPOP_MR1)
  private fun realignActionBarAccessibilitySpeakingOrder() {

    // Posting to the main looper defers the work until after the current layout pass, when the
    // menu action views exist. The resulting spoken order is search, then the user view, then the
    // tabs.
    val handler = Handler()
    handler.post {
      val searchView: View? = findViewById(R.id.action_bar_search)
      if (searchView != null) {
        searchView.accessibilityTraversalBefore = R.id.list_item_action_user_view

        val userView: View? = findViewById(R.id.list_item_action_user_view)
        if (userView != null) {
          userView.accessibilityTraversalBefore = R.id.toolbar_tabs_variable_size
        }
        if (userView != null) {
          userView.accessibilityTraversalAfter = R.id.action_bar_search
        }
      }
    }
  }

  private fun dismissUserAndSettingsDropdown() {
    switchUserAndSettingsDropDown?.hideDropDown()
  }

  /**
   * The return value tells subclasses whether a bar was actually faded out.
   */
  protected open fun hideProgressBar(): Boolean {
    if (this::progressBar.isInitialized) {
      ViewUtils.fadeOutView(progressBar)
      return true
    }
    return false
  }

  protected fun isWarningFragmentShown(): Boolean {
    // A null activity or an unset flag both give false.
    return (activity as BaseActivity<*>?)?.isWarningFragmentShown ?: false
  }

  /**
   * The progress bar is hidden first, and then the activity places the error UI into the given
   * container through this fragment's childFragmentManager.
   */
  protected open fun loadWarningFragment(throwable: Throwable, layout: Int) {
    hideProgressBar()
    this.activity?.let {
      (it as BaseActivity<*>?)?.handleNetworkErrors(layout, throwable, childFragmentManager)
    }
  }

  abstract fun onReceiveEvent(bundle: Bundle)

  override fun onAboutUsClicked() {
    startActivityForClass(AboutUsActivity::class.java)
    dismissUserAndSettingsDropdown()
  }

  override fun onAttach(context: Context) {
    super.onAttach(context)

    // Fails fast with a clearer message when the host does not implement the listener.
    subAccountActionListener = try {
      context as SubAccountLoginBaseFragment.SubAccountActionListener
    } catch (e: ClassCastException) {
      throw ClassCastException("$context must implement SubAccountActionListener")
    }
  }

  /**
   * Kept so that onPause can dismiss the dialog.
   */
  private var forgotChildSecretWordDialogFragment: ChildSecretWordDialog? = null
  override fun onChildForgotSecretWord() {
    val dialog = ChildSecretWordDialog().apply {
      show(childFragmentManager, ChildSecretWordDialog::class.java.simpleName)
    }
    this.forgotChildSecretWordDialogFragment = dialog
  }

  protected open fun onSubuserLoginStarted() {}

  abstract val sourceForTracking: TrackingSource

  abstract val gradeStringForTracking: String?

  override fun onContactUsClicked() {
    startActivityForClass(ContactUsActivity::class.java)
    dismissUserAndSettingsDropdown()
  }

  override fun onCreate(savedInstanceState: Bundle?) {
    super.onCreate(savedInstanceState)
    // Without this call, onCreateOptionsMenu would never be invoked for this fragment.
    setHasOptionsMenu(true)
  }

  override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
    inflater.inflate(R.menu.action_bar_main, menu)

    val searchItem = menu.findItem(R.id.action_bar_search)
    // Tapping the custom action view goes through the same handler as selecting the menu item.
    searchItem.actionView?.setOnClickListener { onOptionsItemSelected(searchItem) }

    val actionView = MenuItemCompat.getActionView(menu.findItem(R.id.action_bar_user_and_settings))
    if (actionView is SwitchUserAndSettingsDropDown) {
      // If the previous dropdown is open while the menu is rebuilt, it is hidden and flagged. The
      // new action view then reopens it, so the popup follows the new view.
      if (switchUserAndSettingsDropDown != null && switchUserAndSettingsDropDown!!.isShowing) {
        shouldExpandUserDropdown = true
        switchUserAndSettingsDropDown?.hideDropDown()
      }

      switchUserAndSettingsDropDown = actionView
      switchUserAndSettingsDropDown?.setUserAndSettingsOnClickListener(this)

      if (shouldExpandUserDropdown) {
        switchUserAndSettingsDropDown?.showDropDown()
        shouldExpandUserDropdown = false
      }
    }

    updateActionBar()

    // Stores the menu in the superclass field.
    actionbarMenu = menu
  }

  private fun updateActionBar() {
    switchUserAndSettingsDropDown?.refreshDropDownButton()
    switchUserAndSettingsDropDown?.configureAvatarAndName()
  }

  override fun onCreateView(
    inflater: LayoutInflater,
    container: ViewGroup?,
    savedInstanceState: Bundle?
  ): View? {
    val v = super.onCreateView(inflater, container, savedInstanceState)

    // Only a visible fragment claims the action bar here; a hidden one does so later through
    // onVisibilityChanged.
    if (isVisible) {
      refreshActionBar()
    }

    return v
  }

  override fun onDestroy() {
    // Unsubscribes any login chain still running, so its callbacks do not touch this fragment
    // after it is destroyed.
    compositeSubscription.clear()
    super.onDestroy()
  }

  override fun onDetach() {
    super.onDetach()
    this.switchUserAndSettingsDropDown?.hideDropDown()
  }

  override fun onDialogDismiss() {
    // Re-enables the dropdown that processSubLogin disabled when the login began.
    ViewUtils.setViewEnabled(this.switchUserAndSettingsDropDown, true)
  }

  override fun onMembershipInformationClicked() {
    mobileWebHelper.openFamilyMembershipInDefaultBrowser()
  }

  override fun onOptionsItemSelected(item: MenuItem): Boolean {
    return when (item.itemId) {
      R.id.action_bar_search ->  {
        // A session start is posted before the search screen opens.
        bus.post(SessionStartEvent())
        // Request code for the skill search screen
        startActivityForResult(Intent(activity, SkillSearchActivity::class.java), 300)
        (activity as BaseActivity<*>).fadeOutOld()
        true
      }
      android.R.id.home -> {
        activity?.onBackPressed()
        true
      }
      else ->  super.onOptionsItemSelected(item)
    }
  }

  private var forgotParentSecretWordDialogFragment: ParentSecretWordDialog? = null
  override fun onParentForgotSecretWord() {
    val dialog = ParentSecretWordDialog().apply {
      show(childFragmentManager, ParentSecretWordDialog::class.java.simpleName)
    }
    this.forgotParentSecretWordDialogFragment = dialog
  }

  override fun onPause() {
    super.onPause()
    // The dialogs are dismissed, but their references are kept, so secretWordDialog stays non-null
    // and still counts as open in the 401 branch of processLoginWithSecretWord.
    this.secretWordDialog?.dismiss()
    this.secretWordErrorDialog?.dismiss()
    this.forgotChildSecretWordDialogFragment?.dismiss()
    this.forgotParentSecretWordDialogFragment?.dismiss()
  }

  open fun onResumeForConfigChangedOnly() {}

  open fun onResumeForEnteringFromBackgroundOnly() {}

  override fun onResume() {
    super.onResume()
    updateActionBar()
  }

  override fun onSaveInstanceState(outState: Bundle) {
    super.onSaveInstanceState(outState)
    // A missing dropdown is saved as not expanded. The failed pair is saved as is, nulls included.
    outState.putBoolean(USER_DROPDOWN_EXPANDED, switchUserAndSettingsDropDown?.isShowing ?: false)
    outState.putSerializable(FAILED_SUBUSER, failedSubuser)
    outState.putString(FAILED_SECRET_WORD, failedSecretWord)
  }

  override fun onSecretWordRetry(subAccount: SubAccount) {
    showSecretWordAlertDialog(subAccount)
  }

  override fun onSecretWordSubmit(newUser: SubAccount, secretWord: String) {
    if (activity is BaseActivity<*>) {
      (activity as BaseActivity<*>).hideKeyboard(activity?.currentFocus)
    }
    processLoginWithSecretWord(newUser, secretWord)
  }

  override fun onSettingsClicked() {
    startActivityForClass(PrefsActivity::class.java)
    dismissUserAndSettingsDropdown()
  }

  override fun onSignInClicked() {
    if (activity is BaseActivity<*>) {
      logoutNetworkController.logoutAndClearAllAndMoveToLogin(activity as BaseActivity<*>, true)
    }

    dismissUserAndSettingsDropdown()
  }

  override fun onSignOutClicked() {
    bus.post(SettingsChangedEvent())
    if (activity is BaseActivity<*>) {
      logoutNetworkController.logoutAndClearAllAndMoveToOnboarding(
        activity as BaseActivity<*>,
        true
      )
    }
    dismissUserAndSettingsDropdown()
  }

  /**
   * Stores the failed pair first so that retry has something to replay, then shows the
   * no-connection sub-user error in the subclass's warning container.
   */
  protected open fun onSubuserLoginFailed(newUser: SubAccount, secretWord: String?) {
    onSubuserLoginFinished(newUser, secretWord)

    val throwable = AppError.getNoConnectionSubuserError()
    loadWarningFragment(throwable, warningFragmentContainerLayout)
  }

  /**
   * Notifies the host, drops any warning at once, and clears the failed pair by passing nulls.
   */
  protected open fun onSubuserLoginSucceeded() {
    subAccountActionListener?.onSubAccountLoginSucceeded()

    removeWarningFragmentImmediately()

    onSubuserLoginFinished(null, null)
  }

  /**
   * Shared tail of success and failure. It refreshes the dropdown's avatar and name, hides the
   * progress bar and records the pair, which is null after a success.
   */
  private fun onSubuserLoginFinished(
    newUser: SubAccount?,
    secretWord: String?
  ) {
    updateActionBar()
    hideProgressBar()
    this.failedSubuser = newUser
    this.failedSecretWord = secretWord
  }

  override fun onUserClicked(newUser: SubAccount) {
    dismissUserAndSettingsDropdown()
    processSubLogin(newUser)
  }

  override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
    super.onViewCreated(view, savedInstanceState)
    setupActionBarUpButton(false)

    // The progress bar is bound here, so it only becomes available once the view exists.
    this.progressBar = binding.root.findViewById(R.id.progressBar)
  }

  override fun onViewStateRestored(savedInstanceState: Bundle?) {
    super.onViewStateRestored(savedInstanceState)

    // A first creation has nothing to restore.
    if (savedInstanceState == null) {
      return
    }

    // Only raises the flag; the dropdown itself reopens in the next onCreateOptionsMenu.
    if (savedInstanceState.getBoolean(USER_DROPDOWN_EXPANDED)) {
      this.shouldExpandUserDropdown = true
    }

    this.failedSubuser = savedInstanceState.getSerializable(FAILED_SUBUSER) as SubAccount?
    this.failedSecretWord = savedInstanceState.getString(FAILED_SECRET_WORD)
  }

  fun onVisibilityChanged(visible: Boolean) {
    // INVISIBLE keeps the layout space, unlike GONE.
    view?.visibility = if (visible) View.VISIBLE else View.INVISIBLE

    if (view != null && visible) {
      refreshActionBar()
    }
  }

  override fun onWarningFragmentServerDefinedActionClicked(): Boolean {
    return false
  }

  /**
   * Returns true only when a failed login was stored. For example, after a network error for user
   * A with word "x", this calls processLoginWithSecretWord(A, "x").
   */
  override fun onWarningFragmentRetryButtonClicked(error: AppError?): Boolean {
    this.failedSubuser?.let {
      processLoginWithSecretWord(it, this.failedSecretWord)
      return true
    }
    return false
  }

  /**
   * Installing customActionBar as the support action bar and then invalidating the menu makes
   * onCreateOptionsMenu run again, which rebinds the dropdown.
   */
  fun refreshActionBar() {
    (activity as? AppCompatActivity)?.setSupportActionBar(customActionBar)
    activity?.invalidateOptionsMenu()
  }

  /**
   * Every sub-user login attempt, with or without a secret word, runs through this method,
   * including retries from the warning fragment.
   */
  private fun processLoginWithSecretWord(newUser: SubAccount, secretWord: String?) {
    onSubuserLoginStarted()
    subAccountActionListener?.onSubAccountLoginStarted()

    compositeSubscription.add(loginNetworkController.subUserLogin(newUser, secretWord)
      .flatMap { profile ->
        val subAccounts = GeneralUtils.safeGetList(profile.subAccounts)
        // Syncs the cached secret-word flag with the server's. For example, if it is cached as
        // false but the returned profile says true, the stored requirement becomes true for the
        // next processSubLogin.
        for (item in subAccounts) {
          val subAccount = item as SubAccount
          if (subAccount.userId == newUser.userId) {
            if (subAccount.isSecretWordRequired != newUser.isSecretWordRequired
            ) {
              sharedPreferencesHelper
                .updateSubUserSecretWordRequirement(newUser,
                  subAccount.isSecretWordRequired
                )
            }
          }
        }
        // A non-null dialog means the word came from it, so the dialog is closed and progress is
        // shown now. The no-word path already showed progress in processSubLogin.
        if (secretWordDialog != null) {
          secretWordDialog?.dismiss()
          this.showProgressBar()
        }

        // Returning this observable makes the practice-history refresh wait until the settings
        // refresh has emitted.
        loginNetworkController.refreshSettings()
      }
      .flatMap { skillProvider.refreshPracticeHistoryOnSubuserRefresh() }
      .subscribe({
        // ReviewEvent is posted only for logins that sent a secret word.
        if (secretWord != null) {
          bus.post(ReviewEvent())
        }

        // The duration is measured from the login controller's recorded start time.
        bus.post(LoginDurationEvent(loginNetworkController.loginStartTimeMillis))
        bus.post(EmptyStub())

        bus.post(GradeSelectedEvent())

        onSubuserLoginSucceeded()
      },
        { throwable ->
          subAccountActionListener?.onSubAccountLoginFailed(throwable)
          hideProgressBar()

          // 401 means the secret word is required or was wrong
          if (throwable is HttpException && throwable.code() == HttpURLConnection.HTTP_UNAUTHORIZED) {

            // A 401 with no dialog means the server wants a word the cache did not require, so the
            // dialog is shown and the flag is stored as true. With a dialog present, the word that
            // was entered was wrong.
            if (secretWordDialog == null) {
              showSecretWordAlertDialog(newUser)
              sharedPreferencesHelper.updateSubUserSecretWordRequirement(newUser, true)
            } else {
              onInvalidSecretWord()
            }
          } else {
            secretWordDialog?.let {
              it.dismiss()
            }

            // Errors other than 401 close any open dialog and go to the warning flow with the
            // attempted pair.
            onSubuserLoginFailed(newUser, secretWord)
          }
        }
      )
    )
  }

  /**
   * The error dialog reads its account from the dismissed secretWordDialog, and its retry comes
   * back through onSecretWordRetry, which opens a fresh dialog.
   */
  private fun onInvalidSecretWord() {
    secretWordDialog?.dismiss()

    secretWordErrorDialog = SecretWordErrorDialog().apply {
      setSubAccount(secretWordDialog?.subAccount)
      setSecretWordDialogListener(this@AbstractSubUserLoginFragment)
    }
    secretWordErrorDialog?.show(
      childFragmentManager,
      SecretWordErrorDialog::class.java.simpleName
    )
  }

  /**
   * Null means the current attempt started without a dialog. processSubLogin sets it to null, and
   * showSecretWordAlertDialog sets it to each new dialog.
   */
  private var secretWordDialog: SecretWordDialog? = null
  private var secretWordErrorDialog: SecretWordErrorDialog? = null

  private fun processSubLogin(newUser: SubAccount) {
    // The dropdown is disabled while the login runs. Within this class, only onDialogDismiss
    // enables it again.
    ViewUtils.setViewEnabled(this.switchUserAndSettingsDropDown, false)

    // The cached flag decides whether a word is asked for first.
    if (newUser.isSecretWordRequired) {
      showSecretWordAlertDialog(newUser)
    } else {
      showProgressBar()
      // Clearing the reference makes a 401 in this attempt open a new dialog instead of being
      // treated as a wrong word.
      secretWordDialog = null
      processLoginWithSecretWord(newUser, null)
    }
  }

  /**
   * Each call builds a new dialog and replaces the stored reference.
   */
  private fun showSecretWordAlertDialog(newUser: SubAccount) {
    secretWordDialog = SecretWordDialog().apply {
      setSubAccount(newUser)
      setSecretWordDialogListener(this@AbstractSubUserLoginFragment)
    }
    secretWordDialog?.show(childFragmentManager, SecretWordDialog::class.java.simpleName)
  }

  /**
   * These three helpers only act when the host is a BottomNavigationActivity and do nothing
   * otherwise.
   */
  protected fun removeWarningFragment() {
    (activity as? BottomNavigationActivity)?.removeWarningFragment(this)
  }

  protected fun removeWarningFragmentImmediately() {
    (activity as? BottomNavigationActivity)?.removeWarningFragmentImmediately(this, childFragmentManager)
  }

  protected fun removeWarningFragmentOnMainThread() {
    (activity as? BottomNavigationActivity)?.removeWarningFragmentOnMainThread(this)
  }

  abstract val warningFragmentContainerLayout: Int

  /**
   * Mirrors hideProgressBar, returning false when the bar is not bound yet.
   */
  protected open fun showProgressBar(): Boolean {
    if (this::progressBar.isInitialized) {
      ViewUtils.fadeInView(progressBar)
      return true
    }
    return false
  }

  private fun startActivityForClass(classToStart: Class<*>) {
    // The action bar is disabled before the new screen is launched.
    setActionbarEnabled(false)
    val intent = Intent(activity, classToStart)
    startActivity(intent)
  }

  companion object {
    /**
     * Keys for the saved-state bundle, written in onSaveInstanceState and read in
     * onViewStateRestored.
     */
    private const val USER_DROPDOWN_EXPANDED = "UserDropdownExpanded"
    private const val NAVIGATION_OPTION_DROPDOWN_EXPANDED = "NavigationOptionDropdownExpanded"
    private const val FAILED_SUBUSER = "FailedSubuser"
    private const val FAILED_SECRET_WORD = "FailedSecretWord"
  }

  /**
   * Holds the login chains started by processLoginWithSecretWord until onDestroy clears them.
   */
  protected val compositeSubscription: CompositeSubscription = CompositeSubscription()
}
