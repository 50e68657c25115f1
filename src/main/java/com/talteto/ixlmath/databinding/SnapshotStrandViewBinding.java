/*
 * Binds a snapshot strand layout whose root is a RelativeLayout. Ten child views are found by id
 * and passed to the superclass, which exposes them. The layout has no variables or observed
 * fields, so each binding pass only sets and clears a single dirty bit.
 */
package com.talteto.ixlmath.databinding;

import android.view.View;

import androidx.annotation.NonNull;

import com.talteto.ixlmath.R;

public class SnapshotStrandViewBinding extends com.talteto.ixlmath.databinding.SnapshotStrandBinding  {

    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.snapshot_strand_view, 1);
        sViewsWithIds.put(R.id.strand_view_title, 2);
        sViewsWithIds.put(R.id.strand_view_subtitle, 3);
        sViewsWithIds.put(R.id.snapshot_star_rows, 4);
        sViewsWithIds.put(R.id.snapshot_popover_enter_arena_btn, 5);
        sViewsWithIds.put(R.id.snapshot_completed_view, 6);
        sViewsWithIds.put(R.id.snapshot_completed_view_title, 7);
        sViewsWithIds.put(R.id.snapshot_completed_star, 8);
        sViewsWithIds.put(R.id.snapshot_completed_view_title_text, 9);
        sViewsWithIds.put(R.id.snapshot_completed_view_enter_arena_link, 10);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;

    public SnapshotStrandViewBinding(androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private SnapshotStrandViewBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the superclass parameter order, not slot order, so slot 8 comes right
        // after the null. The first view parameter gets null because no mapped id fills it.
        super(bindingComponent, root, 0
            , null
            , (android.widget.ImageView) bindings[8]
            , (android.widget.RelativeLayout) bindings[6]
            , (com.talteto.ixlmath.customcomponent.TextViewWithTypeface) bindings[10]
            , (android.widget.RelativeLayout) bindings[7]
            , (android.widget.TextView) bindings[9]
            , (android.widget.Button) bindings[5]
            , (androidx.recyclerview.widget.RecyclerView) bindings[4]
            , (android.widget.RelativeLayout) bindings[1]
            , (android.widget.TextView) bindings[3]
            , (com.talteto.ixlmath.customcomponent.TextViewWithTypeface) bindings[2]
            );
        // Once mapping is done the layout tag is cleared from the root, and setRootTag then ties
        // the root view to this binding.
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    /**
     * Sets only bit 0x1, replacing the all-ones starting value, then requests a rebind whose
     * executeBindings just clears that bit.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Stores nothing and returns true for any id.
     */
    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
