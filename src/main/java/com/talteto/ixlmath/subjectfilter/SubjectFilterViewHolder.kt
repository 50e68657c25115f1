/*
 * Row holder exposing an inflated dropdown item binding to its adapter.
 */
package com.talteto.ixlmath.subjectfilter

import androidx.recyclerview.widget.RecyclerView
import com.talteto.ixlmath.databinding.ItemFilterDropdownBinding

class SubjectFilterViewHolder(val binding: ItemFilterDropdownBinding) : RecyclerView.ViewHolder(binding.root)
