/*
 * Adapter for participant icons backed by an observable list. It acts as the LifecycleOwner for
 * each row's data binding, so binding observers run only while the adapter is attached. Each
 * holder gets the shared view model once at creation and the participant on each bind.
 */
package app.midaro.imaging

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.ObservableList
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LifecycleRegistry
import androidx.recyclerview.widget.RecyclerView
import app.midaro.participant.GroupJamParticipant
import com.talteto.ixlmath.databinding.ActivityGroupJamHeaderItemBinding
import com.talteto.ixlmath.midaro.components.ObservableListAdapter
import com.talteto.ixlmath.midaro.viewmodel.GroupJamViewModel2
import com.talteto.ixlmath.util.PicassoHelper

open class ParticipantAdapter(
    list: ObservableList<GroupJamParticipant>,
    val picassoHelper: PicassoHelper,
    val viewModel: GroupJamViewModel2
) : ObservableListAdapter<GroupJamParticipant, ParticipantViewHolder>(list), LifecycleOwner {
    private val lifecycleRegistry = LifecycleRegistry(this)

    override fun getItemCount(): Int = list.size

    override val lifecycle: Lifecycle
        get() = lifecycleRegistry
    /**
     * Moving to STARTED lets the bindings of inflated rows react to observable changes.
     */
    override fun onAttachedToRecyclerView(recyclerView: RecyclerView) {
        lifecycleRegistry.currentState = Lifecycle.State.STARTED
    }
    /**
     * DESTROYED detaches the binding observers once the adapter leaves its RecyclerView.
     */
    override fun onDetachedFromRecyclerView(recyclerView: RecyclerView) {
        lifecycleRegistry.currentState = Lifecycle.State.DESTROYED
    }

    override fun onBindViewHolder(holder: ParticipantViewHolder, position: Int) {
        holder.bind(list[position], picassoHelper)
    }

    /**
     * Final so subclasses change only binding, not how rows are inflated or wired to this
     * lifecycle.
     */
    final override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ParticipantViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        val binding = ActivityGroupJamHeaderItemBinding.inflate(inflater)
        binding.lifecycleOwner = this
        return ParticipantViewHolder(binding, viewModel)
    }
}
