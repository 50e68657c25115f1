/*
 * Wraps the swipeable dialog layout and passes its ViewPager and its root RelativeLayout to the
 * parent binding. mapBindings fills two slots: slot 0 is the root, found by its layout tag, and
 * slot 1 is the ViewPager, found through the id map. Dirty state is one long guarded by the
 * instance lock. invalidateAll sets bit 0x1 and requests a rebind, and executeBindings only clears
 * the bit because the layout has nothing to bind.
 */
package com.talteto.ixlmath.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.talteto.ixlmath.R;

/**
 * Binding of layout/fragment_swipeable_dialog. Slot 0 is the root swipeableDialogLayout (tagged layout/fragment_swipeable_dialog_0);
 * each named view is found by its id.
 * No view has a binding expression.
 */
public class DialogViewPagerBindingImpl extends SwipeableDialogBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // The 1 is the index that the constructor reads back as bindings[1].
        sViewsWithIds.put(R.id.dialog_view_pager, 1);
    }

    public DialogViewPagerBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private DialogViewPagerBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The casts follow the parent constructor's parameter order rather than slot order, so
        // slot 1 is passed before slot 0.
        super(bindingComponent, root, 0
            , (androidx.viewpager.widget.ViewPager) bindings[1]
            , (android.widget.RelativeLayout) bindings[0]
            );
        // Removes the layout tag from the root, which leaves only the binding tag set by
        // setRootTag.
        this.swipeableDialogLayout.setTag(null);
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
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
