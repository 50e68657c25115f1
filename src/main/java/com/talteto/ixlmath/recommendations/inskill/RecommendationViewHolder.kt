/*
 * Wraps one inflated recommendation item binding, giving RecyclerView its root view.
 */
package com.talteto.ixlmath.recommendations.inskill

import androidx.recyclerview.widget.RecyclerView
import com.talteto.ixlmath.databinding.IsrItemBinding

class RecommendationViewHolder(
    val binding: IsrItemBinding
) : RecyclerView.ViewHolder(binding.root)
