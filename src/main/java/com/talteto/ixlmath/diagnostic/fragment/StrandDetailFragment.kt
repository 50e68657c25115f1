/*
 * Shows one page of the diagnostic strand detail popup, built from a DiagnosticStrandDetailData
 * passed in the fragment arguments through newInstance. onCreateView reads that data, looks up the
 * matching Skill and requires the parent fragment to implement both click listener interfaces;
 * onActivityCreated then fills in text, colors, visibility, the page indicator and the screenshot
 * width. Each onResume starts a Picasso load of the skill's screenshot, and its callback drives
 * the shared loading state: the spinner, the error layout with its Reload button, and whether
 * Practice Now is enabled. Button clicks are forwarded to the parent's listeners.
 */
package com.talteto.ixlmath.diagnostic.fragment

import android.annotation.SuppressLint
import android.graphics.PorterDuff
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.core.graphics.ColorUtils
import butterknife.BindView
import butterknife.OnClick
import com.core.app.data.SkillProvider
import com.core.app.data.model.Skill
import com.core.app.di.component.FragmentComponent
import com.core.app.util.PicassoHelper
import com.talteto.ixlmath.R
import com.talteto.ixlmath.customcomponent.BaseFragment
import com.talteto.ixlmath.customcomponent.IxlDefaultButton
import com.talteto.ixlmath.diagnostic.EnterArenaClickedListener
import com.talteto.ixlmath.diagnostic.RecommendationClickedListener
import com.talteto.ixlmath.diagnostic.model.DiagnosticStrandDetailData
import com.talteto.ixlmath.login.customcomponent.StoppableProgressBar
import com.talteto.ixlmath.practice.MultipartIndicatorView
import com.talteto.ixlmath.practice.util.PracticeSpanishIconUtil
import com.talteto.ixlmath.settings.SharedPreferencesHelper
import com.squareup.picasso.Callback
import javax.inject.Inject

/**
 * Works in two modes chosen by the data: an overview page with stars and a summary, or a
 * recommendation page with a skill preview and a Practice Now button.
 */
class StrandDetailFragment : BaseFragment() {

    /**
     * Both listeners are taken from the parent fragment in onCreateView, which throws if either
     * interface is missing, so they are non-null once the view exists.
     */
    private var recommendationClickedListener: RecommendationClickedListener? = null
    private var enterArenaClickedListener: EnterArenaClickedListener? = null

    /**
     * Read from the arguments in onCreateView; every setup method reads it, so none of them may
     * run before that.
     */
    private lateinit var strandDetailData: DiagnosticStrandDetailData
    /**
     * Null when the provider has no skill for the data's id; then the preview load and width
     * adjustment do nothing and the recommendation bar keeps its layout text.
     */
    private var skill: Skill? = null
    @Inject
    lateinit var skillProvider: SkillProvider

    @Inject
    lateinit var sharedPreferencesHelper: SharedPreferencesHelper

    @BindView(R.id.strand_detail_practice_now)
    protected lateinit var strandDetailPracticeNowButton: IxlDefaultButton

    @BindView(R.id.strand_detail_header)
    protected lateinit var strandDetailHeaderLayout: ConstraintLayout

    @BindView(R.id.strand_detail_multipart_indicator)
    protected lateinit var strandDetailMultipartIndicator: MultipartIndicatorView

    @BindView(R.id.strand_detail_header_background)
    protected lateinit var strandDetailHeaderBackground: View

    @BindView(R.id.strand_detail_recommendations_bar)
    protected lateinit var strandDetailRecommendationsBar: ConstraintLayout

    @BindView(R.id.strand_detail_recommendations_bar_background)
    protected lateinit var strandDetailRecommendationsBarBackground: View

    @BindView(R.id.strand_detail_recommendations_bar_text)
    protected lateinit var strandDetailRecommendationsBarTextView: TextView

    @BindView(R.id.strand_detail_recommendations_bar_spanish_icon)
    protected lateinit var strandDetailRecommendationsBarSpanishIcon: ImageView

    @BindView(R.id.strand_detail_title_text)
    protected lateinit var strandDetailTitleTextView: TextView

    @BindView(R.id.strand_detail_score_text)
    protected lateinit var strandDetailScoreTextView: TextView

    @BindView(R.id.strand_detail_supporting_text)
    protected lateinit var strandDetailSupportingTextTextView: TextView

    @BindView(R.id.strand_detail_star_text_small)
    protected lateinit var strandDetailStarTextSmall: TextView

    @BindView(R.id.strand_detail_star_text_large)
    protected lateinit var strandDetailStarTextLarge: TextView

    @BindView(R.id.strand_detail_enter_arena_button)
    protected lateinit var strandDetailEnterArenaButton: Button

    @BindView(R.id.strand_detail_large_image)
    protected lateinit var strandDetailLargeImage: ImageView

    @BindView(R.id.strand_detail_small_star_background)
    protected lateinit var strandDetailSmallStarBackgroundImage: ImageView

    @BindView(R.id.strand_detail_small_star_image)
    protected lateinit var strandDetailSmallStarImage: ImageView

    @BindView(R.id.strand_detail_skill_preview_screenshot)
    protected lateinit var strandDetailSkillPreviewScreenshot: ImageView

    @BindView(R.id.strand_detail_left_arrow)
    protected lateinit var strandDetailLeftArrow: ImageView

    /**
     * by lazy defers reading the lateinit view until first access, which must come after the views
     * are bound or it throws UninitializedPropertyAccessException.
     */
    override val leftArrowView: View by lazy { strandDetailLeftArrow }

    @BindView(R.id.strand_detail_right_arrow)
    protected lateinit var strandDetailRightArrow: ImageView

    override val rightArrowView: View by lazy { strandDetailRightArrow }

    override val closeButtonView: View? = null

    @Inject
    lateinit var picassoHelper: PicassoHelper

    // Shown when the skill preview image fails to load.
    @BindView(R.id.strand_detail_error_layout)
    protected lateinit var strandDetailErrorLayout: ConstraintLayout

    @BindView(R.id.strand_detail_reload)
    protected lateinit var strandDetailReloadButton: IxlDefaultButton

    @BindView(R.id.progressBar)
    protected lateinit var progressBar: StoppableProgressBar

    override fun onCreateView(
            inflater: LayoutInflater,
            container: ViewGroup?,
            savedInstanceState: Bundle?
    ): View? {

        // Get the strand data we need to load/render the fragment
        strandDetailData = requireArguments().getSerializable(STRAND_DETAIL_DATA) as DiagnosticStrandDetailData
        // Uses an injected field, so injection must already have run when onCreateView is called.
        skill = skillProvider.getSkill(strandDetailData.getSkillId())

        // Get the listeners from the parent fragment
        recommendationClickedListener = parentFragment as? RecommendationClickedListener
                ?: throw ClassCastException(parentFragment.toString() + " (parent fragment) must implement OnRecommendationClickedListener")
        // Checked separately from the recommendation listener, so the parent must implement both
        // interfaces; a fragment with no parent fails the first check with a message that names
        // null.
        enterArenaClickedListener = parentFragment as? EnterArenaClickedListener
                ?: throw ClassCastException(parentFragment.toString() + " (parent fragment) must implement OnEnterArenaClickedListener")

        // The view contents are not filled in here; that waits for onActivityCreated.
        return super.onCreateView(inflater, container, savedInstanceState)
    }

    override fun onDestroy() {
        super.onDestroy()

        // If the fragment is destroyed before its views were bound, there is no screenshot view to
        // cancel a load for; otherwise cancelling stops a pending load from firing its callback
        // afterwards.
        if (::strandDetailSkillPreviewScreenshot.isInitialized) {
            picassoHelper.cancelRequest(strandDetailSkillPreviewScreenshot)
        }
    }

    override fun getLayoutRes(): Int = R.layout.fragment_strand_detail

    protected override fun injectComponent(fragmentComponent: FragmentComponent?) = fragmentComponent?.inject(this) ?: Unit

    @SuppressLint("ResourceType")
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
    }

    @OnClick(R.id.strand_detail_reload)
    fun onReloadClicked() {
        // Restarts the whole load cycle: spinner on, error layout hidden and Practice Now disabled
        // until the image arrives.
        loadSkillPreview()
    }

    @OnClick(R.id.strand_detail_practice_now)
    fun onPracticeNowClicked() {
        // Cancelling first keeps a still-pending preview load from firing its callback and
        // changing views while the parent handles the click; skill may be null and is passed on as
        // is.
        picassoHelper.cancelRequest(strandDetailSkillPreviewScreenshot)
        recommendationClickedListener?.onRecommendationClicked(skill)
    }

    @OnClick(R.id.strand_detail_enter_arena_button)
    fun onEnterArenaClicked() {
        enterArenaClickedListener?.onEnterArenaClicked()
    }

    @OnClick(R.id.strand_detail_dialog)
    fun onDialogClicked() {
        // For now, this simply protects the fragment underneath the strand detail fragment from clicking buttons
        // Dummy method in place to attach a no-op listener to the view
    }

    override fun onResume() {
        super.onResume()
        // Runs on every resume, after onActivityCreated on the first pass, so returning to the
        // fragment reloads the screenshot and resets the button and error state.
        loadSkillPreview()
    }

    fun showErrorUI() {
        // The guard lets callers invoke this before the views are bound, in which case it does
        // nothing.
        if (::strandDetailSkillPreviewScreenshot.isInitialized) {
            picassoHelper.cancelRequest(strandDetailSkillPreviewScreenshot)
            setErrorVisibility(true)
        }
    }

    private fun loadSkillPreview() {
        // Nothing happens when skill is null, so the spinner, error layout and Practice Now state
        // stay as they are.
        skill?.let {
            // A new callback per load: success enables Practice Now and hides the spinner; failure
            // hides the spinner and swaps the content for the error layout with Reload.
            val skillScreenshotLoadMonitor = object : Callback {
                override fun onSuccess() {
                    safeEnablePracticeNowButton()
                    stopLoadingAnimation()
                }

                override fun onError() {
                    stopLoadingAnimation()
                    showErrorUI()
                }
            }

            // When we enter the loading state,
            // disable the Practice Now button
            // and reset error layout
            startLoadingAnimation()
            setErrorVisibility(false)
            // Only the success callback turns the button back on, so practice cannot start before
            // the screenshot is shown.
            strandDetailPracticeNowButton.setEnabled(false)

            // Load up Picasso
            picassoHelper.prependBaseUrlAndLoad(it.screenShotUrlPath)
                    .into(strandDetailSkillPreviewScreenshot, skillScreenshotLoadMonitor)
        }
    }

    /**
     * The success callback may arrive when the button is not bound, so the check avoids an
     * UninitializedPropertyAccessException.
     */
    private fun safeEnablePracticeNowButton() {
        if (::strandDetailPracticeNowButton.isInitialized) {
            strandDetailPracticeNowButton.setEnabled(true)
        }
    }

    private fun hideOverviewViews() {
        // Used for recommendation pages: hides each view that only the overview shows.
        strandDetailEnterArenaButton.setVisibility(View.GONE)
        strandDetailStarTextSmall.setVisibility(View.GONE)
        strandDetailStarTextLarge.setVisibility(View.GONE)
        strandDetailSmallStarImage.setVisibility(View.GONE)
        strandDetailSmallStarBackgroundImage.setVisibility(View.GONE)
        strandDetailLargeImage.setVisibility(View.GONE)
        strandDetailSupportingTextTextView.setVisibility(View.GONE)
    }

    private fun hideRecommendedSkillViews() {
        strandDetailPracticeNowButton.setVisibility(View.GONE)
        strandDetailSkillPreviewScreenshot.setVisibility(View.GONE)
    }

    private fun setErrorVisibility(setError: Boolean) {
        // Setup initial state: We start with no error, content visible.
        var errorLayoutVisibility = View.GONE
        var buttonVisibility = View.GONE
        var contentVisibility = View.VISIBLE

        // In error mode, the error layout and reload button are visible.
        // The content (button & image) is hidden.
        if (setError) {
            errorLayoutVisibility = View.VISIBLE
            buttonVisibility = View.VISIBLE
            contentVisibility = View.GONE
        }

        strandDetailErrorLayout.setVisibility(errorLayoutVisibility)
        strandDetailReloadButton.setVisibility(buttonVisibility)
        // A false flag sets both content views to VISIBLE, whatever hid them before; in the error
        // state Practice Now is hidden and so cannot be pressed.
        strandDetailPracticeNowButton.setVisibility(contentVisibility)
        strandDetailSkillPreviewScreenshot.setVisibility(contentVisibility)
    }

    private fun setInitialColors() {
        context?.let {
            // getPrimaryColor and getSecondaryColor return color resource ids, resolved here to
            // color values through the context.
            val primaryColor = ContextCompat.getColor(it, strandDetailData.getPrimaryColor())
            val secondaryColor = ContextCompat.getColor(it, strandDetailData.getSecondaryColor())
            // Alpha is out of 255: for a primary of 0xFF2196F3 the header becomes 0x192196F3 (25
            // is 0x19, about 10% opaque) and the score tint 0x212196F3 (33 is 0x21, about 13%).
            val headerBackgroundColor = ColorUtils.setAlphaComponent(primaryColor, 25)
            val scoreBackgroundColor = ColorUtils.setAlphaComponent(primaryColor, 33)

            strandDetailHeaderBackground.setBackgroundColor(headerBackgroundColor)
            strandDetailRecommendationsBarBackground.setBackgroundColor(primaryColor)
            // MULTIPLY tints the score view's existing background drawable with the faint primary
            // color rather than replacing it.
            strandDetailScoreTextView.getBackground().setColorFilter(scoreBackgroundColor, PorterDuff.Mode.MULTIPLY)

            strandDetailTitleTextView.setTextColor(secondaryColor)
            strandDetailScoreTextView.setTextColor(secondaryColor)
            strandDetailSupportingTextTextView.setTextColor(secondaryColor)
        }
    }

    private fun setInitialTextAndImages() {
        // All text and images are skipped when there is no context, because getSupportingText
        // needs one.
        context?.let {
            strandDetailTitleTextView.setText(strandDetailData.getStrandName())
            strandDetailScoreTextView.setText(strandDetailData.getStrandScore())
            strandDetailStarTextSmall.setText(strandDetailData.getStarScore())
            strandDetailStarTextLarge.setText(strandDetailData.getStarScore())
            strandDetailLargeImage.setImageResource(strandDetailData.getLargeStarRes())
            strandDetailSmallStarImage.setImageResource(strandDetailData.getSmallStarRes())
            strandDetailSmallStarBackgroundImage.setImageResource(strandDetailData.getSmallStarBackgroundRes())
            strandDetailSupportingTextTextView.setText(strandDetailData.getSupportingText(it))
        }
    }

    private fun setInitialVisibility() {

        // Special rules for the score area:
        // Show the score, unless the score is blank for some reason
        if (strandDetailData.getHeaderScore().isEmpty()) {
            // The decision reads getHeaderScore, while the text shown comes from getStrandScore in
            // setInitialTextAndImages.
            strandDetailScoreTextView.setVisibility(View.GONE)
        }

        // Overview pages hide the skill preview and then choose star views; recommendation pages
        // hide all overview views.
        if (strandDetailData.isOverview()) {
            hideRecommendedSkillViews()
            setStarImageVisibility()
        } else {
            hideOverviewViews()
        }
    }

    private fun setRecommendationBar() {
        context?.let {
            if (strandDetailData.isRecommendation()) {
                // A local copy lets the null check smart-cast, which the mutable property does not
                // allow.
                val skill = skill
                if (skill == null) {
                    // Bad data/backend state - i.e. our data is incomplete for this recommendation.
                    // Show the generic text (which is already set up via XML).
                } else {
                    // Standard Recommendation scenario. We have all the data we need for the recommendation we're displaying.
                    val recommendationName = strandDetailData.getRecommendationName()
                    val skillGrade = skill.grade

                    // ex: 6.EE.2 | Grade 7
                    val shortGradeName = skillGrade.getShortNavTitle(sharedPreferencesHelper.isShowGradeLevels)
                    // Replaces the generic bar text from the layout; the grade part follows the
                    // user's grade-level display preference.
                    strandDetailRecommendationsBarTextView.text = "$recommendationName | $shortGradeName"

                    // Show Spanish icon if the recommended skill is in Spanish
                    val showSpanishIcon = PracticeSpanishIconUtil.shouldShowSpanishIcon(skill, sharedPreferencesHelper)
                    strandDetailRecommendationsBarSpanishIcon?.visibility = if (showSpanishIcon) View.VISIBLE else View.GONE
                }
            } else {
                // Overview scenario, we just change the message at the top
                strandDetailRecommendationsBarTextView.text = strandDetailData.getRecommendationsBarText(it)
            }
        }
    }

    private fun setStarImageVisibility() {
        // Pick which star texts and images to show from the star score and the number of recommendations.
        if (strandDetailData.getStarScore().isEmpty()) {
            strandDetailStarTextSmall.setVisibility(View.GONE)
            strandDetailStarTextLarge.setVisibility(View.GONE)
        } else {
            // With a star score, zero recommendations keeps only the large star text and three
            // recommendations keeps only the small one; an empty score hides both.
            if (strandDetailData.getTotalRecommendations() == 0) {
                strandDetailStarTextSmall.setVisibility(View.GONE)
            } else {
                strandDetailStarTextLarge.setVisibility(View.GONE)
            }
        }

        // Zero recommendations leaves the large image and hides the bar and small star; any other
        // count hides the large image, so the large and small sets never show together.
        if (strandDetailData.getTotalRecommendations() == 0) {
            strandDetailRecommendationsBar.setVisibility(View.GONE)
            strandDetailSmallStarImage.setVisibility(View.GONE)
            strandDetailSmallStarBackgroundImage.setVisibility(View.GONE)
        } else {
            strandDetailLargeImage.setVisibility(View.GONE)
        }
    }

    private fun setupIndicatorView() {
        // Decide whether or not to show the indicator view.
        if (strandDetailData.isOverview() || strandDetailData.getTotalRecommendations() <= 1) {
            strandDetailMultipartIndicator.setVisibility(View.GONE)
        } else {
            // Only reached for recommendation pages with at least two recommendations; the index
            // is zero-based, so index 0 of 3 shows part 1 of 3.
            strandDetailMultipartIndicator.setNumParts(strandDetailData.getTotalRecommendations())
            strandDetailMultipartIndicator.setPartNumber(strandDetailData.getRecommendationIndex() + 1)
        }
    }

    private fun startLoadingAnimation() {
        // The spinner may be unbound when a load starts or ends, so both toggles check first and
        // otherwise do nothing.
        if (::progressBar.isInitialized) {
            progressBar.setVisibility(View.VISIBLE)
        }
    }

    private fun stopLoadingAnimation() {
        if (::progressBar.isInitialized) {
            progressBar.setVisibility(View.GONE)
        }
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)

        // Runs after the views are bound and before the first onResume load; the visibility steps
        // only hide views, so whatever they leave alone keeps its layout default.
        setInitialTextAndImages()
        setRecommendationBar()
        setInitialColors()
        setInitialVisibility()
        setupIndicatorView()
        adjustScreenshotWidthIfNecessary()
    }

    private fun adjustScreenshotWidthIfNecessary() {
        skill?.let {
            val resources = resources
            val popupWidth = resources.getDimension(R.dimen.diagnostic_detail_popup_width)
            val horizontalMargins = 2f * resources.getDimension(R.dimen.diagnostic_detail_popup_skill_preview_horizontal_margin)
            // Example: a 400px popup with 16px margins leaves 368px; a screenshot width of 200 at
            // density 1.5 is 300px, so the view is set to 300px, while at density 2 it is 400px
            // and the width is left unchanged.
            val availableWidth = (popupWidth - horizontalMargins).toInt()
            val screenshotWidth = (it.screenShotWidth * resources.displayMetrics.density).toInt()

            if (availableWidth > screenshotWidth) {
                // The cast requires the screenshot's parent to be a ConstraintLayout; the view is
                // only narrowed to the image's own size, never widened.
                val layoutParams = strandDetailSkillPreviewScreenshot.layoutParams as ConstraintLayout.LayoutParams
                layoutParams.width = screenshotWidth
                strandDetailSkillPreviewScreenshot.setLayoutParams(layoutParams)
            }
        }
    }

    companion object {
        /**
         * Key shared by newInstance and onCreateView; both must use it for the data to round-trip.
         */
        const val STRAND_DETAIL_DATA = "StrandDetailData"

        /**
         * The data goes into the arguments bundle, not a field, so it is restored with the
         * fragment when the system recreates it.
         */
        fun newInstance(strandDetailData: DiagnosticStrandDetailData): StrandDetailFragment {
            val instance = StrandDetailFragment()

            val args = Bundle()
            args.putSerializable(STRAND_DETAIL_DATA, strandDetailData)
            instance.arguments = args

            return instance
        }
    }
}
