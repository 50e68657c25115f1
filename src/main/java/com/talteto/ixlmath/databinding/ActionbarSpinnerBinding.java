/*
 * Maps the views of the user dropdown layout into the fields of ItemUserDropdownViewBinding and
 * declares no variables or observed fields. The public constructor collects the views with
 * mapBindings, and the private one casts each slot and calls invalidateAll. invalidateAll sets
 * mDirtyFlags and requests a rebind, and executeBindings then clears the flag, so
 * hasPendingBindings is true only between those steps.
 */
package com.talteto.ixlmath.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.talteto.ixlmath.R;
import com.talteto.ixlmath.customcomponent.TextViewWithTypeface;

public class ActionbarSpinnerBinding extends ItemUserDropdownViewBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        // Slot numbers in the array that mapBindings fills: the root takes slot 0, the avatar 1
        // and the username 2, hence the size 3 passed below.
        sViewsWithIds.put(R.id.actionbar_spinner_avatar, 1);
        sViewsWithIds.put(R.id.actionbar_spinner_username, 2);
    }

    /**
     * All bits are set, so the binding already counts as dirty before invalidateAll runs.
     */
    private long mDirtyFlags = -1L;
    public ActionbarSpinnerBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ActionbarSpinnerBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (ImageView) bindings[1]
            , (TextViewWithTypeface) bindings[2]
            , (LinearLayout) bindings[0]
            );
        // Clears the tag of the inherited root field after mapping; setRootTag then stores this
        // binding on the root view so it can be looked up from that view.
        this.root.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Set under the object's lock because executeBindings clears the same field,
                // possibly from the thread running the rebind.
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
        return true;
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
