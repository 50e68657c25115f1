/*
 * Concrete binding for the unit footer list item, whose only view is its root, passed to
 * UnitFooterViewBinding. The constructor collects that single view with mapBindings, clears its
 * tag, links the root to this binding and marks everything dirty. A later executeBindings clears
 * the dirty flag without changing any view, and setVariable and onFieldChange do nothing with
 * their arguments.
 */
package com.talteto.ixlmath.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class UnitFooterListItemBinding extends UnitFooterViewBinding  {
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final android.util.SparseIntArray sViewsWithIds = null;

    private long mDirtyFlags = -1L;

    public UnitFooterListItemBinding(DataBindingComponent bindingComponent, @NonNull View root) {
        // 1 is the bindings array size, holding just the root; there are no id-mapped views or
        // includes.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
    }
    private UnitFooterListItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.view.View) bindings[0]
            );
        // This clears the tag data binding used to find the view so it is not mistaken for an
        // unbound layout later; setRootTag then stores this binding on the root.
        this.unitFooterListItem.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Marking bit 0 and calling requestRebind schedules executeBindings to run and
                // reset the flag to 0.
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
