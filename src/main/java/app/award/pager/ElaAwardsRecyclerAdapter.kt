/*
 * Shows ELA award entries in a RecyclerView as a mix of category header rows and award grid cells.
 * Each entry's award state doubles as its view type. onCreateViewHolder uses it to choose the
 * holder, and onBindViewHolder passes the entry to whichever holder was made. Both kinds of holder
 * share the Picasso helper. Only award cells get the translation and the listener.
 */
package app.award.pager

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.talteto.ixlmath.award.ElaAwardBinder
import com.talteto.ixlmath.award.ElaAwardListener
import com.talteto.ixlmath.award.ElaAwardViewHolder
import com.talteto.ixlmath.award.CategoryHeaderViewHolder
import com.talteto.ixlmath.award.model.ElaAwardsEntry
import com.talteto.ixlmath.databinding.ElaAwardsGridEntryBinding
import com.talteto.ixlmath.databinding.ItemElaAwardsCategoryHeaderBinding
import com.talteto.ixlmath.util.PicassoHelper

class ElaAwardsRecyclerAdapter(
    private val elaAwardsEntryList: List<ElaAwardsEntry>,
    private val picassoHelper: PicassoHelper,
    private val foregroundTranslationY: Float,
    private val elaAwardsActionListener: ElaAwardListener
) :
    RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    override fun getItemCount(): Int {
        return elaAwardsEntryList.size
    }

    override fun getItemViewType(position: Int): Int {
        // Each distinct state is its own view type, so RecyclerView keeps separate recycled-view
        // pools per state even though every non-header state builds the same holder.
        return elaAwardsEntryList[position].award.awardState
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // Both holder classes created below must implement ElaAwardBinder, or this cast throws
        // ClassCastException.
        val binder = holder as ElaAwardBinder
        binder.bind(elaAwardsEntryList[position])
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val layoutInflater = LayoutInflater.from(parent.context)
        // An award state of -1 marks a category header row.
        return if (viewType == ElaAwardsEntry.ELA_AWARD_HEADER) {
            // attachToRoot is false because RecyclerView attaches the row itself.
            val binding = ItemElaAwardsCategoryHeaderBinding.inflate(layoutInflater, parent, false)
            return CategoryHeaderViewHolder(binding, picassoHelper)
        } else {
            val binding = ElaAwardsGridEntryBinding.inflate(layoutInflater, parent, false)
            return ElaAwardViewHolder(binding, picassoHelper, foregroundTranslationY, elaAwardsActionListener)
        }
    }
}
