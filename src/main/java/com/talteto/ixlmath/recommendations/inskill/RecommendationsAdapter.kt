/*
 * Feeds the shared recommendations LiveData into a RecyclerView and binds each card's data,
 * Spanish flag, original-skill banner and snapshot image. The adapter watches the list with the
 * dialog as lifecycle owner and redraws all rows on each change. Item count and binding both read
 * list.value at call time, so a list that is null shows no rows. Taps go back to the dialog: the
 * original skill's card calls returnToOriginalSkill, and any other card starts practice on its
 * recommendation.
 */
package com.talteto.ixlmath.recommendations.inskill

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.lifecycle.LiveData
import com.talteto.ixlmath.R
import com.talteto.ixlmath.databinding.IsrItemBinding
import com.talteto.ixlmath.recommendations.customcomponent.RecommendationCardSnapshotView
import com.talteto.ixlmath.recommendations.model.Recommendation
import com.talteto.ixlmath.util.PicassoHelper
import com.squareup.picasso.Callback

class RecommendationsAdapter(
    private val context: InSkillRecommendationsDialog,
    private val list: LiveData<List<Recommendation>>,
    private val picassoHelper: PicassoHelper,
    private val isSpanishTranslationEnabled: Boolean,
    private val originalSkillId: Long
) : androidx.recyclerview.widget.RecyclerView.Adapter<RecommendationViewHolder>() {

    init {
        list.observe(context, SkillRibbonBindings.ChangeObserver { notifyDataSetChanged() })
    }

    /**
     * A null list value counts as zero rows.
     */
    override fun getItemCount(): Int = list.value?.size ?: 0

    override fun onBindViewHolder(holder: RecommendationViewHolder, position: Int) {

        val recommendationsList = list.value
        if (recommendationsList != null) {
            val recommendation = recommendationsList[position]
            holder.binding.recommendation = recommendation
            // Needs both the user setting and the skill's availability; a recommendation without a
            // skill gives false.
            holder.binding.spanishSupported = isSpanishTranslationEnabled &&
                    recommendation.skill?.isSpanishTranslationAvailable == true
            // Example: with originalSkillId 42, only the card whose skillId is 42 shows the banner
            // and returns to that skill when tapped.
            holder.binding.isReturnToOriginalSkillBannerVisible =
                recommendation.skillId == originalSkillId

            // Holders are recycled, so the branch with no screenshot cancels any pending load into
            // this snapshotView and hides it; otherwise an earlier card's image could appear here.
            recommendation.skill?.screenShotUrlPath?.let { absoluteOrRelativeUrl ->
                with(holder.binding.recommendationPreviewImage!!) {
                    bind(recommendation.skill)
                    // The path may be absolute or relative; SnapshotCallback shows the snapshot
                    // only after a successful load and hides it on error.
                    picassoHelper
                        .prependBaseUrlAndLoad(absoluteOrRelativeUrl)
                        .into(snapshotView, SnapshotCallback(this))
                }
            } ?: with(holder.binding.recommendationPreviewImage!!) {
                picassoHelper.cancelRequest(snapshotView)
                hideSnapshot()
            }

            holder.binding.isrRoot.setOnClickListener {
                // Reads the banner flag stored on the binding above, which comes from the same
                // skillId comparison.
                if (holder.binding.isReturnToOriginalSkillBannerVisible == true) {
                    context.returnToOriginalSkill()
                } else {
                    context.startPractice(recommendation)
                }
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecommendationViewHolder {
        val vh = RecommendationViewHolder(
            IsrItemBinding.inflate(
                LayoutInflater.from(parent.context), parent, false
            )
        )
        // The margins are set once for each created holder, not on each bind: the padding
        // dimension goes on top, left and right, and the bottom is zero. Reassigning layoutParams
        // makes the view apply the changed margins.
        val snapshotMargin = parent.resources.getDimensionPixelSize(R.dimen.isr_snapshot_padding)
        vh.binding.recommendationPreviewImage.snapshotView.apply {
            with(layoutParams as ViewGroup.MarginLayoutParams) {
                topMargin = snapshotMargin
                leftMargin = snapshotMargin
                rightMargin = snapshotMargin
                bottomMargin = 0
                this@apply.layoutParams = this
            }
        }
        return vh
    }

    private class SnapshotCallback(
        val previewImage: RecommendationCardSnapshotView
    ) : Callback {

        override fun onError() {
            previewImage.hideSnapshot()
        }

        override fun onSuccess() {
            previewImage.displaySnapshot()
        }
    }
}
