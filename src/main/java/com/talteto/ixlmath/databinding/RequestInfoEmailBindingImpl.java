/*
 * Binds an email text field, inside a TextInputLayoutWithCustomError, to an OnTouchViewModel. The
 * view model's LiveData of View.OnTouchListener is observed, and its current value is applied to
 * the field through ViewBindingAdapters.setOnTouchViewModel. Setting the view model sets bit 0x2,
 * a LiveData change sets 0x1 and invalidateAll sets 0x4. executeBindings takes and clears these
 * bits under the lock and re-applies the listener when any of them is set.
 */
package com.talteto.ixlmath.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.talteto.ixlmath.BR;
import com.talteto.ixlmath.R;

public class RequestInfoEmailBindingImpl extends RequestUsernameInputFieldsBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Only the surrounding layout is found purely by id, at slot 2. The field is at slot 1 and
        // the root at slot 0.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.request_info_email_layout, 2);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public RequestInfoEmailBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Three slots: the root, the email field and the layout.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private RequestInfoEmailBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One observed field. Slot 0 is the listener LiveData.
        super(bindingComponent, root, 1
            , (com.google.android.material.textfield.TextInputEditText) bindings[1]
            , (com.talteto.ixlmath.login.customcomponent.TextInputLayoutWithCustomError) bindings[2]
            );
        // Tags are reset on the field and the root. The layout, found by id, keeps its own.
        this.requestInfoEmailField.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x4 lies inside the 0x7 mask, so a full invalidation re-applies the
                // listener.
                mDirtyFlags = 0x4L;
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
        // Only the onTouchViewModel id is stored. Other ids return false.
        if (BR.onTouchViewModel == variableId) {
            setOnTouchViewModel((com.talteto.ixlmath.viewbinding.OnTouchViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setOnTouchViewModel(@Nullable com.talteto.ixlmath.viewbinding.OnTouchViewModel OnTouchViewModel) {
        this.mOnTouchViewModel = OnTouchViewModel;
        synchronized(this) {
            // Bit 0x2 marks a new view model, which makes the next pass re-register the LiveData
            // it exposes.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.onTouchViewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field 0 is the listener LiveData. Any other id causes no rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeOnTouchViewModelOnTouchListener((androidx.lifecycle.MutableLiveData) object, fieldId);
        }
        return false;
    }
    private boolean onChangeOnTouchViewModelOnTouchListener(androidx.lifecycle.MutableLiveData OnTouchViewModelOnTouchListener, int fieldId) {
        // Only BR._all sets bit 0x1 and reports a change.
        if (fieldId == com.talteto.ixlmath.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Bits are taken and zeroed under the lock, so a change made during the pass schedules
            // another one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.talteto.ixlmath.viewbinding.OnTouchViewModel onTouchViewModel = mOnTouchViewModel;
        androidx.lifecycle.LiveData<android.view.View.OnTouchListener> onTouchViewModelGetOnTouchListener = null;
        android.view.View.OnTouchListener onTouchViewModelGetOnTouchListenerValue = null;

        if ((dirtyFlags & 0x7L) != 0) {



                // With a null view model the LiveData and the listener both stay null.
                if (onTouchViewModel != null) {
                    // read onTouchViewModel.onTouchListener
                    onTouchViewModelGetOnTouchListener = onTouchViewModel.getOnTouchListener();
                }
                // Points slot 0 at the current LiveData, replacing the observer on any LiveData
                // from an earlier view model.
                updateLiveDataRegistration(0, onTouchViewModelGetOnTouchListener);


                if (onTouchViewModelGetOnTouchListener != null) {
                    // read onTouchViewModel.onTouchListener.getValue()
                    onTouchViewModelGetOnTouchListenerValue = onTouchViewModelGetOnTouchListener.getValue();
                }
        }
        // Runs on any dirty bit. The listener passed may be null, for example after the view model
        // is set to null.
        if ((dirtyFlags & 0x7L) != 0) {

            com.talteto.ixlmath.viewbinding.ViewBindingAdapters.setOnTouchViewModel(this.requestInfoEmailField, onTouchViewModelGetOnTouchListenerValue);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): onTouchViewModel.onTouchListener
        flag 1 (0x2L): onTouchViewModel
        flag 2 (0x4L): null
    flag mapping end*/
}
