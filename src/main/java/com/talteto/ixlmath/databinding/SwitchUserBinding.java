/*
 * Binds a layout with no variables, whose root LinearLayout holds a TextViewWithTypeface found by
 * the id switch_user_textview. The constructor maps two slots from an array of root views, tags
 * every root and invalidates. A single dirty bit is the only state: invalidateAll sets it and
 * requests a rebind, hasPendingBindings reports it, and executeBindings only clears it because
 * there are no values to bind.
 */
package com.talteto.ixlmath.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.talteto.ixlmath.R;
import com.talteto.ixlmath.customcomponent.TextViewWithTypeface;

public class SwitchUserBinding extends ParentPracticeBannerBinding {
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps switch_user_textview to slot 1, while slot 0 holds the root LinearLayout.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    private long mDirtyFlags = -1L;

    static {
        sViewsWithIds.put(R.id.switch_user_textview, 1);
    }

    // views
    @NonNull
    private final LinearLayout mboundView0;
    public SwitchUserBinding(DataBindingComponent bindingComponent, @NonNull View[] roots) {
        // Maps two slots across all the root views in the array.
        this(bindingComponent, roots, mapBindings(bindingComponent, roots, 2, sIncludes, sViewsWithIds));
    }
    private SwitchUserBinding(DataBindingComponent bindingComponent, View[] roots, Object[] bindings) {
        // The first root stands in as the binding's root; 0 local fields means no observable ever
        // reaches onFieldChange.
        super(bindingComponent, roots[0], 0
            , (TextViewWithTypeface) bindings[1]
            );
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Tags every root in the array, not just the first.
        setRootTag(roots);
        invalidateAll();
    }
    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x1 is the only bit this binding uses; it means a pass is due.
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
        return false;
    }

    @Override
    protected void executeBindings() {
        // There is nothing to apply, so clearing the bit is enough to make hasPendingBindings
        // return false.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
}
