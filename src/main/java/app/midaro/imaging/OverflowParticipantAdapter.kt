/*
 * Shows at most three participant icons in a RecyclerView. When more participants exist, the third
 * slot becomes a "+N" counter instead of an icon. Layout, lifecycle and view holder creation come
 * from ParticipantAdapter, and any change in the observed list rebinds every row.
 */
package app.midaro.imaging

import android.view.View
import androidx.databinding.ObservableList
import app.midaro.participant.GroupJamParticipant
import com.talteto.ixlmath.midaro.viewmodel.GroupJamViewModel2
import com.talteto.ixlmath.util.PicassoHelper

class OverflowParticipantAdapter(
    list: ObservableList<GroupJamParticipant>,
    picassoHelper: PicassoHelper,
    viewModel: GroupJamViewModel2
) : ParticipantAdapter(list, picassoHelper, viewModel) {
    private val MAX_LIST_ITEMS_VISIBLE = 3
    private val extraStudentString: String
        get() {
            // The counter slot replaces one real participant, hence the +1. With 5 participants: 5
            // - 3 + 1 = 3, shown as "+3" beside two icons.
            val extraStudents = list.size - MAX_LIST_ITEMS_VISIBLE + 1
            // Past 99, the number moves to its own line: 102 participants gives 100, shown as "+"
            // and "100" on separate lines.
            return if (extraStudents > 99) "+\n$extraStudents" else "+$extraStudents"
        }

    override fun getItemCount(): Int = list.size.coerceAtMost(MAX_LIST_ITEMS_VISIBLE)

    /**
     * Any list change can alter both the visible count and the overflow number, so all rows are
     * rebound.
     */
    override fun onUpdated() {
        // Force recalculation of the visible items
        notifyDataSetChanged()
    }

    override fun onBindViewHolder(holder: ParticipantViewHolder, position: Int) {
        // The overflow slot is used only at the last visible position, and only when the list
        // exceeds the cap. Exactly 3 participants still shows three icons.
        if (position == MAX_LIST_ITEMS_VISIBLE - 1 && list.size > MAX_LIST_ITEMS_VISIBLE) {
            holder.binding.studentCountExtra.visibility = View.VISIBLE
            holder.binding.studentIcon.visibility = View.GONE
            holder.binding.studentCountExtra.text = extraStudentString
            holder.binding.studentIconOutlineExtra.visibility = View.VISIBLE
            holder.binding.studentIconOutline.visibility = View.GONE
        } else {
            // Holders are recycled, so every visibility flag set in the overflow branch is reset
            // here.
            holder.binding.studentCountExtra.visibility = View.GONE
            holder.binding.studentIcon.visibility = View.VISIBLE
            holder.binding.studentIconOutlineExtra.visibility = View.GONE
            holder.binding.studentIconOutline.visibility = View.VISIBLE

            holder.bind(list[position], picassoHelper)
        }
    }
}
