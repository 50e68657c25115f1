/*
 * Joins several section adapters into one RecyclerView list and wraps each visible section in its
 * own header row and footer row. Every lookup walks adapterList in order, skipping hidden or empty
 * sections, to turn a global position into a section and a local position; item counts, view types
 * and binding all rely on that walk. Headers and footers are built and bound here, while inner
 * rows go to the owning section at the local position minus one. An append, a removal or a full
 * change in any section redraws the whole list.
 */
package com.talteto.ixlmath.search;

import android.util.Log;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.core.util.Pair;
import androidx.recyclerview.widget.RecyclerView;

import com.talteto.ixlmath.customcomponent.list.BaseListItemViewHolder;
import com.talteto.ixlmath.customcomponent.list.BindingViewHolder;
import com.talteto.ixlmath.customcomponent.list.ListViewType;
import com.talteto.ixlmath.customcomponent.list.SectionHeaderViewHolder;
import com.talteto.ixlmath.customcomponent.list.adapter.BaseListAdapter;
import com.talteto.ixlmath.customcomponent.list.adapter.SectionAdapter;
import com.talteto.ixlmath.databinding.ListItemFooterViewBinding;
import com.talteto.ixlmath.databinding.ListItemHeaderBinding;

import java.util.ArrayList;
import java.util.List;

public class SectionedAdapter extends BaseListAdapter {

    /**
     * Local positions in a section run from 0 (header), through 1..getItemCount() (inner rows), to
     * getItemCount() + 1 (footer).
     */
    private final int HEADER_LOCAL_POSITION = 0; //item at position 0 is always a header title

    /**
     * One observer is shared by every appended section. It overrides only onChanged, so only a
     * section's notifyDataSetChanged causes a redraw here; range notifications reach the library's
     * default no-op methods.
     */
    private final RecyclerView.AdapterDataObserver dataSetObserver;

    /**
     * List order is display order. Hidden sections stay in the list and are skipped only during
     * position walks.
     */
    private final List<SectionAdapter> adapterList; //each section is its own adapter
    private final String TAG = SectionedAdapter.class.getName();

    public SectionedAdapter() {
        adapterList = new ArrayList<>();

        dataSetObserver = new RecyclerView.AdapterDataObserver() {
            @Override
            public void onChanged() {
                notifyDataSetChanged();
            }
        };
    }

    /**
     * This counts every section in adapterList, hidden or empty ones included, so with two
     * sections titles still show even when one of them is hidden.
     */
    private boolean displaySectionTitles() { //decide whether to display headers based on what sections are added
        return adapterList.size() > 1;
    }

    /**
     * adapterCount must lie in 0..adapterList.size(), or subList throws. Example: sections of 3, 0
     * and 2 items give 5 for adapterCount 2 and 9 for 3; the empty section adds nothing.
     */
    private int getItemCount(int adapterCount){ //get item count for the first X sections
        int count = 0;
        List<SectionAdapter> list = adapterList.subList(0, adapterCount);
        for(SectionAdapter adapter : list){
            if(!adapter.shouldHideSection() && adapter.getItemCount() != 0) {
                //2 is for two added items, header and footer item
                count += adapter.getItemCount() + 2;
            }
        }
        return count;
    }

    public void appendAdapter(@NonNull SectionAdapter adapter) {
        try
        {
            // Registering comes first, so a second append of the same adapter fails in the
            // observable before the list is touched, and that failure is rethrown as a
            // RuntimeException.
            adapter.registerAdapterDataObserver(dataSetObserver);
            adapterList.add(adapter);
            notifyDataSetChanged();
        }
        catch (IllegalStateException e)
        {
            throw new RuntimeException("Cannot add same adapter twice");
        }
    }

    /**
     * Subclasses may override this and createHeaderView to supply other layouts. Both inflate
     * without attaching, because RecyclerView attaches rows itself.
     */
    protected BindingViewHolder createFooterView(@NonNull ViewGroup parent) {
        return new BindingViewHolder(ListItemFooterViewBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false));
    }

    protected BaseListItemViewHolder createHeaderView(@NonNull ViewGroup parent) {
        return new SectionHeaderViewHolder(ListItemHeaderBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false));
    }

    /**
     * Example with sections of 3 and 2 items: globals 0..4 are the first section (local 0 header,
     * 1..3 items, 4 footer), and global 5 is the second section at local 0. Returns null past the
     * end. A section is skipped here when it is hidden or empty.
     */
    public Pair getAdapterAndLocalPositionForGlobalPosition(int globalPosition) { //given any item position, find adapter it belongs to and local number within that adapter

        // currentPosition is the global index just past the sections walked so far;
        // previousPosition is the global index of the current section's header.
        int currentPosition = 0;
        int previousPosition;
        Pair p;
        for (SectionAdapter adapter : adapterList) {
            if(adapter.shouldHideSection() || adapter.getItemCount() == 0) continue;
            previousPosition = currentPosition;
            currentPosition += adapter.getItemCount() + 2; //+2 for header and footer items in section
            if (globalPosition < currentPosition) {
                p = new Pair(adapter, globalPosition - previousPosition);
                return p;
            }
        }
        return null;
    }

    @Override public int getItemViewType(int position) {
        Pair adapterLocalPositionPair = getAdapterAndLocalPositionForGlobalPosition(position);
        if (adapterLocalPositionPair != null) {
            // For a 3-item section, local 0 is the header, local 4 is the footer and local 2 maps
            // to the section's inner row 1.
            if ((Integer) adapterLocalPositionPair.second == HEADER_LOCAL_POSITION) {
                return ListViewType.SECTION_HEADER.getIntConstant();
            } else if (((Integer) adapterLocalPositionPair.second == ((SectionAdapter)adapterLocalPositionPair.first).getItemCount() + 1)) {
                return ListViewType.SECTION_FOOTER.getIntConstant();
            }

            // Inner rows use the section's own view type, so a section must not return the header
            // or footer constants.
            return ((SectionAdapter) adapterLocalPositionPair.first).getItemViewType((Integer) adapterLocalPositionPair.second - 1);
        } else {
            return ListViewType.UNKNOWN.getIntConstant();
        }
    }

    @Override
    public int getItemCount() {
        return getItemCount(adapterList.size());
    }

    //global position of the header of the section at the given adapter index
    public int getPositionForAdapterHeader(int adapterPosition){
        // Example: with sections of 3 and 2 items, adapter index 1 gives 5.
        return getItemCount(adapterPosition);
    }

    @Override public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
        // Header and footer holders are created here. Any other type is offered to each section in
        // list order and the first non-null holder is used; null is returned when no section
        // claims the type.
        switch (ListViewType.fromInt(viewType)) {
            case SECTION_HEADER:
                return createHeaderView(viewGroup);

            case SECTION_FOOTER:
                return createFooterView(viewGroup);

            default:
                for (SectionAdapter adapter : adapterList) {
                    RecyclerView.ViewHolder viewHolder = adapter.onCreateViewHolder(viewGroup, viewType);
                    if (viewHolder != null) {
                        return viewHolder;
                    }
                }
                break;
        }

        return null;
    }

    public void removeAdapter(@NonNull SectionAdapter adapter) { //remove an adapter, triggers change event
        try {
            // The section leaves the list before it is unregistered. If unregistering throws
            // because the section was never registered, it stays removed, but the background id
            // reset and the redraw are skipped.
            adapterList.remove(adapter);
            adapter.unregisterAdapterDataObserver(dataSetObserver);
            adapter.setConsistentBackgroundId(0);
            notifyDataSetChanged();
        }
        catch (IllegalStateException e) {
            Log.d(TAG, "trying to unregister an observer that was not previously registered, ignoring");
        }
    }

    @Override public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int position) {
        // Local 1..getItemCount() go to the section with one subtracted for the header. The footer
        // at getItemCount() + 1 and positions past the end match no branch and are left unbound.
        Pair adapterLocalPositionPair = getAdapterAndLocalPositionForGlobalPosition(position);
        if (adapterLocalPositionPair != null) {
            if ((Integer) adapterLocalPositionPair.second == HEADER_LOCAL_POSITION) {
                BaseListItemViewHolder holder = (BaseListItemViewHolder)viewHolder;
                // The header row is always present; when neither condition holds, only its text is
                // hidden.
                if (displaySectionTitles() || ((SectionAdapter) adapterLocalPositionPair.first).alwaysShowTitle()) {
                    holder.showText(true);
                    if(((SectionAdapter) adapterLocalPositionPair.first).getTitleString() != null){
                        holder.setText(((SectionAdapter) adapterLocalPositionPair.first).getTitleString());
                    }else{
                        holder.setText( ((SectionAdapter) adapterLocalPositionPair.first).getTitle());
                    }
                    holder.setTextColor(((SectionAdapter) adapterLocalPositionPair.first).getTitleTextColor());
                } else {
                    holder.showText(false);
                }
                // The icon is set only when the holder has an icon view and the section gives a
                // non-zero icon.
                if (holder.getIconView() != null && ((SectionAdapter)adapterLocalPositionPair.first).getTitleIcon() != 0) {
                    holder.getIconView().setImageResource(((SectionAdapter)adapterLocalPositionPair.first).getTitleIcon());
                }
                return;
            } else if ((Integer) adapterLocalPositionPair.second <= ((SectionAdapter) adapterLocalPositionPair.first).getItemCount()) {
                ((SectionAdapter) adapterLocalPositionPair.first).onBindViewHolder(viewHolder, (Integer) adapterLocalPositionPair.second - 1);
                return;
            }

        }
    }

}
