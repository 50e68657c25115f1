/*
 * Wraps an action-bar layout whose RelativeLayout root includes the
 * item_actionbar_subuser_view_name layout, and manages that included binding. It has no variables
 * or expressions of its own, so each pass clears its flags and then runs the included binding.
 * invalidateAll, hasPendingBindings and setLifecycleOwner each forward to the included binding so
 * the two stay in step.
 */
package com.talteto.ixlmath.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.talteto.ixlmath.BR;
import com.talteto.ixlmath.R;

public class SubuserActionbarBinding extends ActionbarAwardsDropdownBinding {

    private static final IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;
    /**
     * Bit 0x1 marks a change reported by the included binding and 0x2 a full rebind;
     * executeBindings treats both alike.
     */
    private long mDirtyFlags = -1L;

    public SubuserActionbarBinding(androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }

    static {
        // The root in slot 0 includes the subuser name layout, which is bound into slot 1. There
        // are 2 slots in total, and no views are found by id.
        sIncludes = new IncludedLayouts(2);
        sIncludes.setIncludes(0, 
            new String[] {"item_actionbar_subuser_view_name"},
            new int[] {1},
            new int[] {R.layout.item_actionbar_subuser_view_name});
        sViewsWithIds = null;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
        // Lets the included binding run its own pending work on every pass.
        executeBindingsOn(itemActionbarSubuserViewName);
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        // A full invalidation cascades to the included binding before the rebind is requested.
        itemActionbarSubuserViewName.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (itemActionbarSubuserViewName.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
            // No variables are declared, so any id is accepted and ignored.
            return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeItemActionbarSubuserViewName((com.talteto.ixlmath.databinding.ActionbarSubuserViewNameBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeItemActionbarSubuserViewName(ActionbarSubuserViewNameBinding ItemActionbarSubuserViewName, int fieldId) {
        // Only BR._all notifications from slot 0, the included binding, mark work and return true.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        itemActionbarSubuserViewName.setLifecycleOwner(lifecycleOwner);
    }
    private SubuserActionbarBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The single local slot is used for the included binding, which sits in bindings[1];
        // bindings[0] is the root.
        super(bindingComponent, root, 1
            , (com.talteto.ixlmath.databinding.ActionbarSubuserViewNameBinding) bindings[1]
            );
        setContainedBinding(this.itemActionbarSubuserViewName);
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }
}
