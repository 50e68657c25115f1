/*
 * Runs a practice session: it inflates the practice layout, binds PracticeViewModel and
 * InSkillRecsViewModel to it, and turns launch intents and activity results into view-model state
 * through onNewIntent. onCreate attaches lifecycle-bound observers to the view model's LiveData,
 * so new question JSON reaches the web view, errors reach the warning fragment, sounds play and
 * tracking events are posted on the bus. Keyboard advance buttons and lifecycle callbacks push
 * state back into the view model, such as practiceActive on resume and pause. Web view calls go to
 * a cached popup web view when the view model names a popup type, and otherwise to the main
 * webView. A finished session either returns a result to the caller or hands off to
 * SkillSummaryActivity.
 */
package com.talteto.ixlmath.practice.activity

import android.annotation.SuppressLint
import android.content.Intent
import android.content.res.Configuration
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import android.view.ViewTreeObserver
import android.view.animation.Animation
import android.view.animation.AnimationUtils
import androidx.databinding.ViewDataBinding
import androidx.activity.viewModels
import androidx.lifecycle.distinctUntilChanged
import tracking.TrackingSource
import analytics.AnswerType
import com.airbnb.lottie.LottieAnimationView
import com.amazon.android.Kiwi
import com.talteto.ixlmath.R
import com.talteto.ixlmath.application.BasePracticeActivity
import com.talteto.ixlmath.application.error.AppError
import com.talteto.ixlmath.customcomponent.DebouncedLayoutListener
import com.talteto.ixlmath.dagger.component.ActivityComponent
import com.talteto.ixlmath.databinding.PracticeActivityBinding
import com.talteto.ixlmath.login.LoginActivity
import com.talteto.ixlmath.practice.PracticeDialogType
import com.talteto.ixlmath.practice.PracticeViewModel
import com.talteto.ixlmath.practice.PracticeViewModelFactory
import com.talteto.ixlmath.practice.example.LearnWithExampleActivity
import com.talteto.ixlmath.practice.keyboard.KeyboardButton
import com.talteto.ixlmath.practice.keyboard.dynamic.DynamicKeyboardView
import com.talteto.ixlmath.practice.webview.ContentWebView
import com.talteto.ixlmath.practice.webview.WebViewFunction
import com.talteto.ixlmath.quizzes.util.KeyboardManager
import com.talteto.ixlmath.tracking.events.ActivityLaunchEvent
import com.talteto.ixlmath.tracking.events.CorrectAnswerExplanationAppearedEvent
import com.talteto.ixlmath.tracking.events.JsErrorEvent
import com.talteto.ixlmath.tracking.events.OrientationEvent
import com.talteto.ixlmath.tracking.events.ParentPracticeBannerSwitchUserClickEvent
import com.talteto.ixlmath.tracking.events.PracMyscriptEnabledQuestionAnsweredEvent
import com.talteto.ixlmath.tracking.events.PracMyscriptUsedInQuestionEvent
import com.talteto.ixlmath.tracking.events.PracQcnlExpectedErrorEvent
import com.talteto.ixlmath.tracking.events.PracQcnlUnexpectedErrorEvent
import com.talteto.ixlmath.tracking.events.PracQuestionAnsweredEvent
import com.talteto.ixlmath.tracking.events.PracQuestionAppearedEvent
import com.talteto.ixlmath.tracking.events.PracticeErrorEvent
import com.talteto.ixlmath.tracking.events.PracticeMasteredEvent
import com.talteto.ixlmath.tracking.events.GradeSubjectEvent2 as PracticeStartedEvent
import com.talteto.ixlmath.tracking.events.QuestionAnsweredEvent
import com.talteto.ixlmath.tracking.events.ReturnToOriginalSkillEvent
import com.talteto.ixlmath.tracking.events.ReviewEvent2
import com.talteto.ixlmath.tracking.events.SignupEvent
import com.talteto.ixlmath.tracking.events.SkillAppearedEvent
import com.talteto.ixlmath.tracking.events.SkillMasteredEvent
import com.talteto.ixlmath.tracking.events.QuestionRequestedEvent as SkillPracticedEvent
import com.talteto.ixlmath.tracking.events.VideoAutoOpenEvent
import com.talteto.ixlmath.tracking.events.VideoButtonTappedEvent
import com.talteto.ixlmath.util.SoundUtil
import com.talteto.ixlmath.util.combine
import com.talteto.ixlmath.util.launchIn
import com.talteto.ixlmath.util.observeWhile
import com.talteto.ixlmath.util.toManagedLiveData
import com.talteto.ixlmath.settings.BuildSettings
import javax.inject.Inject
import kotlinx.coroutines.delay

/**
 * Supplies BasePracticeActivity with its binding, view model, keyboard manager, web view container
 * and tracking source through the overrides below.
 */
class PracticeActivity : BasePracticeActivity<PracticeActivityBinding>() {

    /**
     * Plays each soundResource value and the STAGE_PASS effect when a stage skill's summary opens.
     */
    @Inject
    lateinit var soundUtil: SoundUtil

    @Inject
    protected lateinit var practiceActivityViewModelFactory: PracticeViewModelFactory

    @Inject
    protected lateinit var inSkillRecommendationsViewModelFactory: InSkillRecsViewModelFactory

    /**
     * viewModels creates this lazily on first read through the injected factory, so it must not be
     * touched before injectComponent has filled the factory field.
     */
    val practiceActivityViewModel: PracticeViewModel by viewModels { practiceActivityViewModelFactory }
    /**
     * Holds the in-skill recommendations and the skill id used by the return-to-original-skill
     * button; it is fed from the practice view model's inSkillRecommendation observer.
     */
    private val inSkillRecsViewModel: InSkillRecsViewModel by viewModels { inSkillRecommendationsViewModelFactory }

    /**
     * Returns the cached web view for the current popup type when there is one, otherwise the main
     * webView; sendEventToWebView makes the same choice.
     */
    override fun getActiveWebView(): ContentWebView? {
        return practiceActivityViewModel.getPopupWebViewType().let {
            if (it != null) webViewCache.getWebView(it) else webView
        }
    }

    override fun injectComponent(component: ActivityComponent) {
        component.inject(this)
    }

    /**
     * Built on first use from views inside binding, so binding must already be inflated; the
     * keyboard view is cast to DynamicKeyboardView and the cast throws if the layout holds another
     * type.
     */
    override val keyboardManager: KeyboardManager by lazy {
        KeyboardManager(
            this,
            binding.viewDynamicKeyboardLayout.keyboard as DynamicKeyboardView,
            binding.viewMyscriptLayout.myscript,
            binding.viewDynamicKeyboardLayout.softKeyboardFocusTarget,
            practiceActivityViewModel,
            picassoHelper
        )
    }

    override fun getPracticeViewModel(): PracticeViewModel {
        return practiceActivityViewModel
    }

    override val sourceForTracking: TrackingSource
        get() = TrackingSource.PRACTICE

    override val webViewContainer: ViewGroup
        get() = binding.practiceWebviewContainer

    /**
     * Besides inflating, this sets the data binding variables and every click listener; buttons
     * reached with ?. are nullable in the generated binding, so their listeners are set only when
     * that view is present.
     */
    override fun inflateViewBinding(): PracticeActivityBinding {
        return PracticeActivityBinding.inflate(layoutInflater).apply {
            practiceViewModel = practiceActivityViewModel
            isrViewModel = inSkillRecsViewModel
            viewPracticeTopBarLayout.setViewModel(practiceActivityViewModel)
            viewPracticeTopBarLayout.backButton.setOnClickListener { finish() }
            viewScratchpadButtonsLayout.setBasePracticeViewModel(practiceActivityViewModel)

            translationBottomBarPhone.setViewModel(practiceActivityViewModel)
            viewPracticeTopBarLayout.lwaeScoreBarButton?.setOnClickListener {
                showLearnWithExample()
            }
            lwaeBottomButton.setOnClickListener {
                showLearnWithExample()
            }

            // When a dialog is showing, it is cleared first and the skill switch is put off to a
            // global layout pass of the warning container instead of running at once.
            returnToOriginalSkill.setOnClickListener {
                if (practiceActivityViewModel.showDialog.value != null) {
                    practiceWarningFragmentContainer.viewTreeObserver.addOnGlobalLayoutListener(object :
                        ViewTreeObserver.OnGlobalLayoutListener {
                        override fun onGlobalLayout() {
                            // The listener removes itself only after startPracticeWithSkill
                            // returns a skill; on a null result it stays registered and tries
                            // again on the next layout pass.
                            startPracticeWithSkill(inSkillRecsViewModel.returnToOriginalSkillId, TrackingSource.LEAVE_ISR)?.let { skill ->
                                bus.post(ReturnToOriginalSkillEvent(skill))
                                practiceWarningFragmentContainer.viewTreeObserver.removeOnGlobalLayoutListener(this)
                            }
                        }
                    })
                    // Cleared after the listener is registered, so any layout pass that follows
                    // the dialog's removal is seen by it.
                    practiceActivityViewModel.showDialog.value = null
                } else {
                    startPracticeWithSkill(inSkillRecsViewModel.returnToOriginalSkillId, TrackingSource.LEAVE_ISR)?.apply {
                        bus.post(ReturnToOriginalSkillEvent(this))
                    }
                }
            }

            // All four video buttons share videoButtonClick, so every one of them opens the dialog
            // with autoplay and posts the same tap event.
            videoBottomButton.setOnClickListener { videoButtonClick() }
            videoButtonOutlineBottom.setOnClickListener { videoButtonClick() }
            viewPracticeTopBarLayout.videoScoreBarButton?.setOnClickListener { videoButtonClick() }
            viewPracticeTopBarLayout.videoButtonOutline?.setOnClickListener { videoButtonClick() }
            viewPracticeTopBarLayout.translationBanner.setViewModel(practiceActivityViewModel)
        }
    }

    /**
     * The base activity's progressBar field points at the progress bar in this binding.
     */
    override fun setupProgressBarBinding(binding: PracticeActivityBinding) {
        progressBar = binding.progressBar
    }

    /**
     * No custom action bar is used on this screen; the passed binding is ignored.
     */
    override fun setupToolbarBinding(binding: ViewDataBinding) {
        customActionBar = null
    }

    /**
     * Runs both for the launch intent (from onCreateWithObveLin) and for result data (from
     * onActivityResult). A skillId of -1 means no skill was passed, and the current skill is then
     * left as it is.
     */
    @SuppressLint("MissingSuperCall")
    override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)
        val skillIdExtra = intent.getLongExtra("skillId", -1)
        val skillId = if (skillIdExtra == -1L) null else skillIdExtra
        if (skillId != null) {
            practiceActivityViewModel.skill.value = skillProvider.getSkill(skillId)
        }
        // Unlike skill, source and isMyscriptEnabled are overwritten on every call, so a result
        // intent that lacks these extras replaces the earlier values; myscriptEnabled then becomes
        // false.
        val source = TrackingSource.fromStringRepresentation(intent.getStringExtra(SOURCE_ID_KEY))
        practiceActivityViewModel.source.value = source
        practiceActivityViewModel.isMyscriptEnabled = intent.getBooleanExtra("myscriptEnabled", false)

        val skillTitle = intent.getStringExtra("skillTitle")
        // Without a skillTitle extra the current title is kept.
        title = skillTitle ?: title

        // The overlay is shown first, then hidden either at once or, for the two
        // in-skill-recommendation sources, when the slide animation ends.
        practiceActivityViewModel.overlayVisible.value = true

        // The highlight flag is read only for these two sources; for any other source the earlier
        // value is kept.
        if (source == TrackingSource.SKILL_PLAN || source == TrackingSource.DEEPLINK) {
            practiceActivityViewModel.videoTutorialViewModel.hasVideoHighlight = intent.getBooleanExtra(HIGHLIGHT_VIDEO, false)
        }
        when (source) {
            TrackingSource.ENTER_ISR -> {
                // ENTER_ISR slides the root in from the right and LEAVE_ISR from the left;
                // overlayHider hides the overlay at the end of either slide.
                AnimationUtils.loadAnimation(this, R.anim.activity_slide_in_from_right)?.run {
                    binding.root.startAnimation(this)
                    this.setAnimationListener(overlayHider())
                }
            }
            TrackingSource.LEAVE_ISR -> {
                AnimationUtils.loadAnimation(this, R.anim.activity_slide_in_from_left)?.run {
                    binding.root.startAnimation(this)
                    this.setAnimationListener(overlayHider())
                }
            }
            else -> {
                practiceActivityViewModel.overlayVisible.value = false
            }
        }
    }

    /**
     * Hides the overlay view directly when the animation ends; it does not write overlayVisible
     * back to false.
     */
    private fun overlayHider(): Animation.AnimationListener {
        return object : Animation.AnimationListener {
            override fun onAnimationStart(animation: Animation) {}
            override fun onAnimationRepeat(animation: Animation) {}

            override fun onAnimationEnd(animation: Animation) {
                binding.overlay.visibility = View.GONE
            }
        }
    }

    /**
     * The launch intent is applied here through onNewIntent, the lifecycle callbacks registered
     * here are removed in onDestroy, and the summary backgrounds are requested early so
     * loadSummary later finds them in the bitmaps cache.
     */
    override fun onCreateWithObveLin(savedInstanceState: Bundle?) {
        super.onCreateWithObveLin(savedInstanceState)
        onNewIntent(intent)
        application.registerActivityLifecycleCallbacks(this)

        bitmapsCache.getMultipleAssetsAsync(skillSummaryBackgroundRequests) {
            // No-op to ensure assets are attempted to load into the Bitmaps Cache
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // Kiwi.onCreate runs before super.onCreate; every observer below is bound to this
        // activity's lifecycle.
        Kiwi.onCreate(this, true)
        super.onCreate(savedInstanceState)

        practiceActivityViewModel.run {
            source.observe(this@PracticeActivity, {
                // SEARCH gives the search back text; otherwise a blank displayName gives the guest
                // text and any other name is formatted into practice_back_text, so "Sam" fills
                // that string's placeholder.
                backButtonText.value = if (it == TrackingSource.SEARCH) {
                    resources.getString(R.string.search_practice_back_text)
                } else if (sharedPreferencesHelper.displayName.isBlank()) {
                    resources.getString(R.string.practice_back_text_guest)
                } else {
                    String.format(resources.getString(R.string.practice_back_text), sharedPreferencesHelper.displayName)
                }
            })

            // A null string is skipped. While feedback is visible, loading is shown, then after
            // web_fade_inout_time milliseconds the JSON goes out as feedback cargo; otherwise it
            // goes through sendQuestionCargo.
            practiceJsonString.observe(this@PracticeActivity, { jsonStr ->
                if (jsonStr == null) return@observe

                if (practiceActivityViewModel.feedbackVisible.value == true) {
                    webViewLoading.value = true
                    launchIn {
                        delay(resources.getInteger(R.integer.web_fade_inout_time).toLong())
                        sendCargo(jsonStr, WebViewFunction.LOAD_FEEDBACK_CARGO)
                    }
                } else {
                    sendQuestionCargo(jsonStr)
                }
            })

            // Keeps the activity's intent extra in step with the current skill and offers the id
            // to the recommendations view model as the return target; skill ids below zero are
            // skipped.
            skill.observe(this@PracticeActivity, { skill ->
                if (skill != null) {
                    val skillId = skill.skillId
                    if (skillId > -1) {
                        intent.putExtra("skillId", skillId)
                        inSkillRecsViewModel.setReturnToOriginalQuestionIfNotSet(skillId)
                    }
                }
            })

            // distinctUntilChanged keeps a repeated debug id from being resent; the id is wrapped
            // in quotes so the web view receives it as a string literal.
            debugId.distinctUntilChanged().observe(this@PracticeActivity, {
                if (it != null) sendEventToWebView(WebViewFunction.SET_DEBUG_ID, "\"$it\"")
            })

            soundResource.observe(this@PracticeActivity, { soundUtil.playSound(it) })

            // Hands the recommendations to the recommendations view model and ends its loading
            // state.
            inSkillRecommendation.observe(this@PracticeActivity, {
                inSkillRecsViewModel.setRecommendationsResponse(it)
                inSkillRecsViewModel.isLoading.postValue(false)
            })

            showSummaryScreen.observe(this@PracticeActivity, {
                loadSummary()
            })

            // Clears scratchpad drawings, then waits for a debounced layout pass before updating
            // instructions; the listener removes itself so it runs once per reset.
            resetWebView.observe(this@PracticeActivity, {
                webView?.scratchpad?.clearDrawings()
                val listener = object : DebouncedLayoutListener() {
                    override fun onDebouncedGlobalLayout() {
                        webView?.updateInstructionsIfNeeded()
                        webView?.viewTreeObserver?.removeOnGlobalLayoutListener(this)
                    }
                }
                listener.setDebounce()
                webView?.viewTreeObserver?.addOnGlobalLayoutListener(listener)
            })

            // The error value is a pair whose first item is the Throwable; a non-null value stops
            // both loading indicators and shows the warning, while null removes the warning
            // fragment.
            error.observe(this@PracticeActivity, {
                if (it != null) {
                    netLoading.postValue(false)
                    webViewLoading.postValue(false)
                    handleNetworkErrors(it.first)
                } else {
                    removeWarningFragment()
                }
            })

            // SkillPracticedEvent is posted on every emission that has a skill, with orientation
            // and screen size in dp, but PracticeStartedEvent only when the value is true.
            newQuestionLoaded.observe(this@PracticeActivity, { loaded ->
                skill.value?.let {
                    bus.post(
                        SkillPracticedEvent(
                            it.skillId, sharedPreferencesHelper.accountType,
                            resources.configuration.orientation, subject,
                            skillProvider.getSkill(it.skillId)?.grade,
                            sharedPreferencesHelper.ixlEdition,
                            displayUtil.widthInDp,
                            displayUtil.heightInDp,
                            displayUtil.isPhone
                        )
                    )
                    if (loaded) {
                        bus.post(
                            PracticeStartedEvent(
                                it.grade, it.subject,
                                sharedPreferencesHelper.accountType,
                                resources.configuration.orientation,
                                sharedPreferencesHelper.ixlEdition,
                                source.value
                            )
                        )
                    }
                }
            })

            // A true limitReached value posts ActivityLaunchEvent for this activity.
            limitReached.toManagedLiveData().observe(this@PracticeActivity, {
                if (it == true) {
                    bus.post(
                        ActivityLaunchEvent(this@PracticeActivity)
                    )
                }
            })

            // Each true emission of the scratchpad-expanded state posts ReviewEvent2.
            getScratchpadExpanded().toManagedLiveData().observe(this@PracticeActivity, {
                if (it == true) {
                    bus.post(ReviewEvent2())
                }
            })

            correctAnswerShown.observe(this@PracticeActivity, {
                skill.value?.let {
                    bus.post(
                        CorrectAnswerExplanationAppearedEvent(it)
                    )
                }
            })

            // The value is the mastered flag. SignupEvent is posted even without a skill; the rest
            // need one, PracQuestionAnsweredEvent is skipped for incomplete answers, and the
            // handwriting events need MyScript enabled with the submit button visible.
            questionAnswered.observe(this@PracticeActivity, { isMastered ->
                bus.post(SignupEvent())

                skill.value?.let { skill ->
                    bus.post(
                        QuestionAnsweredEvent(skill, AnswerType.PRACTICE)
                    )
                    if (isMastered) {
                        bus.post(SkillMasteredEvent(skill))
                    }
                    if (!practiceActivityViewModel.incompleteAnswer) {
                        bus.post(PracQuestionAnsweredEvent(skill))
                    }
                    if (practiceActivityViewModel.isMyscriptEnabled && practiceActivityViewModel.submitButtonVisible.value == true) {
                        bus.post(PracMyscriptEnabledQuestionAnsweredEvent(skill))
                        // getMyscriptPerformedAndReset also clears the flag, so use in one
                        // question is not counted again for the next.
                        if (getMyscriptPerformedAndReset()) {
                            bus.post(PracMyscriptUsedInQuestionEvent(skill))
                        }
                    }
                }
            })

            // Posts PracticeMasteredEvent whenever a stats value arrives marked mastered and a
            // skill is set.
            stats.toManagedLiveData().observe(this@PracticeActivity, { practiceStats ->
                if (practiceStats != null && practiceStats.isMastered) {
                    skill.value?.let { skill ->
                        bus.post(
                            PracticeMasteredEvent(skill)
                        )
                    }
                }
            })

            // The pair carries the error type and whether it was expected, which picks the
            // expected or unexpected event in trackPracticeError.
            practiceError.observe(this@PracticeActivity, { errorType ->
                trackPracticeError(errorType.first, errorType.second)
            })


            // Needs both skill and source; SkillAppearedEvent goes out only for the first
            // question, PracQuestionAppearedEvent for every question.
            questionAppeared.observe(this@PracticeActivity, { firstQuestion ->
                skill.value?.let { skill ->
                    source.value?.let { source ->
                        if (firstQuestion) {
                            bus.post(SkillAppearedEvent(skill, source))
                        }
                        bus.post(PracQuestionAppearedEvent(skill))
                    }
                }
            })

            // Checked once in onCreate with the source value present then: auto-opening needs a
            // highlight request, no rotation, and a SKILL_PLAN or DEEPLINK source.
            if (videoTutorialViewModel.hasVideoHighlight && !videoTutorialViewModel.fromRotation &&
                (source.value == TrackingSource.SKILL_PLAN || source.value == TrackingSource.DEEPLINK)
            ) {
                // Opens when the video button is available and either the score is 0 or the source
                // is DEEPLINK; SKILL_PLAN with score 0 opens, and SKILL_PLAN with score 5 keeps
                // waiting.
                combine(
                    videoTutorialViewModel.videoButtonAvailable,
                    stats,
                    source
                ) { hasMadeMistake, currStats, source ->
                    hasMadeMistake == true && (currStats != null && currStats.score == 0 || source == TrackingSource.DEEPLINK)
                }.observeWhile(this@PracticeActivity) {
                    if (it) {
                        // false means the auto-opened video starts paused.
                        openVideoDialog(false)
                        skill.value?.let { skill -> bus.post(VideoAutoOpenEvent(skill)) }
                    }
                    // Keep observing until the video dialog has been opened once
                    !it
                }
            }

            // The accolade dialog also hides the machine translation banner.
            showDialog.observe(this@PracticeActivity, {
                if (it == PracticeDialogType.ACCOLADE) {
                    hideMachineTranslationBanner.value = true
                }
            })

            // Tracking events produced by the recommendations view model are re-posted on this
            // activity's bus.
            inSkillRecsViewModel.getTrackingEvent().observe(this@PracticeActivity, {
                bus.post(it)
            })
        }
    }

    override fun onResume() {
        Kiwi.onResume(this)
        super.onResume()
        // Set after super.onResume, while onPause clears it before super.onPause.
        practiceActivityViewModel.practiceActive.value = true
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        // Kiwi gets the first chance at every result; when it consumes one, neither super nor the
        // cases below run.
        if (Kiwi.onActivityResult(this, requestCode, resultCode, data))
            return
        super.onActivityResult(requestCode, resultCode, data)
        when (requestCode) {
            200 -> {
                when (resultCode) {
                    // For request 200, result codes 100 and 101 wait 500 ms, pass the same code
                    // and data to the caller, then finish with a slide out to the right.
                    100, 101 -> {
                        uiHandler.postDelayed({
                            setResult(resultCode, data)
                            finish()
                            slideOutRightIfFinishing()
                        }, 500)
                    }
                    200 -> {
                        // A result 200 with data is applied like a new intent, and this activity's
                        // own result becomes 300 with that data.
                        if (data != null) {
                            onNewIntent(data)
                            setResult(300, data)
                        }
                    }
                }
            }
            // Request 1000 comes from showLearnWithExample; on RESULT_OK the spanish extra
            // replaces the checked state, with the current value as default.
            1000 -> {
                if (resultCode == RESULT_OK) {
                    practiceActivityViewModel.translateLanguageChecked.postValue(data?.getBooleanExtra("spanish", practiceActivityViewModel.translateLanguageChecked.value ?: false))
                }
            }
        }
    }

    /**
     * Matches the registration done in onCreateWithObveLin.
     */
    override fun onDestroy() {
        Kiwi.onDestroy(this)
        application.unregisterActivityLifecycleCallbacks(this)
        super.onDestroy()
    }

    override fun onPause() {
        Kiwi.onPause(this)
        practiceActivityViewModel.practiceActive.value = false
        super.onPause()
    }

    override fun onReceivedJavaScriptError(
        event: WebViewFunction?,
        lineNumber: Int,
        message: String?
    ) {
        // A JavaScript error is tracked only when both a skill id and a message exist; a null
        // event is sent as the text "null".
        practiceActivityViewModel.skillId.value?.let {
            if (message != null) {
                bus.post(JsErrorEvent(it, message, event.toString()))
            }
        }
        super.onReceivedJavaScriptError(event, lineNumber, message)
    }

    override fun sendEventToWebView(event: WebViewFunction?, vararg arguments: Any?) {
        // Targets the popup web view when a popup type is set, else the main webView.
        sendEventToTargetWebView(practiceActivityViewModel.getPopupWebViewType().let { if (it != null) webViewCache.getWebView(it) else webView }, event, *arguments)
    }

    override fun onAdvanceButtonPressed(advanceType: KeyboardButton?) {
        // Null and any other button type do nothing.
        when (advanceType) {
            KeyboardButton.NEXT_QUESTION -> {
                // Moving to the next question also hides the translation banner.
                practiceActivityViewModel.ceaseQuestionAndLoadNext()
                practiceActivityViewModel.hideMachineTranslationBanner.value = true
            }
            KeyboardButton.CONTINUE -> {
                // Continue marks stats as pending, drops the dialog and loads a question only when
                // the view model allows it.
                practiceActivityViewModel.pendingStats.postValue(true)
                practiceActivityViewModel.removeDialog()
                practiceActivityViewModel.loadNewQuestionIfAllowed()
            }
            // The CAE continue path drops the dialog and calls advance instead of loading a new
            // question.
            KeyboardButton.CONTINUE_CAE -> {
                practiceActivityViewModel.hideMachineTranslationBanner.value = true
                practiceActivityViewModel.removeDialog()
                practiceActivityViewModel.advance()
            }
            // NEXT moves focus within the question and SUBMIT asks the web view for the guess.
            KeyboardButton.NEXT -> sendEventToWebView(WebViewFunction.CYCLE_FOCUS)
            KeyboardButton.SUBMIT -> sendEventToWebView(WebViewFunction.GET_GUESS)
            else -> {}
        }
    }

    override fun onConfigurationChanged(newConfig: Configuration) {
        super.onConfigurationChanged(newConfig)
        // Nothing is tracked when shouldTerminateEarly returns true.
        if (shouldTerminateEarly()) return

        // Orientation comes from the application context's resources, not from newConfig.
        val orientation = applicationContext.resources.configuration.orientation
        bus.post(
            OrientationEvent(
                orientation
            )
        )
        crashlytics.log("Practice Rotation - Rotating Skill " + practiceActivityViewModel.skill.value?.fullName)
    }

    override fun onWarningFragmentRetryButtonClicked(error: AppError?): Boolean {
        // A retry the view model reports as handled stops here; otherwise the base class handles
        // the button.
        if (practiceActivityViewModel.retryNetworkCall()) {
            return true
        }
        return super.onWarningFragmentRetryButtonClicked(error)
    }

    override fun practiceTimedOut() {
        super.practiceTimedOut()
        // A web view timeout is always tracked as unexpected.
        trackPracticeError(PracticeErrorEvent.PracticeErrorType.WEB_VIEW_TIMEOUT, false)
    }

    fun showSubAccountFragment() {
        // Only with a skill set: posts the switch-user event and opens LoginActivity with
        // loadSubLogin true.
        practiceActivityViewModel.skill.value?.let { skill ->
            bus.post(
                ParentPracticeBannerSwitchUserClickEvent(skill)
            )
            val intent = Intent(this, LoginActivity::class.java)
            intent.putExtra("loadSubLogin", true)
            startActivity(intent)
        }
    }

    fun handleNetworkErrors(error: Throwable) {
        // Shows the warning fragment in practice_warning_fragment_container, then puts the view
        // model into its error state.
        handleNetworkErrors(R.id.practice_warning_fragment_container, error, supportFragmentManager)
        practiceActivityViewModel.setErrorState()
    }

    /**
     * Rebuilt on each read: one path per variation, each as variation/asset_size/background; with
     * four backgrounds and a stored index of 6, 6 % 4 picks background 2.
     */
    private val skillSummaryBackgroundRequests get(): Array<String> {
        val bgArray = resources.getStringArray(R.array.skill_summary_bg_all)
        val bgIndex = sharedPreferencesHelper.skillSummaryBackgroundIndex % bgArray.size // to prevent out of bounds issues in unexpected cases
        val specificBgAssetSizeAndOrientationVariations = resources.getStringArray(R.array.skill_summary_bg_variations)
        return Array(specificBgAssetSizeAndOrientationVariations.size) { i ->
            String.format(
                "%s/%s/%s", specificBgAssetSizeAndOrientationVariations[i], getString(
                    R.string.asset_size
                ), bgArray[bgIndex])
        }
    }

    /**
     * The summary starts only from the bitmaps cache callback, after the background request
     * completes.
     */
    private fun loadSummary() {
        bitmapsCache.getMultipleAssetsAsync(skillSummaryBackgroundRequests) {

            val intent = Intent(this, SkillSummaryActivity::class.java)
            intent.putExtra("pesId", practiceActivityViewModel.pesId)
            intent.putExtra("skillId", practiceActivityViewModel.skillId.value)
            intent.putExtra("skillTitle", practiceActivityViewModel.skill.value?.skillName ?: "")
            // FLAG_ACTIVITY_FORWARD_RESULT makes the summary activity's result go to this
            // activity's caller, since this activity finishes right after.
            intent.addFlags(Intent.FLAG_ACTIVITY_FORWARD_RESULT)
            startActivityCachingIntent(intent)
            finishWithCachingIntent()
            slideOutLeftIfFinishing()

            val skill = practiceActivityViewModel.skill.value
            // The stage pass sound plays only for stage skills.
            if (skill != null && skill.isStageSkill) {
                soundUtil.playSound(SoundUtil.SoundEffect.STAGE_PASS)
            }
        }
    }

    /**
     * Opens the video dialog with autoplay, resumes the bottom button's shine animation if it was
     * marked playing, and tracks the tap when a skill is set.
     */
    private fun videoButtonClick() {
        openVideoDialog(true)
        val videoBottomButton: LottieAnimationView = binding.videoBottomButton
        if (practiceActivityViewModel.videoShineAnimationPlaying.value == true) {
            videoBottomButton.resumeAnimation()
        }
        practiceActivityViewModel.skill.value?.let { skill ->
            bus.post(
                VideoButtonTappedEvent(skill)
            )
        }
    }

    /**
     * Stops web view audio first so it does not overlap the video; posting the dialog type applies
     * it on a later main-thread pass.
     */
    fun openVideoDialog(shouldAutoPlay: Boolean) {
        webView?.sendEvent(WebViewFunction.STOP_WEBVIEW_AUDIO)
        practiceActivityViewModel.videoTutorialViewModel.isVideoPaused = !shouldAutoPlay
        practiceActivityViewModel.showDialog.postValue(PracticeDialogType.VIDEO_POPOVER)
    }

    /**
     * Passes the current skill, subject, language choice and question key, with an empty key when
     * there is no question; the result returns under request code 1000.
     */
    private fun showLearnWithExample() {
        val intent = Intent(this, LearnWithExampleActivity::class.java)
        intent.putExtra("pesId", practiceActivityViewModel.pesId)
        intent.putExtra("skillId", practiceActivityViewModel.skillId.value)
        intent.putExtra("subject", practiceActivityViewModel.subject?.longName)
        intent.putExtra("spanish", practiceActivityViewModel.translateLanguageChecked.value ?: false)
        intent.putExtra("question", practiceActivityViewModel.practiceQuestion.value?.questionKey ?: "")
        startActivityForResult(intent, 1000)
        slideUpNewFromBottom()
    }

    /**
     * Each error gives one general PracticeErrorEvent plus one expected or unexpected event;
     * nothing is posted without a skill.
     */
    private fun trackPracticeError(error: PracticeErrorEvent.PracticeErrorType, expected: Boolean) {
        practiceActivityViewModel.skill.value?.let { skill ->
            bus.post(
                PracticeErrorEvent(
                    error,
                    skill.skillId,
                    skill.grade,
                    skill.subject,
                    sharedPreferencesHelper.accountType,
                    resources.configuration.orientation
                )
            )
            if (expected) {
                bus.post(PracQcnlExpectedErrorEvent(skill, error))
            } else {
                bus.post(PracQcnlUnexpectedErrorEvent(skill, error))
            }
        }
    }

    private fun sendQuestionCargo(json: String) {
        // In non-production builds with forceQCNL set, a question-cannot-load error is shown and
        // tracked in place of loading the question.
        if (!BuildSettings.isProductionSetting() && sharedPreferencesHelper.forceQCNL) {
            handleNetworkErrors(AppError.getPracticeCannotLoadError())
            trackPracticeError(PracticeErrorEvent.PracticeErrorType.QUESTION_LOAD_FAILED, false)
        } else {
            sendCargo(json, WebViewFunction.LOAD_CARGO)
        }
    }

    /**
     * Intent extra keys read in onNewIntent.
     */
    companion object {
        const val SOURCE_ID_KEY = "sourceId"
        const val HIGHLIGHT_VIDEO = "hasVideoHighlight"
    }
}
