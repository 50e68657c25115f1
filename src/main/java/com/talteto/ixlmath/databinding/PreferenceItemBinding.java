/*
 * Ties the preference_checkbox_no_left_margin view tree to the data-binding runtime and gives the
 * parent class its summary and title text views and its widget frame; no data is bound.
 * Construction maps four slots, clears the root's layout tag, registers the binding on the root
 * and marks it dirty. executeBindings only clears that flag, and the flag is guarded by this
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
 * Binding of layout/preference_checkbox_no_left_margin. Slot 0 is the root (tagged layout/preference_checkbox_no_left_margin_0);
 * each named view is found by its id.
 * No view has a binding expression.
 */
public class PreferenceItemBinding extends PreferenceCheckboxNoLeftMarginBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // These are framework ids from android.R, not the app's R; summary, title and widget frame
        // go to slots 1, 2 and 3, in the order the constructor casts them.
        sViewsWithIds.put(android.R.id.summary, 1);
        sViewsWithIds.put(android.R.id.title, 2);
        sViewsWithIds.put(android.R.id.widget_frame, 3);
    }
    @NonNull
    private final android.view.View mboundView0;

    public PreferenceItemBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Four slots: the root and the three framework-id views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private PreferenceItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (android.widget.LinearLayout) bindings[3]
            );
        this.mboundView0 = (android.view.View) bindings[0];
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
            // Clearing the flag under the lock makes hasPendingBindings return false until the
            // next invalidateAll.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
