/*
 * Wraps the teacher-assignments fragment layout together with an included filters bar, and keeps
 * the child binding in step with this one. mapBindings fills four slots: the root, the filters bar
 * binding, a text view for the empty state and a RecyclerView. invalidateAll, hasPendingBindings,
 * executeBindings and setLifecycleOwner each reach filtersBar as well as this binding. The view
 * model that arrives through setVariable or setViewModel is only stored: no view reads it and no
 * rebind follows.
 */
package com.talteto.ixlmath.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.talteto.ixlmath.BR;
import com.talteto.ixlmath.R;

/**
 * Binding of layout/fragment_from_your_teacher. Slot 0 is the root (tagged layout/fragment_from_your_teacher_0);
 * each named view is found by its id, and each included layout sits directly in the root and is found by its own root tag.
 * No view has a binding expression: the variables are only stored.
 */
public class FromYourTeacherBinding extends FragmentFromYourTeacherBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // The table sizes to the four slots. Only slot 0, the root, contains an include, so the
        // include entry is registered under index 0.
        sIncludes = new ViewDataBinding.IncludedLayouts(4);
        // An include tagged filters_bar directly inside the root is bound from
        // R.layout.filters_bar, and its binding lands in slot 1.
        sIncludes.setIncludes(0,
            new String[] {"filters_bar"},
            new int[] {1},
            new int[] {R.layout.filters_bar});
        // Slots 2 and 3 follow the include's slot 1, which matches the bindings[2] and bindings[3]
        // casts in the constructor.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.from_your_teacher_no_assignments_text_view, 2);
        sViewsWithIds.put(R.id.from_your_teacher_recycler_view, 3);
    }
    @NonNull
    private final android.view.View mboundView0;

    public FromYourTeacherBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private FromYourTeacherBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.talteto.ixlmath.databinding.FiltersBarBinding) bindings[1]
            , (com.talteto.ixlmath.customcomponent.TextViewWithTypeface) bindings[2]
            , (androidx.recyclerview.widget.RecyclerView) bindings[3]
            );
        this.mboundView0 = (android.view.View) bindings[0];
        this.mboundView0.setTag(null);
        // Marks filtersBar as contained in this binding, which links the child to this parent.
        setContainedBinding(this.filtersBar);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        // The include is invalidated too, so a full refresh also reaches its views.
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
        // Pending work in the include counts as pending here, even when this binding's own flags
        // are clear.
        if (filtersBar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.viewModel == variableId) {
            setViewModel((com.talteto.ixlmath.suggestedSkills.SuggestedSkillsViewModel) variable);
        }
        else {
            // Any other id returns false and nothing is stored.
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.talteto.ixlmath.suggestedSkills.SuggestedSkillsViewModel ViewModel) {
        // Only stores the value: no dirty bit is set and no rebind is requested.
        this.mViewModel = ViewModel;
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The include gets the same lifecycle owner as this binding.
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
        // Runs the include's pending bindings after this binding's own flags have been cleared.
        executeBindingsOn(filtersBar);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
