/*
 * Fills one recycled recommendation card from a Recommendation, with its views bound by
 * ButterKnife when the holder is built. A bind call first gives the snapshot view the skill, then
 * sets the texts, then the colors and icons, then the click listener. The displayed type drives
 * the type label, the icon, the colors and whether the score shows, while the supporting text
 * comes from the raw type. The snapshot can be shown or hidden through the holder, and unbind
 * hides it and clears the click listener.
 */
package com.talteto.ixlmath.recommendations.customcomponent

import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import butterknife.BindView
import butterknife.ButterKnife
import core.base.app.data.model.SnapshotSubject
import core.base.app.util.DisplayUtil
import com.talteto.ixlmath.R
import com.talteto.ixlmath.recommendations.model.Recommendation
import com.talteto.ixlmath.recommendations.model.RecommendationResources
import com.talteto.ixlmath.recommendations.model.RecommendationType
import com.talteto.ixlmath.recommendations.model.getRecommendationTypeFromOldName

class RecommendationsViewHolder(
    itemView: View,
    private val showGradeLevels: Boolean,
    private val isSpanishTranslationEnabled: Boolean
) : RecyclerView.ViewHolder(itemView) {

    @BindView(R.id.recommendation_type)
    protected lateinit var recommendationType: TextView
    @BindView(R.id.recommendation_title)
    protected lateinit var recommendationTitle: RecommendationCardTitleView
    @BindView(R.id.recommendation_subject_grade_info)
    protected lateinit var recommendationSubjectGradeInfo: TextView
    @BindView(R.id.recommendation_type_icon)
    protected lateinit var recommendationTypeIcon: ImageView
    @BindView(R.id.recommendation_info_container)
    protected lateinit var recommendationInfoContainer: LinearLayout
    @BindView(R.id.recommendation_bar)
    protected lateinit var recommendationBar: View
    @BindView(R.id.recommendation_card_snapshot_view)
    protected lateinit var recommendationCardSnapshotView: RecommendationCardSnapshotView
    @BindView(R.id.recommendation_supporting_text)
    protected lateinit var recommendationSupportingText: TextView

    /**
     * Lazy because property initializers run in order before the later init block; an eager read
     * here would touch the snapshot view before ButterKnife has bound it.
     */
    val snapshotView: ImageView by lazy {
        recommendationCardSnapshotView.snapshotView
    }

    init {
        ButterKnife.bind(this, itemView)
    }

    // Diagnostic arena recommendations are shown with the type they carry as their displayed type
    private fun getDisplayedType(recommendation: Recommendation): RecommendationType? =
        if (recommendation.type == RecommendationType.FROM_THE_DIAGNOSTIC_ARENA.oldName)
            /**
             * Either lookup can return null, which leaves the type label empty, hides the score
             * and skips all styling.
             */
            getRecommendationTypeFromOldName(recommendation.displayedType)
        else
            getRecommendationTypeFromOldName(recommendation.type)

    private fun setCardStyle(recommendation: Recommendation) {
        val displayedType = getDisplayedType(recommendation)
        val recommendationUiResources = RecommendationResources.getUIResourcesFromType(displayedType?.oldName)
        // When no resources match the displayed type, none of these views are changed.
        if (recommendationUiResources != null) {
            recommendationTypeIcon.setImageResource(recommendationUiResources.iconRes)
            recommendationInfoContainer.setBackgroundResource(recommendationUiResources.backgroundColorRes)
            recommendationBar.setBackgroundResource(recommendationUiResources.barColorRes)
            // The alpha goes on the bar's background drawable, not on the view, so only the bar
            // color is dimmed.
            recommendationBar.background
                .setAlpha(HALF_OPACITY)

            recommendationType.setTextColor(
                ContextCompat.getColor(
                    itemView.context,
                    recommendationUiResources.typeTextColorRes
                )
            )
            recommendationCardSnapshotView.setupPlaceholder(recommendationUiResources)
        }
    }

    private fun setCardTexts(recommendation: Recommendation) {
        // Cleared first so that a recycled card whose type lookup gives null shows no label rather
        // than the one from its last bind.
        recommendationType.text = ""
        getDisplayedType(recommendation)?.displayedName?.let { displayedName ->
            recommendationType.setText(displayedName)
        }
        setTitleTexts(recommendation)
        setSubjectGradeInfoText(recommendation)
        setSupportingText(recommendation)
    }

    private fun setSubjectGradeInfoText(recommendation: Recommendation) {
        val subjectInfoString = recommendation.skill?.subject?.tabDisplayNameRes
        val gradeInfoString = recommendation.skill?.grade?.getShortNavTitle(showGradeLevels)
        // Off phones the subject name and grade are joined through the format string. On phones,
        // or without a subject, only the grade is set, and that grade may itself be null.
        if (subjectInfoString != null && !DisplayUtil.isPhone(itemView.context)) {
            recommendationSubjectGradeInfo.text = itemView.context.getString(
                R.string.recommendation_card_grade_subject_info_format,
                itemView.resources.getText(subjectInfoString),
                gradeInfoString
            )
        } else {
            recommendationSubjectGradeInfo.text = gradeInfoString
        }

        // On phones the subject is shown as an icon instead of text. Only MATH and LANGUAGE_ARTS
        // set an image, and other subjects leave the icon as it was.
        if (DisplayUtil.isPhone(itemView.context)) {
            // Looked up on each bind, and only on phones, rather than through a bound field.
            val icon: ImageView = itemView.findViewById(R.id.recommendation_subject_icon)
            when (recommendation.skill?.subject) {
                SnapshotSubject.MATH -> icon.setImageResource(R.drawable.ic_recommendation_math)
                SnapshotSubject.LANGUAGE_ARTS -> icon.setImageResource(R.drawable.ic_recommendation_language_arts)
                else -> {}
            }
        }
    }

    private fun setSupportingText(recommendation: Recommendation) {
        // Uses the raw type, not the displayed type. An arena recommendation therefore gets the
        // arena type's supporting text.
        val supportingText = getRecommendationTypeFromOldName(recommendation.type)
            ?.getSupportingText(itemView.context, recommendation)
        // A null or empty result hides the view entirely, so it takes no space in the card.
        if (supportingText != null && supportingText.isNotEmpty()) {
            recommendationSupportingText.text = supportingText
            recommendationSupportingText.visibility = View.VISIBLE
        } else {
            recommendationSupportingText.visibility = View.GONE
        }
    }

    private fun setTitleTexts(recommendation: Recommendation) {
        val displayedType = getDisplayedType(recommendation)
        recommendationTitle.setTitle(recommendation.name)
        // The score shows only when the displayed type is known and allows it for this
        // recommendation.
        if (displayedType != null && displayedType.shouldDisplayScore(recommendation)) {
            recommendationTitle.setScore(recommendation.score)
        } else {
            recommendationTitle.hideScore()
        }
        // When the skill is null the Spanish icon is removed.
        if (recommendationCardSnapshotView.skill?.isSpanishTranslationAvailable == true && isSpanishTranslationEnabled) {
            recommendationTitle.addSpanishIcon()
        } else {
            recommendationTitle.removeSpanishIcon()
        }
    }

    fun bind(recommendation: Recommendation, onClick: (Recommendation) -> Unit) {
        // Must come before setCardTexts, because the title reads the skill back from the snapshot
        // view to decide on the Spanish icon.
        recommendationCardSnapshotView.skill = recommendation.skill
        setCardTexts(recommendation)
        setCardStyle(recommendation)
        // Each bind replaces the previous listener, so a click always passes the recommendation
        // from the latest bind.
        itemView.setOnClickListener {
            onClick(recommendation)
        }
    }

    fun displaySnapshot() {
        recommendationCardSnapshotView.displaySnapshot()
    }

    fun hideSnapshot() {
        recommendationCardSnapshotView.hideSnapshot()
    }

    fun unbind() {
        hideSnapshot()
        // Clearing the listener drops the lambda, and with it the reference to the last bound
        // recommendation.
        itemView.setOnClickListener(null)
    }

    companion object {
        /**
         * Alpha on a 0 to 255 scale, so 128 is roughly half opaque.
         */
        private const val HALF_OPACITY = 128
    }
}
