/*
 * Binds an action-bar layout to an ArenaViewModel: it sets the title and drives the subject
 * dropdown's visibility, enabled state and selected filter from the view model's LiveData. Changes
 * are tracked as bits in mDirtyFlags. setViewModel, invalidateAll and the change handlers only set
 * bits and request a rebind. Later, executeBindings takes and clears the bits under the lock,
 * re-reads only the groups they touch, re-registers LiveData slots 0 to 4, and pushes the values
 * into the views. Views are resolved once in the constructor from the array built by mapBindings.
 */
package com.talteto.ixlmath.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;

import com.talteto.ixlmath.BR;
import com.talteto.ixlmath.R;
import com.talteto.ixlmath.obveLin.model.Subject;
import com.talteto.ixlmath.subjectfilter.SubjectFilter;

public class ArenaActionBarBinding2 extends ArenaActionBarBinding {

  /**
   * Null because the layout has no included sub-layouts to map.
   */
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  /**
   * Views that have ids but no binding expressions are placed at fixed indices 3 and 4 of the
   * bindings array.
   */
  private static final SparseIntArray sViewsWithIds;

  static {
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.arena_back_button, 3);
    sViewsWithIds.put(R.id.arena_back_text, 4);
  }

  @NonNull
  private final ConstraintLayout rootLayout;

  /**
   * Bits: 0x1 loading, 0x2 showFiltersDropdown, 0x4 subjectSelectorEnabled, 0x8
   * selectedSubjectFilter, 0x10 activeSnapshotSubject, 0x20 view model replaced, 0x40 full
   * invalidate. 0x80 and 0x100 exist only on the local copy in executeBindings. The initial -1
   * keeps every bit set until the constructor's invalidateAll replaces it.
   */
  private long mDirtyFlags = -1L;

  public ArenaActionBarBinding2(DataBindingComponent bindingComponent, @NonNull View root) {
    // mapBindings fills a five-entry array. Index 0 is the root, 1 the title, 2 the dropdown, and
    // 3 and 4 the back button and back text, found through sViewsWithIds.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
  }

  private ArenaActionBarBinding2(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // The 5 passed here is the number of LiveData slots, 0 to 4, that onFieldChange handles.
    super(bindingComponent, root, 5
        , (android.widget.TextView) bindings[1]
        , (android.widget.LinearLayout) bindings[3]
        , (android.widget.TextView) bindings[4]
        , (com.talteto.ixlmath.recommendations.customcomponent.SubjectFilterDropDown) bindings[2]
        );
    // Clearing the tags removes the markers mapBindings used to find these views.
    this.actionBarArenaTitle.setTag(null);
    this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
    this.rootLayout.setTag(null);
    this.subjectSelectorDropdown.setTag(null);
    // setRootTag lets the root view lead back to this binding, and invalidateAll then queues the
    // first full pass.
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
            // This assigns rather than ORs, because 0x40 is in every group mask and so already
            // forces every value to be re-read.
            mDirtyFlags = 0x40L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      // True while any bit still waits for executeBindings.
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, Object variable)  {
    // Only viewModel is accepted. Any other id returns false, so the caller learns the variable
    // was ignored.
    boolean variableSet = true;
    // 35 is the binding variable id of viewModel
    if (BR.viewModel == variableId) {
      setViewModel((com.talteto.ixlmath.diagnostic.viewmodel.ArenaViewModel) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setViewModel(com.talteto.ixlmath.diagnostic.viewmodel.ArenaViewModel ViewModel) {
    this.mViewModel = ViewModel;
    synchronized(this) {
      // 0x20 is in every group mask, so the next pass re-reads and re-registers all LiveData from
      // the new model. notifyPropertyChanged tells observers of this binding about the swap.
      mDirtyFlags |= 0x20L;
    }
    notifyPropertyChanged(BR.viewModel);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // Slot ids match the updateLiveDataRegistration calls in executeBindings. A true result tells
    // the base class to schedule a rebind, and unknown ids return false.
    switch (localFieldId) {
      case 0 :
        return onChangeViewModelLoading((androidx.lifecycle.MutableLiveData) object, fieldId);
      case 1 :
        return onChangeViewModelShowFiltersDropdown((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
      case 2 :
        return onChangeViewModelSubjectSelectorEnabled((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
      case 3 :
        return onChangeViewModelSelectedSubjectFilter((androidx.lifecycle.LiveData<com.talteto.ixlmath.subjectfilter.SubjectFilter>) object, fieldId);
      case 4 :
        return onChangeViewModelActiveSnapshotSubject((androidx.lifecycle.LiveData<com.talteto.ixlmath.obveLin.model.Subject>) object, fieldId);
    }
    return false;
  }

  private boolean onChangeViewModelLoading(androidx.lifecycle.MutableLiveData ViewModelLoading, int fieldId) {
    // Only BR._all, the id a whole-value change arrives with, marks the bit. Any other field id
    // returns false and causes no rebind. The four handlers below work the same way with their own
    // bits.
    if (fieldId == BR._all) {
      synchronized(this) {
        mDirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }

  private boolean onChangeViewModelShowFiltersDropdown(LiveData<Boolean> ViewModelShowFiltersDropdown, int fieldId) {
    if (fieldId == BR._all) {
      synchronized(this) {
        mDirtyFlags |= 0x2L;
      }
      return true;
    }
    return false;
  }

  private boolean onChangeViewModelSubjectSelectorEnabled(LiveData<Boolean> ViewModelSubjectSelectorEnabled,
      int fieldId) {
    if (fieldId == BR._all) {
      synchronized(this) {
        mDirtyFlags |= 0x4L;
      }
      return true;
    }
    return false;
  }

  private boolean onChangeViewModelSelectedSubjectFilter(LiveData<SubjectFilter> ViewModelSelectedSubjectFilter,
      int fieldId) {
    if (fieldId == BR._all) {
      synchronized(this) {
        mDirtyFlags |= 0x8L;
      }
      return true;
    }
    return false;
  }

  private boolean onChangeViewModelActiveSnapshotSubject(LiveData<Subject> ViewModelActiveSnapshotSubject,
      int fieldId) {
    if (fieldId == BR._all) {
      synchronized(this) {
        mDirtyFlags |= 0x10L;
      }
      return true;
    }
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    // Copying and clearing under the lock means bits set by another thread during this pass are
    // kept for the next pass instead of being lost.
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    final boolean isSubjectDropDownVisible;
    LiveData<Boolean> viewModelShowFiltersDropdown = null;
    final boolean isInSnapshotMode;
    LiveData<SubjectFilter> viewModelSelectedSubjectFilter = null;
    boolean areFiltersLoaded;
    LiveData<Boolean> viewModelSubjectSelectorEnabled = null;
    final Subject snapshotSubject;
    LiveData<Subject> viewModelActiveSnapshotSubject = null;
    final SubjectFilter subjectFilter;
    LiveData<Boolean> viewModelLoading = null;
    // Read once into a local, so the whole pass uses one view model even if setViewModel runs
    // meanwhile.
    com.talteto.ixlmath.diagnostic.viewmodel.ArenaViewModel viewModel = mViewModel;

    // 0x7f covers every source bit. With none set, every value takes its default and no view is
    // touched, since each update below tests a subset of these bits.
    if ((dirtyFlags & 0x7fL) != 0) {


      // Each group mask includes 0x20 and 0x40, so a new view model or invalidateAll refreshes it
      // along with its own LiveData bit. For this group, 0x4 is included as well, so a change in
      // subjectSelectorEnabled also recomputes the enabled state.
      if ((dirtyFlags & 0x65L) != 0) {

        if (viewModel != null) {
          // read viewModel.loading
          viewModelLoading = viewModel.getLoading();
        }
        // With no view model this passes null, which drops any earlier observer on slot 0.
        // Otherwise later changes reach onFieldChange with id 0.
        updateLiveDataRegistration(0, viewModelLoading);


        // safeUnbox turns a null Boolean into false. So with no view model, or a loading value of
        // null, this is !false = true. With loading true it is false.
        areFiltersLoaded = !(androidx.databinding.ViewDataBinding.safeUnbox(viewModelLoading != null ? viewModelLoading.getValue() : null));
        // Records the outcome as a local bit: 0x100 means not loading, so the enabled flag must be
        // read below, and 0x80 means loading.
        if((dirtyFlags & 0x65L) != 0) {
          if(areFiltersLoaded) {
                dirtyFlags |= 0x100L;
          }
          else {
                dirtyFlags |= 0x80L;
          }
        }
      }
      else {
        areFiltersLoaded = false;
      }


      // Visibility depends only on showFiltersDropdown, and a null value unboxes to false, which
      // hides the dropdown.
      if ((dirtyFlags & 0x62L) != 0) {

        if (viewModel != null) {
          // read viewModel.showFiltersDropdown
          viewModelShowFiltersDropdown = viewModel.getShowFiltersDropdown();
        }
        updateLiveDataRegistration(1, viewModelShowFiltersDropdown);


        isSubjectDropDownVisible = androidx.databinding.ViewDataBinding.safeUnbox(viewModelShowFiltersDropdown != null ? viewModelShowFiltersDropdown.getValue() : null);
      }
      else {
        isSubjectDropDownVisible = false;
      }


      if ((dirtyFlags & 0x68L) != 0) {

        if (viewModel != null) {
          // read viewModel.selectedSubjectFilter
          viewModelSelectedSubjectFilter = viewModel.getSelectedSubjectFilter();
        }
        updateLiveDataRegistration(3, viewModelSelectedSubjectFilter);


        // A null LiveData or a null value both give a null filter, which is still passed to
        // setFilter below.
        subjectFilter = viewModelSelectedSubjectFilter != null ? viewModelSelectedSubjectFilter.getValue() : null;
      }
      else {
        subjectFilter = null;
      }


      if ((dirtyFlags & 0x70L) != 0) {

        // isInSnapshotMode is a plain call, not an observed LiveData, so it is refreshed only when
        // 0x10, 0x20 or 0x40 is dirty.
        if (viewModel != null) {
          // read viewModel.isInSnapshotMode
          isInSnapshotMode = viewModel.isInSnapshotMode();
          // read viewModel.activeSnapshotSubject
          viewModelActiveSnapshotSubject = viewModel.getActiveSnapshotSubject();
        }
        else {
          isInSnapshotMode = false;
        }
        updateLiveDataRegistration(4, viewModelActiveSnapshotSubject);


        snapshotSubject = viewModelActiveSnapshotSubject != null ? viewModelActiveSnapshotSubject.getValue() : null;
      }
      else {
        isInSnapshotMode = false;
        snapshotSubject = null;
      }
    }
    else {
      isSubjectDropDownVisible = false;
      isInSnapshotMode = false;
      subjectFilter = null;
      areFiltersLoaded = false;
      snapshotSubject = null;
    }

    final boolean isAreaDropDownEnabled;
    // subjectSelectorEnabled is read and observed on slot 2 only when not loading. While loading,
    // its value is taken as false without being read.
    if ((dirtyFlags & 0x100L) != 0) {

      if (viewModel != null) {
        // read viewModel.subjectSelectorEnabled
        viewModelSubjectSelectorEnabled = viewModel.getSubjectSelectorEnabled();
      }
      updateLiveDataRegistration(2, viewModelSubjectSelectorEnabled);


      isAreaDropDownEnabled = androidx.databinding.ViewDataBinding.safeUnbox(viewModelSubjectSelectorEnabled != null ? viewModelSubjectSelectorEnabled.getValue() : null);
    }
    else {
      isAreaDropDownEnabled = false;
    }

    // the dropdown is enabled only once loading is done and the selector is enabled
    if ((dirtyFlags & 0x65L) != 0) {
        // Example: loading false and enabled true gives true; loading false and enabled null gives
        // false; loading true leaves false.
        if(areFiltersLoaded) {
            areFiltersLoaded = isAreaDropDownEnabled;
        }
    }
    // Each adapter call below runs only when its own group of bits is dirty, so a change in one
    // LiveData does not touch the other view properties.
    if ((dirtyFlags & 0x70L) != 0) {
      com.talteto.ixlmath.diagnostic.activity.DiagnosticTitles.setDiagnosticTitle(this.actionBarArenaTitle, isInSnapshotMode, snapshotSubject);
    }
    if ((dirtyFlags & 0x65L) != 0) {
      com.talteto.ixlmath.viewbinding.ViewBindingAdapters.enableAllIf(this.subjectSelectorDropdown, areFiltersLoaded);
    }
    if ((dirtyFlags & 0x68L) != 0) {
      com.talteto.ixlmath.recommendations.customcomponent.SubjectFilterDropDown.setFilter(this.subjectSelectorDropdown, subjectFilter);
    }
    if ((dirtyFlags & 0x62L) != 0) {
      com.talteto.ixlmath.viewbinding.ViewBindingAdapters.setVisibleIf(this.subjectSelectorDropdown, isSubjectDropDownVisible, false, null, null);
    }
  }
}
