/*
 * Base view holder for level stars: each subclass supplies the text view, and bind paints its
 * background with a drawable resource.
 */
package com.talteto.ixlmath.diagnostic

import android.widget.TextView
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.RecyclerView

abstract class StarViewHolder2(itemView: ViewDataBinding) :
    RecyclerView.ViewHolder(itemView.root) {

    protected abstract val starView: TextView

    fun bind(drawable: Int) {
        starView.setBackgroundResource(drawable)
    }
}
