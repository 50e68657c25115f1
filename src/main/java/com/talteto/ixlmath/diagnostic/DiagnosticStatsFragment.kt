/*
 * Renders a student's diagnostic stats as a constellation of strands and offers the ways into the
 * diagnostic arena, with separate phone and tablet layouts. inflateViewBinding copies every view
 * into the lateinit fields, and onActivityCreated then subscribes to each LiveData on
 * statsViewModel and finishes by calling updateStudentStats. The observers show or hide the
 * first-user popover, the priority assessment popover, the enter-diagnostic popover, the strand
 * data, the banners and the warning views. Arena clicks build intents for ArenaActivity,
 * BenchmarkArenaActivity or ArenaChoiceActivity, and onActivityResult either reopens an arena or
 * refreshes the stats. The event bus is registered in onActivityCreated and unregistered in
 * onDestroyView, so each view lifecycle has exactly one registration.
 */
package com.talteto.ixlmath.diagnostic

import android.animation.ValueAnimator
import android.annotation.SuppressLint
import android.content.Intent
import android.graphics.Rect
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.text.Html
import android.view.View
import android.view.ViewGroup
import android.view.ViewGroup.MarginLayoutParams
import android.widget.Button
import android.widget.FrameLayout
import android.widget.LinearLayout
import android.widget.TextView
import androidx.appcompat.widget.Toolbar
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.widget.NestedScrollView
import androidx.fragment.app.Fragment
import androidx.lifecycle.Observer
import androidx.lifecycle.distinctUntilChanged
import androidx.lifecycle.ViewModelProvider
import com.talteto.ixlmath.R
import com.talteto.ixlmath.application.AbstractSubUserLoginFragment
import com.talteto.ixlmath.application.BaseActivity
import com.talteto.ixlmath.application.MainTab
import com.talteto.ixlmath.application.error.AppError
import com.talteto.ixlmath.customcomponent.TextViewWithTypeface
import com.talteto.ixlmath.dagger.component.ActivityComponent
import com.talteto.ixlmath.databinding.FragmentDiagnosticBinding
import com.talteto.ixlmath.diagnostic.activity.ArenaActivity
import com.talteto.ixlmath.diagnostic.activity.ArenaChoiceActivity
import com.talteto.ixlmath.diagnostic.activity.BenchmarkArenaActivity
import com.talteto.ixlmath.diagnostic.fragment.StrandDetailDialogFragment
import com.talteto.ixlmath.diagnostic.model.PriorityAssessmentInfo
import com.talteto.ixlmath.diagnostic.model.studentstats.ScheduledBenchmarkInfo
import com.talteto.ixlmath.diagnostic.viewmodel.DiagnosticStatsViewModel
import com.talteto.ixlmath.diagnostic.viewmodel.DiagnosticStatsViewModelFactory
import com.talteto.ixlmath.obveLin.model.Skill
import com.talteto.ixlmath.obveLin.model.Subject
import com.talteto.ixlmath.navigation.PracticeLauncher
import com.talteto.ixlmath.tracking.events.AssessmentCompletedEvent
import com.talteto.ixlmath.tracking.events.AssessmentOpenedEvent
import com.talteto.ixlmath.tracking.events.AssessmentSubmittedEvent
import com.talteto.ixlmath.tracking.events.ThemeChangeEvent
import com.talteto.ixlmath.util.EventHolderViewModel
import com.talteto.ixlmath.util.EventHolderViewModelFactory
import com.talteto.ixlmath.util.ViewUtils
import com.talteto.ixlmath.util.observeOnce
import com.talteto.ixlmath.util.weakReference
import com.talteto.ixlmath.viewbinding.updateMarginsFromRes
import javax.inject.Inject
import kotlin.jvm.internal.Ref
import tracking.TrackingSource

/**
 * Shows the student's diagnostic stats and the entry points into the arena.
 */
class DiagnosticStatsFragment : AbstractSubUserLoginFragment<FragmentDiagnosticBinding>(),
    EnterArenaClickedListener, BackgroundAnimationView, RecommendationClickListener,
    DiagnosticStarClickListener {

    /**
     * View references are copied out of the binding in inflateViewBinding. Every lateinit here
     * must be assigned there before onActivityCreated reads it, or the access throws
     * UninitializedPropertyAccessException.
     */
    internal lateinit var strandView : StrandView
    internal lateinit var enterDiagnosticPopover : DiagnosticStatsEnterDiagnosticPopover
    protected lateinit var enterArenaButton: Button
    protected lateinit var mathEnterArenaButton: LinearLayout
    protected lateinit var elaEnterArenaButton: LinearLayout
    protected lateinit var mathEnterArenaButtonText: TextView
    protected lateinit var elaEnterArenaButtonText: TextView
    internal lateinit var scrollView: NestedScrollView
    protected lateinit var connectionErrorMsg: TextViewWithTypeface
    internal lateinit var enterArenaLayout : LinearLayout
    protected lateinit var rootLayout: ConstraintLayout
    protected lateinit var popoverContainer: FrameLayout
    protected lateinit var dimStatsView: View
    protected lateinit var diagnosticWarningFragmentContainer: FrameLayout
    protected lateinit var dismissibleBackgroundView: View
    protected lateinit var recommendationsBottomSheetView: RecommendationsBottomSheetView
    protected lateinit var phoneFirstUserPopoverContainer: PhoneFirstUserPopoverContainer
    internal lateinit var phoneEnterArenaButton: View
    protected lateinit var priorityAssessmentBottomSheet: PriorityAssessmentBottomSheetView

    @Inject
    protected lateinit var statsViewModelFactory: DiagnosticStatsViewModelFactory
    /**
     * Created lazily on first access, so it must not be read before injectComponent has set the
     * factory. It comes straight from the factory's create call, not through a ViewModelProvider
     * as eventHolderViewModel does.
     */
    internal val statsViewModel by lazy { statsViewModelFactory.create(DiagnosticStatsViewModel::class.java) }

    @Inject
    protected lateinit var eventHolderViewModelFactory: EventHolderViewModelFactory
    internal val eventHolderViewModel by lazy {
        // Scoped to this fragment through ViewModelProvider, so the same instance comes back
        // across configuration changes while the fragment's ViewModelStore lives.
        ViewModelProvider(this, eventHolderViewModelFactory)[EventHolderViewModel::class.java]
    }

    /**
     * onWarningFragmentRetryButtonClicked posts this runnable on pendingHandler after
     * SHOW_PROGRESS_BAR_DELAY_MS. hideProgressBar and onDestroy remove it from the queue so it
     * cannot run late.
     */
    private var pendingProgressBarRunnable: Runnable? = null
    /**
     * Main-looper handler created in onActivityCreated and set back to null in onDestroy, so posts
     * made after onDestroy do nothing.
     */
    private var pendingHandler: Handler? = null
    private var firstLoad = false // true when the fragment was created without saved state
    /**
     * Restored from saved state. onResume checks it so that ThemeChangeEvent is posted only once
     * while the first-user popover stays in place.
     */
    private var wasShowingFirstUserPopover = false
    /**
     * Either taken from childFragmentManager by tag or newly created when
     * firstUserPopoverInformation turns non-null.
     */
    private var firstUserPopover: FirstPopoverFragment? = null
    private var priorityAssessmentPopover: PriorityAssessmentFragment? = null

    /**
     * Tracking from this screen reports no grade and no subject tab; events are attributed to the
     * diagnostic source.
     */
    override val gradeStringForTracking: String? = null
    override val navigationTabForTracking: Subject? = null
    override val sourceForTracking: TrackingSource = TrackingSource.DIAGNOSTIC

    /**
     * Both dimensions are read from resources on first use, which requires the fragment to be
     * attached to a context.
     */
    private val priorityAssessmentPopoverWidth: Int by lazy {
        resources.getDimensionPixelSize(R.dimen.priority_assessment_popover_width)
    }

    private val priorityAssessmentMarginVertical: Int by lazy {
        resources.getDimensionPixelSize(R.dimen.priority_assessment_popover_margin_vertical)
    }

    /**
     * Taken from the binding, so it is only valid between view creation and onDestroyView.
     */
    override val customActionBar: Toolbar
        get() = binding.customToolbar.toolbar

    /**
     * Id of the container that loadWarningFragment fills in showError.
     */
    override val warningFragmentContainerLayout: Int
        get() = R.id.diagnostic_warning_fragment_container

    /**
     * Runs on tablets only, and only when the stats type is not a single level-up strand; a null
     * type still draws. The drawing is posted to strandView's queue so it runs after layout. The
     * pinpointed animation plays only while hasShownPinpointedAnimation is false, and the flag is
     * set right after. A second post then adjusts the button margin against the constellation just
     * drawn.
     */
    private fun drawConstellation() {
        if (!ViewUtils.isPhone(context)) {
            if (statsViewModel.diagnosticStatsType.value?.isSingleLevelUpStrand != true) {
                strandView.post {
                    strandView.drawConstellation(!statsViewModel.hasShownPinpointedAnimation)
                    statsViewModel.hasShownPinpointedAnimation = true
                    strandView.post { adjustButtonLayoutIfNecessary() }
                }
            }
        }
    }

    private fun adjustButtonLayoutIfNecessary() {
        if (enterArenaLayout.visibility != View.GONE
                && !(statsViewModel.diagnosticStatsType.value?.isSingleLevelUpStrand ?: false)) {

            // A NestedScrollView holds a single child, so this is the full content height rather
            // than the visible viewport.
            val scrollViewTotalHeight: Int = scrollView.getChildAt(0).height
            val rootLayoutViewTotalHeight = rootLayout.height
            // Falls back to 0 when the layout params carry no margins.
            val currentEnterArenaButtonMargin =
                    (enterArenaLayout.layoutParams as? MarginLayoutParams)?.bottomMargin ?: 0
            // True when the button plus its current margin would overlap the scroll content.
            // Example: root 1000, content 800, button 100, margin 120 gives 1000 - 220 - 800 =
            // -20, so true.
            val buttonBothersUser = rootLayoutViewTotalHeight -
                    (enterArenaLayout.height + currentEnterArenaButtonMargin)  - scrollViewTotalHeight < 0

            // Candidate margin is the space left below the content after the button, the error
            // text and the minimum buffer.
            val desiredEnterArenaButtonMargin =
                    with(rootLayoutViewTotalHeight - scrollViewTotalHeight -
                            enterArenaLayout.height - connectionErrorMsg.height -
                            resources.getDimensionPixelSize(R.dimen.stats_minimum_enter_arena_buffer)) {
                        // A positive candidate is used only when the button overlaps the content.
                        // Any other mismatch resets the margin to the default dimension.
                        // Continuing the example with error 0 and buffer 30: 1000 - 800 - 100 - 0
                        // - 30 = 70, so the margin moves from 120 to 70. With content 700 the
                        // button does not overlap, the candidate 170 differs from 120, and the
                        // default margin is used.
                        when {
                            buttonBothersUser && this > 0 -> this
                            currentEnterArenaButtonMargin != this -> resources.getDimensionPixelSize(R.dimen.stats_enter_arena_margin_bottom)
                            else -> currentEnterArenaButtonMargin
                        }
                    }

            if (desiredEnterArenaButtonMargin != currentEnterArenaButtonMargin) {
                // Animates the bottom margin over BUTTON_ADJUSTMENT_ANIMATION_DURATION ms. Each
                // frame reassigns layoutParams, because setLayoutParams is what requests the
                // relayout. The cast requires enterArenaLayout's parent to be a ConstraintLayout.
                val animation = ValueAnimator.ofInt(currentEnterArenaButtonMargin, desiredEnterArenaButtonMargin)
                animation.duration = BUTTON_ADJUSTMENT_ANIMATION_DURATION
                animation.addUpdateListener { valueAnimator ->
                    val value = valueAnimator.animatedValue as Int
                    val animatedViewLayoutParams = enterArenaLayout.layoutParams as ConstraintLayout.LayoutParams
                    animatedViewLayoutParams.bottomMargin = value
                    enterArenaLayout.layoutParams = animatedViewLayoutParams
                }
                animation.start()
            }
        }
    }

    override fun injectComponent(component: ActivityComponent?) {
        component?.inject(this)
    }

    /**
     * Inflates without attaching to the container. Inside with(), an unqualified name resolves to
     * the binding's property, so the this@ form is needed wherever a field shares its name with a
     * binding property.
     */
    override fun inflateViewBinding(container: ViewGroup?): FragmentDiagnosticBinding {
        with(FragmentDiagnosticBinding.inflate(layoutInflater)) {
            strandView = starRows
            this@DiagnosticStatsFragment.enterArenaButton = this.enterArenaButton
            this@DiagnosticStatsFragment.connectionErrorMsg = this.connectionErrorMsg
            enterArenaLayout = diagnosticEnterArenaLayout
            scrollView = diagnosticStatsScrollView
            rootLayout = diagnosticRootLayout
            this@DiagnosticStatsFragment.popoverContainer = this.popoverContainer
            this@DiagnosticStatsFragment.dimStatsView = this.dimStatsView
            this@DiagnosticStatsFragment.diagnosticWarningFragmentContainer = this.diagnosticWarningFragmentContainer
            dismissibleBackgroundView = this.dismissibleBackground
            this@DiagnosticStatsFragment.recommendationsBottomSheetView = this.recommendationsBottomSheetView
            this@DiagnosticStatsFragment.enterDiagnosticPopover = this.enterDiagnosticPopover
            this@DiagnosticStatsFragment.phoneFirstUserPopoverContainer = this.phoneFirstUserPopoverContainer
            this@DiagnosticStatsFragment.mathEnterArenaButton = this.mathEnterArenaButton
            elaEnterArenaButton = this.languageArtsEnterArenaButton
            this@DiagnosticStatsFragment.mathEnterArenaButtonText = this.mathEnterArenaButtonText
            elaEnterArenaButtonText = this.languageArtsEnterArenaButtonText
            this@DiagnosticStatsFragment.phoneEnterArenaButton = this.phoneEnterArenaButton
            this@DiagnosticStatsFragment.priorityAssessmentBottomSheet = this.priorityAssessmentBottomSheet
            this@DiagnosticStatsFragment.progressBar = this.progressBar
            // The fragment is handed to the binding through the weakReference delegate. viewModel
            // then wires statsViewModel into the layout's bindings.
            val fragment : DiagnosticStatsFragment? by weakReference(this@DiagnosticStatsFragment)
            setFragment(fragment)
            viewModel = statsViewModel
            return this
        }
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        // Elevation is applied here because the toolbar only exists once the binding has been
        // inflated.
        customActionBar.elevation = resources.getDimension(R.dimen.top_bar_shadow_elevation)
        pendingHandler = Handler(Looper.getMainLooper())
        strandView.setOnDiagnosticStarClickedListener(this)
        strandView.setStatsFragmentListener(this)
        // Paired with the unregister in onDestroyView.
        bus.register(statsViewModel)

        // Each restored flag defaults to false when there is no saved state or the key was never
        // written.
        wasShowingFirstUserPopover = savedInstanceState?.getBoolean(SHOWING_FIRST_USER_POPOVER_TAG)?:false
        var showingPinpointed = savedInstanceState?.getBoolean(SHOWING_PINPOINTED)?:false
        statsViewModel.hasShownPinpointedAnimation = savedInstanceState?.getBoolean(HAS_SHOWN_PINPOINTED_ANIMATION)
                ?: false

        firstLoad = savedInstanceState == null

        // One-shot listener that removes itself on the first layout pass. It then gives strandView
        // the root height, which is only known after layout.
        rootLayout.addOnLayoutChangeListener(object : View.OnLayoutChangeListener {
            override fun onLayoutChange(v: View, left: Int, top: Int, right: Int, bottom: Int, oldLeft: Int, oldTop: Int, oldRight: Int, oldBottom: Int) {
                v.removeOnLayoutChangeListener(this)
                strandView.setParentHeight(rootLayout.height)
            }
        })

        // Starts the button from the default bottom margin, which is the value
        // adjustButtonLayoutIfNecessary falls back to.
        enterArenaLayout.updateMarginsFromRes(null, R.dimen.stats_enter_arena_margin_bottom, null, null)
        // The override below also hides strandView and removes any warning before the spinner
        // appears.
        showProgressBar()

        // On phones the enter-diagnostic popover stands in for the tablet button. It appears
        // whenever the stats type emits a non-level-up value and the diagnostic is not restricted.
        if(ViewUtils.isPhone(context)) {
            statsViewModel.diagnosticStatsType.observe(viewLifecycleOwner, Observer<LevelUpMode> {
                if (it.isNotLevelUp && !statsViewModel.isDiagnosticRestricted()) {
                    removeProgressBarAndConnectionError()

                    enterDiagnosticPopover.setUp(this)
                    enterDiagnosticPopover.setStatsFragmentListener(this)
                    enterDiagnosticPopover.addOnLayoutChangeListener(EnterDiagnosticLayoutListener(this))
                    with(enterDiagnosticPopover) {
                        visibility = View.VISIBLE
                    }
                }
            })

            phoneFirstUserPopoverContainer.setUp()
        }

        // Only true values act: the spinner is swapped for the no-connection warning. A false
        // value changes nothing here; removeProgressBarAndConnectionError clears the warning
        // instead.
        statsViewModel.showConnectionError.observe(viewLifecycleOwner, Observer {
            if(it) {
                hideProgressBar()
                val error =  AppError.getNoConnectionErrorDiagnostic()
                showError(error)
            }
        })

        statsViewModel.diagnosticStatsType.observe(viewLifecycleOwner,
                LevelUpStrandObserver(statsViewModel.diagnosticStatsType, this))

        // Pushes the enabled state to every entry point at once: the three tablet buttons and both
        // popovers. An enabled entry means data has arrived, so the loading and error views are
        // cleared.
        statsViewModel.enableEnterArena.observe(viewLifecycleOwner, Observer {
            enterArenaButton.isEnabled = it
            mathEnterArenaButton.isEnabled = it
            elaEnterArenaButton.isEnabled = it
            firstUserPopover?.setEnterArenaEnabled(it)
            enterDiagnosticPopover.setEnterArenaEnabled(it)

            if (it) {
                removeProgressBarAndConnectionError()
            }
        })

        // The subtitle goes to the first matching target. That is the first-user popover if it is
        // visible, then the phone popover (only for an error), then the inline message under a
        // visible tablet button. INVISIBLE keeps the message's space in the layout.
        statsViewModel.showEnterArenaErrorSubtitle.observe(viewLifecycleOwner, Observer {
            if(it) {
                hideProgressBar()
            }
            firstUserPopover.let { firstUserPopover ->
                if (firstUserPopover != null && firstUserPopover.isVisible) {
                    firstUserPopover.setErrorState(it)
                } else if (ViewUtils.isPhone(context) && it) {
                    enterDiagnosticPopover.showErrorState()
                } else if (enterArenaButton.visibility == View.VISIBLE) {
                    connectionErrorMsg.visibility = if (it) View.VISIBLE else View.INVISIBLE
                }
            }
        })

        // distinctUntilChanged drops repeated equal values, so the same info does not rebuild the
        // popover. A non-null pair shows the popover and null hides it.
        statsViewModel.firstUserPopoverInformation.distinctUntilChanged().observe(viewLifecycleOwner, Observer {
            val shouldShowFirstUserRecommendation = it != null
            adjustVisibility(shouldShowFirstUserRecommendation)
            val fragmentTransaction = childFragmentManager.beginTransaction()

            if(shouldShowFirstUserRecommendation) {
                // Looking up by tag reuses a popover the fragment manager restored, for example
                // after rotation, instead of creating a second one.
                val fragmentTag =
                        if (ViewUtils.isTablet(context)) FIRST_TIME_POPOVER_FRAGMENT_TAG
                        else "PHONE_FIRST_TIME_POPOVER"

                val retrievedPopover: Fragment? = childFragmentManager.findFragmentByTag(fragmentTag)
                if (retrievedPopover != null) {
                    firstUserPopover = retrievedPopover as FirstPopoverFragment
                    // A restored popover is refreshed with the pair's two values.
                    if (it != null) { firstUserPopover?.refresh(it.first, it.second) }
                } else {
                    firstUserPopover = FirstPopoverFragment.newInstance(it!!)
                }
                firstUserPopover?.enterArenaClickedListener = this
                removeProgressBarAndConnectionError()
                // On phones the bottom-sheet container shows the popover only when it was newly
                // created; a retrieved one is already held by childFragmentManager.
                if (ViewUtils.isPhone(context)) {
                    if (retrievedPopover == null) {
                        adjustVisibilityForBottomSheet("PHONE_FIRST_TIME_POPOVER")
                        phoneFirstUserPopoverContainer.show(firstUserPopover, childFragmentManager)
                    }
                } else {
                    // On tablets the strands are hidden behind the popover. The popover is shown
                    // if it is already added, or added to popover_container otherwise, in one
                    // committed transaction.
                    strandView.visibility = View.INVISIBLE

                    if (firstUserPopover!!.isAdded) {
                        fragmentTransaction.show(firstUserPopover!!)
                    } else {
                        fragmentTransaction.add(R.id.popover_container, firstUserPopover!!, FIRST_TIME_POPOVER_FRAGMENT_TAG)
                    }
                    fragmentTransaction.commit()
                }
            } else {
                // A null value hides an added popover but keeps the instance in firstUserPopover
                // for later reuse.
                firstUserPopover?.let { firstUserPopover ->
                    if (firstUserPopover.isAdded) {
                        if(ViewUtils.isPhone(context)) {
                            phoneFirstUserPopoverContainer.hidePopover(childFragmentManager)
                        }
                        else {
                            fragmentTransaction.hide(firstUserPopover)
                            fragmentTransaction.commit()

                        }
                    }
                }
            }
        })

        // On a tablet with a pending first-user popover, only the button is enabled and the
        // strands stay hidden. Otherwise empty data on a phone just hides the enter-diagnostic
        // popover.
        statsViewModel.strandData.observe(viewLifecycleOwner, Observer {
            if (ViewUtils.isTablet(context) && statsViewModel.firstUserPopoverInformation.value != null) {
                statsViewModel.enableEnterArenaButton()
            } else {
                if (it.isEmpty()) {
                    if(ViewUtils.isPhone(context)) {
                        enterDiagnosticPopover.visibility = View.INVISIBLE
                    }
                } else {
                    revealBackground()

                    // On a phone without a first-user popover: if any strand holds a level-up
                    // entry, EnterArenaButtonVisibilityObserver drives button visibility from
                    // diagnosticTimeBlocked. Otherwise the enter-diagnostic popover receives the
                    // data and the phone button is removed.
                    if (ViewUtils.isPhone(context) && statsViewModel.firstUserPopoverInformation.value == null) {
                        priorityAssessmentBottomSheet.visibility = View.INVISIBLE
                        if (it.isNotEmpty() && it.any { strandData -> strandData.value.any { it.isLevelUp } }) {
                            statsViewModel.diagnosticTimeBlocked.observe(viewLifecycleOwner, EnterArenaButtonVisibilityObserver(statsViewModel.diagnosticTimeBlocked, this))
                        } else {
                            if (enterDiagnosticPopover.visibility != View.VISIBLE) {
                                // observeOnce reads the stats type a single time. The popover
                                // fades in and the first-user container fades out only for a
                                // non-level-up, unrestricted diagnostic.
                                statsViewModel.diagnosticStatsType.observeOnce(viewLifecycleOwner) { diagnosticDataType ->
                                    if (diagnosticDataType.isNotLevelUp && !statsViewModel.isDiagnosticRestricted()) {
                                        ViewUtils.fadeInView(enterDiagnosticPopover,
                                                ViewUtils.FAST_FADE_ANIM_DURATION_DEFAULT)
                                        ViewUtils.fadeOutView(phoneFirstUserPopoverContainer,
                                                ViewUtils.FAST_FADE_ANIM_DURATION_DEFAULT,
                                                View.INVISIBLE)
                                    }
                                }
                            }

                            enterDiagnosticPopover.setStrandData(it)
                            // The dim background is removed whenever the popover is collapsed.
                            if (enterDiagnosticPopover.isCollapsed()) {
                                dismissBackground()
                            }

                            phoneEnterArenaButton.visibility = View.GONE
                        }
                    }
                    removeProgressBarAndConnectionError()

                    // Before strandView holds any data, applying the data is deferred to
                    // StrandDataGlobalLayoutListener on the next global layout. Later emissions
                    // set it directly and animate only if the pinpointed animation has not played
                    // yet.
                    if (!strandView.hasStrandData()) {
                        strandView.viewTreeObserver.addOnGlobalLayoutListener(StrandDataGlobalLayoutListener(strandView, this, it))
                    } else {
                        // Set new data and animate if not shown yet
                        strandView.setStrandData(it, !statsViewModel.hasShownPinpointedAnimation)
                    }

                    // The first reveal fades the strands in and, on tablets, picks the entry
                    // button. Both subjects subscribed plus a level-up strand gives two
                    // per-subject buttons; every other case gives the single button. When the
                    // strands are already visible, the button is only enabled.
                    if (strandView.visibility != View.VISIBLE) {
                        ViewUtils.fadeInView(strandView)

                        if (ViewUtils.isTablet(context)) {
                            if (it.any { strandData -> strandData.value.any { it.isLevelUp } }) {
                                val subscribedSubjectInfo = sharedPreferencesHelper.subscribedSubjectInfo!!
                                val hasMath = subscribedSubjectInfo.contains(Subject.MATH)
                                val hasELA = subscribedSubjectInfo.contains(Subject.LANGUAGE_ARTS)

                                if (hasMath && hasELA) {
                                    mathEnterArenaButtonText.text = getString(R.string.enter_subject_arena, getString(Subject.MATH.textDisplayNameRes))
                                    elaEnterArenaButtonText.text = getString(R.string.enter_subject_arena, getString(Subject.LANGUAGE_ARTS.textDisplayNameRes))
                                    ViewUtils.fadeInView(mathEnterArenaButton)
                                    ViewUtils.fadeInView(elaEnterArenaButton)
                                } else {
                                    enterArenaButton.setText(R.string.enter_diagnostic_arena)
                                    ViewUtils.fadeInView(enterArenaButton)
                                }

                            } else {
                                enterArenaButton.setText(R.string.enter_diagnostic_arena)
                                ViewUtils.fadeInView(enterArenaButton)
                            }
                        }
                    } else {
                        statsViewModel.enableEnterArenaButton()
                    }
                }
            }
        })

        // The restored showingPinpointed value is wrapped in a Ref.BooleanRef, a mutable holder,
        // so PinpointEventObserver shares one flag object.
        statsViewModel.hasPinpointedSubject.observe(viewLifecycleOwner,
                PinpointEventObserver(statsViewModel.hasPinpointedSubject, Ref.BooleanRef().apply { element = showingPinpointed }, this))

        // Only non-null errors are shown. distinctUntilChanged keeps an unchanged error from
        // reaching showError again.
        statsViewModel.serverDefinedError.distinctUntilChanged().observe(viewLifecycleOwner, Observer {
            if (it != null) {
                showError(it)
            }
        })

        // Benchmark banners are set on all devices and snapshot banners (below) on tablets only.
        // Null or empty lists leave the existing banners untouched.
        statsViewModel.benchmarkStrandData.distinctUntilChanged().observe(viewLifecycleOwner, Observer {
            if (it != null && !it.isEmpty()) {
                strandView.setBenchmarkBanners(it)
            }
        })

        statsViewModel.snapshotStrandData.distinctUntilChanged().observe(viewLifecycleOwner, Observer {
            if (ViewUtils.isTablet(context) && it != null && !it.isEmpty()) {
                strandView.setSnapshotBanners(it)
            }
        })

        // A true value builds a new PriorityAssessmentFragment every time. Phones show it in the
        // bottom sheet. Tablets resize popover_container to the priority dimensions and dim the
        // stats; replace removes whatever fragment already sits in popover_container, such as the
        // first-user popover.
        statsViewModel.priorityAssessmentActive.observe(viewLifecycleOwner, Observer {
            if (it == true) {
                removeProgressBarAndConnectionError()

                val fragmentTransaction = childFragmentManager.beginTransaction()
                priorityAssessmentPopover = PriorityAssessmentFragment.newInstance()
                priorityAssessmentPopover?.enterArenaClickedListener = this

                if (ViewUtils.isPhone(context)) {
                    adjustVisibilityForBottomSheet("PHONE_PRIORITY_ASSESSMENT")
                    priorityAssessmentBottomSheet.show(priorityAssessmentPopover, childFragmentManager)
                } else {
                    setUpPriorityAssessmentPopoverDimens()
                    dimStatsView.visibility = View.VISIBLE
                    popoverContainer.visibility = View.VISIBLE
                    popoverContainer.setBackgroundResource(R.drawable.snapshot_popover_background)

                    priorityAssessmentPopover?.let {
                        if (it.isAdded) {
                            fragmentTransaction.show(it)
                        } else {
                            fragmentTransaction.replace(R.id.popover_container, it, PRIORITY_ASSESSMENT_POPOVER_FRAGMENT_TAG)
                        }
                    }
                    fragmentTransaction.commit()
                }
            } else {
                // False or null dismisses the last created popover and hides the tablet dim and
                // container views. Nothing happens if no popover was ever created.
                priorityAssessmentPopover?.let {
                    it.dismiss()
                    dimStatsView.visibility = View.GONE
                    popoverContainer.visibility = View.GONE
                }
            }

        })

        // Only true acts. popoversReset reports the finished reset back to the view model.
        statsViewModel.shouldResetPopovers.observe(viewLifecycleOwner, Observer{
            if (it) {
                resetCardsAndPopovers()
                phoneFirstUserPopoverContainer.removePopover(childFragmentManager)
                statsViewModel.popoversReset()
            }
        })

        recommendationsBottomSheetView.setStatsFragmentListener(this)
        recommendationsBottomSheetView.setStrandView(strandView)

        if (ViewUtils.isPhone(context)) {
            statsViewModel.callToAction.observe(viewLifecycleOwner, Observer {
                // Html.fromHtml parses the call-to-action markup into styled text for the popover
                // header.
                val callToAction = Html.fromHtml(it)
                with(enterDiagnosticPopover) {
                    setHeaderText(callToAction)
                }
            })
        }

        // Phones hide both diagnostic entry points while the diagnostic is time-blocked; a later
        // false value does not show them again here.
        statsViewModel.diagnosticTimeBlocked.distinctUntilChanged().observe(viewLifecycleOwner, Observer {
            if(it && ViewUtils.isPhone(context)) {
                enterDiagnosticPopover.visibility = View.INVISIBLE
                phoneEnterArenaButton.visibility = View.INVISIBLE
            }
        })

        // Requests stats once all observers are in place.
        statsViewModel.updateStudentStats()
    }

    override fun onResume() {
        super.onResume()
        // Sends the events queued on the event-holder view model before any retry below.
        eventHolderViewModel.sendPendingEvents()
        if (!isWarningFragmentShown()) {
            // Retries when a warning is showing or any error state is set, for example a
            // connection error of true or a non-null serverDefinedError.
            val shouldRetry: Boolean = statsViewModel.showConnectionError.value == true ||
                    statsViewModel.diagnosticTimeBlocked.value == true ||
                    statsViewModel.showEnterArenaErrorSubtitle.value == true ||
                    statsViewModel.serverDefinedError.value != null

            if (shouldRetry) {
                onWarningFragmentRetryButtonClicked(null)
            }
        } else {
            onWarningFragmentRetryButtonClicked(null)
        }

        // Posted the first time popover info is present without the popover having been shown.
        // Because the flag is also restored from saved state, a rotation does not post it again.
        if(!wasShowingFirstUserPopover && statsViewModel.firstUserPopoverInformation.value != null) {
            bus.post(ThemeChangeEvent())
            wasShowingFirstUserPopover = true
        }

        // Redraws the constellation on tablets when the stats type is known and is not a single
        // level-up strand.
        if(ViewUtils.isTablet(context)) {
            statsViewModel.diagnosticStatsType.value?.let {
                if (!it.isSingleLevelUpStrand) {
                    drawConstellation()
                }
            }
        }

        statsViewModel.updateStudentStats()
    }

    override fun onViewsFadedIn() {
        statsViewModel.enableEnterArenaButton()
    }

    /**
     * Each key is written only when it has a source value: SHOWING_FIRST_USER_POPOVER_TAG needs a
     * popover, and SHOWING_PINPOINTED needs a LiveData value. Missing keys read back as false in
     * onActivityCreated.
     */
    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        firstUserPopover?.let {
            outState.putBoolean(SHOWING_FIRST_USER_POPOVER_TAG, it.isVisible)
        }
        statsViewModel.hasPinpointedSubject.value?.let {
            outState.putBoolean(SHOWING_PINPOINTED, it)
        }
        outState.putBoolean(HAS_SHOWN_PINPOINTED_ANIMATION, statsViewModel.hasShownPinpointedAnimation)
    }

    /**
     * Hides the strands and clears any warning before the base class shows the spinner; the
     * Boolean result comes from the base implementation.
     */
    override fun showProgressBar(): Boolean {
        strandView.visibility = View.INVISIBLE
        removeWarningFragment()
        return super.showProgressBar()
    }

    /**
     * Cancels the delayed runnable so it cannot fire after the bar is hidden.
     */
    override fun hideProgressBar(): Boolean {
        pendingProgressBarRunnable?.let {
            pendingHandler?.removeCallbacks(it)
        }

        return super.hideProgressBar()
    }

    /**
     * A true result from the base class means it handled the retry. Otherwise the loading and
     * error views are cleared, unless the diagnostic is time-blocked with no server error, and the
     * pending runnable is rescheduled. Stats are then refetched, and the method returns true in
     * every case.
     */
    override fun onWarningFragmentRetryButtonClicked(error: AppError?): Boolean {
        if (super.onWarningFragmentRetryButtonClicked(error)) {
            return true
        }
        if (statsViewModel.diagnosticTimeBlocked.value != true || statsViewModel.serverDefinedError.value != null) {
            removeProgressBarAndConnectionError()
            pendingProgressBarRunnable?.let {
                pendingHandler?.postDelayed(it, SHOW_PROGRESS_BAR_DELAY_MS)
            }
        }
        statsViewModel.updateStudentStats()
        return true
    }

    override fun onSubuserLoginStarted() {
        super.onSubuserLoginStarted()
        // Clears the previous sub-user's stats and the dim background when another sub-user logs
        // in.
        statsViewModel.resetStudentStats()
        dismissBackground()
    }

    override fun onReceiveEvent(bundle: Bundle) {
        // Only the UserSwitchedFragment value of the BottomNavigationEvent key is handled; other
        // bundles are ignored.
        when (bundle.getString("BottomNavigationEvent")) {
            // Stop the sounds when the user switches fragments.
            "UserSwitchedFragment" -> {
                strandView.stopSounds()
                resetCardsAndPopovers()
            }
        }
    }

    @JvmOverloads
    fun enterArenaClicked(subject: Subject? = null, sendTracking: Boolean = true) {
        var subjectToUse = subject
        val subjectStatsData = statsViewModel.subjectStatsData

        if (subjectToUse == null) {
            if ((subjectStatsData.value)?.size == 1) {
                if ((subjectStatsData.value)?.isNotEmpty() == true && (subjectStatsData.value)?.values?.find { it.isBenchmark } != null) {
                    subjectToUse = statsViewModel.subjectStatsData.value?.keys?.first()
                }
            }
        }

        if (subjectStatsData.value != null && subjectToUse != null) {
            val stats = (subjectStatsData.value)?.get(subjectToUse)
            // Missing stats, a non-benchmark subject or an unsubscribed subject goes to the flex
            // arena. A subscribed benchmark subject goes to the level-up arena with its scheduled
            // benchmark info, if any.
            if (stats == null || !stats.isBenchmark ||
                    !(sharedPreferencesHelper.subscribedSubjectInfo.contains(subjectToUse))) {

                onEnterFlexArenaClicked(subjectToUse, false)
                if (sendTracking) {
                    bus.post(AssessmentCompletedEvent(subjectToUse!!.shortName,
                            "Flex",
                            "Realtime"))
                }

            } else {
                // Null benchmark info is tracked as Realtime, and non-null info as Benchmark.
                val priorityData: PriorityAssessmentInfo? = statsViewModel.priorityAssessmentData.value?.get(subjectToUse)
                val bmInfo: ScheduledBenchmarkInfo? = priorityData?.scheduledBenchmarkInfo
                onEnterLevelUpArenaClicked(subjectToUse!!, bmInfo)

                if (sendTracking) {
                    bus.post(AssessmentCompletedEvent(subjectToUse.shortName,
                            "LevelUp",
                            if (bmInfo != null)
                                "Benchmark"
                            else
                                "Realtime"))
                }
            }
        } else {
            // Without a resolved subject or without stats, the flex arena opens for all subjects
            // and is tracked under the combined name.
            onEnterFlexArenaClicked()

            if(sendTracking) {
                bus.post(AssessmentCompletedEvent("math & ela",
                        "Flex",
                        "Realtime"))
            }
        }
    }

    override fun onEnterLevelUpArenaClicked(subject: Subject, info: ScheduledBenchmarkInfo?) {
        BenchmarkArenaActivity.start(this, subject, info,
                statsViewModel.allAssessmentSubjectsWithoutPriorityAssessment)
        // The cast requires the host activity to be a BaseActivity.
        val activity = activity as BaseActivity<*>
        activity.slideOutLeftIfFinishing()
    }

    override fun onEnterFlexArenaClicked(subject: Subject?, inSnapshotMode: Boolean, fromBenchmarkArena: Boolean) {
        // The extras tell ArenaActivity which snapshots and priority assessments are active, the
        // initial subject (which may be null), the first benchmark subject if any, and the names
        // of all assessment subjects.
        val intent = Intent(activity, ArenaActivity::class.java)
        intent.apply {
            putExtra("hasActiveMathSnapshotExtraKey", statsViewModel.hasActiveMathSnapshot())
            putExtra("hasActiveELASnapshotExtraKey", statsViewModel.hasActiveELASnapshot())
            putExtra("hasActivePriorityAssessmentsExtraKey", statsViewModel.hasActivePriorityAssessment())
            putExtra("initialSnapshotSubject", subject?.shortName)

            // firstOrNull picks the first benchmark entry in the map's iteration order.
            val benchmarkSubject: Subject? = statsViewModel.subjectStatsData.value?.entries?.firstOrNull {
                it.value.isBenchmark
            }?.key

            benchmarkSubject?.shortName?.let { subjectShortName ->
                putExtra("benchmarkSubject", subjectShortName)
            }

            putStringArrayListExtra(INTENT_KEY_ALL_SUBJECTS, ArrayList(statsViewModel.allAssessmentSubjectsWithoutPriorityAssessment.map { it.name }))
        }

        // The result comes back through onActivityResult. The slide-out transition is skipped on
        // the subject-switch path, which passes fromBenchmarkArena as true.
        startActivityForResult(intent, 800)
        if(!fromBenchmarkArena) {
            val activity = activity as BaseActivity<*>
            activity.slideOutLeftIfFinishing()
        }
    }

    override fun onTryAgainClicked() {
        onWarningFragmentRetryButtonClicked(null)
    }

    /**
     * The request code is not checked; only resultCode decides. CALCULATOR_CRASH reopens the arena
     * with no tracking and no transition animation. SWITCH_SUBJECT opens the arena for the subject
     * named in the extras. Any other code refreshes the stats.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (resultCode == CALCULATOR_CRASH) {
            enterArenaClicked(null, false)
            activity?.overridePendingTransition(0, 0)
        } else if (resultCode != SWITCH_SUBJECT) {
            statsViewModel.updateStudentStats()
        } else {
            activity?.runOnUiThread {
                val subjectString = data?.extras?.getString(INTENT_KEY_SUBJECT)
                // A missing or unknown subject name gives null, and then nothing is launched.
                val subject: Subject? =
                        if (subjectString != null) {
                            try {
                                Subject.valueOf(subjectString)
                            } catch (e: IllegalArgumentException) {
                                null
                            }
                        } else {
                            null
                        }
                val subjectStatsData = statsViewModel.subjectStatsData
                subject?.let {
                    // A benchmark subject opens BenchmarkArenaActivity without scheduled info; any
                    // other subject opens the flex arena.
                    if (subjectStatsData.value != null && subjectStatsData.value?.get(it)?.isBenchmark == true) {
                        BenchmarkArenaActivity.start(this, it, null,
                                statsViewModel.allAssessmentSubjectsWithoutPriorityAssessment)
                    } else {
                        onEnterFlexArenaClicked(it, false, true)
                    }
                }
            }
        }
    }

    override fun onDestroyView() {
        // Registered again in onActivityCreated when the view is recreated.
        bus.unregister(statsViewModel)
        super.onDestroyView()
    }

    override fun onDestroy() {
        super.onDestroy()

        // Cancels the pending runnable and drops both references.
        pendingProgressBarRunnable?.let {
            pendingHandler?.removeCallbacks(it)
        }

        pendingHandler = null
        pendingProgressBarRunnable = null

        // Stats are reset only when the activity is finishing, so they survive configuration
        // changes.
        if (activity?.isFinishing == true) {
            statsViewModel.resetStudentStats()
        }
    }

    override fun onPause() {
        super.onPause()
        // Stops strand sounds whenever the fragment leaves the foreground.
        strandView.stopSounds()
    }

    override fun onDiagnosticStarClicked(strandEnumName: String?, height: Int, containingView: View) {
        // A null strand name does nothing. A strand with detail data is tracked as a submitted
        // assessment, as LevelUp or Flex.
        strandEnumName?.let {
            val strandData = statsViewModel.getDiagnosticStrandDetailData(it)
            strandData?.let { data ->
                bus.post(AssessmentSubmittedEvent(strandData.subject.shortName,
                        if (data.isLevelUp) "LevelUp"
                        else "Flex",
                        "Realtime"))
            }

            if (ViewUtils.isPhone(context)) {
                strandData?.let {
                    // On phones the recommendations sheet opens for level-up strands or for
                    // strands with at least one recommendation.
                    if (strandData.isLevelUp || strandData.totalRecommendations?.let { total -> total > 0 }!!) {
                        // Calculate the available space for the bottom sheet in case it needs to shrink to fit.
                        val margin = resources.getDimensionPixelSize(R.dimen.bottom_sheet_recs_peek_star_vertical_margin)
                        // Example: root height 2000, star row height 300 and margin 40 give 2000 -
                        // 300 - 80 = 1620 px for the sheet. The sheet starts one margin above the
                        // row's top.
                        val availSpace = rootLayout.height - height - margin * 2
                        val startLayoutTranslationY = getViewDistanceFromTop(containingView)

                        val heightAdjustment = margin
                        recommendationsBottomSheetView.setData(strandData, this)
                        recommendationsBottomSheetView.show(availSpace, startLayoutTranslationY - heightAdjustment)
                        revealBackground()
                    }
                }
            } else {
                // On tablets this returns early if a dialog with this tag is already in the
                // fragment manager, so only one detail dialog opens at a time.
                if (childFragmentManager.findFragmentByTag(STRAND_DETAIL_SWIPEABLE_POPOVER_TAG) != null) {
                    return
                }

                val strandDataList = statsViewModel.getDiagnosticStrandDetailList(it)
                if (strandDataList != null) {
                    StrandDetailDialogFragment.newInstance(it, strandDataList).show(childFragmentManager, STRAND_DETAIL_SWIPEABLE_POPOVER_TAG)
                }
            }
        }
    }

    /**
     * Converts the view's drawing rect into rootLayout coordinates. The view must be a descendant
     * of rootLayout, or offsetDescendantRectToMyCoords throws IllegalArgumentException.
     */
    private fun getViewDistanceFromTop(view: View): Int {
        val elementRect = Rect()
        view.getDrawingRect(elementRect)
        rootLayout.offsetDescendantRectToMyCoords(view, elementRect)
        return elementRect.top
    }

    override fun resetCardColors() {
        strandView.resetPhoneCardColors()
    }

    /**
     * Does nothing while either phone bottom sheet is visible. Unlike resetCardsAndPopovers, it
     * collapses the enter-diagnostic popover instead of expanding it.
     */
    fun resetCardsAndHidePopovers() {
        if (phoneFirstUserPopoverContainer.visibility == View.VISIBLE
                || priorityAssessmentBottomSheet.visibility == View.VISIBLE) {
            return
        }
        strandView.resetPhoneCardColors()
        recommendationsBottomSheetView.hide()
        enterDiagnosticPopover.collapse()
    }

    override fun onRecommendationClicked(skill: Skill?, isLevelUp: Boolean) {
        // A null skill is ignored, and a skill without a subject is tracked under the combined
        // name.
        skill?.let {
            bus.post(AssessmentOpenedEvent(it.subject?.shortName ?: "math & ela",
                    if (isLevelUp) "LevelUp"
                    else "Flex",
                    "Realtime"))
            resetCardsAndPopovers()
            PracticeLauncher.startPracticeActivity(this, it, TrackingSource.DIAGNOSTIC, true)
        }
    }

    private fun resetCardsAndPopovers() {
        strandView.resetPhoneCardColors()

        recommendationsBottomSheetView.hide()
        enterDiagnosticPopover.expand()
    }

    /**
     * Shows or hides the dim view and the popover container together. enterArenaButton is hidden
     * when showing but not restored when hiding.
     */
    private fun adjustVisibility(shouldShowFirstUserRecommendation: Boolean) {
        dimStatsView.visibility = if (shouldShowFirstUserRecommendation) View.VISIBLE else View.GONE
        popoverContainer.visibility = if (shouldShowFirstUserRecommendation) View.VISIBLE else View.GONE

        if (shouldShowFirstUserRecommendation) {
            enterArenaButton.visibility = View.GONE
        }
    }

    /**
     * Sets a fixed width and equal top and bottom margins. The cast requires MarginLayoutParams,
     * and reassigning layoutParams requests the relayout.
     */
    private fun setUpPriorityAssessmentPopoverDimens() {
        val layoutParams = popoverContainer.layoutParams

        layoutParams.width = priorityAssessmentPopoverWidth

        val marginParams = layoutParams as MarginLayoutParams
        marginParams.run {
            topMargin = priorityAssessmentMarginVertical
            bottomMargin = priorityAssessmentMarginVertical
        }
        popoverContainer.layoutParams = layoutParams
    }

    /**
     * The requested sheet, PHONE_PRIORITY_ASSESSMENT or PHONE_FIRST_TIME_POPOVER, is faded in and
     * the other one hidden, but only if the requested sheet is not already visible. Any other
     * string only shows the background and hides the popover.
     */
    private fun adjustVisibilityForBottomSheet(visibleBottomSheet: String) {
        dismissibleBackgroundView.visibility = View.VISIBLE
        enterDiagnosticPopover.visibility = View.INVISIBLE

        if (visibleBottomSheet == "PHONE_PRIORITY_ASSESSMENT" && priorityAssessmentBottomSheet.visibility != View.VISIBLE) {
            phoneFirstUserPopoverContainer.visibility = View.INVISIBLE
            ViewUtils.fadeInView(priorityAssessmentBottomSheet, ViewUtils.FAST_FADE_ANIM_DURATION_DEFAULT)
        } else if (visibleBottomSheet == "PHONE_FIRST_TIME_POPOVER" && phoneFirstUserPopoverContainer.visibility != View.VISIBLE) {
            priorityAssessmentBottomSheet.visibility = View.INVISIBLE
            ViewUtils.fadeInView(phoneFirstUserPopoverContainer, ViewUtils.FAST_FADE_ANIM_DURATION_DEFAULT)
        }
    }

    /**
     * Removes the warning without animation and takes its container out of layout with GONE.
     */
    private fun removeProgressBarAndConnectionError() {
        hideProgressBar()
        removeWarningFragmentImmediately()
        diagnosticWarningFragmentContainer.visibility = View.GONE
    }

    private fun showError(error: Throwable) {
        // Acts only when no warning is shown and the bottom navigation includes the assessment
        // tab. It removes the tablet popover by tag and hides the content views before loading the
        // warning.
        if (!isWarningFragmentShown() && bottomNavigationViewModel.menuContains(MainTab.ASSESSMENT)) {
            // Remove the first-time popover before showing the warning.
            val firstUserPopover: Fragment? = childFragmentManager.findFragmentByTag(FIRST_TIME_POPOVER_FRAGMENT_TAG)
            firstUserPopover?.let {
                childFragmentManager.beginTransaction().remove(it).commit()
            }

            strandView.visibility = View.INVISIBLE
            enterDiagnosticPopover.visibility = View.INVISIBLE
            phoneFirstUserPopoverContainer.visibility = View.INVISIBLE
            dismissBackground()

            hideProgressBar()
            loadWarningFragment(error, warningFragmentContainerLayout)
        }
    }

    override fun revealBackground() {
        // Phones only; the null check skips the lookup while the fragment has no context.
        if (context != null && ViewUtils.isPhone(context)) {
            dismissibleBackgroundView.visibility = View.VISIBLE
        }
    }

    override fun dismissBackground() {
        dismissibleBackgroundView.visibility = View.GONE
    }

    override fun changeBackgroundAlpha(alpha: Float) {
        // Alpha is set directly, so visibility is unchanged.
        dismissibleBackgroundView.alpha = alpha
    }

    fun enterArenaChoiceClicked() {
        // Both subjects open ArenaChoiceActivity with request code 0. Otherwise MATH is used if
        // subscribed and LANGUAGE_ARTS in every other case. A benchmark subject calls
        // onEnterLevelUpArenaClicked with the subject alone, and any other subject opens the flex
        // arena.
        val subscribedSubjectInfo = sharedPreferencesHelper.subscribedSubjectInfo!!
        val hasMath = subscribedSubjectInfo.contains(Subject.MATH)
        val hasELA = subscribedSubjectInfo.contains(Subject.LANGUAGE_ARTS)

        if (hasMath && hasELA) {
            startActivityForResult(Intent(activity, ArenaChoiceActivity::class.java), 0)
        } else {
            val subjectToUse = if (hasMath) Subject.MATH else Subject.LANGUAGE_ARTS
            val subjectStatsData = statsViewModel.subjectStatsData
            if (subjectStatsData.value == null || subjectStatsData.value?.get(subjectToUse)?.isBenchmark != true) {
                onEnterFlexArenaClicked(subjectToUse)
            } else {
                onEnterLevelUpArenaClicked(subjectToUse)
            }
        }
    }

    companion object {
        const val TAG = "DiagnosticStatsFragment"
        private const val FIRST_TIME_POPOVER_FRAGMENT_TAG = "FIRST_TIME_POPOVER"
        private const val PRIORITY_ASSESSMENT_POPOVER_FRAGMENT_TAG = "PRIORITY_ASSESSMENT_POPOVER"
        private const val SHOWING_FIRST_USER_POPOVER_TAG = "showingFirstUserPopover"
        private const val STRAND_DETAIL_SWIPEABLE_POPOVER_TAG = "STRAND_DETAIL_SWIPEABLE_POPOVER"
        private const val SHOWING_PINPOINTED = "showingPinpointed"
        private const val HAS_SHOWN_PINPOINTED_ANIMATION = "hasShownPinpointedAnimation"
        /**
         * Delay in ms before pendingProgressBarRunnable runs after a retry.
         */
        private const val SHOW_PROGRESS_BAR_DELAY_MS = 1000L
        /**
         * Duration in ms of the enter-arena margin animation.
         */
        private const val BUTTON_ADJUSTMENT_ANIMATION_DURATION = 600L

        /*
        When setOnTouchListener returns true, the event won't be passed on to the class's
        onTouchEvent method. When setOnTouchListener returns false, the event will be passed on to
        the class's onTouchEvent method.
        */
        @JvmStatic
        @SuppressLint("ClickableViewAccessibility")
        fun updateSingleLevelUpStrandUI(view: NestedScrollView, shouldCancelScroll: Boolean) {
            // Replaces any earlier touch listener on the view. Passing true blocks every touch,
            // scrolling included, and false restores normal handling.
            view.setOnTouchListener { _, _ -> shouldCancelScroll }
        }

        // Result codes handled in onActivityResult
        const val SWITCH_SUBJECT = 10101
        const val CALCULATOR_CRASH = 418

        // Intent extra keys
        const val INTENT_KEY_OTHER_SUBJECTS = "other"
        /**
         * allSubjects is written by onEnterFlexArenaClicked, and subject is read in the
         * SWITCH_SUBJECT branch of onActivityResult.
         */
        const val INTENT_KEY_ALL_SUBJECTS = "allSubjects"
        const val INTENT_KEY_SUBJECT = "subject"
    }
}
