/*
 * Wires the calculator_webview layout to three views without any data expressions, so its binding
 * pass only clears and reports a dirty flag. The public constructor has mapBindings collect the
 * views into a three-slot array, with the two ids in sViewsWithIds mapped to slots 1 and 2. The
 * private constructor then casts the slots and hands them to the parent in the order it expects.
 */
package com.talteto.ixlmath.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.talteto.ixlmath.R;

public class CalculatorWebviewBinding2 extends CalculatorWebviewBinding {
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Starts at -1, with every bit set, so hasPendingBindings is true from construction until the
     * first executeBindings zeroes it.
     */
    private long mDirtyFlags = -1L;

    public CalculatorWebviewBinding2(DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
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
            // Any nonzero value marks the binding dirty, and requestRebind then schedules
            // executeBindings, which resets the flag to zero.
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
    private CalculatorWebviewBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
        , (ImageView) bindings[2]
            , (FrameLayout) bindings[1]
            , (FrameLayout) bindings[0]
            );
        // Slot 0 has no entry in sViewsWithIds, and its tag is cleared here once the view is held
        // in a field.
        this.calculatorWebviewFrameLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // Each value is the array slot that mapBindings fills with the view of that id; slot 0 is
        // the root frame.
        sViewsWithIds.put(R.id.calculator_webview_container, 1);
        sViewsWithIds.put(R.id.calculator_close_button, 2);
    }
}
