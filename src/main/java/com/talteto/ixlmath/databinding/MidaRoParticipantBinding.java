/*
 * Ties the activity_group_jam_header_item view tree to the data-binding runtime. It gives the
 * parent class a student-count text view and three image views found by id, and accepts
 * participant and viewModel variables. The variables are stored but nothing here reads them, so
 * setting one triggers no rebind. Construction clears the root's layout tag, registers the binding
 * on the root and marks it dirty, and executeBindings only clears the flag again.
 */
package com.talteto.ixlmath.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.talteto.ixlmath.BR;
import com.talteto.ixlmath.R;

/**
 * Binding of layout/activity_group_jam_header_item. Slot 0 is the root (tagged layout/activity_group_jam_header_item_0);
 * each named view is found by its id.
 * No view has a binding expression: the variables are only stored.
 */
public class MidaRoParticipantBinding extends ActivityGroupJamHeaderItemBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slots 1 to 4 follow the constructor's casts: a TextViewWithTypeface, then three
        // ImageViews; slot 0 is the root, so the array has five slots.
        sViewsWithIds.put(R.id.student_count_extra, 1);
        sViewsWithIds.put(R.id.student_icon, 2);
        sViewsWithIds.put(R.id.student_icon_outline, 3);
        sViewsWithIds.put(R.id.student_icon_outline_extra, 4);
    }
    @NonNull
    private final android.view.View mboundView0;

    public MidaRoParticipantBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private MidaRoParticipantBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.talteto.ixlmath.customcomponent.TextViewWithTypeface) bindings[1]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.ImageView) bindings[4]
            );
        this.mboundView0 = (android.view.View) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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
        // Ids are matched against BR one at a time. A value of the wrong type for a matched id
        // fails the cast with ClassCastException, and any other id returns false with nothing
        // stored.
        if (BR.participant == variableId) {
            setParticipant((app.midaro.participant.GroupJamParticipant) variable);
        }
        else if (BR.viewModel == variableId) {
            setViewModel((com.talteto.ixlmath.midaro.viewmodel.GroupJamViewModel2) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setParticipant(@Nullable app.midaro.participant.GroupJamParticipant Participant) {
        // Only stores the value: no dirty bit is set and no rebind is requested, which matches
        // executeBindings reading neither variable.
        this.mParticipant = Participant;
    }

    @Override
    public void setViewModel(@Nullable com.talteto.ixlmath.midaro.viewmodel.GroupJamViewModel2 ViewModel) {
        // Stored only, like the participant; null is accepted.
        this.mViewModel = ViewModel;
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
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
