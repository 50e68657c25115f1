/*
 * Binds the all-skills screen. mapBindings fills a three-slot array with the root, the ViewPager2
 * and the nested FiltersBarBinding, and the private constructor hands both to the superclass and
 * registers the nested binding as a child. invalidateAll, hasPendingBindings, setLifecycleOwner
 * and executeBindings each act on this binding and then on filtersBar, so the pair behaves as one
 * unit.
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
 * Binding of layout/fragment_all_skills. Slot 0 is the root (tagged layout/fragment_all_skills_0);
 * each named view is found by its id, and each included layout sits directly in the root and is found by its own root tag.
 * No view has a binding expression.
 */
public class AllSkillsBinding extends FragmentAllSkillsBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Three slots match the mapBindings count below: root 0, pager 1, include 2.
        sIncludes = new ViewDataBinding.IncludedLayouts(3);
        // For the view in slot 0, the include tagged filters_bar goes into slot 2 and is built
        // from R.layout.filters_bar.
        sIncludes.setIncludes(0,
            new String[] {"filters_bar"},
            new int[] {2},
            new int[] {R.layout.filters_bar});
        sViewsWithIds = new SparseIntArray();
        // Slot 1, the one the constructor casts to ViewPager2.
        sViewsWithIds.put(R.id.all_skills_view_pager, 1);
    }
    @NonNull
    private final android.view.View mboundView0;

    public AllSkillsBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private AllSkillsBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.viewpager2.widget.ViewPager2) bindings[1]
            , (com.talteto.ixlmath.databinding.FiltersBarBinding) bindings[2]
            );
        this.mboundView0 = (android.view.View) bindings[0];
        this.mboundView0.setTag(null);
        // Registers filtersBar as contained in this binding, which the library uses to route the
        // child's rebind requests through this parent.
        setContainedBinding(this.filtersBar);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        // The child is invalidated as well, so one call marks the whole tree dirty.
        filtersBar.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // A clean parent still reports pending work while the filters bar has any.
        if (filtersBar.hasPendingBindings()) {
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
        // Forwards the owner so the nested layout observes with the same lifecycle as this one.
        filtersBar.setLifecycleOwner(lifecycleOwner);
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
        // Runs the child's pending bindings in the same pass, after this binding's own flags are
        // cleared.
        executeBindingsOn(filtersBar);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
