/*
 * Drives the quiz footer, with its submit button and problem footer bar, from two view models: a
 * BenchmarkViewModel, which supplies the loading, footer visibility, submit visibility and button
 * style, and a KeyboardViewModel, which supplies the keyboard type and whether the keyboard is
 * showing. Setters and LiveData callbacks only OR bits into mDirtyFlags and request a rebind.
 * executeBindings then takes those bits under the lock, reads just the LiveData whose bits are
 * set, and re-registers observers with the same local ids that onFieldChange switches on. Two
 * included layouts, the dynamic keyboard and the handwriting view, receive the same invalidation,
 * lifecycle owner and execution passes. A tap on the submit button comes back through
 * _internalCallbackOnClick.
 */
package com.talteto.ixlmath.databinding;

import android.graphics.drawable.Drawable;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;

import com.talteto.ixlmath.BR;

/**
 * Implementing ClickCallbackListener lets one listener object forward clicks here, tagged with a
 * source id.
 */
public class QuizKeyboardBinding extends ViewFooterBenchmarkBinding implements com.talteto.ixlmath.generated.callback.ClickCallback.ClickCallbackListener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // The capacity of 5 equals the length of the bindings array that mapBindings returns; the
        // two layouts included under the root (index 0) land in slots 3 and 4.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(5);
        sIncludes.setIncludes(0, 
            new String[] {"view_dynamic_keyboard", "view_myscript"},
            new int[] {3, 4},
            new int[] {com.talteto.ixlmath.R.layout.view_dynamic_keyboard,
                com.talteto.ixlmath.R.layout.view_myscript});
        // No view is looked up by id alone; every view is reached through the tags that
        // mapBindings reads.
        sViewsWithIds = null;
    }
    /**
     * A single listener instance is created once and reattached on each full rebind, so no new
     * object is allocated per pass.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback35;

    public QuizKeyboardBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Slots 0 to 2 are the root, the footer bar and the submit button, and slots 3 and 4 are
        // the included bindings, as cast in the private constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private QuizKeyboardBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The count of 8 local fields matches cases 0 to 7 of onFieldChange: six LiveData sources
        // plus the two included bindings.
        super(bindingComponent, root, 8
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.widget.Button) bindings[2]
            , (android.widget.FrameLayout) bindings[1]
            , (com.talteto.ixlmath.databinding.ViewDynamicKeyboardBinding) bindings[3]
            , (com.talteto.ixlmath.databinding.MyscriptLayoutBinding) bindings[4]
            );
        // The binding tags were only needed to locate these views, so they are cleared once the
        // references are held.
        this.practiceFooter.setTag(null);
        this.practiceSubmitButton.setTag(null);
        this.problemFooterBar.setTag(null);
        // Registering the included bindings as children makes them part of this binding's rebind
        // cycle.
        setContainedBinding(this.viewDynamicKeyboardLayout);
        setContainedBinding(this.viewMyscriptLayout);
        setRootTag(root);
        // listeners
        mCallback35 = new com.talteto.ixlmath.generated.callback.ClickCallback(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x400 is part of every mask tested in executeBindings, so setting it alone
                // forces every view update on the next pass, including attaching the click
                // listener.
                mDirtyFlags = 0x400L;
        }
        // The children are invalidated too, because their own dirty bits are separate from this
        // binding's flags.
        viewDynamicKeyboardLayout.invalidateAll();
        viewMyscriptLayout.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Reports pending work if this binding or either included binding still has dirty
            // bits.
            if (mDirtyFlags != 0) {
                return true;
            }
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
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Unknown ids leave variableSet false, which tells the caller this layout has no such
        // variable.
        if (BR.keyboardViewModel == variableId) {
            setKeyboardViewModel((com.talteto.ixlmath.quizzes.viewmodel.KeyboardViewModel) variable);
        }
        else if (BR.viewModel == variableId) {
            setViewModel((com.talteto.ixlmath.diagnostic.viewmodel.BenchmarkViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setKeyboardViewModel(@Nullable com.talteto.ixlmath.quizzes.viewmodel.KeyboardViewModel KeyboardViewModel) {
        this.mKeyboardViewModel = KeyboardViewModel;
        synchronized(this) {
            // 0x100 belongs to mask 0x512, so every value derived from the keyboard view model is
            // recomputed on the next pass.
            mDirtyFlags |= 0x100L;
        }
        // Observers listening for the keyboardViewModel property are told about the new object
        // before the rebind runs.
        notifyPropertyChanged(BR.keyboardViewModel);
        super.requestRebind();
    }
    @Override
    public void setViewModel(@Nullable com.talteto.ixlmath.diagnostic.viewmodel.BenchmarkViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // 0x200 belongs to masks 0x601, 0x605, 0x608 and 0x620, so a new view model refreshes
            // loading, footer, submit visibility and button style together.
            mDirtyFlags |= 0x200L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        // Forwarding the owner lets LiveData used inside the included layouts be observed under
        // the same lifecycle.
        super.setLifecycleOwner(lifecycleOwner);
        viewDynamicKeyboardLayout.setLifecycleOwner(lifecycleOwner);
        viewMyscriptLayout.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // These ids must stay in step with the first argument of each updateLiveDataRegistration
        // call in executeBindings: 0 loading, 1 keyboardShowing, 2 practiceFooterVisible, 3
        // submitButtonVisible, 4 keyboardType, 5 advanceButtonTypeForToolbar.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelLoading((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
            case 1 :
                return onChangeKeyboardViewModelKeyboardShowing((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
            case 2 :
                return onChangeViewModelPracticeFooterVisible((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
            case 3 :
                return onChangeViewModelSubmitButtonVisible((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
            case 4 :
                // The keyboard type arrives as a raw MutableLiveData, while executeBindings reads
                // it as LiveData of QuizMode.
                return onChangeKeyboardViewModelKeyboardType((androidx.lifecycle.MutableLiveData) object, fieldId);
            case 5 :
                return onChangeViewModelAdvanceButtonTypeForToolbar((androidx.lifecycle.LiveData<com.talteto.ixlmath.practice.keyboard.KeyboardButton>) object, fieldId);
            case 6 :
                return onChangeViewMyscriptLayout((com.talteto.ixlmath.databinding.MyscriptLayoutBinding) object, fieldId);
            case 7 :
                return onChangeViewDynamicKeyboardLayout((com.talteto.ixlmath.databinding.ViewDynamicKeyboardBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelLoading(androidx.lifecycle.LiveData<java.lang.Boolean> ViewModelLoading, int fieldId) {
        // Only BR._all marks the binding dirty; any other field id is ignored, and returning false
        // reports that nothing changed.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeKeyboardViewModelKeyboardShowing(androidx.lifecycle.LiveData<java.lang.Boolean> KeyboardViewModelKeyboardShowing, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelPracticeFooterVisible(androidx.lifecycle.LiveData<java.lang.Boolean> ViewModelPracticeFooterVisible, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelSubmitButtonVisible(androidx.lifecycle.LiveData<java.lang.Boolean> ViewModelSubmitButtonVisible, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeKeyboardViewModelKeyboardType(androidx.lifecycle.MutableLiveData KeyboardViewModelKeyboardType, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelAdvanceButtonTypeForToolbar(androidx.lifecycle.LiveData<com.talteto.ixlmath.practice.keyboard.KeyboardButton> ViewModelAdvanceButtonTypeForToolbar, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bits 0x40 and 0x80 from the two included bindings are not tested by any mask in
     * executeBindings; they only keep hasPendingBindings true until the next pass clears
     * mDirtyFlags.
     */
    private boolean onChangeViewMyscriptLayout(com.talteto.ixlmath.databinding.MyscriptLayoutBinding ViewMyscriptLayout, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewDynamicKeyboardLayout(com.talteto.ixlmath.databinding.ViewDynamicKeyboardBinding ViewDynamicKeyboardLayout, int fieldId) {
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
        // The flags are copied and zeroed under the lock, so a change that arrives during this
        // pass sets fresh bits for the following pass and is not lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The view models are read once into locals, so a setter called mid-pass cannot mix old
        // and new objects within one pass.
        com.talteto.ixlmath.quizzes.viewmodel.KeyboardViewModel keyboardViewModel = mKeyboardViewModel;
        com.talteto.ixlmath.diagnostic.viewmodel.BenchmarkViewModel viewModel = mViewModel;
        LiveData<com.talteto.ixlmath.quizzes.viewmodel.QuizMode> keyboardViewModelKeyboardType = null;
        com.talteto.ixlmath.quizzes.viewmodel.QuizMode keyboardViewModelKeyboardTypeGetValue = null;
        boolean keyboardViewModelKeyboardTypeEqualsQuizModeSTANDARD = false;
        LiveData<java.lang.Boolean> keyboardViewModelKeyboardShowing = null;
        java.lang.Boolean keyboardViewModelKeyboardShowingGetValue = null;
        boolean keyboardViewModelInverseBooleanKeyboardViewModelKeyboardShowing = false;
        boolean keyboardViewModelKeyboardTypeEqualsQuizModeSTANDARDBooleanTrueKeyboardViewModelInverseBooleanKeyboardViewModelKeyboardShowing = false;
        LiveData<java.lang.Boolean> viewModelLoading = null;
        java.lang.Boolean viewModelLoadingGetValue = null;
        boolean viewModelLoadingSafeUnbox = false;
        boolean viewModelLoadingInvViewModelLoadingGetValue = false;
        LiveData<java.lang.Boolean> viewModelPracticeFooterVisible = null;
        java.lang.Boolean viewModelPracticeFooterVisibleGetValue = null;
        boolean invViewModelPracticeFooterVisible = false;
        boolean invViewModelPracticeFooterVisibleBooleanTrueViewModelLoading = false;
        LiveData<java.lang.Boolean> viewModelSubmitButtonVisible = null;
        java.lang.Boolean viewModelSubmitButtonVisibleGetValue = null;
        boolean booleanViewModelSubmitButtonVisibleBooleanTrueViewModelSubmitButtonVisible = false;
        LiveData<com.talteto.ixlmath.practice.keyboard.KeyboardButton> viewModelAdvanceButtonTypeForToolbar = null;
        com.talteto.ixlmath.practice.keyboard.KeyboardButton viewModelAdvanceButtonTypeForToolbarGetValue = null;
        java.lang.String viewModelAdvanceButtonTypeForToolbarGetValueStringValueGetRootContext = null;
        Drawable viewModelAdvanceButtonTypeForToolbarGetValueBackgroundValueGetRootContext = null;
        int viewModelAdvanceButtonTypeForToolbarGetValueTextColorValueGetRootContext = 0;

        // Mask 0x512 is 0x400|0x100|0x10|0x2, which covers a full invalidate, a new keyboard view
        // model, a keyboard type change and a keyboard showing change.
        if ((dirtyFlags & 0x512L) != 0) {

                if (keyboardViewModel != null) {
                    // read keyboardViewModel.keyboardType
                    keyboardViewModelKeyboardType = keyboardViewModel.getKeyboardType();
                }
                // When the view model is null, a null registration is made for id 4, so no
                // keyboard type is observed.
                updateLiveDataRegistration(4, keyboardViewModelKeyboardType);

                if (keyboardViewModelKeyboardType != null) {
                    // read keyboardViewModel.keyboardType.getValue()
                    keyboardViewModelKeyboardTypeGetValue = keyboardViewModelKeyboardType.getValue();
                }

                // read (keyboardViewModel.keyboardType.getValue()) == (QuizMode.STANDARD)
                keyboardViewModelKeyboardTypeEqualsQuizModeSTANDARD = ((keyboardViewModelKeyboardTypeGetValue) == (com.talteto.ixlmath.quizzes.viewmodel.QuizMode.STANDARD));
            // The branch bits are ORed only into the local copy: 0x800 lets the later block read
            // keyboardShowing, and 0x1000 means it is skipped.
            if((dirtyFlags & 0x512L) != 0) {
                if(keyboardViewModelKeyboardTypeEqualsQuizModeSTANDARD) {
                        dirtyFlags |= 0x1000L;
                }
                else {
                        dirtyFlags |= 0x800L;
                }
            }
        }
        // Mask 0x62d is 0x400|0x200|0x20|0x8|0x4|0x1, the union of the four view model sub-masks
        // tested inside this block.
        if ((dirtyFlags & 0x62dL) != 0) {

            if ((dirtyFlags & 0x601L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.loading
                        viewModelLoading = viewModel.getLoading();
                    }
                    updateLiveDataRegistration(0, viewModelLoading);

                    if (viewModelLoading != null) {
                        // read viewModel.loading.getValue()
                        viewModelLoadingGetValue = viewModelLoading.getValue();
                    }

                    // safeUnbox turns a null loading value into false, so an unknown state counts
                    // as not loading and the inverse below enables the submit button.
                    viewModelLoadingSafeUnbox = ViewDataBinding.safeUnbox(viewModelLoadingGetValue);
                    // read !viewModel.loading.getValue()
                    viewModelLoadingInvViewModelLoadingGetValue = ViewDataBinding.safeUnbox(java.lang.Boolean.valueOf(!viewModelLoadingSafeUnbox));
            }
            if ((dirtyFlags & 0x605L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.practiceFooterVisible
                        viewModelPracticeFooterVisible = viewModel.getPracticeFooterVisible();
                    }
                    updateLiveDataRegistration(2, viewModelPracticeFooterVisible);

                    if (viewModelPracticeFooterVisible != null) {
                        // read viewModel.practiceFooterVisible.getValue()
                        viewModelPracticeFooterVisibleGetValue = viewModelPracticeFooterVisible.getValue();
                    }

                    // read !viewModel.practiceFooterVisible.getValue()
                    invViewModelPracticeFooterVisible = !ViewDataBinding.safeUnbox(viewModelPracticeFooterVisibleGetValue);
                // Branch bits 0x4000 (footer not visible) and 0x2000 (footer visible) decide
                // whether loading must be read in the block below.
                if((dirtyFlags & 0x605L) != 0) {
                    if(invViewModelPracticeFooterVisible) {
                            dirtyFlags |= 0x4000L;
                    }
                    else {
                            dirtyFlags |= 0x2000L;
                    }
                }
            }
            if ((dirtyFlags & 0x608L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.submitButtonVisible
                        viewModelSubmitButtonVisible = viewModel.getSubmitButtonVisible();
                    }
                    updateLiveDataRegistration(3, viewModelSubmitButtonVisible);

                    if (viewModelSubmitButtonVisible != null) {
                        // read viewModel.submitButtonVisible.getValue()
                        viewModelSubmitButtonVisibleGetValue = viewModelSubmitButtonVisible.getValue();
                    }

                    // A null visibility value unboxes to false, so the submit button is treated as
                    // not visible.
                    booleanViewModelSubmitButtonVisibleBooleanTrueViewModelSubmitButtonVisible = ViewDataBinding.safeUnbox(viewModelSubmitButtonVisibleGetValue);
            }
            if ((dirtyFlags & 0x620L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.advanceButtonTypeForToolbar
                        viewModelAdvanceButtonTypeForToolbar = viewModel.getAdvanceButtonTypeForToolbar();
                    }
                    updateLiveDataRegistration(5, viewModelAdvanceButtonTypeForToolbar);

                    if (viewModelAdvanceButtonTypeForToolbar != null) {
                        // read viewModel.advanceButtonTypeForToolbar.getValue()
                        viewModelAdvanceButtonTypeForToolbarGetValue = viewModelAdvanceButtonTypeForToolbar.getValue();
                    }

                    // With no button type value, the text and background stay null and the text
                    // color stays 0 when they are applied below.
                    if (viewModelAdvanceButtonTypeForToolbarGetValue != null) {
                        // read viewModel.advanceButtonTypeForToolbar.getValue().stringValue(getRoot().getContext())
                        viewModelAdvanceButtonTypeForToolbarGetValueStringValueGetRootContext = viewModelAdvanceButtonTypeForToolbarGetValue.stringValue(getRoot().getContext());
                        // read viewModel.advanceButtonTypeForToolbar.getValue().backgroundValue(getRoot().getContext())
                        viewModelAdvanceButtonTypeForToolbarGetValueBackgroundValueGetRootContext = viewModelAdvanceButtonTypeForToolbarGetValue.backgroundValue(getRoot().getContext());
                        // read viewModel.advanceButtonTypeForToolbar.getValue().textColorValue(getRoot().getContext())
                        viewModelAdvanceButtonTypeForToolbarGetValueTextColorValueGetRootContext = viewModelAdvanceButtonTypeForToolbarGetValue.textColorValue(getRoot().getContext());
                    }
            }
        }
        // the loading state is only needed while the practice footer is visible
        if ((dirtyFlags & 0x2000L) != 0) {

                // This read is needed when only the footer bit 0x4 changed: mask 0x601 did not
                // fire, so loading would otherwise still be false here.
                if (viewModel != null) {
                    // read viewModel.loading
                    viewModelLoading = viewModel.getLoading();
                }
                updateLiveDataRegistration(0, viewModelLoading);

                if (viewModelLoading != null) {
                    // read viewModel.loading.getValue()
                    viewModelLoadingGetValue = viewModelLoading.getValue();
                }

                viewModelLoadingSafeUnbox = ViewDataBinding.safeUnbox(viewModelLoadingGetValue);
        }
        // the keyboard state is only needed when the keyboard type is not STANDARD
        if ((dirtyFlags & 0x800L) != 0) {

                // keyboardShowing is registered only on this branch; in a STANDARD pass the
                // registration for id 1 is left untouched.
                if (keyboardViewModel != null) {
                    // read keyboardViewModel.keyboardShowing
                    keyboardViewModelKeyboardShowing = keyboardViewModel.getKeyboardShowing();
                }
                updateLiveDataRegistration(1, keyboardViewModelKeyboardShowing);

                if (keyboardViewModelKeyboardShowing != null) {
                    // read keyboardViewModel.keyboardShowing.getValue()
                    keyboardViewModelKeyboardShowingGetValue = keyboardViewModelKeyboardShowing.getValue();
                }

                // read !keyboardViewModel.keyboardShowing.getValue()
                keyboardViewModelInverseBooleanKeyboardViewModelKeyboardShowing = !ViewDataBinding.safeUnbox(keyboardViewModelKeyboardShowingGetValue);
        }

        if ((dirtyFlags & 0x512L) != 0) {

                // read (keyboardViewModel.keyboardType.getValue()) == (QuizMode.STANDARD) ? true : !keyboardViewModel.keyboardShowing.getValue()
                keyboardViewModelKeyboardTypeEqualsQuizModeSTANDARDBooleanTrueKeyboardViewModelInverseBooleanKeyboardViewModelKeyboardShowing = ((keyboardViewModelKeyboardTypeEqualsQuizModeSTANDARD) ? (true) : (keyboardViewModelInverseBooleanKeyboardViewModelKeyboardShowing));
        }
        if ((dirtyFlags & 0x605L) != 0) {

                // read !viewModel.practiceFooterVisible.getValue() ? true : viewModel.loading.getValue()
                invViewModelPracticeFooterVisibleBooleanTrueViewModelLoading = ((invViewModelPracticeFooterVisible) ? (true) : (viewModelLoadingSafeUnbox));
        }
        if ((dirtyFlags & 0x605L) != 0) {

            // The computed flag is the first argument; the two trailing nulls fill the adapter's
            // remaining parameters.
            com.talteto.ixlmath.viewbinding.ViewBindingAdapters.setGoneIf(this.practiceFooter, invViewModelPracticeFooterVisibleBooleanTrueViewModelLoading, null, null);
        }
        if ((dirtyFlags & 0x620L) != 0) {

            // Background, text and color all come from the same button type value, so all three
            // are applied together under mask 0x620.
            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.practiceSubmitButton, viewModelAdvanceButtonTypeForToolbarGetValueBackgroundValueGetRootContext);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.practiceSubmitButton, viewModelAdvanceButtonTypeForToolbarGetValueStringValueGetRootContext);
            this.practiceSubmitButton.setTextColor(viewModelAdvanceButtonTypeForToolbarGetValueTextColorValueGetRootContext);
        }
        if ((dirtyFlags & 0x400L) != 0) {

            // The listener is attached only on a full invalidate, including the first pass with
            // all bits set, not on ordinary view model changes.
            this.practiceSubmitButton.setOnClickListener(mCallback35);
        }
        if ((dirtyFlags & 0x601L) != 0) {

            // Receives !loading, so the button is passed false while loading is true and true
            // otherwise.
            com.talteto.ixlmath.viewbinding.ViewBindingAdapters.enabledIf(this.practiceSubmitButton, viewModelLoadingInvViewModelLoadingGetValue);
        }
        if ((dirtyFlags & 0x608L) != 0) {

            // Receives the unboxed submitButtonVisible value, with null treated as false.
            com.talteto.ixlmath.viewbinding.ViewBindingAdapters.setGoneIfNot(this.practiceSubmitButton, booleanViewModelSubmitButtonVisibleBooleanTrueViewModelSubmitButtonVisible, null, null);
        }
        if ((dirtyFlags & 0x512L) != 0) {

            // Receives true for a STANDARD keyboard or for a keyboard that is not showing.
            com.talteto.ixlmath.viewbinding.ViewBindingAdapters.setGoneIfNot(this.problemFooterBar, keyboardViewModelKeyboardTypeEqualsQuizModeSTANDARDBooleanTrueKeyboardViewModelInverseBooleanKeyboardViewModelKeyboardShowing, null, null);
        }
        // The children run after this binding's own views are updated, on every pass whatever the
        // flags.
        executeBindingsOn(viewDynamicKeyboardLayout);
        executeBindingsOn(viewMyscriptLayout);
    }
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        com.talteto.ixlmath.diagnostic.viewmodel.BenchmarkViewModel viewModel = mViewModel;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;



        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {


            // With no view model set, the tap is dropped; otherwise the root view's context goes
            // to saveAnswerTapped.
            viewModel.saveAnswerTapped(getRoot().getContext());
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.loading
        flag 1 (0x2L): keyboardViewModel.keyboardShowing
        flag 2 (0x4L): viewModel.practiceFooterVisible
        flag 3 (0x8L): viewModel.submitButtonVisible
        flag 4 (0x10L): keyboardViewModel.keyboardType
        flag 5 (0x20L): viewModel.advanceButtonTypeForToolbar
        flag 6 (0x40L): viewMyscriptLayout
        flag 7 (0x80L): viewDynamicKeyboardLayout
        flag 8 (0x100L): keyboardViewModel
        flag 9 (0x200L): viewModel
        flag 10 (0x400L): null
        flag 11 (0x800L): keyboardViewModel.keyboardType.getValue() is not QuizMode.STANDARD
        flag 12 (0x1000L): keyboardViewModel.keyboardType.getValue() is QuizMode.STANDARD
        flag 13 (0x2000L): viewModel.practiceFooterVisible.getValue()
        flag 14 (0x4000L): !viewModel.practiceFooterVisible.getValue()
    flag mapping end*/
}
