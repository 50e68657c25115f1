/*
 * Binds a bar layout to an ExampleQuestionViewModel and shows or hides two views from two
 * LiveData<Boolean> values. setViewModel, invalidateAll or a LiveData change sets bits in
 * mDirtyFlags and asks for a rebind. executeBindings later takes and clears those bits, then
 * recomputes only the views those bits affect. The root's visibility follows
 * getTranslationBannerVisible only when R.bool.is_phone is true, and videoScoreBarButton follows
 * getShowVideoButton only when R.bool.is_tablet is true; otherwise false is passed. The two
 * LiveData are watched through registration slots 0 and 1, and onFieldChange maps those slots back
 * to dirty bits.
 */
package com.talteto.ixlmath.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;

import com.talteto.ixlmath.BR;
import com.talteto.ixlmath.R;
import com.talteto.ixlmath.customcomponent.ButtonWithCustomLayout;

public class ActionBarLwaeBinding extends ViewLwaeActionBarBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps the two views found only by id to their slots in the bindings array. Slot 0 (the root)
     * and slot 1 (videoScoreBarButton) are not listed here.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.action_bar_lwae_exit_text, 2);
        sViewsWithIds.put(R.id.action_bar_lwae_title, 3);
    }
    // views
    @NonNull
    private final ConstraintLayout mboundView0;

    public ActionBarLwaeBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Collects 4 views into an array indexed as in sViewsWithIds, then hands it to the private
        // constructor.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ActionBarLwaeBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 is the number of observed LiveData slots, which matches the two cases in
        // onFieldChange. bindings[2] and [3] are the exit text and the title, and bindings[1] is
        // the video button.
        super(bindingComponent, root, 2
            , (TextView) bindings[2]
            , (TextView) bindings[3]
            , (ButtonWithCustomLayout) bindings[1]
        );
        this.mboundView0 = (ConstraintLayout) bindings[0];
        // Once the root and the button are held in fields, their tags are cleared.
        this.mboundView0.setTag(null);
        this.videoScoreBarButton.setTag(null);
        setRootTag(root);
        // Makes the first executeBindings compute both visibilities.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 is the full-refresh bit. It lies in both masks 0xd and 0xe in
                // executeBindings, so both views are recomputed. It replaces the flags rather than
                // ORing into them.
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
        // Returns false for any id other than BR.viewModel, which tells the caller the variable
        // does not belong to this layout.
        boolean variableSet = true;
        // 35 is the id of the viewModel variable
        if (BR.viewModel == variableId) {
            setViewModel((com.talteto.ixlmath.practice.example.ExampleQuestionViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.talteto.ixlmath.practice.example.ExampleQuestionViewModel ViewModel) {
        // Bit 0x4 is in both masks, so a new view model, or null, refreshes both the root and the
        // button and re-reads both LiveData.
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot numbers match the first argument of updateLiveDataRegistration in executeBindings.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelTranslationBannerVisible((LiveData) object, fieldId);
            case 1 :
                return onChangeViewModelShowVideoButton((LiveData) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelTranslationBannerVisible(LiveData ViewModelTranslationBannerVisible, int fieldId) {
        // Only the whole-value notification BR._all marks bit 0x1, and all other field ids are
        // ignored. Returning true tells the base class that a rebind is needed.
        if (fieldId == BR._all) {
            synchronized (this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Works like the banner handler but sets 0x2, which only the button mask 0xe contains.
     */
    private boolean onChangeViewModelShowVideoButton(LiveData ViewModelShowVideoButton, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The flags are copied and zeroed under the lock. A change that arrives while binding
            // runs therefore sets fresh bits for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean viewModelTranslationBannerVisibleJavaLangBooleanFalse = false;
        boolean isTablet = false;
        com.talteto.ixlmath.practice.example.ExampleQuestionViewModel viewModel = mViewModel;
        boolean viewModelShowVideoButtonJavaLangBooleanFalse = false;
        boolean isPhone = false;
        androidx.lifecycle.LiveData<java.lang.Boolean> viewModelTranslationBannerVisible = null;
        androidx.lifecycle.LiveData<java.lang.Boolean> viewModelShowVideoButton = null;
        java.lang.Boolean viewModelTranslationBannerVisibleGetValue = null;
        java.lang.Boolean viewModelShowVideoButtonGetValue = null;

        // Bit layout: 0x1 is the banner LiveData, 0x2 the video LiveData, 0x4 the view model and
        // 0x8 a full refresh. 0xe covers the button and 0xd covers the root. The tablet result is
        // recorded in the local copy only, as 0x80 (true) or 0x40 (false). Example: with
        // dirtyFlags 0x2 this test passes but the 0xd test fails, so isPhone is never read and the
        // root is left alone.
        if ((dirtyFlags & 0xeL) != 0) {
            isTablet = videoScoreBarButton.getResources().getBoolean(R.bool.is_tablet);
            if((dirtyFlags & 0xeL) != 0) {
                if(isTablet) {
                        dirtyFlags |= 0x80L;
                }
                else {
                        dirtyFlags |= 0x40L;
                }
            }
        }
        if ((dirtyFlags & 0xdL) != 0) {
            // The phone result is recorded as 0x20 (true) or 0x10 (false).
            isPhone = mboundView0.getResources().getBoolean(R.bool.is_phone);
            if((dirtyFlags & 0xdL) != 0) {
                if(isPhone) {
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x10L;
                }
            }
        }

        // Each LiveData is read only for the device type that uses it. When is_phone is false,
        // slot 0 is neither registered nor read here.
        if (((dirtyFlags & 0xa0L)) != 0) {
                if (((dirtyFlags & 0x20L) != 0)) {
                        if (viewModel != null) {
                            viewModelTranslationBannerVisible = viewModel.getTranslationBannerVisible();
                        }
                        // Registering the current view model's LiveData, possibly null, routes its
                        // later changes to onFieldChange case 0.
                        updateLiveDataRegistration(0, viewModelTranslationBannerVisible);


                        if (viewModelTranslationBannerVisible != null) {
                            viewModelTranslationBannerVisibleGetValue = viewModelTranslationBannerVisible.getValue();
                        }
                    // safeUnbox turns a null view model, a null LiveData or a null value into
                    // false.
                    viewModelTranslationBannerVisibleJavaLangBooleanFalse = ViewDataBinding.safeUnbox(viewModelTranslationBannerVisibleGetValue);
                }
                if (((dirtyFlags & 0x80L) != 0)) {
                        if (viewModel != null) {
                            viewModelShowVideoButton = viewModel.getShowVideoButton();
                        }
                        updateLiveDataRegistration(1, viewModelShowVideoButton);


                        if (viewModelShowVideoButton != null) {
                            viewModelShowVideoButtonGetValue = viewModelShowVideoButton.getValue();
                        }
                    viewModelShowVideoButtonJavaLangBooleanFalse = ViewDataBinding.safeUnbox(viewModelShowVideoButtonGetValue);
                }
        }
        // When the device is not a phone, the banner value stays false whatever the view model
        // holds.
        if ((dirtyFlags & 0xdL) != 0) {
            if(!isPhone) {
                    viewModelTranslationBannerVisibleJavaLangBooleanFalse = false;
            }
        }
        if ((dirtyFlags & 0xeL) != 0) {
            if(!isTablet) {
                    viewModelShowVideoButtonJavaLangBooleanFalse = false;
            }
        }
        // The root takes the banner value and the button takes the video value. Each is applied
        // only when a bit in its own mask changed.
        if ((dirtyFlags & 0xdL) != 0) {

            com.talteto.ixlmath.viewbinding.ViewBindingAdapters.setGoneIf(this.mboundView0, viewModelTranslationBannerVisibleJavaLangBooleanFalse, null, null);
        }
        if ((dirtyFlags & 0xeL) != 0) {

            com.talteto.ixlmath.viewbinding.ViewBindingAdapters.setVisibleIf(this.videoScoreBarButton, viewModelShowVideoButtonJavaLangBooleanFalse, false, null, null);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
