/*
 * Binds the practice limit screen. mapBindings places the root RelativeLayout at slot 0 and, at
 * slots 1 to 7, the title, the guest message, the non-guest message container and its text, the
 * sign-in and done buttons and the memberships text. The constructor passes these views to
 * PracticeLimitFragmentBinding. No variables or expressions exist, so invalidateAll,
 * hasPendingBindings and executeBindings only raise and clear one dirty flag.
 */
package com.talteto.ixlmath.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.talteto.ixlmath.R;

public class LimitReachedBinding extends PracticeLimitFragmentBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.limit_reached_title, 1);
        sViewsWithIds.put(R.id.limit_reached_guest_message, 2);
        sViewsWithIds.put(R.id.limit_reached_non_guest_message_container, 3);
        sViewsWithIds.put(R.id.limit_reached_non_guest_message, 4);
        sViewsWithIds.put(R.id.limit_reached_sign_in_button, 5);
        sViewsWithIds.put(R.id.limit_reached_done_button, 6);
        sViewsWithIds.put(R.id.limit_reached_memberships_not_available_text, 7);
    }

    public LimitReachedBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 8 slots: the root plus the seven ids in sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private LimitReachedBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The slots are listed in the superclass constructor's parameter order, not slot order. A
        // cast that does not match the layout fails with ClassCastException when the binding is
        // built.
        super(bindingComponent, root, 0
            , (com.talteto.ixlmath.customcomponent.IxlDefaultButton) bindings[6]
            , (com.talteto.ixlmath.customcomponent.TextViewWithTypeface) bindings[2]
            , (com.talteto.ixlmath.customcomponent.TextViewWithTypeface) bindings[7]
            , (com.talteto.ixlmath.customcomponent.TextViewWithTypeface) bindings[4]
            , (android.widget.LinearLayout) bindings[3]
            , (com.talteto.ixlmath.customcomponent.IxlDefaultButton) bindings[5]
            , (com.talteto.ixlmath.customcomponent.TextViewWithTypeface) bindings[1]
            , (android.widget.RelativeLayout) bindings[0]
            );
        // Clears the mapping tag on practiceLimitFragmentView; setRootTag then ties the root to
        // this binding.
        this.practiceLimitFragmentView.setTag(null);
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
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Reports every id as set, although nothing is stored.
        boolean variableSet = true;
            return variableSet;
    }


    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }


    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
