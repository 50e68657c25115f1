/*
 * Binds the onboarding screen: a RelativeLayout root that includes a progress-bar layout and a
 * warning layout as nested bindings, plus seven views found by id. It has no variables of its own,
 * so its work is keeping the two nested bindings in step. executeBindings, hasPendingBindings,
 * invalidateAll and setLifecycleOwner each forward to both. Changes in the progress-bar binding
 * arrive as local field 0 and set bit 0x1.
 */
package com.talteto.ixlmath.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

public class OnboardingBinding2 extends ActivityOnboardingBinding{

    private static final ViewDataBinding.IncludedLayouts sIncludes;

    private static final SparseIntArray sViewsWithIds;

    static {
        // Ten views in all: the root at index 0 includes the progress-bar layout at index 1 and
        // the warning layout at index 2, and the id table below fills indices 3 to 9.
        sIncludes = new ViewDataBinding.IncludedLayouts(10);
        sIncludes.setIncludes(0
                , new String[] {"item_progress_bar", "fragment_warning"}
                , new int[] {1, 2}
                , new int[] {com.talteto.ixlmath.R.layout.item_progress_bar, com.talteto.ixlmath.R.layout.fragment_warning});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(com.talteto.ixlmath.R.id.cloud_container, 3);
        sViewsWithIds.put(com.talteto.ixlmath.R.id.cloud_background, 4);
        sViewsWithIds.put(com.talteto.ixlmath.R.id.onboarding_fragment_container, 5);
        sViewsWithIds.put(com.talteto.ixlmath.R.id.footer, 6);
        sViewsWithIds.put(com.talteto.ixlmath.R.id.button_container, 7);
        sViewsWithIds.put(com.talteto.ixlmath.R.id.onboarding_login_button, 8);
        sViewsWithIds.put(com.talteto.ixlmath.R.id.onboarding_login_guest_button, 9);
    }


    /**
     * Warning-layout binding at index 2; unlike the progress bar it has no superclass field, so
     * this class holds it.
     */
    private final com.talteto.ixlmath.databinding.WarningFragmentBinding mboundView0;

    private long mDirtyFlags = -1L;

    public OnboardingBinding2(DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
        // executeBindingsOn runs each nested binding's pending updates in this same pass, so a
        // rebind of this screen also refreshes both included layouts.
        executeBindingsOn(itemProgressBarLayout);
        executeBindingsOn(mboundView0);
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // A change pending only in a nested binding still counts as pending here.
        if (itemProgressBarLayout.hasPendingBindings()) {
            return true;
        }
        if (mboundView0.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x2 is the full-refresh bit; 0x1 is kept for progress-bar changes.
            mDirtyFlags = 2;
        }
        // Both nested bindings are invalidated too, so a full refresh reaches their views.
        itemProgressBarLayout.invalidateAll();
        mboundView0.invalidateAll();
        requestRebind();
    }


    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            // Local field 0 is the progress-bar binding, the single local field counted in the
            // constructor.
            case 0 :
                return onChangeItemProgressBarLayout((com.talteto.ixlmath.databinding.ProgressBarItemBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeItemProgressBarLayout(com.talteto.ixlmath.databinding.ProgressBarItemBinding ItemProgressBarLayout, int fieldId) {
        switch (fieldId) {
            // Field id 0 stands for any change; the bit is recorded, but executeBindings reads no
            // value from it.
            case 0: {
                synchronized (this) {
                    mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        // Both nested bindings get the same owner, so their LiveData observations follow this
        // screen's lifecycle.
        super.setLifecycleOwner(lifecycleOwner);
        itemProgressBarLayout.setLifecycleOwner(lifecycleOwner);
        mboundView0.setLifecycleOwner(lifecycleOwner);
    }
    @Override
    public boolean setVariable(int variableId, Object variable)  {
        // Reports every id as set while storing nothing.
        return true;
    }

    private OnboardingBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the superclass parameter order, not index order; index 1 is the
        // progress-bar binding and index 0 the root.
        super(bindingComponent, root, 1
                , (android.widget.LinearLayout) bindings[7]
                , (android.widget.RelativeLayout) bindings[4]
                , (android.widget.RelativeLayout) bindings[3]
                , (android.widget.RelativeLayout) bindings[6]
                , (com.talteto.ixlmath.databinding.ProgressBarItemBinding) bindings[1]
                , (android.widget.RelativeLayout) bindings[5]
                , (com.talteto.ixlmath.customcomponent.IxlDefaultButton) bindings[8]
                , (android.widget.Button) bindings[9]
                , (android.widget.RelativeLayout) bindings[0]
            );
        // Marks this as the containing binding, so the nested binding's rebind requests go through
        // this one.
        setContainedBinding(this.itemProgressBarLayout);
        this.mboundView0 = (com.talteto.ixlmath.databinding.WarningFragmentBinding) bindings[2];
        setContainedBinding(this.mboundView0);
        // Only the root has a tag to clear; the others were found by id or through an include.
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }
}
