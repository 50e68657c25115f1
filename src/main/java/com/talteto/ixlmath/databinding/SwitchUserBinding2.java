/*
 * Binds a multi-root layout whose first root is a LinearLayout and whose switch_user_textview is
 * handed to the superclass. The layout has no variables or observed fields. The constructor maps
 * views across all roots, tags every root and calls invalidateAll. executeBindings just clears the
 * dirty bit, so the only state kept is whether a pass is still pending.
 */
package com.talteto.ixlmath.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.talteto.ixlmath.R;

public class SwitchUserBinding2 extends ParentPracticeBannerBinding  {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Index 1 must match the cast to TextViewWithTypeface in the private constructor; index 0
        // is the LinearLayout.
        sViewsWithIds.put(R.id.switch_user_textview, 1);
    }
    private long mDirtyFlags = -1L;
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public SwitchUserBinding2(androidx.databinding.DataBindingComponent bindingComponent, @NonNull View[] roots) {
        // Size 2 holds the LinearLayout at 0 and the text view at 1, searched across all roots.
        this(bindingComponent, roots, mapBindings(bindingComponent, roots, 2, sIncludes, sViewsWithIds));
    }
    private SwitchUserBinding2(androidx.databinding.DataBindingComponent bindingComponent, View[] roots, Object[] bindings) {
        // roots[0] serves as the superclass root, and the 0 means there are no observed fields.
        super(bindingComponent, roots[0], 0
            , (com.talteto.ixlmath.customcomponent.TextViewWithTypeface) bindings[1]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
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
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
            // With no variables, every id is reported as set.
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // Nothing is written to the views; clearing the flag makes hasPendingBindings return
        // false.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
}
