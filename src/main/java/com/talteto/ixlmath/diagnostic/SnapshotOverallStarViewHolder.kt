package com.talteto.ixlmath.diagnostic

import android.view.View
import android.widget.TextView
import butterknife.BindView
import com.talteto.ixlmath.R

class SnapshotOverallStarViewHolder(itemView: View) : SnapshotStarViewHolder(itemView) {

    @BindView(R.id.snapshot_overall_title) protected lateinit var overallTitle: TextView

    /**
     * The star view's background comes from a resource id, and the title fills the overall label.
     */
    fun bind(starBackgroundResId: Int, title: String) {
        starView.setBackgroundResource(starBackgroundResId)
        overallTitle.text = title
    }
}
