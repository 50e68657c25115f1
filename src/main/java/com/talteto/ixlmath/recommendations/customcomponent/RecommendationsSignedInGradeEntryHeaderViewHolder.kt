/*
 * Holds the signed-in header row that shows a no-recommendations message. The constructor binds
 * both lateinit views, so setText can be called any time after construction. On phones, setText
 * also left-aligns the label and applies a header background, while other devices keep the
 * layout's own gravity and background.
 */
package com.talteto.ixlmath.recommendations.customcomponent

import android.view.Gravity
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import butterknife.BindView
import butterknife.ButterKnife
import common.base.android.util.DisplayUtil
import com.talteto.ixlmath.R

class RecommendationsSignedInGradeEntryHeaderViewHolder(itemView: View)
    : RecyclerView.ViewHolder(itemView) {

    @BindView(R.id.no_recommendations_label)
    lateinit var noRecommendationsLabel: TextView

    @BindView(R.id.no_recommendations_label_wrapper)
    lateinit var noRecommendationsLabelWrapper: LinearLayout

    init {
        ButterKnife.bind(this, itemView)
    }

    /**
     * A null text clears the label. The phone styling is applied again on every call, not only
     * once.
     */
    fun setText(text: String?) {
        noRecommendationsLabel.text = text
        if (DisplayUtil.isPhone(itemView.context)) {
            noRecommendationsLabel.gravity = Gravity.LEFT
            noRecommendationsLabelWrapper.setBackgroundResource(R.drawable.no_recommendation_header_background)
        }
    }
}
