package com.talteto.ixlmath.diagnostic

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.talteto.ixlmath.databinding.StarItemBinding
import com.talteto.ixlmath.diagnostic.model.DiagnosticStarData
import com.talteto.ixlmath.util.ViewUtils
import com.talteto.ixlmath.util.weakReference

/**
 * Fragments host stars adapter and set its data and listener
 */
class StarRowAdapter2 : RecyclerView.Adapter<StarViewHolder3>() {
    var starRowList: List<DiagnosticStarData> = emptyList()
        private set
    var strandWidth: Int = 0
    var strandHeight: Int? = null
    private var isLevelUp: Boolean = false
    private var isSingleLevelUpStrand: Boolean = false

    /**
     * Star click listener, held weakly
     */
    private var diagnosticStarListener by weakReference<DiagnosticStarClickListener?>(null)

    /**
     * returns the size of starRowList
     */
    override fun getItemCount() = starRowList.size

    /**
     * sets the diagnosticStarListener to listener
     */
    fun setOnDiagnosticStarClickedListener(listener: DiagnosticStarClickListener) {
        diagnosticStarListener = listener
    }

    fun setLevelUpInfo(isLevelUp: Boolean, isSingleLevelUpStrand: Boolean) {
        this.isLevelUp = isLevelUp
        this.isSingleLevelUpStrand = isSingleLevelUpStrand
    }

    /**
     * Sets the starRowList according to the given starRowList
     * sets the height and width according to specified values
     */
    fun setStarRow(
        starRowList: List<DiagnosticStarData>,
        strandWidth: Int,
        strandHeight: Int?
    ): Boolean {
        val oldRowList = this.starRowList
        this.starRowList = starRowList
        this.strandWidth = strandWidth
        this.strandHeight = strandHeight
        // The first fill notifies a full change and returns false. Otherwise nothing is notified
        // and the caller gets whether the list changed, e.g. [a,b] to [a,c] returns true.
        return if (oldRowList.isEmpty()) {
            notifyDataSetChanged()
            false
        } else {
            oldRowList != starRowList
        }
    }

    /**
     * Binds the viewHolder to currentStarData at specified position
     */
    override fun onBindViewHolder(holder: StarViewHolder3, position: Int) {
        val currentStarData = starRowList[position]
        holder.bind(currentStarData)
    }

    /**
     * Creates the viewHolder according to the device using [DiagnosticStarViewHolder]
     * for phones and [StarViewHolder] for other devices
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): StarViewHolder3 {
        val binding = StarItemBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        // Phone holders need strandHeight set to non-null before creation, or the !! throws.
        val viewHolder = if (ViewUtils.isPhone(parent.context)) {
            // isLevelUp, isSingleLevelUpStrand and the listener are fixed when a holder is
            // created, so later setLevelUpInfo calls reach only new holders.
            DiagnosticStarViewHolder(
                binding,
                diagnosticStarListener,
                strandHeight!!,
                isLevelUp,
                isSingleLevelUpStrand
            )
        } else {
            StarViewHolder(binding, diagnosticStarListener, isLevelUp, isSingleLevelUpStrand)
        }
        // Width is applied only at creation, so existing holders keep the previous strandWidth.
        viewHolder.itemView.layoutParams.width = strandWidth
        return viewHolder
    }

    /**
     * Releases the detached viewHolder
     */
    override fun onViewDetachedFromWindow(holder: StarViewHolder3) {
        // This runs on detach from the window, not on recycle, so a holder may be released and
        // then bound again.
        holder.release()
    }
}
