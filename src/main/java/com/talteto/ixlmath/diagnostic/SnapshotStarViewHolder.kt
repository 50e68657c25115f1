package com.talteto.ixlmath.diagnostic

import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import butterknife.BindView
import butterknife.ButterKnife
import com.talteto.ixlmath.R

/**
 * View holder for a single Snapshot star; [bind] sets the star's background drawable.
 */
open class SnapshotStarViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {

    @BindView(R.id.snapshot_star) internal lateinit var starView: TextView

    init {
        // Binds starView from itemView, so it must run before bind is called.
        ButterKnife.bind(this, itemView)
    }

    /**
     * drawableCast is a drawable resource id and is applied as the star's background.
     */
    fun bind(drawableCast: Int) {
        starView.setBackgroundResource(drawableCast)
    }
}
