package com.talteto.ixlmath.livemessage

import androidx.recyclerview.widget.RecyclerView
import com.talteto.ixlmath.databinding.LiveMessageInstructionalTextBinding

/**
 * View holder with an instructional message that hides when LiveMessages begin appearing in the
 * live message view.
 */
class LiveMessageEmptyViewHolder(binding: LiveMessageInstructionalTextBinding) :
    RecyclerView.ViewHolder(binding.root)
