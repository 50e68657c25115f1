/*
 * Concrete binding for a layout holding username and email input fields. It wires one LiveData
 * listener from an OnTouchViewModel onto the email field. mapBindings fills six slots: slot 0 is
 * the root LinearLayout, slot 1 the email field, and slots 2 to 5 come from the id table. Setting
 * the model or a LiveData change sets bits in mDirtyFlags and requests a rebind, and
 * executeBindings later snapshots and clears those bits. Whenever any bit is set, it re-reads the
 * listener and applies it through ViewBindingAdapters.setOnTouchViewModel.
 */
package com.talteto.ixlmath.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.talteto.ixlmath.BR;
import com.talteto.ixlmath.R;
import com.talteto.ixlmath.login.customcomponent.TextInputLayoutWithCustomError;
import com.talteto.ixlmath.viewbinding.OnTouchViewModel;
import com.talteto.ixlmath.viewbinding.ViewBindingAdapters;

public class RequestInfoBinding extends RequestPasswordInputFieldsBinding {
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps view ids to slot indices in the bindings array. Slots 0 and 1 are not listed here, so
     * mapBindings finds those views another way.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.request_info_username_layout, 2);
        sViewsWithIds.put(R.id.request_info_username_field, 3);
        sViewsWithIds.put(R.id.request_info_custom_domain_field, 4);
        sViewsWithIds.put(R.id.request_info_email_layout, 5);
    }

    /**
     * Bit 1 means the observed LiveData changed, bit 2 means the view model was replaced, and bit
     * 4 means invalidateAll was called. The starting value -1 has every bit set until the
     * constructor calls invalidateAll.
     */
    private long mDirtyFlags = -1L;
    @NonNull
    private final LinearLayout mboundView0;

    public RequestInfoBinding(DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }

    private RequestInfoBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A localFieldCount of 1 reserves observable slot 0 for the listener LiveData. The slots
        // passed to the superclass are, in order, 4, 1, 5, 3 and 2, in that parameter order.
        super(bindingComponent, root, 1, (TextView) bindings[4], (TextInputEditText) bindings[1], (TextInputLayoutWithCustomError) bindings[5], (TextInputEditText) bindings[3], (TextInputLayout) bindings[2]);
        this.mboundView0 = (LinearLayout) bindings[0];
        // The root and the email field have their tags cleared once they are captured, because
        // those tags were used only to locate them.
        this.mboundView0.setTag(null);
        this.requestInfoEmailField.setTag(null);
        setRootTag(root);
        // Sets the dirty flags to 4 and schedules the first executeBindings, so the listener is
        // applied even before any model is set.
        invalidateAll();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot 0 is the only observable slot this binding registers.
        if (localFieldId != 0) {
            return false;
        }
        return onChangeOnTouchViewModelOnTouchListener((androidx.lifecycle.MutableLiveData) object, fieldId);
    }

    private boolean onChangeOnTouchViewModelOnTouchListener(androidx.lifecycle.MutableLiveData onTouchViewModelOnTouchListener, int fieldId) {
        // Only fieldId 0 counts as a change. Returning true tells the base class that a rebind is
        // needed.
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 1;
        }
        return true;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        View.OnTouchListener onTouchViewModelOnTouchListener = null;
        synchronized (this) {
            // The flags are read and cleared in one locked step, so a change that arrives during
            // this pass sets fresh bits and triggers another pass.
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        OnTouchViewModel viewModel = this.mOnTouchViewModel;
        // The mask 7 covers all three flag bits. For example, after setOnTouchViewModel the flags
        // are 2, 2 & 7 is not zero, and the listener is recomputed.
        if ((dirtyFlags & 7) != 0) {
            LiveData onTouchViewModelOnTouchListener2 = viewModel != null ? viewModel.getOnTouchListener() : null;
            // Replaces the LiveData watched in slot 0. When the model is null, null is passed and
            // nothing remains observed.
            updateLiveDataRegistration(0, onTouchViewModelOnTouchListener2);
            if (onTouchViewModelOnTouchListener2 != null) {
                onTouchViewModelOnTouchListener = (View.OnTouchListener) onTouchViewModelOnTouchListener2.getValue();
            }
        }
        if ((dirtyFlags & 7) != 0) {
            // Runs with a null listener when there is no model or no LiveData, so the email field
            // then gets no listener from this binding.
            ViewBindingAdapters.setOnTouchViewModel(this.requestInfoEmailField, onTouchViewModelOnTouchListener);
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 4;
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
        // Any other variable id returns false and leaves the state unchanged.
        if (22 != variableId) {
            return false;
        }
        setOnTouchViewModel((OnTouchViewModel) variable);
        return true;
    }

    @Override
    public void setOnTouchViewModel(OnTouchViewModel OnTouchViewModel) {
        this.mOnTouchViewModel = OnTouchViewModel;
        synchronized (this) {
            // Bit 2 records the new model, so the next executeBindings re-reads its LiveData.
            this.mDirtyFlags |= 2;
        }
        notifyPropertyChanged(BR.onTouchViewModel);
        super.requestRebind();
    }
}
