/*
 * Binds an ELA awards category header row: the entry's background URL is loaded through
 * PicassoHelper, which prepends the base URL, into the header ImageView; no other field of the
 * entry is used.
 */
package com.talteto.ixlmath.award

import android.widget.ImageView
import androidx.recyclerview.widget.RecyclerView
import com.talteto.ixlmath.award.model.ElaAwardsEntry
import com.talteto.ixlmath.databinding.ItemElaAwardsCategoryHeaderBinding
import com.talteto.ixlmath.util.PicassoHelper

class CategoryHeaderViewHolder(
    binding: ItemElaAwardsCategoryHeaderBinding,
    val picassoHelper: PicassoHelper
) : RecyclerView.ViewHolder(binding.root), ElaAwardBinder {

    private val imageView: ImageView = binding.elaAwardCategoryHeaderImageview

    override fun bind(entry: ElaAwardsEntry) {
        picassoHelper.prependBaseUrlAndLoad(entry.backgroundUrl).into(imageView)
    }
}
