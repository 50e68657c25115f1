/*
 * Binds a layout with two top-level views, a TokenNameView and a ProgressBar, that have no common
 * root. It has no variables and no observed fields, so apart from finding and storing the two
 * views it only keeps a single full-invalidation bit, which executeBindings clears.
 */
package com.talteto.ixlmath.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class TokenNameProgressBindingImpl extends PracticeTokenBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // There are no included layouts and no views found only by id.
        sIncludes = null;
        sViewsWithIds = null;
    }

    public TokenNameProgressBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View[] roots) {
        // mapBindings walks the whole roots array into two slots. Slot 0 is the progress bar and
        // slot 1 the token name view.
        this(bindingComponent, roots, mapBindings(bindingComponent, roots, 2, sIncludes, sViewsWithIds));
    }
    private TokenNameProgressBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View[] roots, Object[] bindings) {
        // roots[0] acts as the base class's root. Zero observed fields means onFieldChange never
        // reports a change.
        super(bindingComponent, roots[0], 0
            , (com.talteto.ixlmath.customcomponent.TokenNameView) bindings[1]
            , (android.widget.ProgressBar) bindings[0]
            );
        this.tokenName.setTag(null);
        this.tokenProgressBar.setTag(null);
        // Records this binding on every root view, not only the first.
        setRootTag(roots);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets the single bit, which executeBindings clears without applying anything.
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
        // Clearing the bits under the lock is the whole pass, so hasPendingBindings returns false
        // afterwards.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
