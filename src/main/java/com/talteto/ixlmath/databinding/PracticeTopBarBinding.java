/*
 * Binds the benchmark top bar to a BenchmarkViewModel: a back button, a timer container with a
 * progress bar and a seconds text, and a subject filter dropdown. Each observed LiveData has a
 * local field index from 0 to 7 and a matching dirty bit from 0x1 to 0x80, while the view model
 * itself uses 0x100 and a full invalidation uses 0x200. Change callbacks and setViewModel only set
 * bits and request a rebind. executeBindings later takes a copy of the bits, re-reads only the
 * LiveData those bits cover, re-registers observers and pushes the results into the views. Clicks
 * on the back button arrive through one ClickCallback and go to the view model's onBackPressed.
 */
package com.talteto.ixlmath.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LiveData;

import com.talteto.ixlmath.BR;
import com.talteto.ixlmath.R;
import com.talteto.ixlmath.diagnostic.viewmodel.BenchmarkViewModel;
import com.talteto.ixlmath.diagnostic.viewmodel.DiagnosticScreen;
import com.talteto.ixlmath.diagnostic.viewmodel.DiagnosticSubjectFilterViewModel;
import com.talteto.ixlmath.recommendations.customcomponent.SubjectFilterDropDown;
import com.talteto.ixlmath.subjectfilter.SubjectFilter;
import com.talteto.ixlmath.viewbinding.ViewBindingAdapters;

/**
 * Implements the click listener interface so that ClickCallback can route clicks back into
 * _internalCallbackOnClick.
 */
public class PracticeTopBarBinding extends BenchmarkTopBarBinding implements com.talteto.ixlmath.generated.callback.ClickCallback.ClickCallbackListener {

    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    private static final android.util.SparseIntArray sViewsWithIds;
    /**
     * Created once in the constructor with source id 1, and attached to mboundView1 whenever a
     * full invalidation (0x200) is bound.
     */
    private final android.view.View.OnClickListener mCallback49;
    /**
     * Holds -1 only until the constructor's invalidateAll sets it to 0x200; bits above 0x3ff are
     * never stored here, because executeBindings adds the branch bits 0x400 to 0x8000 to its local
     * copy only.
     */
    private long mDirtyFlags = -1L;
    /**
     * Views at binding indices 1 to 4: the back button image that gets the click listener, the
     * timer container that is hidden or shown, the timer progress bar and the remaining-seconds
     * text.
     */
    @NonNull
    private final android.widget.ImageView mboundView1;
    @NonNull
    private final android.widget.FrameLayout mboundView2;
    @NonNull
    private final android.widget.ProgressBar mboundView3;
    @NonNull
    private final android.widget.TextView mboundView4;

    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    @SuppressWarnings("this-escape")
    public PracticeTopBarBinding(
            androidx.databinding.DataBindingComponent bindingComponent,
            @NonNull View root
    ) {
        // mapBindings collects 6 views, indices 0 to 5, with no included layouts and no extra id
        // lookups, since both static tables are null.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    @SuppressWarnings("this-escape")
    private PracticeTopBarBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 8 is the number of observed local fields, matching cases 0 to 7 in onFieldChange;
        // bindings[0] is the root RelativeLayout and bindings[5] is the subject filter dropdown,
        // both kept by the superclass.
        super(bindingComponent, root, 8
            , (android.widget.RelativeLayout) bindings[0]
            , (com.talteto.ixlmath.recommendations.customcomponent.SubjectFilterDropDown) bindings[5]
            );
        this.mboundView1 = (android.widget.ImageView) bindings[1];
        // Tags are cleared once each view has been located.
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.FrameLayout) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.ProgressBar) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.practiceTopBar.setTag(null);
        this.subjectSelectorDropdown.setTag(null);
        setRootTag(root);
        // listeners
        mCallback49 = new com.talteto.ixlmath.generated.callback.ClickCallback(this, 1);
        // Schedules the first full binding, so the views get values even before any view model is
        // set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning rather than OR-ing is enough, because 0x200 is part of every mask
                // executeBindings tests and so forces every view update.
                mDirtyFlags = 0x200L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Any set bit, including the 0x200 left by the constructor, means executeBindings still
        // has work to do.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        // Only the viewModel id is accepted; any other id leaves the binding untouched and returns
        // false.
        boolean variableSet = true;
        // 35 is the id of the viewModel variable
        if (BR.viewModel == variableId) {
            setViewModel((com.talteto.ixlmath.diagnostic.viewmodel.BenchmarkViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(com.talteto.ixlmath.diagnostic.viewmodel.BenchmarkViewModel ViewModel) {
        // Stores the model in the inherited mViewModel and marks 0x100, which lies in every
        // recompute mask, so the next pass re-reads its LiveData sources from the new model.
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x100L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Routes a change on observed field localFieldId to the handler that owns that field's
        // dirty bit. The index is the one passed to updateLiveDataRegistration in executeBindings,
        // so the two numberings must stay in step. A true result makes the base class request a
        // rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelLoading((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
            case 1 :
                return onChangeViewModelShowTimer((com.talteto.ixlmath.util.TransformLiveData) object, fieldId);
            case 2 :
                return onChangeViewModelTimeLeftSeconds((androidx.lifecycle.MutableLiveData) object, fieldId);
            case 3 :
                return onChangeViewModelShowDialog((com.talteto.ixlmath.util.ManagedLiveData) object, fieldId);
            case 4 :
                return onChangeViewModelShowSubjectFilter((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
            case 5 :
                return onChangeViewModelSubjectViewModelSubjectSelectorEnabled((com.talteto.ixlmath.util.TransformLiveData) object, fieldId);
            case 6 :
                return onChangeViewModelTimeLeftSecondsDisplayed((com.talteto.ixlmath.util.TransformLiveData) object, fieldId);
            case 7 :
                return onChangeViewModelSubjectViewModelSelectedSubjectFilter((androidx.lifecycle.MutableLiveData) object, fieldId);
        }
        return false;
    }
    /**
     * Each handler below reacts only to BR._all and then sets one bit: loading 0x1, showTimer 0x2,
     * timeLeftSeconds 0x4, showDialog 0x8, showSubjectFilter 0x10, subjectSelectorEnabled 0x20,
     * timeLeftSecondsDisplayed 0x40, selectedSubjectFilter 0x80.
     */
    private boolean onChangeViewModelLoading(androidx.lifecycle.LiveData<java.lang.Boolean> ViewModelLoading, int fieldId) {
        if (fieldId == com.talteto.ixlmath.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelShowTimer(com.talteto.ixlmath.util.TransformLiveData ViewModelShowTimer, int fieldId) {
        if (fieldId == com.talteto.ixlmath.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelTimeLeftSeconds(androidx.lifecycle.MutableLiveData ViewModelTimeLeftSeconds, int fieldId) {
        if (fieldId == com.talteto.ixlmath.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelShowDialog(com.talteto.ixlmath.util.ManagedLiveData ViewModelShowDialog, int fieldId) {
        if (fieldId == com.talteto.ixlmath.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelShowSubjectFilter(androidx.lifecycle.LiveData<java.lang.Boolean> ViewModelShowSubjectFilter, int fieldId) {
        if (fieldId == com.talteto.ixlmath.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelSubjectViewModelSubjectSelectorEnabled(com.talteto.ixlmath.util.TransformLiveData ViewModelSubjectViewModelSubjectSelectorEnabled, int fieldId) {
        if (fieldId == com.talteto.ixlmath.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelTimeLeftSecondsDisplayed(com.talteto.ixlmath.util.TransformLiveData ViewModelTimeLeftSecondsDisplayed, int fieldId) {
        if (fieldId == com.talteto.ixlmath.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelSubjectViewModelSelectedSubjectFilter(androidx.lifecycle.MutableLiveData ViewModelSubjectViewModelSelectedSubjectFilter, int fieldId) {
        if (fieldId == com.talteto.ixlmath.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // Copies and clears the flags under the lock, so a change that arrives during this pass
        // sets fresh bits and leads to another pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        BenchmarkViewModel viewModel = mViewModel;
        // These defaults stand whenever their block is skipped; a view is written only when its
        // own mask is set, so a skipped default never reaches a view.
        boolean viewModelNotLoading = false;
        DiagnosticSubjectFilterViewModel viewModelSubjectViewModel = null;
        SubjectFilter viewModelSubjectViewModelSelectedSubjectFilterGetValue = null;
        boolean viewModelNotShowTimer = false;
        LiveData<Integer> viewModelTimeLeftSeconds = null;
        Integer viewModelTimeLeftSecondsGetValue = null;
        int timerProgress = 0;
        boolean safeUnboxViewModelShowSubjectFilterGetValue = false;
        String viewModelTimeLeftSecondsDisplayedText = null;
        boolean safeUnboxViewModelSubjectViewModelSubjectSelectorEnabledGetValue = false;
        boolean timeLeftAboveDisplayLimit = false;
        boolean timerHidden = false;
        boolean viewModelShowDialogGetValueNotNull = false;
        boolean timerGone = false;

        // 0x3ff covers every stored bit, so this outer test fails only on an empty pass.
        if ((dirtyFlags & 0x3ffL) != 0) {

            // 0x321 is loading (0x1), subjectSelectorEnabled (0x20), viewModel (0x100) and full
            // invalidation (0x200). A change to the selector's LiveData comes through here because
            // whether the dropdown is enabled depends on loading first.
            if ((dirtyFlags & 0x321L) != 0) {
                LiveData<Boolean> viewModelLoading = null;
                Boolean viewModelLoadingGetValue = null;

                if (viewModel != null) {
                    // read viewModel.loading
                    viewModelLoading = viewModel.getLoading();
                }
                // Pairs field 0 with the current loading LiveData, or with none when the model is
                // null, so later changes to it arrive as case 0.
                updateLiveDataRegistration(0, viewModelLoading);

                if (viewModelLoading != null) {
                    // read viewModel.loading.getValue()
                    viewModelLoadingGetValue = viewModelLoading.getValue();
                }

                // read !safeUnbox(viewModel.loading.getValue())
                viewModelNotLoading = !ViewDataBinding.safeUnbox(viewModelLoadingGetValue);
                // Records the branch outcome in the local flags: 0x800 when not loading, which
                // later unlocks reading subjectSelectorEnabled, and 0x400 when loading.
                if((dirtyFlags & 0x321L) != 0) {
                    if(viewModelNotLoading) {
                            dirtyFlags |= 0x800L;
                    }
                    else {
                            dirtyFlags |= 0x400L;
                    }
                }
            }
            // 0x380 is selectedSubjectFilter (0x80) plus the model and full bits; a null model or
            // null subject model leaves the filter value null.
            if ((dirtyFlags & 0x380L) != 0) {
                LiveData<SubjectFilter> viewModelSubjectViewModelSelectedSubjectFilter = null;

                if (viewModel != null) {
                    // read viewModel.subjectViewModel
                    viewModelSubjectViewModel = viewModel.getSubjectViewModel();
                }

                if (viewModelSubjectViewModel != null) {
                    // read viewModel.subjectViewModel.selectedSubjectFilter
                    viewModelSubjectViewModelSelectedSubjectFilter = viewModelSubjectViewModel.getSelectedSubjectFilter();
                }
                updateLiveDataRegistration(7, viewModelSubjectViewModelSelectedSubjectFilter);

                if (viewModelSubjectViewModelSelectedSubjectFilter != null) {
                    // read viewModel.subjectViewModel.selectedSubjectFilter.getValue()
                    viewModelSubjectViewModelSelectedSubjectFilterGetValue = viewModelSubjectViewModelSelectedSubjectFilter.getValue();
                }
            }
            // 0x30e gathers every input of the timer visibility: showTimer 0x2, timeLeftSeconds
            // 0x4 and showDialog 0x8, plus 0x100 and 0x200.
            if ((dirtyFlags & 0x30eL) != 0) {
                LiveData<Boolean> viewModelShowTimer = null;
                Boolean viewModelShowTimerGetValue = null;

                if (viewModel != null) {
                    // read viewModel.showTimer
                    viewModelShowTimer = viewModel.getShowTimer();
                }
                updateLiveDataRegistration(1, viewModelShowTimer);

                if (viewModelShowTimer != null) {
                    // read viewModel.showTimer.getValue()
                    viewModelShowTimerGetValue = viewModelShowTimer.getValue();
                }

                // read !safeUnbox(viewModel.showTimer.getValue())
                viewModelNotShowTimer = !ViewDataBinding.safeUnbox(viewModelShowTimerGetValue);
                if((dirtyFlags & 0x30eL) != 0) {
                    // 0x2000 marks the timer as switched off and 0x1000 as switched on; only the
                    // 0x1000 branch goes on to compare the remaining seconds.
                    if(viewModelNotShowTimer) {
                            dirtyFlags |= 0x2000L;
                    }
                    else {
                            dirtyFlags |= 0x1000L;
                    }
                }
            }
            // Progress counts the seconds used inside the display window. With
            // benchmarkDisplayTimerSecs at 60 and 45 seconds left it is 15, and a null value
            // unboxes to 0, giving 60. Above the limit it turns negative, but the container is
            // then hidden.
            if ((dirtyFlags & 0x304L) != 0) {

                if (viewModel != null) {
                    // read viewModel.timeLeftSeconds
                    viewModelTimeLeftSeconds = viewModel.getTimeLeftSeconds();
                }
                updateLiveDataRegistration(2, viewModelTimeLeftSeconds);

                if (viewModelTimeLeftSeconds != null) {
                    // read viewModel.timeLeftSeconds.getValue()
                    viewModelTimeLeftSecondsGetValue = viewModelTimeLeftSeconds.getValue();
                }

                // read @integer/benchmarkDisplayTimerSecs - safeUnbox(viewModel.timeLeftSeconds.getValue())
                timerProgress = mboundView3.getResources().getInteger(R.integer.benchmarkDisplayTimerSecs) - ViewDataBinding.safeUnbox(viewModelTimeLeftSecondsGetValue);
            }
            // 0x310 is showSubjectFilter; a null model or null value unboxes to false, which is
            // what setGoneIfNot then receives.
            if ((dirtyFlags & 0x310L) != 0) {
                LiveData<Boolean> viewModelShowSubjectFilter = null;
                Boolean viewModelShowSubjectFilterGetValue = null;

                if (viewModel != null) {
                    // read viewModel.showSubjectFilter
                    viewModelShowSubjectFilter = viewModel.getShowSubjectFilter();
                }
                updateLiveDataRegistration(4, viewModelShowSubjectFilter);

                if (viewModelShowSubjectFilter != null) {
                    // read viewModel.showSubjectFilter.getValue()
                    viewModelShowSubjectFilterGetValue = viewModelShowSubjectFilter.getValue();
                }

                // read safeUnbox(viewModel.showSubjectFilter.getValue())
                safeUnboxViewModelShowSubjectFilterGetValue = ViewDataBinding.safeUnbox(viewModelShowSubjectFilterGetValue);
            }
            // 0x340 is timeLeftSecondsDisplayed; the text stays null when the model or the value
            // is null, and otherwise is the number's decimal string, so 42 becomes "42".
            if ((dirtyFlags & 0x340L) != 0) {
                LiveData<Integer> viewModelTimeLeftSecondsDisplayed = null;
                Integer viewModelTimeLeftSecondsDisplayedGetValue = null;

                if (viewModel != null) {
                    // read viewModel.timeLeftSecondsDisplayed
                    viewModelTimeLeftSecondsDisplayed = viewModel.getTimeLeftSecondsDisplayed();
                }
                updateLiveDataRegistration(6, viewModelTimeLeftSecondsDisplayed);

                if (viewModelTimeLeftSecondsDisplayed != null) {
                    // read viewModel.timeLeftSecondsDisplayed.getValue()
                    viewModelTimeLeftSecondsDisplayedGetValue = viewModelTimeLeftSecondsDisplayed.getValue();
                }

                if (viewModelTimeLeftSecondsDisplayedGetValue != null) {
                    // read viewModel.timeLeftSecondsDisplayed.getValue().toString()
                    viewModelTimeLeftSecondsDisplayedText = viewModelTimeLeftSecondsDisplayedGetValue.toString();
                }
            }
        }
        // Reached only when 0x321 was dirty and the model was not loading. The subject model is
        // fetched again here because the 0x380 block may not have run in this pass.
        if ((dirtyFlags & 0x800L) != 0) {
            LiveData<Boolean> viewModelSubjectViewModelSubjectSelectorEnabled = null;
            Boolean viewModelSubjectViewModelSubjectSelectorEnabledGetValue = null;

            if (viewModel != null) {
                // read viewModel.subjectViewModel
                viewModelSubjectViewModel = viewModel.getSubjectViewModel();
            }

            if (viewModelSubjectViewModel != null) {
                // read viewModel.subjectViewModel.subjectSelectorEnabled
                viewModelSubjectViewModelSubjectSelectorEnabled = viewModelSubjectViewModel.getSubjectSelectorEnabled();
            }
            // Field 5 is registered only on this not-loading branch.
            updateLiveDataRegistration(5, viewModelSubjectViewModelSubjectSelectorEnabled);

            if (viewModelSubjectViewModelSubjectSelectorEnabled != null) {
                // read viewModel.subjectViewModel.subjectSelectorEnabled.getValue()
                viewModelSubjectViewModelSubjectSelectorEnabledGetValue = viewModelSubjectViewModelSubjectSelectorEnabled.getValue();
            }

            // read safeUnbox(viewModel.subjectViewModel.subjectSelectorEnabled.getValue())
            safeUnboxViewModelSubjectViewModelSubjectSelectorEnabledGetValue = ViewDataBinding.safeUnbox(viewModelSubjectViewModelSubjectSelectorEnabledGetValue);
        }
        // Reached only when the timer is switched on. timeLeftSeconds is fetched again because the
        // 0x304 block may have been skipped, for example when only showTimer (0x2) changed. With a
        // limit of 60, 75 seconds left gives true and 60 gives false.
        if ((dirtyFlags & 0x1000L) != 0) {

            if (viewModel != null) {
                // read viewModel.timeLeftSeconds
                viewModelTimeLeftSeconds = viewModel.getTimeLeftSeconds();
            }
            updateLiveDataRegistration(2, viewModelTimeLeftSeconds);

            if (viewModelTimeLeftSeconds != null) {
                // read viewModel.timeLeftSeconds.getValue()
                viewModelTimeLeftSecondsGetValue = viewModelTimeLeftSeconds.getValue();
            }

            // read safeUnbox(viewModel.timeLeftSeconds.getValue()) > @integer/benchmarkDisplayTimerSecs
            timeLeftAboveDisplayLimit = ViewDataBinding.safeUnbox(viewModelTimeLeftSecondsGetValue) > mboundView2.getResources().getInteger(R.integer.benchmarkDisplayTimerSecs);
        }

        // read !safeUnbox(viewModel.loading.getValue()) ? safeUnbox(viewModel.subjectViewModel.subjectSelectorEnabled.getValue()) : false
        if ((dirtyFlags & 0x321L) == 0 || !viewModelNotLoading) {
            // Forces the enabled flag to false when the loading block did not run or the model is
            // loading, so the dropdown is enabled only when not loading and the selector LiveData
            // holds true.
            safeUnboxViewModelSubjectViewModelSubjectSelectorEnabledGetValue = false;
        }

        // The timer is hidden when showTimer is false or null, or when the remaining seconds
        // exceed the display limit.
        if ((dirtyFlags & 0x30eL) != 0) {

            // read !safeUnbox(viewModel.showTimer.getValue()) ? true : timeLeftAboveDisplayLimit
            timerHidden = viewModelNotShowTimer ? true : timeLeftAboveDisplayLimit;
            if((dirtyFlags & 0x30eL) != 0) {
                // 0x8000 marks hidden and 0x4000 shown; only the shown case goes on to read
                // showDialog.
                if(timerHidden) {
                        dirtyFlags |= 0x8000L;
                }
                else {
                        dirtyFlags |= 0x4000L;
                }
            }
        }
        // showDialog is read only while the timer would otherwise be visible, since a hidden timer
        // makes timerGone true whatever the dialog holds; any non-null DialogConfig counts as a
        // dialog being shown.
        if ((dirtyFlags & 0x4000L) != 0) {
            LiveData<com.talteto.ixlmath.application.DialogConfig> viewModelShowDialog = null;
            com.talteto.ixlmath.application.DialogConfig viewModelShowDialogGetValue = null;

            if (viewModel != null) {
                // read viewModel.showDialog
                viewModelShowDialog = viewModel.getShowDialog();
            }
            updateLiveDataRegistration(3, viewModelShowDialog);

            if (viewModelShowDialog != null) {
                // read viewModel.showDialog.getValue()
                viewModelShowDialogGetValue = viewModelShowDialog.getValue();
            }

            // read (viewModel.showDialog.getValue()) != (null)
            viewModelShowDialogGetValueNotNull = viewModelShowDialogGetValue != null;
        }

        // The container is gone when the timer is hidden or a dialog is showing. With showTimer
        // true, 30 seconds left under a limit of 60 and no dialog, timerGone is false and the
        // timer stays visible.
        if ((dirtyFlags & 0x30eL) != 0) {

            // read timerHidden ? true : viewModelShowDialogGetValueNotNull
            timerGone = timerHidden ? true : viewModelShowDialogGetValueNotNull;
        }
        // batch finished
        if ((dirtyFlags & 0x200L) != 0) {
            // The click listener is attached only on a full invalidation, since it never depends
            // on the model.
            mboundView1.setOnClickListener(mCallback49);
        }
        // Each view update below uses the same mask as the value it reads, so a view keeps its
        // last value when its inputs did not change.
        if ((dirtyFlags & 0x30eL) != 0) {
            ViewBindingAdapters.setGoneIf(mboundView2, timerGone, null, null);
        }
        if ((dirtyFlags & 0x304L) != 0) {
            mboundView3.setProgress(timerProgress);
        }
        if ((dirtyFlags & 0x340L) != 0) {
            TextViewBindingAdapter.setText(mboundView4, viewModelTimeLeftSecondsDisplayedText);
        }
        // The enabled state depends on both loading and the selector LiveData, hence the 0x321
        // mask.
        if ((dirtyFlags & 0x321L) != 0) {
            ViewBindingAdapters.enableAllIf(subjectSelectorDropdown, safeUnboxViewModelSubjectViewModelSubjectSelectorEnabledGetValue);
        }
        // The selected filter, which may be null, is pushed into the dropdown.
        if ((dirtyFlags & 0x380L) != 0) {
            SubjectFilterDropDown.setFilter(subjectSelectorDropdown, viewModelSubjectViewModelSelectedSubjectFilterGetValue);
        }
        if ((dirtyFlags & 0x310L) != 0) {
            ViewBindingAdapters.setGoneIfNot(subjectSelectorDropdown, safeUnboxViewModelShowSubjectFilterGetValue, null, null);
        }
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        com.talteto.ixlmath.diagnostic.viewmodel.BenchmarkViewModel viewModel = mViewModel;

        if (viewModel != null) {
            viewModel.onBackPressed(getRoot().getContext());
        }
    }
}
