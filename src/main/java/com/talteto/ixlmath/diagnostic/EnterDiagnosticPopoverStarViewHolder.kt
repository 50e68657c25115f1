/*
 * A RecyclerView holder that shows one star, using the outlined-star background from the StarData
 * it is given.
 */
package com.talteto.ixlmath.diagnostic

import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import butterknife.BindView
import butterknife.ButterKnife
import com.talteto.ixlmath.R

class EnterDiagnosticPopoverStarViewHolder(view: View) : RecyclerView.ViewHolder(view) {
    @BindView(R.id.enter_diagnostic_popover_star)
    protected lateinit var star: TextView

    init {
        ButterKnife.bind(this, itemView)
    }

    /**
     * Only the background changes; the text of the star view is left as it is.
     */
    fun bind(starData: StarDataHolder.StarData) {
        star.setBackgroundResource(starData.outlinedStarRes)
    }
}
