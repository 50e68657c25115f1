/*
 * Binds a layout whose single view, the root itself, is a TimerProblemsView exposed by the
 * superclass as timerProblemsSpinner. There are no variables or observed fields, so the dirty flag
 * only tracks whether a rebind is pending. invalidateAll in the constructor sets the flag, and
 * executeBindings clears it without touching the view.
 */
package com.talteto.ixlmath.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public class TimerProblemsBinding extends ViewTimerProblemsPracticeBinding  {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // With no id table, the single view is found at index 0 as the root.
        sViewsWithIds = null;
    }
    private long mDirtyFlags = -1L;

    public TimerProblemsBinding(androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Array size 1 because the root is the only mapped view.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
    }
    private TimerProblemsBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.talteto.ixlmath.practice.view.TimerProblemsView) bindings[0]
            );
        // The root and timerProblemsSpinner are the same view; its plain tag is cleared here, and
        // setRootTag then links it to this binding.
        this.timerProblemsSpinner.setTag(null);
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
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
}
