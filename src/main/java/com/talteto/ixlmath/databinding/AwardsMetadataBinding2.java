/*
 * Binds the awards metadata card: the root card view and ten text views found by id are handed to
 * the superclass as fields, and no data is ever bound to them. The dirty flags only let the
 * binding framework see one pending pass after construction. executeBindings clears that pass, and
 * nothing sets the flags again.
 */
package com.talteto.ixlmath.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.talteto.ixlmath.R;

public class AwardsMetadataBinding2 extends AwardsMetadataTextBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Maps each view id to its slot in the bindings array; slot 0 is left for the root card,
        // which mapBindings finds by its tag rather than by id.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.awards_earned_text, 1);
        sViewsWithIds.put(R.id.awards_earned_data, 2);
        sViewsWithIds.put(R.id.awards_answered_text, 3);
        sViewsWithIds.put(R.id.awards_answered_data, 4);
        sViewsWithIds.put(R.id.awards_practiced_text, 5);
        sViewsWithIds.put(R.id.awards_practiced_data, 6);
        sViewsWithIds.put(R.id.awards_mastered_text, 7);
        sViewsWithIds.put(R.id.awards_mastered_data, 8);
        sViewsWithIds.put(R.id.awards_revealed_text, 9);
        sViewsWithIds.put(R.id.awards_revealed_data, 10);
    }
    /**
     * Starts with every bit set, so the binding counts as pending even before the constructor's
     * invalidateAll narrows the flags to 0x1.
     */
    private long mDirtyFlags = -1L;

    public AwardsMetadataBinding2(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The count 11 sizes the bindings array: the root at slot 0 plus the ten id-mapped views
        // in slots 1 to 10.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private AwardsMetadataBinding2(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.TextSwitcher) bindings[4]
            , (android.widget.TextSwitcher) bindings[3]
            , (android.widget.TextSwitcher) bindings[2]
            , (android.widget.TextSwitcher) bindings[1]
            , (android.widget.TextSwitcher) bindings[8]
            , (android.widget.TextSwitcher) bindings[7]
            , (androidx.cardview.widget.CardView) bindings[0]
            , (android.widget.TextSwitcher) bindings[6]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextSwitcher) bindings[10]
            , (android.widget.TextSwitcher) bindings[9]
            );
        // Clears the tag mapBindings used to find the root card, so the view's tag is free for
        // other use.
        this.awardsMetadataLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }


    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True from construction until the first executeBindings pass resets the flags to
            // zero.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }
    @Override
    public void invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }


    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Stores nothing and reports every variable id as set.
        boolean variableSet = true;
        return variableSet;
    }

}
