/*
 * Holds the root view of a section footer binding without binding any data to it.
 */
package com.talteto.ixlmath.navigation.customcomponent;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public class SectionFooterViewHolder extends RecyclerView.ViewHolder {

    public SectionFooterViewHolder(ViewDataBinding binding) {
        super(binding.getRoot());

    }
}
