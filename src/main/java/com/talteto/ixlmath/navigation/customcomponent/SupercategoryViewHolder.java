/*
 * Shows a supercategory heading card: the name in its own text colour over a card background
 * colour, both taken from a SupercategoryHeader in load. The minimum height is read from resources
 * once in the constructor and applied again on every load.
 */
package com.talteto.ixlmath.navigation.customcomponent;

import android.content.Context;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import com.talteto.ixlmath.R;
import com.talteto.ixlmath.databinding.SupercategoryHeaderBinding;
import com.talteto.ixlmath.obveLin.model.SupercategoryHeader;

public class SupercategoryViewHolder extends RecyclerView.ViewHolder {

    private CardView supercategoryHeader;
    private TextView supercategoryNameView;

    private int supercategoryHeaderHeight;

    public SupercategoryViewHolder(SupercategoryHeaderBinding binding) {
        super(binding.getRoot());

        supercategoryHeader = binding.supercategoryHeader;
        supercategoryNameView = binding.supercategoryName;

        Context context = binding.getRoot().getContext();
        // getDimensionPixelOffset truncates the dimension to whole pixels.
        supercategoryHeaderHeight = context.getResources().getDimensionPixelOffset(R.dimen.supercategory_header_min_height);
    }

    public void load(SupercategoryHeader supercategory) {
        supercategoryNameView.setText(supercategory.getName());
        supercategoryNameView.setTextColor(supercategory.getColor());
        supercategoryHeader.setCardBackgroundColor(supercategory.getBackgroundColor());
        supercategoryHeader.setMinimumHeight(supercategoryHeaderHeight);
    }


}
