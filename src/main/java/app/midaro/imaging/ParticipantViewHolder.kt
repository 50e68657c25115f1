package app.midaro.imaging

import androidx.recyclerview.widget.RecyclerView
import app.midaro.participant.GroupJamParticipant
import com.talteto.ixlmath.R
import com.talteto.ixlmath.databinding.ActivityGroupJamHeaderItemBinding
import com.talteto.ixlmath.midaro.viewmodel.GroupJamViewModel2
import com.talteto.ixlmath.util.PicassoHelper

/**
 * Holds one participant row's binding. The view model is assigned once per holder. bind swaps in
 * the participant and its icon each time the row is reused.
 */
class ParticipantViewHolder(
    val binding: ActivityGroupJamHeaderItemBinding,
    viewModel: GroupJamViewModel2
) : RecyclerView.ViewHolder(binding.root) {
    init {
        binding.viewModel = viewModel
    }

    fun bind(participant: GroupJamParticipant, picassoHelper: PicassoHelper) {
        binding.participant = participant
        // Picasso loads a remote icon with the default image as placeholder.
        participant.userIconPath?.let {
            picassoHelper.prependBaseUrlAndLoad(it)
                    .placeholder(R.drawable.group_jam_activity_banner_item_student_icon_default)
                    .into(binding.studentIcon)
        } ?: run {
            // With no icon path, the default is set explicitly so a recycled row doesn't keep the
            // previous participant's picture.
            binding.studentIcon.setImageResource(R.drawable.group_jam_activity_banner_item_student_icon_default)
        }
    }
}
