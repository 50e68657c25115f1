/*
 * Binds the unit header list item text view from its binding and hands it to the shared list item
 * base class through getTextView, which is declared non-null.
 */
package com.talteto.ixlmath.navigation.customcomponent;

import android.widget.TextView;

import androidx.annotation.NonNull;

import com.talteto.ixlmath.customcomponent.list.BaseListItemViewHolder;
import com.talteto.ixlmath.databinding.UnitHeaderViewBinding;

/**
 * View holder showing a unit header list item.
 */
public class SectionHeaderViewHolder extends BaseListItemViewHolder {

    private TextView textView;

    public SectionHeaderViewHolder(UnitHeaderViewBinding binding) {
        super(binding.getRoot());

        // Taken from the binding once in the constructor, so getTextView always returns this same
        // view.
        this.textView = binding.unitHeaderListItem;
    }

    @NonNull
    @Override
    protected TextView getTextView() {
        return textView;
    }
}
