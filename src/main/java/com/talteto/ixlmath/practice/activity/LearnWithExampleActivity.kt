/*
 * Shows a worked example question for one skill inside a web view taken from WebViewCache. At
 * creation the activity reads the skill and Spanish toggle from the intent, detaches the cached
 * view from any old parent and wires its callbacks. It then sends example JSON, from
 * ExampleQuestionsCache or the network, as LOAD_SAMPLE_CARGO. When the page reports that rendering
 * finished, the progress bar fades out and the view is revealed. Network, page and render-process
 * errors all go through handleNetworkErrors, and retry either rebuilds or reloads the web view by
 * error code. The Spanish toggle lives in the view model, re-sends the example in the other
 * language when flipped, and is returned to the caller on finish.
 */
package com.talteto.ixlmath.practice.activity

import android.app.Activity
import android.content.Intent
import android.content.res.Configuration
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.activity.viewModels
import androidx.lifecycle.lifecycleScope
import com.talteto.ixlmath.R
import com.talteto.ixlmath.application.BaseObveLinActivity
import com.talteto.ixlmath.application.WarningFragment
import com.talteto.ixlmath.application.error.AppError
import com.talteto.ixlmath.databinding.LearnWithExampleBinding
import com.talteto.ixlmath.practice.webview.ContentWebView
import com.talteto.ixlmath.practice.webview.WebViewCallback
import com.talteto.ixlmath.tracking.events.WebViewRenderedEvent
import com.talteto.ixlmath.tracking.events.LanguageSwitchEvent
import com.talteto.ixlmath.tracking.events.PracticeErrorEvent
import com.talteto.ixlmath.tracking.events.JavaScriptErrorEvent
import com.talteto.ixlmath.util.ViewHelper
import com.talteto.ixlmath.util.FileUtil
import com.talteto.ixlmath.util.ViewUtils
import javax.inject.Inject
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import rx.Subscription
import rx.functions.Action0
import com.talteto.ixlmath.obveLin.model.Skill
import com.talteto.ixlmath.obveLin.model.Subject
import com.talteto.ixlmath.practice.webview.WebViewCache
import com.talteto.ixlmath.practice.webview.WebViewType
import com.talteto.ixlmath.practice.webview.WebViewEvent
import com.talteto.ixlmath.practice.audio.NativeAudioController
import com.talteto.ixlmath.practice.model.Example
import com.talteto.ixlmath.practice.model.PracticeEventSource
import com.talteto.ixlmath.settings.Settings
import com.talteto.ixlmath.dagger.component.ActivityComponent
import d4.ExampleQuestionsCache
import controller.PracticeNetworkController
import tracking.TrackingSource

/**
 * Acts as the page's WebViewCallback, receiving sound, timeout, error and render notices, and as
 * the warning fragment's listener for retry and server-defined actions.
 */
class LearnWithExampleActivity : BaseObveLinActivity<LearnWithExampleBinding>(),
    WebViewCallback, WarningFragment.Listener {
    @Inject lateinit var exampleQuestionsCache: ExampleQuestionsCache
    @Inject lateinit var practiceNetworkController: PracticeNetworkController
    @Inject lateinit var fileUtil: FileUtil
    @Inject lateinit var webViewCache: WebViewCache

    private val learnWithExampleWebviewContainer: ViewGroup by lazy { binding.learnWithExampleWebviewContainer }

    /**
     * Activity-scoped view model holding the Spanish toggle, its visibility and the loading flag,
     * all read by the data-bound layout.
     */
    private val lwaeViewModel: LearnWithExampleViewModel by viewModels()

    private lateinit var pesId: String
    private var skillId: Long = 0
    /**
     * Set when a new example is about to render and consumed once by webViewFinishedRendering;
     * errors clear it so a late render does not reveal a failed page.
     */
    private var shouldFadeInWebview = false


    private var webView: ContentWebView? = null
    private lateinit var nativeAudioController: NativeAudioController

    private lateinit var skill: Skill
    private var subject: Subject? = null

    private val progressBarShowDelay = 400
    /**
     * Milliseconds postDelayed waits before the bar starts fading in, while progressBarShowDelay
     * is the value handed to fadeInView.
     */
    private val progressBarLongShowDelay: Long = 800
    private var pendingShowProgressBar: Runnable? = null
    private var sampleQuestionSubscription: Subscription? = null

    private lateinit var lwaeBackText: TextView

    /**
     * Keeps at most one pending show: a second call while a runnable is queued returns early, so
     * repeated starts never stack. Starting at t=0 makes the bar begin fading in at 800 ms unless
     * hideProgressBar runs first.
     */
    private val showProgressBarAfterDelay = Action0 {
        if (pendingShowProgressBar == null) {
            pendingShowProgressBar = Runnable {
                // Cleared before fading so a later startLoadingAnimation can schedule again.
                pendingShowProgressBar = null
                ViewUtils.fadeInView(progressBar, progressBarShowDelay)
            }
        } else {
            return@Action0
        }
        pendingShowProgressBar?.let { pendingHandler.postDelayed(it, progressBarLongShowDelay) }
    }

    /**
     * Cancels a queued show first, so a load finishing within 800 ms never flashes the bar, then
     * fades the bar out regardless.
     */
    private val hideProgressBar = Action0 {
        pendingShowProgressBar?.let {
            pendingHandler.removeCallbacks(it)
            pendingShowProgressBar = null
        }
        ViewUtils.fadeOutView(progressBar)
    }
    private val pendingHandler = Handler(Looper.getMainLooper())

    /**
     * Add the web view to the container.
     */
    private fun attachWebViewToContainer() {
        webView?.run {
            // A view that still has a parent cannot be added to another container without Android
            // throwing, so the activity closes instead.
            if (parent != null) {
                finish()
                return
            }
            val layoutParams = RelativeLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT
            )
            // Index 0 puts the web view beneath the container's other children.
            learnWithExampleWebviewContainer.addView(webView, 0, layoutParams)
        }
    }

    /**
     * Clears the fade flag, shows the warning in its fragment container, hides the web view
     * container and stops the progress bar.
     */
    private fun handleNetworkErrors(throwable: Throwable) {
        shouldFadeInWebview = false
        handleNetworkErrors(
            R.id.learn_with_example_warning_fragment_container,
            throwable, supportFragmentManager
        )
        ViewUtils.fadeOutView(
            learnWithExampleWebviewContainer,
            View.GONE
        )
        stopLoadingAnimation()
    }

    /**
     * removes the old webview, requests a new webview from WebViewCache,
     * sets up the newly created webview, and attaches it to the view
     */
    private fun loadNewLearnWithExampleWebView() {
        // The old view gets its destroy hook and its cache entry is deleted before the cache is
        // asked for a view of the same type.
        webView?.onActivityDestroyed()
        webView = null
        webViewCache.deleteWebView(WebViewType.LEARN_WITH_EXAMPLE)
        webView = webViewCache.getWebView(WebViewType.LEARN_WITH_EXAMPLE)

        // Callbacks are wired before the view is attached so no page event reaches an unset
        // callback.
        setupWebView()
        attachWebViewToContainer()
    }

    private fun loadSampleQuestion(example: Example) {
        // Cached by skillId so switchLanguage and later requests reuse this example without the
        // network.
        exampleQuestionsCache.setExampleQuestionJson(skillId, example)
        // Outside production, the forceQCNL preference simulates a cannot-load failure instead of
        // sending the example.
        if (!Settings.isProductionSetting() && sharedPreferencesHelper.forceQCNL) {
            handleNetworkErrors(AppError.getExampleCannotLoadError())
            trackLearnWithExampleError(isExpected = false)
        } else {
            // The translated JSON is used only when translation is allowed and the toggle is
            // checked; a null toggle value counts as unchecked.
            val exampleJson = if (shouldShowSpanishButton() && lwaeViewModel.spanishButtonChecked.value == true) {
                example.translatedExampleJsonString
            } else {
                example.exampleJsonString
            }
            webView?.sendEvent(WebViewEvent.LOAD_SAMPLE_CARGO, exampleJson)
        }
    }

    private fun requestSampleQuestion() {
        val exampleQuestion = exampleQuestionsCache.getExampleQuestionJson(skillId)
        shouldFadeInWebview = true
        // True only for a cached, non-empty example; null or empty goes to the network.
        if (exampleQuestion?.isEmpty() == false) {
            loadSampleQuestion(exampleQuestion)
        } else {
            // The subscription is kept so onDestroy can unsubscribe; a failed request shows the
            // no-connection error, tracked as expected.
            sampleQuestionSubscription = practiceNetworkController
                .requestSampleQuestion(pesId, sharedPreferencesHelper.ixlEdition)
                .subscribe({ loadSampleQuestion(Example(it)) },
                    {
                        handleNetworkErrors(AppError.getNoConnectionErrorPractice())
                        trackLearnWithExampleError(isExpected = true)
                    })
        }
    }

    private fun setupActionBarView() {
        val customView = setupActionBarCustomView(R.layout.view_lwae_action_bar)
        lwaeBackText = customView.findViewById(R.id.action_bar_lwae_exit_text)
        // Leaving through the back text goes through finish, which returns the toggle state.
        lwaeBackText.setOnClickListener { finish() }
    }

    private fun setupWebView() {
        // Lets calls from the page reach this activity's WebViewCallback methods.
        webView?.injectedObject?.setViewCallback(this)
        // Scroll reset and input enabling run on the UI thread, since setupWebView is also reached
        // from the retry path.
        runOnUiThread {
            webView?.run {
                scrollTo(0, 0)
                setAllowInput(true)
                awakenViewScrollBars()
            }
        }

        webView?.setErrorCallback(object : ContentWebView.ErrorCallback {

            override fun onReceivedError(isNoConnectionError: Boolean) {
                // Lost connection is tracked as an expected error; any other load failure as
                // unexpected.
                if (isNoConnectionError) {
                    handleNetworkErrors(AppError.getNoConnectionErrorPractice())
                    trackLearnWithExampleError(isExpected = true)
                } else {
                    handleNetworkErrors(AppError.getExampleCannotLoadError())
                    trackLearnWithExampleError(isExpected = false)
                }
            }

            override fun onReceivedJavaScriptError(
                event: WebViewEvent,
                lineNumber: Int,
                message: String
            ) {
                // Script errors are only posted for tracking and do not show a warning.
                bus.post(JavaScriptErrorEvent(skillId, message, event.toString()))
            }

            override fun onReceivedRenderProcessGoneError() {
                handleNetworkErrors(AppError.getRenderProcessGoneError())
                trackLearnWithExampleError(isExpected = false)
            }
        })
    }

    private fun shouldShowSpanishButton(): Boolean {
        return sharedPreferencesHelper.isSpanishLanguageTranslationEnabled && skill.isSpanishTranslationAvailable
    }

    private fun startLoadingAnimation() {
        // Both Action0s touch views and the handler field, so they are run on the UI thread.
        runOnUiThread { showProgressBarAfterDelay.call() }
    }

    private fun stopLoadingAnimation() {
        runOnUiThread { hideProgressBar.call() }
    }

    private fun trackLearnWithExampleError(isExpected: Boolean) {
        bus.post(
            PracticeErrorEvent(
                PracticeEventSource.LEARN_WITH_EXAMPLE,
                isExpected,
                skill
            )
        )
    }

    /**
     * The result is always RESULT_OK carrying the current toggle value, so the caller can keep the
     * chosen language.
     */
    override fun finish() {
        val intent = Intent()
        intent.putExtra("spanish", lwaeViewModel.spanishButtonChecked.value)
        setResult(Activity.RESULT_OK, intent)
        super.finish()
        slideDownOld()
    }

    override val sourceForTracking: TrackingSource
        get() = TrackingSource.LEARN_WITH_AN_EXAMPLE

    override val isPortraitOnly: Boolean
        get() = resources.getBoolean(R.bool.practice_activity_portrait_only)

    override fun shouldShowGroupJamBanner(): Boolean {
        return false
    }

    override fun onBackPressed() {
        super.onBackPressed()
        slideDownOld()
    }

    override fun onConfigurationChanged(newConfig: Configuration) {
        super.onConfigurationChanged(newConfig)
        // Re-applies the string so the label follows the new configuration.
        lwaeBackText.setText(R.string.lwae_back_text)
    }

    /**
     * onNewIntent must run before setupWebView and requestSampleQuestion, because skill, skillId
     * and pesId are lateinit or zero until the intent is read.
     */
    override fun onCreateWithObveLin(savedInstanceState: Bundle?) {
        super.onCreateWithObveLin(savedInstanceState)
        setSupportActionBar(customActionBar)
        setupActionBarView()
        nativeAudioController =
            NativeAudioController(sharedPreferencesHelper.getBaseUrl(), this, rxApiService, fileUtil)
        webView = webViewCache.getWebView(WebViewType.LEARN_WITH_EXAMPLE)
        webView?.let {
            // The cached view may still be attached to a previous container.
            ViewHelper.detachFromParent(it)
        }

        if (webView?.needsReload() == true) {
            webView?.reload()
        }

        onNewIntent(intent)

        setupWebView()

        requestSampleQuestion()
        attachWebViewToContainer()

        startLoadingAnimation()

        // The observer also fires with the intent's initial value; the loading check skips it
        // until the first render sets loading to false. A checked toggle gives
        // switchLanguage(toEnglish = false), so the translated JSON is sent.
        lwaeViewModel.spanishButtonChecked.observe(this) { newVal ->
            val doneLoading = lwaeViewModel.loading.value == false
            if (doneLoading) {
                switchLanguage(!newVal)
            }
        }
    }


    /**
     * Removing all handler messages stops a queued progress-bar show from running after
     * destruction.
     */
    override fun onDestroy() {
        super.onDestroy()
        sampleQuestionSubscription?.unsubscribe()
        webView?.onActivityDestroyed()
        pendingHandler.removeCallbacksAndMessages(null)
    }

    /**
     * Page-reported errors show the no-connection warning without posting a tracking event.
     */
    override fun onError() {
        handleNetworkErrors(AppError.getNoConnectionErrorPractice())
    }

    override fun onNewIntent(intent: Intent?) {
        super.onNewIntent(intent)
        if (intent != null) {
            // A missing pesId becomes an empty string and a missing skillId 0; the skill and its
            // subject must exist or the !! throws.
            pesId = intent.getStringExtra("pesId") ?: ""
            skillId = intent.getLongExtra("skillId", 0)
            skill = skillProvider.getSkill(skillId)!!
            subject = skill.subject!!
            lwaeViewModel.spanishButtonChecked.value = intent.getBooleanExtra("spanish", false)
        }
    }

    /**
     * Error code 5680 discards the web view and builds a new one, 5679 asks the cache to reload
     * it, and any other error reloads only when the view reports needing it. Every branch then
     * re-requests the example, restarts the loading animation and fades the container back in.
     */
    override fun onWarningFragmentRetryButtonClicked(error: AppError?): Boolean {
        if (error?.errorCode == 5680) {
            loadNewLearnWithExampleWebView()
        } else if (error?.errorCode == 5679) {
            webViewCache.reloadWebView(WebViewType.LEARN_WITH_EXAMPLE)
        } else {
            if (webView!!.needsReload()) {
                webViewCache.reloadWebView(WebViewType.LEARN_WITH_EXAMPLE)
            }
        }
        requestSampleQuestion()
        startLoadingAnimation()
        ViewUtils.fadeOutView(
            learnWithExampleWebviewContainer,
            View.GONE
        )
        ViewUtils.fadeInView(learnWithExampleWebviewContainer)
        return true
    }

    override fun onWarningFragmentServerDefinedActionClicked(): Boolean {
        // The server-defined action simply closes the activity.
        finish()
        return true
    }

    override fun playSound(audioTuplesString: String) {
        nativeAudioController.playSound(audioTuplesString)
    }

    override fun practiceTimedOut() {
        handleNetworkErrors(AppError.getNoConnectionErrorPractice())
        trackLearnWithExampleError(isExpected = true)
    }

    /**
     * Events from the page are forwarded to the web view on the UI thread.
     */
    override fun sendEventToWebView(event: WebViewEvent?, vararg arguments: Any?) {
        runOnUiThread {
            webView?.sendEvent(event, *arguments)
        }
    }

    override fun stopSound() {
        nativeAudioController.stopSound()
    }

    /**
     * Without a cached example only the language-switch event is posted. Otherwise the Spanish
     * button hides until the next render, and the JSON is sent after the fade-out completes, with
     * the fade flag set so webViewFinishedRendering reveals the view again.
     */
    fun switchLanguage(toEnglish: Boolean) {
        bus.post(LanguageSwitchEvent(skill))
        exampleQuestionsCache.getExampleQuestionJson(skillId)?.let {
            lwaeViewModel.spanishButtonVisible.value = false
            ViewUtils.fadeOutView(webView) {
                shouldFadeInWebview = true
                webView?.sendEvent(
                    WebViewEvent.LOAD_SAMPLE_CARGO,
                        if (toEnglish) {it.exampleJsonString} else {it.translatedExampleJsonString}
                )
            }
        }
    }

    /**
     * postValue is used because this callback may arrive off the main thread. The fade flag is
     * consumed before the delayed reveal so a second render notice does not schedule another.
     */
    override fun webViewFinishedRendering() {
        setUpSpanishButton()
        lwaeViewModel.loading.postValue(false)
        if (shouldFadeInWebview) {
            shouldFadeInWebview = false
            // lifecycleScope cancels the 500 ms delay if the activity is destroyed first.
            lifecycleScope.launch {
                delay(500)
                webView?.scrollTo(0, 0)
                ViewUtils.showView(webView)
            }
            stopLoadingAnimation()
            runOnUiThread {
                bus.post(WebViewRenderedEvent(skill))
            }
        }

    }

    private fun setUpSpanishButton() {
        // The button is only ever shown here; switchLanguage is what hides it again.
        if (shouldShowSpanishButton()) {
            lwaeViewModel.spanishButtonVisible.postValue(true)
        }
    }

    override fun inflateViewBinding(): LearnWithExampleBinding {
        return LearnWithExampleBinding.inflate(layoutInflater).apply {
            // Gives the layout's data binding the view model so the toggle and its visibility bind
            // directly.
            viewModel = lwaeViewModel
        }
    }

    override fun injectComponent(component: ActivityComponent?) {
        component?.inject(this)
    }

    /**
     * Hands the included progress bar to the base class field used by the show and hide actions.
     */
    override fun setupProgressBarBinding(binding: LearnWithExampleBinding) {
        progressBar = binding.learnWithExampleProgressBar.progressBar
    }

    override fun setupToolbarBinding(binding: LearnWithExampleBinding) {
        customActionBar = binding.customToolbar.toolbar
    }
}
