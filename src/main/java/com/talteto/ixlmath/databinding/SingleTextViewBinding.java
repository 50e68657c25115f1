/*
 * Binds the single-text-view layout, whose root is a TextViewWithTypeface, as a
 * LiveMessageInstructionalTextBinding. It declares no variables and observes no fields, so its
 * only state is a dirty flag. invalidateAll sets that flag to 0x1, and executeBindings clears it
 * without writing anything to the view.
 */
package com.talteto.ixlmath.databinding;

import android.view.View;

import androidx.annotation.NonNull;

public class SingleTextViewBinding extends com.talteto.ixlmath.databinding.LiveMessageInstructionalTextBinding {

    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    private static final android.util.SparseIntArray sViewsWithIds;
    private long mDirtyFlags = -1L;
    @NonNull
    private final com.talteto.ixlmath.customcomponent.TextViewWithTypeface mboundView0;

    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    @SuppressWarnings("this-escape")
    public SingleTextViewBinding(
            androidx.databinding.DataBindingComponent bindingComponent,
            @NonNull View root
    ) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
    }
    @SuppressWarnings("this-escape")
    private SingleTextViewBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero observed fields; mapBindings above collected the one root view at index 0.
        super(bindingComponent, root, 0
            );
        this.mboundView0 = (com.talteto.ixlmath.customcomponent.TextViewWithTypeface) bindings[0];
        this.mboundView0.setTag(null);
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
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
}
