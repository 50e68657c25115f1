/*
 * Concrete binding for a layout whose only captured view is its root RelativeLayout. It has no id
 * table and no observables. mapBindings fills one slot with that root and hands it to the
 * superclass. invalidateAll sets the single dirty flag and requests a rebind, and executeBindings
 * just clears the flag, because no expressions are evaluated.
 */
package com.talteto.ixlmath.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class SuggestedSkillsBinding extends SuggestedSkillsActivityBinding {
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * With a null id table, only views that mapBindings finds without an id entry end up in the
     * slots, which here is just slot 0.
     */
    private static final SparseIntArray sViewsWithIds = null;

    private long mDirtyFlags = -1L;

    public SuggestedSkillsBinding(DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
    }

    private SuggestedSkillsBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 0 is the root RelativeLayout, and 0 observable slots are reserved.
        super(bindingComponent, root, 0, (RelativeLayout) bindings[0]);
        // The tag is cleared once the view is captured.
        this.suggestedSkillsContainer.setTag(null);
        setRootTag(root);
        // Leaves the flag at 1 until the scheduled pass runs, so hasPendingBindings reports true
        // until then.
        invalidateAll();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            this.mDirtyFlags = 0;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 1;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Every variable id is reported as handled, and the value is ignored.
        return true;
    }
}
