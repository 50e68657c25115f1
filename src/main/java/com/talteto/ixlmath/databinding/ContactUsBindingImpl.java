/*
 * Binds the contact-us screen layout, a Compose view inside a linear root, and accepts one
 * variable, the touch view model. No values are pushed into the views: executeBindings only clears
 * the dirty state. This binding serves to expose the two views and to hold the view model that was
 * set.
 */
package com.talteto.ixlmath.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.talteto.ixlmath.BR;
import com.talteto.ixlmath.R;

public class ContactUsBindingImpl extends ContactUsActivityBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Maps the composable's id to slot 1 of the two-slot array that mapBindings fills; slot 0
        // is the root linear layout.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.contact_us_composable, 1);
    }
    // State
    private long mDirtyFlags = 0xffffffffffffffffL;

    public ContactUsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    /**
     * Casts the mapped slots, 1 to the Compose view and 0 to the root layout; the local field
     * count is 0 because nothing here is observed.
     */
    private ContactUsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.compose.ui.platform.ComposeView) bindings[1]
            , (android.widget.LinearLayout) bindings[0]
            );
        // Clears the binding tag that mapBindings used to locate the root layout.
        this.contactUsRootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets one bit, so hasPendingBindings reports true until the scheduled
                // executeBindings sets the flags back to 0.
                mDirtyFlags = 0x2L;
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
            // Only the onTouchViewModel id is accepted; any other id returns false, and a value of
            // another type fails the cast.
            if (BR.onTouchViewModel == variableId) {
                setOnTouchViewModel((com.talteto.ixlmath.viewbinding.OnTouchViewModel) variable);
            }
            else {
                variableSet = false;
            }
        return variableSet;
    }

    @Override
    public void setOnTouchViewModel(@Nullable com.talteto.ixlmath.viewbinding.OnTouchViewModel OnTouchViewModel) {
        // Stores the view model without marking anything dirty, so no rebind follows;
        // executeBindings reads nothing from it either.
        this.mOnTouchViewModel = OnTouchViewModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No LiveData or observable is registered, so no change ever asks for a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }

}
