/*
 * Binds a snapshot strand layout that has no variables and no observed data. The constructor
 * locates all twelve views, slots 0 to 11, passes eleven of them to the superclass and clears the
 * root's tag. The dirty state is a single bit that invalidateAll sets and executeBindings clears,
 * with no view writes in between.
 */
package com.talteto.ixlmath.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

@SuppressWarnings("unchecked")
public class SnapshotStrandBinding2 extends SnapshotStrandBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // All eleven non-root views are found by id, slots 1 to 11, so mapBindings relies on tags
        // only for the root in slot 0.
        sViewsWithIds = new android.util.SparseIntArray();
        SnapshotStrandBinding2.sViewsWithIds.put(com.talteto.ixlmath.R.id.snapshot_strand_view, 1);
        SnapshotStrandBinding2.sViewsWithIds.put(com.talteto.ixlmath.R.id.background_rectangle, 2);
        SnapshotStrandBinding2.sViewsWithIds.put(com.talteto.ixlmath.R.id.strand_view_title, 3);
        SnapshotStrandBinding2.sViewsWithIds.put(com.talteto.ixlmath.R.id.strand_view_subtitle, 4);
        SnapshotStrandBinding2.sViewsWithIds.put(com.talteto.ixlmath.R.id.snapshot_star_rows, 5);
        SnapshotStrandBinding2.sViewsWithIds.put(com.talteto.ixlmath.R.id.snapshot_popover_enter_arena_btn, 6);
        SnapshotStrandBinding2.sViewsWithIds.put(com.talteto.ixlmath.R.id.snapshot_completed_view, 7);
        SnapshotStrandBinding2.sViewsWithIds.put(com.talteto.ixlmath.R.id.snapshot_completed_view_title, 8);
        SnapshotStrandBinding2.sViewsWithIds.put(com.talteto.ixlmath.R.id.snapshot_completed_star, 9);
        SnapshotStrandBinding2.sViewsWithIds.put(com.talteto.ixlmath.R.id.snapshot_completed_view_title_text, 10);
        SnapshotStrandBinding2.sViewsWithIds.put(com.talteto.ixlmath.R.id.snapshot_completed_view_enter_arena_link, 11);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;

    public SnapshotStrandBinding2(@NonNull androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 12 is the size of the bindings array: the root plus the eleven id-mapped views.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private SnapshotStrandBinding2(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 0 observable local fields, so no LiveData or observable is ever registered, and
        // onFieldChange has nothing to dispatch.
        super(bindingComponent, root, 0
            , (android.widget.RelativeLayout) bindings[2]
            , (android.widget.ImageView) bindings[9]
            , (android.widget.RelativeLayout) bindings[7]
            , (com.talteto.ixlmath.customcomponent.TextViewWithTypeface) bindings[11]
            , (android.widget.RelativeLayout) bindings[8]
            , (android.widget.TextView) bindings[10]
            , (android.widget.Button) bindings[6]
            , (androidx.recyclerview.widget.RecyclerView) bindings[5]
            , (android.widget.RelativeLayout) bindings[1]
            , (android.widget.TextView) bindings[4]
            , (com.talteto.ixlmath.customcomponent.TextViewWithTypeface) bindings[3]
            );
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        // Clears the tag used during mapping; the root is the only view tagged here.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Must follow the view assignments; it only sets bit 0 and schedules a pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0 (0x1) is the only flag this class ever sets.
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

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Returns true for every id without storing anything; the class has no variable fields.
        boolean variableSet = true;
            return variableSet;
    }


    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With no registered fields, every change notification is ignored and no rebind is
        // requested.
        return false;
    }

    @Override
    protected void executeBindings() {
        // Clearing the bit is the whole pass. After it, hasPendingBindings returns false until
        // invalidateAll runs again.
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
