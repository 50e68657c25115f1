/*
 * Search-results adapter built on SectionedAdapter. It adds its own header and footer layouts for
 * sections and hands every other view type to the parent. It shows one row fewer than the parent
 * counts, and it can set the hover background on skill rows that are on screen.
 */
package com.talteto.ixlmath.navigation.adapter;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.talteto.ixlmath.customcomponent.list.ListViewType;
import com.talteto.ixlmath.databinding.UnitFooterViewBinding;
import com.talteto.ixlmath.databinding.UnitHeaderViewBinding;
import com.talteto.ixlmath.navigation.customcomponent.SectionFooterViewHolder;
import com.talteto.ixlmath.navigation.customcomponent.SectionHeaderViewHolder;
import com.talteto.ixlmath.navigation.customcomponent.SectionProvider;
import com.talteto.ixlmath.navigation.customcomponent.SkillViewHolder;
import com.talteto.ixlmath.search.SectionedAdapter;

public class SectionedSearchAdapter extends SectionedAdapter implements SectionProvider {

    @Override
    public int getItemCount() {
        // Reports one less than the parent, so the parent's last position is never laid out or
        // bound.
        return super.getItemCount() - 1;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int rawViewType) {
        // Section headers and footers get the unit header and footer layouts, and every other view
        // type falls through to the parent.
        switch (ListViewType.fromInt(rawViewType)) {
            case SECTION_HEADER:
                return new SectionHeaderViewHolder(UnitHeaderViewBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false));
            case SECTION_FOOTER:
                return new SectionFooterViewHolder(UnitFooterViewBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false));

        }
        return super.onCreateViewHolder(parent, rawViewType);
    }

    @Override
    public void setSkillBackgrounds(boolean isHovering, RecyclerView recyclerView) {
        // findViewHolderForAdapterPosition returns null for positions that are not laid out, so
        // only rows on screen get the new background. Off-screen rows are left unchanged.
        for (int i = 0; i < getItemCount(); i++) {
            final SkillViewHolder viewHolder = (SkillViewHolder) recyclerView.findViewHolderForAdapterPosition(i);
            if (viewHolder != null) {
                viewHolder.setSkillBackgroundColor(isHovering);
            }
        }
    }

}
