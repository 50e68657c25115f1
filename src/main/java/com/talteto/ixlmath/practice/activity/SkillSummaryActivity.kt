/*
 * Shows the summary screen after a practice session: it loads a skill summary, fills the stat
 * views, picks a medal and message from the score, and may prompt for an app rating.
 * onCreateWithObveLin reads the intent extras and any saved state, then calls setupSummary, which
 * wraps loadSkillSummary with the progress bar and passes the result to setupLabels. The result is
 * cached in skillSummaryResult and saved in the instance state, so a recreation or a retry from
 * the warning fragment reuses it instead of requesting it again. Separately, in-skill
 * recommendations are fetched and handed to a view model that is bound into the layout. The
 * lateinit view fields are assigned only in inflateViewBinding, so it has to run before anything
 * touches them.
 */
package com.talteto.ixlmath.practice.activity

import android.content.Intent
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.text.Html
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.activity.viewModels
import com.amazon.android.Kiwi
import com.talteto.ixlmath.R
import com.talteto.ixlmath.application.BaseActivity
import com.talteto.ixlmath.application.WarningFragment
import com.talteto.ixlmath.application.error.AppError
import com.talteto.ixlmath.dagger.component.ActivityComponent
import com.talteto.ixlmath.databinding.ActivitySkillSummaryBinding
import com.talteto.ixlmath.obveLin.model.Skill
import com.talteto.ixlmath.obveLin.model.Subject
import com.talteto.ixlmath.practice.model.SkillSummaryResult
import com.talteto.ixlmath.practice.view.SkillSummaryStatView
import com.talteto.ixlmath.practice.view.SkillSummaryTestToolView
import com.talteto.ixlmath.settings.BuildSettings
import com.talteto.ixlmath.tracking.events.PracticeSummaryAwardIconAppearedEvent
import com.talteto.ixlmath.tracking.events.PracticeSummaryAwardIconTappedEvent
import com.talteto.ixlmath.tracking.events.PracticeSummaryScreenAppearedEvent
import com.talteto.ixlmath.tracking.events.SearchEvent
import com.talteto.ixlmath.util.AppRatingPrompter
import com.talteto.ixlmath.util.ViewUtils
import javax.inject.Inject
import tracking.TrackingSource
import rx.Observable
import rx.Subscriber

class SkillSummaryActivity : BaseActivity<ActivitySkillSummaryBinding>(), WarningFragment.WarningFragmentActionListener {

    /**
     * Comes from the intent with a default of -1, so after onCreateWithObveLin it is never null;
     * -1 means there is no skill.
     */
    private var skillId: Long? = null
    private var pesId: String? = null
    /**
     * Stays null when skillId is -1 or the provider finds nothing; setupLabels then titles the
     * screen with the server's mastery message, and no skill tracking events are posted.
     */
    private var skill: Skill? = null
    /**
     * Checked first by loadSkillSummary and written in onSaveInstanceState, so once a result
     * arrives it is never requested again for this screen.
     */
    private var skillSummaryResult: SkillSummaryResult? = null

    private var masteryTitle: String? = null
    /**
     * An empty value means no background has been chosen yet; setupBackgroundImage picks one, and
     * saved state or the test tool can replace it.
     */
    private var backgroundResource: String = ""

    override val sourceForTracking: TrackingSource = TrackingSource.SUMMARY_SCREEN

    lateinit var summaryMasterMedal: ImageView
    lateinit var summaryFinishMedal: ImageView

    lateinit var backgroundView: ImageView
    lateinit var summaryContent: LinearLayout

    lateinit var masterySkillName: TextView
    lateinit var masteryMessage: TextView

    lateinit var problemsSummary: SkillSummaryStatView
    lateinit var smartScoreSummary: SkillSummaryStatView
    lateinit var timeSummary: SkillSummaryStatView
    lateinit var awardsEarnedIndicator: SkillSummaryStatView

    lateinit var testToolView: SkillSummaryTestToolView

    override fun injectComponent(component: ActivityComponent) {
        component.inject(this)
    }

    override fun setupProgressBarBinding(binding: ActivitySkillSummaryBinding) {
        progressBar = binding.itemProgressBarLayout.progressBar
    }

    /**
     * Returns a [Observable] containing restored or newly downloaded summary data. If there is
     * cached summary data available, the observable will return it immediately. Otherwise,
     * if a summary id is available, the observable will begin a request for summary data,
     * emitting its results when the request is complete; if not, it emits a no-connection error.
     */
    private fun loadSkillSummary(): Observable<SkillSummaryResult> = skillSummaryResult?.let { Observable.just(it) } ?:
            if (!pesId.isNullOrEmpty()) {
                // Only reached when nothing is cached and a pesId came in the intent.
                rxApiService.getSkillSummary(pesId)
            } else {
                // With neither a cached result nor a pesId, the error goes to handleNetworkErrors,
                // which shows the warning fragment; its retry button calls setupSummary again.
                Observable.error<SkillSummaryResult>(AppError.getNoConnectionError())
            }

    private fun setupSummary() {
        setupBackgroundImage()
        loadSkillSummary()
                .doOnSubscribe { showProgressBar() }
                .doOnTerminate { hideProgressBar() }
                .subscribe(object : Subscriber<SkillSummaryResult>() {

                    override fun onError(e: Throwable) {
                        handleNetworkErrors(e)
                    }

                    override fun onNext(skillSummaryResult: SkillSummaryResult) {
                        skill?.let { bus.post(PracticeSummaryScreenAppearedEvent(it)) }
                        // Kept so that a later retry or saved instance state can skip the request.
                        this@SkillSummaryActivity.skillSummaryResult = skillSummaryResult
                        setupLabels(skillSummaryResult)
                        showAppReviewPopoverIfNecessary(skillSummaryResult)
                    }

                    override fun onCompleted() { }
                })
    }

    private fun handleNetworkErrors(throwable: Throwable) {
        hideProgressBar()
        // Passes the root layout id to the base-class overload so the warning UI is placed in this
        // screen's root layout.
        handleNetworkErrors(R.id.skill_summary_root_layout, throwable, supportFragmentManager)
    }

    private fun showProgressBar() {
        // Runs only when the bar is not already visible, so repeated loads don't fade again; any
        // warning left from an earlier failure is removed and the content is hidden while loading.
        progressBar?.takeIf { it.visibility != View.VISIBLE }?.let {
            removeWarningFragment()
            ViewUtils.fadeOutView(summaryContent)
            ViewUtils.fadeInView(it)
        }
    }

    private fun hideProgressBar() {
        ViewUtils.fadeOutView(progressBar)
    }

    private fun setupBackgroundImage() {
        val bitmapsCache = this.bitmapsCache

        if (backgroundResource.isEmpty()) {
            val allBackgrounds = resources.getStringArray(R.array.skill_summary_bg_all)
            // The stored index wraps around the array; for example, with 5 backgrounds and a
            // stored index of 7, entry 2 is used.
            backgroundResource = allBackgrounds[sharedPreferencesHelper.getSkillSummaryBackgroundIndex() % allBackgrounds.size]
        }

        // The MATRIX scale type makes the view draw with the imageMatrix that the layout listener
        // below computes.
        backgroundView.scaleType = ImageView.ScaleType.MATRIX

        bitmapsCache.getBitmapAsync(backgroundResource, { bitmap ->
            backgroundView.setImageBitmap(bitmap)
        }, {
            // Used when the cached or async bitmap cannot be loaded.
            backgroundView.setImageResource(R.drawable.skill_summary_default)
        })

        backgroundView.addOnLayoutChangeListener { _, left, top, right, bottom, _, _, _, _ ->
            val matrix = backgroundView.imageMatrix
            val drawable = backgroundView.drawable

            if (drawable != null && matrix != null) {
                val drawableWidth = drawable.intrinsicWidth
                val drawableHeight = drawable.intrinsicHeight

                val viewWidth = (right - left).toFloat()
                val viewHeight = (bottom - top).toFloat()

                // The larger ratio makes the image cover the whole view (center-crop). For
                // example, a 1000x500 drawable in an 800x800 view gives ratios 0.8 and 1.6, so
                // scale 1.6 and a 1600x800 image.
                val scale = Math.max(viewWidth / drawableWidth, viewHeight / drawableHeight)

                matrix.setScale(scale, scale, 0f, 0f)
                // X is centered: (1600-800)*0.5 gives a shift of -400. Y is shifted by the full
                // overflow, so the bottom edge lines up and the top is cropped; a 500x1000
                // drawable in 800x800 scales to 800x1600 and moves up by 800.
                matrix.postTranslate(
                        -((drawableWidth * scale - viewWidth) * 0.5f),
                        (-(drawableHeight * scale - viewHeight)))

                backgroundView.imageMatrix = matrix
            }
        }
    }

    private fun setupLabels(skillSummaryResult: SkillSummaryResult) {
        val skill = this.skill
        var subject: Subject? = null
        skill?.let {
            // With a known skill, the title is the HTML skill title passed in the intent, and the
            // subject is kept for the awards-access check below.
            masterySkillName.text = Html.fromHtml(masteryTitle)
            subject = it.subject
        } ?: run {
            masterySkillName.text = skillSummaryResult.masteryMessage
        }

        val stats = skillSummaryResult.practiceStats

        // The correct count comes from the result itself, while the attempted count comes from its
        // practice stats.
        problemsSummary.setValue(getString(R.string.summary_problems_format,
                skillSummaryResult.problemsCorrect,
                stats.problemsAttempted))

        smartScoreSummary.setValue(getString(R.string.summary_smartscore_format, stats.score))

        // Only a score of exactly 100 gets the master medal. A score of 90 to 99 (for example 95)
        // gets the excellence message but the finish medal, and anything lower gets the finished
        // message.
        if (stats.score == 100) {
            masteryMessage.text = getString(R.string.summary_skill_mastered)
            displayMasterMedal()
        } else if (stats.score >= 90) {
            masteryMessage.text = getString(R.string.summary_skill_excellence)
            displayFinishMedal()
        } else {
            masteryMessage.text = getString(R.string.summary_skill_finished)
            displayFinishMedal()
        }

        // The award indicator shows only when all three hold: a non-phone layout that allows the
        // button, prizes to reveal, and award access for the subject, which is null when there is
        // no skill. Otherwise it is set to GONE so it takes no space.
        if (!hasEnoughSpaceToShowAwardButton() ||
                !stats.hasPrizesToReveal() ||
                !sharedPreferencesHelper.hasAwardsAccess(subject)) {
            ViewUtils.fadeOutView(awardsEarnedIndicator, ViewUtils.FADE_ANIM_DURATION_DEFAULT, View.GONE)
        } else {
            ViewUtils.fadeInIfNeeded(awardsEarnedIndicator)
            skill?.let {
                bus.post(PracticeSummaryAwardIconAppearedEvent(it))
            }
        }

        setupTimeSpent(skillSummaryResult.timeSpentMS)

        // Faded in last, after every label is set; showProgressBar faded it out while loading.
        ViewUtils.fadeInView(summaryContent)
    }

    private fun displayMasterMedal() {
        summaryMasterMedal.visibility = View.VISIBLE
        summaryFinishMedal.visibility = View.GONE
    }

    private fun displayFinishMedal() {
        summaryMasterMedal.visibility = View.GONE
        summaryFinishMedal.visibility = View.VISIBLE
    }

    private fun hasEnoughSpaceToShowAwardButton(): Boolean {
        return !resources.getBoolean(R.bool.is_phone)
                && resources.getBoolean(R.bool.shouldDisplayAwardButton)
    }

    private fun setupTimeSpent(timeMS: Long) {
        // Integer division truncates, and minutes are not rolled into hours: 125400 ms is 125 s,
        // which shows as 2 min 5 s.
        val seconds = timeMS / 1000
        val minutes = seconds / 60
        val remainingSeconds = seconds % 60

        timeSummary.setValue(getString(R.string.summary_time_summary_format, minutes, remainingSeconds))
    }

    /**
     * Called only on non-production builds. Picking an entry replaces the background and re-runs
     * setup, and the choice is kept in saved state.
     */
    private fun setupTestTool() {
        val bgList = resources.getStringArray(R.array.skill_summary_bg_all)
        testToolView.setBackgroundList(bgList)
        testToolView.setCallback {
            backgroundResource = it
            setupBackgroundImage()
        }
        testToolView.visibility = View.VISIBLE
    }

    /**
     * The delegate builds the view model on first access with the injected factory, so injection
     * must have happened before inflateViewBinding reads it.
     */
    private val inSkillRecsViewModel: InSkillRecsViewModel by viewModels { inSkillRecommendationsViewModelFactory }

    @Inject
    protected lateinit var inSkillRecommendationsViewModelFactory: InSkillRecsViewModelFactory

    override fun onCreateWithObveLin(savedInstanceState: Bundle?) {
        savedInstanceState?.let {
            // Restoring the cached summary here makes setupSummary emit it without a request.
            backgroundResource = it.getString(BACKGROUND_KEY, "")
            skillSummaryResult = it.getParcelable(SUMMARY_RESULT_KEY)
        }

        pesId = intent.getStringExtra(PES_ID_KEY)
        skillId = intent.getLongExtra("skillId", -1)
        // getLongExtra never returns null, so the let always runs; the skill is looked up only for
        // a real id.
        skillId?.let { skillId = it; if (it != -1L) skill = skillProvider.getSkill(it) }
        masteryTitle = intent.getStringExtra("skillTitle")

        setupSummary()

        // Default result code; onAwardsClicked replaces it with its own
        setResult(301)

        // Runs independently of the summary load. On failure it posts a SearchEvent, logs the
        // error and resets the view model, so the summary screen itself is unaffected.
        rxApiService.fetchInSkillRecommendations(sharedPreferencesHelper.getIxlEdition(),
                sharedPreferencesHelper.getUserId().toString(),
                null,
                pesId)
                .subscribe(
                        { response -> inSkillRecsViewModel.setRecommendationsResponse(response) },
                        { throwable ->
                            bus.post(SearchEvent())
                            throwable.printStackTrace()
                            inSkillRecsViewModel.reset()
                        })

        if (!BuildSettings.isProductionSetting()) {
            setupTestTool()
        }

        // Passes the practiced skill id, or -1 when there is none, to the view model.
        inSkillRecsViewModel.setReturnToOriginalQuestionIfNotSet((skillId ?: -1).toLong())
        // Tracking events produced by the view model are re-posted on the bus.
        inSkillRecsViewModel.getTrackingEvent().observe(this) {
            bus.post(it)
        }
    }

    private fun showAppReviewPopoverIfNecessary(skillSummaryResult: SkillSummaryResult) {

        // Only student or child accounts are prompted; account type 2 is prompted only after
        // science or social studies skills.
        if(!sharedPreferencesHelper.isStudentOrChildAccount) return

        if(sharedPreferencesHelper.getAccountType() == 2 &&
                !(skill?.subject == Subject.SCIENCE || skill?.subject == Subject.SOCIAL_STUDIES)) {
            return
        }

        // The ratio is computed in float: 9 correct of 10 attempted gives 0.9, which meets the
        // threshold.
        val percentCorrect = skillSummaryResult.problemsCorrect / skillSummaryResult.practiceStats.problemsAttempted.toFloat()

        if (percentCorrect >= MIN_PERCENT_CORRECT_FOR_RATING) {
            // The one-second delay is posted on uiHandler, and onPause clears that handler, so
            // leaving the screen first cancels the prompt.
            uiHandler.postDelayed({
                appRatingHelper?.showAppRatingAlertIfNecessary(this, supportFragmentManager, bus)
            }, 1000L)
        }
    }

    private val uiHandler: Handler by lazy { Handler(Looper.getMainLooper()) }

    /**
     * Re-fetch data and set up views if the user retries.
     */
    override fun onWarningFragmentRetryButtonClicked(error: AppError): Boolean {
        removeWarningFragment()
        // Reuses the cached summary if one was loaded before the failure.
        setupSummary()
        return true
    }

    /**
     * Finish the activity when the server-defined action is clicked.
     */
    override fun onWarningFragmentServerDefinedActionClicked(): Boolean {
        finish()
        return true
    }

    override fun onRestoreInstanceState(savedInstanceState: Bundle) {
        super.onRestoreInstanceState(savedInstanceState)
        // Also read in onCreateWithObveLin; both paths take the same key with an empty default.
        val skillSummaryBackground = savedInstanceState.getString(BACKGROUND_KEY, "")
        backgroundResource = skillSummaryBackground
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        outState.run {
            putParcelable(SUMMARY_RESULT_KEY, skillSummaryResult)
            putString(BACKGROUND_KEY, backgroundResource)
        }
    }

    override fun isPortraitOnly(): Boolean {
        return resources.getBoolean(R.bool.skill_summary_activity_portrait_only)
    }

    override fun onBackPressed() {
        super.onBackPressed()
        slideOutRightIfFinishing()
        // Advancing the stored index makes the next summary screen use the next background in the
        // array.
        sharedPreferencesHelper.incrementSkillSummaryBackgroundIndex()
    }

    /**
     * Does nothing without a skill. Otherwise it returns result 400 with the grade id (-1 when the
     * skill has no grade) and, if there is a subject, its long name, which replaces the default
     * 301.
     */
    private fun onAwardsClicked() {
        skill?.let { skill ->
            bus.post(PracticeSummaryAwardIconTappedEvent(skill))

            setResult(400, Intent().apply {
                putExtra("gradeId", skill.grade?.id ?: -1L)
                skill.subject?.let { putExtra("subjectId", it.longName) }
            })
            finish()
        }
    }

    override fun onPause() {
        Kiwi.onPause(this)
        super.onPause()
        // Drops any pending rating prompt posted by showAppReviewPopoverIfNecessary.
        uiHandler.removeCallbacksAndMessages(null)
    }

    override fun startPracticeWithSkill(skillId: Long, source: TrackingSource): Skill? {
        val skill = super.startPracticeWithSkill(skillId, source)
        // The summary closes once practice starts, so going back from practice does not return to
        // it.
        finish()

        return skill
    }

    @Inject
    @JvmField
    var appRatingHelper: AppRatingPrompter? = null

    companion object {
        private const val SUMMARY_RESULT_KEY = "skillSummaryResult"
        private const val BACKGROUND_KEY = "backgroundImage"
        const val PES_ID_KEY = "pesId"
        /**
         * Compared against the correct/attempted ratio, not a percentage from 0 to 100.
         */
        private const val MIN_PERCENT_CORRECT_FOR_RATING: Float = 0.9f
    }

    protected override fun inflateViewBinding(): ActivitySkillSummaryBinding {
        return ActivitySkillSummaryBinding.inflate(layoutInflater).apply {
            // Gives the layout's data binding access to the recommendations view model.
            viewModel = inSkillRecsViewModel

            backgroundView = skillSummaryBackground
            summaryMasterMedal = viewSkillSummaryTitleLayout.summaryMasterMedal
            summaryFinishMedal = viewSkillSummaryTitleLayout.summaryFinishMedal
            summaryContent = skillSummaryContent
            masterySkillName = viewSkillSummaryTitleLayout.skillSummaryMasterySkillName
            this@SkillSummaryActivity.masteryMessage = viewSkillSummaryTitleLayout.skillSummaryMasteryMessage
            problemsSummary = viewSkillSummaryStatsLayout.skillSummaryProblemsSummary
            timeSummary = viewSkillSummaryStatsLayout.skillSummaryTimeSummary
            smartScoreSummary = viewSkillSummaryStatsLayout.skillSummarySmartscoreSummary
            awardsEarnedIndicator = viewSkillSummaryStatsLayout.skillSummaryAwardsEarned
            // The explicit receiver assigns the activity's field from the binding's property of
            // the same name.
            this@SkillSummaryActivity.testToolView = testToolView

            // Going through onBackPressed means Continue also plays the slide-out and advances the
            // background index.
            skillSummaryContinueButton.setOnClickListener {
                onBackPressed()
            }

            viewSkillSummaryStatsLayout.skillSummaryAwardsEarned.setOnClickListener {
                onAwardsClicked()
            }

            isrButton.setOnClickListener {
                inSkillRecsViewModel.openDialog(this@SkillSummaryActivity)
            }
        }
    }

    override fun shouldShowLiveMessageButton(): Boolean = true

    override fun shouldShowGroupJamBanner(): Boolean = true
}
