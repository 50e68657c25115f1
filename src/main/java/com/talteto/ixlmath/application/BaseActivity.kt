/*
 * A shared base activity for the app's screens. In onCreate it inflates the subclass's data
 * binding and checks that every visible subject has a grade tree; if one is missing it logs the
 * gap, forces a logout and returns to LaunchActivity, and otherwise it runs the subclass setup in
 * onCreateWithObveLin. Subclasses can opt in to a live message button, a group jam banner and
 * resume hooks that tell a configuration change apart from a return from the background. It also
 * shows and removes warning fragments for failed requests, remembering which fragment manager
 * holds them. Sign-in clients, toasts, keyboard and transition helpers round it out, and every Rx
 * subscription it collects is cleared in onDestroy.
 */
package com.talteto.ixlmath.application

import android.app.Activity
import android.app.Application
import android.content.Intent
import android.content.pm.ActivityInfo
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.annotation.IdRes
import androidx.annotation.StringRes
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.ViewModelProvider
import com.amazon.A3L.authentication.api.signin.A3LSignIn
import com.amazon.A3L.authentication.api.signin.A3LSignInClient
import com.amazon.A3L.authentication.api.signin.A3LSignInOptions
import com.amazon.A3L.authentication.common.api.AuthException
import com.google.android.gms.common.api.GoogleApiClient
import com.google.firebase.crashlytics.FirebaseCrashlytics
import com.google.gson.Gson
import com.squareup.otto.Bus
import com.talteto.ixlmath.R
import com.talteto.ixlmath.application.error.AppError
import com.talteto.ixlmath.customcomponent.DraggableButton
import com.talteto.ixlmath.customcomponent.LiveMessageButton
import com.talteto.ixlmath.dagger.base.InjectingComponentActivity
import com.talteto.ixlmath.databinding.DebugMenuBinding
import com.talteto.ixlmath.databinding.ViewLiveMessageButtonBinding
import com.talteto.ixlmath.livemessage.LiveMessageViewModel
import com.talteto.ixlmath.livemessage.LiveMessageViewModelFactory
import com.talteto.ixlmath.livemessage.LiveMessageWindow
import com.talteto.ixlmath.login.GoogleLoginHelper
import com.talteto.ixlmath.login.LaunchActivity
import com.talteto.ixlmath.login.LoginManager
import com.talteto.ixlmath.login.LogoutNetworkController
import com.talteto.ixlmath.login.customcomponent.StoppableProgressBar
import com.talteto.ixlmath.midaro.MidaRoSocketHandler
import com.talteto.ixlmath.midaro.banner.GroupJamBannerLayout
import com.talteto.ixlmath.midaro.banner.GroupJamBannerViewModel
import com.talteto.ixlmath.midaro.banner.GroupJamBannerViewModelFactory
import com.talteto.ixlmath.midaro.viewmodel.GroupJamViewModel
import com.talteto.ixlmath.midaro.viewmodel.GroupJamViewModelFactory
import com.talteto.ixlmath.navigation.PracticeLauncher
import com.talteto.ixlmath.network.ApiRepository
import com.talteto.ixlmath.network.ServerErrorParser
import com.talteto.ixlmath.network.model.SsoService
import com.talteto.ixlmath.obveLin.ObveLinController
import com.talteto.ixlmath.obveLin.SkillRepository
import com.talteto.ixlmath.obveLin.SpoSkillRepository
import com.talteto.ixlmath.obveLin.model.Skill
import com.talteto.ixlmath.settings.UserSettings
import com.talteto.ixlmath.tracking.events.ActivityEvent
import com.talteto.ixlmath.usermodel.UserProfile
import com.talteto.ixlmath.util.BitmapCache
import com.talteto.ixlmath.util.LocaleEditionManager
import com.talteto.ixlmath.util.PicassoHelper
import com.talteto.ixlmath.util.ViewUtils
import auth.AuthManager
import retrofit2.HttpException
import rx.subscriptions.CompositeSubscription
import tracking.TrackingSource
import java.io.IOException
import java.net.HttpURLConnection
import java.util.Arrays
import javax.inject.Inject

/**
 * The one base of the app's activities (Kotlin code also names it BaseActivity2). It inflates the
 * data binding, checks that the grade trees of the visible subjects are loaded before the screen
 * builds itself, and offers the shared warning, toast, keyboard, transition and sign-in helpers.
 */
abstract class BaseActivity<T : ViewDataBinding> : InjectingComponentActivity(), Application.ActivityLifecycleCallbacks {
    /**
     * Injected fields: this class reads them from onCreate on, after super.onCreate has returned.
     */
    @Inject lateinit var bus: Bus
    @Inject lateinit var rxApiService: ApiRepository
    @Inject lateinit var sharedPreferencesHelper: UserSettings
    @Inject lateinit var loginNetworkController: LoginManager
    @Inject lateinit var logoutNetworkController: LogoutNetworkController
    @Inject lateinit var picassoHelper: PicassoHelper
    @Inject lateinit var displayUtil: ViewUtils
    @Inject lateinit var gson: Gson
    @Inject lateinit var compositeSubscription: CompositeSubscription
    @Inject lateinit var obveLinController: ObveLinController
    @Inject lateinit var spoSkillController: SpoSkillRepository
    @Inject lateinit var localizationUtil: LocaleEditionManager
    @Inject lateinit var crashlytics: FirebaseCrashlytics
    @Inject lateinit var skillProvider: SkillRepository
    @Inject lateinit var bitmapsCache: BitmapCache
    @Inject lateinit var serverDefinedErrorHelper: ServerErrorParser
    @Inject lateinit var liveMessageViewModelFactory: LiveMessageViewModelFactory
    @Inject lateinit var groupJamViewModelFactory: GroupJamViewModelFactory
    @Inject lateinit var groupJamProvider: MidaRoSocketHandler
    @Inject lateinit var groupJamRepository: GroupJamViewModel

    /**
     * Set in onCreate from inflateViewBinding; reading it earlier throws
     * UninitializedPropertyAccessException.
     */
    lateinit var binding: T

    @JvmField
    protected var progressBar: StoppableProgressBar? = null

    @JvmField
    protected var mA3LSignInClient: A3LSignInClient? = null

    var googleApiClient: GoogleApiClient? = null
        private set

    var liveMessageButton: LiveMessageButton? = null
        protected set

    /** True between onResume and onPause. */
    var isActive = false
        private set

    private var liveMessageWindow: LiveMessageWindow? = null
    private var debugMenuBinding: DebugMenuBinding? = null
    /**
     * The manager last passed to handleNetworkErrors; the removal methods and
     * isWarningFragmentShown look there as well as in supportFragmentManager.
     */
    private var warningFragmentManager: FragmentManager? = null
    /**
     * The last intent started through startActivityCachingIntent, cleared on each onResume so the
     * same screen can open again once this one is back in front.
     */
    private var cachedIntent: Intent? = null
    /**
     * True when onCreate got a saved state, for example after a rotation; read and reset by the
     * next onResume.
     */
    private var recreatedForConfigChange = false
    /**
     * Set by onStop and read by the next onResume; it is false on a new instance because the field
     * starts false.
     */
    private var enteringFromBackground = false

    protected abstract fun inflateViewBinding(): T

    protected abstract fun setupProgressBarBinding(binding: T)

    protected abstract val sourceForTracking: TrackingSource

    /**
     * Called instead of onCreateWithObveLin when a visible subject has no grade tree.
     */
    protected open fun onCreateWithObveLin(savedInstanceState: Bundle?) {}

    protected open fun isPortraitOnly(): Boolean = false

    protected open fun shouldShowGroupJamBanner(): Boolean = false

    protected open fun shouldShowLiveMessageButton(): Boolean = false

    /** Whether onResume tells the subclass that it came back from a configuration change or from the background. */
    protected open fun shouldRefreshOnResume(): Boolean = false

    protected open fun onResumeForConfigChangedOnly() {}

    protected open fun onResumeForEnteringFromBackgroundOnly() {}

    /** The tag every warning fragment of this activity is added under. */
    protected open val warningFragmentTag: String
        get() = WarningFragment.WARNING_FRAGMENT_TAG

    /**
     * Looks in both managers because a warning may have been added to a child fragment's manager
     * rather than the activity's.
     */
    val isWarningFragmentShown: Boolean
        get() = (supportFragmentManager.fragments + (warningFragmentManager?.fragments ?: emptyList()))
            .any { it is WarningFragment && it.isAdded }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        if (isPortraitOnly()) {
            // Set before the content view is inflated.
            requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_PORTRAIT
        }
        recreatedForConfigChange = savedInstanceState != null
        binding = inflateViewBinding()
        // A lifecycle owner lets LiveData expressions in the layout update the views while this
        // activity is started.
        binding.lifecycleOwner = this
        setContentView(binding.root)
        // Runs before the grade tree check, so the progress bar binding is set up on both paths.
        setupProgressBarBinding(binding)
        if (shouldTerminateEarly()) {
            // The early path skips onCreateWithObveLin, so subclass setup that needs grade trees
            // never runs when one is missing.
            handleMissingObveLin()
        } else {
            onCreateWithObveLin(savedInstanceState)
        }
        // The button appears only when a subclass opts in and the stored account is a student's.
        if (shouldShowLiveMessageButton() && sharedPreferencesHelper.accountType == UserProfile.STUDENT_ACCOUNT) {
            setupLiveMessageButton()
            // Restores the window's visibility saved by onSaveInstanceState; posting to the button
            // delays the show until the button is attached and laid out.
            if (savedInstanceState?.getBoolean(LIVE_MESSAGE_SHOW_KEY, false) == true) {
                liveMessageButton?.post { showLiveMessageWindow() }
            }
        }
        if (shouldShowGroupJamBanner()) {
            // Created through ViewModelProvider on this activity, so the banner's ViewModel
            // outlives a rotation.
            val bannerViewModel = ViewModelProvider(this, GroupJamBannerViewModelFactory(groupJamRepository))
                .get(GroupJamBannerViewModel::class.java)
            GroupJamBannerLayout(this, findViewById<ViewGroup>(android.R.id.content)!!, bannerViewModel)
        }
        if (sharedPreferencesHelper.showDebugMenu) {
            // Runs last so the debug button is added to the content view after the other overlays.
            showDebugMenu()
        }
    }

    override fun onResume() {
        super.onResume()
        // Clearing the cache here lets an intent blocked as a double tap start again once the user
        // is back on this screen.
        isActive = true
        cachedIntent = null
        if (shouldRefreshOnResume()) {
            // Checked before the config-change case, so if both flags are set the background hook
            // wins and only one hook runs. For example, Home and return gives onStop with
            // isChangingConfigurations false, so the flag is true and
            // onResumeForEnteringFromBackgroundOnly runs.
            if (enteringFromBackground) {
                onResumeForEnteringFromBackgroundOnly()
            } else if (recreatedForConfigChange) {
                onResumeForConfigChangedOnly()
            }
        }
        // Both flags are reset whether or not the hooks ran, so each change is reported at most
        // once.
        enteringFromBackground = false
        recreatedForConfigChange = false
    }

    override fun onPause() {
        isActive = false
        // Posted while the activity is still marked inactive but before the superclass pause runs.
        bus.post(ActivityEvent(this))
        super.onPause()
    }

    override fun onStop() {
        super.onStop()
        // A stop that is not part of a configuration change means the app went to the background
        // or another activity covers this one.
        enteringFromBackground = !isChangingConfigurations
    }

    override fun onBackPressed() {
        // Back closes an open live message window first.
        if (liveMessageWindow?.isShowing == true) {
            liveMessageWindow?.dismiss()
        } else {
            super.onBackPressed()
        }
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        // Saved only when a window has been created; with no window the key is absent and onCreate
        // reads the default false.
        liveMessageWindow?.let { outState.putBoolean(LIVE_MESSAGE_SHOW_KEY, it.isShowing) }
    }

    override fun onDestroy() {
        // Unsubscribes every collected subscription, including the Google connection one, before
        // the activity goes away.
        compositeSubscription.clear()
        super.onDestroy()
    }

    /**
     * True if any visible subject is missing from the grade tree map. No visible subjects means
     * false.
     */
    protected open fun shouldTerminateEarly(): Boolean {
        // A null map is treated as empty, so then any visible subject counts as missing. Example:
        // visible subjects [MATH, ELA] with map keys {MATH} gives true.
        val obveLinMap = obveLinController.obveLinMap ?: emptyMap()
        return sharedPreferencesHelper.visibleSubjects.any { !obveLinMap.containsKey(it) }
    }

    /**
     * Records the missing grade trees, forces a logout and returns to LaunchActivity.
     */
    protected open fun handleMissingObveLin() {
        val visibleSubjects = sharedPreferencesHelper.visibleSubjects
        // The keys go to Crashlytics before the exception is recorded, so the report carries both
        // subject lists.
        crashlytics.setCustomKey("Visible subjects", Arrays.toString(visibleSubjects))
        crashlytics.setCustomKey("Grade tree subjects", (obveLinController.obveLinMap?.keys ?: emptySet()).toString())
        crashlytics.log("E:/" + javaClass.simpleName + ": missing grade trees")
        crashlytics.recordException(Throwable(javaClass.simpleName + " missing grade trees"))
        // Checked before setForcedLogoutTime, so it compares against the previous forced logout
        // rather than this one.
        if (sharedPreferencesHelper.forcedLogoutTooRecently()) {
            crashlytics.recordException(Throwable("Forced logout too recently"))
        }
        sharedPreferencesHelper.setForcedLogoutTime()
        finishAndMoveToActivity(LaunchActivity::class.java)
    }

    /** Starts the activity as a new task and ends this one. */
    fun finishAndMoveToActivity(clazz: Class<*>) {
        val intent = Intent(this, clazz)
        // CLEAR_TASK with NEW_TASK removes every activity of the task, so Back cannot return to
        // this screen.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK)
        startActivity(intent)
        finish()
    }

    /**
     * Starts the intent unless the same intent was already started from here, so a double tap
     * does not open a screen twice.
     */
    fun startActivityCachingIntent(intent: Intent) {
        // filterEquals compares action, data, type, component and categories but not extras, so
        // two intents that differ only in extras count as the same.
        if (cachedIntent?.filterEquals(intent) == true) {
            return
        }
        cachedIntent = intent
        startActivity(intent)
    }

    /** Ends this activity; a later start of the cached intent from a new instance goes ahead. */
    fun finishWithCachingIntent() {
        // Calls the superclass finish directly, so a subclass override of finish is not run;
        // cachedIntent is left as it is.
        super.finish()
    }

    fun programmaticallyExitApp() {
        finishAffinity()
    }

    /**
     * Opens practice for the skill, or returns null when the skill is not in any grade tree.
     */
    open fun startPracticeWithSkill(skillId: Long, source: TrackingSource): Skill? {
        // Nothing is stored or started when the skill is unknown.
        val skill = skillProvider.getSkill(skillId) ?: return null
        // The source is stored before the practice screen starts.
        sharedPreferencesHelper.setActiveSource(source)
        PracticeLauncher.startPracticeActivity(this, skill, source, true)
        return skill
    }

    /** Called when the user joins a group jam from the banner, before the jam screen starts. */
    open fun onJoinedGroupJam() {}

    fun showToast(@StringRes resId: Int, duration: Int) {
        Toast.makeText(this, resId, duration).show()
    }

    fun showToast(text: String, duration: Int) {
        Toast.makeText(this, text, duration).show()
    }

    open fun hideKeyboard(view: View?) {
        if (view != null) {
            ViewUtils.hideKeyboard(this, view)
        }
    }

    fun showKeyboard(view: View) {
        ViewUtils.showKeyboard(this, view)
    }

    fun slideOutLeftIfFinishing() {
        // The first resource animates the incoming activity, the second the outgoing one; call
        // right after startActivity or finish.
        overridePendingTransition(R.anim.slide_in_from_right, R.anim.slide_out_left)
    }

    fun slideOutRightIfFinishing() {
        overridePendingTransition(R.anim.slide_in_from_left, R.anim.slide_out_right)
    }

    fun slideUpNewFromBottom() {
        overridePendingTransition(R.anim.slide_in_from_up, R.anim.quick_fade_out)
    }

    /** Reverses slideUpNewFromBottom when the screen it opened closes. */
    fun slideDownOld() {
        overridePendingTransition(R.anim.quick_fade_in, R.anim.slide_out_up)
    }

    fun scaleOutUpIfFinishing() {
        // Plays the same pair of animations as slideDownOld.
        overridePendingTransition(R.anim.quick_fade_in, R.anim.slide_out_up)
    }

    fun fadeOutOld() {
        overridePendingTransition(R.anim.quick_fade_in, R.anim.quick_fade_out)
    }

    /**
     * Maps a failed request to the error the warning fragment shows.
     */
    fun getCustomError(throwable: Throwable): AppError {
        // Order matters: AppError instances pass through unchanged, and an IOException that is not
        // an HttpException means no connection. Example: an HttpException with code 503 gives the
        // maintenance error and one with 500 the generic error.
        return when {
            throwable is AppError -> throwable
            throwable is HttpException && throwable.code() == AppError.AUTH_ERROR -> AppError.getAuthError()
            throwable is HttpException && throwable.code() == HttpURLConnection.HTTP_UNAVAILABLE -> AppError.getServerMaintenanceError()
            throwable is HttpException -> AppError.getGenericSomethingWrongError()
            throwable is IOException -> AppError.getNoConnectionError()
            else -> AppError.getGenericSomethingWrongError()
        }
    }

    /**
     * Shows the error in a warning fragment placed in layout, or updates the one already shown.
     * A server-defined error is shown as the server worded it.
     */
    fun handleNetworkErrors(@IdRes layout: Int, throwable: Throwable, fragmentManager: FragmentManager) {
        // A server-defined error wins over the local mapping.
        val serverError = serverDefinedErrorHelper.parseServerDefinedError(throwable)
        val error: Throwable = serverError ?: getCustomError(throwable)
        val tag = warningFragmentTag
        warningFragmentManager = fragmentManager
        // A fragment that is found but not added is replaced rather than updated.
        val shown = fragmentManager.findFragmentByTag(tag) as? WarningFragment
        if (shown != null && shown.isAdded) {
            shown.updateWithError(error)
        } else {
            // The error travels as JSON in the arguments; the flag is true only when the error
            // came from getCustomError.
            val fragment = WarningFragment.newInstance(gson.toJson(error), serverError == null, WarningFragment.DEFAULT_BACKGROUND_COLOR)
            // Allowing state loss keeps the commit from throwing when the error arrives after
            // onSaveInstanceState.
            fragmentManager.beginTransaction().replace(layout, fragment, tag).commitAllowingStateLoss()
        }
    }

    fun loadWarningFragment(@IdRes layout: Int, error: AppError, fragmentManager: FragmentManager) {
        handleNetworkErrors(layout, error, fragmentManager)
    }

    /** Removes the warning fragment once the pending UI work has run. */
    fun removeWarningFragment() {
        val tag = warningFragmentTag
        val fragmentManager = warningFragmentManager ?: supportFragmentManager
        // Posting to the main looper defers the removal until the current message, such as a
        // pending transaction, has finished.
        Handler(Looper.getMainLooper()).post { removeWarningFragment(tag, fragmentManager, false) }
    }

    fun removeWarningFragmentOnMainThread() {
        val tag = warningFragmentTag
        val fragmentManager = warningFragmentManager ?: supportFragmentManager
        // runOnUiThread removes at once when already on the UI thread and posts otherwise.
        runOnUiThread { removeWarningFragment(tag, fragmentManager, false) }
    }

    fun removeWarningFragmentImmediately(fragmentManager: FragmentManager?) {
        // The given manager wins, then the remembered one, then the activity's own.
        removeWarningFragment(warningFragmentTag, fragmentManager ?: warningFragmentManager ?: supportFragmentManager, true)
    }

    private fun removeWarningFragment(tag: String, fragmentManager: FragmentManager, now: Boolean) {
        val fragment = fragmentManager.findFragmentByTag(tag) ?: return
        // A destroyed manager cannot commit transactions, so removal is skipped.
        if (fragmentManager.isDestroyed) return
        val transaction = fragmentManager.beginTransaction().remove(fragment)
        // commitNow applies the removal synchronously; the other path queues it.
        if (now) transaction.commitNowAllowingStateLoss() else transaction.commitAllowingStateLoss()
    }

    /** Builds the Google client when play services are there; state changes go to oAuthStateChanged. */
    protected fun initGoogleApiClient() {
        // Kept in the composite so onDestroy stops the connection updates.
        compositeSubscription.add(
            GoogleLoginHelper.tryGetGoogleApiClient(this)
                .doOnNext { googleApiClient = it }
                .flatMap { GoogleLoginHelper.getConnectionObservable(it) }
                .subscribe(
                    { state -> oAuthStateChanged(SsoService.GOOGLE, state) },
                    { oAuthStateChanged(SsoService.GOOGLE, SsoService.ConnectionState.FAILED_TO_CONNECT) })
        )
    }

    /** Builds the sign-in client that Amazon devices use in place of play services. */
    protected fun initA3LSignInClient() {
        try {
            // AppAuth's request factory adds the suffix itself: it takes the id's first part
            AuthManager.init(WEB_CLIENT_ID.removeSuffix(".apps.googleusercontent.com"))
        } catch (e: AuthException) {
            crashlytics.recordException(e)
            // On failure no client is built, so getA3LSignInClient keeps returning null.
            return
        }
        val options = A3LSignInOptions.Builder()
            .requestIdToken(WEB_CLIENT_ID)
            .requestEmail()
            .build()
        mA3LSignInClient = A3LSignIn.getClient(this, options)
    }

    fun getA3LSignInClient(): A3LSignInClient? = mA3LSignInClient

    open fun oAuthStateChanged(service: SsoService, newState: SsoService.ConnectionState) {}

    protected open fun setupLiveMessageButton() {
        val container = findViewById<ViewGroup>(android.R.id.content)
        // Attached to the content view, so the button floats above the screen's own layout.
        val button = ViewLiveMessageButtonBinding.inflate(layoutInflater, container, true).liveMessageButton
        liveMessageButton = button
        button.setInteractionListener(object : DraggableButton.InteractionListener() {
            override fun onClick(view: View) {
                showLiveMessageWindow()
            }
        })
        val liveMessageViewModel = ViewModelProvider(this, liveMessageViewModelFactory).get(LiveMessageViewModel::class.java)
        liveMessageViewModel.hasMessages().observe(this) { hasMessages ->
            if (hasMessages == true && button.visibility == View.GONE) {
                ViewUtils.fadeInView(button)
            } else if (hasMessages != true && liveMessageWindow?.isShowing != true && button.visibility == View.VISIBLE) {
                ViewUtils.fadeOutView(button, View.GONE)
            }
        }
        liveMessageViewModel.hasUnseenMessages().observe(this) { hasUnseenMessages ->
            if (hasUnseenMessages == true) button.startUnseenMessageAnimation() else button.stopUnseenMessageAnimation()
        }
        liveMessageViewModel.hasError().observe(this) { hasError ->
            if (hasError == true && button.visibility != View.VISIBLE) {
                showToast(R.string.connectivity_error_msg, Toast.LENGTH_SHORT)
            }
        }
    }

    private fun showLiveMessageWindow() {
        // Built once and reused, so onSaveInstanceState and onBackPressed see the same window.
        val window = liveMessageWindow ?: LiveMessageWindow(this, findViewById<ViewGroup>(android.R.id.content)!!).also {
            liveMessageWindow = it
        }
        window.show(liveMessageButton)
    }

    private fun showDebugMenu() {
        // Guards against adding a second debug button when called again.
        if (debugMenuBinding != null) return
        val binding = DebugMenuBinding.inflate(layoutInflater, findViewById<ViewGroup>(android.R.id.content), true)
        binding.debugFab.sharedPreferencesHelper = sharedPreferencesHelper
        binding.debugFab.setInteractionListener(object : DraggableButton.InteractionListener() {
            override fun onClick(view: View) {
                DebugMenuDialogFragment().show(supportFragmentManager, DEBUG_MENU_TAG)
            }
        })
        debugMenuBinding = binding
    }

    /** Takes the debug button off the screen; with persist it stays off in later sessions too. */
    fun hideDebugMenu(persist: Boolean) {
        // Removed from its parent directly; a null binding makes this a no-op apart from the
        // optional setting.
        debugMenuBinding?.let { (it.root.parent as? ViewGroup)?.removeView(it.root) }
        debugMenuBinding = null
        if (persist) {
            sharedPreferencesHelper.setShowDebugMenu(false)
        }
    }

    companion object {
        private const val LIVE_MESSAGE_SHOW_KEY = "LiveMessageShown"
        private const val DEBUG_MENU_TAG = "DebugMenu"
        private const val WEB_CLIENT_ID = "YOUR_WEB_CLIENT_ID.apps.googleusercontent.com"
    }

    // A screen that registers itself (PracticeActivity) hears of every activity's lifecycle; by default it does nothing.
    override fun onActivityCreated(activity: Activity, savedInstanceState: Bundle?) {}
    override fun onActivityStarted(activity: Activity) {}
    override fun onActivityResumed(activity: Activity) {}
    override fun onActivityPaused(activity: Activity) {}
    override fun onActivityStopped(activity: Activity) {}
    override fun onActivitySaveInstanceState(activity: Activity, outState: Bundle) {}
    override fun onActivityDestroyed(activity: Activity) {}
}

/** The same base class under its second name. */
typealias BaseActivity2<T> = BaseActivity<T>
