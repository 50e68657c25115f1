package com.talteto.ixlmath.customcomponent.list.adapter;

import android.content.res.Resources;
import android.graphics.Paint;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.talteto.ixlmath.R;
import com.talteto.ixlmath.customcomponent.list.BaseListItemViewHolder;

import java.util.Collections;
import java.util.List;

/**
 * {@link RecyclerView.Adapter} that allows placing dividers along items on the basis of item position.
 */
public abstract class BaseListAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * Returns an array of positions for which to place divider below a view.
     * Custom dropdown adapters can override to place divider at a specific position.
     *
     * @return Array of positions for which to place divider at the end of a view
     */
    public List<Integer> getDividerPositions() {
        // No dividers by default.
        return Collections.emptyList();
    }

    /**
     * Find the longest of the given strings using the {@link TextView TextView's} current paint.
     *
     * @param rowView Reference view supplying the paint
     * @param extras  Strings to measure and find the longest
     * @return The longest of the given strings, or an empty string if none is wider than zero
     */
    public String getLongestString(TextView rowView, List<String> extras) {
        // Only a strictly wider string replaces the current one, so among strings of equal width
        // the first wins.
        Paint longestPaint = rowView.getPaint();
        String longest = "";
        float longestSize = 0.f;

        for (String extra : extras) {
            float size = longestPaint.measureText(extra);
            if (size > longestSize) {
                longestSize = size;
                longest = extra;
            }
        }
        return longest;
    }

    /**
     * Invokes {@link BaseListAdapter#getMaxWidth(TextView, List)} by using the
     * text view of the view holder as the base text view.
     *
     * @param holder      View holder whose item view is measured
     * @param extraTitles Titles to measure and find the longest
     * @return The largest width in pixels among the extra titles, including padding
     */
    public int getMaxWidth(BaseListItemViewHolder holder, List<String> extraTitles) {
        // The holder's item view must itself be a TextView, or this cast throws
        // ClassCastException.
        return this.getMaxWidth((TextView) holder.itemView, extraTitles);
    }

    /**
     * A divider at position p gives row p a top margin and row p-1 a bottom margin. For example,
     * with positions [3], row 3 gets a top margin and row 2 a bottom margin. Each setter replaces
     * all four margins, so when both apply to one row, only the bottom margin survives.
     */
    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // clear margins left over from a previous binding
        ((ViewGroup.MarginLayoutParams) holder.itemView.getLayoutParams()).setMargins(0, 0, 0, 0);

        // bottom divider
        if (shouldAddDivider(position)) {
            setBottomMarginForDivider(holder.itemView);
        }

        // top divider
        if (shouldAddDivider(position + 1)) {
            setTopMarginForDivider(holder.itemView);
        }

    }

    /**
     * Creates a view by inflating the provided layout.
     *
     * @param resource the resource to inflate the view
     * @param parent   the parent container for the view
     * @return a {@link View} inflated from a resource
     */
    protected View createListItemView(int resource, ViewGroup parent) {
        // attachToRoot is false, so RecyclerView attaches the view itself, while the layout params
        // are still generated from parent.
        return LayoutInflater.from(parent.getContext()).inflate(resource, parent, false);
    }

    /**
     * Checks if the item should have a divider at the end of the given position
     *
     * @param position Position of a dropdown item
     * @return True if the item should have a divider at the given position
     */
    public boolean shouldAddDivider(int position) {
        // Calls getDividerPositions on every check, which happens twice per bind.
        return this.getDividerPositions().contains(position);
    }

    /**
     * Set dropdown divider for the given view.
     *
     * @param view View for which to set the top margin on the layout parameters
     */
    private void setBottomMarginForDivider(View view) {
        // Despite the method name, this sets the top margin and zeroes the other three.
        // RecyclerView's layout params are MarginLayoutParams, so the cast holds for its items.
        Resources res = view.getContext().getResources();
        ((ViewGroup.MarginLayoutParams) view.getLayoutParams()).setMargins(
                0, res.getDimensionPixelOffset(R.dimen.list_item_dropdown_divider_margin_vertical), 0, 0);
    }
    /**
     * Set dropdown divider for the given view.
     *
     * @param view View for which to set the bottom margin on the layout parameters
     */
    private void setTopMarginForDivider(View view) {
        // Despite the method name, this sets the bottom margin and zeroes the other three.
        Resources res = view.getContext().getResources();
        ((ViewGroup.MarginLayoutParams) view.getLayoutParams()).setMargins(0, 0, 0, res.getDimensionPixelOffset(R.dimen.list_item_dropdown_divider_margin_vertical));
    }

    /**
     * Finds the largest width of a group of row views when their text is measured.
     *
     * @param rowView     Row view containing the paint reference
     * @param extraTitles Strings to measure and find the largest
     * @return The largest width in pixels among the extra titles, including padding
     */
    public int getMaxWidth(TextView rowView, List<String> extraTitles) {
        String longest = getLongestString(rowView, extraTitles);
        float textSize = rowView.getPaint().measureText(longest);
        // The total width is rounded up after the padding is added. For example, 120.7 px of text
        // with 8 px padding on each side gives 137.
        return (int) Math.ceil(textSize + rowView.getPaddingLeft() + rowView.getPaddingRight());
    }
}
