package com.talteto.ixlmath.diagnostic

import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.talteto.ixlmath.databinding.StarItemBinding
import com.talteto.ixlmath.diagnostic.model.DiagnosticStarData
import com.talteto.ixlmath.util.weakReference

/**
 * Binds the viewHolder following star data and click listeners.
 * Also stores diagnosticStarListener
 */

abstract class StarViewHolder3(
    binding: StarItemBinding,
    diagnosticStarClickListener: DiagnosticStarClickListener?
) : RecyclerView.ViewHolder(binding.root), View.OnClickListener {

    /**
     * Held weakly, so a click after the listener is collected does nothing.
     */
    private val diagnosticStarListener by weakReference<DiagnosticStarClickListener?>(
        diagnosticStarClickListener
    )
    protected val starLayout: LinearLayout? = binding.starLayout
    protected val score: TextView = binding.score
    protected val starName: TextView = binding.starName
    private var strandEnumName: String? = null
    protected lateinit var starData: DiagnosticStarData

    /**
     * Sets the viewHolder according to starData
     */
    open fun bind(starData: DiagnosticStarData) {
        this.starData = starData
        strandEnumName = starData.enumName
        starName.text = starData.strandName
        starName.setTextColor(ContextCompat.getColor(itemView.context, starNameColor))
        // The holder is its own click listener; onClick uses the strand name from the latest bind.
        itemView.setOnClickListener(this)
    }

    /**
     * Replaces the first space in text with a line break
     */
    fun insertLineBreak(text: String): String {
        // limit = 2 splits only at the first space, e.g. "A B C" gives "A\nB C", and text with no
        // space comes back unchanged.
        val name = text.split(" ", limit = 2)
        return if (name.size > 1) {
            "${name[0]}\n${name[1]}"
        } else {
            text
        }
    }

    /**
     * Color resource for the strand name text
     */
    abstract val starNameColor: Int

    /**
     * Height passed to the star click listener
     */
    abstract val height: Int

    /**
     * View passed to the star click listener
     */
    abstract val containingView: View

    override fun onClick(view: View?) {
        diagnosticStarListener?.onDiagnosticStarClicked(strandEnumName, height, containingView)
    }

    /**
     * Does nothing by default; subclasses override it to free resources.
     */
    open fun release() {}
}
