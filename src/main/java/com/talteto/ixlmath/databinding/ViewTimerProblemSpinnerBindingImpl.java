/*
 * Binds the timer problem spinner layout, which holds two included layouts and no views found by
 * id. mapBindings fills three slots: the root, then the view_problems binding and the timer
 * binding, which the superclass exposes as problems and timer. Both children are registered as
 * contained bindings. Invalidation, the pending check, the lifecycle owner and execution are then
 * passed on to each child in turn, problems first.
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
 * Binding of layout/view_timer_problem_spinner. Slot 0 is the root (tagged layout/view_timer_problem_spinner_0);
 * each named view is found by its id, and each included layout sits directly in the root and is found by its own root tag.
 * No view has a binding expression.
 */
public class ViewTimerProblemSpinnerBindingImpl extends TimerProblemSpinnerBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Slot 0 is the root, and slots 1 and 2 are the includes, in the same order as the layout
        // names and layout ids listed below.
        sIncludes = new ViewDataBinding.IncludedLayouts(3);
        sIncludes.setIncludes(0,
            new String[] {"view_problems", "view_timer"},
            new int[] {1, 2},
            new int[] {R.layout.view_problems, R.layout.view_timer});
        // No view is looked up by id, so mapBindings receives null for this list.
        sViewsWithIds = null;
    }
    @NonNull
    private final android.view.View mboundView0;

    public ViewTimerProblemSpinnerBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ViewTimerProblemSpinnerBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.talteto.ixlmath.databinding.ViewProblemsBinding) bindings[1]
            , (com.talteto.ixlmath.databinding.TimerViewBinding) bindings[2]
            );
        this.mboundView0 = (android.view.View) bindings[0];
        this.mboundView0.setTag(null);
        // Both includes become children of this binding, so their rebind requests go through it.
        setContainedBinding(this.problems);
        setContainedBinding(this.timer);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        // Both children are invalidated, because executeBindings only reaches them through
        // executeBindingsOn.
        problems.invalidateAll();
        timer.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Either child being dirty makes the whole binding pending; the check stops at the first
        // child that is.
        if (problems.hasPendingBindings()) {
            return true;
        }
        if (timer.hasPendingBindings()) {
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
        // Both children share this binding's owner, so anything they observe follows the same
        // lifecycle.
        problems.setLifecycleOwner(lifecycleOwner);
        timer.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // The flag is cleared under the lock before the children run, so an invalidation that
            // arrives mid-pass is kept.
            mDirtyFlags = 0;
        }
        // The children run in slot order, problems before timer.
        executeBindingsOn(problems);
        executeBindingsOn(timer);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
