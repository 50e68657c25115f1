/*
 * Binds a list of subject filters to RecyclerView rows. Each row's data binding gets its filter,
 * the shared view model, and whether that filter equals the view model's current
 * selectedSubjectFilter value. Assigning filterList or selectedFilter redraws every row.
 */
package com.talteto.ixlmath.subjectfilter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.talteto.ixlmath.databinding.ItemFilterBinding

class SubjectFilterAdapter(private val viewModel: SubjectFilterViewModel) : RecyclerView.Adapter<FilterViewHolder>() {

    var filterList: List<SubjectFilter> = listOf()
        set(value) {
            // DefaultSubjectFilter entries are dropped here, so an all-subjects filter never
            // becomes a row even if the caller passes one in.
            field = value.filterNot { it is DefaultSubjectFilter }
            notifyDataSetChanged()
        }

    var selectedFilter: SubjectFilter? = viewModel.allSubjectsFilter
        set(value) {
            field = value
            notifyDataSetChanged()
        }

    override fun onBindViewHolder(viewHolder: FilterViewHolder, position: Int) {
        val filter = filterList[position]
        viewHolder.binding.filter = filter
        val value = viewModel.selectedSubjectFilter.value
        // A null selection leaves every row unselected.
        viewHolder.binding.isSelected = value != null && value == filter
        viewHolder.binding.itemFilterLinearlayout.layoutTransition.setAnimateParentHierarchy(false)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): FilterViewHolder {
        val binding = ItemFilterBinding.inflate(LayoutInflater.from(parent.context))
        return FilterViewHolder(binding).apply {
            binding.viewModel = viewModel
        }
    }

    override fun getItemCount(): Int = filterList.size
}
