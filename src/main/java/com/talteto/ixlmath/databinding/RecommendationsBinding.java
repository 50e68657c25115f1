/*
 * Drives the recommendations screen from a RecommendationsViewModel2. Three LiveData Booleans
 * decide the list's padding, whether the list is shown, and what the progress bar is given, and an
 * included filters bar binding is rebound alongside. setViewModel, invalidateAll and LiveData
 * change callbacks arriving through onFieldChange each set a bit in mDirtyFlags and request a
 * rebind. executeBindings then re-reads only the values whose bits are set, re-registers their
 * observers and updates the affected views. Lifecycle owner, invalidation and pending-state checks
 * are forwarded to the filters bar so both bindings refresh together.
 */
package com.talteto.ixlmath.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.view.animation.AnimationUtils;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.talteto.ixlmath.BR;
import com.talteto.ixlmath.R;
import com.talteto.ixlmath.recommendations.viewmodel.RecommendationsViewModel2;
import com.talteto.ixlmath.viewbinding.ViewBindingAdapters;

public class RecommendationsBinding extends RecommendationsFragmentBinding {

    private static final IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    // views
    @NonNull
    private final android.widget.FrameLayout mboundView2;
    @NonNull
    private final com.talteto.ixlmath.login.customcomponent.StoppableProgressBar mboundView3;
    /**
     * Bits: 0x1 showFiltersBar changed, 0x2 showConnectionError changed, 0x4 filters bar changed,
     * 0x8 recommendationsVisible changed, 0x10 view model replaced, 0x20 full rebind. Bits
     * 0x40/0x80 and 0x100/0x200 are set only on the local copy in executeBindings. They record
     * whether recommendationsVisible and showFiltersBar came out false or true.
     */
    private long mDirtyFlags = -1L;

    public RecommendationsBinding(androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }

    static {
        // The FrameLayout in slot 2 includes filters_bar, whose binding goes into slot 4. The 6
        // matches the slot count passed to mapBindings.
        sIncludes = new IncludedLayouts(6);
        sIncludes.setIncludes(2, 
            new String[] {"filters_bar"},
            new int[] {4},
            new int[] {R.layout.filters_bar});
        sViewsWithIds = new SparseIntArray();
        // Only the warning container is found by id; the other views are located through binding
        // tags.
        sViewsWithIds.put(R.id.warning_fragment_container, 5);
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The view model is read once into a local, so the whole pass works from one instance even
        // if setViewModel runs meanwhile.
        com.talteto.ixlmath.recommendations.viewmodel.RecommendationsViewModel2 viewModel = mViewModel;
        float ViewModelShowFiltersBarViewRecommendationRecyclerVerticalMarginViewFilterContentPaddingTop = 0;
        boolean viewModelRecommendationsVisibleBoolean = false;
        boolean ViewModelRecommendationsVisibleViewGoneBooleanGoneFalseViewModelShowConnectionErrorViewGoneTrueViewVisibleFalse = false;
        boolean viewModelShowFiltersBarBoolean = false;
        boolean viewModelShowConnectionErrorBoolean = false;
        androidx.lifecycle.LiveData<java.lang.Boolean> viewModelRecommendationsVisible = null;
        androidx.lifecycle.LiveData<java.lang.Boolean> viewModelShowFiltersBar = null;
        androidx.lifecycle.LiveData<java.lang.Boolean> viewModelShowConnectionError = null;

        // 0x31 covers a showFiltersBar change, a replaced view model or a full rebind.
        if ((dirtyFlags & 0x31L) != 0) {

                if (viewModel != null) {
                    // read viewModel.showFiltersBar
                    viewModelShowFiltersBar = viewModel.getShowFiltersBar();
                }
                // Observes the current LiveData in slot 0, so a later value change reaches
                // onFieldChange case 0. With no view model, null is registered.
                updateLiveDataRegistration(0, viewModelShowFiltersBar);


                if (viewModelShowFiltersBar != null) {
                    // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.showFiltersBar.getValue())
                    viewModelShowFiltersBarBoolean = androidx.databinding.ViewDataBinding.safeUnbox(viewModelShowFiltersBar.getValue());
                }
            // Records the outcome on the local flags: 0x200 for true, 0x100 for false.
            if((dirtyFlags & 0x31L) != 0) {
                if(viewModelShowFiltersBarBoolean) {
                        dirtyFlags |= 0x200L;
                }
                else {
                        dirtyFlags |= 0x100L;
                }
            }


            // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.showFiltersBar.getValue()) ? @dimen/filter_content_padding_top : @dimen/recommendation_recycler_vertical_margin
            ViewModelShowFiltersBarViewRecommendationRecyclerVerticalMarginViewFilterContentPaddingTop = (viewModelShowFiltersBarBoolean) ? (recommendationsRecyclerView.getResources().getDimension(R.dimen.filter_content_padding_top)) : (recommendationsRecyclerView.getResources().getDimension(R.dimen.recommendation_recycler_vertical_margin));
        }
        // 0x3a covers a showConnectionError or recommendationsVisible change, a replaced view
        // model, or a full rebind.
        if ((dirtyFlags & 0x3aL) != 0) {

                if (viewModel != null) {
                    // read viewModel.recommendationsVisible
                    viewModelRecommendationsVisible = viewModel.getRecommendationsVisible();
                }
                updateLiveDataRegistration(3, viewModelRecommendationsVisible);


                if (viewModelRecommendationsVisible != null) {
                    // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.recommendationsVisible.getValue())
                    viewModelRecommendationsVisibleBoolean = androidx.databinding.ViewDataBinding.safeUnbox(viewModelRecommendationsVisible.getValue());
                }
            // Bit 0x40, set when recommendations are hidden, gates the showConnectionError read
            // below.
            if((dirtyFlags & 0x3aL) != 0) {
                if(viewModelRecommendationsVisibleBoolean) {
                        dirtyFlags |= 0x80L;
                }
                else {
                        dirtyFlags |= 0x40L;
                }
            }
        }
        // showConnectionError is read and observed only when recommendations are hidden. When they
        // are visible the combined result below is already true, and slot 1 is not re-registered
        // in that pass.
        if ((dirtyFlags & 0x40L) != 0) {

                if (viewModel != null) {
                    // read viewModel.showConnectionError
                    viewModelShowConnectionError = viewModel.getShowConnectionError();
                }
                updateLiveDataRegistration(1, viewModelShowConnectionError);


                if (viewModelShowConnectionError != null) {
                    // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.showConnectionError.getValue())
                    viewModelShowConnectionErrorBoolean = androidx.databinding.ViewDataBinding.safeUnbox(viewModelShowConnectionError.getValue());
                }
        }
        if ((dirtyFlags & 0x3aL) != 0) {

                // read viewModelRecommendationsVisibleBoolean ? viewModelRecommendationsVisibleBoolean : viewModelShowConnectionErrorBoolean
                ViewModelRecommendationsVisibleViewGoneBooleanGoneFalseViewModelShowConnectionErrorViewGoneTrueViewVisibleFalse = (viewModelRecommendationsVisibleBoolean) ? (viewModelRecommendationsVisibleBoolean) : (viewModelShowConnectionErrorBoolean);
        }
        if ((dirtyFlags & 0x3aL) != 0) {

            // The combined flag goes to setGoneIf for the progress bar, with the quick fade-in as
            // the first animation and null as the second.
            ViewBindingAdapters.setGoneIf(this.mboundView3, ViewModelRecommendationsVisibleViewGoneBooleanGoneFalseViewModelShowConnectionErrorViewGoneTrueViewVisibleFalse, AnimationUtils.loadAnimation(getRoot().getContext(), R.anim.quick_fade_in), (android.view.animation.Animation)null);
        }
        // 0x38 covers a recommendationsVisible change, a replaced view model or a full rebind; a
        // connection-error change alone leaves the list untouched.
        if ((dirtyFlags & 0x38L) != 0) {

            // The list gets recommendationsVisible itself, with fade-in and fade-out animations
            // loaded fresh on each pass that reaches here.
            com.talteto.ixlmath.viewbinding.ViewBindingAdapters.setGoneIfNot(this.recommendationsRecyclerView, viewModelRecommendationsVisibleBoolean, AnimationUtils.loadAnimation(getRoot().getContext(), R.anim.quick_fade_in), AnimationUtils.loadAnimation(getRoot().getContext(), R.anim.quick_fade_out));
        }
        if ((dirtyFlags & 0x31L) != 0) {

            // Only the third padding argument carries the chosen dimension; the other three are
            // null.
            ViewBindingAdapters.setPadding(this.recommendationsRecyclerView, (java.lang.Float)null, (java.lang.Float)null, ViewModelShowFiltersBarViewRecommendationRecyclerVerticalMarginViewFilterContentPaddingTop, (java.lang.Float)null);
        }
        // Lets the included filters bar run its own pending bindings at the end of every pass,
        // whatever the flags.
        executeBindingsOn(filtersBar);
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets only the full-rebind bit, which every mask in executeBindings includes, and
                // invalidates the filters bar too.
                mDirtyFlags = 0x20L;
        }
        filtersBar.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the included filters bar counts as pending here.
        if (filtersBar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // Only BR.viewModel is recognised, and other ids return false. A value of the wrong type
        // throws ClassCastException at the cast.
        if (BR.viewModel == variableId) {
            setViewModel((RecommendationsViewModel2) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(RecommendationsViewModel2 ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x10 is in all three masks, so a new view model refreshes every view this
            // binding sets.
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot ids match the updateLiveDataRegistration indices: 0 showFiltersBar, 1
        // showConnectionError, 3 recommendationsVisible. Slot 2 is the filters bar.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelShowFiltersBar((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
            case 1 :
                return onChangeViewModelShowConnectionError((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
            case 2 :
                return onChangeFiltersBar((com.talteto.ixlmath.databinding.FiltersBarBinding) object, fieldId);
            case 3 :
                return onChangeViewModelRecommendationsVisible((androidx.lifecycle.MutableLiveData) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelShowFiltersBar(androidx.lifecycle.LiveData<java.lang.Boolean> ViewModelShowFiltersBar, int fieldId) {
        // Only whole-value notifications (BR._all) mark a bit; returning true tells the base class
        // the change needs a rebind.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelShowConnectionError(androidx.lifecycle.LiveData<java.lang.Boolean> ViewModelShowConnectionError, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeFiltersBar(com.talteto.ixlmath.databinding.FiltersBarBinding FiltersBar, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    // Bit 0x4 is in none of the masks in executeBindings; the filters bar is
                    // brought up to date through executeBindingsOn.
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelRecommendationsVisible(androidx.lifecycle.MutableLiveData ViewModelRecommendationsVisible, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Forwards the owner so the filters bar's LiveData is observed under the same lifecycle.
        filtersBar.setLifecycleOwner(lifecycleOwner);
    }
    private RecommendationsBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 4 local observable slots match the onFieldChange cases. Indices: 4 filters bar, 1
        // list, 0 root, 5 warning container; slots 2 and 3 are held below.
        super(bindingComponent, root, 4
            , (com.talteto.ixlmath.databinding.FiltersBarBinding) bindings[4]
            , (androidx.recyclerview.widget.RecyclerView) bindings[1]
            , (android.widget.RelativeLayout) bindings[0]
            , (android.widget.FrameLayout) bindings[5]
            );
        setContainedBinding(this.filtersBar);
        this.mboundView2 = (android.widget.FrameLayout) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (com.talteto.ixlmath.login.customcomponent.StoppableProgressBar) bindings[3];
        this.mboundView3.setTag(null);
        this.recommendationsRecyclerView.setTag(null);
        this.recommendationsRootLayout.setTag(null);
        setRootTag(root);
        // Replaces the all-bits initial value with 0x20 and schedules the first pass.
        invalidateAll();
    }
}
