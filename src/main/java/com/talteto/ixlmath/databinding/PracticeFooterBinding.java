/*
 * Binds the practice footer: an action button driven by four LiveData values of an
 * InSkillRecsViewModel, plus two included bindings for view_dynamic_keyboard and view_myscript.
 * Setting the view model, or a change reported by an observed LiveData, ORs a bit into
 * mDirtyFlags; executeBindings then takes the flags, re-reads only the values behind the set bits,
 * re-registers their observers, and updates the button text, enabled state and visibility.
 * invalidateAll, hasPendingBindings, setLifecycleOwner and executeBindings also forward to the two
 * included bindings, so the footer and its includes rebind together.
 */
package com.talteto.ixlmath.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.talteto.ixlmath.BR;
import com.talteto.ixlmath.R;
import com.talteto.ixlmath.practice.activity.InSkillRecsViewModel;

public class PracticeFooterBinding extends PracticeFooterLegacyBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Six binding slots; slot 0 (the root) holds the two includes, which go into slots 2 and 3
        // with their layouts.
        sIncludes = new ViewDataBinding.IncludedLayouts(6);
        sIncludes.setIncludes(0, 
            new String[] {"view_dynamic_keyboard", "view_myscript"},
            new int[] {2, 3},
            new int[] {com.talteto.ixlmath.R.layout.view_dynamic_keyboard,
                com.talteto.ixlmath.R.layout.view_myscript});
        // Only the footer bar and the submit button are found by id; slot 1 is the button that has
        // bindings.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.problem_footer_bar, 4);
        sViewsWithIds.put(R.id.practice_submit_button, 5);
    }
    public PracticeFooterBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private PracticeFooterBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Six local fields: ids 0 to 3 are the observed LiveData values and 4 and 5 the included
        // bindings, matching the cases in onFieldChange.
        super(bindingComponent, root, 6
            , (android.widget.Button) bindings[1]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.widget.Button) bindings[5]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[4]
            , (com.talteto.ixlmath.databinding.ViewDynamicKeyboardBinding) bindings[2]
            , (com.talteto.ixlmath.databinding.MyscriptLayoutBinding) bindings[3]
            );
        this.isrButton.setTag(null);
        this.practiceFooter.setTag(null);
        setContainedBinding(this.viewDynamicKeyboardLayout);
        setContainedBinding(this.viewMyscriptLayout);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x80 is the full-rebind bit; together with 0x40 it appears in every mask that
                // reads the view model, so every value is read again.
                mDirtyFlags = 0x80L;
        }
        // The includes are invalidated too, so a full rebind also redoes the keyboard and myscript
        // layouts.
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
        }
        // Pending work in either included binding counts as pending work for the footer.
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
        // viewModel is the only variable; any other id returns false.
        if (BR.viewModel == variableId) {
            setViewModel((InSkillRecsViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable InSkillRecsViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // 0x40 makes the next executeBindings read every LiveData of the new model again and
            // re-register the observers on it.
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        viewDynamicKeyboardLayout.setLifecycleOwner(lifecycleOwner);
        viewMyscriptLayout.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the id given to updateLiveDataRegistration or assigned to an include;
        // each handler ORs its own bit: 0x1 response, 0x2 loading, 0x4 submit visibility, 0x8 recs
        // visibility, 0x10 myscript, 0x20 keyboard.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelRecommendationsResponse((androidx.lifecycle.LiveData<com.talteto.ixlmath.practice.model.InSkillRecommendation>) object, fieldId);
            case 1 :
                return onChangeViewModelIsLoading((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 2 :
                return onChangeViewModelSubmitButtonVisible((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 3 :
                return onChangeViewModelInSkillRecsVisible((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
            case 4 :
                return onChangeViewMyscriptLayout((com.talteto.ixlmath.databinding.MyscriptLayoutBinding) object, fieldId);
            case 5 :
                return onChangeViewDynamicKeyboardLayout((com.talteto.ixlmath.databinding.ViewDynamicKeyboardBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelRecommendationsResponse(androidx.lifecycle.LiveData<com.talteto.ixlmath.practice.model.InSkillRecommendation> ViewModelRecommendationsResponse, int fieldId) {
        // Only a whole-value change (BR._all) sets the flag; returning true tells the base class a
        // rebind is needed.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelIsLoading(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelIsLoading, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelSubmitButtonVisible(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelSubmitButtonVisible, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelInSkillRecsVisible(androidx.lifecycle.LiveData<java.lang.Boolean> ViewModelInSkillRecsVisible, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewMyscriptLayout(com.talteto.ixlmath.databinding.MyscriptLayoutBinding ViewMyscriptLayout, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewDynamicKeyboardLayout(com.talteto.ixlmath.databinding.ViewDynamicKeyboardBinding ViewDynamicKeyboardLayout, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Takes and clears the flags under the lock, so a LiveData change that arrives during
            // binding sets a fresh bit for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean inSkillRecsHidden = false;
        boolean isrButtonEnabled = false;
        java.lang.String viewModelRecommendationsResponseActionText = null;
        com.talteto.ixlmath.practice.activity.InSkillRecsViewModel viewModel = mViewModel;
        androidx.lifecycle.LiveData<com.talteto.ixlmath.practice.model.InSkillRecommendation> viewModelRecommendationsResponse = null;
        java.lang.Boolean viewModelInSkillRecsVisibleGetValue = null;
        androidx.lifecycle.LiveData<java.lang.Boolean> viewModelInSkillRecsVisible = null;
        boolean androidxDatabindingViewDataBindingSafeUnboxViewModelInSkillRecsVisibleGetValue = false;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> viewModelIsLoading = null;
        java.lang.Boolean viewModelIsLoadingGetValue = null;
        com.talteto.ixlmath.practice.model.InSkillRecommendation viewModelRecommendationsResponseGetValue = null;
        boolean androidxDatabindingViewDataBindingSafeUnboxViewModelSubmitButtonVisibleGetValue = false;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> viewModelSubmitButtonVisible = null;
        boolean viewModelIsLoadingGetValueNot = false;
        java.lang.Boolean viewModelSubmitButtonVisibleGetValue = null;
        boolean androidxDatabindingViewDataBindingSafeUnboxViewModelIsLoadingGetValue = false;

        // 0xcf = 0x80 | 0x40 | 0x8 | 0x4 | 0x2 | 0x1: all view-model reads are skipped unless
        // there is a full rebind, a new model or a change in one of the four LiveData values.
        if ((dirtyFlags & 0xcfL) != 0) {


            if ((dirtyFlags & 0xc1L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.recommendationsResponse
                        viewModelRecommendationsResponse = viewModel.getRecommendationsResponse();
                    }
                    // Called even when viewModel is null, so the registration for id 0 follows the
                    // current model.
                    updateLiveDataRegistration(0, viewModelRecommendationsResponse);


                // The action text stays null if the model, the LiveData or its value is null,
                // which clears the button text.
                if((dirtyFlags & 0xc1L) != 0) {
                    if(viewModelRecommendationsResponse != null) {
                        // read viewModel.recommendationsResponse.getValue()
                        viewModelRecommendationsResponseGetValue = viewModelRecommendationsResponse.getValue();
                    }


                    // read viewModel.recommendationsResponse.getValue().getActionText()
                    viewModelRecommendationsResponseActionText = (viewModelRecommendationsResponseGetValue) == null ? null : viewModelRecommendationsResponseGetValue.getActionText();
                }
            }
            if ((dirtyFlags & 0xc2L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.isLoading
                        viewModelIsLoading = viewModel.isLoading();
                    }
                    updateLiveDataRegistration(1, viewModelIsLoading);


                if((dirtyFlags & 0xc2L) != 0) {
                    if(viewModelIsLoading != null) {
                        // read viewModel.isLoading.getValue()
                        viewModelIsLoadingGetValue = viewModelIsLoading.getValue();
                    }


                    // safeUnbox turns null into false, so an unknown loading state leaves the
                    // button enabled: null → false → enabled true.
                    androidxDatabindingViewDataBindingSafeUnboxViewModelIsLoadingGetValue = androidx.databinding.ViewDataBinding.safeUnbox(viewModelIsLoadingGetValue);
                    // read !viewModel.isLoading.getValue()
                    viewModelIsLoadingGetValueNot = !androidxDatabindingViewDataBindingSafeUnboxViewModelIsLoadingGetValue;
                    isrButtonEnabled = androidx.databinding.ViewDataBinding.safeUnbox(java.lang.Boolean.valueOf(viewModelIsLoadingGetValueNot));
                }
            }
            // 0xcc also contains 0x4, so a change in submit visibility runs this branch again, and
            // this branch decides whether 0x100 is set.
            if ((dirtyFlags & 0xccL) != 0) {

                    if (viewModel != null) {
                        // read viewModel.inSkillRecsVisible
                        viewModelInSkillRecsVisible = viewModel.getInSkillRecsVisible();
                    }
                    // Registered under local id 3, which onFieldChange maps back to the recs
                    // visibility handler.
                    updateLiveDataRegistration(3, viewModelInSkillRecsVisible);


                if((dirtyFlags & 0xccL) != 0) {
                    if(viewModelInSkillRecsVisible != null) {
                        // read viewModel.inSkillRecsVisible.getValue()
                        viewModelInSkillRecsVisibleGetValue = viewModelInSkillRecsVisible.getValue();
                    }


                    androidxDatabindingViewDataBindingSafeUnboxViewModelInSkillRecsVisibleGetValue = androidx.databinding.ViewDataBinding.safeUnbox(viewModelInSkillRecsVisibleGetValue);
                    // read !viewModel.inSkillRecsVisible.getValue()
                    androidxDatabindingViewDataBindingSafeUnboxViewModelInSkillRecsVisibleGetValue = !androidxDatabindingViewDataBindingSafeUnboxViewModelInSkillRecsVisibleGetValue;
                    // For example, a null visibility value → false → inSkillRecsHidden true.
                    inSkillRecsHidden = androidxDatabindingViewDataBindingSafeUnboxViewModelInSkillRecsVisibleGetValue;
                    // the submit button state is only read while recommendations are visible
                    if((dirtyFlags & 0xccL) != 0) {
                        if(inSkillRecsHidden) {
                                // 0x200 and 0x100 exist only in the local copy and are never
                                // stored in mDirtyFlags; they choose which side of the visibility
                                // expression is evaluated.
                                dirtyFlags |= 0x200L;
                        }
                        else {
                                dirtyFlags |= 0x100L;
                        }
                    }
                }
            }
        }
        // Skipped when recommendations are hidden; the visibility condition is then forced to true
        // at the final step instead.
        if ((dirtyFlags & 0x100L) != 0) {

                if (viewModel != null) {
                    // read viewModel.submitButtonVisible
                    viewModelSubmitButtonVisible = viewModel.getSubmitButtonVisible();
                }
                updateLiveDataRegistration(2, viewModelSubmitButtonVisible);


            if((dirtyFlags & 0x100L) != 0) {
                if(viewModelSubmitButtonVisible != null) {
                    // read viewModel.submitButtonVisible.getValue()
                    viewModelSubmitButtonVisibleGetValue = viewModelSubmitButtonVisible.getValue();
                }


                // Stored negated, so true means the submit button is not visible: value false →
                // true, and null → false → true as well.
                androidxDatabindingViewDataBindingSafeUnboxViewModelSubmitButtonVisibleGetValue = androidx.databinding.ViewDataBinding.safeUnbox(viewModelSubmitButtonVisibleGetValue);
                // read !viewModel.submitButtonVisible.getValue()
                androidxDatabindingViewDataBindingSafeUnboxViewModelSubmitButtonVisibleGetValue = !androidxDatabindingViewDataBindingSafeUnboxViewModelSubmitButtonVisibleGetValue;
            }
        }

        if ((dirtyFlags & 0xc1L) != 0) {
            // The text is updated only for flags that cover the response (0x1), a new model or a
            // full rebind.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.isrButton, viewModelRecommendationsResponseActionText);
        }
        if ((dirtyFlags & 0xc2L) != 0) {
            // enabledIf receives true only when loading is false or null.
            com.talteto.ixlmath.viewbinding.ViewBindingAdapters.enabledIf(this.isrButton, isrButtonEnabled);
        }
        if ((dirtyFlags & 0xccL) != 0) {
            // hidden while recommendations are hidden, otherwise while the submit button is hidden
            if (inSkillRecsHidden) {
                androidxDatabindingViewDataBindingSafeUnboxViewModelSubmitButtonVisibleGetValue = true;
            }
            // Worked cases: recs visible and submit visible → condition false; recs visible and
            // submit null → true; recs null → forced true.
            com.talteto.ixlmath.viewbinding.ViewBindingAdapters.setVisibleIfNot(this.isrButton, androidxDatabindingViewDataBindingSafeUnboxViewModelSubmitButtonVisibleGetValue, true, null, null);
        }
        // The included bindings run last, after the footer's own views are updated.
        executeBindingsOn(viewDynamicKeyboardLayout);
        executeBindingsOn(viewMyscriptLayout);
    }
    /**
     * The all-ones initial value is replaced by 0x80 when the constructor calls invalidateAll.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;
}
