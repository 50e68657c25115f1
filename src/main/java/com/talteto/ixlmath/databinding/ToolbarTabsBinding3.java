/*
 * Binds a toolbar layout rooted at an AppBarLayout that includes two child layouts, a fixed-size
 * and a variable-size tab bar, each with its own binding. The parent forwards invalidateAll,
 * setLifecycleOwner and pending-binding checks to both children. executeBindings runs their
 * pending work after clearing its own flags. Changes a child reports under BR._all land in
 * onFieldChange and set bit 0x1 (variable size) or 0x2 (fixed size), while 0x4 marks a full
 * invalidation.
 */
package com.talteto.ixlmath.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.talteto.ixlmath.BR;
import com.talteto.ixlmath.R;

public class ToolbarTabsBinding3 extends CustomToolbarBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        // Five slots: the includes belong to slot 0, the root, and fill slots 1 and 2 with the
        // child bindings for the named layouts, while the toolbar and title take slots 3 and 4 by
        // id.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(5);
        sIncludes.setIncludes(0
                , new String[]{"view_toolbar_tabs_fixed_size", "view_toolbar_tabs_variable_size"}
                , new int[]{1, 2}
                , new int[]{R.layout.view_toolbar_tabs_fixed_size, R.layout.view_toolbar_tabs_variable_size});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.appcompat_toolbar, 3);
        sViewsWithIds.put(R.id.title, 4);
    }

    private long mDirtyFlags = -1L;

    public ToolbarTabsBinding3(androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }

    private ToolbarTabsBinding3(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Two local fields: 0 is the variable-size child and 1 the fixed-size child, matching
        // onFieldChange below.
        super(bindingComponent, root, 2
                , (com.google.android.material.appbar.AppBarLayout) bindings[0]
                , (androidx.appcompat.widget.Toolbar) bindings[3]
                , (com.talteto.ixlmath.customcomponent.TextViewWithTypeface) bindings[4]
                , (com.talteto.ixlmath.databinding.ViewToolbarTabsFixedSizeBinding) bindings[1]
                , (com.talteto.ixlmath.databinding.ToolbarTabsBinding) bindings[2]
        );
        this.appbarToolbar.setTag(null);
        // Registering both children as contained ties them to this binding so their rebinds are
        // driven from here.
        setContainedBinding(this.viewToolbarTabsFixedSize);
        setContainedBinding(this.viewToolbarTabsVariableSize);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Set, not OR-ed: 0x4 alone stands for everything dirty, and the children are
            // invalidated next so they rebind too.
            mDirtyFlags = 0x4L;
        }
        viewToolbarTabsFixedSize.invalidateAll();
        viewToolbarTabsVariableSize.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Checked after the local flags; a child with pending work makes the whole toolbar report
        // pending even when this binding is clean.
        if (viewToolbarTabsFixedSize.hasPendingBindings()) {
            return true;
        }
        if (viewToolbarTabsVariableSize.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public void setLifecycleOwner(androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        // Passed to both children so they share this binding's lifecycle owner.
        super.setLifecycleOwner(lifecycleOwner);
        viewToolbarTabsFixedSize.setLifecycleOwner(lifecycleOwner);
        viewToolbarTabsVariableSize.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0: {
                return onChangeViewToolbarTabsVariableSize((com.talteto.ixlmath.databinding.ToolbarTabsBinding) object, fieldId);
            }
            case 1: {
                return onChangeViewToolbarTabsFixedSize((com.talteto.ixlmath.databinding.ViewToolbarTabsFixedSizeBinding) object, fieldId);
            }
        }
        return false;
    }

    private boolean onChangeViewToolbarTabsVariableSize(com.talteto.ixlmath.databinding.ToolbarTabsBinding ViewToolbarTabsVariableSize, int fieldId) {
        // Only a whole-object change counts; any other property id returns false and marks nothing
        // dirty.
        if (fieldId == BR._all) {
            synchronized (this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewToolbarTabsFixedSize(com.talteto.ixlmath.databinding.ViewToolbarTabsFixedSizeBinding ViewToolbarTabsFixedSize, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
        // Run after the flags are cleared, fixed-size child first, then variable-size.
        executeBindingsOn(viewToolbarTabsFixedSize);
        executeBindingsOn(viewToolbarTabsVariableSize);
    }
}
