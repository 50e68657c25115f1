/*
 * Wraps a merge layout that inflates to two top-level views, so both constructors take a View
 * array rather than a single root. No ids are mapped, so mapBindings fills its two slots from the
 * views' layout tags: slot 0 holds the switch and slot 1 holds the label. The first element of the
 * array becomes the parent binding's root. Dirty state lives in one long guarded by the instance
 * lock, and executeBindings only clears it.
 */
package com.talteto.ixlmath.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/**
 * Binding of layout/item_debug_switch, a merge layout: its two top-level views are tagged
 * layout/item_debug_switch_0 (the switch) and layout/item_debug_switch_1 (the label).
 * No view has a binding expression.
 */
public class DebugSwitchBinding extends ItemDebugSwitchBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }

    public DebugSwitchBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View[] root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private DebugSwitchBinding(DataBindingComponent bindingComponent, View[] root, Object[] bindings) {
        // The parent constructor takes one root, so only the first top-level view is passed here,
        // while setRootTag below receives the whole array.
        super(bindingComponent, root[0], 0
            , (android.widget.Switch) bindings[0]
            , (android.widget.TextView) bindings[1]
            );
        // Both layout tags are cleared once the views are found, so each view carries only the
        // binding tag that setRootTag sets.
        this.debugSwitch.setTag(null);
        this.debugSwitchLabel.setTag(null);
        setRootTag(root);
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
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
