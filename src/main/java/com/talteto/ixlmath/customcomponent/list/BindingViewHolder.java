package com.talteto.ixlmath.customcomponent.list;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

/**
 * ViewHolder instance for those that contain a databinding layout
 */
public class BindingViewHolder extends RecyclerView.ViewHolder {
    /**
     * The binding's root view becomes the item view; the binding object itself is not kept.
     */
    public BindingViewHolder(ViewDataBinding binding) {
        super(binding.getRoot());
    }
}
