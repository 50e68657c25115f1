/*
 * Maps the views of a list item layout into the fields of ViewDropDownButtonDiagnosticBinding and
 * tracks a single dirty flag. The public constructor gathers the views with mapBindings and passes
 * them by position to the superclass. invalidateAll marks the binding dirty and requests a rebind,
 * and hasPendingBindings reports that flag. executeBindings clears the flag without updating any
 * view.
 */
package com.talteto.ixlmath.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.talteto.ixlmath.R;

public class ListItemActionBinding3 extends ViewDropDownButtonDiagnosticBinding  {
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Assigns id-bearing views to slots in the bindings array: the action view goes in slot 1 and
     * the arrow in slot 2, leaving slot 0 for the root.
     */
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.list_item_action_view, 1);
        sViewsWithIds.put(R.id.list_item_action_arrow, 2);
    }

    private long mDirtyFlags = -1L;

    public ListItemActionBinding3(DataBindingComponent bindingComponent, @NonNull View root) {
        // 3 is the bindings array length, one slot for the root plus the two ids registered in
        // sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ListItemActionBinding3(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The superclass takes the views by position: slot 0 as the LinearLayout, slot 2 as the
        // ImageView, null in the third place, and slot 1 as the TextView.
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[0]
            , (android.widget.ImageView) bindings[2]
            , null
            , (android.widget.TextView) bindings[1]
            );
        this.container.setTag(null);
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
    public boolean setVariable(int variableId, Object variable) {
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
