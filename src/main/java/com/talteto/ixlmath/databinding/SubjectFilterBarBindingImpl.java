/*
 * Keeps a filter bar's dropdowns, filter list and right-hand container in step with nine LiveData
 * values read from a SubjectFilterViewModel. setViewModel, or setVariable with BR.viewModel,
 * stores the view model and marks bit 0x200. executeBindings then reads each LiveData, registers
 * it under its own local id 0–8, and applies visibility, alignment, bias and the selected filter
 * to the views. When a registered LiveData changes, onFieldChange routes its id to a handler that
 * sets the matching bit 0x1–0x100, so the next pass recomputes only that value. Bit 0x400, set by
 * invalidateAll, forces everything to be recomputed.
 */
package com.talteto.ixlmath.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.view.animation.AnimationUtils;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;

import com.talteto.ixlmath.BR;
import com.talteto.ixlmath.R;
import com.talteto.ixlmath.customcomponent.list.ListItemDropDown;
import com.talteto.ixlmath.recommendations.customcomponent.SubjectFilterDropDown;
import com.talteto.ixlmath.subjectfilter.SubjectFilter;
import com.talteto.ixlmath.subjectfilter.SubjectFilterViewModel;
import com.talteto.ixlmath.viewbinding.ViewBindingAdapters;

public class SubjectFilterBarBindingImpl extends FiltersBarBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // Only the barrier is mapped by id, to slot 7. The other views fill slots 0–6, and the
        // array has 8 entries.
        sViewsWithIds.put(R.id.barrier, 7);
    }
    @NonNull
    private final android.widget.RelativeLayout mboundView4;
    private long mDirtyFlags = -1L;

    public SubjectFilterBarBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private SubjectFilterBarBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 9 is the number of observed fields and matches local ids 0–8, which are used by
        // updateLiveDataRegistration and by the onFieldChange switch. Adding an observed value
        // means keeping all three in step.
        super(bindingComponent, root, 9
            , (androidx.constraintlayout.widget.Barrier) bindings[7]
            , (com.talteto.ixlmath.views.LinearRecyclerView) bindings[2]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.widget.RelativeLayout) bindings[1]
            , (com.talteto.ixlmath.navigation.customcomponent.SwitchGradeDropDown) bindings[5]
            , (com.talteto.ixlmath.recommendations.customcomponent.SubjectFilterDropDown) bindings[3]
            , (com.talteto.ixlmath.navigation.customcomponent.SwitchTeacherDropDown) bindings[6]
            );
        this.filterList.setTag(null);
        this.filterListBar.setTag(null);
        this.filtersContainer.setTag(null);
        this.gradeDropdown.setTag(null);
        this.mboundView4 = (android.widget.RelativeLayout) bindings[4];
        this.mboundView4.setTag(null);
        this.subjectFilterDropdown.setTag(null);
        this.teacherDropdown.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x400 is the full-invalidation bit. Every read mask includes it, so all nine
                // values are reread and every view binding is reapplied.
                mDirtyFlags = 0x400L;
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
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only BR.viewModel is accepted, and other ids return false to show the variable does not
        // belong to this layout. A value that is not a SubjectFilterViewModel throws
        // ClassCastException.
        if (BR.viewModel == variableId) {
            setViewModel((com.talteto.ixlmath.subjectfilter.SubjectFilterViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable SubjectFilterViewModel ViewModel) {
        // The field is assigned before bit 0x200 is set, so the rebind requested here reads the
        // new view model. Every block mask includes 0x200, so the next pass refetches all nine
        // LiveData and registers them from the new instance.
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x200L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Each case id must equal the id passed to updateLiveDataRegistration for that LiveData in
        // executeBindings. A mismatch would mark the wrong bit and refresh the wrong views.
        // Unknown ids return false, so no rebind follows.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelFilterBarShowing((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
            case 1 :
                return onChangeViewModelSelectedSubjectFilter((androidx.lifecycle.LiveData<com.talteto.ixlmath.subjectfilter.SubjectFilter>) object, fieldId);
            case 2 :
                return onChangeViewModelShowSubjectFiltersCentered((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
            case 3 :
                return onChangeViewModelShowGradeDropDown((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
            case 4 :
                return onChangeViewModelShowSubjectFilters((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
            case 5 :
                return onChangeViewModelShowRosterDropDown((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
            case 6 :
                return onChangeViewModelShowFiltersDropdown((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
            case 7 :
                return onChangeViewModelShowFilterList((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
            case 8 :
                return onChangeViewModelShowRhsFilters((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    /**
     * Marks bit 0x1 only for a whole-object change (BR._all) and returns true so the base class
     * schedules a rebind. Any other field id is ignored and returns false. The next eight handlers
     * follow the same pattern with bits 0x2 through 0x100.
     */
    private boolean onChangeViewModelFilterBarShowing(androidx.lifecycle.LiveData<java.lang.Boolean> ViewModelFilterBarShowing, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelSelectedSubjectFilter(androidx.lifecycle.LiveData<com.talteto.ixlmath.subjectfilter.SubjectFilter> ViewModelSelectedSubjectFilter, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelShowSubjectFiltersCentered(androidx.lifecycle.LiveData<java.lang.Boolean> ViewModelShowSubjectFiltersCentered, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelShowGradeDropDown(androidx.lifecycle.LiveData<java.lang.Boolean> ViewModelShowGradeDropDown, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelShowSubjectFilters(androidx.lifecycle.LiveData<java.lang.Boolean> ViewModelShowSubjectFilters, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelShowRosterDropDown(androidx.lifecycle.LiveData<java.lang.Boolean> ViewModelShowRosterDropDown, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelShowFiltersDropdown(androidx.lifecycle.LiveData<java.lang.Boolean> ViewModelShowFiltersDropdown, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelShowFilterList(androidx.lifecycle.LiveData<java.lang.Boolean> ViewModelShowFilterList, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelShowRhsFilters(androidx.lifecycle.LiveData<java.lang.Boolean> ViewModelShowRhsFilters, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // Flags are copied and cleared under the lock before anything is read. A change arriving
        // mid-pass therefore sets a fresh bit and causes another pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Read once into a local, so every block in this pass works from the same view model
        // instance.
        SubjectFilterViewModel viewModel = mViewModel;
        LiveData<Boolean> viewModelFilterBarShowing = null;
        LiveData<? extends SubjectFilter> viewModelSelectedSubjectFilter = null;
        LiveData<Boolean> viewModelShowSubjectFiltersCentered = null;
        LiveData<Boolean> viewModelShowGradeDropDown = null;
        LiveData<Boolean> viewModelShowSubjectFilters = null;
        LiveData<Boolean> viewModelShowRosterDropDown = null;
        LiveData<Boolean> viewModelShowFiltersDropdown = null;
        LiveData<Boolean> viewModelShowFilterList = null;
        LiveData<Boolean> viewModelShowRhsFilters = null;
        // These defaults are what gets applied when the view model, a LiveData or its value is
        // null: booleans are false, the filter is null and the bias is 0f. For example, with no
        // view model, setGoneIfNot receives false for each of filterListBar, filtersContainer,
        // gradeDropdown, mboundView4, subjectFilterDropdown, filterList and teacherDropdown.
        boolean filterBarShowing = false;
        SubjectFilter selectedSubjectFilter = null;
        boolean subjectFilterDropdownCentered = false;
        boolean subjectFilterDropdownNotCentered = false;
        boolean filterListCentered = false;
        boolean filterListNotCentered = false;
        float filtersContainerBias = 0f;
        boolean showGradeDropDown = false;
        Boolean showSubjectFiltersValue = null;
        boolean showSubjectFilters = false;
        boolean hideSubjectFilters = false;
        boolean centerDropdowns = false;
        boolean showRosterDropDown = false;
        boolean showFiltersDropdown = false;
        boolean showFilterList = false;
        boolean showRhsFilters = false;

        // 0x7ff covers bits 0–10: the nine LiveData bits plus the view-model and full-invalidation
        // bits. Each inner mask is 0x600 plus one LiveData bit, so a value is reread when it
        // changed itself, when the view model changed, or after invalidateAll.
        if ((dirtyFlags & 0x7ffL) != 0) {
            if ((dirtyFlags & 0x601L) != 0) {
                if (viewModel != null) {
                    // read viewModel.filterBarShowing
                    viewModelFilterBarShowing = viewModel.getFilterBarShowing();
                }
                // Registers this LiveData under local id 0 so its changes reach case 0 of
                // onFieldChange. safeUnbox turns a missing LiveData or a null value into false.
                updateLiveDataRegistration(0, viewModelFilterBarShowing);
                filterBarShowing = ViewDataBinding.safeUnbox(viewModelFilterBarShowing != null ? viewModelFilterBarShowing.getValue() : null);
            }
            if ((dirtyFlags & 0x602L) != 0) {
                if (viewModel != null) {
                    // read viewModel.selectedSubjectFilter
                    viewModelSelectedSubjectFilter = viewModel.getSelectedSubjectFilter();
                }
                updateLiveDataRegistration(1, viewModelSelectedSubjectFilter);
                if (viewModelSelectedSubjectFilter != null) {
                    // The selected filter stays null when there is no view model, no LiveData or
                    // no value, and that null is then passed to SubjectFilterDropDown.setFilter.
                    selectedSubjectFilter = viewModelSelectedSubjectFilter.getValue();
                }
            }
            if ((dirtyFlags & 0x604L) != 0) {
                if (viewModel != null) {
                    // read viewModel.showSubjectFiltersCentered
                    viewModelShowSubjectFiltersCentered = viewModel.getShowSubjectFiltersCentered();
                }
                updateLiveDataRegistration(2, viewModelShowSubjectFiltersCentered);
                // A null LiveData or null value counts as not centered, which hands the decision
                // to the R.bool.subject_filters_centered resource.
                boolean subjectFiltersCentered = ViewDataBinding.safeUnbox(viewModelShowSubjectFiltersCentered != null ? viewModelShowSubjectFiltersCentered.getValue() : null);
                // record which branches of the conditional expressions were taken
                if ((dirtyFlags & 0x604L) != 0) {
                    dirtyFlags |= subjectFiltersCentered ? 0x150000L : 0xa8000L;
                }
                boolean subjectFiltersNotCentered = !subjectFiltersCentered;
                // Either the LiveData forces centering or the resource decides, so exactly one of
                // each Centered/NotCentered pair ends up true. With the LiveData false and the
                // resource false, centered is false and notCentered is true. With either the
                // LiveData or the resource true, centered is true and notCentered is false.
                subjectFilterDropdownCentered = subjectFiltersCentered ? true : subjectFilterDropdown.getResources().getBoolean(R.bool.subject_filters_centered);
                filterListCentered = subjectFiltersCentered ? true : filterList.getResources().getBoolean(R.bool.subject_filters_centered);
                boolean filtersContainerCentered;
                if (subjectFiltersCentered) {
                    filtersContainerCentered = true;
                } else {
                    filtersContainerCentered = filtersContainer.getResources().getBoolean(R.bool.subject_filters_centered);
                }
                if ((dirtyFlags & 0x604L) != 0) {
                    dirtyFlags |= subjectFiltersNotCentered ? 0x5000L : 0x2800L;
                }
                if ((dirtyFlags & 0x604L) != 0) {
                    dirtyFlags |= filtersContainerCentered ? 0x400000L : 0x200000L;
                }
                subjectFilterDropdownNotCentered = subjectFiltersNotCentered && !subjectFilterDropdown.getResources().getBoolean(R.bool.subject_filters_centered);
                filterListNotCentered = subjectFiltersNotCentered && !filterList.getResources().getBoolean(R.bool.subject_filters_centered);
                // The bias becomes 0.5 when centered and otherwise keeps its 0f default. For
                // example, LiveData false with the resource false leaves 0f for
                // setConstraintHorizontalBias.
                if (filtersContainerCentered) {
                    filtersContainerBias = 0.5f;
                }
            }
            if ((dirtyFlags & 0x608L) != 0) {
                if (viewModel != null) {
                    // read viewModel.showGradeDropDown
                    viewModelShowGradeDropDown = viewModel.getShowGradeDropDown();
                }
                updateLiveDataRegistration(3, viewModelShowGradeDropDown);
                showGradeDropDown = ViewDataBinding.safeUnbox(viewModelShowGradeDropDown != null ? viewModelShowGradeDropDown.getValue() : null);
            }
            if ((dirtyFlags & 0x610L) != 0) {
                if (viewModel != null) {
                    // read viewModel.showSubjectFilters
                    viewModelShowSubjectFilters = viewModel.getShowSubjectFilters();
                }
                updateLiveDataRegistration(4, viewModelShowSubjectFilters);
                if (viewModelShowSubjectFilters != null) {
                    // The boxed value is kept, possibly null, because it is passed unchanged as
                    // the third argument to setParentAlignment for the grade and teacher
                    // dropdowns. The unboxed form drives the container's visibility.
                    showSubjectFiltersValue = viewModelShowSubjectFilters.getValue();
                }
                showSubjectFilters = ViewDataBinding.safeUnbox(showSubjectFiltersValue);
                hideSubjectFilters = !showSubjectFilters;
                // centerDropdowns always equals hideSubjectFilters. For example, a null value
                // gives showSubjectFilters false, so the filters container is gone. Both dropdowns
                // then get centerDropdowns true, hideSubjectFilters true and a null third argument
                // to setParentAlignment.
                centerDropdowns = ViewDataBinding.safeUnbox(hideSubjectFilters);
            }
            if ((dirtyFlags & 0x620L) != 0) {
                if (viewModel != null) {
                    // read viewModel.showRosterDropDown
                    viewModelShowRosterDropDown = viewModel.getShowRosterDropDown();
                }
                updateLiveDataRegistration(5, viewModelShowRosterDropDown);
                showRosterDropDown = ViewDataBinding.safeUnbox(viewModelShowRosterDropDown != null ? viewModelShowRosterDropDown.getValue() : null);
            }
            if ((dirtyFlags & 0x640L) != 0) {
                if (viewModel != null) {
                    // read viewModel.showFiltersDropdown
                    viewModelShowFiltersDropdown = viewModel.getShowFiltersDropdown();
                }
                updateLiveDataRegistration(6, viewModelShowFiltersDropdown);
                showFiltersDropdown = ViewDataBinding.safeUnbox(viewModelShowFiltersDropdown != null ? viewModelShowFiltersDropdown.getValue() : null);
            }
            if ((dirtyFlags & 0x680L) != 0) {
                if (viewModel != null) {
                    // read viewModel.showFilterList
                    viewModelShowFilterList = viewModel.getShowFilterList();
                }
                updateLiveDataRegistration(7, viewModelShowFilterList);
                showFilterList = ViewDataBinding.safeUnbox(viewModelShowFilterList != null ? viewModelShowFilterList.getValue() : null);
            }
            if ((dirtyFlags & 0x700L) != 0) {
                if (viewModel != null) {
                    // read viewModel.showRhsFilters
                    viewModelShowRhsFilters = viewModel.getShowRhsFilters();
                }
                updateLiveDataRegistration(8, viewModelShowRhsFilters);
                showRhsFilters = ViewDataBinding.safeUnbox(viewModelShowRhsFilters != null ? viewModelShowRhsFilters.getValue() : null);
            }
        }
        // Each apply block uses the same mask as the block that computed its inputs, so a view is
        // touched only when one of its inputs may have changed. A view bound to several inputs,
        // such as subjectFilterDropdown under 0x604, 0x602 and 0x640, is updated only by the
        // blocks whose bits are set.
        if ((dirtyFlags & 0x604L) != 0) {
            ViewBindingAdapters.setParentAlignment(this.filterList, filterListCentered, null, filterListNotCentered);
            ViewBindingAdapters.setConstraintHorizontalBias(this.filtersContainer, filtersContainerBias);
            ViewBindingAdapters.setParentAlignment(this.subjectFilterDropdown, subjectFilterDropdownCentered, null, subjectFilterDropdownNotCentered);
        }
        if ((dirtyFlags & 0x680L) != 0) {
            ViewBindingAdapters.setGoneIfNot(this.filterList, showFilterList, null, null);
        }
        if ((dirtyFlags & 0x601L) != 0) {
            ViewBindingAdapters.enableAllIf(this.filterListBar, filterBarShowing);
            // Both animations are loaded from the root's context on every pass where bit 0x1,
            // 0x200 or 0x400 is set. They are passed with filterBarShowing to setGoneIfNot, after
            // enableAllIf has run with the same flag.
            ViewBindingAdapters.setGoneIfNot(this.filterListBar, filterBarShowing, AnimationUtils.loadAnimation(getRoot().getContext(), R.anim.navigation_option_nav_bar_pull), AnimationUtils.loadAnimation(getRoot().getContext(), R.anim.navigation_option_nav_bar_push));
        }
        if ((dirtyFlags & 0x610L) != 0) {
            ViewBindingAdapters.setGoneIfNot(this.filtersContainer, showSubjectFilters, null, null);
            ListItemDropDown.setCenterDropdown(this.gradeDropdown, centerDropdowns);
            // The grade and teacher dropdowns receive identical centering and alignment arguments,
            // all derived from the one showSubjectFilters value.
            ViewBindingAdapters.setParentAlignment(this.gradeDropdown, hideSubjectFilters, showSubjectFiltersValue, null);
            ListItemDropDown.setCenterDropdown(this.teacherDropdown, centerDropdowns);
            ViewBindingAdapters.setParentAlignment(this.teacherDropdown, hideSubjectFilters, showSubjectFiltersValue, null);
        }
        if ((dirtyFlags & 0x608L) != 0) {
            // gradeDropdown's visibility comes from its own flag under 0x608, separate from the
            // alignment set under 0x610.
            ViewBindingAdapters.setGoneIfNot(this.gradeDropdown, showGradeDropDown, null, null);
        }
        if ((dirtyFlags & 0x700L) != 0) {
            ViewBindingAdapters.setGoneIfNot(this.mboundView4, showRhsFilters, null, null);
        }
        if ((dirtyFlags & 0x602L) != 0) {
            SubjectFilterDropDown.setFilter(this.subjectFilterDropdown, selectedSubjectFilter);
        }
        if ((dirtyFlags & 0x640L) != 0) {
            ViewBindingAdapters.setGoneIfNot(this.subjectFilterDropdown, showFiltersDropdown, null, null);
        }
        if ((dirtyFlags & 0x620L) != 0) {
            // teacherDropdown's visibility follows showRosterDropDown under 0x620, while its
            // alignment is set under 0x610 above.
            ViewBindingAdapters.setGoneIfNot(this.teacherDropdown, showRosterDropDown, null, null);
        }
    }
    // dirty flag values
    /* flag mapping
        flag 0 (0x1L): viewModel.filterBarShowing
        flag 1 (0x2L): viewModel.selectedSubjectFilter
        flag 2 (0x4L): viewModel.showSubjectFiltersCentered
        flag 3 (0x8L): viewModel.showGradeDropDown
        flag 4 (0x10L): viewModel.showSubjectFilters
        flag 5 (0x20L): viewModel.showRosterDropDown
        flag 6 (0x40L): viewModel.showFiltersDropdown
        flag 7 (0x80L): viewModel.showFilterList
        flag 8 (0x100L): viewModel.showRhsFilters
        flag 9 (0x200L): viewModel
        flag 10 (0x400L): null
    flag mapping end*/
}
