/*
 * Binds one DiagnosticStrandDetail to a recommendation card. bind stores the skill for the click
 * handler and then runs three steps in order: setupCardStyle applies the strand's colours and
 * subject icon and rewires the RelativeLayout rules; setupCardText fills in the grade and title;
 * setupCardViews, only when a skill is present, pads the card, hides the supporting text and loads
 * the screenshot. The Picasso callback decides at load time whether the snapshot view shows the
 * image or hides it.
 */
package com.talteto.ixlmath.diagnostic

import android.view.View
import android.widget.RelativeLayout
import com.talteto.ixlmath.R
import com.talteto.ixlmath.customcomponent.list.ClickableViewHolder
import com.talteto.ixlmath.databinding.RecommendationBinding
import com.talteto.ixlmath.diagnostic.model.DiagnosticStrandDetail
import com.talteto.ixlmath.obveLin.model.Skill
import com.talteto.ixlmath.recommendations.customcomponent.RecommendationCardSnapshotView
import com.talteto.ixlmath.recommendations.customcomponent.RecommendationCardTitleView
import com.talteto.ixlmath.settings.UserSettings
import com.talteto.ixlmath.util.PicassoHelper
import com.squareup.picasso.Callback

class RecommendationCardViewHolder(binding: RecommendationBinding) :
    ClickableViewHolder(binding.root) {

    companion object {
        /**
         * A View.alpha value in the 0 to 1 range, so the placeholder icon is drawn at one tenth
         * opacity.
         */
        private const val ALPHA_VALUE_PLACEHOLDER_ICON = 0.1f
        /**
         * Passed as an Int to getPrimaryColorWithAlpha, unlike the float alpha above, so its scale
         * is set by that method.
         */
        private const val ALPHA_VALUE_INFO_CONTAINER_BACKGROUND = 12
    }

    private val parentView = binding.recommendationCardParentView

    private val recommendationType = binding.recommendationInfoContainer.recommendationType

    private val recommendationTitle: RecommendationCardTitleView = binding.recommendationInfoContainer.recommendationTitle
    private val recommendationSubjectGradeInfo = binding.recommendationInfoContainer.recommendationSubjectGradeInfo
    private val recommendationTypeIcon = binding.recommendationInfoContainer.recommendationTypeIcon
    private val recommendationInfoContainer =  binding.recommendationInfoContainer.recommendationInfoContainer

    private val recommendationBar = binding.recommendationBar

    private val recommendationCardSnapshotView: RecommendationCardSnapshotView = binding.recommendationCardSnapshotView

    private val recommendationSupportingText = binding.recommendationSupportingText

    /**
     * Resolved on first use from the snapshot view's children and then kept for the life of this
     * holder.
     */
    private val snapshotView by lazy {
        recommendationCardSnapshotView.snapshotView
    }

    private val placeholderIcon by lazy {
        recommendationCardSnapshotView.placeholderIcon
    }

    private var skill: Skill? = null

    fun bind(
        isHighlighted: Boolean,
        data: DiagnosticStrandDetail,
        picassoHelper: PicassoHelper,
        sharedPreferenceHelper: UserSettings,
        listener: RecommendationClickListener
    ) {
        // The click lambda reads this field when the click happens, not at bind time, so after the
        // holder is rebound it reports the newest item's skill.
        this.skill = data.skill

        setOnClickListener { listener.onRecommendationClicked(skill, isHighlighted) }

        setupCardStyle(data)
        setupCardText(data, sharedPreferenceHelper)
        setupCardViews(data, picassoHelper)
    }

    private fun setupCardStyle(data: DiagnosticStrandDetail) {
        recommendationTypeIcon.setImageResource(data.subjectIcon)
        recommendationInfoContainer.setBackgroundColor(
            data.getPrimaryColorWithAlpha(
                itemView.context,
                ALPHA_VALUE_INFO_CONTAINER_BACKGROUND
            )
        )

        recommendationBar.setBackgroundColor(data.getPrimaryColor(itemView.context))

        recommendationTitle.setTitleTextColor(data.getSecondaryColor(itemView.context))
        recommendationTitle.setTitleTextSize(
            itemView.context.resources.getDimensionPixelSize(R.dimen.bottom_sheet_recs_recyclerview_title_text_size).toFloat()
        )

        placeholderIcon.run {
            // The cast requires the icon's parent to be a RelativeLayout, or it throws
            // ClassCastException. Width and height both use the icon-width dimension, so the icon
            // is square.
            val placeholderParams = layoutParams as RelativeLayout.LayoutParams
            placeholderParams.width =
                itemView.resources.getDimensionPixelSize(R.dimen.bottom_sheet_recs_recyclerview_snapshot_icon_width)
            placeholderParams.height =
                itemView.resources.getDimensionPixelSize(R.dimen.bottom_sheet_recs_recyclerview_snapshot_icon_width)
            // Assigning layoutParams again is what requests a new layout; changing the fields
            // alone does not.
            layoutParams = placeholderParams
            alpha = ALPHA_VALUE_PLACEHOLDER_ICON
        }

        recommendationType.run {
            val recommendationTypeViewParams = layoutParams as RelativeLayout.LayoutParams
            // Removing a rule that is already gone has no effect, so running these steps again on
            // a recycled holder gives the same layout.
            recommendationTypeViewParams.removeRule(RelativeLayout.END_OF)
            layoutParams = recommendationTypeViewParams
        }

        recommendationTypeIcon.run {
            val recommendationTypeViewParams = layoutParams as RelativeLayout.LayoutParams
            recommendationTypeViewParams.removeRule(RelativeLayout.START_OF)
            layoutParams = recommendationTypeViewParams
        }

        recommendationSubjectGradeInfo.run {
            val subjectGradeInfoParams = layoutParams as RelativeLayout.LayoutParams
            subjectGradeInfoParams.removeRule(RelativeLayout.START_OF)
            // Places the subject and grade text after the type icon, in place of the START_OF rule
            // removed just above.
            subjectGradeInfoParams.addRule(
                RelativeLayout.END_OF,
                this@RecommendationCardViewHolder.recommendationTypeIcon.id
            )
            subjectGradeInfoParams.marginStart =
                itemView.resources.getDimensionPixelSize(R.dimen.bottom_sheet_recs_recyclerview_grade_left_margin)
            layoutParams = subjectGradeInfoParams
        }
    }

    private fun setupCardText(data: DiagnosticStrandDetail, sharedPreferenceHelper: UserSettings) {
        recommendationSubjectGradeInfo.text = data.gradeText

        recommendationTitle.title = data.title
    }

    private fun setupCardViews(data: DiagnosticStrandDetail, picassoHelper: PicassoHelper) {
        // Without a skill, the padding, the supporting text and the snapshot are not touched
        // during this bind.
        if (data.skill == null) return
        val bottomSheetPadding =
            itemView.resources.getDimensionPixelSize(R.dimen.diagnostic_bottom_sheet_padding)
        parentView.run {
            // With a padding of 16px, this gives left 16, top 0, right 16 and bottom 32.
            setPadding(
                bottomSheetPadding,
                0,
                bottomSheetPadding,
                bottomSheetPadding * 2
            )
        }
        recommendationSupportingText.visibility = View.GONE
        recommendationCardSnapshotView.bind(data.skill)
        recommendationCardSnapshotView.setupPlaceholder(R.color.white, data.subjectIcon)

        // The load runs asynchronously. onSuccess shows the snapshot, and onError hides it so that
        // the placeholder set up above stays in view.
        picassoHelper.prependBaseUrlAndLoad(data.screenShotUrlPath)
            .into(snapshotView, object : Callback {
                override fun onSuccess() {
                    recommendationCardSnapshotView.displaySnapshot()
                }

                override fun onError() {
                    recommendationCardSnapshotView.hideSnapshot()
                }
            })
    }
}
