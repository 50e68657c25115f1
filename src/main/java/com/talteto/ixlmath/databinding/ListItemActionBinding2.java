/*
 * Binds the list item layout's container, two icons and text view without any data expressions.
 * mapBindings fills four slots, three of them by the ids in sViewsWithIds, and the private
 * constructor casts them into the parent's fields before tagging the root and invalidating. The
 * dirty flag only records whether a pass is pending; executeBindings clears it and sets no view
 * properties.
 */
package com.talteto.ixlmath.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.talteto.ixlmath.R;

public class ListItemActionBinding2 extends ListItemDefaultBinding {
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Every bit is set at construction, so a pass is pending until executeBindings zeroes the
     * flag.
     */
    private long mDirtyFlags = -1L;

    public ListItemActionBinding2(DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0L;
        }

    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            return mDirtyFlags != 0L;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 1L;
        }

        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        return variableSet;
    }


    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            default: 
                return false;

        }
    }
    private ListItemActionBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 1 (list_item_action_icon) and slot 3 (list_item_action_arrow) are both ImageViews,
        // so their order in this argument list decides which field gets which view.
        super(bindingComponent, root, 0
            , (LinearLayout) bindings[0]
            , (ImageView) bindings[3]
            , (ImageView) bindings[1]
            , (TextView) bindings[2]
            );
        // The container is the only slot not looked up by id, and its tag is cleared once it is
        // captured.
        this.container.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.list_item_action_icon, 1);
        sViewsWithIds.put(R.id.list_item_action_view, 2);
        sViewsWithIds.put(R.id.list_item_action_arrow, 3);
    }
}
