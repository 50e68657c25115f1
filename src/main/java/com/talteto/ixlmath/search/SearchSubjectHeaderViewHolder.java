/*
 * Holds one subject header row for search results. It keeps the card and label views from the
 * binding, so load can recolor and relabel a recycled row without looking them up again.
 */
package com.talteto.ixlmath.search;

import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import com.talteto.ixlmath.databinding.SearchSubjectHeaderBinding;

public class SearchSubjectHeaderViewHolder extends RecyclerView.ViewHolder {

    private CardView searchSubjectHeader;
    private TextView searchSubjectHeaderLabel;

    public SearchSubjectHeaderViewHolder(SearchSubjectHeaderBinding binding) {
        super(binding.getRoot());
        this.searchSubjectHeader = binding.searchSubjectHeader;
        this.searchSubjectHeaderLabel = binding.searchSubjectHeaderLabel;
    }

    /**
     * subjectHeaderLabel goes to TextView.setText(int), so it must be a string resource id, not a
     * value to print.
     */
    public void load(int subjectHeaderLabel, int cardColor) {
        this.searchSubjectHeader.setCardBackgroundColor(cardColor);
        this.searchSubjectHeaderLabel.setText(subjectHeaderLabel);
    }
}
