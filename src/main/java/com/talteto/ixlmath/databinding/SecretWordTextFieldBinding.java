/*
 * Binds a LinearLayout holding a TextInputEditText and a TextInputLayoutWithCustomError to an
 * OnTouchViewModel, whose onTouchListener LiveData supplies the touch listener for the text field.
 * Setting the model, or a change in that LiveData, sets a dirty bit and requests a rebind.
 * executeBindings snapshots and clears the bits under a lock, re-reads the listener and passes it
 * to ViewBindingAdapters.setOnTouchViewModel with the text field. setVariable accepts only the one
 * variable.
 */
package com.talteto.ixlmath.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.google.android.material.textfield.TextInputEditText;
import com.talteto.ixlmath.BR;
import com.talteto.ixlmath.R;
import com.talteto.ixlmath.login.customcomponent.TextInputLayoutWithCustomError;
import com.talteto.ixlmath.viewbinding.OnTouchViewModel;
import com.talteto.ixlmath.viewbinding.ViewBindingAdapters;

public class SecretWordTextFieldBinding extends SecretWordFieldsBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;

    private static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        // secret_word_text_layout is found by id and placed in slot 2; slots 0 and 1 come from
        // tagged views.
        sViewsWithIds.put(R.id.secret_word_text_layout, 2);
    }

    /**
     * All bits stay set until the constructor's invalidateAll narrows them to 0x4.
     */
    private long mDirtyFlags = -1L;

    @NonNull
    private final LinearLayout mboundView0;

    public SecretWordTextFieldBinding(DataBindingComponent bindingComponent, @NonNull View root) {
        // Three slots: the root LinearLayout at 0, the edit text at 1 and the text input layout at
        // 2.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }


    private SecretWordTextFieldBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One local field is reserved for the onTouchListener LiveData, registered at slot 0 in
        // executeBindings.
        super(bindingComponent, root, 1
            , (TextInputEditText) bindings[1]
            , (TextInputLayoutWithCustomError) bindings[2]
        );
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Clears the tag used to find the field during mapping.
        this.secretWordTextField.setTag(null);

        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Flag 0x4 marks the initial pass and lies inside mask 0x7, so the first execution
                // sets the listener even when no model is set.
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
            // Unknown ids return false; a value of the wrong type throws ClassCastException at the
            // cast.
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
            // 0x2 lies in mask 0x7, so the next pass reads the listener LiveData from the new
            // model.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.onTouchViewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeOnTouchViewModelOnTouchListener((MutableLiveData<View.OnTouchListener>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeOnTouchViewModelOnTouchListener(MutableLiveData<View.OnTouchListener> OnTouchViewModelOnTouchListener, int fieldId) {
        // Only BR._all marks flag 0x1 and asks for a rebind.
        if (fieldId == BR._all) {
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
        // Copying and zeroing under one lock keeps bits set by a concurrent setter for the next
        // pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.talteto.ixlmath.viewbinding.OnTouchViewModel onTouchViewModel = mOnTouchViewModel;
        LiveData<View.OnTouchListener> onTouchViewModelOnTouchListener = null;
        android.view.View.OnTouchListener onTouchViewModelOnTouchListenerGetValue = null;

        // Mask 0x7 covers all three flags, so any change re-reads the listener; with no model, no
        // LiveData or no value, null is carried forward.
        if ((dirtyFlags & 0x7L) != 0) {



                if (onTouchViewModel != null) {
                    // read onTouchViewModel.onTouchListener
                    onTouchViewModelOnTouchListener = onTouchViewModel.getOnTouchListener();
                }
                // Called even with null, so slot 0 follows whichever LiveData the current model
                // provides.
                updateLiveDataRegistration(0, onTouchViewModelOnTouchListener);


                if (onTouchViewModelOnTouchListener != null) {
                    // read onTouchViewModel.onTouchListener.getValue()
                    onTouchViewModelOnTouchListenerGetValue = onTouchViewModelOnTouchListener.getValue();
                }
        }
        // Same mask as the read above, so the text field always receives the freshly read
        // listener, which may be null.
        if ((dirtyFlags & 0x7L) != 0) {

            ViewBindingAdapters.setOnTouchViewModel(this.secretWordTextField, onTouchViewModelOnTouchListenerGetValue);
        }
    }
    /* flag mapping
        flag 0 (0x1L): onTouchViewModel.onTouchListener
        flag 1 (0x2L): onTouchViewModel
        flag 2 (0x4L): null
    flag mapping end*/
}
