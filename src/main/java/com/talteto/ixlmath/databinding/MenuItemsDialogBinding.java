/*
 * Binds the debug menu dialog's expandable list and dismiss button to the fields of
 * DialogDebugBinding and binds no variables. mapBindings fills a three-slot array from the root,
 * and the private constructor keeps the root ConstraintLayout itself in mboundView0. invalidateAll
 * sets the dirty flag and requests a rebind. executeBindings only clears that flag, so
 * hasPendingBindings is true until the rebind runs.
 */
package com.talteto.ixlmath.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.ExpandableListView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.talteto.ixlmath.R;

public class MenuItemsDialogBinding extends DialogDebugBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    private long mDirtyFlags;
    @NonNull
    private final ConstraintLayout mboundView0;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.listview_menu_items, 1);
        sViewsWithIds.put(R.id.button_dismiss, 2);
    }

    public MenuItemsDialogBinding(final DataBindingComponent bindingComponent, @NonNull final View root) {
        // 3 slots: the root in slot 0, the list in slot 1 and the button in slot 2.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, MenuItemsDialogBinding.sIncludes, MenuItemsDialogBinding.sViewsWithIds));
    }

    private MenuItemsDialogBinding(final DataBindingComponent bindingComponent, final View root, final Object[] bindings) {
        // The button (slot 2) precedes the list (slot 1) to match the superclass parameter order.
        super(bindingComponent, root, 0, (Button)bindings[2], (ExpandableListView)bindings[1]);
        this.mDirtyFlags = -1L;
        this.mboundView0 = (ConstraintLayout)bindings[0];
        // Clears the root's tag once mapBindings has read it.
        this.mboundView0.setTag(null);
        this.setRootTag(root);
        this.invalidateAll();
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            this.mDirtyFlags = 0L;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return this.mDirtyFlags != 0L;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 1L;
        }
        this.requestRebind();
    }

    @Override
    protected boolean onFieldChange(final int localFieldId, final Object object, final int fieldId) {
        // The local field count is 0, so no observed field can report a change.
        return false;
    }

    @Override
    public boolean setVariable(final int variableId, final Object variable) {
        return true;
    }
}
