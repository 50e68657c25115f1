/*
 * Binds the live message item layout: its ConstraintLayout root and six views located by id are
 * passed to LiveMessageItemBinding as fields. It has no variables or observed data, so
 * invalidation sets one dirty bit and executeBindings only clears it.
 */
package com.talteto.ixlmath.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.talteto.ixlmath.R;
import com.talteto.ixlmath.livemessage.LiveMessageAcknowledgementMenu;

public class LiveMessageBinding2 extends LiveMessageItemBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    public LiveMessageBinding2(DataBindingComponent bindingComponent, @NonNull View root) {
        // Seven slots: slot 0 is the tagged root, and slots 1–6 come from the id table in the
        // static block.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }

    private LiveMessageBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 is the local field count, since nothing is observed. Each cast must match the view
        // type in the layout, or construction fails with a ClassCastException.
        super(bindingComponent, root, 0
                , (ImageView) bindings[6]
                , (LiveMessageAcknowledgementMenu) bindings[5]
                , (Barrier) bindings[4]
                , (Guideline) bindings[3]
                , (TextView) bindings[2]
                , (ConstraintLayout) bindings[0]
                , (TextView) bindings[1]
        );
        // Only the root carried a binding tag, so the id-matched views need no clearing.
        this.liveMessageParent.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // No variables are declared, so every id is reported as set and nothing is stored.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }

    static {
        sIncludes = null;
        // There are no includes, and each id maps to the array slot the constructor reads.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.live_message_teacher_name, 1);
        sViewsWithIds.put(R.id.live_message_message, 2);
        sViewsWithIds.put(R.id.live_message_horizontal_guideline, 3);
        sViewsWithIds.put(R.id.live_message_barrier, 4);
        sViewsWithIds.put(R.id.live_message_acknowledgement_menu, 5);
        sViewsWithIds.put(R.id.live_message_acknowledgement_icon, 6);
    }

    /**
     * All bits are set until the constructor's invalidateAll replaces the value with 0x1.
     */
    private long mDirtyFlags = -1L;
}
