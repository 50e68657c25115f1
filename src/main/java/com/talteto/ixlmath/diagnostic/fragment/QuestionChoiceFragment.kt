/*
 * Shows two question previews, LEFT and RIGHT, each in a cached web view that is moved into a
 * card, and lets the user pick one. When the view model's question choice map changes, the
 * fragment sends each side's question JSON to its web view and starts a three-second timeout.
 * loadQuestionPreview then shows each side as it loads and reveals the screen once both have
 * loaded. If the timeout fires first, any side not yet loaded shows its strand name, colored from
 * the stats view model's star data, and the screen is revealed anyway. Loaded flags, strand text
 * and colors live in the view model; onDestroy detaches this fragment from the shared web views.
 */
package com.talteto.ixlmath.diagnostic.fragment

import android.animation.LayoutTransition
import android.annotation.SuppressLint
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.RelativeLayout
import androidx.cardview.widget.CardView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProviders
import com.talteto.ixlmath.R
import com.talteto.ixlmath.customcomponent.TextViewWithTypeface
import com.talteto.ixlmath.dagger.base.InjectingDataBindingFragment
import com.talteto.ixlmath.dagger.component.ActivityComponent
import com.talteto.ixlmath.databinding.FragmentQuestionChoiceBinding
import com.talteto.ixlmath.diagnostic.HasRootView
import com.talteto.ixlmath.diagnostic.PreviewWebViewController
import com.talteto.ixlmath.diagnostic.activity.ArenaActivity
import com.talteto.ixlmath.diagnostic.model.DiagnosticStarData
import com.talteto.ixlmath.diagnostic.model.DiagnosticStrand
import com.talteto.ixlmath.diagnostic.model.StrandQuestionData
import com.talteto.ixlmath.diagnostic.model.StrandQuestionData.Side
import com.talteto.ixlmath.diagnostic.model.StrandQuestionData.Side.LEFT
import com.talteto.ixlmath.diagnostic.model.StrandQuestionData.Side.RIGHT
import com.talteto.ixlmath.diagnostic.model.SubjectScoreSummary
import com.talteto.ixlmath.diagnostic.viewmodel.ArenaViewModelFactory
import com.talteto.ixlmath.diagnostic.viewmodel.DiagnosticStatsViewModel
import com.talteto.ixlmath.diagnostic.viewmodel.DiagnosticStatsViewModelFactory
import com.talteto.ixlmath.diagnostic.viewmodel.QuestionChoiceViewModel
import com.talteto.ixlmath.practice.activity.AbstractPracticeActivity
import com.talteto.ixlmath.practice.util.ViewHierarchyUtil
import com.talteto.ixlmath.practice.webview.ContentWebView
import com.talteto.ixlmath.practice.webview.PracticePageType.DIAGNOSTIC_LEFT_QUESTION
import com.talteto.ixlmath.practice.webview.PracticePageType.DIAGNOSTIC_RIGHT_QUESTION
import com.talteto.ixlmath.practice.webview.WebViewCache
import com.talteto.ixlmath.practice.webview.WebViewFunction
import com.talteto.ixlmath.tracking.events.NotificationEvent
import com.talteto.ixlmath.tracking.events.ReportViewedEvent
import com.talteto.ixlmath.util.ViewUtils
import com.squareup.otto.Bus
import java.util.concurrent.TimeUnit
import javax.inject.Inject

class QuestionChoiceFragment : InjectingDataBindingFragment<FragmentQuestionChoiceBinding>(), HasRootView {
    /**
     * Maps each side to the page type that keys its web view in the cache. mapOf keeps insertion
     * order, so LEFT comes before RIGHT in webViews and in the onDestroy loops.
     */
    private val indexToWebviewType =
        mapOf(
            LEFT to DIAGNOSTIC_LEFT_QUESTION,
            RIGHT to DIAGNOSTIC_RIGHT_QUESTION
        )

    @Inject
    protected lateinit var displayUtil: ViewUtils

    @Inject
    protected lateinit var bus: Bus

    @Inject
    protected lateinit var arenaViewModelFactory: ArenaViewModelFactory

    @Inject
    protected lateinit var statsViewModelFactory: DiagnosticStatsViewModelFactory

    @Inject
    protected lateinit var webViewCache: WebViewCache

    private val choiceAreaMarginBottom: Int by lazy { resources.getDimensionPixelSize(R.dimen.choice_area_margin_bottom) }
    /**
     * Obtained through ViewModelProviders with this fragment as owner, so loaded flags, strand
     * text and the revealed flag survive a configuration change.
     */
    private val questionChoiceViewModel: QuestionChoiceViewModel by lazy {
        ViewModelProviders
            .of(this, arenaViewModelFactory)
            .get(QuestionChoiceViewModel::class.java)
    }
    /**
     * Built lazily on first use, which happens in onDestroy; it holds the two cached web views in
     * LEFT, RIGHT order.
     */
    private val webViews: List<ContentWebView> by lazy {
        indexToWebviewType.values.map { webViewCache.getWebView(it) }
    }
    /**
     * Created by calling the factory directly rather than through ViewModelProviders.
     */
    private val statsViewModel by lazy { statsViewModelFactory.create(DiagnosticStatsViewModel::class.java) }
    /**
     * Every controller built in setUpQuestionChoiceSideView is kept here so onDestroy can clear
     * its callback; each onActivityCreated adds two more.
     */
    private val questionChoiceContainers = mutableSetOf<PreviewWebViewController>()
    /**
     * Nullable because onDestroy drops it. Every use goes through ?., so handler calls made after
     * destruction do nothing.
     */
    private var uiHandler: Handler? = Handler(Looper.getMainLooper())
    // Shows the strand name for any preview that has not loaded in time
    private val timeOutCallBackHandler = Runnable { loadStrandNameIfTimeOut() }
    /**
     * Only stores a color per side. showStrandName reads it when called, so a color that arrives
     * after a strand name is already shown does not recolor it.
     */
    private val strandDataObserver =
        Observer<LinkedHashMap<SubjectScoreSummary, List<DiagnosticStarData>>> { subjectScoreMap ->
            StrandQuestionData.Side.values().forEach { index ->
                questionChoiceViewModel.strandTextColor[index] =
                    getStrandColor(questionChoiceViewModel.strandText[index] ?: "", subjectScoreMap)
            }
        }
    /**
     * Every view field is assigned in inflateViewBinding; reading one earlier throws
     * UninitializedPropertyAccessException.
     */
    lateinit var questionChoiceRoot: ConstraintLayout
    lateinit var questionChoiceArea: LinearLayout
    lateinit var title: TextViewWithTypeface
    lateinit var titleAndChoice: RelativeLayout
    lateinit var leftQuestionContainer: CardView
    lateinit var rightQuestionContainer: CardView
    lateinit var leftStrand: TextViewWithTypeface
    lateinit var rightStrand: TextViewWithTypeface
    lateinit var leftQuestionWebviewContainer: RelativeLayout
    lateinit var rightQuestionWebviewContainer: RelativeLayout


    /**
     * Picks a fade-out foreground when the page content is taller than the web view, so a cut-off
     * preview fades at the bottom; otherwise it uses a transparent foreground.
     */
    private fun adjustWebviewForeground(index: StrandQuestionData.Side) {
        val webView = webViewCache.getWebView(indexToWebviewType[index])
        val containerHeight = webView.height
        val foregroundId =
            if (webView.contentHeight > containerHeight) {
                R.drawable.question_preview_fade_out_white_foreground
            } else {
                R.drawable.question_preview_transparent_foreground
            }
        webView.foreground = resources.getDrawable(foregroundId, null)
    }

    /**
     * Walks each subject's star list in map order and takes the first star whose strandName equals
     * strandText. The first list that yields a non-null color wins; a null color moves on to the
     * next list. If no list gives a color, the default star name color is returned.
     */
    private fun getStrandColor(
        strandText: String,
        strandDataMap: LinkedHashMap<SubjectScoreSummary, List<DiagnosticStarData>>
    ): Int {
        strandDataMap.values.forEach { starDataList ->
            var enumName = starDataList.firstOrNull { starData -> starData.strandName == strandText }?.enumName
            val diagnosticLevelColor =
                DiagnosticStrand.getDiagnosticLevelTextColorFromEnumName(enumName)
            if (diagnosticLevelColor != null) {
                return diagnosticLevelColor
            }
        }
        return R.color.diagnostic_stats_star_name_color
    }

    /**
     * Calling removeCallbacks here drops any other pending posts of this same runnable, for
     * example one queued by an earlier map change. The screen is revealed even when neither side
     * has loaded.
     */
    private fun loadStrandNameIfTimeOut() {
        uiHandler?.removeCallbacks(timeOutCallBackHandler)
        StrandQuestionData.Side.values().forEach { index ->
            if (!questionChoiceViewModel.isQuestionLoaded(index)) { showStrandName(index) }
        }
        revealQuestionChoice()
    }

    /**
     * Handles the first touch on a loaded preview. It grays the tapped card, records the choice,
     * posts a NotificationEvent and asks the activity to show progress. Returning true consumes
     * the event.
     */
    private fun onTouchEvent(index: StrandQuestionData.Side): Boolean {
        when (index) {
            LEFT -> leftQuestionContainer.foreground =
                resources.getDrawable(R.drawable.gray_queston_preview_tapped, null)

            RIGHT -> rightQuestionContainer.foreground =
                resources.getDrawable(R.drawable.gray_queston_preview_tapped, null)
        }
        (activity as ArenaActivity).resetConfigChange()
        questionChoiceViewModel.onQuestionChoiceSelected(index)
        bus.post(NotificationEvent())
        (activity as ArenaActivity).pendingShowProgressBar()
        return true
    }

    /**
     * Sets the revealed flag so a recreated fragment shows titleAndChoice at once, and cancels the
     * pending timeout. The safe cast makes the activity calls no-ops when the fragment is
     * detached.
     */
    private fun revealQuestionChoice() {
        val arenaActivity = activity as? ArenaActivity
        uiHandler?.removeCallbacks(timeOutCallBackHandler)
        questionChoiceViewModel.isQuestionChoiceRevealed = true
        arenaActivity?.fadeOldAndShowCurrentFragment()
        arenaActivity?.hideProgressBarAndNetworkError()
    }

    /**
     * Wires one side: a card click selects that side, and the side's cached web view is wrapped in
     * a controller and moved into questionContainer. The card listener is replaced later if
     * showStrandName runs for this side.
     */
    private fun setUpQuestionChoiceSideView(
        questionCardView: CardView,
        questionContainer: RelativeLayout,
        webViewIndex: StrandQuestionData.Side
    ) {
        questionCardView.setOnClickListener {
            (activity as ArenaActivity).resetConfigChange()
            questionChoiceViewModel.onQuestionChoiceSelected(webViewIndex)
            (activity as ArenaActivity).pendingShowProgressBar()
        }
        questionCardView.layoutTransition = null
        val webView = webViewCache.getWebView(indexToWebviewType[webViewIndex])

        // Each controller is recorded in questionChoiceContainers so its callback to this fragment
        // can be cleared in onDestroy.
        val questionPreviewWebView = PreviewWebViewController(webView)
        questionChoiceContainers.add(questionPreviewWebView)
        questionPreviewWebView.setIndex(webViewIndex)
        questionPreviewWebView.setCallback(this@QuestionChoiceFragment)
        val contentWebView = questionPreviewWebView.contentWebView

        if (contentWebView.needsReload()) {
            webViewCache.reloadWebView(indexToWebviewType[webViewIndex], false)
        }
        // setInitialScale takes a percentage, so phones render previews at 120 percent without a
        // wide viewport; tablets use the wide viewport instead.
        if (ViewUtils.isPhone(context)) {
            contentWebView.settings.useWideViewPort = false
            contentWebView.setInitialScale(PHONE_QUESTION_CHOICE_WEBVIEW_ZOOM)
        } else {
            contentWebView.settings.useWideViewPort = true
        }
        // A cached web view can still be attached to a card from an earlier fragment instance, and
        // addView throws if the child already has a parent.
        ViewHierarchyUtil.removeFromParentView(contentWebView)
        questionContainer.addView(contentWebView)

        // After recreation, a side that has already loaded shows its web view at once instead of
        // its strand name.
        if (questionChoiceViewModel.isQuestionLoaded(webViewIndex)) {
            showWebView(webViewIndex)
        } else {
            showStrandName(webViewIndex)
        }
    }

    private fun setUpQuestionChoiceView() {
        setUpQuestionChoiceSideView(leftQuestionContainer, leftQuestionWebviewContainer, LEFT)
        setUpQuestionChoiceSideView(rightQuestionContainer, rightQuestionWebviewContainer, RIGHT)
    }

    /**
     * Used for sides whose preview has not loaded. It hides the web view container with INVISIBLE,
     * which keeps its layout space, and shows the strand name with its stored color or the
     * default.
     */
    private fun showStrandName(index: StrandQuestionData.Side) {
        val strandText: TextViewWithTypeface?
        val questionContainer: CardView?
        val webViewContainer: RelativeLayout?

        when (index) {
            LEFT -> {
                strandText = leftStrand
                questionContainer = leftQuestionContainer
                webViewContainer = leftQuestionWebviewContainer
            }

            RIGHT -> {
                strandText = rightStrand
                questionContainer = rightQuestionContainer
                webViewContainer = rightQuestionWebviewContainer
            }
        }

        val strandTextToDisplay = questionChoiceViewModel.strandText[index] ?: ""
        val strandTextColor =
            questionChoiceViewModel.strandTextColor[index] ?: R.color.diagnostic_stats_star_name_color

        webViewContainer.visibility = View.INVISIBLE
        strandText.visibility = View.VISIBLE
        strandText.text = strandTextToDisplay
        strandText.setTextColor(resources.getColor(strandTextColor))
        // Replaces the listener set in setUpQuestionChoiceSideView. On a tap it also dims the card
        // to 0.4 alpha and grays its background.
        questionContainer.setOnClickListener {
            (activity as ArenaActivity).resetConfigChange()
            questionChoiceViewModel.onQuestionChoiceSelected(index)
            (activity as ArenaActivity).pendingShowProgressBar()
            it.alpha = ALPHA_STRAND_TAPPED
            questionContainer.setCardBackgroundColor(resources.getColor(R.color.semi_light_gray))
        }
    }

    /**
     * Hides the strand label and shows the web view container. It also adjusts the foreground and
     * bottom margin after the next layout, and routes the first touch to onTouchEvent.
     */
    @SuppressLint("ClickableViewAccessibility")
    private fun showWebView(index: StrandQuestionData.Side) {
        val webView = webViewCache.getWebView(indexToWebviewType[index])
        val webViewContainer: RelativeLayout?
        val strandTextViewWithTypeface: TextViewWithTypeface?

        when (index) {
            LEFT -> {
                webViewContainer = leftQuestionWebviewContainer
                strandTextViewWithTypeface = leftStrand
            }

            RIGHT -> {
                webViewContainer = rightQuestionWebviewContainer
                strandTextViewWithTypeface = rightStrand
            }
        }
        strandTextViewWithTypeface.visibility = View.GONE
        webView.addOnLayoutChangeListener(object : View.OnLayoutChangeListener {
            override fun onLayoutChange(
                v: View,
                left: Int,
                top: Int,
                right: Int,
                bottom: Int,
                oldLeft: Int,
                oldTop: Int,
                oldRight: Int,
                oldBottom: Int
            ) {
                // The listener removes itself, so it runs once per showWebView call. isAdded
                // guards the resource lookups, which throw when the fragment is no longer
                // attached.
                v.removeOnLayoutChangeListener(this)
                if (isAdded) {
                    adjustWebviewForeground(index)

                    val params = questionChoiceArea.layoutParams as RelativeLayout.LayoutParams
                    // When the root is shorter than the title-and-choice block, the bottom margin
                    // drops to 0 to give the choices all the room. For example, a root 800 px tall
                    // with a block 900 px tall gets margin 0; otherwise choice_area_margin_bottom
                    // applies.
                    params.bottomMargin = if (
                        questionChoiceRoot.height < titleAndChoice.height
                    ) {
                        0
                    } else {
                        choiceAreaMarginBottom
                    }
                    questionChoiceArea.layoutParams = params
                }
            }
        })

        // Set just before the container becomes visible, so the change animates; the touch handler
        // clears it again.
        webViewContainer.layoutTransition = LayoutTransition()
        webViewContainer.visibility = View.VISIBLE
        webView.setAllowInput(true)
        // On ACTION_DOWN, input is disabled on both web views so a tap on either one cannot start
        // a second selection. Every event returns true, so the web view itself never receives
        // touches.
        webView.setOnTouchListener { _, event ->
            if (event?.action == MotionEvent.ACTION_DOWN) {
                webView.setAllowInput(false)
                webViewCache
                    .getWebView(indexToWebviewType[Side.oppositeIndex(index)])
                    .setAllowInput(false)
                webViewContainer.layoutTransition = null
                onTouchEvent(index)
            }
            return@setOnTouchListener true
        }
    }

    /**
     * Marks the side loaded before posting UI work, so the opposite-side check sees both flags. If
     * left loads first, only left is shown; when right loads, left is already loaded and the
     * screen is revealed. With no activity, the flag is still recorded but nothing is shown.
     */
    fun loadQuestionPreview(index: StrandQuestionData.Side) {
        questionChoiceViewModel.onQuestionLoaded(index)
        activity?.runOnUiThread {
            showWebView(index)
            if (questionChoiceViewModel.isQuestionLoaded(Side.oppositeIndex(index))) {
                revealQuestionChoice()
            }
        }
    }

    /**
     * titleAndChoice serves as this fragment's root for HasRootView.
     */
    override val rootView: View
        get() = titleAndChoice


    companion object {
        /**
         * Initial zoom as a percentage for phone previews, the load timeout in seconds, and the
         * alpha for a tapped strand card.
         */
        private const val PHONE_QUESTION_CHOICE_WEBVIEW_ZOOM = 120
        private const val QUESTION_CHOICE_LOADING_TIMEOUT_SEC = 3L
        private const val ALPHA_STRAND_TAPPED = 0.4f
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        setUpQuestionChoiceView()
        // On phones, the title-and-choice block is also pinned to the bottom of the parent.
        if (ViewUtils.isPhone(requireContext())) {
            val params = titleAndChoice.layoutParams as ConstraintLayout.LayoutParams
            params.bottomToBottom = ConstraintLayout.LayoutParams.PARENT_ID
            titleAndChoice.layoutParams = params
        }

        if (questionChoiceViewModel.isQuestionChoiceRevealed) {
            titleAndChoice.visibility = View.VISIBLE
        }

        // The !! throws if the LiveData ever emits null.
        questionChoiceViewModel.isQuestionChoiceFirstScreen().observe(viewLifecycleOwner) { isFirstScreen ->
            if (isFirstScreen!!) {
                title.setText(R.string.question_choice_first_title)
            } else {
                title.setText(R.string.question_choice_subsequent_title)
            }
        }

        // LiveData redelivers its last value to a new observer. The comparison with
        // lastQuestionChoiceMap stops a recreated fragment from reloading the same previews or
        // posting another ReportViewedEvent. getValue throws if the map lacks either side.
        questionChoiceViewModel.questionChoiceMap.observe(viewLifecycleOwner) { questionChoiceMap ->
            if (questionChoiceMap != null && questionChoiceMap != questionChoiceViewModel.lastQuestionChoiceMap) {
                questionChoiceViewModel.lastQuestionChoiceMap = questionChoiceMap
                bus.post(ReportViewedEvent())
                questionChoiceViewModel.clearQuestionsLoaded()

                Side.values().forEach { index ->
                    val container = if (index == LEFT) leftQuestionContainer else rightQuestionContainer
                    // Clears the gray tapped foreground left over from the previous choice.
                    container.foreground = null
                    val questionChoiceData = questionChoiceMap.getValue(index)
                    questionChoiceViewModel.strandText[index] = questionChoiceData.strandName
                    (activity as AbstractPracticeActivity<*>).sendEventToTargetWebView(
                        webViewCache.getWebView(indexToWebviewType[index]),
                        WebViewFunction.LOAD_CARGO,
                        questionChoiceData.questionJson
                    )
                }
                // LiveData ignores a repeat registration of the same observer with the same owner,
                // so later map changes do not add duplicates.
                statsViewModel.strandData.observe(viewLifecycleOwner, strandDataObserver)
                // Starts the timeout of 3000 ms; whichever comes first, both previews loading or
                // the timeout, reveals the screen.
                uiHandler?.postDelayed(
                    timeOutCallBackHandler,
                    TimeUnit.SECONDS.toMillis(QUESTION_CHOICE_LOADING_TIMEOUT_SEC)
                )
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        bus.register(this)
    }

    /**
     * The cached web views outlive this fragment. When the activity is finishing, they are torn
     * down and reloaded fresh. In every case the fragment resets their foreground, removes their
     * touch listeners and clears the controller callbacks, so nothing calls back into a destroyed
     * fragment. The timeout is removed before uiHandler is nulled; after that it could no longer
     * be cancelled.
     */
    override fun onDestroy() {
        if (activity?.isFinishing == true) {
            webViews.forEach { it.onActivityDestroyed() }
            indexToWebviewType.values.forEach {
                webViewCache.deleteWebView(it)
                webViewCache.reloadWebView(it, true)
            }
        }
        indexToWebviewType.values.forEach {
            webViewCache.getWebView(it)
                .foreground = resources.getDrawable(R.drawable.question_preview_transparent_foreground, null)
        }
        uiHandler?.removeCallbacks(timeOutCallBackHandler)
        indexToWebviewType.values.forEach {
            webViewCache.getWebView(it)
                .setOnTouchListener(null)
        }

        questionChoiceContainers.forEach { it.setCallback(null) }
        uiHandler = null
        super.onDestroy()
    }

    /**
     * The container argument is not used. Each bound view is copied into its lateinit field so the
     * rest of the class can use it without the binding.
     */
    override fun inflateViewBinding(container: ViewGroup?) = FragmentQuestionChoiceBinding.inflate(layoutInflater).also {
        questionChoiceRoot = it.questionChoiceRoot
        leftQuestionContainer = it.leftQuestionContainer
        rightQuestionContainer = it.rightQuestionContainer
        title = it.titleText
        questionChoiceArea = it.questionChoiceArea
        leftStrand = it.leftStrand
        rightStrand = it.rightStrand
        titleAndChoice = it.titleAndChoice
        leftQuestionWebviewContainer = it.leftQuestionWebviewContainer
        rightQuestionWebviewContainer = it.rightQuestionWebviewContainer
    }

    override fun injectComponent(component: ActivityComponent?) {
        component?.inject(this)
    }
}
