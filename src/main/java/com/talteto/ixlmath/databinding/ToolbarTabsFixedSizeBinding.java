/*
 * Binds a layout whose only bound view is a fixed-size TabLayout, exposed as toolbarTabsFixedSize,
 * and binds no variables. The layout may have several root views, so the constructors take a View
 * array and pass the first one up as the root. The dirty flag is set by invalidateAll, which also
 * requests a rebind, and executeBindings clears it.
 */
package com.talteto.ixlmath.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.tabs.TabLayout;

public class ToolbarTabsFixedSizeBinding extends ViewToolbarTabsFixedSizeBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    private long mDirtyFlags;

    static {
        sIncludes = null;
        // No ids are mapped, so mapBindings finds the TabLayout through its tag alone.
        sViewsWithIds = null;
    }

    public ToolbarTabsFixedSizeBinding(final DataBindingComponent bindingComponent, @NonNull final View[] roots) {
        // A single slot, which holds the TabLayout.
        this(bindingComponent, roots, ViewDataBinding.mapBindings(bindingComponent, roots, 1, ToolbarTabsFixedSizeBinding.sIncludes, ToolbarTabsFixedSizeBinding.sViewsWithIds));
    }

    private ToolbarTabsFixedSizeBinding(final DataBindingComponent bindingComponent, final View[] roots, final Object[] bindings) {
        // roots[0] becomes the binding root; the TabLayout comes from bindings[0] and is not
        // necessarily roots[0].
        super(bindingComponent, roots[0], 0, (TabLayout)bindings[0]);
        this.mDirtyFlags = -1L;
        this.toolbarTabsFixedSize.setTag(null);
        // Tags all the root views with this binding, not just the first.
        this.setRootTag(roots);
        this.invalidateAll();
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            this.mDirtyFlags = 0L;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return this.mDirtyFlags != 0L;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 1L;
        }
        this.requestRebind();
    }

    @Override
    protected boolean onFieldChange(final int localFieldId, final Object object, final int fieldId) {
        // Returns false because the local field count is 0, so no field is watched.
        return false;
    }

    @Override
    public boolean setVariable(final int variableId, final Object variable) {
        return true;
    }
}
