/*
 * Fills one recommendation card in a RecyclerView list and wires it to a click callback. bind
 * resolves the type the card shows, then fills in the type label, title and score, subject and
 * grade line, and supporting text. It then applies that type's icon, colors and snapshot
 * placeholder and sets a click listener that passes the recommendation back. The snapshot image is
 * loaded separately by loadSnapshot, whose Picasso callback shows the snapshot on success and
 * hides it on error. unbind hides the snapshot and clears the listener so a recycled row keeps no
 * old handler.
 */
package com.talteto.ixlmath.recommendations.customcomponent

import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView

import com.talteto.ixlmath.R
import com.talteto.ixlmath.databinding.RecommendationBinding
import com.talteto.ixlmath.obveLin.model.Subject
import com.talteto.ixlmath.recommendations.model.Recommendation
import com.talteto.ixlmath.recommendations.model.RecommendationType2
import com.talteto.ixlmath.recommendations.model.RecommendationTypeLookup
import com.talteto.ixlmath.recommendations.model.RecommendationUiResourceLookup
import com.talteto.ixlmath.util.PicassoHelper
import com.talteto.ixlmath.util.ViewUtils

import com.squareup.picasso.Callback

class RecommendationCardViewHolder(
    binding: RecommendationBinding,
    private val showGradeLevels: Boolean,
    private val isSpanishTranslationEnabled: Boolean
) : RecyclerView.ViewHolder(binding.root) {

    companion object {
        /**
         * Drawable alpha runs from 0 to 255, so 128 draws the bar at about half opacity.
         */
        private const val HALF_OPACITY = 128
    }

    private val cardParentView: LinearLayout = binding.recommendationCardParentView
    private val recommendationType: TextView = binding.recommendationInfoContainer.recommendationType
    private val recommendationTitle: RecommendationCardTitleView = binding.recommendationInfoContainer.recommendationTitle
    private val recommendationSubjectGradeInfo: TextView = binding.recommendationInfoContainer.recommendationSubjectGradeInfo
    private val recommendationTypeIcon: ImageView = binding.recommendationInfoContainer.recommendationTypeIcon
    private val recommendationInfoContainer: LinearLayout = binding.recommendationInfoContainer.recommendationInfoContainer
    private val recommendationBar: View = binding.recommendationBar
    private val recommendationCardSnapshotView: RecommendationCardSnapshotView = binding.recommendationCardSnapshotView
    private val recommendationSupportingText: TextView = binding.recommendationSupportingText
    /**
     * loadSnapshot loads its image into this same view.
     */
    val snapshotView: ImageView = recommendationCardSnapshotView.snapshotView

    /**
     * A diagnostic-arena recommendation is shown as the type held in its displayedType field;
     * every other recommendation is shown as its own type. Both are looked up by old name.
     */
    private fun getDisplayedType(recommendation: Recommendation): RecommendationType2? {
        var displayedType: RecommendationType2? = null
        if (RecommendationType2.FROM_THE_DIAGNOSTIC_ARENA.oldName == recommendation.type) {
            displayedType = RecommendationTypeLookup.getRecommendationTypeFromOldName(recommendation.displayedType)
        } else {
            displayedType = RecommendationTypeLookup.getRecommendationTypeFromOldName(recommendation.type)
        }
        return displayedType
    }

    private fun setCardStyle(recommendation: Recommendation) {
        val displayedType = getDisplayedType(recommendation)

        // A null displayed type passes a null name to the lookup; when no resources come back,
        // none of the style views are touched.
        val uiResources = RecommendationUiResourceLookup.getUIResourcesFromType(displayedType?.oldName)
        if (uiResources != null) {
            recommendationTypeIcon.setImageResource(uiResources.iconRes)
            recommendationInfoContainer.setBackgroundResource(uiResources.backgroundColorRes)
            recommendationBar.setBackgroundResource(uiResources.barColorRes)
            // This must follow setBackgroundResource, because that call replaces the background
            // drawable and an earlier alpha would be lost.
            recommendationBar.background.setAlpha(HALF_OPACITY)
            recommendationType.setTextColor(ContextCompat.getColor(itemView.context, uiResources.typeTextColorRes))
            recommendationCardSnapshotView.setupPlaceholder(uiResources)
        }
    }

    private fun setCardTexts(recommendation: Recommendation) {
        val displayedType = getDisplayedType(recommendation)

        // Clearing first means a recycled card shows no label from the previous item when the type
        // or its displayed name is null.
        recommendationType.text = ""
        displayedType?.displayedName?.let {
            recommendationType.setText(it)
        }
        setTitleTexts(recommendation)
        setSubjectGradeInfoText(recommendation)
        setSupportingText(recommendation)
    }

    private fun setSubjectGradeInfoText(recommendation: Recommendation) {
        val subjectTextRes = recommendation.skill?.subject?.tabDisplayNameRes
        // This is null when the skill or its grade is missing, and both branches below then set a
        // null text.
        val gradeText = recommendation.skill?.grade?.getShortNavTitle(showGradeLevels)
        // Shows subject and grade on larger screens.
        // On phones, or if no subject is found, only the grade is displayed
        if (subjectTextRes != null && !ViewUtils.isPhone(itemView.context)) {
            // The format string receives the subject's display name and the short grade title.
            recommendationSubjectGradeInfo.text = itemView.context.getString(R.string.recommendation_card_grade_subject_info_format, itemView.resources.getText(subjectTextRes), gradeText)
        } else {
            recommendationSubjectGradeInfo.text = gradeText
        }

        //Sets subject icon on mobile phones.
        if (ViewUtils.isPhone(itemView.context)) {
            val subjectIconView: ImageView = itemView.findViewById(R.id.recommendation_subject_icon)
            // A null or unlisted subject clears the icon, so a recycled row does not keep the last
            // item's subject icon.
            when (recommendation.skill?.subject) {
                Subject.MATH -> subjectIconView.setImageResource(R.drawable.ic_recommendation_math)
                Subject.LANGUAGE_ARTS -> subjectIconView.setImageResource(R.drawable.ic_recommendation_language_arts)
                Subject.SOCIAL_STUDIES -> subjectIconView.setImageResource(R.drawable.ic_recommendation_social_studies)
                Subject.SCIENCE -> subjectIconView.setImageResource(R.drawable.ic_recommendation_science)
                else -> subjectIconView.setImageBitmap(null)
            }
        }
    }

    private fun setSupportingText(recommendation: Recommendation) {
        // The raw type is used here, not the displayed type, so a diagnostic-arena card takes its
        // supporting text from its own type.
        val detailedRecommendationType = RecommendationTypeLookup.getRecommendationTypeFromOldName(recommendation.type)
        val supportingText: CharSequence? = detailedRecommendationType?.getSupportingText(itemView.context, recommendation)
        // With no supporting text, the text view is hidden and the card gets the default bottom
        // padding. With supporting text, the bottom padding becomes 0.
        val paddingBottom: Int = if (supportingText.isNullOrEmpty()) {
            recommendationSupportingText.visibility = View.GONE
            itemView.context.resources.getDimensionPixelSize(R.dimen.recommendation_card_padding_bottom_default)
        } else {
            recommendationSupportingText.text = supportingText
            recommendationSupportingText.visibility = View.VISIBLE
            0
        }
        // Only the bottom padding changes; the other three sides keep their current values.
        cardParentView.setPadding(
            cardParentView.paddingLeft,
            cardParentView.paddingTop,
            cardParentView.paddingRight,
            paddingBottom
        )
    }

    private fun setTitleTexts(recommendation: Recommendation) {
        val displayedType: RecommendationType2? = getDisplayedType(recommendation)

        recommendationTitle.title = recommendation.name
        // A null displayed type falls back to false, so the score is hidden.
        if (displayedType?.shouldDisplayScore(recommendation) ?: false) {
            recommendationTitle.score = recommendation.score
        } else {
            recommendationTitle.hideScore()
        }
    }

    /**
     * The snapshot view is bound to the skill before the texts are set and the style is applied.
     */
    fun bind(recommendation: Recommendation, onClick: (Recommendation) -> Unit) {
        recommendationCardSnapshotView.bind(recommendation.skill)
        setCardTexts(recommendation)
        setCardStyle(recommendation)
        // The listener captures this recommendation and is replaced on every bind, so a click
        // always reports the item currently bound.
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

    /**
     * imageUrl may be null and is passed to the helper, which prepends the base URL before
     * loading. The callback shows the snapshot on success and hides it on error.
     */
    fun loadSnapshot(picassoHelper: PicassoHelper, imageUrl: String?) {
        picassoHelper
                .prependBaseUrlAndLoad(imageUrl)
                .into(snapshotView, object : Callback {
                    override fun onSuccess() {
                        displaySnapshot()
                    }

                    override fun onError() {
                        hideSnapshot()
                    }

                })
    }

    /**
     * This reverses what bind and loadSnapshot leave behind: the snapshot is hidden and the click
     * listener is removed.
     */
    fun unbind() {
        hideSnapshot()
        itemView.setOnClickListener(null)
    }
}
