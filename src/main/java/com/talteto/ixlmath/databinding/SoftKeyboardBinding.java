/*
 * Binds a layout with two top-level views, a SoftKeyboardFocusTarget and a keyboard View, so it
 * takes an array of roots instead of a single root. The first root becomes the binding's main root
 * and the array overload of setRootTag ties every root to this binding. No variables are declared;
 * invalidateAll sets one flag bit and executeBindings only clears it.
 */
package com.talteto.ixlmath.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.talteto.ixlmath.customcomponent.SoftKeyboardFocusTarget;

public class SoftKeyboardBinding extends ViewDynamicKeyboardBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = null;

    public SoftKeyboardBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View[] root) {
        // Maps across all the roots into two slots: the focus target in slot 0 and the keyboard in
        // slot 1.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private SoftKeyboardBinding(androidx.databinding.DataBindingComponent bindingComponent, View[] root, Object[] bindings) {
        // Only root[0] goes to the superclass as the main root; the other root is reached through
        // the keyboard field.
        super(bindingComponent, root[0], 0
            , (View) bindings[1]
            , (SoftKeyboardFocusTarget) bindings[0]
            );
        this.keyboard.setTag(null);
        this.softKeyboardFocusTarget.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x1 is the only bit; it is cleared by the next executeBindings.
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
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
