/*
 * Lists a row of outlined popover stars, all sized to one square width. setStarRow replaces the
 * data and the width together and redraws. onCreateViewHolder applies the width to each new
 * holder, and binding only sets the star drawable.
 */
package com.talteto.ixlmath.diagnostic

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.talteto.ixlmath.databinding.EnterDiagnosticPopoverStarItemBinding
import com.talteto.ixlmath.diagnostic.model.DiagnosticStarData

class StarRowAdapter : RecyclerView.Adapter<StarPopoverViewHolder>() {

    private var starRowList: List<DiagnosticStarData> = emptyList()
    private var starWidth = 0

    override fun getItemCount(): Int {
        return starRowList.size
    }

    override fun onBindViewHolder(holder: StarPopoverViewHolder, position: Int) {
        holder.bind(starRowList[position])
    }

    fun setStarRow(starRowList: List<DiagnosticStarData>, starWidth: Int) {
        this.starRowList = starRowList
        this.starWidth = starWidth
        notifyDataSetChanged()
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): StarPopoverViewHolder {
        val binding = EnterDiagnosticPopoverStarItemBinding.inflate(
            LayoutInflater.from(parent.context),
            parent,
            false
        )
        return StarPopoverViewHolder(binding).apply {
            // The size is set only when a holder is created, so holders reused after a later
            // setStarRow with a new width keep their old size.
            itemView.layoutParams.width = starWidth
            itemView.layoutParams.height = starWidth
        }
    }
}
