/*
 * Shows subject filters as dropdown rows and checks the row equal to the view model's current
 * selection. Assigning filterList rebinds every row, and assigning selectedFilter posts a refresh
 * of every row to the handler. Each bind reads the selection from viewModel.selectedSubjectFilter,
 * not from the selectedFilter field. A row click hands the filter to the view model, then rebinds
 * every row so the checked marks are read again.
 */
package com.talteto.ixlmath.subjectfilter

import android.os.Handler
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.talteto.ixlmath.customcomponent.list.adapter.BaseListAdapter
import com.talteto.ixlmath.databinding.ItemFilterDropdownBinding

class SubjectFilterAdapter2(
    val viewModel: SubjectFilterViewModel,
    val allSubjectsFilter: DefaultSubjectFilter?
): BaseListAdapter() {

    var filterList: List<SubjectFilter> = listOf()
        set(value) {
            field = value
            notifyDataSetChanged()
        }

    private val uiHandler = Handler()

    var selectedFilter: SubjectFilter? = allSubjectsFilter
        set(value) {
            field = value
            updateFilterListCheckedState()
        }

    private fun updateFilterListCheckedState() {

        // Every row is rebound, including the one equal to the new selection. The refresh is
        // posted to the handler's looper, so it runs after the setter returns rather than inside it.
        uiHandler.post {
            notifyItemRangeChanged(0, filterList.size)
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): SubjectFilterViewHolder {
        val binding = ItemFilterDropdownBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return SubjectFilterViewHolder(binding)
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val viewHolder = holder as SubjectFilterViewHolder

        val filter = filterList[position]
        // When the view model holds null, the allSubjectsFilter row shows as checked; if that is
        // also null, no row is checked.
        val selectedSubjectFilter = viewModel.selectedSubjectFilter.value ?: allSubjectsFilter
        val checked = selectedSubjectFilter == filter

        viewHolder.binding.apply {
            this.filter = filter
            isSelected = checked
            root.setOnClickListener {
                viewModel.onSubjectFilterToggled(filter, isLongClicked = false)
                // This rebinds every row, not just the clicked one, so the previously checked row
                // can clear its mark.
                notifyDataSetChanged()
            }
        }
    }

    override fun getItemCount(): Int = filterList.size
}
