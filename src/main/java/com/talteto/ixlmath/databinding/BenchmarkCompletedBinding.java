/*
 * Drives the benchmark-completed dialog from a BenchmarkViewModel. It picks string resources for
 * the headline, message and advance button from the view model's flags and subject, shows or hides
 * the continue text, and forwards clicks on the go-back text to the view model. Setting the view
 * model, a change in either of two observed LiveData values, or invalidateAll each sets a bit in
 * mDirtyFlags and requests a rebind. executeBindings later snapshots and clears those bits and
 * refreshes only the views they reach. The two LiveData are re-registered in slots 0 and 1 on each
 * pass, which is how onFieldChange learns which one changed.
 */
package com.talteto.ixlmath.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import com.talteto.ixlmath.BR;

public class BenchmarkCompletedBinding extends BenchmarkCompletedDialogBinding implements com.talteto.ixlmath.generated.callback.ClickCallback.ClickCallbackListener {

    /**
     * Both are null because the layout has no included layouts and no views looked up by id, so
     * mapBindings finds all six views through their tags.
     */
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final android.util.SparseIntArray sViewsWithIds = null;
    /**
     * Bit meanings: 0x1 means the translate-language LiveData changed, 0x2 the benchmark-type
     * LiveData changed, 0x4 the view model was replaced, and 0x8 a full invalidation. Higher bits
     * are set only on the local copy in executeBindings, to record which branch of a condition was
     * taken. The initial -1 lasts only until the constructor's invalidateAll.
     */
    private long mDirtyFlags = -1L;
    // views
    @NonNull
    private final com.talteto.ixlmath.views.CenteredScrollView mboundView0;
    @NonNull
    private final com.talteto.ixlmath.customcomponent.TextViewWithTypeface mboundView1;
    @NonNull
    private final com.talteto.ixlmath.customcomponent.TextViewWithTypeface mboundView2;
    @NonNull
    private final com.talteto.ixlmath.customcomponent.TextViewWithTypeface mboundView3;
    // listeners
    private final android.view.View.OnClickListener mCallback58;

    public BenchmarkCompletedBinding(androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills a six-slot array with the layout's views at indices 0 to 5, which the
        // private constructor then casts and assigns.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private BenchmarkCompletedBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 2 is the number of observed field slots, matching the two updateLiveDataRegistration
        // calls. Indices 4 and 5 hand the advance button and continue text to the superclass
        // fields.
        super(bindingComponent, root, 2
            , (android.widget.Button) bindings[4]
            , (com.talteto.ixlmath.customcomponent.TextViewWithTypeface) bindings[5]
            );
        // Clearing the tags removes the markers mapBindings used to find these views, now that
        // they are held in fields.
        this.advanceButton.setTag(null);
        this.continueText.setTag(null);
        this.mboundView0 = (com.talteto.ixlmath.views.CenteredScrollView) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (com.talteto.ixlmath.customcomponent.TextViewWithTypeface) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (com.talteto.ixlmath.customcomponent.TextViewWithTypeface) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (com.talteto.ixlmath.customcomponent.TextViewWithTypeface) bindings[3];
        this.mboundView3.setTag(null);
        // Stores this binding on the root so it can later be recovered from the view.
        setRootTag(root);
        // listeners
        mCallback58 = new com.talteto.ixlmath.generated.callback.ClickCallback(this, 1);
        // Runs last so the first binding pass sees every view field and the callback already
        // assigned.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning rather than OR-ing loses nothing, because every mask tested in
                // executeBindings includes 0x8, directly or through the derived 0x40 bit.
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
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Returns false for any id other than viewModel, so the caller can tell the variable does
        // not belong to this layout.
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
        this.mViewModel = ViewModel;
        synchronized(this) {
            // 0x4 reaches every mask in executeBindings except the 0x8-only block. So a new view
            // model refreshes all texts and the continue-text visibility, but not the click
            // listener or the go-back visibility.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.viewModel);
        // requestRebind schedules executeBindings rather than running it, so several setter calls
        // in a row collapse into one pass.
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot numbers match the first argument of updateLiveDataRegistration: slot 0 is the
        // translate-language LiveData and slot 1 the benchmark-type LiveData. Any other slot is
        // ignored.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelTranslateLanguageChecked((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 1 :
                return onChangeViewModelBenchmarkTypeTextResId((androidx.lifecycle.LiveData<java.lang.Integer>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelTranslateLanguageChecked(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelTranslateLanguageChecked, int fieldId) {
        // LiveData changes arrive with fieldId BR._all. Only then is the bit recorded, and
        // returning true asks ViewDataBinding to rebind.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelBenchmarkTypeTextResId(androidx.lifecycle.LiveData<java.lang.Integer> ViewModelBenchmarkTypeTextResId, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    // 0x2 reaches only the 0xf blocks, so a new benchmark type redraws just the
                    // message text in mboundView3.
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // The flags are copied and cleared under the lock, so changes made while binding set fresh
        // bits for the next pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // localize variables for thread safety
        com.talteto.ixlmath.diagnostic.viewmodel.BenchmarkViewModel viewModel = mViewModel;
        androidx.lifecycle.LiveData<java.lang.Integer> viewModelBenchmarkTypeTextResId = null;
        boolean viewModelHasMorePriorityAssessments = false;
        com.talteto.ixlmath.obveLin.model.Subject subject = null;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> viewModelTranslateLanguageChecked = null;
        java.lang.Boolean viewModelTranslateLanguageCheckedGetValue = null;
        boolean subjectEqualsLANGUAGE_ARTS = false;
        java.lang.Integer viewModelBenchmarkTypeTextResIdGetValue = null;
        int viewModelShowContinueDiagnosingPopoverComIxlIxlmathRStringNiceWorkComIxlIxlmathRStringGreatJob = 0;
        int viewModelShowContinueDiagnosingPopoverComIxlIxlmathRStringBenchmarkUpdatedMessageComIxlIxlmathRStringBenchmarkCompletedMessage = 0;
        boolean viewModelShowContinueDiagnosingPopover = false;
        // subject == LANGUAGE_ARTS ? see_my_levels : see_my_level
        int viewModelShowContinueDiagnosingPopoverComIxlIxlmathRStringSeeMyLevelsComIxlIxlmathRStringSeeMyLevel = 0;
        int viewModelHasMorePriorityAssessmentsComIxlIxlmathRStringExploreRecommendationsViewModelShowContinueDiagnosingPopoverComIxlIxlmathRStringSeeMyLevelsComIxlIxlmathRStringSeeMyLevel = 0;
        boolean mboundView1GetResourcesGetBooleanComIxlIxlmathRBoolIsPhone = false;

        if ((dirtyFlags & 0x8L) != 0) {
            // is_phone comes from resources rather than the view model, so it is read only on full
            // invalidation.
            mboundView1GetResourcesGetBooleanComIxlIxlmathRBoolIsPhone = this.mboundView1.getResources().getBoolean(com.talteto.ixlmath.R.bool.is_phone);
            if((dirtyFlags & 0x8L) != 0) {
                if(mboundView1GetResourcesGetBooleanComIxlIxlmathRBoolIsPhone) {
                        dirtyFlags |= 0x2000L;
                }
                else {
                        dirtyFlags |= 0x1000L;
                }
            }
        }
        if ((dirtyFlags & 0xfL) != 0) {
            // With no view model both LiveData stay null, which unregisters both slots, and every
            // derived value keeps its default of false or 0.
            if (viewModel != null) {
                viewModelTranslateLanguageChecked = viewModel.getTranslateLanguageChecked();
                viewModelShowContinueDiagnosingPopover = viewModel.showContinueDiagnosingPopover();
                viewModelBenchmarkTypeTextResId = viewModel.getBenchmarkTypeTextResId();
            }
            // Re-registering on every pass swaps the observer when the view model returns a
            // different LiveData object.
            updateLiveDataRegistration(0, viewModelTranslateLanguageChecked);
            updateLiveDataRegistration(1, viewModelBenchmarkTypeTextResId);
            if((dirtyFlags & 0xfL) != 0) {
                if(viewModelShowContinueDiagnosingPopover) {
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x10L;
                }
            }
            if((dirtyFlags & 0xdL) != 0) {
                if(viewModelShowContinueDiagnosingPopover) {
                        dirtyFlags |= 0x800L;
                }
                else {
                        dirtyFlags |= 0x400L;
                }
            }

            // read viewModel.getTranslateLanguageChecked().getValue()
            if (viewModelTranslateLanguageChecked != null) {
                viewModelTranslateLanguageCheckedGetValue = viewModelTranslateLanguageChecked.getValue();
            }
            // Example: showContinueDiagnosingPopover true gives benchmark_updated_message here and
            // nice_work below. False gives benchmark_completed_message and great_job.
            viewModelShowContinueDiagnosingPopoverComIxlIxlmathRStringBenchmarkUpdatedMessageComIxlIxlmathRStringBenchmarkCompletedMessage = ((viewModelShowContinueDiagnosingPopover) ? (com.talteto.ixlmath.R.string.benchmark_updated_message) : (com.talteto.ixlmath.R.string.benchmark_completed_message));
            // read viewModel.getBenchmarkTypeTextResId().getValue()
            if (viewModelBenchmarkTypeTextResId != null) {
                viewModelBenchmarkTypeTextResIdGetValue = viewModelBenchmarkTypeTextResId.getValue();
            }
            // The headline and button choices depend only on bits 0x1, 0x4 and 0x8, so a change to
            // the benchmark-type LiveData alone skips them.
            if ((dirtyFlags & 0xdL) != 0) {
                viewModelShowContinueDiagnosingPopoverComIxlIxlmathRStringNiceWorkComIxlIxlmathRStringGreatJob = ((viewModelShowContinueDiagnosingPopover) ? (com.talteto.ixlmath.R.string.nice_work) : (com.talteto.ixlmath.R.string.great_job));
                if (viewModel != null) {
                    // read viewModel.getHasMorePriorityAssessments()
                    viewModelHasMorePriorityAssessments = viewModel.getHasMorePriorityAssessments();
                }
                if((dirtyFlags & 0xdL) != 0) {
                    if(viewModelHasMorePriorityAssessments) {
                            dirtyFlags |= 0x80L;
                    }
                    else {
                            dirtyFlags |= 0x40L;
                    }
                }
            }
        }
        // 0x40 is set only when hasMorePriorityAssessments is false, so the subject is read only
        // when the button text depends on it.
        if ((dirtyFlags & 0x40L) != 0) {
            if (viewModel != null) {
                // read viewModel.getSubject()
                subject = viewModel.getSubject();
            }

            // read subject == com.talteto.ixlmath.obveLin.model.Subject.LANGUAGE_ARTS
            subjectEqualsLANGUAGE_ARTS = (subject) == (com.talteto.ixlmath.obveLin.model.Subject.LANGUAGE_ARTS);
            if((dirtyFlags & 0x40L) != 0) {
                if(subjectEqualsLANGUAGE_ARTS) {
                        dirtyFlags |= 0x200L;
                }
                else {
                        dirtyFlags |= 0x100L;
                }
            }

            // read subject == com.talteto.ixlmath.obveLin.model.Subject.LANGUAGE_ARTS ? com.talteto.ixlmath.R.string.see_my_levels : com.talteto.ixlmath.R.string.see_my_level
            viewModelShowContinueDiagnosingPopoverComIxlIxlmathRStringSeeMyLevelsComIxlIxlmathRStringSeeMyLevel = ((subjectEqualsLANGUAGE_ARTS) ? (com.talteto.ixlmath.R.string.see_my_levels) : (com.talteto.ixlmath.R.string.see_my_level));
        }
        if ((dirtyFlags & 0xdL) != 0) {
            // Example: hasMorePriorityAssessments true gives explore_recommendations. False with
            // subject LANGUAGE_ARTS gives see_my_levels. False with any other subject, or with a
            // null view model, gives see_my_level.
            viewModelHasMorePriorityAssessmentsComIxlIxlmathRStringExploreRecommendationsViewModelShowContinueDiagnosingPopoverComIxlIxlmathRStringSeeMyLevelsComIxlIxlmathRStringSeeMyLevel = ((viewModelHasMorePriorityAssessments) ? (com.talteto.ixlmath.R.string.explore_recommendations) : (viewModelShowContinueDiagnosingPopoverComIxlIxlmathRStringSeeMyLevelsComIxlIxlmathRStringSeeMyLevel));
        }
        if ((dirtyFlags & 0xdL) != 0) {
            // Each text receives the current translate-language value, so toggling it re-applies
            // all three through bit 0x1. mboundView1's resource is fixed, so only that value
            // changes what it receives.
            com.talteto.ixlmath.viewbinding.ViewBindingAdapters.setStringResId(this.advanceButton, viewModelHasMorePriorityAssessmentsComIxlIxlmathRStringExploreRecommendationsViewModelShowContinueDiagnosingPopoverComIxlIxlmathRStringSeeMyLevelsComIxlIxlmathRStringSeeMyLevel, null, null, null, null, null, null, viewModelTranslateLanguageCheckedGetValue, null);
            com.talteto.ixlmath.viewbinding.ViewBindingAdapters.setStringResId(this.mboundView1, com.talteto.ixlmath.R.string.benchmark_go_back, null, null, null, null, null, null, viewModelTranslateLanguageCheckedGetValue, null);
            com.talteto.ixlmath.viewbinding.ViewBindingAdapters.setStringResId(this.mboundView2, viewModelShowContinueDiagnosingPopoverComIxlIxlmathRStringNiceWorkComIxlIxlmathRStringGreatJob, null, null, null, null, null, null, viewModelTranslateLanguageCheckedGetValue, null);
        }
        if ((dirtyFlags & 0xcL) != 0) {
            // Continue-text visibility depends only on the view model flag, hence the 0xc mask
            // that excludes both LiveData bits.
            com.talteto.ixlmath.viewbinding.ViewBindingAdapters.setGoneIfNot(this.continueText, viewModelShowContinueDiagnosingPopover, null, null);
        }
        if ((dirtyFlags & 0x8L) != 0) {
            // The listener and this visibility depend on no view model state, so they are set only
            // on full invalidation.
            this.mboundView1.setOnClickListener(mCallback58);
            // the go-back text is only shown on phones in landscape
            com.talteto.ixlmath.viewbinding.ViewBindingAdapters.setVisibleIf(this.mboundView1, mboundView1GetResourcesGetBooleanComIxlIxlmathRBoolIsPhone && !this.mboundView1.getResources().getBoolean(com.talteto.ixlmath.R.bool.is_portrait), false, null, null);
        }
        if ((dirtyFlags & 0xfL) != 0) {
            // The message is the only view that also gets the benchmark-type value, which is why
            // it alone is refreshed when bit 0x2 is the only bit set.
            com.talteto.ixlmath.viewbinding.ViewBindingAdapters.setStringResId(this.mboundView3, viewModelShowContinueDiagnosingPopoverComIxlIxlmathRStringBenchmarkUpdatedMessageComIxlIxlmathRStringBenchmarkCompletedMessage, viewModelBenchmarkTypeTextResIdGetValue, null, null, null, null, null, viewModelTranslateLanguageCheckedGetValue, null);
        }
    }
    // Listener Stub Implementations
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        com.talteto.ixlmath.diagnostic.viewmodel.BenchmarkViewModel viewModel = mViewModel;
        // With no view model set the click is ignored. Otherwise the root view's context goes to
        // onBackPressed.
        boolean viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {
            viewModel.onBackPressed(getRoot().getContext());
        }
    }
}
