/*
 * Binds a FrameLayout holding three ImageButtons to a TranslationViewModel. Each button is wired
 * to the model, and the bar is hidden unless the device is a phone and the
 * translationBottomBarPhoneVisible LiveData holds true. setViewModel and changes to that LiveData
 * set dirty bits and request a rebind. executeBindings then recomputes visibility and, on the pass
 * after invalidateAll, attaches the click callbacks. Clicks reach _internalCallbackOnClick through
 * ClickCallback objects tagged 1 to 3, which read the current view model at click time.
 */
package com.talteto.ixlmath.databinding;

import android.view.View;

import androidx.annotation.NonNull;

import com.talteto.ixlmath.BR;
import com.talteto.ixlmath.R;

public class TranslationBannerBinding2 extends com.talteto.ixlmath.databinding.MachineTranslationBottomBarPhoneBinding implements com.talteto.ixlmath.generated.callback.ClickCallback.ClickCallbackListener {

    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.FrameLayout mboundView0;
    @NonNull
    private final android.widget.ImageButton mboundView1;
    @NonNull
    private final android.widget.ImageButton mboundView2;
    @NonNull
    private final android.widget.ImageButton mboundView3;

    // OnClickListener Callbacks
    private final android.view.View.OnClickListener mCallback67;
    private final android.view.View.OnClickListener mCallback65;
    private final android.view.View.OnClickListener mCallback66;

    public TranslationBannerBinding2(androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private TranslationBannerBinding2(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the number of observed fields. Slot 0 holds the LiveData registration made in
        // executeBindings.
        super(bindingComponent, root, 1
            );
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.ImageButton) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.ImageButton) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.ImageButton) bindings[3];
        this.mboundView3.setTag(null);
        setRootTag(root);
        // listeners
        mCallback67 = new com.talteto.ixlmath.generated.callback.ClickCallback(this, 3);
        // Source ids 1, 2 and 3 route clicks to the matching case in _internalCallbackOnClick. The
        // listeners exist before invalidateAll runs, so the first executeBindings can attach them.
        mCallback65 = new com.talteto.ixlmath.generated.callback.ClickCallback(this, 1);
        mCallback66 = new com.talteto.ixlmath.generated.callback.ClickCallback(this, 2);
        invalidateAll();
    }

    /**
     * Bit 0x4 alone marks a full pass, which recomputes visibility and attaches the click
     * listeners.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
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
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        if (BR.viewModel == variableId) {
            setViewModel((com.talteto.ixlmath.application.viewmodel.TranslationViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Marks bit 0x2, notifies observers of viewModel and rebinds. The click listeners need no
     * re-attaching, because each one reads mViewModel when clicked.
     */
    @Override
    public void setViewModel(com.talteto.ixlmath.application.viewmodel.TranslationViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    /**
     * Slot 0 is the translationBottomBarPhoneVisible LiveData. A change to it sets bit 0x1, so the
     * next pass recomputes visibility.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelTranslationBottomBarPhoneVisible((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelTranslationBottomBarPhoneVisible(androidx.lifecycle.LiveData<java.lang.Boolean> ViewModelTranslationBottomBarPhoneVisible, int fieldId) {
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
        // Copies the flags and clears them under the lock, so changes that arrive during the pass
        // set fresh bits for the next one.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        androidx.lifecycle.LiveData<java.lang.Boolean> viewModelTranslationBottomBarPhoneVisible = null;
        boolean hiddenOnPhone = false;
        boolean goneIf = false;
        com.talteto.ixlmath.application.viewmodel.TranslationViewModel viewModel = mViewModel;

        if ((dirtyFlags & 0x7L) != 0) {
            // record which branch of the is_phone condition has to be evaluated
            if (!mboundView0.getResources().getBoolean(R.bool.is_phone)) {
                dirtyFlags |= 0x10L;
            } else {
                dirtyFlags |= 0x8L;
            }
        }
        // The LiveData is fetched and registered only when is_phone is true; on other devices its
        // registration is left as it was.
        if ((dirtyFlags & 0x8L) != 0) {
            if (viewModel != null) {
                viewModelTranslationBottomBarPhoneVisible = viewModel.getTranslationBottomBarPhoneVisible();
            }
            updateLiveDataRegistration(0, viewModelTranslationBottomBarPhoneVisible);
            // safeUnbox turns a missing view model, a null LiveData or a null value into false,
            // which hides the bar. For example, a value of true gives hiddenOnPhone false, and the
            // bar shows.
            hiddenOnPhone = !androidx.databinding.ViewDataBinding.safeUnbox(viewModelTranslationBottomBarPhoneVisible != null ? viewModelTranslationBottomBarPhoneVisible.getValue() : null);
        }
        if ((dirtyFlags & 0x7L) != 0) {
            // on non-phone layouts the bar is always gone
            goneIf = mboundView0.getResources().getBoolean(R.bool.is_phone) ? hiddenOnPhone : true;
        }
        // Runs on any change to the view model, to its LiveData or on a full invalidation.
        // setGoneIf receives goneIf, with its last two arguments null.
        if ((dirtyFlags & 0x7L) != 0) {
            com.talteto.ixlmath.viewbinding.ViewBindingAdapters.setGoneIf(this.mboundView0, goneIf, null, null);
        }
        // Only invalidateAll sets bit 0x4, so the listeners are attached on full passes and not on
        // view model or LiveData changes.
        if ((dirtyFlags & 0x4L) != 0) {

            this.mboundView1.setOnClickListener(mCallback65);
            this.mboundView2.setOnClickListener(mCallback66);
            this.mboundView3.setOnClickListener(mCallback67);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View view) {
        // Clicks are ignored while no view model is set. Ids 1 and 2 call onTranslationBannerArrow
        // with true and false, and id 3 calls toggleTranslationBanner.
        switch(sourceId) {
            case 1: {
                // viewModel
                com.talteto.ixlmath.application.viewmodel.TranslationViewModel viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {




                    viewModel.onTranslationBannerArrow(view, true);
                }
                break;
            }
            case 2: {
                // viewModel
                com.talteto.ixlmath.application.viewmodel.TranslationViewModel viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {




                    viewModel.onTranslationBannerArrow(view, false);
                }
                break;
            }
            case 3: {
                // viewModel
                com.talteto.ixlmath.application.viewmodel.TranslationViewModel viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {




                    viewModel.toggleTranslationBanner(view);
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.translationBottomBarPhoneVisible
        flag 1 (0x2L): viewModel
        flag 2 (0x4L): null
        flag 3 (0x8L): is_phone is true
        flag 4 (0x10L): is_phone is false
    flag mapping end*/
}
