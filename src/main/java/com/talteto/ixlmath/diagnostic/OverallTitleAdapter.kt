package com.talteto.ixlmath.diagnostic

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.talteto.ixlmath.databinding.OverallTitleItemBinding
import com.talteto.ixlmath.obveLin.model.Subject

/**
 * Fragments host adapter to show title
 */

class OverallTitleAdapter(val subject: Subject) :
    RecyclerView.Adapter<DiagnosticOverallViewHolder>() {

    private var overallTitleList: List<Pair<String, String>> = emptyList()
    /**
     * Applies to every row and is read at bind time, so rows already bound change only when
     * rebound.
     */
    private var isLevelUp: Boolean = false

    override fun getItemCount() = overallTitleList.size

    /**
     * Binds the viewHolder by index and sub title
     *
     * @param holder to do the binding
     * @param position to get the current pair value
     */
    override fun onBindViewHolder(holder: DiagnosticOverallViewHolder, position: Int) {
        overallTitleList.let {
            // The row index is passed so the holder can treat rows differently by position.
            holder.bind(overallTitleList[position], position, subject, isLevelUp)
        }
    }

    /**
     * Updates the adapter list according to newTitleList value passed
     *
     * @param newTitleList to update adapter according to this value
     */
    fun setOverallTitle(newTitleList: List<Pair<String, String>>, isLevelUp: Boolean): Boolean {
        val oldList = overallTitleList
        overallTitleList = newTitleList
        this.isLevelUp = isLevelUp
        // The first fill notifies a full change and returns false. Later calls notify nothing and
        // return whether the list changed, so the caller must notify when true.
        return if (oldList.isEmpty()) {
            notifyDataSetChanged()
            false
        } else {
            oldList != newTitleList
        }
    }

    /**
     * creates the viewHolder
     *
     * @param parent to connect the layout to the parent
     * @param viewType not in use
     */
    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): DiagnosticOverallViewHolder {
        val binding = OverallTitleItemBinding.inflate(
            LayoutInflater.from(parent.context),
            parent,
            false
        )
        return DiagnosticOverallViewHolder(binding)
    }
}
