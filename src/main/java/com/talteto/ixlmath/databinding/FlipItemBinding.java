/*
 * Holds the views of a two-sided flip item: a FlipLayout root with a front border, background and
 * image, and a back border and image. It binds no variables or expressions. The id table gives the
 * five children indices 1 to 5, and the root takes index 0. The private constructor hands them to
 * the superclass in that class's own parameter order, and executeBindings has nothing to update
 * beyond clearing the dirty bits.
 */
package com.talteto.ixlmath.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.talteto.ixlmath.R;

public class FlipItemBinding extends ItemAwardBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;

    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.front_item_border, 1);
        sViewsWithIds.put(R.id.front_item_background, 2);
        sViewsWithIds.put(R.id.front_item_image, 3);
        sViewsWithIds.put(R.id.back_item_border, 4);
        sViewsWithIds.put(R.id.back_item_image, 5);
    }

    private long mDirtyFlags = -1L;

    public FlipItemBinding(DataBindingComponent bindingComponent, @NonNull View root) {
        // Six views: the root plus the five ids listed in sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 1;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Reports every id as set while storing nothing.
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            default:
                return false;
        }
    }

    private FlipItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Local field count 0, since nothing is observed; the argument order follows the
        // superclass, not the index order.
        super(bindingComponent, root, 0
                , (com.talteto.ixlmath.award.customcomponent.FlipLayout) bindings[0]
                , (android.widget.RelativeLayout) bindings[4]
                , (android.widget.ImageView) bindings[5]
                , (android.widget.RelativeLayout) bindings[2]
                , (android.widget.RelativeLayout) bindings[1]
                , (android.widget.ImageView) bindings[3]
        );
        // Only the root tag is cleared, because the others were found by id.
        this.awardFlipLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

}
