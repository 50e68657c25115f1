/*
 * Binds a layout whose only view is an ImageView, given as an array of root views, with no
 * variables or expressions. invalidateAll sets one bit and requests a rebind, and executeBindings
 * just clears it.
 */
package com.talteto.ixlmath.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class ImageOnlyBinding extends ItemQrCodeButtonBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final android.util.SparseIntArray sViewsWithIds = null;
    private long mDirtyFlags = -1L;
    @NonNull
    private final android.widget.ImageView mboundView0;

    public ImageOnlyBinding(DataBindingComponent bindingComponent, @NonNull View[] root) {
        // One view is mapped across the root array; index 0 is the ImageView.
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
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    private ImageOnlyBinding(DataBindingComponent bindingComponent, View[] root, Object[] bindings) {
        // The first array element becomes the superclass root; an empty array throws
        // ArrayIndexOutOfBoundsException here.
        super(bindingComponent, root[0], 0
            );
        this.mboundView0 = (android.widget.ImageView) bindings[0];
        this.mboundView0.setTag(null);
        // Tags every view in the array as belonging to this binding, not only the first.
        setRootTag(root);
        invalidateAll();
    }
}
