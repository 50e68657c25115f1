/*
 * Wraps one invite row binding so the adapter can set its invite.
 */
package com.talteto.ixlmath.midaro.banner

import androidx.recyclerview.widget.RecyclerView
import com.talteto.ixlmath.databinding.GroupJamBannerListitemBinding

class GroupJamInviteViewHolder(val binding: GroupJamBannerListitemBinding) : RecyclerView.ViewHolder(binding.root)
