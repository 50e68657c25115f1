/*
 * Keeps the practice screen's views in step with a PracticeViewModel and an InSkillRecsViewModel.
 * Setters and LiveData change handlers only OR a bit into mDirtyFlags and request a rebind.
 * executeBindings then takes and clears those bits, reads just the LiveData whose bits are set,
 * re-registers observers for them, records which branch each derived condition took as local bits
 * 32 to 63, and writes only the views whose inputs changed. Two click callbacks and one inverse
 * toggle listener carry user input back into the view models. Six included layouts get the
 * lifecycle owner, invalidation and binding passes forwarded from here.
 */
package com.talteto.ixlmath.databinding;

import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;
import android.view.animation.AnimationUtils;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.databinding.adapters.ViewBindingAdapter;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.MutableLiveData;

import com.airbnb.lottie.LottieAnimationView;
import com.talteto.ixlmath.BR;
import com.talteto.ixlmath.R;
import com.talteto.ixlmath.application.viewmodel.TranslationViewModel;
import com.talteto.ixlmath.customcomponent.TextViewWithTypeface;
import com.talteto.ixlmath.generated.callback.ClickCallback;
import com.talteto.ixlmath.login.customcomponent.StoppableProgressBar;
import com.talteto.ixlmath.practice.MultipartIndicatorView;
import com.talteto.ixlmath.practice.PracticeViewModel;
import com.talteto.ixlmath.practice.activity.InSkillRecsViewModel;
import com.talteto.ixlmath.practice.keyboard.KeyboardButton;
import com.talteto.ixlmath.practice.model.InSkillRecommendation;
import com.talteto.ixlmath.practice.view.ParentPracticeBannerView;
import com.talteto.ixlmath.viewbinding.ViewBindingAdapters;
import com.talteto.ixlmath.views.ToggleImageButton;

/**
 * Concrete binding for the practice activity layout. It is also the ClickCallback listener, so
 * both button clicks arrive in _internalCallbackOnClick with the id each callback was built with.
 * The unchecked suppression covers the generic LiveData casts in onFieldChange and the raw
 * LiveData locals in executeBindings.
 */
@SuppressWarnings("unchecked")
public class PracticeBindingImpl extends PracticeActivityBinding implements ClickCallback.ClickCallbackListener {

    /**
     * Static layout tables shared by every instance. sIncludes has 27 slots, matching the 27
     * passed to mapBindings. Each setIncludes call names the parent slot holding included layouts,
     * then the include tags, the binding slots they fill and their layout resources, all in the
     * same order.
     */
    private static final IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = new IncludedLayouts(27);
        // Slot 1 holds a single include whose binding lands in slot 15; the constructor casts slot
        // 15 to PracticeTopBarBinding2 and adopts it with setContainedBinding.
        sIncludes.setIncludes(1,
                        new String[] {"view_practice_top_bar"},
                        new int[] {15},
                        new int[] {R.layout.view_practice_top_bar});
        // Slot 3 holds the dialog_two_finger_scroll include, whose binding fills slot 16 and
        // becomes dialogTwoFingerScrollLayout.
        sIncludes.setIncludes(3,
                        new String[] {"dialog_two_finger_scroll"},
                        new int[] {16},
                        new int[] {R.layout.dialog_two_finger_scroll});
        // Slot 4 holds two includes side by side; their bindings fill slots 17 and 18 in the same
        // order as the tag names and layout ids, and the constructor casts them to
        // ViewScratchpadButtonsBinding and MachineTranslationBottomBarPhoneBinding.
        sIncludes.setIncludes(4,
                        new String[] {"view_scratchpad_buttons", "machine_translation_bottom_bar_phone"},
                        new int[] {17, 18},
                        new int[] {R.layout.view_scratchpad_buttons,
                        R.layout.machine_translation_bottom_bar_phone});
        // Slot 12, cast to RelativeLayout in the constructor, holds the view_dynamic_keyboard and
        // view_myscript includes, filling slots 19 and 20.
        sIncludes.setIncludes(12,
                        new String[] {"view_dynamic_keyboard", "view_myscript"},
                        new int[] {19, 20},
                        new int[] {R.layout.view_dynamic_keyboard,
                        R.layout.view_myscript});
        // Views that carry an id but no binding expression are listed here so mapBindings still
        // stores them. They take slots 21 to 26, after the 21 slots (0 to 20) used by tagged views
        // and includes; slot 21 is a FrameLayout, 22 a MultipartIndicatorView and 23 to 26 are
        // Barriers.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.practice_warning_fragment_container, 21);
        sViewsWithIds.put(R.id.multipart, 22);
        sViewsWithIds.put(R.id.translation_button_end, 23);
        sViewsWithIds.put(R.id.video_button_end, 24);
        sViewsWithIds.put(R.id.webview_bottom, 25);
        sViewsWithIds.put(R.id.accessories_bottom, 26);
    }
    // Inverse Binding Event Handlers
    private InverseBindingListener translateButtoncheckedAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Writes the toggle state back into viewModel.translateLanguageChecked
            boolean translateLanguageCheckedJavaLangBooleanViewModelGet = ToggleImageButton.getValue(translateButton);
            // mPracticeViewModel is a PracticeViewModel held here in a TranslationViewModel
            // variable, so getTranslateLanguageChecked is reached through that supertype.
            TranslationViewModel viewModel = mPracticeViewModel;
            if (viewModel != null) {
                MutableLiveData viewModelTranslateLanguageChecked = viewModel.getTranslateLanguageChecked();
                if (viewModelTranslateLanguageChecked != null) {
                    viewModelTranslateLanguageChecked.setValue(translateLanguageCheckedJavaLangBooleanViewModelGet);
                }
            }
        }
    };
    /**
     * Built once in the constructor and attached to isrButton and practiceSubmitButton only on a
     * pass where bit 31 is set; the ids they carry, 2 and 1, select the case in
     * _internalCallbackOnClick.
     */
    private final View.OnClickListener mIsrButtonCallback;
    private final View.OnClickListener mSubmitButtonCallback;

    /**
     * Pending-change bits 0 to 31: bit N for observed slot N, bit 29 for a new practiceViewModel,
     * bit 30 for a new isrViewModel and bit 31 for a full invalidate. Every read and write sits
     * inside synchronized(this), so a setter or LiveData callback on another thread cannot
     * interleave with the snapshot in executeBindings. Bits 32 to 63 are never stored here; they
     * live only in executeBindings' local copy. The -1 start is overwritten by invalidateAll
     * before the constructor returns.
     */
    private long mDirtyFlags = -1L;
    /**
     * Second word of pending bits. After its initial value, every write stores zero, and
     * hasPendingBindings checks it alongside mDirtyFlags.
     */
    private long mDirtyFlags_1 = -1L;

    /**
     * Public entry point. mapBindings walks the root's view tree once, guided by sIncludes and
     * sViewsWithIds, and returns a 27-element array indexed by slot, which the private constructor
     * unpacks.
     */
    public PracticeBindingImpl(DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 27, sIncludes, sViewsWithIds));
    }
    /**
     * Casts each slot to its view or included-binding type and passes them in the superclass's
     * parameter order. The 29 tells the superclass how many local observable slots to track,
     * matching slots 0 to 28 in onFieldChange. A layout whose slot holds a different type fails
     * here with ClassCastException.
     */
    private PracticeBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 29,
            (Barrier) bindings[26],
            (DialogTwoFingerScrollBinding) bindings[16]
            , (RelativeLayout) bindings[12]
            , (Button) bindings[11]
            , (ImageButton) bindings[5]
            , (MultipartIndicatorView) bindings[22]
            , (View) bindings[14]
            , (ParentPracticeBannerView) bindings[2]
            , (ConstraintLayout) bindings[4]
            , (RelativeLayout) bindings[0]
            , (ConstraintLayout) bindings[1]
            , (Button) bindings[10]
            , (FrameLayout) bindings[21]
            , (RelativeLayout) bindings[3]
            , (StoppableProgressBar) bindings[13]
            , (TextViewWithTypeface) bindings[9]
            , (ToggleImageButton) bindings[6]
            , (MachineTranslationBottomBarPhoneBinding) bindings[18]
            , (Barrier) bindings[23]
            , (LottieAnimationView) bindings[7]
            , (Barrier) bindings[24]
            , (View) bindings[8]
            , (ViewDynamicKeyboardBinding) bindings[19]
            , (MyscriptLayoutBinding) bindings[20]
            , (PracticeTopBarBinding2) bindings[15]
            , (ViewScratchpadButtonsBinding) bindings[17]
            , (Barrier) bindings[25]
            );
        // Makes the included dialog binding a child of this one, so its rebind requests are routed
        // through this binding; the other setContainedBinding calls do the same for the other five
        // includes.
        setContainedBinding(this.dialogTwoFingerScrollLayout);
        // Clears the tag that marked this view for mapBindings, so the tag is free once binding
        // starts; each setTag(null) below does the same for one bound view.
        this.dynamicKeyboardAndMyscriptContainer.setTag(null);
        this.isrButton.setTag(null);
        this.lwaeBottomButton.setTag(null);
        this.overlay.setTag(null);
        this.parentPracticeBannerView.setTag(null);
        this.practiceAccessoryContainer.setTag(null);
        this.practiceActivity.setTag(null);
        this.practiceMainView.setTag(null);
        this.practiceSubmitButton.setTag(null);
        this.practiceWebviewContainer.setTag(null);
        this.progressBar.setTag(null);
        this.returnToOriginalSkill.setTag(null);
        this.translateButton.setTag(null);
        setContainedBinding(this.translationBottomBarPhone);
        this.videoBottomButton.setTag(null);
        this.videoButtonOutlineBottom.setTag(null);
        setContainedBinding(this.viewDynamicKeyboardLayout);
        setContainedBinding(this.viewMyscriptLayout);
        setContainedBinding(this.viewPracticeTopBarLayout);
        setContainedBinding(this.viewScratchpadButtonsLayout);
        // Stores this binding on the root view so it can later be found from that view.
        setRootTag(root);
        // listeners
        mIsrButtonCallback = new com.talteto.ixlmath.generated.callback.ClickCallback(this, 2);
        mSubmitButtonCallback = new com.talteto.ixlmath.generated.callback.ClickCallback(this, 1);
        // Runs last, so the first pass sees bit 31 and both click callbacks already exist when
        // executeBindings attaches them.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x80000000L;
                mDirtyFlags_1 = 0x0L;
        }
        viewPracticeTopBarLayout.invalidateAll();
        dialogTwoFingerScrollLayout.invalidateAll();
        viewScratchpadButtonsLayout.invalidateAll();
        translationBottomBarPhone.invalidateAll();
        viewDynamicKeyboardLayout.invalidateAll();
        viewMyscriptLayout.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
            if (mDirtyFlags_1 != 0) {
                return true;
            }
        }
        if (viewPracticeTopBarLayout.hasPendingBindings()) {
            return true;
        }
        if (dialogTwoFingerScrollLayout.hasPendingBindings()) {
            return true;
        }
        if (viewScratchpadButtonsLayout.hasPendingBindings()) {
            return true;
        }
        if (translationBottomBarPhone.hasPendingBindings()) {
            return true;
        }
        if (viewDynamicKeyboardLayout.hasPendingBindings()) {
            return true;
        }
        if (viewMyscriptLayout.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        switch (variableId) {
            case BR.practiceViewModel :
                setPracticeViewModel((com.talteto.ixlmath.practice.PracticeViewModel) variable);
                break;
            case BR.isrViewModel :
                setIsrViewModel((com.talteto.ixlmath.practice.activity.InSkillRecsViewModel) variable);
                break;
            default:
                variableSet = false;
                break;
            }
        return variableSet;
    }

    @Override
    public void setPracticeViewModel(PracticeViewModel PracticeViewModel) {
        this.mPracticeViewModel = PracticeViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x20000000L;
        }
        notifyPropertyChanged(BR.practiceViewModel);
        super.requestRebind();
    }
    @Override
    public void setIsrViewModel(InSkillRecsViewModel IsrViewModel) {
        this.mIsrViewModel = IsrViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x40000000L;
        }
        notifyPropertyChanged(BR.isrViewModel);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        viewPracticeTopBarLayout.setLifecycleOwner(lifecycleOwner);
        dialogTwoFingerScrollLayout.setLifecycleOwner(lifecycleOwner);
        viewScratchpadButtonsLayout.setLifecycleOwner(lifecycleOwner);
        translationBottomBarPhone.setLifecycleOwner(lifecycleOwner);
        viewDynamicKeyboardLayout.setLifecycleOwner(lifecycleOwner);
        viewMyscriptLayout.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangePracticeViewModelLoading((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
            case 1 :
                return onChangePracticeViewModelOverlayVisible((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 2 :
                return onChangePracticeViewModelTranslationBannerVisible((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
            case 3 :
                return onChangePracticeViewModelTranslationButtonAvailable((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
            case 4 :
                return onChangeViewScratchpadButtonsLayout((com.talteto.ixlmath.databinding.ViewScratchpadButtonsBinding) object, fieldId);
            case 5 :
                return onChangePracticeViewModelAccessoriesVisible((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
            case 6 :
                return onChangeDialogTwoFingerScrollLayout((com.talteto.ixlmath.databinding.DialogTwoFingerScrollBinding) object, fieldId);
            case 7 :
                return onChangeIsrViewModelIncludeReturnToOriginalSkill((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
            case 8 :
                return onChangePracticeViewModelAdvanceButtonTypeForToolbar((androidx.lifecycle.LiveData<com.talteto.ixlmath.practice.keyboard.KeyboardButton>) object, fieldId);
            case 9 :
                return onChangePracticeViewModelProblemFooterBarVisible((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
            case 10 :
                return onChangePracticeViewModelLwaeVisible((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
            case 11 :
                return onChangePracticeViewModelShowVideoButton((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
            case 12 :
                return onChangeIsrViewModelInSkillRecsVisible((com.talteto.ixlmath.util.TransformLiveData) object, fieldId);
            case 13 :
                return onChangePracticeViewModelPlayVideoButtonShineAnimation((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
            case 14 :
                return onChangePracticeViewModelVideoShineAnimationPlaying((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 15 :
                return onChangePracticeViewModelIsrButtonEnabled((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
            case 16 :
                return onChangePracticeViewModelPracticeWebViewVisible((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
            case 17 :
                return onChangeIsrViewModelRecommendationsResponse((androidx.lifecycle.LiveData<com.talteto.ixlmath.practice.model.InSkillRecommendation>) object, fieldId);
            case 18 :
                return onChangeViewPracticeTopBarLayout((com.talteto.ixlmath.databinding.PracticeTopBarBinding2) object, fieldId);
            case 19 :
                return onChangePracticeViewModelPracticeFooterBarVisible((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
            case 20 :
                return onChangeTranslationBottomBarPhone((com.talteto.ixlmath.databinding.MachineTranslationBottomBarPhoneBinding) object, fieldId);
            case 21 :
                return onChangePracticeViewModelFeedbackVisible((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
            case 22 :
                return onChangePracticeViewModelProgressBarVisible((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
            case 23 :
                return onChangeViewMyscriptLayout((com.talteto.ixlmath.databinding.MyscriptLayoutBinding) object, fieldId);
            case 24 :
                return onChangeIsrViewModelSubmitButtonVisible((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 25 :
                return onChangeViewDynamicKeyboardLayout((com.talteto.ixlmath.databinding.ViewDynamicKeyboardBinding) object, fieldId);
            case 26 :
                return onChangePracticeViewModelSubmitButtonVisible((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
            case 27 :
                return onChangePracticeViewModelTranslationBottomBarPhoneVisible((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
            case 28 :
                return onChangePracticeViewModelTranslateLanguageChecked((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    /**
     * Each handler below has this shape. Only a whole-object change (BR._all, which is what
     * LiveData observers report) marks the slot dirty, under the same lock as every other
     * dirty-bit write. A change reported for any single property id is ignored and returns false.
     */
    private boolean onChangePracticeViewModelLoading(androidx.lifecycle.LiveData<java.lang.Boolean> PracticeViewModelLoading, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangePracticeViewModelOverlayVisible(androidx.lifecycle.MutableLiveData<java.lang.Boolean> PracticeViewModelOverlayVisible, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangePracticeViewModelTranslationBannerVisible(androidx.lifecycle.LiveData<java.lang.Boolean> PracticeViewModelTranslationBannerVisible, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangePracticeViewModelTranslationButtonAvailable(androidx.lifecycle.LiveData<java.lang.Boolean> PracticeViewModelTranslationButtonAvailable, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewScratchpadButtonsLayout(com.talteto.ixlmath.databinding.ViewScratchpadButtonsBinding ViewScratchpadButtons, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangePracticeViewModelAccessoriesVisible(androidx.lifecycle.LiveData<java.lang.Boolean> PracticeViewModelAccessoriesVisible, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeDialogTwoFingerScrollLayout(com.talteto.ixlmath.databinding.DialogTwoFingerScrollBinding DialogTwoFingerScrollLayout, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeIsrViewModelIncludeReturnToOriginalSkill(androidx.lifecycle.LiveData<java.lang.Boolean> IsrViewModelIncludeReturnToOriginalSkill, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangePracticeViewModelAdvanceButtonTypeForToolbar(androidx.lifecycle.LiveData<com.talteto.ixlmath.practice.keyboard.KeyboardButton> PracticeViewModelAdvanceButtonTypeForToolbar, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangePracticeViewModelProblemFooterBarVisible(androidx.lifecycle.LiveData<java.lang.Boolean> PracticeViewModelProblemFooterBarVisible, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangePracticeViewModelLwaeVisible(androidx.lifecycle.LiveData<java.lang.Boolean> PracticeViewModelLwaeVisible, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x400L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangePracticeViewModelShowVideoButton(androidx.lifecycle.LiveData<java.lang.Boolean> PracticeViewModelShowVideoButton, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x800L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeIsrViewModelInSkillRecsVisible(com.talteto.ixlmath.util.TransformLiveData IsrViewModelInSkillRecsVisible, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1000L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangePracticeViewModelPlayVideoButtonShineAnimation(androidx.lifecycle.LiveData<java.lang.Boolean> PracticeViewModelPlayVideoButtonShineAnimation, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2000L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangePracticeViewModelVideoShineAnimationPlaying(androidx.lifecycle.MutableLiveData<java.lang.Boolean> PracticeViewModelVideoShineAnimationPlaying, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4000L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangePracticeViewModelIsrButtonEnabled(androidx.lifecycle.LiveData<java.lang.Boolean> PracticeViewModelIsrButtonEnabled, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8000L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangePracticeViewModelPracticeWebViewVisible(androidx.lifecycle.LiveData<java.lang.Boolean> PracticeViewModelPracticeWebViewVisible, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10000L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeIsrViewModelRecommendationsResponse(androidx.lifecycle.LiveData<com.talteto.ixlmath.practice.model.InSkillRecommendation> IsrViewModelRecommendationsResponse, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x20000L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewPracticeTopBarLayout(com.talteto.ixlmath.databinding.PracticeTopBarBinding2 ViewPracticeTopBar, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x40000L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangePracticeViewModelPracticeFooterBarVisible(androidx.lifecycle.LiveData<java.lang.Boolean> PracticeViewModelPracticeFooterBarVisible, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x80000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Handlers are not listed in slot order, but the bit each one sets still equals 1L << slot;
     * here slot 27 sets bit 27.
     */
    private boolean onChangePracticeViewModelTranslationBottomBarPhoneVisible(androidx.lifecycle.LiveData<java.lang.Boolean> PracticeViewModelTranslationBottomBarPhoneVisible, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8000000L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangePracticeViewModelProgressBarVisible(androidx.lifecycle.LiveData<java.lang.Boolean> PracticeViewModelProgressBarVisible, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x400000L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewMyscriptLayout(com.talteto.ixlmath.databinding.MyscriptLayoutBinding ViewMyscript, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x800000L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewDynamicKeyboardLayout(com.talteto.ixlmath.databinding.ViewDynamicKeyboardBinding ViewDynamicKeyboard, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2000000L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeIsrViewModelSubmitButtonVisible(androidx.lifecycle.MutableLiveData<java.lang.Boolean> IsrViewModelSubmitButtonVisible, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1000000L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeTranslationBottomBarPhone(com.talteto.ixlmath.databinding.MachineTranslationBottomBarPhoneBinding TranslationBottomBarPhone, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x100000L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangePracticeViewModelSubmitButtonVisible(androidx.lifecycle.LiveData<java.lang.Boolean> PracticeViewModelSubmitButtonVisible, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4000000L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangePracticeViewModelFeedbackVisible(androidx.lifecycle.LiveData<java.lang.Boolean> PracticeViewModelFeedbackVisible, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x200000L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangePracticeViewModelTranslateLanguageChecked(androidx.lifecycle.MutableLiveData<java.lang.Boolean> PracticeViewModelTranslateLanguageChecked, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10000000L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Taking and clearing the bits in one locked step means a change that lands during this
        // pass sets a fresh bit and triggers another pass, instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
            mDirtyFlags_1 = 0x0L;
        }
        // Both view models are read into locals once, so a setter called mid-pass cannot mix two
        // models in one pass; the setter's bit 29 or 30 then drives the next pass.
        PracticeViewModel practiceViewModel = mPracticeViewModel;
        InSkillRecsViewModel isrViewModel = mIsrViewModel;
        Drawable advanceButtonBackground;
        Boolean showVideoButtonValue;
        boolean practiceViewModelIsParent;
        boolean videoShineAnimationPlayingValue;
        boolean feedbackVisibleValue;
        boolean playVideoButtonShineAnimationValue;
        boolean translationButtonUnavailable;
        int videoDurationValue;
        boolean submitButtonNotVisible;
        boolean overlayVisibleValue;
        boolean accessoriesVisibleValue;
        boolean notLoading;
        boolean translateLanguageCheckedValue;
        boolean progressBarVisibleValue;
        boolean practiceWebViewVisibleValue;
        LiveData practiceViewModelShowVideoButton;
        boolean showVideoButtonVisible;
        int advanceButtonTextColor;
        String advanceButtonText;
        boolean controlsEnabled;
        // First group: values that depend on practiceViewModel. When none of this mask's bits is
        // set, the group is skipped and every local takes a default of false, 0 or null.
        if ((dirtyFlags & 0xbc69eb2bL) != 0) {
            // Loading also gates isrButton enablement, so this mask adds bit 15 to bits 31, 29 and
            // 0.
            long loadingFlags = dirtyFlags & 0xa0008001L;
            if (loadingFlags != 0) {
                LiveData practiceViewModelLoading;
                if (practiceViewModel != null) {
                    // read viewModel.loading
                    practiceViewModelLoading = practiceViewModel.getLoading();
                } else {
                    practiceViewModelLoading = null;
                }
                updateLiveDataRegistration(0, practiceViewModelLoading);
                // safeUnbox maps null to false, so a null view model, a null LiveData or an unset
                // value each count as not loading: notLoading = !false = true.
                notLoading = !safeUnbox(practiceViewModelLoading != null ? (Boolean) practiceViewModelLoading.getValue() : null);
                if (loadingFlags != 0) {
                    // Records the outcome for later stages. Bit 45 means not loading and lets the
                    // isrButtonEnabled LiveData be read; bit 44 means loading, and then that
                    // LiveData is not read at all.
                    if (notLoading) {
                            dirtyFlags |= 0x200000000000L;
                    }
                    else {
                            dirtyFlags |= 0x100000000000L;
                    }
                }
                // controlsEnabled feeds three views guarded by mask 0xa0000001, so it is computed
                // without bit 15; when only isrButtonEnabled changed, it keeps the default false
                // and is not written.
                if ((dirtyFlags & 0xa0000001L) != 0) {
                    controlsEnabled = safeUnbox(Boolean.valueOf(notLoading));
                } else {
                    controlsEnabled = false;
                }
            } else {
                controlsEnabled = false;
                notLoading = false;
            }
            if ((dirtyFlags & 0xa0000002L) != 0) {
                LiveData practiceViewModelOverlayVisible;
                if (practiceViewModel != null) {
                    // read viewModel.overlayVisible
                    practiceViewModelOverlayVisible = practiceViewModel.getOverlayVisible();
                } else {
                    practiceViewModelOverlayVisible = null;
                }
                updateLiveDataRegistration(1, practiceViewModelOverlayVisible);
                overlayVisibleValue = safeUnbox(practiceViewModelOverlayVisible != null ? (Boolean) practiceViewModelOverlayVisible.getValue() : null);
            } else {
                overlayVisibleValue = false;
            }
            // The mask adds bit 27 because translateButtonGone also depends on
            // translationBottomBarPhoneVisible, which is read only when the button is available.
            long translationButtonFlags = dirtyFlags & 0xa8000008L;
            if (translationButtonFlags != 0) {
                LiveData practiceViewModelTranslationButtonAvailable;
                if (practiceViewModel != null) {
                    // read viewModel.translationButtonAvailable
                    practiceViewModelTranslationButtonAvailable = practiceViewModel.getTranslationButtonAvailable();
                } else {
                    practiceViewModelTranslationButtonAvailable = null;
                }
                updateLiveDataRegistration(3, practiceViewModelTranslationButtonAvailable);
                translationButtonUnavailable = !safeUnbox(practiceViewModelTranslationButtonAvailable != null
                        ? (Boolean) practiceViewModelTranslationButtonAvailable.getValue() : null);
                if (translationButtonFlags != 0) {
                    // Bit 33 marks unavailable and bit 32 available; only bit 32 leads to reading
                    // translationBottomBarPhoneVisible further down.
                    if (translationButtonUnavailable) {
                            dirtyFlags |= 0x200000000L;
                    }
                    else {
                            dirtyFlags |= 0x100000000L;
                    }
                }
            } else {
                translationButtonUnavailable = false;
            }
            if ((dirtyFlags & 0xa0000020L) != 0) {
                LiveData practiceViewModelAccessoriesVisible;
                if (practiceViewModel != null) {
                    // read viewModel.accessoriesVisible
                    practiceViewModelAccessoriesVisible = practiceViewModel.getAccessoriesVisible();
                } else {
                    practiceViewModelAccessoriesVisible = null;
                }
                updateLiveDataRegistration(5, practiceViewModelAccessoriesVisible);
                accessoriesVisibleValue = safeUnbox(practiceViewModelAccessoriesVisible != null
                        ? (Boolean) practiceViewModelAccessoriesVisible.getValue() : null);
            } else {
                accessoriesVisibleValue = false;
            }
            // Advance button: background, text and text color all come from the current
            // KeyboardButton, resolved with the root view's context. A null KeyboardButton gives
            // null background, null text and color 0, and these are applied to
            // practiceSubmitButton as they are.
            if ((dirtyFlags & 0xa0000100L) != 0) {
                LiveData practiceViewModelAdvanceButtonTypeForToolbar;
                if (practiceViewModel != null) {
                    // read viewModel.advanceButtonTypeForToolbar
                    practiceViewModelAdvanceButtonTypeForToolbar = practiceViewModel.getAdvanceButtonTypeForToolbar();
                } else {
                    practiceViewModelAdvanceButtonTypeForToolbar = null;
                }
                updateLiveDataRegistration(8, practiceViewModelAdvanceButtonTypeForToolbar);
                KeyboardButton practiceViewModelAdvanceButtonTypeForToolbarValue;
                if (practiceViewModelAdvanceButtonTypeForToolbar != null) {
                    practiceViewModelAdvanceButtonTypeForToolbarValue = (KeyboardButton) practiceViewModelAdvanceButtonTypeForToolbar.getValue();
                } else {
                    practiceViewModelAdvanceButtonTypeForToolbarValue = null;
                }
                if (practiceViewModelAdvanceButtonTypeForToolbarValue != null) {
                    advanceButtonBackground = practiceViewModelAdvanceButtonTypeForToolbarValue.backgroundValue(getRoot().getContext());
                    advanceButtonText = practiceViewModelAdvanceButtonTypeForToolbarValue.stringValue(getRoot().getContext());
                    advanceButtonTextColor = practiceViewModelAdvanceButtonTypeForToolbarValue.textColorValue(getRoot().getContext());
                } else {
                    advanceButtonTextColor = 0;
                    advanceButtonBackground = null;
                    advanceButtonText = null;
                }
            } else {
                advanceButtonTextColor = 0;
                advanceButtonBackground = null;
                advanceButtonText = null;
            }
            // The LiveData and its raw Boolean are kept in locals because the phone-only path
            // further down reads showVideoButton again and falls back to them.
            if ((dirtyFlags & 0xa0000800L) != 0) {
                if (practiceViewModel != null) {
                    // read viewModel.showVideoButton
                    practiceViewModelShowVideoButton = practiceViewModel.getShowVideoButton();
                } else {
                    practiceViewModelShowVideoButton = null;
                }
                updateLiveDataRegistration(11, practiceViewModelShowVideoButton);
                if (practiceViewModelShowVideoButton != null) {
                    showVideoButtonValue = (Boolean) practiceViewModelShowVideoButton.getValue();
                } else {
                    showVideoButtonValue = null;
                }
                showVideoButtonVisible = safeUnbox(showVideoButtonValue);
            } else {
                showVideoButtonValue = null;
                showVideoButtonVisible = false;
                practiceViewModelShowVideoButton = null;
            }
            // The shine animation and feedback share one mask (bits 21 and 13) because
            // startAnimationIf receives both. Bits 57 and 56 record whether feedback is visible.
            long videoAnimationFlags = dirtyFlags & 0xa0202000L;
            if (videoAnimationFlags != 0) {
                LiveData practiceViewModelPlayVideoButtonShineAnimation;
                LiveData practiceViewModelFeedbackVisible;
                if (practiceViewModel != null) {
                    // read viewModel.playVideoButtonShineAnimation
                    practiceViewModelPlayVideoButtonShineAnimation = practiceViewModel.getPlayVideoButtonShineAnimation();
                    // read viewModel.feedbackVisible
                    practiceViewModelFeedbackVisible = practiceViewModel.getFeedbackVisible();
                } else {
                    practiceViewModelPlayVideoButtonShineAnimation = null;
                    practiceViewModelFeedbackVisible = null;
                }
                updateLiveDataRegistration(13, practiceViewModelPlayVideoButtonShineAnimation);
                updateLiveDataRegistration(21, practiceViewModelFeedbackVisible);
                Boolean playVideoButtonShineAnimationBoxed = practiceViewModelPlayVideoButtonShineAnimation != null
                        ? (Boolean) practiceViewModelPlayVideoButtonShineAnimation.getValue() : null;
                Boolean feedbackVisibleBoxed = practiceViewModelFeedbackVisible != null
                        ? (Boolean) practiceViewModelFeedbackVisible.getValue() : null;
                playVideoButtonShineAnimationValue = safeUnbox(playVideoButtonShineAnimationBoxed);
                feedbackVisibleValue = safeUnbox(feedbackVisibleBoxed);
                if (videoAnimationFlags != 0) {
                    dirtyFlags |= feedbackVisibleValue ? 0x200000000000000L : 0x100000000000000L;
                }
                // read viewModel.feedbackVisible.getValue() ? 500 : 2000
                if (feedbackVisibleValue) {
                    // Example: feedbackVisible true gives 500; false or null gives 2000. Outside
                    // this branch the duration stays 0, but then startAnimationIf is not called,
                    // since it is guarded by the same mask.
                    videoDurationValue = 500;
                } else {
                    videoDurationValue = 2000;
                }
            } else {
                playVideoButtonShineAnimationValue = false;
                feedbackVisibleValue = false;
                videoDurationValue = 0;
            }
            if ((dirtyFlags & 0xa0004000L) != 0) {
                LiveData practiceViewModelVideoShineAnimationPlaying;
                if (practiceViewModel != null) {
                    // read viewModel.videoShineAnimationPlaying
                    practiceViewModelVideoShineAnimationPlaying = practiceViewModel.getVideoShineAnimationPlaying();
                } else {
                    practiceViewModelVideoShineAnimationPlaying = null;
                }
                updateLiveDataRegistration(14, practiceViewModelVideoShineAnimationPlaying);
                videoShineAnimationPlayingValue = safeUnbox(practiceViewModelVideoShineAnimationPlaying != null
                        ? (Boolean) practiceViewModelVideoShineAnimationPlaying.getValue() : null);
            } else {
                videoShineAnimationPlayingValue = false;
            }
            if ((dirtyFlags & 0xa0010000L) != 0) {
                LiveData practiceViewModelPracticeWebViewVisible;
                if (practiceViewModel != null) {
                    // read viewModel.practiceWebViewVisible
                    practiceViewModelPracticeWebViewVisible = practiceViewModel.getPracticeWebViewVisible();
                } else {
                    practiceViewModelPracticeWebViewVisible = null;
                }
                updateLiveDataRegistration(16, practiceViewModelPracticeWebViewVisible);
                practiceWebViewVisibleValue = safeUnbox(practiceViewModelPracticeWebViewVisible != null
                        ? (Boolean) practiceViewModelPracticeWebViewVisible.getValue() : null);
            } else {
                practiceWebViewVisibleValue = false;
            }
            // isParent is a plain getter, not LiveData, so it is refreshed only on bit 31 or 29,
            // after invalidateAll or a new practiceViewModel. A change inside the same model does
            // not reach parentPracticeBannerView by itself.
            if ((dirtyFlags & 0xa0000000L) != 0 && practiceViewModel != null) {
                // read viewModel.isParent
                practiceViewModelIsParent = practiceViewModel.isParent();
            } else {
                practiceViewModelIsParent = false;
            }
            if ((dirtyFlags & 0xa0400000L) != 0) {
                LiveData practiceViewModelProgressBarVisible;
                if (practiceViewModel != null) {
                    // read viewModel.progressBarVisible
                    practiceViewModelProgressBarVisible = practiceViewModel.getProgressBarVisible();
                } else {
                    practiceViewModelProgressBarVisible = null;
                }
                updateLiveDataRegistration(22, practiceViewModelProgressBarVisible);
                progressBarVisibleValue = safeUnbox(practiceViewModelProgressBarVisible != null
                        ? (Boolean) practiceViewModelProgressBarVisible.getValue() : null);
            } else {
                progressBarVisibleValue = false;
            }
            // Bits 26, 19 and 9 cover submitButtonVisible, practiceFooterBarVisible and
            // problemFooterBarVisible, the three inputs to practiceSubmitButtonGone, so any of
            // them restarts that chain.
            long submitButtonFlags = dirtyFlags & 0xa4080200L;
            if (submitButtonFlags != 0) {
                LiveData practiceViewModelSubmitButtonVisible;
                if (practiceViewModel != null) {
                    // read viewModel.submitButtonVisible
                    practiceViewModelSubmitButtonVisible = practiceViewModel.getSubmitButtonVisible();
                } else {
                    practiceViewModelSubmitButtonVisible = null;
                }
                updateLiveDataRegistration(26, practiceViewModelSubmitButtonVisible);
                submitButtonNotVisible = !safeUnbox(practiceViewModelSubmitButtonVisible != null
                        ? (Boolean) practiceViewModelSubmitButtonVisible.getValue() : null);
                if (submitButtonFlags != 0) {
                    // Bit 51 marks the submit button as not visible and bit 50 as visible; only
                    // bit 50 leads to reading practiceFooterBarVisible.
                    dirtyFlags |= submitButtonNotVisible ? 0x8000000000000L : 0x4000000000000L;
                }
            } else {
                submitButtonNotVisible = false;
            }
            // Bit 28 is set by slot 28's observer, including after the inverse listener's own
            // write, so the toggle is re-set to the stored value.
            if ((dirtyFlags & 0xb0000000L) != 0) {
                LiveData practiceViewModelTranslateLanguageChecked;
                if (practiceViewModel != null) {
                    // read viewModel.translateLanguageChecked
                    practiceViewModelTranslateLanguageChecked = practiceViewModel.getTranslateLanguageChecked();
                } else {
                    practiceViewModelTranslateLanguageChecked = null;
                }
                updateLiveDataRegistration(28, practiceViewModelTranslateLanguageChecked);
                translateLanguageCheckedValue = safeUnbox(practiceViewModelTranslateLanguageChecked != null
                        ? (Boolean) practiceViewModelTranslateLanguageChecked.getValue() : null);
            } else {
                translateLanguageCheckedValue = false;
            }
        } else {
            progressBarVisibleValue = false;
            practiceWebViewVisibleValue = false;
            practiceViewModelIsParent = false;
            translateLanguageCheckedValue = false;
            accessoriesVisibleValue = false;
            controlsEnabled = false;
            advanceButtonTextColor = 0;
            notLoading = false;
            overlayVisibleValue = false;
            advanceButtonBackground = null;
            advanceButtonText = null;
            translationButtonUnavailable = false;
            showVideoButtonValue = null;
            submitButtonNotVisible = false;
            practiceViewModelShowVideoButton = null;
            playVideoButtonShineAnimationValue = false;
            feedbackVisibleValue = false;
            videoDurationValue = 0;
            videoShineAnimationPlayingValue = false;
            showVideoButtonVisible = false;
        }
        // returnToOriginalSkill depends only on bits 31, 30 and 7. The is_phone resource picks bit
        // 63 on phones and bit 62 otherwise; only bit 62 leads to reading
        // includeReturnToOriginalSkill, because on phones the view is gone regardless.
        long returnToOriginalSkillFlags = dirtyFlags & 0xc0000080L;
        if (returnToOriginalSkillFlags != 0) {
            // read @bool/is_phone
            boolean returnToOriginalSkillIsPhone = returnToOriginalSkill.getResources().getBoolean(R.bool.is_phone);
            if (returnToOriginalSkillFlags != 0) {
                dirtyFlags |= returnToOriginalSkillIsPhone ? 0x8000000000000000L : 0x4000000000000000L;
            }
        }
        boolean inSkillRecsNotVisible;
        String isrViewModelRecommendationsResponseValueActionText;
        // Second group: isrViewModel values. Its mask adds bit 17, for the action text, to the isr
        // chain mask 0xe1081200.
        if ((dirtyFlags & 0xe10a1200L) != 0) {
            long inSkillRecsFlags = dirtyFlags & 0xe1081200L;
            // This mask covers bits 31, 30, 29, 24, 19, 12 and 9, every input to isrButtonGone, so
            // inSkillRecsVisible is re-read whenever any of them changes.
            if (inSkillRecsFlags != 0) {
                LiveData isrViewModelInSkillRecsVisible;
                if (isrViewModel != null) {
                    // read isrViewModel.inSkillRecsVisible
                    isrViewModelInSkillRecsVisible = isrViewModel.getInSkillRecsVisible();
                } else {
                    isrViewModelInSkillRecsVisible = null;
                }
                updateLiveDataRegistration(12, isrViewModelInSkillRecsVisible);
                inSkillRecsNotVisible = !safeUnbox(isrViewModelInSkillRecsVisible != null
                        ? (Boolean) isrViewModelInSkillRecsVisible.getValue() : null);
                if (inSkillRecsFlags != 0) {
                    // Bit 49 marks inSkillRecsVisible as false and bit 48 as true; only bit 48
                    // leads to reading isrViewModel's submitButtonVisible.
                    dirtyFlags |= inSkillRecsNotVisible ? 0x2000000000000L : 0x1000000000000L;
                }
            } else {
                inSkillRecsNotVisible = false;
            }
            // The action text is null when isrViewModel, its LiveData or the InSkillRecommendation
            // value is null, and that null is what setText receives for isrButton.
            if ((dirtyFlags & 0xc0020000L) != 0) {
                LiveData isrViewModelRecommendationsResponse;
                if (isrViewModel != null) {
                    // read isrViewModel.recommendationsResponse
                    isrViewModelRecommendationsResponse = isrViewModel.getRecommendationsResponse();
                } else {
                    isrViewModelRecommendationsResponse = null;
                }
                updateLiveDataRegistration(17, isrViewModelRecommendationsResponse);
                InSkillRecommendation isrViewModelRecommendationsResponseValue;
                if (isrViewModelRecommendationsResponse != null) {
                    isrViewModelRecommendationsResponseValue = (InSkillRecommendation) isrViewModelRecommendationsResponse.getValue();
                } else {
                    isrViewModelRecommendationsResponseValue = null;
                }
                if (isrViewModelRecommendationsResponseValue != null) {
                    isrViewModelRecommendationsResponseValueActionText = isrViewModelRecommendationsResponseValue.getActionText();
                } else {
                    isrViewModelRecommendationsResponseValueActionText = null;
                }
            } else {
                isrViewModelRecommendationsResponseValueActionText = null;
            }
        } else {
            isrViewModelRecommendationsResponseValueActionText = null;
            inSkillRecsNotVisible = false;
        }
        // Device check for the video button: phones set bit 54, which lets showVideoButton decide;
        // other devices set bit 55, where the button ends up hidden regardless.
        long videoButtonPhoneFlags = dirtyFlags & 0xa8000800L;
        if (videoButtonPhoneFlags != 0) {
            dirtyFlags |= !videoBottomButton.getResources().getBoolean(R.bool.is_phone) ? 0x80000000000000L
                    : 0x40000000000000L;
        }
        // The same check for the lwae button: phones set bit 46, so lwaeVisible is read; other
        // devices set bit 47 and skip that read.
        long lwaeButtonPhoneFlags = dirtyFlags & 0xa0000404L;
        if (lwaeButtonPhoneFlags != 0) {
            dirtyFlags |= !lwaeBottomButton.getResources().getBoolean(R.bool.is_phone) ? 0x800000000000L
                    : 0x400000000000L;
        }
        boolean lwaeNotVisible;
        boolean isrButtonEnabledValue;
        boolean practiceFooterBarNotVisible;
        LiveData practiceViewModelPracticeFooterBarVisible;
        Boolean practiceFooterBarVisibleValue;
        boolean showVideoButtonHidden;
        boolean translateButtonHiddenOnPhone;
        Boolean translationBottomBarPhoneVisibleValue;
        LiveData practiceViewModelTranslationBottomBarPhoneVisible;
        // Third group: LiveData needed only on one side of an earlier condition, selected by
        // derived bits 32, 45, 46, 50 and 54.
        if ((dirtyFlags & 0x44600100000000L) != 0) {
            if ((dirtyFlags & 0x400000000000L) != 0) {
                LiveData practiceViewModelLwaeVisible;
                if (practiceViewModel != null) {
                    // read viewModel.lwaeVisible
                    practiceViewModelLwaeVisible = practiceViewModel.getLwaeVisible();
                } else {
                    practiceViewModelLwaeVisible = null;
                }
                updateLiveDataRegistration(10, practiceViewModelLwaeVisible);
                lwaeNotVisible = !safeUnbox(practiceViewModelLwaeVisible != null ? (Boolean) practiceViewModelLwaeVisible.getValue() : null);
            } else {
                lwaeNotVisible = false;
            }
            // On phones showVideoButton is looked up again. With a null view model it keeps the
            // LiveData found earlier, and a null LiveData falls back to the raw Boolean captured
            // earlier, so null still gives visible false and hidden true.
            if ((dirtyFlags & 0x40000000000000L) != 0) {
                if (practiceViewModel != null) {
                    // read viewModel.showVideoButton
                    practiceViewModelShowVideoButton = practiceViewModel.getShowVideoButton();
                }
                updateLiveDataRegistration(11, practiceViewModelShowVideoButton);
                showVideoButtonVisible = safeUnbox(practiceViewModelShowVideoButton != null
                        ? (Boolean) practiceViewModelShowVideoButton.getValue() : showVideoButtonValue);
                showVideoButtonHidden = !showVideoButtonVisible;
            } else {
                showVideoButtonHidden = false;
            }
            // Read only on bit 45, so while loading, isrButton's enabled state is never taken from
            // this LiveData.
            if ((dirtyFlags & 0x200000000000L) != 0) {
                LiveData practiceViewModelIsrButtonEnabled;
                if (practiceViewModel != null) {
                    // read viewModel.isrButtonEnabled
                    practiceViewModelIsrButtonEnabled = practiceViewModel.getIsrButtonEnabled();
                } else {
                    practiceViewModelIsrButtonEnabled = null;
                }
                updateLiveDataRegistration(15, practiceViewModelIsrButtonEnabled);
                isrButtonEnabledValue = safeUnbox(practiceViewModelIsrButtonEnabled != null
                        ? (Boolean) practiceViewModelIsrButtonEnabled.getValue() : null);
            } else {
                isrButtonEnabledValue = false;
            }
            // Read only on bit 50: when the submit button is already not visible, the footer
            // cannot change practiceSubmitButtonGone.
            if ((dirtyFlags & 0x4000000000000L) != 0) {
                if (practiceViewModel != null) {
                    // read viewModel.practiceFooterBarVisible
                    practiceViewModelPracticeFooterBarVisible = practiceViewModel.getPracticeFooterBarVisible();
                } else {
                    practiceViewModelPracticeFooterBarVisible = null;
                }
                updateLiveDataRegistration(19, practiceViewModelPracticeFooterBarVisible);
                if (practiceViewModelPracticeFooterBarVisible != null) {
                    practiceFooterBarVisibleValue = (Boolean) practiceViewModelPracticeFooterBarVisible.getValue();
                } else {
                    practiceFooterBarVisibleValue = null;
                }
                practiceFooterBarNotVisible = !safeUnbox(practiceFooterBarVisibleValue);
            } else {
                practiceFooterBarVisibleValue = null;
                practiceViewModelPracticeFooterBarVisible = null;
                practiceFooterBarNotVisible = false;
            }
            // Read only on bit 32 (translate button available). Bits 37 and 36 record whether the
            // phone translation bar is visible; the translate button is hidden on phone when that
            // bar is visible and is_phone is true.
            long translationBottomBarFlags = dirtyFlags & 0x100000000L;
            if (translationBottomBarFlags != 0) {
                if (practiceViewModel != null) {
                    // read viewModel.translationBottomBarPhoneVisible
                    practiceViewModelTranslationBottomBarPhoneVisible = practiceViewModel.getTranslationBottomBarPhoneVisible();
                } else {
                    practiceViewModelTranslationBottomBarPhoneVisible = null;
                }
                updateLiveDataRegistration(27, practiceViewModelTranslationBottomBarPhoneVisible);
                if (practiceViewModelTranslationBottomBarPhoneVisible != null) {
                    translationBottomBarPhoneVisibleValue = (Boolean) practiceViewModelTranslationBottomBarPhoneVisible.getValue();
                } else {
                    translationBottomBarPhoneVisibleValue = null;
                }
                boolean translationBottomBarPhoneVisible = safeUnbox(translationBottomBarPhoneVisibleValue);
                if (translationBottomBarFlags != 0) {
                    dirtyFlags |= translationBottomBarPhoneVisible ? 0x2000000000L : 0x1000000000L;
                }
                if ((dirtyFlags & 0x4000000000L) != 0) {
                    dirtyFlags |= translationBottomBarPhoneVisible ? 0x800000000000000L : 0x400000000000000L;
                }
                if (translationBottomBarPhoneVisible) {
                    // read @bool/is_phone
                    translateButtonHiddenOnPhone = translateButton.getResources().getBoolean(R.bool.is_phone);
                } else {
                    translateButtonHiddenOnPhone = false;
                }
            } else {
                translationBottomBarPhoneVisibleValue = null;
                translateButtonHiddenOnPhone = false;
                practiceViewModelTranslationBottomBarPhoneVisible = null;
            }
        } else {
            translationBottomBarPhoneVisibleValue = null;
            translateButtonHiddenOnPhone = false;
            isrButtonEnabledValue = false;
            lwaeNotVisible = false;
            practiceFooterBarNotVisible = false;
            showVideoButtonHidden = false;
            practiceViewModelTranslationBottomBarPhoneVisible = null;
            practiceFooterBarVisibleValue = null;
            practiceViewModelPracticeFooterBarVisible = null;
        }
        boolean isrSubmitButtonNotVisible;
        boolean returnToOriginalSkillNotIncluded;
        // Fourth group: isrViewModel reads gated by bit 62 (not a phone) and bit 48
        // (inSkillRecsVisible true).
        if ((dirtyFlags & 0x4001000000000000L) != 0) {
            if ((dirtyFlags & 0x4000000000000000L) != 0) {
                LiveData isrViewModelIncludeReturnToOriginalSkill;
                if (isrViewModel != null) {
                    // read isrViewModel.includeReturnToOriginalSkill
                    isrViewModelIncludeReturnToOriginalSkill = isrViewModel.getIncludeReturnToOriginalSkill();
                } else {
                    isrViewModelIncludeReturnToOriginalSkill = null;
                }
                updateLiveDataRegistration(7, isrViewModelIncludeReturnToOriginalSkill);
                returnToOriginalSkillNotIncluded = !safeUnbox(isrViewModelIncludeReturnToOriginalSkill != null
                        ? (Boolean) isrViewModelIncludeReturnToOriginalSkill.getValue() : null);
            } else {
                returnToOriginalSkillNotIncluded = false;
            }
            if ((dirtyFlags & 0x1000000000000L) != 0) {
                LiveData isrViewModelSubmitButtonVisible;
                if (isrViewModel != null) {
                    // read isrViewModel.submitButtonVisible
                    isrViewModelSubmitButtonVisible = isrViewModel.getSubmitButtonVisible();
                } else {
                    isrViewModelSubmitButtonVisible = null;
                }
                updateLiveDataRegistration(24, isrViewModelSubmitButtonVisible);
                isrSubmitButtonNotVisible = !safeUnbox(isrViewModelSubmitButtonVisible != null
                        ? (Boolean) isrViewModelSubmitButtonVisible.getValue() : null);
            } else {
                isrSubmitButtonNotVisible = false;
            }
        } else {
            isrSubmitButtonNotVisible = false;
            returnToOriginalSkillNotIncluded = false;
        }
        boolean translateButtonGone;
        // Example: available true, bottom bar visible true and is_phone true give unavailable
        // false and hiddenOnPhone true, so translateButtonGone is true. When unavailable is true,
        // the bar is never read and the result is true.
        if ((dirtyFlags & 0xa8000008L) != 0) {
            translateButtonGone = translationButtonUnavailable ? true : translateButtonHiddenOnPhone;
        } else {
            translateButtonGone = false;
        }
        // isrButton is enabled only when not loading and isrButtonEnabled is true; loading true
        // gives false without reading isrButtonEnabled.
        boolean isrButtonEnabled = (dirtyFlags & 0xa0008001L) != 0 ? (!notLoading ? false : isrButtonEnabledValue) : false;
        long lwaeFlags = dirtyFlags & 0xa0000404L;
        // On non-phone devices lwaeNotVisible is forced to true; on phones it keeps the value read
        // from lwaeVisible. Bit 61 marks not visible and bit 60 visible; only bit 60 leads to
        // checking the translation banner.
        if (lwaeFlags != 0) {
            if (!lwaeBottomButton.getResources().getBoolean(R.bool.is_phone)) {
                lwaeNotVisible = true;
            }
            if (lwaeFlags != 0) {
                dirtyFlags |= lwaeNotVisible ? 0x2000000000000000L : 0x1000000000000000L;
            }
        } else {
            lwaeNotVisible = false;
        }
        long isrFlags = dirtyFlags & 0xe1081200L;
        // inSkillRecsVisible false forces isrSubmitButtonNotVisible to true; otherwise it keeps
        // the value read from isrViewModel. Bits 35 and 34 record it, and bit 34 lets
        // practiceFooterBarVisible be read for isrButton.
        if (isrFlags != 0) {
            if (inSkillRecsNotVisible) {
                isrSubmitButtonNotVisible = true;
            }
            if (isrFlags != 0) {
                dirtyFlags |= isrSubmitButtonNotVisible ? 0x800000000L : 0x400000000L;
            }
        } else {
            isrSubmitButtonNotVisible = false;
        }
        long submitFlags = dirtyFlags & 0xa4080200L;
        boolean submitOrFooterHidden;
        // submitOrFooterHidden is true when the submit button is not visible, otherwise the
        // inverse of practiceFooterBarVisible. Bit 40 (false) lets problemFooterBarVisible be
        // read; bit 41 (true) skips that read.
        if (submitFlags != 0) {
            if (submitButtonNotVisible) {
                submitOrFooterHidden = true;
            } else {
                submitOrFooterHidden = practiceFooterBarNotVisible;
            }
            if (submitFlags != 0) {
                dirtyFlags |= submitOrFooterHidden ? 0x20000000000L : 0x10000000000L;
            }
        } else {
            submitOrFooterHidden = false;
        }
        long videoFlags = dirtyFlags & 0xa8000800L;
        // Non-phone devices force the video button hidden. Bit 38 (not hidden so far) makes the
        // translation bottom bar be consulted; bit 39 skips it.
        if (videoFlags != 0) {
            if (!videoBottomButton.getResources().getBoolean(R.bool.is_phone)) {
                showVideoButtonHidden = true;
            }
            if (videoFlags != 0) {
                if (showVideoButtonHidden) {
                    dirtyFlags |= 0x8000000000L;
                } else {
                    dirtyFlags |= 0x4000000000L;
                }
            }
        } else {
            showVideoButtonHidden = false;
        }
        boolean returnToOriginalSkillGone;
        // Gone on phones regardless; on other devices gone when includeReturnToOriginalSkill is
        // false or null.
        if ((dirtyFlags & 0xc0000080L) != 0) {
            returnToOriginalSkillGone = returnToOriginalSkill.getResources().getBoolean(R.bool.is_phone) ? true : returnToOriginalSkillNotIncluded;
        } else {
            returnToOriginalSkillGone = false;
        }
        boolean problemFooterBarNotVisible;
        boolean lwaeHiddenByTranslationBanner;
        LiveData practiceViewModelProblemFooterBarVisible;
        Boolean problemFooterBarVisibleValue;
        boolean videoHiddenByTranslationBottomBar;
        // Fifth group, selected by bits 60, 40, 38 and 34 set just above; each LiveData here is
        // read only when the earlier condition left the outcome open.
        if ((dirtyFlags & 0x1000014400000000L) != 0) {
            long translationBannerFlags = dirtyFlags & 0x1000000000000000L;
            if (translationBannerFlags != 0) {
                LiveData practiceViewModelTranslationBannerVisible;
                if (practiceViewModel != null) {
                    // read viewModel.translationBannerVisible
                    practiceViewModelTranslationBannerVisible = practiceViewModel.getTranslationBannerVisible();
                } else {
                    practiceViewModelTranslationBannerVisible = null;
                }
                updateLiveDataRegistration(2, practiceViewModelTranslationBannerVisible);
                boolean translationBannerVisible = safeUnbox(practiceViewModelTranslationBannerVisible != null
                        ? (Boolean) practiceViewModelTranslationBannerVisible.getValue() : null);
                if (translationBannerFlags != 0) {
                    dirtyFlags |= translationBannerVisible ? 0x80000000000L : 0x40000000000L;
                }
                // The lwae button is also hidden when the translation banner is visible and the
                // translation_bottom_bar_phone_flag resource is true; a hidden banner leaves the
                // earlier decision as it was.
                if (translationBannerVisible) {
                    // read @bool/translation_bottom_bar_phone_flag
                    lwaeHiddenByTranslationBanner = lwaeBottomButton.getResources().getBoolean(R.bool.translation_bottom_bar_phone_flag);
                } else {
                    lwaeHiddenByTranslationBanner = false;
                }
            } else {
                lwaeHiddenByTranslationBanner = false;
            }
            if ((dirtyFlags & 0x10000000000L) != 0) {
                if (practiceViewModel != null) {
                    // read viewModel.problemFooterBarVisible
                    practiceViewModelProblemFooterBarVisible = practiceViewModel.getProblemFooterBarVisible();
                } else {
                    practiceViewModelProblemFooterBarVisible = null;
                }
                updateLiveDataRegistration(9, practiceViewModelProblemFooterBarVisible);
                if (practiceViewModelProblemFooterBarVisible != null) {
                    problemFooterBarVisibleValue = (Boolean) practiceViewModelProblemFooterBarVisible.getValue();
                } else {
                    problemFooterBarVisibleValue = null;
                }
                problemFooterBarNotVisible = !safeUnbox(problemFooterBarVisibleValue);
            } else {
                practiceViewModelProblemFooterBarVisible = null;
                problemFooterBarVisibleValue = null;
                problemFooterBarNotVisible = false;
            }
            // Reached when isrViewModel's submitButtonVisible is true (bit 34). With a null view
            // model it keeps the LiveData from the submit path, and a null LiveData falls back to
            // that path's raw value, so both paths agree.
            if ((dirtyFlags & 0x400000000L) != 0) {
                LiveData practiceFooterBarVisible = practiceViewModel != null ? practiceViewModel.getPracticeFooterBarVisible()
                        : practiceViewModelPracticeFooterBarVisible;
                updateLiveDataRegistration(19, practiceFooterBarVisible);
                practiceFooterBarNotVisible = !safeUnbox(practiceFooterBarVisible != null
                        ? (Boolean) practiceFooterBarVisible.getValue() : practiceFooterBarVisibleValue);
            }
            // The video button is also hidden when the phone translation bar is visible and
            // translation_bottom_bar_phone_flag is true.
            if ((dirtyFlags & 0x4000000000L) != 0) {
                if (practiceViewModel != null) {
                    // read viewModel.translationBottomBarPhoneVisible
                    practiceViewModelTranslationBottomBarPhoneVisible = practiceViewModel.getTranslationBottomBarPhoneVisible();
                }
                updateLiveDataRegistration(27, practiceViewModelTranslationBottomBarPhoneVisible);
                boolean translationBottomBarPhoneVisible = safeUnbox(practiceViewModelTranslationBottomBarPhoneVisible != null
                        ? (Boolean) practiceViewModelTranslationBottomBarPhoneVisible.getValue() : translationBottomBarPhoneVisibleValue);
                if ((dirtyFlags & 0x100000000L) != 0) {
                    dirtyFlags |= translationBottomBarPhoneVisible ? 0x2000000000L : 0x1000000000L;
                }
                if ((dirtyFlags & 0x4000000000L) != 0) {
                    dirtyFlags |= translationBottomBarPhoneVisible ? 0x800000000000000L : 0x400000000000000L;
                }
                if (translationBottomBarPhoneVisible) {
                    // read @bool/translation_bottom_bar_phone_flag
                    videoHiddenByTranslationBottomBar = videoBottomButton.getResources().getBoolean(R.bool.translation_bottom_bar_phone_flag);
                } else {
                    videoHiddenByTranslationBottomBar = false;
                }
            } else {
                videoHiddenByTranslationBottomBar = false;
            }
        } else {
            videoHiddenByTranslationBottomBar = false;
            problemFooterBarVisibleValue = null;
            problemFooterBarNotVisible = false;
            lwaeHiddenByTranslationBanner = false;
            practiceViewModelProblemFooterBarVisible = null;
        }
        // Folds the isr submit state in: isrSubmitButtonNotVisible true makes
        // practiceFooterBarNotVisible true. Bit 53 marks true and bit 52 false; only bit 52 leads
        // to reading problemFooterBarVisible for isrButtonGone.
        long isrGoneFlags = dirtyFlags & 0xe1081200L;
        if (isrGoneFlags != 0) {
            if (isrSubmitButtonNotVisible) {
                practiceFooterBarNotVisible = true;
            }
            if (isrGoneFlags != 0) {
                dirtyFlags |= practiceFooterBarNotVisible ? 0x20000000000000L : 0x10000000000000L;
            }
        } else {
            practiceFooterBarNotVisible = false;
        }
        // The video button ends up hidden when the device or showVideoButton hid it, or when the
        // translation bar did; when the mask is clear the value is reset and the view is not
        // written.
        boolean videoBottomButtonChanged = (dirtyFlags & 0xa8000800L) != 0;
        if (videoBottomButtonChanged) {
            if (showVideoButtonHidden) {
                videoHiddenByTranslationBottomBar = true;
            }
        } else {
            videoHiddenByTranslationBottomBar = false;
        }
        // Example: submitButtonVisible true, practiceFooterBarVisible true,
        // problemFooterBarVisible false give submitOrFooterHidden false and
        // problemFooterBarNotVisible true, so practiceSubmitButtonGone is true. With
        // submitButtonVisible false it is true without reading either footer.
        long practiceSubmitButtonFlags = dirtyFlags & 0xa4080200L;
        boolean practiceSubmitButtonGone;
        if (practiceSubmitButtonFlags != 0) {
            if (submitOrFooterHidden) {
                practiceSubmitButtonGone = true;
            } else {
                practiceSubmitButtonGone = problemFooterBarNotVisible;
            }
        } else {
            practiceSubmitButtonGone = false;
        }
        long lwaeBottomButtonFlags = dirtyFlags & 0xa0000404L;
        boolean lwaeBottomButtonGone;
        if (lwaeBottomButtonFlags != 0) {
            lwaeBottomButtonGone = lwaeNotVisible ? true : lwaeHiddenByTranslationBanner;
        } else {
            lwaeBottomButtonGone = false;
        }
        // Bit 52 means the footer check has not hidden isrButton yet, so problemFooterBarVisible
        // decides; the LiveData and raw value from the submit path are the fallbacks when the view
        // model is null.
        if ((dirtyFlags & 0x10000000000000L) != 0) {
            LiveData problemFooterBarVisible = practiceViewModel != null ? practiceViewModel.getProblemFooterBarVisible()
                    : practiceViewModelProblemFooterBarVisible;
            updateLiveDataRegistration(9, problemFooterBarVisible);
            problemFooterBarNotVisible = !safeUnbox(problemFooterBarVisible != null
                    ? (Boolean) problemFooterBarVisible.getValue() : problemFooterBarVisibleValue);
        }
        long isrButtonGoneFlags = dirtyFlags & 0xe1081200L;
        // isrButtonGone is true when practiceFooterBarNotVisible, which already includes the isr
        // submit and inSkillRecsVisible state, is true; otherwise it equals
        // problemFooterBarNotVisible.
        boolean isrButtonGone = isrButtonGoneFlags != 0 ? (practiceFooterBarNotVisible ? true : problemFooterBarNotVisible) : false;
        // Wiring done on each full invalidate: both click listeners, a starting state for
        // returnToOriginalSkill and the toggle's inverse listener. Mask 0xc0000080 also contains
        // bit 31, so setGoneIf for returnToOriginalSkill runs later in this same pass.
        if ((dirtyFlags & 0x80000000L) != 0) {

            this.isrButton.setOnClickListener(mIsrButtonCallback);
            this.practiceSubmitButton.setOnClickListener(mSubmitButtonCallback);
            ViewBindingAdapters.setVisibleIf(this.returnToOriginalSkill, false, true, null, null);
            ToggleImageButton.setAttrListeners(this.translateButton, translateButtoncheckedAttrChanged);
        }
        // From here on, each view is written under the mask its value was computed under, so a
        // default left by a skipped branch is never applied.
        if ((dirtyFlags & 0xc0020000L) != 0) {
            TextViewBindingAdapter.setText(this.isrButton, isrViewModelRecommendationsResponseValueActionText);
        }
        if ((dirtyFlags & 0xa0008001L) != 0) {
            ViewBindingAdapters.enabledIf(this.isrButton, isrButtonEnabled);
        }
        if (isrButtonGoneFlags != 0) {
            ViewBindingAdapters.setGoneIf(this.isrButton, isrButtonGone, null, null);
        }
        if (lwaeBottomButtonFlags != 0) {
            ViewBindingAdapters.setGoneIf(this.lwaeBottomButton, lwaeBottomButtonGone, null, null);
        }
        if ((dirtyFlags & 0xa0000002L) != 0) {
            // overlayVisible goes to setGoneIfNot; a null value arrives as false.
            ViewBindingAdapters.setGoneIfNot(this.overlay, overlayVisibleValue, null, null);
        }
        if ((dirtyFlags & 0xa0000000L) != 0) {
            ViewBindingAdapters.setGoneIfNot(this.parentPracticeBannerView, practiceViewModelIsParent, null, null);
        }
        if ((dirtyFlags & 0xa0000020L) != 0) {
            // The quick_fade_in animation is loaded from the root context on each such pass and
            // handed to the adapter together with the visibility.
            ViewBindingAdapters.setVisibleIf(this.practiceAccessoryContainer, accessoriesVisibleValue, false,
                    AnimationUtils.loadAnimation(getRoot().getContext(), R.anim.quick_fade_in), null);
        }
        if ((dirtyFlags & 0xa0000100L) != 0) {
            ViewBindingAdapter.setBackground(this.practiceSubmitButton, advanceButtonBackground);
            TextViewBindingAdapter.setText(this.practiceSubmitButton, advanceButtonText);
            this.practiceSubmitButton.setTextColor(advanceButtonTextColor);
        }
        // The submit, returnToOriginalSkill and translate buttons share one enabled state: enabled
        // exactly when not loading.
        if ((dirtyFlags & 0xa0000001L) != 0) {
            ViewBindingAdapters.enabledIf(this.practiceSubmitButton, controlsEnabled);
            ViewBindingAdapters.enabledIf(this.returnToOriginalSkill, controlsEnabled);
            ViewBindingAdapters.enabledIf(this.translateButton, controlsEnabled);
        }
        if (practiceSubmitButtonFlags != 0) {
            ViewBindingAdapters.setGoneIf(this.practiceSubmitButton, practiceSubmitButtonGone, null, null);
        }
        if ((dirtyFlags & 0xa0010000L) != 0) {
            ViewBindingAdapters.setVisibleIf(this.practiceWebviewContainer, practiceWebViewVisibleValue, false, null, null);
        }
        // The progress bar uses delayed_fade_in rather than quick_fade_in, loaded fresh on each
        // pass that reaches this line.
        if ((dirtyFlags & 0xa0400000L) != 0) {
            ViewBindingAdapters.setVisibleIf(this.progressBar, progressBarVisibleValue, false,
                    AnimationUtils.loadAnimation(getRoot().getContext(), R.anim.delayed_fade_in), null);
        }
        if ((dirtyFlags & 0xc0000080L) != 0) {
            ViewBindingAdapters.setGoneIf(this.returnToOriginalSkill, returnToOriginalSkillGone, null, null);
        }
        // Sets the toggle from the model; after a user toggle this writes back the value the
        // inverse listener just stored.
        if ((dirtyFlags & 0xb0000000L) != 0) {
            ToggleImageButton.setChecked(this.translateButton, translateLanguageCheckedValue);
        }
        if ((dirtyFlags & 0xa8000008L) != 0) {
            ViewBindingAdapters.setGoneIf(this.translateButton, translateButtonGone, null, null);
        }
        if ((dirtyFlags & 0xa0004000L) != 0) {
            // The video button accepts clicks only while videoShineAnimationPlaying is true; null
            // counts as false.
            this.videoBottomButton.setClickable(videoShineAnimationPlayingValue);
        }
        if ((dirtyFlags & 0xa0202000L) != 0) {
            // Receives the shine flag, the 500 or 2000 duration and the feedback flag together,
            // since all three come from the same mask 0xa0202000.
            ViewBindingAdapters.startAnimationIf(this.videoBottomButton, playVideoButtonShineAnimationValue, videoDurationValue, feedbackVisibleValue);
        }
        if (videoBottomButtonChanged) {
            ViewBindingAdapters.setGoneIf(this.videoBottomButton, videoHiddenByTranslationBottomBar, null, null);
        }
        if ((dirtyFlags & 0xa0000800L) != 0) {
            // The outline follows showVideoButton directly, without the device or translation-bar
            // rules applied to videoBottomButton itself.
            ViewBindingAdapters.setGoneIfNot(this.videoButtonOutlineBottom, showVideoButtonVisible, null, null);
        }
        // Included bindings run after this binding's own views, in the same order they are
        // invalidated and given the lifecycle owner.
        executeBindingsOn(viewPracticeTopBarLayout);
        executeBindingsOn(dialogTwoFingerScrollLayout);
        executeBindingsOn(viewScratchpadButtonsLayout);
        executeBindingsOn(translationBottomBarPhone);
        executeBindingsOn(viewDynamicKeyboardLayout);
        executeBindingsOn(viewMyscriptLayout);
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // Both buttons end here with the id their ClickCallback was built with; the view argument
        // is not used. With a null view model the click does nothing.
        switch(sourceId) {
            // Id 1 is practiceSubmitButton; the tap is passed to saveAnswerTapped with the root
            // view's context.
            case 1: {
                com.talteto.ixlmath.practice.PracticeViewModel component = mPracticeViewModel;
            if (component != null)
                component.saveAnswerTapped(getRoot().getContext());

                break;
            }
            // Id 2 is isrButton; the tap calls openDialog on isrViewModel with the root view's
            // context.
            case 2: {
                com.talteto.ixlmath.practice.activity.InSkillRecsViewModel component = mIsrViewModel;
            if (component != null)
                component.openDialog(getRoot().getContext());

                break;
            }
        }
    }
    /* flag mapping
        flag 0 (0x1L): viewModel.loading
        flag 1 (0x2L): viewModel.overlayVisible
        flag 2 (0x4L): viewModel.translationBannerVisible
        flag 3 (0x8L): viewModel.translationButtonAvailable
        flag 4 (0x10L): viewScratchpadButtonsLayout
        flag 5 (0x20L): viewModel.accessoriesVisible
        flag 6 (0x40L): dialogTwoFingerScrollLayout
        flag 7 (0x80L): isrViewModel.includeReturnToOriginalSkill
        flag 8 (0x100L): viewModel.advanceButtonTypeForToolbar
        flag 9 (0x200L): viewModel.problemFooterBarVisible
        flag 10 (0x400L): viewModel.lwaeVisible
        flag 11 (0x800L): viewModel.showVideoButton
        flag 12 (0x1000L): isrViewModel.inSkillRecsVisible
        flag 13 (0x2000L): viewModel.playVideoButtonShineAnimation
        flag 14 (0x4000L): viewModel.videoShineAnimationPlaying
        flag 15 (0x8000L): viewModel.isrButtonEnabled
        flag 16 (0x10000L): viewModel.practiceWebViewVisible
        flag 17 (0x20000L): isrViewModel.recommendationsResponse
        flag 18 (0x40000L): viewPracticeTopBarLayout
        flag 19 (0x80000L): viewModel.practiceFooterBarVisible
        flag 20 (0x100000L): translationBottomBarPhone
        flag 21 (0x200000L): viewModel.feedbackVisible
        flag 22 (0x400000L): viewModel.progressBarVisible
        flag 23 (0x800000L): viewMyscriptLayout
        flag 24 (0x1000000L): isrViewModel.submitButtonVisible
        flag 25 (0x2000000L): viewDynamicKeyboardLayout
        flag 26 (0x4000000L): viewModel.submitButtonVisible
        flag 27 (0x8000000L): viewModel.translationBottomBarPhoneVisible
        flag 28 (0x10000000L): viewModel.translateLanguageChecked
        flag 29 (0x20000000L): viewModel
        flag 30 (0x40000000L): isrViewModel
        flag 31 (0x80000000L): invalidateAll
        flags 32 and above mark branches of derived conditions
    flag mapping end*/
}
