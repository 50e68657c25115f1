/*
 * Binds the stage arrow indicator and stage info views, collected from an array of root views,
 * without any data expressions. mapBindings scans the roots into six slots, three of them found by
 * the ids in sViewsWithIds. The private constructor casts the slots in the order the parent
 * expects and uses root[0] as the binding root. executeBindings only clears the dirty flag that
 * construction and invalidateAll set.
 */
package com.talteto.ixlmath.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.talteto.ixlmath.R;
import com.talteto.ixlmath.customcomponent.TextViewWithTypeface;
import com.talteto.ixlmath.practice.view.ExpandableView;

public class StageInfoBinding extends StageArrowIndicatorBinding {
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private long mDirtyFlags = -1L;

    public StageInfoBinding(DataBindingComponent bindingComponent, @NonNull View[] root) {
        // Six is the size of the slot array, one slot per captured view.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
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
    private StageInfoBinding(DataBindingComponent bindingComponent, View[] root, Object[] bindings) {
        // Argument order differs from slot order: stage_description (slot 5) is passed before the
        // separator (slot 4) and stage_name (slot 3).
        super(bindingComponent, root[0]
            , 0
        , (View) bindings[0]
            , (ExpandableView) bindings[1]
            , (View) bindings[2]
            , (TextViewWithTypeface) bindings[5]
            , (View) bindings[4]
            , (TextViewWithTypeface) bindings[3]
            );
        // Slots 0 to 2 are the three views not looked up by id, and their tags are cleared once
        // they are held in fields.
        this.arrowIndicatorBack.setTag(null);
        this.arrowIndicatorExpandableMiddle.setTag(null);
        this.arrowIndicatorFront.setTag(null);
        // The whole root array is tagged, not only root[0].
        setRootTag(root);
        invalidateAll();
    }

    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.stage_name, 3);
        sViewsWithIds.put(R.id.stage_info_separator, 4);
        sViewsWithIds.put(R.id.stage_description, 5);
    }
}
