/*
 * Binds the learn-with-example screen to its view model: a loading overlay, a progress bar, a
 * translation toggle, a video button, and three included layouts (action bar, translation banner,
 * phone translation bottom bar) whose bindings it keeps in step. Each observed live data sets a
 * bit in mDirtyFlags through onFieldChange, while setViewModel and invalidateAll set broader bits.
 * executeBindings takes a snapshot of those bits and derives extra branch bits from the is_phone
 * resource and the live data values. It then updates only the views whose masks are hit. The
 * toggle also writes back into the view model through an inverse listener.
 */
package com.talteto.ixlmath.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.view.animation.AnimationUtils;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.MutableLiveData;

import com.talteto.ixlmath.BR;
import com.talteto.ixlmath.R;
import com.talteto.ixlmath.application.viewmodel.TranslationViewModel;
import com.talteto.ixlmath.practice.example.ExampleQuestionViewModel;
import com.talteto.ixlmath.viewbinding.ViewBindingAdapters;
import com.talteto.ixlmath.views.ToggleImageButton;

public class LearnWithExampleBindingImpl extends ActivityLearnWithExampleBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Ten slots in all: the root at slot 0 includes three layouts stored at slots 5, 6 and 7,
        // slots 8 and 9 are views named by id, and slots 1 to 4 are the other bound views.
        sIncludes = new ViewDataBinding.IncludedLayouts(10);
        sIncludes.setIncludes(0,
            new String[] {"view_lwae_action_bar", "machine_translation_banner", "machine_translation_bottom_bar_phone"},
            new int[] {5, 6, 7},
            new int[] {R.layout.view_lwae_action_bar, R.layout.machine_translation_banner, R.layout.machine_translation_bottom_bar_phone});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.learn_with_example_webview_container, 8);
        sViewsWithIds.put(R.id.learn_with_example_warning_fragment_container, 9);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    private final android.view.View mboundView2;
    @NonNull
    private final com.talteto.ixlmath.views.ToggleImageButton mboundView4;
    // listeners
    private InverseBindingListener mboundView4checkedAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.getTranslateLanguageChecked(): push the toggle state back into the live data
            boolean isChecked = ToggleImageButton.getValue(mboundView4);
            TranslationViewModel viewModel = mViewModel;
            // With a null view model or null live data, the toggle change is not recorded
            // anywhere.
            if (viewModel != null) {
                MutableLiveData<Boolean> translateLanguageChecked = viewModel.getTranslateLanguageChecked();
                if (translateLanguageChecked != null) {
                    translateLanguageChecked.setValue(isChecked);
                }
            }
        }
    };

    public LearnWithExampleBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private LearnWithExampleBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Eight local fields: indices 0 to 3 and 5 are view model live data, and 4, 6 and 7 are
        // the included bindings, matching the cases handled in onFieldChange.
        super(bindingComponent, root, 8
            , (android.widget.FrameLayout) bindings[9]
            , (android.widget.RelativeLayout) bindings[8]
            , (com.talteto.ixlmath.databinding.ViewLwaeActionBarBinding) bindings[5]
            , (com.talteto.ixlmath.login.customcomponent.StoppableProgressBar) bindings[1]
            , (com.talteto.ixlmath.databinding.MachineTranslationBannerBinding) bindings[6]
            , (com.talteto.ixlmath.databinding.MachineTranslationBottomBarPhoneBinding) bindings[7]
            , (android.widget.ImageButton) bindings[3]
            );
        // Each included binding is registered as contained; invalidateAll, hasPendingBindings,
        // setLifecycleOwner and executeBindings then also forward to all three.
        setContainedBinding(this.lwaeActionToolbar);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (android.view.View) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView4 = (com.talteto.ixlmath.views.ToggleImageButton) bindings[4];
        this.mboundView4.setTag(null);
        this.progressBar.setTag(null);
        setContainedBinding(this.translationBanner);
        setContainedBinding(this.translationBottomBarPhone);
        this.videoBottomButton.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This is a plain assignment, not an OR, so earlier bits are replaced by 0x200,
                // which lies in every top-level mask that reads view model data and also
                // re-attaches the toggle listener.
                mDirtyFlags = 0x200L;
        }
        lwaeActionToolbar.invalidateAll();
        translationBanner.invalidateAll();
        translationBottomBarPhone.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Own bits are checked first; the included bindings count as pending too, so a clean outer
        // binding with a dirty banner still reports true.
        if (lwaeActionToolbar.hasPendingBindings()) {
            return true;
        }
        if (translationBanner.hasPendingBindings()) {
            return true;
        }
        if (translationBottomBarPhone.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only the viewModel id is accepted; any other id returns false and changes nothing.
        if (BR.viewModel == variableId) {
            setViewModel((ExampleQuestionViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable ExampleQuestionViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // 0x100 is part of every view model mask but is not 0x200, so a new view model rereads
            // all the live data without adding the toggle listener again.
            mDirtyFlags |= 0x100L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        lwaeActionToolbar.setLifecycleOwner(lifecycleOwner);
        translationBanner.setLifecycleOwner(lifecycleOwner);
        translationBottomBarPhone.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The index equals the slot passed to updateLiveDataRegistration in executeBindings, for
        // example 5 for showVideoButton; an unknown index returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelLoading((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
            case 1 :
                return onChangeViewModelTranslateLanguageChecked((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 2 :
                return onChangeViewModelTranslationButtonAvailable((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
            case 3 :
                return onChangeViewModelTranslationBottomBarPhoneVisible((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
            case 4 :
                return onChangeLwaeActionToolbar((com.talteto.ixlmath.databinding.ViewLwaeActionBarBinding) object, fieldId);
            case 5 :
                return onChangeViewModelShowVideoButton((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
            case 6 :
                return onChangeTranslationBottomBarPhone((com.talteto.ixlmath.databinding.MachineTranslationBottomBarPhoneBinding) object, fieldId);
            case 7 :
                return onChangeTranslationBanner((com.talteto.ixlmath.databinding.MachineTranslationBannerBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelLoading(androidx.lifecycle.LiveData<java.lang.Boolean> ViewModelLoading, int fieldId) {
        // Only fieldId BR._all sets bit 0x1, which belongs to the 0x301 mask used by the loading
        // views; any other field id is ignored and returns false.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelTranslateLanguageChecked(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelTranslateLanguageChecked, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelTranslationButtonAvailable(androidx.lifecycle.LiveData<java.lang.Boolean> ViewModelTranslationButtonAvailable, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelTranslationBottomBarPhoneVisible(androidx.lifecycle.LiveData<java.lang.Boolean> ViewModelTranslationBottomBarPhoneVisible, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeLwaeActionToolbar(com.talteto.ixlmath.databinding.ViewLwaeActionBarBinding LwaeActionToolbar, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelShowVideoButton(androidx.lifecycle.LiveData<java.lang.Boolean> ViewModelShowVideoButton, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeTranslationBottomBarPhone(com.talteto.ixlmath.databinding.MachineTranslationBottomBarPhoneBinding TranslationBottomBarPhone, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeTranslationBanner(com.talteto.ixlmath.databinding.MachineTranslationBannerBinding TranslationBanner, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // The flags are copied and cleared under the lock, so a change that arrives while views
        // are updating sets fresh bits for the next pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        ExampleQuestionViewModel viewModel = mViewModel;

        // On phones the video button depends on viewModel.getShowVideoButton()
        if ((dirtyFlags & 0x328L) != 0) {
            if (!videoBottomButton.getResources().getBoolean(R.bool.is_phone)) {
                    dirtyFlags |= 0x20000L;
            }
            else {
                    dirtyFlags |= 0x10000L;
            }
        }

        boolean loading = false;
        boolean notLoading = false;
        boolean translateLanguageChecked = false;
        boolean translationButtonUnavailable = false;
        // Mask 0x30f groups the four live data that depend only on the view model; each one is
        // re-registered under its local field index whenever its own bit, 0x100 or 0x200 is dirty,
        // so replacing the view model moves the observers.
        if ((dirtyFlags & 0x30fL) != 0) {
            if ((dirtyFlags & 0x301L) != 0) {
                LiveData<Boolean> viewModelLoading = null;
                if (viewModel != null) {
                    viewModelLoading = viewModel.getLoading();
                }
                updateLiveDataRegistration(0, viewModelLoading);
                // safeUnbox turns a null Boolean into false, so a missing view model or an unset
                // value shows the not-loading state.
                loading = ViewDataBinding.safeUnbox(viewModelLoading != null ? viewModelLoading.getValue() : null);
                notLoading = ViewDataBinding.safeUnbox(!loading);
            }
            if ((dirtyFlags & 0x302L) != 0) {
                MutableLiveData<Boolean> viewModelTranslateLanguageChecked = null;
                if (viewModel != null) {
                    viewModelTranslateLanguageChecked = viewModel.getTranslateLanguageChecked();
                }
                updateLiveDataRegistration(1, viewModelTranslateLanguageChecked);
                translateLanguageChecked = ViewDataBinding.safeUnbox(viewModelTranslateLanguageChecked != null
                        ? viewModelTranslateLanguageChecked.getValue() : null);
            }
            if ((dirtyFlags & 0x30cL) != 0) {
                LiveData<Boolean> viewModelTranslationButtonAvailable = null;
                if (viewModel != null) {
                    viewModelTranslationButtonAvailable = viewModel.getTranslationButtonAvailable();
                }
                updateLiveDataRegistration(2, viewModelTranslationButtonAvailable);
                translationButtonUnavailable = !ViewDataBinding.safeUnbox(viewModelTranslationButtonAvailable != null
                        ? viewModelTranslationButtonAvailable.getValue() : null);
                // Bit 0x2000 or 0x1000 records the translation availability branch for the steps
                // below.
                if (translationButtonUnavailable) {
                        dirtyFlags |= 0x2000L;
                }
                else {
                        dirtyFlags |= 0x1000L;
                }
            }
        }

        // Translation available: on phones the toggle depends on the bottom bar visibility
        if ((dirtyFlags & 0x1000L) != 0) {
            // Phones get 0x800, which later causes the bottom bar visibility to be read; other
            // devices get 0x400.
            boolean isPhone = mboundView4.getResources().getBoolean(R.bool.is_phone);
            dirtyFlags |= isPhone ? 0x800L : 0x400L;
        }

        boolean hideVideoButton = false;
        // This bit is set only on phones, so showVideoButton is observed only there.
        if ((dirtyFlags & 0x10000L) != 0) {
            LiveData<Boolean> viewModelShowVideoButton = null;
            if (viewModel != null) {
                viewModelShowVideoButton = viewModel.getShowVideoButton();
            }
            updateLiveDataRegistration(5, viewModelShowVideoButton);
            hideVideoButton = !ViewDataBinding.safeUnbox(viewModelShowVideoButton != null ? viewModelShowVideoButton.getValue() : null);
        }
        if ((dirtyFlags & 0x328L) != 0) {
            // On a device that is not a phone, the button is hidden whatever showVideoButton says.
            if (!videoBottomButton.getResources().getBoolean(R.bool.is_phone)) {
                hideVideoButton = true;
            }
            if (hideVideoButton) {
                    // 0x80000 means the video button is hidden; 0x40000 means it is shown, which
                    // lets the bottom bar visibility decide its state below.
                    dirtyFlags |= 0x80000L;
            }
            else {
                    dirtyFlags |= 0x40000L;
            }
        }
        else {
            hideVideoButton = false;
        }

        boolean hideTranslationToggle = false;
        boolean videoBottomButtonGone = false;
        // Mask 0x40800 means the video button is shown, or the phone has translation available;
        // both cases depend on whether the phone bottom bar is visible, which is read here under
        // index 3.
        if ((dirtyFlags & 0x40800L) != 0) {
            LiveData<Boolean> viewModelTranslationBottomBarPhoneVisible = null;
            if (viewModel != null) {
                viewModelTranslationBottomBarPhoneVisible = viewModel.getTranslationBottomBarPhoneVisible();
            }
            updateLiveDataRegistration(3, viewModelTranslationBottomBarPhoneVisible);
            hideTranslationToggle = ViewDataBinding.safeUnbox(viewModelTranslationBottomBarPhoneVisible != null
                    ? viewModelTranslationBottomBarPhoneVisible.getValue() : null);
            if ((dirtyFlags & 0x40000L) != 0) {
                dirtyFlags |= hideTranslationToggle ? 0x8000L : 0x4000L;
            }
            // When the video button is shown and the bottom bar is visible, the
            // translation_bottom_bar_phone_flag resource decides whether the video button is gone.
            if ((dirtyFlags & 0x40000L) != 0 && hideTranslationToggle) {
                videoBottomButtonGone = videoBottomButton.getResources().getBoolean(R.bool.translation_bottom_bar_phone_flag);
            }
            else {
                videoBottomButtonGone = false;
            }
        }
        // The bottom bar value hides the toggle only on a phone with translation available; in
        // every other case it is discarded.
        if ((dirtyFlags & 0x1000L) == 0 || !mboundView4.getResources().getBoolean(R.bool.is_phone)) {
            hideTranslationToggle = false;
        }
        // A hidden video button is always gone; a shown one keeps the value computed above, which
        // is false unless the bottom bar is visible.
        if ((dirtyFlags & 0x328L) != 0) {
            if (hideVideoButton) {
                videoBottomButtonGone = true;
            }
        }
        else {
            videoBottomButtonGone = false;
        }
        // When translation is unavailable, the toggle is hidden on every device. Example: a phone
        // with translation available and the bottom bar visible gets 0x1000 and 0x800, reads true
        // for the bottom bar, keeps that value through the phone check, and so hides the toggle;
        // on a tablet the same values leave the toggle visible.
        if ((dirtyFlags & 0x30cL) != 0) {
            if (translationButtonUnavailable) {
                hideTranslationToggle = true;
            }
        }
        else {
            hideTranslationToggle = false;
        }

        // batch bindings
        if ((dirtyFlags & 0x301L) != 0) {
            // While loading, the root's children are disabled, and the view at slot 2 and the
            // progress bar are shown; the progress bar fades in with the delayed_fade_in
            // animation.
            ViewBindingAdapters.enableAllIf(this.mboundView0, notLoading);
            ViewBindingAdapters.setVisibleIf(this.mboundView2, loading, false, null, null);
            ViewBindingAdapters.setVisibleIf(this.progressBar, loading, false,
                    AnimationUtils.loadAnimation(getRoot().getContext(), R.anim.delayed_fade_in), null);
        }
        if ((dirtyFlags & 0x302L) != 0) {
            // Sets the toggle from the live data; the inverse listener carries user taps back the
            // other way.
            ToggleImageButton.setChecked(this.mboundView4, translateLanguageChecked);
        }
        if ((dirtyFlags & 0x200L) != 0) {
            ToggleImageButton.setAttrListeners(this.mboundView4, mboundView4checkedAttrChanged);
        }
        if ((dirtyFlags & 0x30cL) != 0) {
            ViewBindingAdapters.setGoneIf(this.mboundView4, hideTranslationToggle, null, null);
        }
        if ((dirtyFlags & 0x328L) != 0) {
            // The video button is written only when a video-related bit is dirty; otherwise it
            // keeps its last state.
            ViewBindingAdapters.setGoneIf(this.videoBottomButton, videoBottomButtonGone, null, null);
        }
        // The included layouts run their own pending bindings after this binding's views are
        // updated.
        executeBindingsOn(lwaeActionToolbar);
        executeBindingsOn(translationBanner);
        executeBindingsOn(translationBottomBarPhone);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
