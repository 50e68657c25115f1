/*
 * Wires the QR-code camera screen's three clickable views to a QrCodeScannerFragment. mapBindings
 * collects the layout's views into a 17-slot array, and the constructor hands them to the
 * FragmentCameraBinding superclass. It then builds three click callbacks numbered 1 to 3.
 * setFragment stores the fragment, which the callbacks read only when a click arrives. The
 * listeners themselves are attached in executeBindings, and only while flag 0x2 is set, which the
 * constructor's invalidateAll sets.
 */
package com.talteto.ixlmath.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.camera.view.PreviewView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.talteto.ixlmath.BR;
import com.talteto.ixlmath.R;
import com.talteto.ixlmath.generated.callback.ClickCallback;
import com.talteto.ixlmath.login.QrCodeScannerFragment;

public class CameraScanBinding extends FragmentCameraBinding implements ClickCallback.ClickCallbackListener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Maps each id-bearing view to its slot in the array that mapBindings fills. Slots 1 to 3
        // are missing here because those views are found by their tags, which the constructor
        // clears afterwards; slot 0 is the root layout.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.view_finder, 4);
        sViewsWithIds.put(R.id.frozen_image_view, 5);
        sViewsWithIds.put(R.id.flip_camera_button_guideline, 6);
        sViewsWithIds.put(R.id.valid_qr_code_area, 7);
        sViewsWithIds.put(R.id.camera_overlay_left, 8);
        sViewsWithIds.put(R.id.camera_overlay_right, 9);
        sViewsWithIds.put(R.id.qr_code_clouds, 10);
        sViewsWithIds.put(R.id.scan_launchcard_view, 11);
        sViewsWithIds.put(R.id.top_left_qr_corner, 12);
        sViewsWithIds.put(R.id.top_right_qr_corner, 13);
        sViewsWithIds.put(R.id.bottom_right_qr_corner, 14);
        sViewsWithIds.put(R.id.bottom_left_qr_corner, 15);
        sViewsWithIds.put(R.id.camera_ixl_logo, 16);
    }
    // views
    @NonNull
    private final ConstraintLayout mboundView0;
    // listeners
    private final android.view.View.OnClickListener mCallback79;
    private final android.view.View.OnClickListener mCallback81;
    private final android.view.View.OnClickListener mCallback80;

    public CameraScanBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 17 is the array size: slot 0 for the root plus slots 1 to 16 used in the constructor
        // call.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 17, sIncludes, sViewsWithIds));
    }
    private CameraScanBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 0 means nothing observable is watched. Each cast must match the
        // view type in the layout, or building the binding throws ClassCastException.
        super(bindingComponent, root, 0
            , (ImageView) bindings[15]
            , (ImageView) bindings[14]
            , (ImageView) bindings[16]
            , (View) bindings[8]
            , (View) bindings[9]
            , (TextView) bindings[2]
            , (ImageButton) bindings[3]
            , (Guideline) bindings[6]
            , (ImageView) bindings[5]
            , (ImageView) bindings[1]
            , (ImageView) bindings[10]
            , (TextView) bindings[11]
            , (ImageView) bindings[12]
            , (ImageView) bindings[13]
            , (View) bindings[7]
            , (PreviewView) bindings[4]
            );
        // Clears the mapping tags on the three clickable views and the root; setRootTag then ties
        // the root to this binding.
        this.dontHaveLaunchcardView.setTag(null);
        this.flipCameraButton.setTag(null);
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.qrCodeBack.setTag(null);
        setRootTag(root);
        // listeners
        mCallback79 = new com.talteto.ixlmath.generated.callback.ClickCallback(this, 1);
        mCallback81 = new com.talteto.ixlmath.generated.callback.ClickCallback(this, 3);
        mCallback80 = new com.talteto.ixlmath.generated.callback.ClickCallback(this, 2);
        // Leaves only flag 0x2 set, so the first executeBindings pass attaches the listeners.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Overwrites the flags rather than ORing into them, so a pending 0x1 is dropped.
                // executeBindings reads only 0x2, so losing 0x1 changes no output.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True while any flag bit remains, that is, until executeBindings has consumed the
            // flags.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only the fragment variable is accepted; any other id returns false and nothing is
        // stored. A value of another type for this id throws ClassCastException at the cast.
        if (BR.fragment == variableId) {
            setFragment((QrCodeScannerFragment) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setFragment(@Nullable QrCodeScannerFragment Fragment) {
        this.mFragment = Fragment;
        synchronized(this) {
            // Sets flag 0x1, but executeBindings binds nothing from it. The listeners read
            // mFragment at click time, so a new fragment takes effect on the next click without
            // rebinding.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.fragment);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // sourceId is the number each ClickCallback was built with: 1 goes to onCameraBackClicked,
        // 2 to onDontHaveLaunchcardButtonClicked, 3 to onFlipCameraClicked.
        switch(sourceId) {
            case 1: {
                // localize variables for thread safety
                // fragment != null
                boolean fragmentJavaLangObjectNull = false;
                // Reading mFragment once into a local keeps the null check and the call on the
                // same object, even if setFragment runs between them. With no fragment set, the
                // click is ignored.
                QrCodeScannerFragment fragment = mFragment;

                fragmentJavaLangObjectNull = (fragment) != (null);
                if (fragmentJavaLangObjectNull) {
                    fragment.onCameraBackClicked();
                }
                break;
            }
            case 2: {
                // localize variables for thread safety
                // fragment != null
                boolean fragmentJavaLangObjectNull = false;
                QrCodeScannerFragment fragment = mFragment;

                fragmentJavaLangObjectNull = (fragment) != (null);
                if (fragmentJavaLangObjectNull) {
                    fragment.onDontHaveLaunchcardButtonClicked();
                }
                break;
            }
            case 3: {
                // localize variables for thread safety
                // fragment != null
                boolean fragmentJavaLangObjectNull = false;
                QrCodeScannerFragment fragment = mFragment;

                fragmentJavaLangObjectNull = (fragment) != (null);
                if (fragmentJavaLangObjectNull) {
                    fragment.onFlipCameraClicked();
                }
                break;
            }
        }
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Snapshots and clears the flags under the lock, so bits set during this pass are kept
            // for the next one instead of being wiped.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Example: after construction the flags are 0x2, and setFragment makes them 0x3. Since 0x3
        // & 0x2 is nonzero, all three listeners are attached. A later setFragment alone leaves
        // 0x1, which skips this block.
        if ((dirtyFlags & 0x2L) != 0) {
            this.dontHaveLaunchcardView.setOnClickListener(mCallback80);
            this.flipCameraButton.setOnClickListener(mCallback81);
            this.qrCodeBack.setOnClickListener(mCallback79);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): fragment
        flag 1 (0x2L): null
    flag mapping end*/
}
