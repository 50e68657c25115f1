/*
 * Shows a student's overall level and strand levels as star items in a RecyclerView. Each entry's
 * levelType decides its view type, and onCreateViewHolder builds the matching holder for that
 * type. onBindViewHolder then picks a star drawable from the entry's score range and adds the
 * title for the overall entry. setLevels replaces the whole list at once.
 */
package com.talteto.ixlmath.diagnostic

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.talteto.ixlmath.R
import com.talteto.ixlmath.customcomponent.list.ListViewType
import com.talteto.ixlmath.databinding.SnapshotOverallLevelItemBinding
import com.talteto.ixlmath.databinding.SnapshotStrandLevelItemBinding
import com.talteto.ixlmath.diagnostic.model.DiagnosticStrand
import com.talteto.ixlmath.diagnostic.model.studentstats.OverallLevel
import com.talteto.ixlmath.diagnostic.model.studentstats.StrandLevel
import com.talteto.ixlmath.diagnostic.model.studentstats.StudentLevelStats

class LevelsAdapter : RecyclerView.Adapter<StarViewHolder2>() {

    private var levels: List<StudentLevelStats> = arrayListOf()

    /**
     * Keeps the caller's list reference and redraws every row.
     */
    fun setLevels(levels: List<StudentLevelStats>) {
        this.levels = levels
        notifyDataSetChanged()
    }

    override fun getItemCount(): Int {
        return levels.size
    }

    /**
     * Only OVERALL entries get the overall type; every other levelType is treated as a strand.
     */
    override fun getItemViewType(position: Int): Int {
        return when {
            levels[position].levelType == StudentLevelStats.LevelType.OVERALL -> ListViewType.SNAPSHOT_POPOVER_OVERALL_STAR.intConstant
            else -> ListViewType.SNAPSHOT_POPOVER_STRAND_STAR.intConstant
        }
    }

    override fun onBindViewHolder(holder: StarViewHolder2, position: Int) {
        val level = levels[position]
        when (getItemViewType(position)) {
            ListViewType.SNAPSHOT_POPOVER_STRAND_STAR.intConstant -> {
                // The cast assumes every non-OVERALL entry is a StrandLevel; any other subclass
                // would throw ClassCastException.
                val strandLevel = level as StrandLevel
                val strand = DiagnosticStrand.findFromEnumName(strandLevel.enumName)
                // A pinpointed score wins over a range. With neither a score nor both range ends,
                // the empty outlined star is used, for example when min is set but max is null.
                val drawable = when {
                    strandLevel.scoreRange?.score != null -> strand.outlinedStarPinpointedDrawable
                    strandLevel.scoreRange?.min != null && strandLevel.scoreRange.max != null -> strand.outlinedStarDrawable
                    else -> R.drawable.empty_star_outlined
                }
                holder.bind(drawable)
            }
            else -> {
                val overallLevel = level as OverallLevel
                val drawable = when {
                    overallLevel.scoreRange?.score != null -> R.drawable.snapshot_overall_star_pinpointed
                    overallLevel.scoreRange?.min != null && overallLevel.scoreRange.max != null -> R.drawable.snapshot_overall_star_range
                    else -> R.drawable.empty_star_outlined
                }
                (holder as OverallStarViewHolder).bind(drawable, overallLevel.levelTitle)
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): StarViewHolder2 {
        return if (viewType == ListViewType.SNAPSHOT_POPOVER_OVERALL_STAR.intConstant) {
            OverallStarViewHolder(
                SnapshotOverallLevelItemBinding.inflate(
                    LayoutInflater.from(parent.context),
                    parent,
                    false
                )
            )
        } else {
            StrandStarViewHolder(
                SnapshotStrandLevelItemBinding.inflate(
                    LayoutInflater.from(parent.context),
                    parent,
                    false
                )
            )
        }
    }
}
