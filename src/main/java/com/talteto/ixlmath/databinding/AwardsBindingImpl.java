/*
 * Binds the awards screen's views to an AwardsViewModel. Four Boolean LiveData values drive the
 * visibility of the warning container, the filter bar and the grade and roster dropdowns, whether
 * the filter bar is enabled, and whether the grade dropdown is centered. setViewModel and each
 * observed LiveData change set a bit in mDirtyFlags and ask for a rebind. executeBindings later
 * takes and clears those bits, re-reads only the groups whose bits are set, re-registers their
 * LiveData under local ids 0 to 3, and pushes the values into the views through the binding
 * adapters. Every read and write of mDirtyFlags happens while synchronized on the binding.
 */
package com.talteto.ixlmath.databinding;

import android.view.View;
import android.view.animation.AnimationUtils;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.talteto.ixlmath.BR;
import com.talteto.ixlmath.R;

public class AwardsBindingImpl extends FragmentAwardsBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Lists views that have an id but no binding expression, so mapBindings still places them
        // in the bindings array: slots 5 to 8 hold the toolbar, root layout, view pager and guest
        // container, while slots 0 to 4 come from the layout's own tags.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.custom_toolbar, 5);
        sViewsWithIds.put(R.id.awards_root_layout, 6);
        sViewsWithIds.put(R.id.awards_view_pager, 7);
        sViewsWithIds.put(R.id.guest_awards_container, 8);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public AwardsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the root once and returns an array of 9 views, placed by the layout
        // tags and the id table above, which the private constructor then unpacks.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private AwardsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 4 is the count of observable local fields, one per LiveData slot 0 to 3 handled in
        // onFieldChange; each bindings index cast here must match the view type at that position
        // in the layout.
        super(bindingComponent, root, 4
            , (android.widget.RelativeLayout) bindings[6]
            , (com.talteto.ixlmath.customcomponent.ViewPagerWithToggle) bindings[7]
            , (android.widget.FrameLayout) bindings[4]
            , (com.talteto.ixlmath.views.CustomToolbar) bindings[5]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            , (com.talteto.ixlmath.navigation.customcomponent.SwitchGradeDropDown) bindings[2]
            , (android.widget.RelativeLayout) bindings[8]
            , (com.talteto.ixlmath.navigation.customcomponent.SwitchRosterUserDropDown) bindings[3]
            );
        // Clears the tags the layout set so mapBindings could find these views; the views
        // themselves stay reachable through the fields.
        this.awardsWarningFragmentContainer.setTag(null);
        this.filterListBar.setTag(null);
        this.gradeDropdown.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.rosterDropdown.setTag(null);
        setRootTag(root);
        // Requests the first pass with the full-refresh bit, so every LiveData is read and every
        // view is set up once.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs: 0x20 alone matches every mask in executeBindings (0x31,
                // 0x32, 0x34, 0x38), so it forces a full rebind whatever other bits were pending.
                mDirtyFlags = 0x20L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit, including the all-ones value the field starts with, counts as pending
            // work.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only the viewModel variable is known here; any other id leaves the binding unchanged and
        // returns false.
        if (BR.viewModel == variableId) {
            setViewModel((com.talteto.ixlmath.award.viewmodel.AwardsViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.talteto.ixlmath.award.viewmodel.AwardsViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x10 is part of all four masks, so a new view model makes executeBindings fetch
            // all four LiveData objects again and move the observers onto them.
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot passed to updateLiveDataRegistration: 0 filter bar, 1 warning,
        // 2 grade dropdown, 3 roster dropdown; returning true tells the base class a rebind is
        // needed.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelFilterBarShowing((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
            case 1 :
                return onChangeViewModelWarningVisible((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
            case 2 :
                return onChangeViewModelShowGradeDropDown((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
            case 3 :
                return onChangeViewModelShowRosterDropDown((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelFilterBarShowing(androidx.lifecycle.LiveData<java.lang.Boolean> ViewModelFilterBarShowing, int fieldId) {
        // A LiveData change arrives with BR._all and marks only bit 0x1, so the next pass
        // refreshes just the filter bar.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelWarningVisible(androidx.lifecycle.LiveData<java.lang.Boolean> ViewModelWarningVisible, int fieldId) {
        // Slot 1 sets bit 0x2, which refreshes only the warning container.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelShowGradeDropDown(androidx.lifecycle.LiveData<java.lang.Boolean> ViewModelShowGradeDropDown, int fieldId) {
        // Slot 2 sets bit 0x4, which drives only the grade dropdown's visibility.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelShowRosterDropDown(androidx.lifecycle.LiveData<java.lang.Boolean> ViewModelShowRosterDropDown, int fieldId) {
        // Slot 3 sets bit 0x8, which drives the roster dropdown's visibility and also the grade
        // dropdown's centering.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and clearing the bits under one lock means a change that arrives while views
            // are updating sets fresh bits for another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean javaLangBooleanViewModelFilterBarShowingGetValue = false;
        androidx.lifecycle.LiveData<java.lang.Boolean> viewModelFilterBarShowing = null;
        androidx.lifecycle.LiveData<java.lang.Boolean> viewModelShowGradeDropDown = null;
        androidx.lifecycle.LiveData<java.lang.Boolean> viewModelWarningVisible = null;
        boolean viewModelShowRosterDropDownGetValueViewModelBooleanTrueBoolean = false;
        com.talteto.ixlmath.award.viewmodel.AwardsViewModel viewModel = mViewModel;
        androidx.lifecycle.LiveData<java.lang.Boolean> viewModelShowRosterDropDown = null;
        boolean viewModelBooleanFalseJavaLangBooleanViewModelShowRosterDropDownGetValue = false;
        boolean javaLangBooleanViewModelShowGradeDropDownGetValue = false;
        boolean javaLangBooleanViewModelWarningVisibleGetValue = false;

        // 0x3f covers all six flags, and each inner mask joins one LiveData bit with 0x10 and
        // 0x20. For example, a warningVisible change alone (0x2) matches only 0x32 and skips the
        // other three reads.
        if ((dirtyFlags & 0x3fL) != 0) {
            if ((dirtyFlags & 0x31L) != 0) {
                if (viewModel != null) {
                    // read viewModel.filterBarShowing
                    viewModelFilterBarShowing = viewModel.getFilterBarShowing();
                }
                // Runs even when viewModel is null, registering null so slot 0 stops observing any
                // earlier LiveData; safeUnbox below then turns a null LiveData or null value into
                // false.
                updateLiveDataRegistration(0, viewModelFilterBarShowing);
                // read viewModel.filterBarShowing.getValue()
                javaLangBooleanViewModelFilterBarShowingGetValue = ViewDataBinding.safeUnbox(viewModelFilterBarShowing != null ? (java.lang.Boolean) viewModelFilterBarShowing.getValue() : null);
            }
            if ((dirtyFlags & 0x32L) != 0) {
                if (viewModel != null) {
                    // read viewModel.warningVisible
                    viewModelWarningVisible = viewModel.getWarningVisible();
                }
                updateLiveDataRegistration(1, viewModelWarningVisible);
                // read viewModel.warningVisible.getValue()
                javaLangBooleanViewModelWarningVisibleGetValue = ViewDataBinding.safeUnbox(viewModelWarningVisible != null ? (java.lang.Boolean) viewModelWarningVisible.getValue() : null);
            }
            if ((dirtyFlags & 0x34L) != 0) {
                if (viewModel != null) {
                    // read viewModel.showGradeDropDown
                    viewModelShowGradeDropDown = viewModel.getShowGradeDropDown();
                }
                updateLiveDataRegistration(2, viewModelShowGradeDropDown);
                // read viewModel.showGradeDropDown.getValue()
                javaLangBooleanViewModelShowGradeDropDownGetValue = ViewDataBinding.safeUnbox(viewModelShowGradeDropDown != null ? (java.lang.Boolean) viewModelShowGradeDropDown.getValue() : null);
            }
            if ((dirtyFlags & 0x38L) != 0) {
                if (viewModel != null) {
                    // read viewModel.showRosterDropDown
                    viewModelShowRosterDropDown = viewModel.getShowRosterDropDown();
                }
                // Example: a roster value of true gives true here and false for the centering flag
                // below, while a null value gives false here and true for centering.
                updateLiveDataRegistration(3, viewModelShowRosterDropDown);
                // read viewModel.showRosterDropDown.getValue()
                viewModelShowRosterDropDownGetValueViewModelBooleanTrueBoolean = ViewDataBinding.safeUnbox(viewModelShowRosterDropDown != null ? (java.lang.Boolean) viewModelShowRosterDropDown.getValue() : null);
                // read !viewModel.showRosterDropDown.getValue()
                viewModelBooleanFalseJavaLangBooleanViewModelShowRosterDropDownGetValue = ViewDataBinding.safeUnbox(java.lang.Boolean.valueOf(!viewModelShowRosterDropDownGetValueViewModelBooleanTrueBoolean));
            }
        }
        if ((dirtyFlags & 0x32L) != 0) {

            // No animations are passed for the warning container, unlike the filter bar below.
            com.talteto.ixlmath.viewbinding.ViewBindingAdapters.setGoneIfNot(this.awardsWarningFragmentContainer, javaLangBooleanViewModelWarningVisibleGetValue, null, null);
        }
        if ((dirtyFlags & 0x31L) != 0) {

            com.talteto.ixlmath.viewbinding.ViewBindingAdapters.enableAllIf(this.filterListBar, javaLangBooleanViewModelFilterBarShowingGetValue);
            // Both animations are loaded from the root view's context anew each time this branch
            // runs.
            com.talteto.ixlmath.viewbinding.ViewBindingAdapters.setGoneIfNot(this.filterListBar, javaLangBooleanViewModelFilterBarShowingGetValue,
                    AnimationUtils.loadAnimation(getRoot().getContext(), R.anim.navigation_option_nav_bar_pull),
                    AnimationUtils.loadAnimation(getRoot().getContext(), R.anim.navigation_option_nav_bar_push));
        }
        if ((dirtyFlags & 0x38L) != 0) {

            // Centering follows the roster value, not the grade value, so it runs under the roster
            // mask 0x38: the grade dropdown is centered exactly when the roster value is false or
            // null.
            com.talteto.ixlmath.customcomponent.list.ListItemDropDown.setCenterDropdown(this.gradeDropdown, viewModelBooleanFalseJavaLangBooleanViewModelShowRosterDropDownGetValue);
            com.talteto.ixlmath.viewbinding.ViewBindingAdapters.setGoneIfNot(this.rosterDropdown, viewModelShowRosterDropDownGetValueViewModelBooleanTrueBoolean, null, null);
        }
        if ((dirtyFlags & 0x34L) != 0) {

            // Grade dropdown visibility runs under its own mask 0x34, apart from its centering
            // above.
            com.talteto.ixlmath.viewbinding.ViewBindingAdapters.setGoneIfNot(this.gradeDropdown, javaLangBooleanViewModelShowGradeDropDownGetValue, null, null);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.filterBarShowing
        flag 1 (0x2L): viewModel.warningVisible
        flag 2 (0x4L): viewModel.showGradeDropDown
        flag 3 (0x8L): viewModel.showRosterDropDown
        flag 4 (0x10L): viewModel
        flag 5 (0x20L): null
    flag mapping end*/
}
