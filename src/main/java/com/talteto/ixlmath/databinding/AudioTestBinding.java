/*
 * Binds the audio test screen's views to a UiStateViewModel and an AudioTestFragment, and includes
 * one raise-hand popover. Setters and LiveData observers only set bits in mDirtyFlags and request
 * a rebind. executeBindings later copies and clears those bits and refreshes just the views whose
 * bits were set. The yesNoShowing value drives the visibility of eight views and audioPlaying
 * drives whether the flipper animates. Four click listeners route taps through
 * _internalCallbackOnClick to the fragment, and the popover is invalidated, given the lifecycle
 * owner and bound alongside this binding.
 */
package com.talteto.ixlmath.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;

import com.talteto.ixlmath.BR;
import com.talteto.ixlmath.R;
import com.talteto.ixlmath.application.AudioTestFragment;
import com.talteto.ixlmath.application.UiStateViewModel;
import com.talteto.ixlmath.generated.callback.ClickCallback;
import com.talteto.ixlmath.viewbinding.ViewBindingAdapters;

public class AudioTestBinding extends AudioTestFragmentBinding implements ClickCallback.ClickCallbackListener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // The layout has 13 bound slots: index 0 is the FrameLayout root, which includes the
        // popover layout at slot 9, and slots 10 to 12 are views located by id alone.
        sIncludes = new ViewDataBinding.IncludedLayouts(13);
        sIncludes.setIncludes(0, 
            new String[] {"audio_test_popover_raise_hand"},
            new int[] {9},
            new int[] {R.layout.audio_test_popover_raise_hand});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.header, 10);
        sViewsWithIds.put(R.id.message_container, 11);
        sViewsWithIds.put(R.id.webview_container, 12);
    }
    // views
    @NonNull
    private final android.widget.FrameLayout mboundView0;
    // listeners
    private final android.view.View.OnClickListener mCallback74;
    private final android.view.View.OnClickListener mCallback76;
    private final android.view.View.OnClickListener mCallback75;
    private final android.view.View.OnClickListener mCallback73;

    public AudioTestBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the inflated tree once and fills the 13-slot array that the private
        // constructor unpacks by index.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    private AudioTestBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The count of 3 is the number of observed objects and matches ids 0 to 2 in
        // onFieldChange; the slot order passed here must match the superclass constructor's
        // parameter order.
        super(bindingComponent, root, 3
            , (android.widget.ImageView) bindings[1]
            , (android.widget.Button) bindings[7]
            , (android.widget.Button) bindings[8]
            , (android.widget.ViewFlipper) bindings[2]
            , (android.widget.TextView) bindings[10]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.ImageView) bindings[6]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[11]
            , (com.talteto.ixlmath.databinding.AudioTestRaiseHandBinding) bindings[9]
            , (android.widget.TextView) bindings[4]
            , (com.talteto.ixlmath.views.HtmlTextView) bindings[3]
            , (android.widget.RelativeLayout) bindings[12]
            );
        this.audioButton.setTag(null);
        this.buttonNo.setTag(null);
        this.buttonYes.setTag(null);
        this.flipper.setTag(null);
        this.imageLeft.setTag(null);
        this.imageRight.setTag(null);
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Marks the popover as contained by this binding, so its rebind requests are handled here
        // and it is bound at the end of executeBindings.
        setContainedBinding(this.popover);
        this.textDoYouHear.setTag(null);
        this.textPressButton.setTag(null);
        setRootTag(root);
        // listeners
        mCallback74 = new ClickCallback(this, 2);
        mCallback76 = new ClickCallback(this, 4);
        mCallback75 = new ClickCallback(this, 3);
        mCallback73 = new ClickCallback(this, 1);
        // Starts with every expression dirty, so the first pass binds all views and attaches the
        // listeners.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x20 alone forces a full pass: it passes both the 0x31 and 0x32 checks in
                // executeBindings, so both LiveData values are read, and it is the only bit that
                // attaches the click listeners.
                mDirtyFlags = 0x20L;
        }
        popover.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // A pending pass in the included popover also counts, since executeBindings is what runs
        // it.
        if (popover.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Any id other than fragment or viewModel returns false, telling the caller the variable
        // does not belong to this layout.
        boolean variableSet = true;
        if (BR.fragment == variableId) {
            setFragment((com.talteto.ixlmath.application.AudioTestFragment) variable);
        }
        else if (BR.viewModel == variableId) {
            setViewModel((com.talteto.ixlmath.application.UiStateViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Bit 0x8 is in none of the masks executeBindings tests, so a new fragment updates no view;
     * the click handlers read mFragment when the tap happens instead.
     */
    @Override
    public void setFragment(@Nullable com.talteto.ixlmath.application.AudioTestFragment Fragment) {
        this.mFragment = Fragment;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.fragment);
        super.requestRebind();
    }
    /**
     * Bit 0x10 passes both the 0x31 and 0x32 checks, so swapping the view model re-reads both
     * LiveData values and moves the observers onto the new ones.
     */
    @Override
    public void setViewModel(@Nullable com.talteto.ixlmath.application.UiStateViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        popover.setLifecycleOwner(lifecycleOwner);
    }

    /**
     * The local id is the slot an observed object was registered under; returning true asks for a
     * rebind, and unknown ids return false.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelAudioPlaying((androidx.lifecycle.MutableLiveData) object, fieldId);
            case 1 :
                return onChangeViewModelYesNoShowing((androidx.lifecycle.MutableLiveData) object, fieldId);
            case 2 :
                return onChangePopover((com.talteto.ixlmath.databinding.AudioTestRaiseHandBinding) object, fieldId);
        }
        return false;
    }
    /**
     * Only a change reported for the whole object (BR._all) sets bit 0x1; other field ids return
     * false and request nothing.
     */
    private boolean onChangeViewModelAudioPlaying(androidx.lifecycle.MutableLiveData ViewModelAudioPlaying, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Same rule as above, recording the change in bit 0x2 for yesNoShowing.
     */
    private boolean onChangeViewModelYesNoShowing(androidx.lifecycle.MutableLiveData ViewModelYesNoShowing, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x4 is tested by no mask in executeBindings, because the popover is bound on every pass
     * anyway.
     */
    private boolean onChangePopover(com.talteto.ixlmath.databinding.AudioTestRaiseHandBinding Popover, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copying and clearing under the lock means a change arriving during this pass sets fresh
        // bits and triggers another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // These defaults remain when viewModel or its LiveData is null; safeUnbox also turns a
        // null Boolean value into false.
        boolean viewModelYesNoShowingGet = false;
        boolean viewModelAudioPlayingGet = false;
        LiveData<Boolean> viewModelAudioPlaying = null;
        UiStateViewModel viewModel = mViewModel;
        LiveData<Boolean> viewModelYesNoShowing = null;

        // 0x33 is the union of 0x31 and 0x32. For example, an audioPlaying change alone (0x1)
        // passes here and the 0x31 check but fails 0x32, so only that value is re-read.
        if ((dirtyFlags & 0x33L) != 0) {
            if ((dirtyFlags & 0x31L) != 0) {
                if (viewModel != null) {
                    // read viewModel.audioPlaying
                    viewModelAudioPlaying = viewModel.getAudioPlaying();
                }
                // Re-registering on each pass moves the observer to whichever LiveData the current
                // view model returns, or drops it when that is null. Later changes then come back
                // through onFieldChange id 0.
                updateLiveDataRegistration(0, viewModelAudioPlaying);

                // read safeUnbox(viewModel.audioPlaying.getValue())
                viewModelAudioPlayingGet = ViewDataBinding.safeUnbox(viewModelAudioPlaying != null ? viewModelAudioPlaying.getValue() : null);
            }
            if ((dirtyFlags & 0x32L) != 0) {
                if (viewModel != null) {
                    // read viewModel.yesNoShowing
                    viewModelYesNoShowing = viewModel.getYesNoShowing();
                }
                // Same re-registration as above, under id 1 for yesNoShowing.
                updateLiveDataRegistration(1, viewModelYesNoShowing);

                // read safeUnbox(viewModel.yesNoShowing.getValue())
                viewModelYesNoShowingGet = ViewDataBinding.safeUnbox(viewModelYesNoShowing != null ? viewModelYesNoShowing.getValue() : null);
            }
        }
        // One yesNoShowing value drives all eight views, each through its own adapter; this runs
        // when that value, the view model or a full invalidation is dirty.
        if ((dirtyFlags & 0x32L) != 0) {
            ViewBindingAdapters.setGoneIf(this.audioButton, viewModelYesNoShowingGet, null, null);
            ViewBindingAdapters.setVisibleIf(this.buttonNo, viewModelYesNoShowingGet, false, null, null);
            ViewBindingAdapters.setVisibleIf(this.buttonYes, viewModelYesNoShowingGet, false, null, null);
            ViewBindingAdapters.setGoneIfNot(this.flipper, viewModelYesNoShowingGet, null, null);
            ViewBindingAdapters.setVisibleIf(this.imageLeft, viewModelYesNoShowingGet, false, null, null);
            ViewBindingAdapters.setVisibleIf(this.imageRight, viewModelYesNoShowingGet, false, null, null);
            ViewBindingAdapters.setGoneIfNot(this.textDoYouHear, viewModelYesNoShowingGet, null, null);
            ViewBindingAdapters.setGoneIf(this.textPressButton, viewModelYesNoShowingGet, null, null);
        }
        // Listeners are attached only under 0x20, which only invalidateAll sets, so ordinary data
        // changes never reattach them.
        if ((dirtyFlags & 0x20L) != 0) {
            this.audioButton.setOnClickListener(mCallback73);
            this.buttonNo.setOnClickListener(mCallback75);
            this.buttonYes.setOnClickListener(mCallback76);
            this.flipper.setOnClickListener(mCallback74);
        }
        if ((dirtyFlags & 0x31L) != 0) {
            // Runs for an audioPlaying change, a new view model or a full invalidation; with no
            // view model the adapter receives false.
            ViewBindingAdapters.startFlippingIf(this.flipper, viewModelAudioPlayingGet);
        }
        // The popover is bound on every pass, whatever bits were set.
        executeBindingsOn(popover);
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // Each case copies mFragment into a local, so the null check and the call see the same
        // reference; with no fragment set the tap is ignored. Cases 1 and 2 both call
        // onAudioButtonClicked, so the flipper acts like the audio button.
        switch(sourceId) {
            case 1: {
                // localize variables for thread safety
                AudioTestFragment fragment = mFragment;
                boolean fragmentJavaLangObjectNull = false;
                // fragment != null
                fragmentJavaLangObjectNull = (fragment) != (null);
                if (fragmentJavaLangObjectNull) {
                    fragment.onAudioButtonClicked();
                }
                break;
            }
            case 2: {
                // localize variables for thread safety
                AudioTestFragment fragment = mFragment;
                boolean fragmentJavaLangObjectNull = false;
                // fragment != null
                fragmentJavaLangObjectNull = (fragment) != (null);
                if (fragmentJavaLangObjectNull) {
                    fragment.onAudioButtonClicked();
                }
                break;
            }
            case 3: {
                // localize variables for thread safety
                AudioTestFragment fragment = mFragment;
                boolean fragmentJavaLangObjectNull = false;
                // fragment != null
                fragmentJavaLangObjectNull = (fragment) != (null);
                if (fragmentJavaLangObjectNull) {
                    fragment.onCantHearClicked();
                }
                break;
            }
            case 4: {
                // localize variables for thread safety
                AudioTestFragment fragment = mFragment;
                boolean fragmentJavaLangObjectNull = false;
                // fragment != null
                fragmentJavaLangObjectNull = (fragment) != (null);
                if (fragmentJavaLangObjectNull) {
                    fragment.onSoundGoodClicked();
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.audioPlaying
        flag 1 (0x2L): viewModel.yesNoShowing
        flag 2 (0x4L): popover
        flag 3 (0x8L): fragment
        flag 4 (0x10L): viewModel
        flag 5 (0x20L): null
    flag mapping end*/
}
