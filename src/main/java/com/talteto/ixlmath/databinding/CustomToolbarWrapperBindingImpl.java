/*
 * Binding for a layout with a LinearLayout root that holds a custom toolbar, a RelativeLayout and
 * a FrameLayout container. It has no variables and no observed fields. Its dirty flag therefore
 * only tracks the single full-invalidation bit, and executeBindings just clears it. The work is
 * finding the views and storing them.
 */
package com.talteto.ixlmath.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.talteto.ixlmath.R;

public class CustomToolbarWrapperBindingImpl extends WrapperFragmentBottomNavigationBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // These three views have ids but no bound expressions. mapBindings finds them by id and
        // puts them in slots 1 to 3, while slot 0 is the root.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.custom_toolbar, 1);
        sViewsWithIds.put(R.id.wrapper_root_layout, 2);
        sViewsWithIds.put(R.id.fragment_container, 3);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public CustomToolbarWrapperBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Four slots: the root plus the three id-only views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private CustomToolbarWrapperBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero observed fields, which is why onFieldChange always returns false.
        super(bindingComponent, root, 0
            , (com.talteto.ixlmath.views.CustomToolbar) bindings[1]
            , (android.widget.FrameLayout) bindings[3]
            , (android.widget.RelativeLayout) bindings[2]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Sets bit 0x1. executeBindings has nothing to apply and simply clears it.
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
        // True only between an invalidation and the next executeBindings.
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
        // Clearing the bits under the lock is the whole pass, so hasPendingBindings reports false
        // afterwards.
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
