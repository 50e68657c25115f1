package com.talteto.ixlmath.subjectfilter

import androidx.recyclerview.widget.RecyclerView
import com.talteto.ixlmath.databinding.ItemFilterBinding

/**
 * ViewHolder that holds the Binding of a filter item
 *
 * @param binding An ItemFilterBinding
 */
class FilterViewHolder(val binding: ItemFilterBinding) : RecyclerView.ViewHolder(binding.root)
