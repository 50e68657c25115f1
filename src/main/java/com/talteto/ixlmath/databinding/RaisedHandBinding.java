/*
 * Binds a layout with a button, a message TextView and image views to two variables, an
 * AudioTestFragment and a UiStateViewModel, and records what changed in a bit set of dirty flags.
 * Setting either variable, or a change in the view model's popoverShowing LiveData, sets a flag
 * and requests a rebind. executeBindings then copies and clears the flags under a lock, re-reads
 * popoverShowing and drives the root layout's visibility with it. Click listeners are installed on
 * the initial pass and route through _internalCallbackOnClick, which reads the fragment at click
 * time, so a new fragment needs no view update.
 */
package com.talteto.ixlmath.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.talteto.ixlmath.BR;
import com.talteto.ixlmath.R;
import com.talteto.ixlmath.application.AudioTestFragment;
import com.talteto.ixlmath.application.UiStateViewModel;
import com.talteto.ixlmath.generated.callback.ClickCallback;
import com.talteto.ixlmath.viewbinding.ViewBindingAdapters;

public class RaisedHandBinding extends AudioTestRaiseHandBinding implements ClickCallback.ClickCallbackListener {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;

    /**
     * Maps view ids to binding slots for views found by id: raised_hand goes to slot 3 and message
     * to slot 4.
     */
    private static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.raised_hand, 3);
        sViewsWithIds.put(R.id.message, 4);
    }

    /**
     * Starts with every bit set so the binding counts as pending before the constructor narrows
     * the flags to 0x8.
     */
    private long mDirtyFlags = -1L;

    @NonNull
    private final ConstraintLayout mboundView0;

    @NonNull
    private final ImageView mboundView1;

    /**
     * Listener for button, carrying source id 2 into _internalCallbackOnClick.
     */
    private final View.OnClickListener mCallback78;

    /**
     * Listener for mboundView1, carrying source id 1.
     */
    private final View.OnClickListener mCallback77;

    public RaisedHandBinding(DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks root and fills a five-slot array, slots 0 to 2 from tagged views and 3
        // and 4 from the ids above.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }


    private RaisedHandBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One local field is reserved for the popoverShowing LiveData registered at slot 0; the
        // views handed to the parent come from slots 2, 4 and 3.
        super(bindingComponent, root, 1
            , (Button) bindings[2]
            , (TextView) bindings[4]
            , (ImageView) bindings[3]
        );
        // Clears the tags used to locate these views during mapping.
        this.button.setTag(null);
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (ImageView) bindings[1];
        this.mboundView1.setTag(null);

        setRootTag(root);
        // listeners
        mCallback78 = new ClickCallback(this, 2);
        mCallback77 = new ClickCallback(this, 1);
        // Marks the initial pass so the first executeBindings attaches the listeners and computes
        // visibility.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Plain assignment leaves only 0x8, which also lies in mask 0xd, so the visibility
                // branch runs as well.
                mDirtyFlags = 0x8L;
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
        // Unknown ids return false so the caller can tell the variable was not taken; a value of
        // the wrong type makes the cast throw ClassCastException.
        boolean variableSet = true;
            if (BR.fragment == variableId) {
                setFragment((AudioTestFragment) variable);
            }
            else if (BR.viewModel == variableId) {
                setViewModel((UiStateViewModel) variable);
            }
            else {
                variableSet = false;
            }
        return variableSet;
    }

    @Override
    public void setFragment(@Nullable AudioTestFragment Fragment) {
        // Sets only 0x2, which neither execution mask includes, because clicks read mFragment
        // directly when they fire.
        this.mFragment = Fragment;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.fragment);
        super.requestRebind();
    }
    @Override
    public void setViewModel(@Nullable UiStateViewModel ViewModel) {
        // Flag 0x4 lies in mask 0xd, so the next pass reads popoverShowing from the new model.
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot 0 is the popoverShowing LiveData; any other slot reports no change.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelPopoverShowing((MutableLiveData<Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelPopoverShowing(MutableLiveData<Boolean> ViewModelPopoverShowing, int fieldId) {
        // Only BR._all sets flag 0x1 and returns true to schedule a rebind.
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
        // Snapshotting and clearing together under the lock means bits a setter raises during this
        // pass trigger another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean viewModelPopoverShowingGetValue = false;
        com.talteto.ixlmath.application.UiStateViewModel viewModel = mViewModel;
        LiveData<java.lang.Boolean> viewModelPopoverShowing = null;
        java.lang.Boolean viewModelPopoverShowingGetValueJavaLangBooleanFalse = null;

        // 0xd is 0x1, 0x4 and 0x8 together: setViewModel leaves 0x4, and 0x4 & 0xd is 0x4, so this
        // block runs, while setFragment alone leaves 0x2 and skips it.
        if ((dirtyFlags & 0xdL) != 0) {



                if (viewModel != null) {
                    // read viewModel.popoverShowing
                    viewModelPopoverShowing = viewModel.getPopoverShowing();
                }
                // Runs whether or not the LiveData is null, so the slot 0 registration follows the
                // current view model.
                updateLiveDataRegistration(0, viewModelPopoverShowing);


                // safeUnbox then turns a null Boolean into false, so a missing model, LiveData or
                // value all give false.
                if (viewModelPopoverShowing != null) {
                    // read viewModel.popoverShowing.getValue()
                    viewModelPopoverShowingGetValueJavaLangBooleanFalse = viewModelPopoverShowing.getValue();
                }


                // read safeUnbox(viewModel.popoverShowing.getValue())
                viewModelPopoverShowingGetValue = androidx.databinding.ViewDataBinding.safeUnbox(viewModelPopoverShowingGetValueJavaLangBooleanFalse);
        }
        // Only the initial pass carries 0x8, so the listeners are attached once.
        if ((dirtyFlags & 0x8L) != 0) {

            this.button.setOnClickListener(mCallback78);
            this.mboundView1.setOnClickListener(mCallback77);
        }
        if ((dirtyFlags & 0xdL) != 0) {

            // The top-level ConstraintLayout from slot 0 has its visibility set from
            // popoverShowing through ViewBindingAdapters.setVisibleIf.
            com.talteto.ixlmath.viewbinding.ViewBindingAdapters.setVisibleIf(this.mboundView0, viewModelPopoverShowingGetValue, false, null, null);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // sourceId is the id given to each ClickCallback: 2 for button, 1 for mboundView1.
        switch(sourceId) {
            case 2: {
                // localize variables for thread safety
                // fragment
                com.talteto.ixlmath.application.AudioTestFragment fragment = mFragment;
                // fragment != null
                boolean fragmentJavaLangObjectNull = false;



                fragmentJavaLangObjectNull = (fragment) != (null);
                // With no fragment set, the click does nothing.
                if (fragmentJavaLangObjectNull) {



                    fragment.onAudioButtonClicked();
                }
                break;
            }
            case 1: {
                // localize variables for thread safety
                // fragment
                com.talteto.ixlmath.application.AudioTestFragment fragment = mFragment;
                // fragment != null
                boolean fragmentJavaLangObjectNull = false;



                fragmentJavaLangObjectNull = (fragment) != (null);
                if (fragmentJavaLangObjectNull) {



                    fragment.onCloseClicked();
                }
                break;
            }
        }
    }
    /* flag mapping
        flag 0 (0x1L): viewModel.popoverShowing
        flag 1 (0x2L): fragment
        flag 2 (0x4L): viewModel
        flag 3 (0x8L): null
    flag mapping end*/
}
