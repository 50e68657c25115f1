/*
 * Binds the arena practice screen to a CalculatorViewModel and an ArenaViewModel, driving the
 * calculator toggle button, calculator panel and subject filter dropdown from their LiveData.
 * Setting a variable or any change on an observed LiveData or included layout sets a bit in
 * mDirtyFlags and requests a rebind. executeBindings then takes and clears those bits, reads only
 * the values whose bits are set, re-registers the observers and pushes the values into the views
 * through binding adapters. The three included child bindings are invalidated, checked for pending
 * work, given the lifecycle owner and executed together with this one. The calculator button's
 * change listener calls back into _internalCallbackOnChange, which toggles the calculator.
 */
package com.talteto.ixlmath.databinding;

import android.view.View;
import android.view.animation.AnimationUtils;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;

import com.talteto.ixlmath.BR;
import com.talteto.ixlmath.R;
import com.talteto.ixlmath.customcomponent.calculator.CalculatorView;
import com.talteto.ixlmath.recommendations.customcomponent.SubjectFilterDropDown;
import com.talteto.ixlmath.views.ToggleImageButton;

public class ArenaPracticeBinding extends com.talteto.ixlmath.databinding.ActivityArenaBinding implements com.talteto.ixlmath.generated.callback.OnChangeCallback.OnChangeCallbackListener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Seventeen slots in the bindings array: index 0 is the root, 1 to 5 are tagged views, 6
        // to 8 are included layouts and 9 to 16 are views found by id.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(17);
        // The view in slot 2 hosts the item_progress_bar include, whose binding goes into slot 6.
        sIncludes.setIncludes(2, 
            new String[] {"item_progress_bar"},
            new int[] {6},
            new int[] {com.talteto.ixlmath.R.layout.item_progress_bar});
        // The view in slot 3 hosts two includes, with the scratchpad buttons in slot 7 and the
        // legacy footer in slot 8.
        sIncludes.setIncludes(3, 
            new String[] {"view_scratchpad_buttons_old", "view_footer_practice_legacy"},
            new int[] {7, 8},
            new int[] {com.talteto.ixlmath.R.layout.view_scratchpad_buttons_old, com.talteto.ixlmath.R.layout.view_footer_practice_legacy});
        // These views carry no binding tag, so mapBindings finds them by resource id and puts each
        // one in the slot given here.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.talteto.ixlmath.R.id.custom_toolbar, 9);
        sViewsWithIds.put(com.talteto.ixlmath.R.id.classic_benchmark_arena_header, 10);
        sViewsWithIds.put(com.talteto.ixlmath.R.id.back_arrow, 11);
        sViewsWithIds.put(com.talteto.ixlmath.R.id.arena_main_container, 12);
        sViewsWithIds.put(com.talteto.ixlmath.R.id.arena_fragment_container, 13);
        sViewsWithIds.put(com.talteto.ixlmath.R.id.arena_practice_webview_container, 14);
        sViewsWithIds.put(com.talteto.ixlmath.R.id.arena_give_up, 15);
        sViewsWithIds.put(com.talteto.ixlmath.R.id.practice_warning_fragment_container, 16);
    }
    /**
     * Starts with every bit set. The constructor's invalidateAll then replaces this value with the
     * single full-rebind bit 0x2000.
     */
    private long mDirtyFlags = -1L;
    // views
    @NonNull
    private final android.widget.LinearLayout rootLinearLayout;
    // listeners
    private final androidx.databinding.InverseBindingListener calculatorButtonListener;

    public ArenaPracticeBinding(androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the view tree under root and fills a 17-element array using the
        // include and id tables above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 17, sIncludes, sViewsWithIds));
    }
    private ArenaPracticeBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 11 is the number of local observable ids, 0 to 10, and it matches the cases handled
        // in onFieldChange.
        super(bindingComponent, root, 11
            , (android.widget.FrameLayout) bindings[13]
            , (android.widget.LinearLayout) bindings[15]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[12]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[3]
            , (android.widget.RelativeLayout) bindings[14]
            , (android.widget.RelativeLayout) bindings[2]
            , (android.widget.ImageView) bindings[11]
            , (com.talteto.ixlmath.recommendations.customcomponent.SubjectFilterDropDown) bindings[1]
            , (com.talteto.ixlmath.views.ToggleImageButton) bindings[5]
            , (com.talteto.ixlmath.customcomponent.calculator.CalculatorView) bindings[4]
            , (android.widget.RelativeLayout) bindings[10]
            , (com.talteto.ixlmath.views.CustomToolbar) bindings[9]
            , (com.talteto.ixlmath.databinding.ProgressBarItemBinding) bindings[6]
            , (android.widget.FrameLayout) bindings[16]
            , (com.talteto.ixlmath.databinding.PracticeFooterLegacyBinding) bindings[8]
            , (com.talteto.ixlmath.databinding.ScratchpadButtonsOldBinding) bindings[7]
            );
        // Clears the binding tags that mapBindings used to find these views, so the tags do not
        // stay on the views.
        this.arenaPracticeMainView.setTag(null);
        this.arenaRootLayout.setTag(null);
        this.benchmarkSubjectSelectorDropdown.setTag(null);
        this.calculatorButton.setTag(null);
        this.calculatorLayout.setTag(null);
        // Marks the included binding as a child of this one, so that its rebind requests go
        // through this binding.
        setContainedBinding(this.itemProgressBarLayout);
        this.rootLinearLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLinearLayout.setTag(null);
        setContainedBinding(this.viewPracticeFooterLayout);
        setContainedBinding(this.viewScratchpadButtonsLayout);
        // Stores this binding on the root view so the binding can later be looked up from that
        // view.
        setRootTag(root);
        // listeners
        calculatorButtonListener = new com.talteto.ixlmath.generated.callback.OnChangeCallback(this, 1);
        // Runs last, after every view and the listener are assigned, so the first bind pass covers
        // everything.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This assigns rather than ORs. That is enough because every group mask in
                // executeBindings includes 0x2000, so this bit alone recomputes all bindings.
                mDirtyFlags = 0x2000L;
        }
        // The children keep their own dirty flags, so each one has to be invalidated on its own.
        itemProgressBarLayout.invalidateAll();
        viewScratchpadButtonsLayout.invalidateAll();
        viewPracticeFooterLayout.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Pending work in this binding or in any of the three children counts as pending.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (itemProgressBarLayout.hasPendingBindings()) {
            return true;
        }
        if (viewScratchpadButtonsLayout.hasPendingBindings()) {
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
        if (BR.calculatorViewModel == variableId) {
            setCalculatorViewModel((com.talteto.ixlmath.diagnostic.viewmodel.CalculatorViewModel) variable);
        }
        else if (BR.viewModel == variableId) {
            setViewModel((com.talteto.ixlmath.diagnostic.viewmodel.ArenaViewModel) variable);
        }
        else {
            // An unknown variable id leaves nothing set and returns false, so the caller can see
            // the variable was not used here.
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setCalculatorViewModel(@Nullable com.talteto.ixlmath.diagnostic.viewmodel.CalculatorViewModel Variable) {
        // Bit 0x800 is part of each calculator-related mask (0x3a71, 0x2821, 0x2840, 0x3a10), so
        // every calculator-driven view is recomputed against the new model.
        this.mCalculatorViewModel = Variable;
        synchronized(this) {
            mDirtyFlags |= 0x800L;
        }
        notifyPropertyChanged(BR.calculatorViewModel);
        super.requestRebind();
    }
    @Override
    public void setViewModel(@Nullable com.talteto.ixlmath.diagnostic.viewmodel.ArenaViewModel Variable) {
        // Bit 0x1000 is part of each ArenaViewModel mask, including 0x3a10, because the calculator
        // button's visibility also depends on the loading state.
        this.mViewModel = Variable;
        synchronized(this) {
            mDirtyFlags |= 0x1000L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        // The lifecycle owner is passed down so that LiveData inside the included layouts is
        // observed with the same lifecycle.
        super.setLifecycleOwner(lifecycleOwner);
        itemProgressBarLayout.setLifecycleOwner(lifecycleOwner);
        viewScratchpadButtonsLayout.setLifecycleOwner(lifecycleOwner);
        viewPracticeFooterLayout.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the id given to updateLiveDataRegistration or to an included binding.
        // Each id n sets dirty bit 1<<n; for example, id 4 (loading) sets 0x10.
        switch (localFieldId) {
            case 0 :
                return onChangeCalculatorViewModelCalculatorHeight((androidx.lifecycle.MutableLiveData) object, fieldId);
            case 1 :
                return onChangeViewModelSubjectSelectorEnabled((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
            case 2 :
                return onChangeViewModelSelectedSubjectFilter((androidx.lifecycle.LiveData<com.talteto.ixlmath.subjectfilter.SubjectFilter>) object, fieldId);
            case 3 :
                return onChangeViewScratchpadButtonsLayout((com.talteto.ixlmath.databinding.ScratchpadButtonsOldBinding) object, fieldId);
            case 4 :
                return onChangeViewModelLoading((androidx.lifecycle.MutableLiveData) object, fieldId);
            case 5 :
                return onChangeCalculatorViewModelCalculatorType((androidx.lifecycle.MutableLiveData) object, fieldId);
            case 6 :
                return onChangeCalculatorViewModelShowCalculator((androidx.lifecycle.MutableLiveData) object, fieldId);
            case 7 :
                return onChangeViewModelShowSubjectFilter((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
            case 8 :
                return onChangeItemProgressBarLayout((com.talteto.ixlmath.databinding.ProgressBarItemBinding) object, fieldId);
            case 9 :
                return onChangeCalculatorViewModelCalculatorAvailable((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
            case 10 :
                return onChangeViewPracticeFooterLayout((com.talteto.ixlmath.databinding.PracticeFooterLegacyBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeCalculatorViewModelCalculatorHeight(androidx.lifecycle.MutableLiveData CalculatorViewModelCalculatorHeight, int fieldId) {
        // Only a whole-object notification (BR._all) marks the value dirty. Any other fieldId
        // returns false, and no rebind follows.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelSubjectSelectorEnabled(androidx.lifecycle.LiveData<java.lang.Boolean> ViewModelSubjectSelectorEnabled, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelSelectedSubjectFilter(androidx.lifecycle.LiveData<com.talteto.ixlmath.subjectfilter.SubjectFilter> ViewModelSelectedSubjectFilter, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x8, like 0x100 and 0x400 for the other includes, appears in no mask in executeBindings.
     * It only causes a pass in which executeBindingsOn runs the children.
     */
    private boolean onChangeViewScratchpadButtonsLayout(com.talteto.ixlmath.databinding.ScratchpadButtonsOldBinding ViewScratchpadButtonsLayout, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelLoading(androidx.lifecycle.MutableLiveData ViewModelLoading, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeCalculatorViewModelCalculatorType(androidx.lifecycle.MutableLiveData CalculatorViewModelCalculatorType, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeCalculatorViewModelShowCalculator(androidx.lifecycle.MutableLiveData CalculatorViewModelShowCalculator, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelShowSubjectFilter(androidx.lifecycle.LiveData<java.lang.Boolean> ViewModelShowSubjectFilter, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeItemProgressBarLayout(com.talteto.ixlmath.databinding.ProgressBarItemBinding ItemProgressBarLayout, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeCalculatorViewModelCalculatorAvailable(androidx.lifecycle.LiveData<java.lang.Boolean> CalculatorViewModelCalculatorAvailable, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewPracticeFooterLayout(com.talteto.ixlmath.databinding.PracticeFooterLegacyBinding ViewPracticeFooterLayout, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x400L;
            }
            return true;
        }
        return false;
    }

    @Override
    public final void _internalCallbackOnChange(int sourceId ) {
        // Copies the field into a local so the null check and the call use the same reference.
        // With no calculator model set, a toggle does nothing.
        com.talteto.ixlmath.diagnostic.viewmodel.CalculatorViewModel calculatorViewModel = mCalculatorViewModel;
        // localize variables for thread safety
        // calculatorViewModel != null
        boolean calculatorViewModelJavaLangObjectNull = false;

        calculatorViewModelJavaLangObjectNull = (calculatorViewModel) != (null);
        if (calculatorViewModelJavaLangObjectNull) {

            calculatorViewModel.toggleCalculator();
        }
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Reads and clears the flags under the lock. A change that arrives during the pass then
        // sets new bits and triggers a later pass, instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.talteto.ixlmath.diagnostic.viewmodel.CalculatorViewModel calculatorViewModel = mCalculatorViewModel;
        com.talteto.ixlmath.diagnostic.viewmodel.ArenaViewModel viewModel = mViewModel;
        java.lang.Float calculatorViewModelCalculatorHeightGetValue = null;
        com.talteto.ixlmath.diagnostic.viewmodel.CalculatorLayoutType calculatorViewModelCalculatorTypeGetValue = null;
        int calculatorTypePaddingHorizontalRes = 0;
        int calculatorTypeMarginEndRes = 0;
        int calculatorTypeButtonResId = 0;
        boolean calculatorViewModelShowCalculatorGetValue = false;
        boolean calculatorViewModelCalculatorAvailableGetValue = false;
        com.talteto.ixlmath.subjectfilter.SubjectFilter viewModelSelectedSubjectFilterGetValue = null;
        LiveData<java.lang.Boolean> viewModelLoading = null;
        java.lang.Boolean viewModelLoadingGetValue = null;
        boolean viewModelLoadingNot = false;
        boolean viewModelShowSubjectFilterGetValue = false;
        boolean viewModelSubjectSelectorEnabledGetValue = false;

        // bits 0x10000/0x20000 and 0x4000/0x8000 record which side of the
        // calculator-available and not-loading conditions was taken
        if ((dirtyFlags & 0x3a71L) != 0) {
            // Height and type are read together because animateCalculatorSize at the end needs
            // both values.
            if ((dirtyFlags & 0x2821L) != 0) {
                LiveData<java.lang.Float> calculatorViewModelCalculatorHeight = null;
                LiveData<com.talteto.ixlmath.diagnostic.viewmodel.CalculatorLayoutType> calculatorViewModelCalculatorType = null;
                if (calculatorViewModel != null) {
                    // read calculatorViewModel.calculatorHeight
                    calculatorViewModelCalculatorHeight = calculatorViewModel.getCalculatorHeight();
                    // read calculatorViewModel.calculatorType
                    calculatorViewModelCalculatorType = calculatorViewModel.getCalculatorType();
                }
                // Registers an observer on the new LiveData under id 0 and drops the old
                // registration. Passing null only unregisters.
                updateLiveDataRegistration(0, calculatorViewModelCalculatorHeight);
                updateLiveDataRegistration(5, calculatorViewModelCalculatorType);

                if (calculatorViewModelCalculatorHeight != null) {
                    // read calculatorViewModel.calculatorHeight.getValue()
                    calculatorViewModelCalculatorHeightGetValue = calculatorViewModelCalculatorHeight.getValue();
                }
                if (calculatorViewModelCalculatorType != null) {
                    // read calculatorViewModel.calculatorType.getValue()
                    calculatorViewModelCalculatorTypeGetValue = calculatorViewModelCalculatorType.getValue();
                }
                // The narrower 0x2820 leaves out the height bit, so a height-only change does not
                // recompute the resource ids. A null type leaves all three ids at 0.
                if ((dirtyFlags & 0x2820L) != 0 && calculatorViewModelCalculatorTypeGetValue != null) {
                    calculatorTypePaddingHorizontalRes = calculatorViewModelCalculatorTypeGetValue.getPaddingHorizontalRes();
                    calculatorTypeMarginEndRes = calculatorViewModelCalculatorTypeGetValue.getMarginEndRes();
                    calculatorTypeButtonResId = calculatorViewModelCalculatorTypeGetValue.getButtonResId();
                }
            }
            if ((dirtyFlags & 0x2840L) != 0) {
                LiveData<java.lang.Boolean> calculatorViewModelShowCalculator = null;
                if (calculatorViewModel != null) {
                    // read calculatorViewModel.showCalculator
                    calculatorViewModelShowCalculator = calculatorViewModel.getShowCalculator();
                }
                updateLiveDataRegistration(6, calculatorViewModelShowCalculator);

                // safeUnbox turns a null value or missing LiveData into false, which hides the
                // calculator panel.
                calculatorViewModelShowCalculatorGetValue = ViewDataBinding.safeUnbox(calculatorViewModelShowCalculator != null ? calculatorViewModelShowCalculator.getValue() : null);
            }
            // 0x3a10 also includes loading (0x10) and the ArenaViewModel bit (0x1000), because the
            // button's visibility combines calculator availability with not loading.
            if ((dirtyFlags & 0x3a10L) != 0) {
                LiveData<java.lang.Boolean> calculatorViewModelCalculatorAvailable = null;
                if (calculatorViewModel != null) {
                    // read calculatorViewModel.calculatorAvailable
                    calculatorViewModelCalculatorAvailable = calculatorViewModel.getCalculatorAvailable();
                }
                updateLiveDataRegistration(9, calculatorViewModelCalculatorAvailable);

                calculatorViewModelCalculatorAvailableGetValue = ViewDataBinding.safeUnbox(calculatorViewModelCalculatorAvailable != null ? calculatorViewModelCalculatorAvailable.getValue() : null);
                // Records the outcome as a flag bit. For example, if only calculatorAvailable
                // changes to true, dirtyFlags is 0x200, this sets 0x20000, and the block further
                // down then reads the loading value.
                if ((dirtyFlags & 0x3a10L) != 0) {
                    if (calculatorViewModelCalculatorAvailableGetValue) {
                        dirtyFlags |= 0x20000L;
                    } else {
                        dirtyFlags |= 0x10000L;
                    }
                }
            }
        }
        // 0x3096 is the union of the ArenaViewModel bits: subjectSelectorEnabled,
        // selectedSubjectFilter, loading, showSubjectFilter, the viewModel variable and the
        // full-rebind bit.
        if ((dirtyFlags & 0x3096L) != 0) {
            if ((dirtyFlags & 0x3004L) != 0) {
                LiveData<com.talteto.ixlmath.subjectfilter.SubjectFilter> viewModelSelectedSubjectFilter = null;
                if (viewModel != null) {
                    // read viewModel.selectedSubjectFilter
                    viewModelSelectedSubjectFilter = viewModel.getSelectedSubjectFilter();
                }
                updateLiveDataRegistration(2, viewModelSelectedSubjectFilter);

                if (viewModelSelectedSubjectFilter != null) {
                    // read viewModel.selectedSubjectFilter.getValue()
                    viewModelSelectedSubjectFilterGetValue = viewModelSelectedSubjectFilter.getValue();
                }
            }
            // 0x3012 includes subjectSelectorEnabled as well as loading, because the dropdown's
            // enabled state combines both values.
            if ((dirtyFlags & 0x3012L) != 0) {
                if (viewModel != null) {
                    // read viewModel.loading
                    viewModelLoading = viewModel.getLoading();
                }
                updateLiveDataRegistration(4, viewModelLoading);

                if (viewModelLoading != null) {
                    // read viewModel.loading.getValue()
                    viewModelLoadingGetValue = viewModelLoading.getValue();
                }
                // A null loading value unboxes to false, so a missing value counts as not loading.
                viewModelLoadingNot = !ViewDataBinding.safeUnbox(viewModelLoadingGetValue);
                if ((dirtyFlags & 0x3012L) != 0) {
                    if (viewModelLoadingNot) {
                        dirtyFlags |= 0x8000L;
                    } else {
                        dirtyFlags |= 0x4000L;
                    }
                }
            }
            if ((dirtyFlags & 0x3080L) != 0) {
                LiveData<java.lang.Boolean> viewModelShowSubjectFilter = null;
                if (viewModel != null) {
                    // read viewModel.showSubjectFilter
                    viewModelShowSubjectFilter = viewModel.getShowSubjectFilter();
                }
                updateLiveDataRegistration(7, viewModelShowSubjectFilter);

                viewModelShowSubjectFilterGetValue = ViewDataBinding.safeUnbox(viewModelShowSubjectFilter != null ? viewModelShowSubjectFilter.getValue() : null);
            }
        }

        // The first pass at loading only runs when a viewModel bit is dirty. In the
        // calculatorAvailable-only case (0x200), loading has not been read yet, so it is read here
        // before it is used for the button.
        if ((dirtyFlags & 0x20000L) != 0) {

                if (viewModel != null) {
                    // read viewModel.loading
                    viewModelLoading = viewModel.getLoading();
                }
            updateLiveDataRegistration(4, viewModelLoading);

            if (viewModelLoading != null) {
                // read viewModel.loading.getValue()
                viewModelLoadingGetValue = viewModelLoading.getValue();
            }
            viewModelLoadingNot = !ViewDataBinding.safeUnbox(viewModelLoadingGetValue);
            // In that calculatorAvailable-only case none of 0x3012 is set, so neither 0x4000 nor
            // 0x8000 is set and the dropdown state is left alone.
            if ((dirtyFlags & 0x3012L) != 0) {
                if (viewModelLoadingNot) {
                    dirtyFlags |= 0x8000L;
                } else {
                    dirtyFlags |= 0x4000L;
                }
            }
        }

        long calculatorButtonFlags = dirtyFlags & 0x3a10L;
        // The button is shown only if the calculator is available and not loading. For example,
        // available true with loading null gives true, and available false gives false whatever
        // the loading state.
        boolean calculatorAvailableAndNotLoading = (calculatorButtonFlags != 0 && calculatorViewModelCalculatorAvailableGetValue) ? viewModelLoadingNot : false;

        // subjectSelectorEnabled is read, and its observer updated, only when not loading. While
        // loading, the dropdown is disabled without reading it.
        if ((dirtyFlags & 0x8000L) != 0) {
            LiveData<java.lang.Boolean> viewModelSubjectSelectorEnabled = null;
            if (viewModel != null) {
                // read viewModel.subjectSelectorEnabled
                viewModelSubjectSelectorEnabled = viewModel.getSubjectSelectorEnabled();
            }
            updateLiveDataRegistration(1, viewModelSubjectSelectorEnabled);

            viewModelSubjectSelectorEnabledGetValue = ViewDataBinding.safeUnbox(viewModelSubjectSelectorEnabled != null ? viewModelSubjectSelectorEnabled.getValue() : null);
        }
        // The dropdown is enabled only when both values hold: loading false and
        // subjectSelectorEnabled true.
        boolean subjectSelectorEnabledAndNotLoading = ((dirtyFlags & 0x3012L) != 0 && viewModelLoadingNot) ? viewModelSubjectSelectorEnabledGetValue : false;

        if ((dirtyFlags & 0x3012L) != 0) {
            com.talteto.ixlmath.viewbinding.ViewBindingAdapters.enableAllIf(this.benchmarkSubjectSelectorDropdown, subjectSelectorEnabledAndNotLoading);
        }
        if ((dirtyFlags & 0x3004L) != 0) {
            SubjectFilterDropDown.setFilter(this.benchmarkSubjectSelectorDropdown, viewModelSelectedSubjectFilterGetValue);
        }
        if ((dirtyFlags & 0x3080L) != 0) {
            com.talteto.ixlmath.viewbinding.ViewBindingAdapters.setGoneIfNot(this.benchmarkSubjectSelectorDropdown, viewModelShowSubjectFilterGetValue, null, null);
        }
        if ((dirtyFlags & 0x2840L) != 0) {
            ToggleImageButton.setChecked(this.calculatorButton, calculatorViewModelShowCalculatorGetValue);
            // Both slide animations are loaded from resources on every pass that changes
            // showCalculator.
            com.talteto.ixlmath.viewbinding.ViewBindingAdapters.setVisibleIf(this.calculatorLayout, calculatorViewModelShowCalculatorGetValue, false, AnimationUtils.loadAnimation(getRoot().getContext(), R.anim.calculator_slide_in), AnimationUtils.loadAnimation(getRoot().getContext(), R.anim.calculator_slide_out));
        }
        if ((dirtyFlags & 0x2000L) != 0) {
            // The listener is attached only on a full rebind, which in practice means the first
            // pass after construction.
            ToggleImageButton.setAttrListeners(this.calculatorButton, calculatorButtonListener);
        }
        if (calculatorButtonFlags != 0) {
            com.talteto.ixlmath.viewbinding.ViewBindingAdapters.setVisibleIf(this.calculatorButton, calculatorAvailableAndNotLoading, true, null, null);
        }
        if ((dirtyFlags & 0x2820L) != 0) {
            // When the calculator type value is null, all three resource ids passed here are 0.
            ToggleImageButton.setDrawableResId(this.calculatorButton, calculatorTypeButtonResId, true);
            com.talteto.ixlmath.viewbinding.ViewBindingAdapters.setPaddingHorizontalFromRes(this.calculatorLayout, calculatorTypePaddingHorizontalRes);
            com.talteto.ixlmath.viewbinding.ViewBindingAdapters.updateMarginsFromRes(this.calculatorLayout, null, null, null, calculatorTypeMarginEndRes);
        }
        if ((dirtyFlags & 0x2821L) != 0) {
            // The height can be null here, either when no calculator model is set or when its
            // LiveData holds no value yet.
            CalculatorView.animateCalculatorSize(this.calculatorLayout, calculatorViewModelCalculatorHeightGetValue, calculatorViewModelCalculatorTypeGetValue);
        }
        // The children are executed on every pass, whatever bits were set, so changes made in an
        // included layout are applied with this binding's pass.
        executeBindingsOn(itemProgressBarLayout);
        executeBindingsOn(viewScratchpadButtonsLayout);
        executeBindingsOn(viewPracticeFooterLayout);
    }
}
