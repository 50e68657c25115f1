/*
 * Binds a star card item whose root is also one of the named views. The root found in slot 0 is
 * handed to the superclass as starContainerLayout, and this class clears the root's tag through
 * that field. The ten ids fill slots 1 to 10 of the array from mapBindings, and the private
 * constructor casts each slot to the type the superclass declares. No variable exists; the dirty
 * bit only records whether a rebind is pending.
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
 * Binding of layout/star_item. Slot 0 is the root starContainerLayout (tagged layout/star_item_0);
 * each named view is found by its id.
 * No view has a binding expression.
 */
public class StarCardBinding extends StarItemBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.bottom_star_margin, 1);
        sViewsWithIds.put(R.id.recommendation_background, 2);
        sViewsWithIds.put(R.id.recommendation_subtitle, 3);
        sViewsWithIds.put(R.id.score, 4);
        sViewsWithIds.put(R.id.star, 5);
        sViewsWithIds.put(R.id.star_background_card, 6);
        sViewsWithIds.put(R.id.star_constraint_layout, 7);
        sViewsWithIds.put(R.id.star_layout, 8);
        sViewsWithIds.put(R.id.star_name, 9);
        sViewsWithIds.put(R.id.top_star_margin, 10);
    }

    public StarCardBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // There are eleven slots: the ten ids at slots 1 to 10 plus the root at slot 0.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private StarCardBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The arguments follow the superclass constructor, not slot order. bindings[0] goes in
        // eighth, between the ConstraintLayout from slot 7 and the LinearLayout from slot 8, and
        // is stored as starContainerLayout.
        super(bindingComponent, root, 0
            , (android.view.View) bindings[1]
            , (android.widget.FrameLayout) bindings[2]
            , (com.talteto.ixlmath.customcomponent.TextViewWithTypeface) bindings[3]
            , (com.talteto.ixlmath.customcomponent.TextViewWithTypeface) bindings[4]
            , (com.talteto.ixlmath.customcomponent.TextViewWithTypeface) bindings[5]
            , (com.google.android.material.card.MaterialCardView) bindings[6]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[7]
            , (android.view.View) bindings[0]
            , (android.widget.LinearLayout) bindings[8]
            , (com.talteto.ixlmath.customcomponent.TextViewWithTypeface) bindings[9]
            , (android.view.View) bindings[10]
            );
        // starContainerLayout is the root, so this clears the layout tag mapBindings used to
        // recognise slot 0 before setRootTag attaches this binding to the root.
        this.starContainerLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Any earlier bits are replaced by 0x1, the only bit this binding uses.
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
            // Only the dirty bit is cleared; no view is written.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
