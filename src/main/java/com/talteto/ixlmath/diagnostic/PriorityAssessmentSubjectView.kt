/*
 * Shows one subject's priority assessment and wires its enter-arena controls. The companion
 * binding adapter hands PriorityAssessmentInfo and the level-up flag to
 * setPriorityAssessmentViewInfo, which stores the subject and a tracking label, then picks a
 * section from the assessment type and the active or completed state. Each section pushes data
 * into a DiagnosticSubjectViewModel and installs click listeners. Those listeners pass the stored
 * subject to enterArenaClickedListener, and some also post tracking events on the Otto bus. The
 * view model is fetched lazily through the view tree's ViewModelStoreOwner, so it needs injection
 * done and an owner reachable from this view.
 */
package com.talteto.ixlmath.diagnostic

import accommodation.SnapshotSubjectInfo
import android.content.Context
import android.text.Spannable
import android.text.SpannableString
import android.text.TextPaint
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.databinding.BindingAdapter
import androidx.fragment.app.findFragment
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.findViewTreeViewModelStoreOwner
import com.talteto.ixlmath.R
import com.talteto.ixlmath.dagger.base.InjectingRelativeLayout
import com.talteto.ixlmath.dagger.component.ActivityComponent
import com.talteto.ixlmath.databinding.PriorityAssessmentSubjectViewBinding
import com.talteto.ixlmath.diagnostic.model.AssessmentType
import com.talteto.ixlmath.diagnostic.model.PriorityAssessmentInfo
import com.talteto.ixlmath.diagnostic.model.studentstats.ScheduledBenchmarkInfo
import com.talteto.ixlmath.obveLin.model.AssessmentType2
import com.talteto.ixlmath.obveLin.model.Subject
import com.talteto.ixlmath.network.BrowserLauncher
import com.talteto.ixlmath.tracking.events.AssessmentDetails
import com.talteto.ixlmath.tracking.events.AssessmentInfo
import com.squareup.otto.Bus
import javax.inject.Inject

/**
 * View showing a subject's priority assessment and the way into its arena.
 */
class PriorityAssessmentSubjectView : InjectingRelativeLayout {

    /**
    @property [subjectView] This is the subject section view.
    @property [enterArenaButton] This is the LinearLayout containing the button to enter the arena.
     */
    private val subjectView: View
    private val enterArenaButton: LinearLayout
    /**
     * Realtime entry link: its listener calls the enter methods with isSnapshotMode false or a
     * null benchmark.
     */
    private val enterArenaTextView: TextView
    /**
     * Receives the screener message with a clickable span, built in setScreenerUnavailableSection.
     */
    private val screenerMessageTextView: TextView
    /**
     * Made visible only by showArenaNoPriorityAssessmentView.
     */
    private val enterArenaNoPriorityAssessmentView: View
    /**
     * Receives arena entry requests along with the stored subject; while null, clicks do nothing.
     */
    var enterArenaClickedListener: EnterArenaClickedListener? = null

    @Inject
    protected lateinit var mobileWebHelper: BrowserLauncher

    @Inject
    lateinit var bus: Bus

    /**
     * Null until setPriorityAssessmentViewInfo runs; both enter handlers return early while it is
     * null.
     */
    private var assessmentSubject: Subject? = null
    private var binding: PriorityAssessmentSubjectViewBinding
    /**
     * Tracking label used as the first argument of every bus event; it is empty until view info is
     * set.
     */
    private var subjectFirebase: String = ""

    @Inject
    protected lateinit var viewModelFactory: DiagnosticSubjectViewModelFactory
    /**
     * Throws if no ViewModelStoreOwner is found up the view tree, so it must not be read before
     * the view is in a hierarchy that provides one.
     */
    private val viewModel by lazy {
        val owner = findViewTreeViewModelStoreOwner() ?: error("PriorityAssessmentSubjectView ViewTreeLifecycleOwner not found")
        val viewModelProvider = ViewModelProvider(owner, viewModelFactory)
        // Keyed by this view's id, so views with distinct ids get separate view models from the
        // same owner.
        viewModelProvider.get(id.toString(), DiagnosticSubjectViewModel::class.java)
    }

    /**
     * Decides whether the fallback links enter the LevelUp arena or the Flex arena.
     */
    private var isLevelUp = false

    /**
    @constructor
    @param [context] App context
    @param [attrs] Attribute set for the view.
     */
    constructor(context: Context, attrs: AttributeSet) : super(context, attrs) {
        val inflater = LayoutInflater.from(context)
        // Inflates with attachToParent true, so the layout's root becomes a child of this view.
        val binding = PriorityAssessmentSubjectViewBinding.inflate(inflater, this, true)
        subjectView = binding.priorityAssessmentSubjectView
        enterArenaButton = binding.subjectEnterArenaButton
        enterArenaTextView = binding.priorityAssessmentCompletedEnterArenaLink
        screenerMessageTextView = binding.priorityAssessmentCannotCompleteScreenerMessage
        enterArenaNoPriorityAssessmentView = binding.noPriorityAssessmentEnterArenaLink
        // The local binding shadows the property; storing it lets onAttachedToWindow bind the view
        // model later.
        this.binding = binding
    }

    /**
     * isSnapshotMode is true only from the benchmark button in setFlexBenchmark.
     */
    private fun onEnterFlexArenaClicked(isSnapshotMode: Boolean) {
        val subject = assessmentSubject ?: return
        enterArenaClickedListener?.onEnterFlexArenaClicked(subject, isSnapshotMode)
    }

    /**
     * A null benchmark means realtime or no-assessment entry; the button in setLevelUpBenchmark
     * passes the real one.
     */
    private fun onEnterLevelUpArenaClicked(scheduledBenchmark: ScheduledBenchmarkInfo?) {
        val subject = assessmentSubject ?: return
        enterArenaClickedListener?.onEnterLevelUpArenaClicked(subject, scheduledBenchmark)
    }

    /**
     * Calling this again replaces both listeners, because a view keeps only one click listener.
     */
    private fun setFlexBenchmark(snapshotInfo: SnapshotSubjectInfo) {
        viewModel.setSnapshotInfo(snapshotInfo, context)
        enterArenaButton.setOnClickListener {
            onEnterFlexArenaClicked(isSnapshotMode = true)
            bus.post(AssessmentInfo(subjectFirebase, "Flex", "Benchmark"))
        }
        enterArenaTextView.setOnClickListener {
            onEnterFlexArenaClicked(isSnapshotMode = false)
            bus.post(AssessmentDetails(subjectFirebase, "Flex", "Realtime"))
        }
    }

    /**
     * Mirrors setFlexBenchmark for LevelUp: the button passes the scheduled benchmark, the link
     * passes null.
     */
    private fun setLevelUpBenchmark(scheduledBenchmarkInfo: ScheduledBenchmarkInfo) {
        viewModel.setScheduledBenchmarkInfo(scheduledBenchmarkInfo, context)
        enterArenaButton.setOnClickListener {
            onEnterLevelUpArenaClicked(scheduledBenchmarkInfo)
            bus.post(AssessmentInfo(subjectFirebase, "LevelUp", "Benchmark"))
        }
        enterArenaTextView.setOnClickListener {
            onEnterLevelUpArenaClicked(null)
            bus.post(AssessmentDetails(subjectFirebase, "LevelUp", "Realtime"))
        }
    }

    /**
     * Marks the button text inside the screener message as a link to the home page in the browser.
     */
    private fun setScreenerUnavailableSection() {
        val message: String = screenerMessageTextView.context
            .getString(R.string.diagnostic_priority_assessment_screener_active_message_text)

        val buttonText: String = screenerMessageTextView.context
            .getString(R.string.diagnostic_priority_assessment_screener_active_button_text)

        // The message must contain buttonText. For example, a match at index 20 with length 8
        // gives a span from 20 to 28, end exclusive. A missing match gives start -1, which setSpan
        // rejects.
        val start = message.indexOf(buttonText)
        val end = start + buttonText.length
        val spannable = SpannableString(message)
        val clickableSpan: ClickableSpan = object : ClickableSpan() {
            override fun onClick(view: View) {
                mobileWebHelper.openIXLHomePageInDefaultBrowser()
            }

            // Keeps the default link drawing but removes the underline and uses the enter-arena
            // color.
            override fun updateDrawState(ds: TextPaint) {
                super.updateDrawState(ds)
                ds.isUnderlineText = false
                val clickableColor = ContextCompat.getColor(
                    screenerMessageTextView.context,
                    R.color.enter_arena_button_color
                )
                ds.color = clickableColor
            }
        }

        spannable.setSpan(clickableSpan, start, end, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
        screenerMessageTextView.text = spannable
        // Without LinkMovementMethod the TextView does not route taps to the ClickableSpan.
        screenerMessageTextView.movementMethod = LinkMovementMethod.getInstance()
    }

    private fun showArenaNoPriorityAssessmentView() {
        // Writing to a LiveData value must happen on the main thread.
        viewModel.completedArenaLinkText.value =
            R.string.diagnostic_priority_assessment_enter_your_subject_arena
        enterArenaNoPriorityAssessmentView.setOnClickListener {
            // isLevelUp is read at click time, not when the listener is installed.
            if (isLevelUp) {
                onEnterLevelUpArenaClicked(null)
            } else {
                onEnterFlexArenaClicked(isSnapshotMode = false)
            }
        }
        enterArenaNoPriorityAssessmentView.visibility = View.VISIBLE

        // Only Math asks its host fragment to swap the Math and ELA views. findFragment throws if
        // this view is not inside a PriorityAssessmentFragment.
        if (assessmentSubject === Subject.MATH) {
            enterArenaNoPriorityAssessmentView.findFragment<PriorityAssessmentFragment>().swapMathElaViews()
        }
    }

    /**
    Disables the Enter Arena Button
     */
    fun disableEnterArenaButton() {
        // Only these two controls are disabled; the no-assessment link keeps its listener.
        enterArenaButton.isEnabled = false
        enterArenaTextView.isEnabled = false
    }

    override fun injectComponent(component: ActivityComponent?) {
        // A null component skips injection, so the lateinit fields stay unset and throw when they
        // are read.
        component?.inject(this)
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        // This first read of viewModel runs the lazy lookup, which depends on the view tree owner.
        binding.viewModel = viewModel
    }

    companion object {
        /**
         * Data binding calls this when both attributes are set; a null info is ignored, so the
         * view keeps its previous state.
         */
        @BindingAdapter("bind:priorityAssessmentViewInfo", "isLevelUp")
        @JvmStatic
        fun setPriorityAssessmentViewInfo(
            view: PriorityAssessmentSubjectView,
            assessmentInfo: PriorityAssessmentInfo?,
            isLevelUp: Boolean
        ) {
            val assessmentInfo = assessmentInfo ?: return
            view.setPriorityAssessmentViewInfo(assessmentInfo, isLevelUp)
        }
    }

    private fun setPriorityAssessmentViewInfo(
        assessmentInfo: PriorityAssessmentInfo?,
        isLevelUp: Boolean
    ) {
        val assessmentInfo = assessmentInfo ?: return
        // ELA writing and reading benchmarks map to "Writing" and "Reading". Any other type, a
        // null type or a missing benchmark falls back to the subject's shortName.
        subjectFirebase = assessmentInfo.scheduledBenchmarkInfo?.scheduledBenchmarkType?.let {
            when (it) {
                AssessmentType2.ELA_WRITING_BENCHMARK -> "Writing"
                AssessmentType2.ELA_READING_BENCHMARK -> "Reading"
                else -> assessmentInfo.subject.shortName
            }
        } ?: assessmentInfo.subject.shortName
        assessmentSubject = assessmentInfo.subject
        this.isLevelUp = isLevelUp
        viewModel.setSubjectData(assessmentInfo.subject)
        // In the two benchmark branches, a null info object for the matching type leaves the view
        // unchanged.
        when (assessmentInfo.assessmentType) {
            AssessmentType.SCHEDULED_BENCHMARK -> {
                // scheduled benchmark
                assessmentInfo.scheduledBenchmarkInfo?.let { scheduledBenchmark ->
                    // We have not been assessed on this subject through a benchmark yet. Encourage the student to go to the Arena
                    if (!scheduledBenchmark.isActive && scheduledBenchmark.completionDate == null) {
                        showArenaNoPriorityAssessmentView()
                    } else {
                        setLevelUpBenchmark(scheduledBenchmark)
                    }
                }
            }
            AssessmentType.SNAPSHOT -> {
                // snapshot
                assessmentInfo.snapshotSubjectInfo?.let { snapshotSubject ->
                    // We have not been assessed on this subject through a benchmark yet. Encourage the student to go to the Arena
                    if (!snapshotSubject.isActive && snapshotSubject.completionDate == null) {
                        showArenaNoPriorityAssessmentView()
                    } else {
                        setFlexBenchmark(snapshotSubject)
                    }
                }
            }
            // Precedence runs in this order: an active screener, then an active or completed
            // benchmark, then the same for a snapshot, then a completed screener, and finally the
            // no-assessment view.
            AssessmentType.SCREENER -> {
                // screener
                assessmentInfo.screenerInfo?.let { screener ->
                    // Show scheduled benchmark or snapshot if student has other active benchmarks
                    val scheduledBenchmark = assessmentInfo.scheduledBenchmarkInfo
                    val snapshotSubject = assessmentInfo.snapshotSubjectInfo
                    if (screener.isActive) {
                        // Screener active
                        viewModel.setScreenerInfo(screener, context)
                        setScreenerUnavailableSection()
                    } else if (scheduledBenchmark != null &&
                        (scheduledBenchmark.isActive || scheduledBenchmark.completionDate != null)
                    ) {
                        // Scheduled benchmark active or completed
                        setLevelUpBenchmark(scheduledBenchmark)
                    } else if (snapshotSubject != null &&
                        (snapshotSubject.isActive || snapshotSubject.completionDate != null)
                    ) {
                        // Snapshot active or completed
                        setFlexBenchmark(snapshotSubject)
                    } else if (screener.completionDate != null) {
                        // Show completed screener, show enter arena button
                        viewModel.setScreenerInfo(screener, context)
                        // In this branch only the realtime link gets a listener, and no bus event
                        // is posted.
                        enterArenaTextView.setOnClickListener {
                            if (isLevelUp) {
                                onEnterLevelUpArenaClicked(null)
                            } else {
                                onEnterFlexArenaClicked(isSnapshotMode = false)
                            }
                        }
                    } else {
                        showArenaNoPriorityAssessmentView()
                    }
                }
            }
            else -> {
                // Any other assessment type falls back to the arena prompt.
                showArenaNoPriorityAssessmentView()
            }
        }
    }
}
