/*
 * Binds a sublogin layout through the SubloginBinding constructor: a LinearLayout at slot 0
 * exposed as subloginView, plus three id-mapped views, which are a TextView, a
 * HorizontalScrollView and another LinearLayout. Nothing is observed and no variable is kept. The
 * dirty-flag cycle therefore only sets bit 0x1 in invalidateAll and clears it in executeBindings,
 * with hasPendingBindings reporting whether the bit is set in between.
 */
package com.talteto.ixlmath.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.talteto.ixlmath.R;

public class SubloginBindingImpl extends SubloginBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds;

    static {
        // Ids map to slots 1–3. Slot 0 holds the unmapped view that the constructor casts to
        // LinearLayout, giving mapBindings a size of 4.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.sublogin_who_text, 1);
        sViewsWithIds.put(R.id.sublogin_scrollView, 2);
        sViewsWithIds.put(R.id.sublogin_layout, 3);
    }
    public SubloginBindingImpl(DataBindingComponent bindingComponent, @NonNull View rootView) {
        this(bindingComponent, rootView, ViewDataBinding.mapBindings(bindingComponent, rootView, 4,
                sIncludes, sViewsWithIds));
    }
    private SubloginBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[3]
            , (android.widget.HorizontalScrollView) bindings[2]
            , (android.widget.LinearLayout) bindings[0]
            , (android.widget.TextView) bindings[1]
            );
        this.subloginView.setTag(null);
        setRootTag(root);
        // Runs last, so the first rebind is requested only after every field has been assigned.
        invalidateAll();
    }

    /**
     * mDirtyFlags is declared after the methods but is still initialized to -1 before the
     * constructor body runs. The 0x1 set here replaces it, and that is the first value
     * executeBindings clears.
     */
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

    // dirty flag
    private  long mDirtyFlags = -1L;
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
    // dirty flag value
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
