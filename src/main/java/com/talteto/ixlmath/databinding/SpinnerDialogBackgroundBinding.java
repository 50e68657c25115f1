/*
 * Binds a LoadingViewModel to a RelativeLayout root and an inner FrameLayout. The delayReached
 * LiveData goes to setVisibleIf for the FrameLayout, together with fade-in and fade-out
 * animations, and the backgroundColor LiveData sets the root's background color. setViewModel,
 * LiveData changes and invalidateAll set bits in mDirtyFlags. executeBindings reads and clears
 * those bits, re-registers observers on the view model's LiveData and updates only the views whose
 * mask matches.
 */
package com.talteto.ixlmath.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.talteto.ixlmath.BR;
import com.talteto.ixlmath.R;

public class SpinnerDialogBackgroundBinding extends DialogSpinnerBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * No view is looked up by id; both come from binding tags, the root at index 0 and the
     * FrameLayout at index 1.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = null;
    // views
    @NonNull
    private final android.widget.FrameLayout mboundView1;

    /**
     * Bits: 0x1 means the delayReached value changed, 0x2 the backgroundColor value changed, 0x4
     * the view model was replaced and 0x8 a full invalidation; all bits stay set until the
     * constructor calls invalidateAll.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;

    public SpinnerDialogBackgroundBinding(@NonNull androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Array size 2 holds the two tagged views; the 2 passed to super reserves two LiveData
        // slots, 0 for delayReached and 1 for backgroundColor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private SpinnerDialogBackgroundBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 2
            , (android.widget.RelativeLayout) bindings[0]
            );
        this.mboundView1 = (android.widget.FrameLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.spinnerDialogBackground.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 lies in both 0xd and 0xe, so a full invalidation refreshes both the
                // visibility and the color.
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
        boolean variableSet = true;
        // Any id other than BR.viewModel is rejected with false.
        if (BR.viewModel == variableId) {
            setViewModel((com.talteto.ixlmath.application.LoadingViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.talteto.ixlmath.application.LoadingViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // 0x4 is in both masks, so a new view model makes both LiveData values be re-read and
            // re-observed.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot numbers match the updateLiveDataRegistration calls in executeBindings; any other
        // slot returns false, and no rebind follows.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelDelayReached((androidx.lifecycle.MutableLiveData) object, fieldId);
            case 1 :
                return onChangeViewModelBackgroundColor((androidx.lifecycle.MutableLiveData) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelDelayReached(androidx.lifecycle.MutableLiveData ViewModelDelayReached, int fieldId) {
        switch (fieldId) {
            // Only fieldId 0, meaning the LiveData value itself changed, marks the flag and asks
            // for a rebind.
            case 0: {
                synchronized(this) {
                    mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onChangeViewModelBackgroundColor(androidx.lifecycle.MutableLiveData ViewModelBackgroundColor, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                    mDirtyFlags |= 0x2L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Taking and zeroing the flags under the lock keeps a change that lands during a bind
            // for the next pass.
            mDirtyFlags = 0;
        }
        com.talteto.ixlmath.application.LoadingViewModel viewModel = mViewModel;
        boolean viewModelDelayReachedGet = false;
        java.lang.Boolean viewModelDelayReachedValue = null;
        java.lang.Integer viewModelBackgroundColorValue = null;
        int viewModelBackgroundColorValueUnboxed = 0;

        if ((dirtyFlags & 0xfL) != 0) {


            // 0xd is 0x1|0x4|0x8. For example, if only backgroundColor emits, dirtyFlags is 0x2,
            // and 0x2 & 0xd is 0, so visibility and its animations are skipped.
            if ((dirtyFlags & 0xdL) != 0) {

                    // read viewModel.delayReached
                    androidx.lifecycle.LiveData<java.lang.Boolean> viewModelDelayReached = null;
                    if (viewModel != null) {
                        // read viewModel.getDelayReached()
                        viewModelDelayReached = viewModel.getDelayReached();
                    }
                    // Replaces the slot 0 observer; a null view model leaves nothing observed
                    // there.
                    updateLiveDataRegistration(0, viewModelDelayReached);


                    // The safeUnbox below turns a null Boolean into false, so until delayReached
                    // holds a value it counts as not reached.
                    if (viewModelDelayReached != null) {
                        // read viewModel.getDelayReached().getValue()
                        viewModelDelayReachedValue = viewModelDelayReached.getValue();
                    }


                    // read safeUnbox(viewModel.getDelayReached().getValue())
                    viewModelDelayReachedGet = androidx.databinding.ViewDataBinding.safeUnbox(viewModelDelayReachedValue);
            }
            // 0xe is 0x2|0x4|0x8, the matching mask for the background branch.
            if ((dirtyFlags & 0xeL) != 0) {

                    // read viewModel.backgroundColor
                    androidx.lifecycle.LiveData<java.lang.Integer> viewModelBackgroundColor = null;
                    if (viewModel != null) {
                        // read viewModel.getBackgroundColor()
                        viewModelBackgroundColor = viewModel.getBackgroundColor();
                    }
                    updateLiveDataRegistration(1, viewModelBackgroundColor);


                    // A null Integer unboxes to 0, which as an Android color int is fully
                    // transparent.
                    if (viewModelBackgroundColor != null) {
                        // read viewModel.getBackgroundColor().getValue()
                        viewModelBackgroundColorValue = viewModelBackgroundColor.getValue();
                    }


                    // read safeUnbox(viewModel.getBackgroundColor().getValue())
                    viewModelBackgroundColorValueUnboxed = androidx.databinding.ViewDataBinding.safeUnbox(viewModelBackgroundColorValue);
            }
        }
        if ((dirtyFlags & 0xdL) != 0) {

            // Each pass loads fresh fade-in and fade-out animations from resources and passes them
            // to setVisibleIf along with the boolean.
            com.talteto.ixlmath.viewbinding.ViewBindingAdapters.setVisibleIf(this.mboundView1, viewModelDelayReachedGet, true, android.view.animation.AnimationUtils.loadAnimation(getRoot().getContext(), R.anim.quick_fade_in), android.view.animation.AnimationUtils.loadAnimation(getRoot().getContext(), R.anim.quick_fade_out));
        }
        if ((dirtyFlags & 0xeL) != 0) {

            // Runs only for bits 0x2, 0x4 or 0x8, so a delayReached change leaves the color as it
            // was.
            this.spinnerDialogBackground.setBackgroundColor(viewModelBackgroundColorValueUnboxed);
        }
    }
}
