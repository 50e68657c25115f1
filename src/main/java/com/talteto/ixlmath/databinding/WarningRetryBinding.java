/*
 * Concrete binding for a layout passed as several root views. It captures a RelativeLayout in slot
 * 0 and a ButtonWithTypeface in slot 1, and hands the button to the superclass. No variables or
 * observables exist, so invalidateAll only sets one dirty flag and requests a rebind, and
 * executeBindings only clears that flag. hasPendingBindings therefore reports true only between
 * those two calls.
 */
package com.talteto.ixlmath.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.talteto.ixlmath.R;
import com.talteto.ixlmath.customcomponent.ButtonWithTypeface;

public class WarningRetryBinding extends WarningRetryButtonBinding {
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        // The retry button view id is mapped to slot 1 of the bindings array.
        sViewsWithIds.put(R.id.warning_retry_button, 1);
    }

    private long mDirtyFlags = -1L;
    @NonNull
    private final RelativeLayout mboundView0;

    public WarningRetryBinding(DataBindingComponent bindingComponent, @NonNull View[] roots) {
        // Scans every root into two slots, so the button may sit under any of the roots.
        this(bindingComponent, roots, ViewDataBinding.mapBindings(bindingComponent, roots, 2, sIncludes, sViewsWithIds));
    }

    private WarningRetryBinding(DataBindingComponent bindingComponent, View[] roots, Object[] bindings) {
        // roots[0] is used as the root of the superclass, and 0 observable slots are reserved.
        super(bindingComponent, roots[0], 0, (ButtonWithTypeface) bindings[1]);
        this.mboundView0 = (RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Tagging every root lets the binding be found from any of them.
        setRootTag(roots);
        invalidateAll();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Returns false because there are no observed fields to react to.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            this.mDirtyFlags = 0;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 1;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Returns true for every id without storing the value.
        return true;
    }
}
