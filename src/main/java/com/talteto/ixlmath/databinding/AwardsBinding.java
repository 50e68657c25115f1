package com.talteto.ixlmath.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.talteto.ixlmath.R;

/**
 * Binding of layout/fragment_math_awards. Slot 0 is the root (tagged layout/fragment_math_awards_0);
 * each named view is found by its id, and each included layout sits directly in the root and is found by its own root tag.
 * No view has a binding expression.
 */
public class AwardsBinding extends FragmentMathAwardsBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(4);
        sIncludes.setIncludes(0,
            new String[] {"view_awards_metadata_text", "view_awards_squares"},
            new int[] {2, 3},
            new int[] {R.layout.view_awards_metadata_text, R.layout.view_awards_squares});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.awards_root_layout, 1);
    }
    @NonNull
    private final android.view.View mboundView0;

    public AwardsBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private AwardsBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.RelativeLayout) bindings[1]
            , (com.talteto.ixlmath.databinding.AwardsMetadataTextBinding) bindings[2]
            , (com.talteto.ixlmath.databinding.AwardsSquaresBinding) bindings[3]
            );
        this.mboundView0 = (android.view.View) bindings[0];
        this.mboundView0.setTag(null);
        setContainedBinding(this.viewAwardsMetadataText);
        setContainedBinding(this.viewAwardsSquares);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        viewAwardsMetadataText.invalidateAll();
        viewAwardsSquares.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (viewAwardsMetadataText.hasPendingBindings()) {
            return true;
        }
        if (viewAwardsSquares.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        viewAwardsMetadataText.setLifecycleOwner(lifecycleOwner);
        viewAwardsSquares.setLifecycleOwner(lifecycleOwner);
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
        executeBindingsOn(viewAwardsMetadataText);
        executeBindingsOn(viewAwardsSquares);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
