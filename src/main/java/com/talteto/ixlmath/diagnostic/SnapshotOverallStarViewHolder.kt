/*
 * Star row with an overall title. bind sets the star view's background resource and the title
 * text, and its view binder fills overallTitle before bind is called.
 */
package com.talteto.ixlmath.diagnostic

import android.view.View
import android.widget.TextView
import butterknife.BindView
import com.talteto.ixlmath.R

class SnapshotOverallStarViewHolder(itemView: View) : SnapshotStarViewHolder(itemView) {

    @JvmField @BindView(R.id.snapshot_overall_title) internal var overallTitle: TextView? = null

    fun bind(starBackgroundResId: Int, title: String) {
        starView.setBackgroundResource(starBackgroundResId)
        overallTitle!!.text = title
    }
}
