package com.talteto.ixlmath.navigation.customcomponent

import android.content.res.ColorStateList
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.talteto.ixlmath.databinding.SkillPlanTitleItemBinding

/**
 * Has no bind method. Callers set the title text directly.
 */
class SkillPlanHeaderViewHolder(
    binding: SkillPlanTitleItemBinding
) : RecyclerView.ViewHolder(binding.root) {
    val title: TextView = binding.skillPlanTitle
    // Holders are shared through a view pool, so each keeps the colours it was inflated with.
    val defaultTitleColors: ColorStateList = title.textColors
}
