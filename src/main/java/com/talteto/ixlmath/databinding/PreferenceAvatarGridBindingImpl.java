/*
 * Ties the dialog_preference_avatar view tree to the data-binding runtime and passes its grid view
 * and progress-bar container to the parent class; no data is bound. Construction maps three slots,
 * clears the root's layout tag, registers the binding on the root and marks it dirty.
 * executeBindings only clears the dirty flag again, and the flag is read and written under this
 * object's lock.
 */
package com.talteto.ixlmath.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.talteto.ixlmath.R;

/**
 * Binding of layout/dialog_preference_avatar. Slot 0 is the root (tagged layout/dialog_preference_avatar_0);
 * each named view is found by its id.
 * No view has a binding expression.
 */
public class PreferenceAvatarGridBindingImpl extends PreferenceAvatarDialogBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // The grid goes to slot 1 and the progress-bar container to slot 2; the constructor's
        // casts to GridView and FrameLayout rely on this order.
        sViewsWithIds.put(R.id.preference_avatar_grid_view, 1);
        sViewsWithIds.put(R.id.progress_bar_container, 2);
    }
    @NonNull
    private final android.view.View mboundView0;

    public PreferenceAvatarGridBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private PreferenceAvatarGridBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.GridView) bindings[1]
            , (android.widget.FrameLayout) bindings[2]
            );
        // The root is kept only so its tag can be cleared; it is not passed to the parent class.
        this.mboundView0 = (android.view.View) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Set to one bit on every invalidation, including the one in the constructor,
                // which overwrites the all-ones initial value set just after super() returns.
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
