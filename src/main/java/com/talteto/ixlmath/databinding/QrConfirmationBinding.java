/*
 * Wires three clickable views of a QR confirmation layout to a QrConfirmationDialog. Close, enter
 * and not-you clicks each reach _internalCallbackOnClick through a ClickCallback with its own
 * source id, and the switch there calls the matching dialog method. The dialog is read from
 * mDialog at click time, so setDialog only stores it and marks a bit that executeBindings never
 * checks. The listeners are attached once, during the full invalidation the constructor requests.
 */
package com.talteto.ixlmath.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.talteto.ixlmath.BR;
import com.talteto.ixlmath.R;

public class QrConfirmationBinding extends FragmentQrConfirmationBinding implements com.talteto.ixlmath.generated.callback.ClickCallback.ClickCallbackListener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.qr_confirmation_background, 4);
        sViewsWithIds.put(R.id.qr_confirmation_name, 5);
        sViewsWithIds.put(R.id.qr_confirmation_background_image, 6);
        // Indexes 4 to 7 are found by id; indexes 0 to 3 (root, close image, enter button, not-you
        // text) come from binding tags.
        sViewsWithIds.put(R.id.qr_confirmation_user_icon, 7);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    // listeners
    private final View.OnClickListener mCallback25;
    private final View.OnClickListener mCallback26;
    private final View.OnClickListener mCallback24;

    private long mDirtyFlags = 0xffffffffffffffffL;

    public QrConfirmationBinding(@NonNull androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private QrConfirmationBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 means there are no observed fields, so onFieldChange has nothing to handle; the
        // bindings indexes passed here follow the order of the parent constructor's parameters,
        // not index order.
        super(bindingComponent, root, 0
            , (com.talteto.ixlmath.customcomponent.IxlDefaultButton) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (android.view.View) bindings[4]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.TextView) bindings[5]
            , (android.widget.ImageView) bindings[7]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Clears the tags that mapBindings used to find these views.
        this.qrCodeEnter.setTag(null);
        this.qrCodeNotYou.setTag(null);
        this.qrConfirmationClose.setTag(null);
        setRootTag(root);
        // listeners
        mCallback25 = new com.talteto.ixlmath.generated.callback.ClickCallback(this, 2);
        mCallback26 = new com.talteto.ixlmath.generated.callback.ClickCallback(this, 3);
        mCallback24 = new com.talteto.ixlmath.generated.callback.ClickCallback(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is the only bit executeBindings checks, so only this call attaches the
                // listeners.
                mDirtyFlags = 0x2L;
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
        // Only BR.dialog is accepted; other ids return false.
        if (BR.dialog == variableId) {
            setDialog((com.talteto.ixlmath.customcomponent.QrConfirmationDialog) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setDialog(@Nullable com.talteto.ixlmath.customcomponent.QrConfirmationDialog Dialog) {
        this.mDialog = Dialog;
        synchronized(this) {
            // Bit 0x1 has no branch in executeBindings, so the rebind requested here changes no
            // view.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.dialog);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The flags are read and cleared under the lock, so bits set in the meantime survive
            // for a later rebind.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }

        if ((dirtyFlags & 0x2L) != 0) {
            // Setup the listeners on the views once. They will never change or be created again
                this.qrCodeEnter.setOnClickListener(mCallback25);
                this.qrCodeNotYou.setOnClickListener(mCallback26);
                this.qrConfirmationClose.setOnClickListener(mCallback24);
        }
    }

    /**
     * Source ids are 1 for close (mCallback24), 2 for enter (mCallback25) and 3 for not-you
     * (mCallback26); the switch relies on this numbering.
     */
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        switch(sourceId) {
            // For example, a tap on qrConfirmationClose runs mCallback24, whose id 1 lands here
            // and calls onCloseClicked.
            case 1: {
                // localize variables for thread safety
                // dialog
                com.talteto.ixlmath.customcomponent.QrConfirmationDialog dialog = mDialog;
                // dialog != null
                boolean dialogJavaLangObjectNull = false;



                dialogJavaLangObjectNull = (dialog) != (null);
                // With no dialog set, the tap is ignored.
                if (dialogJavaLangObjectNull) {




                    dialog.onCloseClicked();
                }
                break;
            }
            // Id 2 comes from mCallback25 on qrCodeEnter.
            case 2: {
                // localize variables for thread safety
                // dialog
                com.talteto.ixlmath.customcomponent.QrConfirmationDialog dialog = mDialog;
                // dialog != null
                boolean dialogJavaLangObjectNull = false;



                dialogJavaLangObjectNull = (dialog) != (null);
                if (dialogJavaLangObjectNull) {




                    dialog.onEnterClicked();
                }
                break;
            }
            // Id 3 comes from mCallback26 on qrCodeNotYou.
            case 3: {
                // localize variables for thread safety
                // dialog
                com.talteto.ixlmath.customcomponent.QrConfirmationDialog dialog = mDialog;
                // dialog != null
                boolean dialogJavaLangObjectNull = false;



                dialogJavaLangObjectNull = (dialog) != (null);
                if (dialogJavaLangObjectNull) {




                    dialog.onNotYouClicked();
                }
                break;
            }
        }
    }
    // dirty flag
    /* flag mapping
        flag 0 (0x1L): dialog
        flag 1 (0x2L): null
    flag mapping end*/
}
