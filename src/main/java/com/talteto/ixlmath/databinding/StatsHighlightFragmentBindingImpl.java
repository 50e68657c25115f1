/*
 * Binds a layout whose only bound view is a FrameLayout, exposed as
 * statsHighlightFragmentContainer through the StatsHighlightBinding2 constructor. No data is
 * observed. invalidateAll sets one dirty bit and requests a rebind, hasPendingBindings reports
 * whether that bit is set, and executeBindings just clears it.
 */
package com.talteto.ixlmath.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class StatsHighlightFragmentBindingImpl extends StatsHighlightBinding2 {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;
    /**
     * Holds the pending-rebind bits. Only 0x1 is ever set here, and the field starts at -1 (all
     * bits) until the constructor's invalidateAll.
     */
    private long mDirtyFlags = -1L;

    public StatsHighlightFragmentBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // One slot and no id map. The private constructor casts slot 0 to FrameLayout.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
    }
    private StatsHighlightFragmentBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.FrameLayout) bindings[0]
            );
        this.statsHighlightFragmentContainer.setTag(null);
        setRootTag(root);
        // Runs last, so the first rebind is requested only after every field has been assigned.
        invalidateAll();
    }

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

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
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
    // dirty flag values
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
