/*
 * Star item for the overall level: it reuses the star background binding from StarViewHolder2 and
 * adds a title text view.
 */
package com.talteto.ixlmath.diagnostic

import android.widget.TextView
import com.talteto.ixlmath.databinding.SnapshotOverallLevelItemBinding

class OverallStarViewHolder(binding: SnapshotOverallLevelItemBinding) :
    StarViewHolder2(binding) {

    override val starView: TextView = binding.snapshotStar

    private val overallTitle: TextView = binding.snapshotOverallTitle

    /**
     * Sets both the star background and the overall title.
     */
    fun bind(drawable: Int, title: String) {
        super.bind(drawable)
        overallTitle.apply {
            text = title
        }
    }
}
