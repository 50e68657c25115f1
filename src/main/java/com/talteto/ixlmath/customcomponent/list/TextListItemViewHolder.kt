package com.talteto.ixlmath.customcomponent.list

import com.talteto.ixlmath.customcomponent.TextViewWithTypeface
import com.talteto.ixlmath.databinding.ListItemTextViewBinding

/**
 * Simple ViewHolder for items with just a text view.
 */
class TextListItemViewHolder(viewBinding: ListItemTextViewBinding) : BaseListItemViewHolder(viewBinding.root) {

    /**
     * Supplies the text view that all the base class helpers style and fill.
     */
    override val textView: TextViewWithTypeface = viewBinding.textViewListItem
}
