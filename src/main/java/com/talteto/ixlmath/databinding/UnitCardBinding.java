/*
 * Binds a card layout whose root is a ClickableCardView and whose six inner views are found by id
 * through sViewsWithIds. The constructor maps seven slots and passes six of them to the parent
 * constructor. It keeps the root card in mboundView0, tags the root and marks itself dirty. Dirty
 * tracking is one bit, set by invalidateAll and cleared by executeBindings. No variables are
 * bound, so a binding pass writes no view values.
 */
package com.talteto.ixlmath.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.talteto.ixlmath.R;

public class UnitCardBinding extends ViewUnitBinding  {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds;
    static {
        // Maps each view id to its slot in the array that mapBindings fills; slot 0 holds the
        // root, so these run from 1 to 6.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.unit_header, 1);
        sViewsWithIds.put(R.id.unit_number, 2);
        sViewsWithIds.put(R.id.number_divider, 3);
        sViewsWithIds.put(R.id.unit_title, 4);
        sViewsWithIds.put(R.id.unit_header_divider, 5);
        sViewsWithIds.put(R.id.unit_skill_recycler_view, 6);
    }
    @NonNull
    private final com.talteto.ixlmath.navigation.customcomponent.ClickableCardView mboundView0;

    public UnitCardBinding(DataBindingComponent bindingComponent, @NonNull View root) {
        // Seven slots: the root card at 0 plus the six ids registered in sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private UnitCardBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the parent constructor's parameter order, not the slot numbers: slot 3
        // (number_divider) goes first and slot 1 (unit_header) second.
        super(bindingComponent, root, 0
            , (android.view.View) bindings[3]
            , (android.widget.TextView) bindings[1]
            , (android.view.View) bindings[5]
            , (android.widget.TextView) bindings[2]
            , (androidx.recyclerview.widget.RecyclerView) bindings[6]
            , (android.widget.TextView) bindings[4]
            );
        // The root card is kept here because none of the parent constructor's arguments receives
        // slot 0.
        this.mboundView0 = (com.talteto.ixlmath.navigation.customcomponent.ClickableCardView) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assignment replaces any earlier value; 0x1 is the only bit in use.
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
    public boolean setVariable(int variableId, Object variable)  {
        // Returns true for any id and stores nothing, since the layout binds no variables.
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
            // Clearing makes hasPendingBindings return false until invalidateAll sets the bit
            // again.
            mDirtyFlags = 0;
        }
    }
    /**
     * The all-ones start value is replaced by 1 in the constructor's invalidateAll.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
