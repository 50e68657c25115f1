/*
 * Binds a LinearLayout root that holds two included layouts, buttonForgotSecretWord and
 * buttonTryAgain, and has no variables or expressions of its own. Invalidation, pending checks and
 * the lifecycle owner are passed down to both includes. executeBindings only clears this binding's
 * flags before running each include's own bindings, and a change in either include sets a bit here
 * through onFieldChange.
 */
package com.talteto.ixlmath.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.talteto.ixlmath.BR;
import com.talteto.ixlmath.R;

public class ForgotSecretWordButtonsBinding extends SecretWordErrorFieldsBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // There are three slots: the root at index 0 includes the forgot-word layout at slot 1 and
        // the try-again layout at slot 2, and no views are mapped by id alone.
        sIncludes = new ViewDataBinding.IncludedLayouts(3);
        sIncludes.setIncludes(0, 
            new String[] {"button_forgot_secret_word", "button_try_again"},
            new int[] {1, 2},
            new int[] {R.layout.button_forgot_secret_word,
                R.layout.button_try_again});
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ForgotSecretWordButtonsBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ForgotSecretWordButtonsBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The count of 2 matches the two ids, 0 and 1, that onFieldChange handles.
        super(bindingComponent, root, 2
            , (com.talteto.ixlmath.databinding.ButtonForgotSecretWordBinding) bindings[1]
            , (com.talteto.ixlmath.databinding.ButtonTryAgainBinding) bindings[2]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Marks both includes as contained, so their rebind requests are handled by this binding.
        setContainedBinding(this.buttonForgotSecretWord);
        setContainedBinding(this.buttonTryAgain);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // executeBindings never tests bit 0x4, so its only effect is to keep
                // hasPendingBindings true until the next pass.
                mDirtyFlags = 0x4L;
        }
        buttonForgotSecretWord.invalidateAll();
        buttonTryAgain.invalidateAll();
        requestRebind();
    }

    /**
     * Checks this binding's own flags first, then each include in turn.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (buttonForgotSecretWord.hasPendingBindings()) {
            return true;
        }
        if (buttonTryAgain.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // There are no variables to hold, so any id reports success and the value is not stored.
        return true;
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        // Passing the owner down lets both includes observe LiveData on the same lifecycle as this
        // binding.
        super.setLifecycleOwner(lifecycleOwner);
        buttonForgotSecretWord.setLifecycleOwner(lifecycleOwner);
        buttonTryAgain.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Ids 0 and 1 are the two includes; any other id is ignored.
        switch (localFieldId) {
            case 0 :
                return onChangeButtonForgotSecretWord((com.talteto.ixlmath.databinding.ButtonForgotSecretWordBinding) object, fieldId);
            case 1 :
                return onChangeButtonTryAgain((com.talteto.ixlmath.databinding.ButtonTryAgainBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeButtonForgotSecretWord(com.talteto.ixlmath.databinding.ButtonForgotSecretWordBinding ButtonForgotSecretWord, int fieldId) {
        // Only a change reported for the whole object sets the bit; other field ids return false,
        // so no rebind is requested.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeButtonTryAgain(com.talteto.ixlmath.databinding.ButtonTryAgainBinding ButtonTryAgain, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // The flags are cleared without being read because no view here depends on them; every
        // pass then runs both includes' bindings.
        synchronized(this) {
            mDirtyFlags = 0;
        }
        ViewDataBinding.executeBindingsOn(buttonForgotSecretWord);
        ViewDataBinding.executeBindingsOn(buttonTryAgain);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): buttonForgotSecretWord
        flag 1 (0x2L): buttonTryAgain
        flag 2 (0x4L): null
    flag mapping end*/
}
