package com.talteto.ixlmath.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/**
 * Binds a layout made of a single plain View, which is the root and is kept in mboundView0, with
 * no variables or expressions. invalidateAll sets one bit and requests a rebind, and
 * executeBindings just clears it, so no view property is changed.
 */
public class ViewOnlyBinding extends ListItemSuggestedSkillsFilterFooterViewBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;

    private static final SparseIntArray sViewsWithIds = null;

    private long mDirtyFlags = -1L;

    @NonNull
    private final View mboundView0;

    public ViewOnlyBinding(DataBindingComponent bindingComponent, @NonNull View root) {
        // One view, index 0, found by tag, so no id table is needed.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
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
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 1;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Reports every id as set while storing nothing.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    private ViewOnlyBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Local field count 0, since nothing is observed.
        super(bindingComponent, root, 0
        );
        this.mboundView0 = (View) bindings[0];
        // Clearing the tag drops the marker used while mapping the view.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

}
