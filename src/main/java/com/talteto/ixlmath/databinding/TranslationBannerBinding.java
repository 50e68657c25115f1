/*
 * Drives a translation banner from a TranslationViewModel. Six LiveData values (language active,
 * error, arrows visible, RTL, text and banner visible) are observed as local fields 0 to 5, and
 * each sets its own dirty bit from 0x1 to 0x20. Bit 0x40 marks a new model and 0x80 a full
 * invalidate. executeBindings reads only the sources whose bits are set and adds local bits from
 * 0x100 to 0x2000 to record which is_phone branch each arrow button takes. It then applies
 * visibility, layout direction, icon and text to the views. The previous and next buttons send
 * clicks through ClickCallback ids 1 and 2 to onTranslationBannerArrow.
 */
package com.talteto.ixlmath.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.talteto.ixlmath.BR;
import com.talteto.ixlmath.R;
import com.talteto.ixlmath.generated.callback.ClickCallback;

public class TranslationBannerBinding extends MachineTranslationBannerBinding implements ClickCallback.ClickCallbackListener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.scroll_view, 7);
    }

    // views
    @NonNull
    private final android.widget.LinearLayout bannerLayout;
    @NonNull
    private final android.view.View bannerDivider;
    @NonNull
    private final android.widget.LinearLayout rtlContainer;
    @NonNull
    private final android.widget.ImageView icon;
    @NonNull
    private final android.widget.TextView messageText;
    // listeners
    private final android.view.View.OnClickListener previousClickListener;
    private final android.view.View.OnClickListener nextClickListener;

    public TranslationBannerBinding(DataBindingComponent bindingComponent, @NonNull View root) {
        // Eight slots: 0 to 6 are tagged views and 7 is the scroll view.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }

    private TranslationBannerBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 6 is the number of observed LiveData fields, matching registration ids 0 to 5 in
        // executeBindings.
        super(bindingComponent, root, 6
                , (android.widget.LinearLayout) bindings[3]
                , (android.widget.LinearLayout) bindings[2]
                , (androidx.core.widget.NestedScrollView) bindings[7]
        );
        this.buttonNext.setTag(null);
        this.buttonPrevious.setTag(null);
        // The views that stay in this class are the ones executeBindings changes directly. Their
        // mapping tags are cleared once they are held.
        this.bannerLayout = (android.widget.LinearLayout) bindings[0];
        this.bannerLayout.setTag(null);
        this.bannerDivider = (android.view.View) bindings[1];
        this.bannerDivider.setTag(null);
        this.rtlContainer = (android.widget.LinearLayout) bindings[4];
        this.rtlContainer.setTag(null);
        this.icon = (android.widget.ImageView) bindings[5];
        this.icon.setTag(null);
        this.messageText = (android.widget.TextView) bindings[6];
        this.messageText.setTag(null);
        setRootTag(root);
        // listeners
        previousClickListener = new ClickCallback(this, 1);
        nextClickListener = new ClickCallback(this, 2);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Every mask in executeBindings except 0x1100 includes 0x80. So a full invalidate
            // refreshes every view, attaches the listeners and sets the divider.
            mDirtyFlags = 0x80L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Only viewModel is accepted; any other id returns false.
        if (BR.viewModel == variableId) {
            setViewModel((com.talteto.ixlmath.application.viewmodel.TranslationViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.talteto.ixlmath.application.viewmodel.TranslationViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized (this) {
            // 0x40 is part of each source's mask (0xc1, 0xc2, 0xc4, 0xc8, 0xd0, 0xe0). A new model
            // therefore re-fetches and re-registers every LiveData it binds.
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the index passed to updateLiveDataRegistration. Each case casts the
        // object to that source's type and sets that source's bit.
        switch (localFieldId) {
            case 0:
                return onChangeViewModelTranslationLanguageActive((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
            case 1:
                return onChangeViewModelTranslationBannerError((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
            case 2:
                return onChangeViewModelTranslationBannerArrowsVisible((androidx.lifecycle.MutableLiveData) object, fieldId);
            case 3:
                return onChangeViewModelTranslationBannerRTL((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
            case 4:
                return onChangeViewModelTranslationBannerText((androidx.lifecycle.LiveData<java.lang.String>) object, fieldId);
            case 5:
                return onChangeViewModelTranslationBannerVisible((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }

    private boolean onChangeViewModelTranslationLanguageActive(androidx.lifecycle.LiveData<java.lang.Boolean> ViewModelTranslationLanguageActive, int fieldId) {
        switch (fieldId) {
            // Only fieldId 0, a whole-value change, marks the source dirty and returns true. Other
            // ids leave the flags alone and cause no rebind.
            case 0: {
                synchronized (this) {
                    mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }

    private boolean onChangeViewModelTranslationBannerError(androidx.lifecycle.LiveData<java.lang.Boolean> ViewModelTranslationBannerError, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized (this) {
                    mDirtyFlags |= 0x2L;
                }
                return true;
            }
        }
        return false;
    }

    private boolean onChangeViewModelTranslationBannerArrowsVisible(androidx.lifecycle.MutableLiveData ViewModelTranslationBannerArrowsVisible, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized (this) {
                    mDirtyFlags |= 0x4L;
                }
                return true;
            }
        }
        return false;
    }

    private boolean onChangeViewModelTranslationBannerRTL(androidx.lifecycle.LiveData<java.lang.Boolean> ViewModelTranslationBannerRTL, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized (this) {
                    mDirtyFlags |= 0x8L;
                }
                return true;
            }
        }
        return false;
    }

    private boolean onChangeViewModelTranslationBannerText(androidx.lifecycle.LiveData<java.lang.String> ViewModelTranslationBannerText, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized (this) {
                    mDirtyFlags |= 0x10L;
                }
                return true;
            }
        }
        return false;
    }

    private boolean onChangeViewModelTranslationBannerVisible(androidx.lifecycle.LiveData<java.lang.Boolean> ViewModelTranslationBannerVisible, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized (this) {
                    mDirtyFlags |= 0x20L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId, android.view.View callbackArg_0) {
        // sourceId is the id each ClickCallback was built with in the constructor.
        switch (sourceId) {
            case 1: {
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;
                // viewModel
                com.talteto.ixlmath.application.viewmodel.TranslationViewModel viewModel = mViewModel;


                // The model is read at click time. A click before setViewModel, or after the model
                // is set to null, does nothing.
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {


                    viewModel.onTranslationBannerArrow(callbackArg_0, true);
                }
                break;
            }
            case 2: {
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;
                // viewModel
                com.talteto.ixlmath.application.viewmodel.TranslationViewModel viewModel = mViewModel;


                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {


                    viewModel.onTranslationBannerArrow(callbackArg_0, false);
                }
                break;
            }
        }
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            // Taking and clearing the flags under the lock means a bit set by a LiveData during
            // this pass causes another pass rather than being dropped.
            mDirtyFlags = 0;
        }
        // Defaults of null or false stand in for a missing model or value. Each view update below
        // runs under the same mask as the code that computed its value, so a default never reaches
        // a view whose source is clean.
        java.lang.String viewModelTranslationBannerTextGetValueViewModelTranslationBannerText = null;
        boolean androidxDatabindingViewDataBindingSafeUnboxViewModelTranslationBannerVisible = false;
        java.lang.Boolean viewModelTranslationLanguageActive = null;
        boolean androidxDatabindingViewDataBindingSafeUnboxViewModelTranslationBannerRTL = false;
        boolean notViewModelTranslationBannerArrowsVisible = false;
        androidx.lifecycle.LiveData<java.lang.Boolean> viewModelTranslationBannerError = null;
        android.graphics.drawable.Drawable androidxAppCompatResourcesColorDrawableObjectViewModelTranslationBannerError = null;
        com.talteto.ixlmath.application.viewmodel.TranslationViewModel viewModel = mViewModel;
        androidx.lifecycle.LiveData<java.lang.Boolean> viewModelTranslationLanguageActiveAndroidxLifecycleLiveDataJavaLangBoolean = null;
        androidx.lifecycle.LiveData<java.lang.String> viewModelTranslationBannerText = null;
        boolean viewModelTranslationLanguageActiveAndroidxDatabindingViewDataBindingSafeUnboxViewModelTranslationLanguageActive = false;
        androidx.lifecycle.LiveData<java.lang.Boolean> viewModelTranslationBannerVisible = null;
        java.lang.Boolean androidDatabindingViewDataBindingSafeUnboxViewModelTranslationBannerVisibleAndroidxLifecycleLiveDataJavaLangBoolean = null;
        boolean isPhoneNextMachineTranslationBannerButtonNextAndroidBoolean = false;
        java.lang.Boolean viewModelTranslationBannerErrorGetValue = null;
        boolean androidxDatabindingViewDataBindingSafeUnboxViewModelTranslationBannerError = false;
        boolean isPhonePreviousMachineTranslationBannerButtonPreviousAndroidBoolean = false;
        java.lang.Boolean viewModelTranslationBannerRTLGetValue = null;
        java.lang.Boolean viewModelTranslationBannerArrowsVisibleGetValue = null;
        androidx.lifecycle.LiveData<java.lang.Boolean> viewModelTranslationBannerArrowsVisible = null;
        androidx.lifecycle.LiveData<java.lang.Boolean> viewModelTranslationBannerRTL = null;

        // on a phone the arrows stay gone, so their value is only read (flags 0x100/0x1000) when not on a phone
        if ((dirtyFlags & 0xc4L) != 0) {
            // The extra bits go only into the local copy and never into mDirtyFlags. buttonNext
            // adds 0x200 on a phone or 0x100 otherwise, and buttonPrevious adds 0x2000 or 0x1000.
            // For example, on a tablet with only 0x4 dirty, dirtyFlags becomes 0x1104, so the
            // 0x1100 block below reads the arrows value.
            if ((dirtyFlags & 0xc4L) != 0) {
                // read buttonNext.getResources().getBoolean(R.bool.is_phone)
                if (buttonNext.getResources().getBoolean(R.bool.is_phone)) {
                        dirtyFlags |= 0x200L;
                }
                else {
                        dirtyFlags |= 0x100L;
                }
            }
            if ((dirtyFlags & 0xc4L) != 0) {
                // read buttonPrevious.getResources().getBoolean(R.bool.is_phone)
                if (buttonPrevious.getResources().getBoolean(R.bool.is_phone)) {
                        dirtyFlags |= 0x2000L;
                }
                else {
                        dirtyFlags |= 0x1000L;
                }
            }
        }

        // 0xfb covers every low bit except 0x4, so the arrows source is left to the 0x1100 block.
        if ((dirtyFlags & 0xfbL) != 0) {


            // Language active is read here. safeUnbox turns a null model, a null LiveData or a
            // null value into false.
            if ((dirtyFlags & 0xc1L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.getTranslationLanguageActive()
                        viewModelTranslationLanguageActiveAndroidxLifecycleLiveDataJavaLangBoolean = viewModel.getTranslationLanguageActive();
                    }
                    updateLiveDataRegistration(0, viewModelTranslationLanguageActiveAndroidxLifecycleLiveDataJavaLangBoolean);


                if (viewModelTranslationLanguageActiveAndroidxLifecycleLiveDataJavaLangBoolean != null) {
                    // read viewModel.getTranslationLanguageActive().getValue()
                    viewModelTranslationLanguageActive = viewModelTranslationLanguageActiveAndroidxLifecycleLiveDataJavaLangBoolean.getValue();
                }


                // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.getTranslationLanguageActive().getValue())
                viewModelTranslationLanguageActiveAndroidxDatabindingViewDataBindingSafeUnboxViewModelTranslationLanguageActive = androidx.databinding.ViewDataBinding.safeUnbox(viewModelTranslationLanguageActive);
            }
            // Banner error uses the same null-to-false rule, and the result chooses between the
            // error icon and the normal icon.
            if ((dirtyFlags & 0xc2L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.getTranslationBannerError()
                        viewModelTranslationBannerError = viewModel.getTranslationBannerError();
                    }
                    updateLiveDataRegistration(1, viewModelTranslationBannerError);


                if (viewModelTranslationBannerError != null) {
                    // read viewModel.getTranslationBannerError().getValue()
                    viewModelTranslationBannerErrorGetValue = viewModelTranslationBannerError.getValue();
                }


                // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.getTranslationBannerError().getValue())
                androidxDatabindingViewDataBindingSafeUnboxViewModelTranslationBannerError = androidx.databinding.ViewDataBinding.safeUnbox(viewModelTranslationBannerErrorGetValue);
            if((dirtyFlags & 0xc2L) != 0) {
                if(androidxDatabindingViewDataBindingSafeUnboxViewModelTranslationBannerError) {
                        dirtyFlags |= 0x800L;
                }
                else {
                        dirtyFlags |= 0x400L;
                }
            }


                // read the error icon or the normal icon, depending on the banner error
                androidxAppCompatResourcesColorDrawableObjectViewModelTranslationBannerError = androidx.appcompat.content.res.AppCompatResources.getDrawable(icon.getContext(), androidxDatabindingViewDataBindingSafeUnboxViewModelTranslationBannerError ? R.drawable.translation_banner_error_icon : R.drawable.translation_banner_icon);
            }
            // RTL: a missing value becomes false before it is passed to setRightToLeftIf for
            // rtlContainer.
            if ((dirtyFlags & 0xc8L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.getTranslationBannerRTL()
                        viewModelTranslationBannerRTL = viewModel.getTranslationBannerRTL();
                    }
                    updateLiveDataRegistration(3, viewModelTranslationBannerRTL);


                if (viewModelTranslationBannerRTL != null) {
                    // read viewModel.getTranslationBannerRTL().getValue()
                    viewModelTranslationBannerRTLGetValue = viewModelTranslationBannerRTL.getValue();
                }


                // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.getTranslationBannerRTL().getValue())
                androidxDatabindingViewDataBindingSafeUnboxViewModelTranslationBannerRTL = androidx.databinding.ViewDataBinding.safeUnbox(viewModelTranslationBannerRTLGetValue);
            }
            // Text is not unboxed, so a null model or a null value reaches setTextAndScrollTo as
            // null.
            if ((dirtyFlags & 0xd0L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.getTranslationBannerText()
                        viewModelTranslationBannerText = viewModel.getTranslationBannerText();
                    }
                    updateLiveDataRegistration(4, viewModelTranslationBannerText);


                if (viewModelTranslationBannerText != null) {
                    // read viewModel.getTranslationBannerText().getValue()
                    viewModelTranslationBannerTextGetValueViewModelTranslationBannerText = viewModelTranslationBannerText.getValue();
                }
            }
            // Banner visible: a missing value becomes false, and that false is what setGoneIfNot
            // receives for bannerLayout.
            if ((dirtyFlags & 0xe0L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.getTranslationBannerVisible()
                        viewModelTranslationBannerVisible = viewModel.getTranslationBannerVisible();
                    }
                    updateLiveDataRegistration(5, viewModelTranslationBannerVisible);


                if (viewModelTranslationBannerVisible != null) {
                    // read viewModel.getTranslationBannerVisible().getValue()
                    androidDatabindingViewDataBindingSafeUnboxViewModelTranslationBannerVisibleAndroidxLifecycleLiveDataJavaLangBoolean = viewModelTranslationBannerVisible.getValue();
                }


                // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.getTranslationBannerVisible().getValue())
                androidxDatabindingViewDataBindingSafeUnboxViewModelTranslationBannerVisible = androidx.databinding.ViewDataBinding.safeUnbox(androidDatabindingViewDataBindingSafeUnboxViewModelTranslationBannerVisibleAndroidxLifecycleLiveDataJavaLangBoolean);
            }
        }
        // This block is reached only through 0x100 or 0x1000, meaning a button that is not on a
        // phone. On a phone this method never registers the arrows LiveData.
        if ((dirtyFlags & 0x1100L) != 0) {

                if (viewModel != null) {
                    // read viewModel.getTranslationBannerArrowsVisible()
                    viewModelTranslationBannerArrowsVisible = viewModel.getTranslationBannerArrowsVisible();
                }
                updateLiveDataRegistration(2, viewModelTranslationBannerArrowsVisible);


                if (viewModelTranslationBannerArrowsVisible != null) {
                    // read viewModel.getTranslationBannerArrowsVisible().getValue()
                    viewModelTranslationBannerArrowsVisibleGetValue = viewModelTranslationBannerArrowsVisible.getValue();
                }
                // read !(androidx.databinding.ViewDataBinding.safeUnbox(viewModel.getTranslationBannerArrowsVisible().getValue()))
                notViewModelTranslationBannerArrowsVisible = !(androidx.databinding.ViewDataBinding.safeUnbox(viewModelTranslationBannerArrowsVisibleGetValue));
        }
            // Worked case: on a tablet with arrows visible true, the negation is false, so both
            // buttons get setGoneIf false. On a phone both get true whatever the value is.
            if((dirtyFlags & 0xc4L) != 0) {
                // read buttonNext.getResources().getBoolean(R.bool.is_phone)
                isPhoneNextMachineTranslationBannerButtonNextAndroidBoolean = buttonNext.getResources().getBoolean(R.bool.is_phone)
                ? true
                :notViewModelTranslationBannerArrowsVisible;
                // read buttonPrevious.getResources().getBoolean(R.bool.is_phone)
                isPhonePreviousMachineTranslationBannerButtonPreviousAndroidBoolean = buttonPrevious.getResources().getBoolean(R.bool.is_phone)
                ? true
                :notViewModelTranslationBannerArrowsVisible;
        }

        // Only a full invalidate attaches the click listeners and sets the divider, because
        // is_phone does not depend on the model.
        if ((dirtyFlags & 0x80L) != 0) {

            this.buttonNext.setOnClickListener(this.nextClickListener);
            this.buttonPrevious.setOnClickListener(this.previousClickListener);
            {
                // read bannerDivider.getResources()
                android.content.res.Resources isPhoneBannerDividerGetResourcesAndroidResources = this.bannerDivider.getResources();
                // read bannerDivider.getResources().getBoolean(R.bool.is_phone)
                boolean isPhoneBannerDividerGetResourcesAndroidBoolean = isPhoneBannerDividerGetResourcesAndroidResources
                .getBoolean(R
                .bool
                .is_phone);
                // read com.talteto.ixlmath.viewbinding.ViewBindingAdapters.setGoneIf(bannerDivider, bannerDivider.getResources().getBoolean(R.bool.is_phone))
                com.talteto.ixlmath.viewbinding.ViewBindingAdapters.setGoneIf(bannerDivider, isPhoneBannerDividerGetResourcesAndroidBoolean, null, null);
            }
        }
        // Both arrow buttons update whenever the model, the arrows value or a full invalidate is
        // dirty, since all three fall under 0xc4.
        if ((dirtyFlags & 0xc4L) != 0) {

            com.talteto.ixlmath.viewbinding.ViewBindingAdapters.setGoneIf(this.buttonNext, isPhoneNextMachineTranslationBannerButtonNextAndroidBoolean, null, null);
            com.talteto.ixlmath.viewbinding.ViewBindingAdapters.setGoneIf(this.buttonPrevious, isPhonePreviousMachineTranslationBannerButtonPreviousAndroidBoolean, null, null);
        }
        if ((dirtyFlags & 0xe0L) != 0) {

            com.talteto.ixlmath.viewbinding.ViewBindingAdapters.setGoneIfNot(this.bannerLayout, androidxDatabindingViewDataBindingSafeUnboxViewModelTranslationBannerVisible, null, null);
        }
        if ((dirtyFlags & 0xc8L) != 0) {

            com.talteto.ixlmath.viewbinding.ViewBindingAdapters.setRightToLeftIf(this.rtlContainer, androidxDatabindingViewDataBindingSafeUnboxViewModelTranslationBannerRTL);
        }
        if ((dirtyFlags & 0xc2L) != 0) {

            // The drawable was resolved against the icon's own context in the error branch above.
            androidx.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.icon, androidxAppCompatResourcesColorDrawableObjectViewModelTranslationBannerError);
        }
        if ((dirtyFlags & 0xc1L) != 0) {

            // The icon's gone state follows the language-active value computed under the same 0xc1
            // mask.
            com.talteto.ixlmath.viewbinding.ViewBindingAdapters.setGoneIf(this.icon, viewModelTranslationLanguageActiveAndroidxDatabindingViewDataBindingSafeUnboxViewModelTranslationLanguageActive, null, null);
        }
        if ((dirtyFlags & 0xd0L) != 0) {

            // The adapter receives the text together with R.id.scroll_view and two zeros.
            com.talteto.ixlmath.viewbinding.ViewBindingAdapters.setTextAndScrollTo(this.messageText, viewModelTranslationBannerTextGetValueViewModelTranslationBannerText, R.id.scroll_view, 0, 0);
        }
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;

}
