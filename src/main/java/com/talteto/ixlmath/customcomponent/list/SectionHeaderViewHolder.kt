/*
 * Header row holder that supplies both the header text view and an icon view, so iconView is
 * non-null here.
 */
package com.talteto.ixlmath.customcomponent.list

import android.widget.ImageView
import android.widget.TextView
import com.talteto.ixlmath.databinding.ListItemHeaderBinding

class SectionHeaderViewHolder(binding: ListItemHeaderBinding) : BaseListItemViewHolder(binding.root) {

    override val textView: TextView = binding.sectionHeaderListItem

    override val iconView: ImageView = binding.sectionHeaderIcon
}
