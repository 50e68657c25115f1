/*
 * Shows one sample question full screen in a web view, with a video tutorial dialog and a
 * translation toggle. onNewIntent reads the skill id, pesId and question name from the intent and
 * posts them to the ViewModel's fetchData. The ViewModel's questionJson is then sent to the web
 * view as sample cargo, while networkError shows or removes a warning fragment. Retrying from that
 * fragment sets netLoading and calls refresh on fetchData. On finish the translation choice is
 * returned in the result intent under "spanish".
 */
package com.talteto.ixlmath.practice.example

import android.content.Intent
import android.content.res.Configuration
import android.os.Bundle
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.activity.viewModels
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.Observer
import com.amazon.android.Kiwi
import com.talteto.ixlmath.R
import com.talteto.ixlmath.application.BasePracticeActivity
import com.talteto.ixlmath.application.WarningFragment
import com.talteto.ixlmath.application.error.AppError
import com.talteto.ixlmath.dagger.component.ActivityComponent
import com.talteto.ixlmath.databinding.ActivityLearnWithExampleBinding
import com.talteto.ixlmath.obveLin.model.Skill
import com.talteto.ixlmath.practice.keyboard.KeyboardButton
import com.talteto.ixlmath.practice.model.LearningAid
import com.talteto.ixlmath.practice.webview.PracticePageType
import com.talteto.ixlmath.practice.webview.WebViewFunction
import com.talteto.ixlmath.quizzes.util.KeyboardManager
import com.talteto.ixlmath.tracking.events.PracticeSourceEvent
import com.talteto.ixlmath.tracking.events.SkillSubjectGradeEvent
import com.talteto.ixlmath.util.refresh
import controller.PracticeNetworkController
import tracking.TrackingSource
import java.io.Serializable
import javax.inject.Inject

/**
 * Full screen sample question -- "Learn with an example"
 */
class LearnWithExampleActivity : BasePracticeActivity<ViewDataBinding>(),
    WarningFragment.WarningFragmentActionListener {

    /**
     * Read lazily by the viewModels delegate, so injection must happen before lwaeViewModel is
     * first accessed.
     */
    @Inject
    lateinit var lwaeViewModelFactory: ExampleQuestionViewModelFactory

    @Inject
    lateinit var exampleQuestionsCache: ExampleQuestionsCache

    /** The ViewModel for this screen. */
    val lwaeViewModel: ExampleQuestionViewModel by viewModels { lwaeViewModelFactory }

    private lateinit var lwaeBackText: TextView
    /**
     * Set in onNewIntent to the intent extra, or to an empty string when the extra is absent;
     * lateinit, so reading it earlier throws.
     */
    private lateinit var pesId: String
    /**
     * Stays null when skillProvider finds no skill for the intent's id, and both tracking paths
     * then post nothing.
     */
    private var skill: Skill? = null

    @Inject
    lateinit var practiceNetworkController: PracticeNetworkController

    override val sourceForTracking: TrackingSource =
        TrackingSource.LEARN_WITH_AN_EXAMPLE

    /**
     * This class never assigns it, and the private setter keeps other classes from assigning it.
     */
    override var keyboardManager: KeyboardManager? = null
        private set

    override val webViewType: PracticePageType = PracticePageType.LEARN_WITH_EXAMPLE

    /**
     * Lazy, so the cast runs only on first read; it assumes binding holds the
     * ActivityLearnWithExampleBinding built by inflateViewBinding.
     */
    override val webViewContainer: RelativeLayout by lazy {
        (binding as ActivityLearnWithExampleBinding).learnWithExampleWebviewContainer
    }

    /**
     * A timeout is shown as a no-connection error and tracked as an expected error.
     */
    override fun practiceTimedOut() {
        handleNetworkErrors(AppError.getNoConnectionErrorPractice())
        trackLearnWithExampleError(true)
    }

    override fun shouldShowGroupJamBanner() = false

    /**
     * Advance button presses do nothing on this screen.
     */
    override fun onAdvanceButtonPressed(advanceType: KeyboardButton?) = Unit

    override fun injectComponent(component: ActivityComponent?) {
        component?.inject(this)
    }

    override fun getPracticeViewModel(): ExampleQuestionViewModel = lwaeViewModel

    override fun onBackPressed() {
        super.onBackPressed()
        slideDownOld()
    }

    override fun inflateViewBinding(): ActivityLearnWithExampleBinding {
        // Gives the same ViewModel to the root layout and to each included layout, and wires the
        // exit text and both video buttons.
        return ActivityLearnWithExampleBinding.inflate(layoutInflater).also { lwaeBinding ->
            lwaeBinding.viewModel = lwaeViewModel
            lwaeBinding.translationBanner.viewModel = lwaeViewModel
            lwaeBinding.translationBottomBarPhone.viewModel = lwaeViewModel
            lwaeBinding.lwaeActionToolbar.viewModel = lwaeViewModel
            lwaeBinding.translationBanner.viewModel = lwaeViewModel

            // Exit goes through the overridden finish, so the translation choice is returned to
            // the caller.
            lwaeBinding.lwaeActionToolbar.actionBarLwaeExitText.setOnClickListener {
                finish()
            }

            lwaeBinding.videoBottomButton.setOnClickListener { openVideoDialog() }
            lwaeBinding.lwaeActionToolbar.videoScoreBarButton.setOnClickListener { openVideoDialog() }
        }
    }

    override fun setupToolbarBinding(binding: ViewDataBinding) =
        setupToolbarBinding(binding as ActivityLearnWithExampleBinding)

    fun setupToolbarBinding(binding: ActivityLearnWithExampleBinding) {
        // This screen has no custom action bar; onCreateWithObveLin passes this null to
        // setSupportActionBar.
        this.customActionBar = null
    }

    override fun setupProgressBarBinding(binding: ViewDataBinding) =
        setupProgressBarBinding(binding as ActivityLearnWithExampleBinding)

    protected fun setupProgressBarBinding(binding: ActivityLearnWithExampleBinding) {
        this.progressBar = binding.progressBar
    }

    override fun onConfigurationChanged(newConfig: Configuration) {
        super.onConfigurationChanged(newConfig)
        // The back text view may not have been set, so it is checked before being relabelled after
        // a configuration change.
        if (::lwaeBackText.isInitialized) {
            lwaeBackText.setText(R.string.lwae_back_text)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // Called before super.onCreate, so it runs ahead of the base class setup.
        Kiwi.onCreate(this, true)
        super.onCreate(savedInstanceState)

        // Each non-null question JSON is sent to the web view; null values are ignored.
        lwaeViewModel.questionJson.observe(this) {
            it?.let { json ->
                sendCargo(json, WebViewFunction.LOAD_SAMPLE_CARGO)
            }
        }

        // A null error is treated as cleared, so any shown warning fragment is removed.
        lwaeViewModel.networkError.observe(this) {
            it?.let {
                handleNetworkErrors(it)
            } ?: run { removeWarningFragment() }
        }

        // The observer is registered only if the web view is still loading at creation. It posts
        // the skill event on the first false value and then removes itself, so the event is posted
        // at most once per creation.
        if (lwaeViewModel.webViewLoading.value == true) {
            val webViewLoading = lwaeViewModel.webViewLoading
            val observer = object : Observer<Boolean> {
                override fun onChanged(value: Boolean) {
                    if (!value) {
                        // Track the skill once the web view has finished loading
                        skill?.let {
                            bus.post(SkillSubjectGradeEvent(it))
                        }
                        webViewLoading.removeObserver(this)
                    }
                }
            }
            webViewLoading.observe(this, observer)
        }

        // Only on a fresh start, because after recreation the ViewModel still holds its data and
        // the intent is not replayed.
        if (savedInstanceState == null) {
            onNewIntent(intent)
            lwaeViewModel.hideMachineTranslationBanner.value = true
        }
    }

    override fun onCreateWithObveLin(savedInstanceState: Bundle?) {
        super.onCreateWithObveLin(savedInstanceState)
        setSupportActionBar(customActionBar)
    }

    /**
     * Sets the data in the ViewModel for the skill and question named in the intent.
     */
    override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)
        intent.let {
            // Missing extras fall back to an empty pesId, an empty question name and a skill id of
            // -1.
            pesId = it.getStringExtra("pesId") ?: ""
            val skillId = it.getLongExtra("skillId", -1L)
            val questionName = it.getStringExtra("question") ?: ""

            // If no skill is found, nothing is posted and the skill field keeps its previous
            // value.
            skillProvider.getSkill(skillId)?.also { skill ->
                lwaeViewModel.fetchData.postValue(ExampleQuestionViewModel.FetchData(skill, pesId, questionName))
                lwaeViewModel.translateLanguageChecked.value =
                    it.getBooleanExtra("spanish", false)
                this.skill = skill
            }
        }
    }

    private fun handleNetworkErrors(error: Throwable) {
        handleNetworkErrors(
            R.id.learn_with_example_warning_fragment_container,
            error,
            supportFragmentManager
        )
    }

    override fun onWarningFragmentRetryButtonClicked(error: AppError?): Boolean {
        // netLoading is raised before the base retry handling runs; returning true marks the click
        // as handled.
        lwaeViewModel.netLoading.value = true
        super.onWarningFragmentRetryButtonClicked(error)

        lwaeViewModel.fetchData.refresh()

        return true
    }

    /**
     * A server-defined action simply closes the screen.
     */
    override fun onWarningFragmentServerDefinedActionClicked(): Boolean {
        finish()
        return true
    }

    /**
     * Stops the web view audio and opens the video tutorial dialog.
     */
    private fun openVideoDialog() {
        // Audio is stopped first so it does not play over the video; if webView is null, only the
        // dialog opens.
        webView?.sendEvent(WebViewFunction.STOP_WEBVIEW_AUDIO)
        lwaeViewModel.videoTutorialViewModel.show(this, "VIDEO_TUTORIAL")
    }

    override fun finish() {
        val intent = Intent()
        // The toggle value may be null. setResult comes before super.finish so the caller receives
        // it.
        intent.putExtra(
            "spanish",
            lwaeViewModel.translateLanguageChecked.value as Serializable?
        )
        setResult(RESULT_OK, intent)
        super.finish()
        slideDownOld()
    }

    private fun trackLearnWithExampleError(isExpected: Boolean) {
        // Nothing is posted when no skill was resolved from the intent.
        skill?.let {
            bus.post(PracticeSourceEvent(LearningAid.LEARN_WITH_EXAMPLE, isExpected, it))
        }
    }
}
