/*
 * Holds one star item of the popover's star row and paints it with the outlined star resource from
 * its DiagnosticStarData, drawn as the text view's background.
 */
package com.talteto.ixlmath.diagnostic

import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.talteto.ixlmath.databinding.EnterDiagnosticPopoverStarItemBinding
import com.talteto.ixlmath.diagnostic.model.DiagnosticStarData

class StarPopoverViewHolder(binding: EnterDiagnosticPopoverStarItemBinding) :
    RecyclerView.ViewHolder(binding.root) {

    private val star: TextView = binding.enterDiagnosticPopoverStar

    fun bind(starData: DiagnosticStarData) {
        star.setBackgroundResource(starData.outlinedStarRes)
    }
}
