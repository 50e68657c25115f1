/*
 * View holder whose whole item view is clickable. Clicks are forwarded to a listener that can be
 * replaced at any time and may be null.
 */
package com.talteto.ixlmath.customcomponent.list;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

public abstract class ClickableViewHolder extends RecyclerView.ViewHolder {
    private View.OnClickListener listener;

    public ClickableViewHolder(View itemView) {
        super(itemView);
        itemView.setOnClickListener(v -> {
            if (listener != null) {
                // The listener receives the root view of the hierarchy, not the item view that was
                // clicked.
                listener.onClick(v.getRootView());
            }
        });
        itemView.setClickable(true);
    }

    public void setOnClickListener(View.OnClickListener l) {
        listener = l;
    }

}
