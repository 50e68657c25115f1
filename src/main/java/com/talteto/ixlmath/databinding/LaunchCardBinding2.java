/*
 * Ties the activity_launch_card view tree, including one included item_progress_bar layout, to the
 * data-binding runtime without binding data of its own. The constructor maps five slots, hands
 * three views and the included binding to the parent class, and registers the included binding as
 * contained in this one. Invalidation, the pending check, the lifecycle owner and execution are
 * each applied here and then passed down to the included binding. Only this binding's own flag
 * lives under its lock; the included binding keeps its own.
 */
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
 * Binding of layout/activity_launch_card. Slot 0 is the root (tagged layout/activity_launch_card_0);
 * each named view is found by its id, and each included layout sits directly in the root and is found by its own root tag.
 * No view has a binding expression.
 */
public class LaunchCardBinding2 extends ActivityLaunchCardBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(5);
        // The include sits directly under slot 0, the root; its binding is stored in slot 2, which
        // the constructor casts to ProgressBarItemBinding.
        sIncludes.setIncludes(0,
            new String[] {"item_progress_bar"},
            new int[] {2},
            new int[] {R.layout.item_progress_bar});
        sViewsWithIds = new SparseIntArray();
        // Slots 1, 3 and 4 hold views found by id, and slot 2 is left for the include, so the
        // array needs five slots.
        sViewsWithIds.put(R.id.camera_warning_fragment_container, 1);
        sViewsWithIds.put(R.id.launch_card_fragment_container, 3);
        sViewsWithIds.put(R.id.launch_card_white_background, 4);
    }
    @NonNull
    private final android.view.View mboundView0;

    public LaunchCardBinding2(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private LaunchCardBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.FrameLayout) bindings[1]
            , (com.talteto.ixlmath.databinding.ProgressBarItemBinding) bindings[2]
            , (android.widget.RelativeLayout) bindings[3]
            , (android.view.View) bindings[4]
            );
        this.mboundView0 = (android.view.View) bindings[0];
        this.mboundView0.setTag(null);
        // Makes this binding the container of the included one, so the included binding's rebind
        // requests are routed through this binding.
        setContainedBinding(this.itemProgressBarLayout);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        // Invalidating the included binding too means the next executeBindings pass also rebinds
        // the progress bar layout.
        itemProgressBarLayout.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the included binding counts as pending here, since this binding's
        // executeBindings is what runs it.
        if (itemProgressBarLayout.hasPendingBindings()) {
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
        // Forwarded so the included binding observes against the same lifecycle owner as this one.
        itemProgressBarLayout.setLifecycleOwner(lifecycleOwner);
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
        // Runs the included binding after this binding's own flags are cleared, and only if it has
        // bindings pending.
        executeBindingsOn(itemProgressBarLayout);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
