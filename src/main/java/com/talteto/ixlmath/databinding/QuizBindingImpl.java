/*
 * Drives the quiz practice screen from a QuizViewModel. It reads the view model's LiveData for
 * loading state, the translate toggle, accessory visibility, button enablement and the centred
 * question position, and pushes them into the root layout, its views and three included
 * sub-layouts. Each observed source has a local field id from 0 to 8 whose change sets one bit in
 * mDirtyFlags. executeBindings snapshots those bits, refreshes only the views whose masks they
 * hit, then rebinds the included layouts. The Spanish checkbox is two-way: the view model sets its
 * checked state and a listener writes user toggles back.
 */
package com.talteto.ixlmath.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.InverseBindingListener;

import com.talteto.ixlmath.BR;
import com.talteto.ixlmath.R;
import com.talteto.ixlmath.application.viewmodel.TranslationViewModel;

public class QuizBindingImpl extends ActivityQuizPracticeBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Fourteen slots in all. Each setIncludes call names the parent slot holding an include,
        // the include's tag, the slot its binding lands in and the layout to inflate: slot 2 gets
        // the quiz footer in slot 10, slot 3 the progress bar item in slot 9, and slot 5 the
        // scratchpad buttons in slot 8.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(14);
        sIncludes.setIncludes(2, 
            new String[] {"view_footer_quiz"},
            new int[] {10},
            new int[] {R.layout.view_footer_quiz});
        sIncludes.setIncludes(3, 
            new String[] {"item_progress_bar"},
            new int[] {9},
            new int[] {R.layout.item_progress_bar});
        sIncludes.setIncludes(5, 
            new String[] {"view_scratchpad_buttons"},
            new int[] {8},
            new int[] {R.layout.view_scratchpad_buttons});
        // These views are found by id rather than by binding tag: the toolbar, the invisible frame
        // and the warning-fragment container go to slots 11 to 13.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.custom_toolbar, 11);
        sViewsWithIds.put(R.id.invisible_frame, 12);
        sViewsWithIds.put(R.id.practice_warning_fragment_container, 13);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.ProgressBar mboundView7;
    // Inverse Binding Event Handlers
    private InverseBindingListener spanishButtonandroidCheckedAttrChanged = new InverseBindingListener() {
        // Fires when the Spanish checkbox's checked state changes and writes the new value into
        // the view model's translateLanguageChecked LiveData. If the view model or that LiveData
        // is null, the change is dropped and the box keeps the user's state until the next rebind.
        @Override
        public void onChange() {
            boolean callbackArg_0 = spanishButton.isChecked();
            // Reads the field at callback time, so a view model set later receives later toggles.
            TranslationViewModel viewModel = mViewModel;
            androidx.lifecycle.MutableLiveData<java.lang.Boolean> viewModelTranslateLanguageChecked = null;
            if (viewModel != null) {
                viewModelTranslateLanguageChecked = viewModel.getTranslateLanguageChecked();



                if (viewModelTranslateLanguageChecked != null) {
                    // The resulting LiveData change sets flag 0x2 and schedules a rebind, whose
                    // setChecked finds the box already in that state and leaves it alone.
                    viewModelTranslateLanguageChecked.setValue(((java.lang.Boolean) (callbackArg_0)));
                }
            }
        }
    };
    // State
    private long mDirtyFlags = 0xffffffffffffffffL;

    /**
     * mapBindings walks the inflated tree and fills the 14-slot array using sIncludes and
     * sViewsWithIds; the private constructor then casts each slot.
     */
    public QuizBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }
    private QuizBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The local field count of 9 matches ids 0 to 8 handled in onFieldChange. Slots 8 to 10
        // hold the bindings of the included layouts rather than views.
        super(bindingComponent, root, 9
            , (com.talteto.ixlmath.views.CustomToolbar) bindings[11]
            , (android.widget.FrameLayout) bindings[12]
            , (com.talteto.ixlmath.databinding.ProgressBarItemBinding) bindings[9]
            , (android.widget.FrameLayout) bindings[13]
            , (com.talteto.ixlmath.views.LinearRecyclerView) bindings[1]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[5]
            , (android.widget.LinearLayout) bindings[2]
            , (android.widget.RelativeLayout) bindings[3]
            , (android.widget.CheckBox) bindings[6]
            , (com.talteto.ixlmath.databinding.FooterQuizBinding) bindings[10]
            , (com.talteto.ixlmath.databinding.ViewScratchpadButtonsBinding) bindings[8]
            , (android.widget.FrameLayout) bindings[4]
            );
        // Links the included binding to this one, so its rebind requests go through this binding,
        // whose pass runs it with executeBindingsOn.
        setContainedBinding(this.itemProgressBarLayout);
        // The root and the loading progress bar have no field in the superclass, so they are kept
        // here. setTag(null) clears the binding tag that mapBindings used to find each one.
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView7 = (android.widget.ProgressBar) bindings[7];
        this.mboundView7.setTag(null);
        // Clears the binding tags on the views the superclass exposes.
        this.questionsList.setTag(null);
        this.quizAccessoryContainer.setTag(null);
        this.quizPracticeMainView.setTag(null);
        this.quizRootLayout.setTag(null);
        this.spanishButton.setTag(null);
        // Links the footer and scratchpad bindings in the same way as the progress bar item above.
        setContainedBinding(this.viewPracticeFooterLayout);
        setContainedBinding(this.viewScratchpadButtonsLayout);
        this.webviewContainer.setTag(null);
        setRootTag(root);
        // Comes last because the first binding pass reads all the fields assigned above.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x400 is the catch-all bit: every mask in executeBindings includes it, so the
                // next pass refreshes every view and also installs the checkbox listener. The
                // included bindings keep their own flags, so they are invalidated separately.
                mDirtyFlags = 0x400L;
        }
        viewScratchpadButtonsLayout.invalidateAll();
        itemProgressBarLayout.invalidateAll();
        viewPracticeFooterLayout.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Returns true if this binding or any included binding still has bits set, so a caller
        // waiting for a settled layout also waits for the sub-layouts.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (viewScratchpadButtonsLayout.hasPendingBindings()) {
            return true;
        }
        if (itemProgressBarLayout.hasPendingBindings()) {
            return true;
        }
        if (viewPracticeFooterLayout.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            // Only the viewModel variable is known; any other id returns false, and a value of
            // another type fails the cast.
            if (BR.viewModel == variableId) {
                setViewModel((com.talteto.ixlmath.quizzes.viewmodel.QuizViewModel) variable);
            }
            else {
                variableSet = false;
            }
        return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.talteto.ixlmath.quizzes.viewmodel.QuizViewModel viewModel) {
        // Bit 0x200 is in every mask except the listener's, so a new view model makes the next
        // pass re-read every value. In that pass, updateLiveDataRegistration swaps each observed
        // source over to the new model's LiveData.
        this.mViewModel = viewModel;
        synchronized(this) {
            mDirtyFlags |= 0x200L;
        }
        // Tells property-change callbacks registered on this binding that viewModel changed,
        // before the rebind runs.
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Called when a source registered under a local field id changes. Each handler sets that
        // source's dirty bit and returns true, which makes the library schedule a rebind; ids
        // outside 0 to 8 return false.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelLoading((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
            case 1 :
                return onChangeViewModelTranslateLanguageChecked((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 2 :
                return onChangeViewModelTranslationButtonAvailable((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
            case 3 :
                return onChangeViewModelAccessoriesVisible((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
            case 4 :
                return onChangeViewModelCenterPosition((androidx.lifecycle.LiveData<java.lang.Integer>) object, fieldId);
            case 5 :
                return onChangeViewScratchpadButtonsLayout((com.talteto.ixlmath.databinding.ViewScratchpadButtonsBinding) object, fieldId);
            case 6 :
                return onChangeItemProgressBarLayout((com.talteto.ixlmath.databinding.ProgressBarItemBinding) object, fieldId);
            case 7 :
                return onChangeViewModelButtonsEnabled((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
            case 8 :
                return onChangeViewPracticeFooterLayout((com.talteto.ixlmath.databinding.FooterQuizBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelLoading(androidx.lifecycle.LiveData<java.lang.Boolean> ViewModelLoading, int fieldId) {
        // LiveData observers report changes as BR._all. Any other field id leaves the flags
        // unchanged and returns false, so no rebind is scheduled.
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
    private boolean onChangeViewModelAccessoriesVisible(androidx.lifecycle.LiveData<java.lang.Boolean> ViewModelAccessoriesVisible, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelCenterPosition(androidx.lifecycle.LiveData<java.lang.Integer> ViewModelCenterPosition, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    /**
     * Included bindings report their changes here too. Their views are refreshed by
     * executeBindingsOn at the end of every pass, not by a mask.
     */
    private boolean onChangeViewScratchpadButtonsLayout(com.talteto.ixlmath.databinding.ViewScratchpadButtonsBinding ViewScratchpadButtonsLayout, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeItemProgressBarLayout(com.talteto.ixlmath.databinding.ProgressBarItemBinding ItemProgressBarLayout, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelButtonsEnabled(androidx.lifecycle.LiveData<java.lang.Boolean> ViewModelButtonsEnabled, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewPracticeFooterLayout(com.talteto.ixlmath.databinding.FooterQuizBinding ViewPracticeFooterLayout, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        // Forwards the owner to each included binding, so their LiveData observation follows the
        // same lifecycle as this binding's.
        super.setLifecycleOwner(lifecycleOwner);
        viewScratchpadButtonsLayout.setLifecycleOwner(lifecycleOwner);
        itemProgressBarLayout.setLifecycleOwner(lifecycleOwner);
        viewPracticeFooterLayout.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Snapshots and clears the flags under the lock, so changes that arrive during the pass
        // set fresh bits and trigger another rebind instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Every value starts at null, false or 0. A null view model therefore binds as not
        // loading, unchecked, hidden, disabled, at position 0 and with no adapter.
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> viewModelTranslateLanguageChecked = null;
        androidx.lifecycle.LiveData<java.lang.Boolean> viewModelTranslationButtonAvailable = null;
        android.view.animation.Animation progressBarAnimation = null;
        boolean notViewModelLoading = false;
        boolean viewModelLoadingBooleanFalse = false;
        com.talteto.ixlmath.quizzes.viewmodel.QuizAdapter viewModelQuestionsAdapter = null;
        com.talteto.ixlmath.quizzes.viewmodel.QuizViewModel viewModel = mViewModel;
        boolean javaLangBooleanViewModelAccessoriesVisible = false;
        boolean androidDatabindingViewDataBindingSafeUnboxViewModelButtonsEnabled = false;
        boolean javaLangBooleanViewModelTranslateLanguageChecked = false;
        boolean androidDatabindingViewDataBindingSafeUnboxViewModelTranslationButtonAvailable = false;
        boolean androidDatabindingViewDataBindingSafeUnboxViewModelLoading = false;
        androidx.lifecycle.LiveData<java.lang.Boolean> viewModelButtonsEnabled = null;
        int javaLangIntegerViewModelCenterPosition = 0;
        androidx.lifecycle.LiveData<java.lang.Boolean> viewModelAccessoriesVisible = null;
        androidx.lifecycle.LiveData<java.lang.Boolean> viewModelLoading = null;
        java.lang.Boolean viewModelLoadingGetValue = null;
        androidx.lifecycle.LiveData<java.lang.Integer> viewModelCenterPosition = null;

        // Mask 0x609 covers the catch-all bit, the view model, accessoriesVisible and loading,
        // because the loading value decides whether the accessories can show.
        if ((dirtyFlags & 0x609L) != 0) {

                if (viewModel != null) {
                    // read viewModel.getLoading()
                    viewModelLoading = viewModel.getLoading();
                }
                // Registers the loading LiveData as local field 0 so that its changes reach
                // onFieldChange; passing null drops any earlier registration.
                updateLiveDataRegistration(0, viewModelLoading);


                if (viewModelLoading != null) {
                    // read viewModel.getLoading().getValue()
                    viewModelLoadingGetValue = viewModelLoading.getValue();
                }


                // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.getLoading().getValue())
                androidDatabindingViewDataBindingSafeUnboxViewModelLoading = androidx.databinding.ViewDataBinding.safeUnbox(viewModelLoadingGetValue);


                // read (!androidx.databinding.ViewDataBinding.safeUnbox(viewModel.getLoading().getValue()))
                notViewModelLoading = !androidDatabindingViewDataBindingSafeUnboxViewModelLoading;
            // Records in the local copy which branch loading took: 0x1000 for not loading and
            // 0x800 for loading. For example, loading false makes notViewModelLoading true and
            // sets 0x1000, so the accessoriesVisible read below runs.
            if((dirtyFlags & 0x609L) != 0) {
                if(notViewModelLoading) {
                        dirtyFlags |= 0x1000L;
                }
                else {
                        dirtyFlags |= 0x800L;
                }
            }
        }
        // The translate flag is re-read on its own change, a new view model or a full invalidation
        // (0x602).
        if ((dirtyFlags & 0x602L) != 0) {

                if (viewModel != null) {
                    // read viewModel.getTranslateLanguageChecked()
                    viewModelTranslateLanguageChecked = viewModel.getTranslateLanguageChecked();
                }
                updateLiveDataRegistration(1, viewModelTranslateLanguageChecked);


                // A null LiveData or a null value unboxes to false.
                javaLangBooleanViewModelTranslateLanguageChecked = androidx.databinding.ViewDataBinding.safeUnbox(viewModelTranslateLanguageChecked != null ? viewModelTranslateLanguageChecked.getValue() : null);
        }
        if ((dirtyFlags & 0x604L) != 0) {

                if (viewModel != null) {
                    // read viewModel.getTranslationButtonAvailable()
                    viewModelTranslationButtonAvailable = viewModel.getTranslationButtonAvailable();
                }
                updateLiveDataRegistration(2, viewModelTranslationButtonAvailable);


                androidDatabindingViewDataBindingSafeUnboxViewModelTranslationButtonAvailable = androidx.databinding.ViewDataBinding.safeUnbox(viewModelTranslationButtonAvailable != null ? viewModelTranslationButtonAvailable.getValue() : null);
        }
        if ((dirtyFlags & 0x610L) != 0) {

                if (viewModel != null) {
                    // read viewModel.getCenterPosition()
                    viewModelCenterPosition = viewModel.getCenterPosition();
                }
                updateLiveDataRegistration(4, viewModelCenterPosition);


                // A null LiveData or a null value unboxes to 0.
                javaLangIntegerViewModelCenterPosition = androidx.databinding.ViewDataBinding.safeUnbox(viewModelCenterPosition != null ? viewModelCenterPosition.getValue() : null);
        }
        // The adapter is not LiveData, so it is read only when the view model itself changes or
        // all bindings are invalidated (0x600).
        if ((dirtyFlags & 0x600L) != 0) {

                if (viewModel != null) {
                    // read viewModel.getQuestionsAdapter()
                    viewModelQuestionsAdapter = viewModel.getQuestionsAdapter();
                }
        }
        if ((dirtyFlags & 0x680L) != 0) {

                if (viewModel != null) {
                    // read viewModel.getButtonsEnabled()
                    viewModelButtonsEnabled = viewModel.getButtonsEnabled();
                }
                updateLiveDataRegistration(7, viewModelButtonsEnabled);


                // A missing value counts as disabled.
                androidDatabindingViewDataBindingSafeUnboxViewModelButtonsEnabled = androidx.databinding.ViewDataBinding.safeUnbox(viewModelButtonsEnabled != null ? viewModelButtonsEnabled.getValue() : null);
        }
        // Runs only when this pass found loading finished. While loading, accessoriesVisible is
        // not read, so the container stays hidden whatever its value.
        if ((dirtyFlags & 0x1000L) != 0) {

                if (viewModel != null) {
                    // read viewModel.getAccessoriesVisible()
                    viewModelAccessoriesVisible = viewModel.getAccessoriesVisible();
                }
                // Registered as local field 3, so a later change sets 0x8, which falls inside mask
                // 0x609.
                updateLiveDataRegistration(3, viewModelAccessoriesVisible);


                javaLangBooleanViewModelAccessoriesVisible = androidx.databinding.ViewDataBinding.safeUnbox(viewModelAccessoriesVisible != null ? viewModelAccessoriesVisible.getValue() : null);
        }
        // the accessories are only shown once loading has finished
        if ((dirtyFlags & 0x609L) == 0 || !notViewModelLoading) {
            javaLangBooleanViewModelAccessoriesVisible = false;
        }
        // Mask 0x601 leaves out accessoriesVisible, so the progress bar and web view container
        // react only to loading, the view model or a full invalidation.
        if ((dirtyFlags & 0x601L) != 0) {

            // Loads the delayed fade-in again on each such pass and hands it only to the progress
            // bar.
            progressBarAnimation = android.view.animation.AnimationUtils.loadAnimation(this.getRoot().getContext(), R.anim.delayed_fade_in);
            // Inverts loading so that the web view container gets the opposite visibility flag
            // from the progress bar. For example, loading true passes true for the progress bar
            // and false for the container.
            if(androidx.databinding.ViewDataBinding.safeUnbox(androidDatabindingViewDataBindingSafeUnboxViewModelLoading)) {
                    viewModelLoadingBooleanFalse = false;
            }
            else {
                    viewModelLoadingBooleanFalse = true;
            }

            com.talteto.ixlmath.viewbinding.ViewBindingAdapters.setVisibleIf(this.mboundView7, androidDatabindingViewDataBindingSafeUnboxViewModelLoading, false, progressBarAnimation, null);
            com.talteto.ixlmath.viewbinding.ViewBindingAdapters.setVisibleIf(this.webviewContainer, viewModelLoadingBooleanFalse, false, null, null);
        }
        // Passes the centred position to the list; a null LiveData or value yields 0.
        if ((dirtyFlags & 0x610L) != 0) {

            com.talteto.ixlmath.views.LinearRecyclerViewKt.setCenterPosition(this.questionsList, javaLangIntegerViewModelCenterPosition);
        }
        if ((dirtyFlags & 0x600L) != 0) {

            com.talteto.ixlmath.viewbinding.ViewBindingAdapters.setAdapter(this.questionsList, viewModelQuestionsAdapter);
        }
        // The same enabled flag goes to both the accessory container and the footer's root view.
        if ((dirtyFlags & 0x680L) != 0) {

            com.talteto.ixlmath.viewbinding.ViewBindingAdapters.enableAllIf(this.quizAccessoryContainer, androidDatabindingViewDataBindingSafeUnboxViewModelButtonsEnabled);
            com.talteto.ixlmath.viewbinding.ViewBindingAdapters.enableAllIf(this.viewPracticeFooterLayout.getRoot(), androidDatabindingViewDataBindingSafeUnboxViewModelButtonsEnabled);
        }
        // Applies the visibility settled above with a quick fade-in. This also runs when only
        // accessoriesVisible changed, so a change during loading re-applies false.
        if ((dirtyFlags & 0x609L) != 0) {

            com.talteto.ixlmath.viewbinding.ViewBindingAdapters.setVisibleIf(this.quizAccessoryContainer, javaLangBooleanViewModelAccessoriesVisible, false, android.view.animation.AnimationUtils.loadAnimation(this.getRoot().getContext(), R.anim.quick_fade_in), null);
        }
        if ((dirtyFlags & 0x602L) != 0) {

            // Sets the checkbox from the view model; the inverse listener carries user changes
            // back.
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.spanishButton, javaLangBooleanViewModelTranslateLanguageChecked);
        }
        if ((dirtyFlags & 0x604L) != 0) {

            // Only the translationButtonAvailable mask touches the button's visibility; its
            // checked state is set separately above.
            com.talteto.ixlmath.viewbinding.ViewBindingAdapters.setVisibleIf(this.spanishButton, androidDatabindingViewDataBindingSafeUnboxViewModelTranslationButtonAvailable, true, null, null);
        }
        if ((dirtyFlags & 0x400L) != 0) {

            // Installed only on the catch-all bit, once per invalidateAll, with no plain listener
            // and with the inverse listener that writes back to the view model.
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setListeners(this.spanishButton, (android.widget.CompoundButton.OnCheckedChangeListener)null, spanishButtonandroidCheckedAttrChanged);
        }
        // The included layouts bind last, each running only if it has bindings pending.
        executeBindingsOn(viewScratchpadButtonsLayout);
        executeBindingsOn(itemProgressBarLayout);
        executeBindingsOn(viewPracticeFooterLayout);
    }

    /* flag mapping
        flag 0 (0x1L): viewModel.loading
        flag 1 (0x2L): viewModel.translateLanguageChecked
        flag 2 (0x4L): viewModel.translationButtonAvailable
        flag 3 (0x8L): viewModel.accessoriesVisible
        flag 4 (0x10L): viewModel.centerPosition
        flag 5 (0x20L): viewScratchpadButtonsLayout
        flag 6 (0x40L): itemProgressBarLayout
        flag 7 (0x80L): viewModel.buttonsEnabled
        flag 8 (0x100L): viewPracticeFooterLayout
        flag 9 (0x200L): viewModel
        flag 10 (0x400L): null
        flag 11 (0x800L): viewModel.loading is true
        flag 12 (0x1000L): viewModel.loading is false
    flag mapping end*/
}
