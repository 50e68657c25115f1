/*
 * Star item for a strand level; it only points the shared bind at the binding's star view.
 */
package com.talteto.ixlmath.diagnostic

import android.widget.TextView
import com.talteto.ixlmath.databinding.SnapshotStrandLevelItemBinding

class StrandStarViewHolder(binding: SnapshotStrandLevelItemBinding) :
    StarViewHolder2(binding) {

    override val starView: TextView = binding.snapshotStar
}
