/*
 * List item holder whose text view comes from the grade dropdown item binding.
 */
package com.talteto.ixlmath.customcomponent.list

import com.talteto.ixlmath.databinding.ItemSelectGradeDropdownBinding

class PlainTextViewHolder(binding: ItemSelectGradeDropdownBinding) :
    BaseListItemViewHolder(binding.root) {

    override val textView = binding.textViewListItem
}
