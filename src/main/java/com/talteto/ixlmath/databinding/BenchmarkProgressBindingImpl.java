/*
 * Binds the benchmark progress highlight from an inflated tree. mapBindings gathers the root, a
 * ProgressBar, a LottieAnimationView and a TextViewWithTypeface title, the private constructor
 * hands those three to the superclass in slot order and tags the root, and the dirty-flag methods
 * then run a pass that changes no view.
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
 * Binding of layout/fragment_benchmark_progress_highlight. Slot 0 is the root (tagged layout/fragment_benchmark_progress_highlight_0);
 * each named view is found by its id.
 * No view has a binding expression.
 */
public class BenchmarkProgressBindingImpl extends BenchmarkProgressHighlightBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // The slot numbers 1, 2 and 3 fix the order of the casts in the constructor: progress bar,
        // animation, title.
        sViewsWithIds.put(R.id.benchmark_highlight_progress_bar, 1);
        sViewsWithIds.put(R.id.benchmark_progress_highlight_animation, 2);
        sViewsWithIds.put(R.id.benchmark_progress_highlight_title, 3);
    }
    @NonNull
    private final android.view.View mboundView0;

    public BenchmarkProgressBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Four slots: the root plus the three ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private BenchmarkProgressBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 is the count of observed local fields, which is why onFieldChange always returns
        // false.
        super(bindingComponent, root, 0
            , (android.widget.ProgressBar) bindings[1]
            , (com.airbnb.lottie.LottieAnimationView) bindings[2]
            , (com.talteto.ixlmath.customcomponent.TextViewWithTypeface) bindings[3]
            );
        this.mboundView0 = (android.view.View) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Starts with a pending rebind, so hasPendingBindings is true until the first
        // executeBindings.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // One bit is enough because no expression depends on any value.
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
            // Accepts any id and stores nothing, as the layout declares no variable.
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Clearing under the same lock that hasPendingBindings reads ends the pending state.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
