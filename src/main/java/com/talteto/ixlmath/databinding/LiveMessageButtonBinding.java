/*
 * Binds a layout that may have several root views, mapping its single ImageView into
 * ItemLiveMessageButtonBinding with no variables or observed fields. mapBindings walks every root
 * into a one-slot array, and the private constructor casts slot 0 and calls invalidateAll.
 * executeBindings only resets mDirtyFlags, so hasPendingBindings turns false once the requested
 * rebind has run.
 */
package com.talteto.ixlmath.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class LiveMessageButtonBinding extends ItemLiveMessageButtonBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;

    private long mDirtyFlags = -1L;
    public LiveMessageButtonBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View[] roots) {
        this(bindingComponent, roots, ViewDataBinding.mapBindings(bindingComponent, roots, 1, sIncludes, sViewsWithIds));
    }
    private LiveMessageButtonBinding(DataBindingComponent bindingComponent, View[] roots, Object[] bindings) {
        // The first of the roots becomes the binding's root; the image is slot 0 of the mapped
        // array.
        super(bindingComponent, roots[0], 0
            , (ImageView) bindings[0]
            );
        this.liveMessageImageButton.setTag(null);
        // Tags every root view with this binding, not just the first.
        setRootTag(roots);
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
        return true;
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
}
