/*
 * Renders one recommendation card in the bottom sheet list and reports taps on it. The constructor
 * makes the row its own click listener and binds the views, so every bound property is set before
 * bind is first called. bind stores the listener and skill, then styles the card, sets its texts
 * and Spanish icon, and loads the screenshot, which switches the snapshot view between image and
 * placeholder when loading ends. Because RecyclerView reuses holders, each bind overwrites the
 * listener, skill and view state left by the previous item, and onClick always reports the skill
 * from the most recent bind.
 */
package com.talteto.ixlmath.diagnostic

import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import butterknife.BindView
import butterknife.ButterKnife

import com.core.shared.model.skills.Skill
import com.core.shared.util.PicassoHelper
import com.talteto.ixlmath.R
import com.talteto.ixlmath.diagnostic.RecommendationCardModel
import com.talteto.ixlmath.recommendations.customcomponent.RecommendationCardSnapshotView
import com.talteto.ixlmath.recommendations.customcomponent.RecommendationCardTitleView
import com.talteto.ixlmath.settings.SharedPreferencesHelper
import com.squareup.picasso.Callback

class BottomSheetRecommendationsViewHolder(view: View) : RecyclerView.ViewHolder(view), View.OnClickListener {

    @BindView(R.id.recommendation_type) protected lateinit var recommendationType: TextView
    @BindView(R.id.recommendation_title) protected lateinit var recommendationTitle: RecommendationCardTitleView
    @BindView(R.id.recommendation_subject_grade_info) protected lateinit var recommendationSubjectGradeInfo: TextView
    @BindView(R.id.recommendation_type_icon) protected lateinit var recommendationTypeIcon: ImageView
    @BindView(R.id.recommendation_info_container) protected lateinit var recommendationInfoContainer: LinearLayout
    @BindView(R.id.recommendation_bar) protected lateinit var recommendationBar: View
    @BindView(R.id.recommendation_card_snapshot_view) protected lateinit var recommendationCardSnapshotView: RecommendationCardSnapshotView
    @BindView(R.id.recommendation_supporting_text) protected lateinit var recommendationSupportingText: TextView

    private var recommendationClickedListener: RecommendationClickedListener? = null
    private var skill: Skill? = null

    /**
     * Resolved on first use, which is after the view binding in init, then kept for the life of
     * the holder.
     */
    private val snapshotView: ImageView by lazy {
        recommendationCardSnapshotView.snapshotView
    }
    private val placeholderIcon: ImageView by lazy {
            recommendationCardSnapshotView.placeholderIcon
    }

    init {
        // A tap before the first bind finds no listener and does nothing.
        itemView.setOnClickListener(this)
        // Must run before any bound property is read; the lateinit views are otherwise
        // uninitialized.
        ButterKnife.bind(this, itemView)
    }

    private fun setupCardStyle(m: RecommendationCardModel) {
            recommendationTypeIcon.setImageResource(m.subjectIcon)
            recommendationInfoContainer.setBackgroundColor(m.getPrimaryColorWithAlpha(itemView.context, ALPHA_VALUE_INFO_CONTAINER_BACKGROUND))
            recommendationBar.setBackgroundColor(m.getPrimaryColor(itemView.context))
            recommendationTitle.setTitleTextColor(m.getSecondaryColor(itemView.context))
            recommendationTitle.setTitleTextSize(itemView.context.resources.getDimensionPixelSize(R.dimen.bottom_sheet_recs_recyclerview_title_text_size))

        // The cast requires the icon's parent to be a RelativeLayout. Both width and height come
        // from the width dimension, so the icon is always square.
        placeholderIcon.layoutParams = (placeholderIcon.layoutParams as RelativeLayout.LayoutParams).apply {
            width = itemView.resources.getDimensionPixelSize(R.dimen.bottom_sheet_recs_recyclerview_snapshot_icon_width)
            height = itemView.resources.getDimensionPixelSize(R.dimen.bottom_sheet_recs_recyclerview_snapshot_icon_width)
        }
        // The placeholder icon is drawn at 10% opacity.
        placeholderIcon.alpha = ALPHA_VALUE_PLACEHOLDER_ICON

            // Removing and adding rules gives the same result no matter how many times a recycled
            // holder is bound. The grade info ends up anchored after the type icon with a start
            // margin.
            recommendationType.layoutParams = (recommendationType.layoutParams as RelativeLayout.LayoutParams).apply {
                removeRule(RelativeLayout.END_OF)
            }
            recommendationTypeIcon.layoutParams = (recommendationTypeIcon.layoutParams as RelativeLayout.LayoutParams).apply {
                removeRule(RelativeLayout.START_OF)
            }
            recommendationSubjectGradeInfo.layoutParams = (recommendationSubjectGradeInfo.layoutParams as RelativeLayout.LayoutParams).apply {
                removeRule(RelativeLayout.START_OF)
                addRule(RelativeLayout.END_OF, recommendationTypeIcon.id)
                marginStart = itemView.resources.getDimensionPixelSize(R.dimen.bottom_sheet_recs_recyclerview_grade_left_margin)
            }
    }

    private fun setupCardText(m: RecommendationCardModel, f: SharedPreferencesHelper) {
            recommendationSubjectGradeInfo.text = m.gradeText
            recommendationTitle.setTitle(m.title)

        // With a null skill the Spanish icon is removed.
        if (skill?.isSpanishTranslationAvailable == true && f.isSpanishLanguageTranslationEnabled) {
            recommendationTitle.addSpanishIcon()
        } else {
            recommendationTitle.removeSpanishIcon()
        }
    }

    private fun setupCardViews(m: RecommendationCardModel, v: PicassoHelper) {
            // Hidden on every bind, so this card never shows supporting text, including in
            // recycled rows.
            recommendationSupportingText.visibility = View.GONE

        recommendationCardSnapshotView.apply {
            setSkill(m.skill)
            // The placeholder is set before the image request starts, so it shows while the
            // screenshot is loading.
            setupPlaceholder(R.color.white, m.subjectIcon)
        }
            // Loading is asynchronous. Success shows the snapshot and failure hides it, leaving
            // the placeholder visible.
            v.prependBaseUrlAndLoad(m.screenShotUrlPath).into(snapshotView, object : Callback {
                override fun onSuccess() {
                    recommendationCardSnapshotView.displaySnapshot()
                }

                override fun onError() {
                    recommendationCardSnapshotView.hideSnapshot()
                }
            })
    }

    fun bind(data: RecommendationCardModel, picassoHelper: PicassoHelper, sharedPreferenceHelper: SharedPreferencesHelper, listener: RecommendationClickedListener) {
        recommendationClickedListener = listener
        // Must be assigned before setupCardText, which reads the field rather than the model.
        skill = data.skill
        setupCardStyle(data)
        setupCardText(data, sharedPreferenceHelper)
        setupCardViews(data, picassoHelper)
    }

    /**
     * The skill can be null if data.skill was null, and the listener then receives null.
     */
    override fun onClick(view: View?) {
        recommendationClickedListener?.let {
            it.onRecommendationClicked(skill)
        }
    }

    companion object {
        /**
         * Passed to getPrimaryColorWithAlpha for the info container background, while the bar uses
         * getPrimaryColor.
         */
        const val ALPHA_VALUE_INFO_CONTAINER_BACKGROUND = 12
        const val ALPHA_VALUE_PLACEHOLDER_ICON = 0.1f
    }
}
