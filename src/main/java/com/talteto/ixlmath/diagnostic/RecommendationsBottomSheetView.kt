/*
 * Coordinator layout hosting a bottom sheet that shows a strand's name, score and recommended
 * skills. The init block inflates the layout, creates the BottomSheetBehavior, registers with the
 * bus and calls setUp, which hides the sheet and installs a state callback. Callers set the strand
 * view and stats listener, call setData to fill colors and the list adapter, then call show to
 * collapse the sheet at a peek height. While the sheet slides, the callback fades the background
 * and lifts the strand view. When the sheet becomes hidden, it resets the card colors and the
 * click flag.
 */
package com.talteto.ixlmath.diagnostic

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import android.widget.ImageView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.core.graphics.BlendModeColorFilterCompat
import androidx.core.graphics.BlendModeCompat
import androidx.core.graphics.ColorUtils
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.talteto.ixlmath.R
import com.talteto.ixlmath.customcomponent.TextViewWithTypeface
import com.talteto.ixlmath.dagger.base.InjectingCoordinatorLayout
import com.talteto.ixlmath.dagger.component.ActivityComponent
import com.talteto.ixlmath.databinding.RecommendationsBottomSheetBinding
import com.talteto.ixlmath.diagnostic.model.DiagnosticStrandDetail
import com.talteto.ixlmath.diagnostic.model.DiagnosticStrandDetailData
import com.talteto.ixlmath.diagnostic.v3.RecommendationsAdapter
import com.talteto.ixlmath.obveLin.SkillRepository
import com.talteto.ixlmath.obveLin.model.Skill
import com.talteto.ixlmath.settings.UserSettings
import com.talteto.ixlmath.util.PicassoHelper
import com.squareup.otto.Bus
import javax.inject.Inject
import kotlin.math.min

/**
 * Bottom sheet listing the recommended skills for a strand.
 */
class RecommendationsBottomSheetView(context: Context?, attrs: AttributeSet?) : InjectingCoordinatorLayout(context, attrs) {
    private val recommendationsBottomSheet: ConstraintLayout
    private val recommendationsBottomSheetCloseButton: ImageView
    private val recommendationsBottomSheetTitle: TextViewWithTypeface
    private val recommendationsBottomSheetScore: TextViewWithTypeface
    private val recommendationsBottomSheetRecyclerView: RecyclerView
    private val recommendationsBottomSheetRecyclerViewBackground: FrameLayout
    private val recommendationsBottomSheetBehavior: BottomSheetBehavior<*>
    /**
     * Pixel distance the strand view rises once the sheet is at or above collapsed; it is set by
     * show.
     */
    private var distanceToMoveStrandView = 0
    /**
     * Set when a recommendation is tapped so the slide and hide callbacks leave the background
     * alone; it is cleared when the sheet reaches hidden.
     */
    private var recommendationClicked = false
    private var strandView: StrandView? = null

    @Inject
    lateinit var bus: Bus
    private var statsFragmentListener: BackgroundAnimationView? = null

    @Inject
    lateinit var skillProvider: SkillRepository

    @Inject
    lateinit var sharedPreferencesHelper: UserSettings

    @Inject
    lateinit var picassoHelper: PicassoHelper
    protected override fun injectComponent(component: ActivityComponent?) {
        component?.inject(this)
    }

    private fun setUp() {
        // By default, we should hide the view
        hide()
        recommendationsBottomSheetBehavior.setBottomSheetCallback(object : BottomSheetBehavior.BottomSheetCallback() {
            override fun onSlide(bottomSheet: android.view.View, slideOffset: Float) {
                if (!recommendationClicked) {
                    // slideOffset runs from -1 when hidden to 0 when collapsed and 1 when
                    // expanded, so the listener receives 0 to 2; halfway between hidden and
                    // collapsed gives 0.5.
                    statsFragmentListener?.changeBackgroundAlpha(1 + slideOffset)
                }
                // Capping at 1 stops the strand view moving further once the sheet passes
                // collapsed: with a distance of 200, offset -0.5 gives -100, and any offset of 0
                // or more gives -200.
                strandView?.translationY = (-distanceToMoveStrandView * min(1 + slideOffset, 1.0f))
            }

            override fun onStateChanged(bottomSheet: android.view.View, newState: Int) {
                // On hidden, the background is dismissed only if the close was not caused by a
                // recommendation tap; card colors are reset either way and the flag is cleared for
                // the next opening.
                if (newState == BottomSheetBehavior.STATE_HIDDEN) {
                    if (!recommendationClicked) {
                        statsFragmentListener?.dismissBackground()
                    }
                    statsFragmentListener?.resetCardColors()
                    recommendationClicked = false
                }
            }
        })
    }

    /**
     * Looks up each recommendation's skill by id and keeps only the non-null results in list
     * order, so the returned list can be shorter than recommendationsList, or empty.
     */
    private fun setupRecommendationsData(data: DiagnosticStrandDetailData): List<DiagnosticStrandDetail> {
        val recommendationsData: MutableList<DiagnosticStrandDetail> = ArrayList()
        for (recommendation in data.recommendationsList) {
            val skill = skillProvider.getSkill(recommendation.skillId)
            val detail = skill?.let { DiagnosticStrandDetail(data, it, sharedPreferencesHelper.isShowGradeLevels) }
            detail?.let { recommendationsData.add(it) }
        }
        return recommendationsData
    }

    /**
     * Card colors are reset here and again by the hidden-state callback.
     */
    fun hide() {
        statsFragmentListener?.resetCardColors()
        recommendationsBottomSheetBehavior.state = BottomSheetBehavior.STATE_HIDDEN
    }

    fun setData(
        data: DiagnosticStrandDetailData?,
        recommendationsListener: RecommendationClickListener
    ) {
        // A null detail leaves the sheet's previous contents and colors unchanged.
        if (data == null) return
        val primaryColor = ContextCompat.getColor(context, data.primaryColor)
        val secondaryColor = ContextCompat.getColor(context, data.secondaryColor)
        var scoreTintColor: Int
        var backgroundTintColor: Int
        // Single level-up strands use fixed resource colors; otherwise the score and list
        // backgrounds use the primary color with reduced alpha.
        if (data.isSingleLevelUpStrand) {
            scoreTintColor = ContextCompat.getColor(context, R.color.level_up_single_strand_score_background_color)
            backgroundTintColor = ContextCompat.getColor(context, R.color.level_up_single_strand_header_background_color)
        } else {
            scoreTintColor = ColorUtils.setAlphaComponent(primaryColor, DiagnosticStrandDetailData.ALPHA_VALUE_SCORE)
            backgroundTintColor = ColorUtils.setAlphaComponent(primaryColor, ALPHA_VALUE_BACKGROUND)
        }
        recommendationsBottomSheetCloseButton.colorFilter =
            BlendModeColorFilterCompat.createBlendModeColorFilterCompat(secondaryColor, BlendModeCompat.SRC_IN)
        recommendationsBottomSheetTitle.setTextColor(secondaryColor)
        recommendationsBottomSheetTitle.text = data.strandName
        recommendationsBottomSheetScore.setTextColor(secondaryColor)
        recommendationsBottomSheetScore.background.colorFilter =
            BlendModeColorFilterCompat.createBlendModeColorFilterCompat(scoreTintColor, BlendModeCompat.SRC_IN)
        recommendationsBottomSheetScore.text = data.strandScore
        recommendationsBottomSheetRecyclerViewBackground.setBackgroundColor(backgroundTintColor)
        val recommendationData = setupRecommendationsData(data)
        val recommendationsAdapter = RecommendationsAdapter(
            data.isLevelUp,
            recommendationData,
            picassoHelper,
            sharedPreferencesHelper,
            object : RecommendationClickListener {
                // Records the tap before forwarding it, so the hide callback then skips dismissing
                // the background.
                override fun onRecommendationClicked(skill: Skill?, isPracticeMode: Boolean) {
                    recommendationClicked = true
                    recommendationsListener.onRecommendationClicked(skill, isPracticeMode)
                }
            })
        // Each call installs a new adapter and a new vertical layout manager, replacing the
        // previous ones.
        val layoutManager: LinearLayoutManager = LinearLayoutManager(context, RecyclerView.VERTICAL, false)
        recommendationsBottomSheetRecyclerView.adapter = recommendationsAdapter
        recommendationsBottomSheetRecyclerView.layoutManager = layoutManager
    }

    fun setStatsFragmentListener(listener: BackgroundAnimationView) {
        statsFragmentListener = listener
    }

    fun setStrandView(view: StrandView) {
        strandView = view
    }

    /**
     * distanceFromTop is stored before the state change, so the slide callbacks triggered by it
     * use the new distance.
     */
    fun show(peekHeight: Int, distanceFromTop: Int) {
        recommendationsBottomSheetBehavior.peekHeight = peekHeight
        distanceToMoveStrandView = distanceFromTop
        recommendationsBottomSheetBehavior.state = BottomSheetBehavior.STATE_COLLAPSED
    }

    companion object {
        /**
         * Alpha out of 255 applied to the primary color for the list background, so 25 is about
         * 10% opacity.
         */
        const val ALPHA_VALUE_BACKGROUND: Int = 25
    }

    init {
        val bindings = RecommendationsBottomSheetBinding.inflate(LayoutInflater.from(context), this, true)
        recommendationsBottomSheet = bindings.recommendationsBottomSheetLayout
        recommendationsBottomSheetCloseButton = bindings.recommendationsBottomSheetClose
        recommendationsBottomSheetTitle = bindings.recommendationsBottomSheetTitle
        recommendationsBottomSheetScore = bindings.recommendationsBottomSheetScore
        recommendationsBottomSheetRecyclerView = bindings.recommendationsBottomSheetRecyclerview
        recommendationsBottomSheetRecyclerViewBackground = bindings.recommendationsBottomSheetRecyclerviewBackground
        recommendationsBottomSheetBehavior = BottomSheetBehavior.from(recommendationsBottomSheet)
        // setUp must come after the behavior assignment because both hide and the callback use it.
        bindings.setPresenter(this)
        bus.register(this)
        setUp()
    }
}
