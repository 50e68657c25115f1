/*
 * Supplies RecyclerView rows that each inflate an inspector element, and binds every row with the
 * same max token progress and listener rather than with per-position data. The item count is set
 * from outside and read back by getItemCount. setMaxTokenProgress pushes a new maximum both into
 * the stored value used for future binds and into rows already on screen.
 */
package com.talteto.ixlmath.practice.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.talteto.ixlmath.databinding.InspectorElemBinding;

import inspector.InspectorListener;

public class InspectorAdapter extends RecyclerView.Adapter {

    private final LayoutInflater inflater;

    private int itemCount;
    private int maxTokenProgress;
    private InspectorListener listener;

    public InspectorAdapter(Context context, int itemCount, int maxTokenProgress) {
        inflater = LayoutInflater.from(context);
        this.itemCount = itemCount;
        this.maxTokenProgress = maxTokenProgress;
    }

    @Override
    public int getItemCount() {
        return itemCount;
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        TokenInspectorViewHolder viewHolder = (TokenInspectorViewHolder) holder;
        viewHolder.setMaxTokenProgress(maxTokenProgress);
        viewHolder.setInspectorListener(listener);
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new TokenInspectorViewHolder(InspectorElemBinding.inflate(inflater,parent,false));
    }

    public void setInspectorListener(InspectorListener listener) {
        this.listener = listener;
    }

    public void setItemCount(int itemCount) {
        this.itemCount = itemCount;
    }

    /**
     * Rows that are not attached, for which findViewHolderForAdapterPosition returns null, are
     * skipped and pick up the new value from the stored field when they are next bound. For
     * example, with itemCount 3, positions 0 through 2 are checked.
     */
    public void setMaxTokenProgress(RecyclerView recyclerView,
                                    int maxTokenProgress) {
        this.maxTokenProgress = maxTokenProgress;

        for (int i = 0; i < getItemCount(); i++) {
            TokenInspectorViewHolder viewHolder = (TokenInspectorViewHolder) recyclerView.findViewHolderForAdapterPosition(i);
            if (viewHolder != null) {
                viewHolder.setMaxTokenProgress(maxTokenProgress);
            }
        }
    }
}
