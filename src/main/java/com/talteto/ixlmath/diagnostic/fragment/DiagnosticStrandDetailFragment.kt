/*
 * Shows a swipeable dialog with the details of one diagnostic strand or one recommended skill,
 * built from a DiagnosticStrandDetailData parcel that newInstance stores in the arguments.
 * onCreateView reads that parcel, looks up the skill and takes both click listeners from the
 * parent fragment. inflateViewBinding copies every bound view into a lateinit field, and
 * onActivityCreated then fills in text, recommendation bar, colors, visibility, indicator and
 * screenshot width in a fixed order. Each onResume, and each reload tap, loads the skill
 * screenshot through picassoHelper. The load callback drives the progress bar, the error layout
 * and whether Practice Now can be clicked, while the level-up mode read from the activity-scoped
 * statsViewModel hides the arena button and the star texts.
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
import androidx.fragment.app.activityViewModels
import com.squareup.picasso.Callback
import com.talteto.ixlmath.R
import com.talteto.ixlmath.customcomponent.IxlDefaultButton
import com.talteto.ixlmath.customcomponent.SwipeableDialogFragment
import com.talteto.ixlmath.dagger.component.ActivityComponent
import com.talteto.ixlmath.databinding.StrandDetailBinding
import com.talteto.ixlmath.diagnostic.EnterArenaClickedListener
import com.talteto.ixlmath.diagnostic.RecommendationClickListener
import com.talteto.ixlmath.diagnostic.model.DiagnosticStrandDetailData
import com.talteto.ixlmath.diagnostic.viewmodel.DiagnosticStatsViewModel
import com.talteto.ixlmath.diagnostic.viewmodel.DiagnosticStatsViewModelFactory
import com.talteto.ixlmath.obveLin.SkillRepository
import com.talteto.ixlmath.obveLin.model.Skill
import com.talteto.ixlmath.login.customcomponent.StoppableProgressBar
import com.talteto.ixlmath.practice.MultipartIndicatorView
import com.talteto.ixlmath.practice.util.TranslationHelper
import com.talteto.ixlmath.settings.UserSettings
import com.talteto.ixlmath.util.PicassoHelper
import com.talteto.ixlmath.util.weakReference
import javax.inject.Inject

/**
 * The generic argument ties the base dialog to the StrandDetailBinding type that
 * inflateViewBinding returns.
 */
class DiagnosticStrandDetailFragment : SwipeableDialogFragment<StrandDetailBinding>() {

    /**
     * Assigned only in onCreateView when the arguments hold the parcel, and read by every setup
     * method that onActivityCreated runs.
     */
    private lateinit var strandDetailData: DiagnosticStrandDetailData
    /**
     * Both listeners stay null until onCreateView and are called through ?., so a click before
     * then does nothing.
     */
    private var enterArenaClickedListener: EnterArenaClickedListener? = null
    private var recommendationClickedListener: RecommendationClickListener? = null
    /**
     * Null when the repository has no skill for the id; loadSkillPreview,
     * adjustScreenshotWidthIfNecessary and the recommendation-bar text all skip their work in that
     * case.
     */
    private var skill: Skill? = null

    /**
     * Lazy, so the arrow is read on first access and cached; reading it before inflateViewBinding
     * has assigned strandDetailLeftArrow throws UninitializedPropertyAccessException.
     */
    override val leftArrowView: View by lazy { strandDetailLeftArrow }
    override val rightArrowView: View by lazy { strandDetailRightArrow }

    /**
     * Scoped to the host activity, so the stats type is the same one the activity and its other
     * fragments see; statsViewModelFactory must already be injected when this is first read.
     */
    private val statsViewModel: DiagnosticStatsViewModel by activityViewModels(factoryProducer = { statsViewModelFactory })

    override val closeButtonView: View? = null

    @Inject
    protected lateinit var statsViewModelFactory: DiagnosticStatsViewModelFactory

    @Inject
    lateinit var picassoHelper: PicassoHelper

    @Inject
    lateinit var sharedPreferencesHelper: UserSettings

    @Inject
    lateinit var skillProvider: SkillRepository

    /**
     * Every view field from here down is assigned in inflateViewBinding, and none can be read
     * before that call.
     */
    protected lateinit var strandDetailTitleTextView: TextView
    protected lateinit var strandDetailScoreTextView: TextView
    protected lateinit var strandDetailSupportingTextTextView: TextView
    protected lateinit var strandDetailStarTextSmall: TextView
    protected lateinit var strandDetailStarTextLarge: TextView
    protected lateinit var strandDetailLargeImage: ImageView
    protected lateinit var strandDetailSmallStarImage: ImageView
    protected lateinit var strandDetailSmallStarBackgroundImage: ImageView
    protected lateinit var strandDetailHeaderLayout: ConstraintLayout
    protected lateinit var strandDetailHeaderBackground: View
    protected lateinit var strandDetailRecommendationsBar: ConstraintLayout
    protected lateinit var strandDetailRecommendationsBarBackground: View
    protected lateinit var strandDetailRecommendationsBarTextView: TextView
    protected lateinit var strandDetailRecommendationsBarSpanishIcon: ImageView
    protected lateinit var strandDetailSkillPreviewScreenshot: ImageView
    protected lateinit var strandDetailPracticeNowButton: IxlDefaultButton
    protected lateinit var strandDetailEnterArenaButton: Button
    protected lateinit var strandDetailMultipartIndicator: MultipartIndicatorView
    protected lateinit var strandDetailLeftArrow: ImageView
    protected lateinit var strandDetailRightArrow: ImageView
    protected lateinit var strandDetailErrorLayout: ConstraintLayout
    protected lateinit var strandDetailReloadButton: IxlDefaultButton
    protected lateinit var progressBar: StoppableProgressBar

    /**
     * Text and images are set before setInitialVisibility, which may hide the recommendations bar
     * that setRecommendationBar just filled when there are no recommendations. Every step reads
     * strandDetailData, so it depends on onCreateView having found the parcel.
     */
    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        setInitialTextAndImages()
        setRecommendationBar()
        setInitialColors()
        setInitialVisibility()
        setupIndicatorView()
        adjustScreenshotWidthIfNecessary()
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?,
                              savedInstanceState: Bundle?): View? {
        // requireArguments throws IllegalStateException when the fragment was created without an
        // arguments bundle, as newInstance always supplies one.
        val args = requireArguments()
        val data = args.getParcelable<DiagnosticStrandDetailData>(STRAND_DETAIL_DATA)

        // Without the parcel, only the base view is created: no data, no skill and no listeners
        // are set.
        return if (data == null) {
            super.onCreateView(inflater, container, savedInstanceState)
        } else {
            strandDetailData = data
            skill = skillProvider.getSkill(strandDetailData.skillId)

            // as? yields null when there is no parent fragment or it lacks the interface, and the
            // elvis turns that into a ClassCastException. The dialog must therefore be shown as a
            // child of a fragment that implements both listener types.
            recommendationClickedListener = parentFragment as? RecommendationClickListener
                    ?: throw ClassCastException("$parentFragment (parent fragment) must implement " + "OnRecommendationClickedListener")

            enterArenaClickedListener = parentFragment as? EnterArenaClickedListener
                    ?: throw ClassCastException("$parentFragment (parent fragment) must implement " + "OnEnterArenaClickedListener")

            super.onCreateView(inflater, container, savedInstanceState)
        }
    }

    /**
     * The isInitialized check covers a dialog destroyed before its binding was inflated; otherwise
     * a pending screenshot load is cancelled so its callback cannot touch the views.
     */
    override fun onDestroy() {
        super.onDestroy()
        if (this::strandDetailSkillPreviewScreenshot.isInitialized) {
            picassoHelper.cancelRequest(strandDetailSkillPreviewScreenshot)
        }
    }

    fun onEnterArenaClicked() {
        enterArenaClickedListener?.onEnterFlexArenaClicked()
    }

    /**
     * Hands the parent the skill, which may be null, together with the level-up flag from the
     * data.
     */
    fun onPracticeNowClicked() {
        // Cancel any picasso requests that it's still processing.
        picassoHelper.cancelRequest(strandDetailSkillPreviewScreenshot)
        recommendationClickedListener?.onRecommendationClicked(skill, strandDetailData.isLevelUp)
    }

    /**
     * Re-running the load also hides the error layout and restores the Practice Now button and
     * screenshot.
     */
    fun onReloadClicked() {
        loadSkillPreview()
    }

    /**
     * The screenshot is fetched again on every resume, not once per dialog.
     */
    override fun onResume() {
        super.onResume()
        loadSkillPreview()
    }

    @SuppressLint("ResourceType")
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
    }

    /**
     * Public, and also called from the screenshot load's onError; the guard skips the call when
     * the views were never bound.
     */
    fun showErrorUI() {
        if (this::strandDetailSkillPreviewScreenshot.isInitialized) {
            picassoHelper.cancelRequest(strandDetailSkillPreviewScreenshot)
            setErrorVisibility(true)
        }
    }

    /*
     * Do not modify the name of this method without also modifying its usages in XML.
     * data binding will generate the listener at build time based off of the name
     * that is used
     */
    fun onDialogClicked() {}


    /**
     * Inflates with the fragment's own layoutInflater and ignores container. Where a field has the
     * same name as a binding property, this@DiagnosticStrandDetailFragment is needed, because
     * inside apply the bare name refers to the binding's property.
     */
    override fun inflateViewBinding(container: ViewGroup?): StrandDetailBinding {
        return StrandDetailBinding.inflate(layoutInflater).apply {
            strandDetailTitleTextView = strandDetailTitleText
            strandDetailScoreTextView = strandDetailScoreText
            strandDetailSupportingTextTextView = strandDetailSupportingText
            this@DiagnosticStrandDetailFragment.strandDetailStarTextSmall = strandDetailStarTextSmall
            this@DiagnosticStrandDetailFragment.strandDetailStarTextLarge = strandDetailStarTextLarge
            this@DiagnosticStrandDetailFragment.strandDetailLargeImage = strandDetailLargeImage
            strandDetailSmallStarBackgroundImage = strandDetailSmallStarBackground
            this@DiagnosticStrandDetailFragment.strandDetailSmallStarImage = strandDetailSmallStarImage
            strandDetailHeaderLayout = strandDetailHeader
            this@DiagnosticStrandDetailFragment.strandDetailHeaderBackground = strandDetailHeaderBackground
            this@DiagnosticStrandDetailFragment.strandDetailRecommendationsBar = strandDetailRecommendationsBar
            this@DiagnosticStrandDetailFragment.strandDetailRecommendationsBarBackground = strandDetailRecommendationsBarBackground
            strandDetailRecommendationsBarTextView = strandDetailRecommendationsBarText
            this@DiagnosticStrandDetailFragment.strandDetailRecommendationsBarSpanishIcon = strandDetailRecommendationsBarSpanishIcon
            this@DiagnosticStrandDetailFragment.strandDetailSkillPreviewScreenshot = strandDetailSkillPreviewScreenshot
            strandDetailPracticeNowButton = strandDetailPracticeNow
            this@DiagnosticStrandDetailFragment.strandDetailEnterArenaButton = strandDetailEnterArenaButton
            this@DiagnosticStrandDetailFragment.strandDetailMultipartIndicator = strandDetailMultipartIndicator
            this@DiagnosticStrandDetailFragment.strandDetailLeftArrow = strandDetailLeftArrow
            this@DiagnosticStrandDetailFragment.strandDetailRightArrow = strandDetailRightArrow
            this@DiagnosticStrandDetailFragment.strandDetailErrorLayout = strandDetailErrorLayout
            strandDetailReloadButton = strandDetailReload
            this@DiagnosticStrandDetailFragment.progressBar = progressBar

            // The binding's fragment variable receives this fragment, read through the
            // weakReference delegate, so that layout click expressions such as onDialogClicked can
            // reach it.
            val fragment by weakReference(this@DiagnosticStrandDetailFragment)
            this.fragment = fragment
        }
    }

    /**
     * Order per load: show the spinner, clear the error state, block Practice Now, then start the
     * request. On success the button becomes clickable and the spinner hides; on error the spinner
     * hides and the error layout appears. With a null skill nothing changes, not even the spinner.
     */
    private fun loadSkillPreview() {
        skill?.also {
            val callback = object : Callback {
                override fun onError() {
                    stopLoadingAnimation()
                    showErrorUI()
                }

                override fun onSuccess() {
                    safeEnablePracticeNowButton()
                    stopLoadingAnimation()
                }
            }

            startLoadingAnimation()
            setErrorVisibility(false)
            // isClickable is set back to true only in onSuccess, so a failed load leaves the
            // button unclickable as well as hidden.
            strandDetailPracticeNowButton.isClickable = false
            // The skill holds only a path; prependBaseUrlAndLoad adds the base URL before the
            // result is loaded into the screenshot view.
            picassoHelper.prependBaseUrlAndLoad(it.screenShotUrlPath).into(strandDetailSkillPreviewScreenshot, callback)
        }
    }

    /**
     * Runs from the asynchronous load callback, so the field is checked before it is written.
     */
    private fun safeEnablePracticeNowButton() {
        if (this::strandDetailPracticeNowButton.isInitialized) {
            strandDetailPracticeNowButton.isClickable = true
        }
    }

    /**
     * The two groups are always opposite: for true, the error layout and Reload become VISIBLE
     * while Practice Now and the screenshot become GONE and the button is disabled; for false it
     * is the reverse and the button is enabled.
     */
    private fun setErrorVisibility(isError: Boolean) {
        val errorVis = if (isError) View.VISIBLE else View.GONE
        val practiceVis = if (isError) View.GONE else View.VISIBLE
        strandDetailErrorLayout.visibility = errorVis
        strandDetailReloadButton.visibility = errorVis
        strandDetailPracticeNowButton.visibility = practiceVis
        strandDetailSkillPreviewScreenshot.visibility = practiceVis
        strandDetailPracticeNowButton.isEnabled = !isError
    }

    private fun setupIndicatorView() {
        // The indicator appears only for a recommendation page among two or more. For example,
        // totalRecommendations 3 with the zero-based recommendationIndex 0 shows part 1 of 3.
        if (strandDetailData.isOverview || strandDetailData.totalRecommendations <= 1) {
            strandDetailMultipartIndicator.visibility = View.GONE
        } else {
            strandDetailMultipartIndicator.setNumParts(strandDetailData.totalRecommendations)
            strandDetailMultipartIndicator.setPartNumber(strandDetailData.recommendationIndex + 1)
        }
    }

    /**
     * Used for the overview page, which shows no single skill to practise.
     */
    private fun hideRecommendedSkillViews() {
        strandDetailPracticeNowButton.visibility = View.GONE
        strandDetailSkillPreviewScreenshot.visibility = View.GONE
    }

    /**
     * Used for recommendation pages, which drop the arena button, the star art and the supporting
     * text.
     */
    private fun hideOverviewViews() {
        strandDetailEnterArenaButton.visibility = View.GONE
        strandDetailStarTextSmall.visibility = View.GONE
        strandDetailStarTextLarge.visibility = View.GONE
        strandDetailSmallStarImage.visibility = View.GONE
        strandDetailSmallStarBackgroundImage.visibility = View.GONE
        strandDetailLargeImage.visibility = View.GONE
        strandDetailSupportingTextTextView.visibility = View.GONE
    }

    /**
     * there are some skills that are too narrow for our Detail popup view.  The image should always be as
     * wide as the image itself, but never wider than the skill icon view
     */
    private fun adjustScreenshotWidthIfNecessary() {
        skill?.also {
            // getDimension returns pixels, so the limit is the popup width minus a margin on each
            // side. For example, with a 300dp popup, a 20dp margin and density 2, the limit is
            // 520px.
            val maxImageWidth = (resources.getDimension(R.dimen.diagnostic_detail_popup_width)
                    - resources.getDimension(R.dimen.diagnostic_detail_popup_skill_preview_horizontal_margin) * 2).toInt()
            // The skill's screenshot width is scaled by density. Continuing the example, a width
            // of 200 gives 400px, which is below 520 and becomes the view width; a width of 300
            // gives 600px and keeps the layout width.
            val actualImageWidth = (it.screenShotWidth * resources.displayMetrics.density).toInt()
            if (maxImageWidth > actualImageWidth) {
                val newLayoutParams = strandDetailSkillPreviewScreenshot.layoutParams as ConstraintLayout.LayoutParams
                newLayoutParams.width = actualImageWidth
                strandDetailSkillPreviewScreenshot.layoutParams = newLayoutParams
            }
        }
    }

    /********************** LOADING STATE ANIMATIONS  */
    private fun startLoadingAnimation() {
        // Guarded because the load callbacks run asynchronously.
        if (this::progressBar.isInitialized) {
            progressBar.visibility = View.VISIBLE
        }
    }

    private fun stopLoadingAnimation() {
        if (this::progressBar.isInitialized) {
            progressBar.visibility = View.GONE
        }
    }

    /**
     * Does nothing when the fragment has no context. Both star texts get the same score, and
     * setStarImageVisibility later keeps at most one of them.
     */
    private fun setInitialTextAndImages() {
        context?.apply {
            strandDetailTitleTextView.text = strandDetailData.strandName
            strandDetailScoreTextView.text = strandDetailData.strandScore
            strandDetailStarTextSmall.text = strandDetailData.starScore
            strandDetailStarTextLarge.text = strandDetailData.starScore
            strandDetailLargeImage.setImageResource(strandDetailData.largeStarRes)
            strandDetailSmallStarImage.setImageResource(strandDetailData.smallStarRes)
            strandDetailSmallStarBackgroundImage.setImageResource(strandDetailData.smallStarBackgroundRes)
            strandDetailSupportingTextTextView.text = strandDetailData.getSupportingText(this)
        }
    }

    private fun setInitialColors() {
        context?.apply {
            // primaryColor and secondaryColor are color resource ids from the data, resolved here
            // against the current context.
            val headerColor = ContextCompat.getColor(this, strandDetailData.primaryColor)
            val textColor = ContextCompat.getColor(this, strandDetailData.secondaryColor)


            // A single level-up strand uses fixed header and score colors; any other strand
            // derives both from the header color with the alpha constants from
            // DiagnosticStrandDetailData.
            val headerBackgroundColor = if (strandDetailData.isSingleLevelUpStrand) {
                ContextCompat.getColor(this, R.color.level_up_single_strand_header_background_color)
            } else {
                // every white background in the header should instead have a 10% alpha for that color
                headerColor.withAlpha(DiagnosticStrandDetailData.ALPHA_VALUE_HEADER)
            }

            val scoreBackgroundColor = if (strandDetailData.isSingleLevelUpStrand) {
                ContextCompat.getColor(this, R.color.level_up_single_strand_score_background_color)
            } else {
                headerColor.withAlpha(DiagnosticStrandDetailData.ALPHA_VALUE_SCORE)
            }

            strandDetailHeaderBackground.setBackgroundColor(headerBackgroundColor)
            // The recommendations bar keeps the header color at full opacity, unlike the tinted
            // header and score backgrounds.
            strandDetailRecommendationsBarBackground.setBackgroundColor(headerColor)
            // MULTIPLY multiplies the drawable's channels by the score color, so the existing
            // background shape keeps its form and takes on the tint.
            strandDetailScoreTextView.background.setColorFilter(scoreBackgroundColor, PorterDuff.Mode.MULTIPLY)
            strandDetailTitleTextView.setTextColor(textColor)
            strandDetailScoreTextView.setTextColor(textColor)
            strandDetailSupportingTextTextView.setTextColor(textColor)
        }
    }

    private fun setRecommendationBar() {
        context?.apply {
            // For a recommendation the bar reads as the recommendation name, " | ", then the
            // grade's short title, for example "name | " when the skill has no grade. With a null
            // skill the layout's default text stays.
            if (strandDetailData.isRecommendation) {
                skill?.also {
                    val skillGrade = it.grade?.getShortNavTitle(sharedPreferencesHelper.isShowGradeLevels) ?: ""
                    strandDetailRecommendationsBarTextView.text = "${strandDetailData.recommendationName} | $skillGrade"


                    // The Spanish icon is shown only when TranslationHelper allows it for this
                    // skill and the user settings.
                    strandDetailRecommendationsBarSpanishIcon.visibility =  if (TranslationHelper.shouldShowSpanishIcon(it, sharedPreferencesHelper)) View.VISIBLE else View.GONE
                }
            } else {
                // For a strand without a recommendation, the bar text comes from the data itself.
                strandDetailRecommendationsBarTextView.text = strandDetailData.getRecommendationsBarText(this)
            }
        }
    }

    private fun setInitialVisibility() {
        // A null value is treated as not level-up, so the arena button stays visible.
        val levelUpMode = statsViewModel.diagnosticStatsType.value
        if (levelUpMode?.isLevelUp == true) {
            strandDetailEnterArenaButton.visibility = View.GONE
        }
        // The score text is hidden when headerScore is empty, even though its text comes from
        // strandScore.
        if (strandDetailData.headerScore.isEmpty()) {
            strandDetailScoreTextView.visibility = View.GONE
        }

        if (strandDetailData.isOverview) {
            hideRecommendedSkillViews()
            setStarImageVisibility()
        } else {
            hideOverviewViews()
        }
    }

    /**
     * Star texts: an empty score or level-up mode hides both; otherwise zero recommendations keeps
     * only the large text and any recommendations keep only the small one. Images: zero
     * recommendations keeps only the large star and hides the bar, while any recommendations hide
     * the large star.
     */
    private fun setStarImageVisibility() {
        if (strandDetailData.starScore.isEmpty()) {
            strandDetailStarTextSmall.visibility = View.GONE
            strandDetailStarTextLarge.visibility = View.GONE
        } else {
            val levelUpMode = statsViewModel.diagnosticStatsType.value
            if (levelUpMode?.isLevelUp == true) {
                strandDetailStarTextSmall.visibility = View.GONE
                strandDetailStarTextLarge.visibility = View.GONE
            } else {
                if (strandDetailData.totalRecommendations == 0) {
                    strandDetailStarTextSmall.visibility = View.GONE
                } else {
                    strandDetailStarTextLarge.visibility = View.GONE
                }
            }
        }
        if (strandDetailData.totalRecommendations == 0) {
            strandDetailRecommendationsBar.visibility = View.GONE
            strandDetailSmallStarImage.visibility = View.GONE
            strandDetailSmallStarBackgroundImage.visibility = View.GONE
        } else {
            strandDetailLargeImage.visibility = View.GONE
        }
    }

    override fun injectComponent(component: ActivityComponent?) {
        component?.inject(this)
    }

    companion object {

        /**
         * The same key is used to write the parcel in newInstance and to read it in onCreateView.
         */
        const val STRAND_DETAIL_DATA = "StrandDetailData"

        fun newInstance(strandDetailData: DiagnosticStrandDetailData): DiagnosticStrandDetailFragment {
            val bundle = Bundle()
            bundle.putParcelable(STRAND_DETAIL_DATA, strandDetailData)
            return DiagnosticStrandDetailFragment().apply {
                arguments = bundle
            }
        }

        /**
         * Replaces only the alpha channel and keeps the RGB; ColorUtils.setAlphaComponent throws
         * IllegalArgumentException for an alpha outside 0 to 255.
         */
        private fun Int.withAlpha(alpha: Int): Int {
            return ColorUtils.setAlphaComponent(this, alpha)
        }
    }
}
