/*
 * Header row for a supercategory in a list: the constructor binds its views and pixel height
 * through ButterKnife, and load colours the name and card from the Supercategory and applies the
 * minimum height.
 */
package com.talteto.ixlmath.navigation.customcomponent;

import android.view.View;
import android.widget.TextView;

import androidx.cardview.widget.CardView;

import butterknife.BindDimen;
import butterknife.BindView;
import butterknife.ButterKnife;

import core.base.app.data.model.Supercategory;

import com.talteto.ixlmath.R;
import com.talteto.ixlmath.customcomponent.list.ListViewHolder;

public class SupercategoryHeaderViewHolder extends ListViewHolder {
    @BindView(R.id.supercategory_header) CardView supercategoryHeader;
    @BindView(R.id.supercategory_name) TextView supercategoryNameView;
    @BindDimen(R.dimen.supercategory_header_min_height) int supercategoryHeaderHeight;

    public SupercategoryHeaderViewHolder(View itemView) {
        super(itemView);
        ButterKnife.bind(this, itemView);
    }

    public void load(Supercategory supercategory) {
        // Text, text colour and card colour all come from the supercategory, whose colour getters
        // are used as colour ints.
        supercategoryNameView.setText(supercategory.getName());
        supercategoryNameView.setTextColor(supercategory.getColor());
        supercategoryHeader.setCardBackgroundColor(supercategory.getBackgroundColor());
        // The minimum height is reapplied from the bound dimension on every load, so the header
        // keeps at least that height whatever the name's length.
        supercategoryHeader.setMinimumHeight(supercategoryHeaderHeight);
    }
}
