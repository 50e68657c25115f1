/*
 * Binds the skill summary layout. Eleven view slots are mapped, and three of them (3, 4 and 5) are
 * included layouts whose child bindings go to the superclass and are attached with
 * setContainedBinding. One InSkillRecsViewModel variable drives isrButton: its inSkillRecsVisible
 * LiveData controls the button's visibility, and its recommendationsResponse LiveData supplies the
 * button's text through getActionText(). The two LiveData objects and the three child bindings
 * fill the five local field slots, and a change to each one sets its own bit in mDirtyFlags.
 * invalidateAll, hasPendingBindings, setLifecycleOwner and executeBindings all forward to the
 * three children as well.
 */
package com.talteto.ixlmath.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.talteto.ixlmath.BR;
import com.talteto.ixlmath.R;

public class SkillSummaryBinding extends ActivitySkillSummaryBinding {
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    // The size 11 matches the slot count given to mapBindings; only slots 0 and 1 declare
    // includes.
    sIncludes = new ViewDataBinding.IncludedLayouts(11);
    // Slot 0 is the root layout; its item_progress_bar include is placed in slot 5.
    sIncludes.setIncludes(0, 
        new String[] {"item_progress_bar"},
        new int[] {5},
        new int[] {R.layout.item_progress_bar});
    // Slot 1 is the inner LinearLayout, which holds the title include (slot 3) and the stats
    // include (slot 4).
    sIncludes.setIncludes(1, 
        new String[] {"view_skill_summary_title", "view_skill_summary_stats"},
        new int[] {3, 4},
        new int[] {R.layout.view_skill_summary_title,
            R.layout.view_skill_summary_stats});
    sViewsWithIds = new SparseIntArray();
    // Slots 6 to 10 are views looked up by id only; slot 2, isrButton, has no entry here.
    sViewsWithIds.put(R.id.skill_summary_content, 6);
    sViewsWithIds.put(R.id.skill_summary_background, 7);
    sViewsWithIds.put(R.id.test_tool_view, 8);
    sViewsWithIds.put(R.id.skill_summary_continue_button_container, 9);
    sViewsWithIds.put(R.id.skill_summary_continue_button, 10);
  }

  @NonNull
  private final android.widget.LinearLayout mboundView1;

  public SkillSummaryBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
  }
  private SkillSummaryBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // The count 5 covers local field slots 0 and 1 for the two LiveData and slots 2 to 4 for the
    // child bindings, matching the cases in onFieldChange.
    super(bindingComponent, root, 5
        , (android.widget.Button) bindings[2]
        , (com.talteto.ixlmath.databinding.ProgressBarItemBinding) bindings[5]
        , (android.widget.ImageView) bindings[7]
        , (android.widget.LinearLayout) bindings[6]
        , (com.talteto.ixlmath.customcomponent.IxlDefaultButton) bindings[10]
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[9]
        , (android.widget.RelativeLayout) bindings[0]
        , (com.talteto.ixlmath.practice.view.SkillSummaryTestToolView) bindings[8]
        , (com.talteto.ixlmath.databinding.SkillSummaryStatsBinding) bindings[4]
        , (com.talteto.ixlmath.databinding.SkillSummaryTitleBinding) bindings[3]
        );
    this.isrButton.setTag(null);
    setContainedBinding(this.itemProgressBarLayout);
    this.mboundView1 = (android.widget.LinearLayout) bindings[1];
    this.mboundView1.setTag(null);
    this.skillSummaryRootLayout.setTag(null);
    setContainedBinding(this.viewSkillSummaryStatsLayout);
    setContainedBinding(this.viewSkillSummaryTitleLayout);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Bit 6 is part of every mask in executeBindings (0x63, 0x61, 0x62), so a full
        // invalidation recomputes both the text and the visibility.
        mDirtyFlags = 0x40L;
    }
    // The children are invalidated too, so their next pass refreshes all of their own views.
    viewSkillSummaryTitleLayout.invalidateAll();
    viewSkillSummaryStatsLayout.invalidateAll();
    itemProgressBarLayout.invalidateAll();
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    // Pending work in any child counts, because executeBindings runs the children as well.
    if (viewSkillSummaryTitleLayout.hasPendingBindings()) {
        return true;
    }
    if (viewSkillSummaryStatsLayout.hasPendingBindings()) {
        return true;
    }
    if (itemProgressBarLayout.hasPendingBindings()) {
        return true;
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    if (BR.viewModel == variableId) {
      setViewModel((com.talteto.ixlmath.practice.activity.InSkillRecsViewModel) variable);
    }
    else {
      // Any id other than BR.viewModel is reported as unused.
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setViewModel(@Nullable com.talteto.ixlmath.practice.activity.InSkillRecsViewModel ViewModel) {
    this.mViewModel = ViewModel;
    synchronized(this) {
      // Bit 5 lies in both 0x61 and 0x62, so a new view model re-reads both LiveData and moves the
      // observers onto them.
      mDirtyFlags |= 0x20L;
    }
    notifyPropertyChanged(BR.viewModel);
    super.requestRebind();
  }

  @Override
  public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
    // LiveData bound here and in the children only updates views once a lifecycle owner is set, so
    // the owner is passed down to each child.
    super.setLifecycleOwner(lifecycleOwner);
    viewSkillSummaryTitleLayout.setLifecycleOwner(lifecycleOwner);
    viewSkillSummaryStatsLayout.setLifecycleOwner(lifecycleOwner);
    itemProgressBarLayout.setLifecycleOwner(lifecycleOwner);
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // Slots 0 and 1 match the updateLiveDataRegistration calls in executeBindings; slots 2 to 4
    // are the child bindings.
    switch (localFieldId) {
      case 0 :
        return onChangeViewModelInSkillRecsVisible((com.talteto.ixlmath.util.TransformLiveData) object, fieldId);
      case 1 :
        return onChangeViewModelRecommendationsResponse((androidx.lifecycle.LiveData<com.talteto.ixlmath.practice.model.InSkillRecommendation>) object, fieldId);
      case 2 :
        return onChangeItemProgressBarLayout((com.talteto.ixlmath.databinding.ProgressBarItemBinding) object, fieldId);
      case 3 :
        return onChangeViewSkillSummaryTitleLayout((com.talteto.ixlmath.databinding.SkillSummaryTitleBinding) object, fieldId);
      case 4 :
        return onChangeViewSkillSummaryStatsLayout((com.talteto.ixlmath.databinding.SkillSummaryStatsBinding) object, fieldId);
    }
    return false;
  }
  private boolean onChangeViewModelInSkillRecsVisible(
      com.talteto.ixlmath.util.TransformLiveData ViewModelInSkillRecsVisible, int fieldId) {
    // Only a whole-object change (BR._all) marks the bit; any other field id returns false and
    // leaves the flags alone.
    if (fieldId == BR._all) {
      synchronized(this) {
          mDirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeViewModelRecommendationsResponse(
      androidx.lifecycle.LiveData<com.talteto.ixlmath.practice.model.InSkillRecommendation> ViewModelRecommendationsResponse,
      int fieldId) {
    if (fieldId == BR._all) {
      synchronized(this) {
          mDirtyFlags |= 0x2L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeItemProgressBarLayout(
      com.talteto.ixlmath.databinding.ProgressBarItemBinding ItemProgressBarLayout, int fieldId) {
    // Bits 2 to 4 appear in no mask in executeBindings; the children are refreshed through
    // executeBindingsOn on every pass instead.
    if (fieldId == BR._all) {
      synchronized(this) {
          mDirtyFlags |= 0x4L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeViewSkillSummaryTitleLayout(
      com.talteto.ixlmath.databinding.SkillSummaryTitleBinding ViewSkillSummaryTitleLayout, int fieldId) {
    if (fieldId == BR._all) {
      synchronized(this) {
          mDirtyFlags |= 0x8L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeViewSkillSummaryStatsLayout(
      com.talteto.ixlmath.databinding.SkillSummaryStatsBinding ViewSkillSummaryStatsLayout,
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
    synchronized(this) {
        dirtyFlags = mDirtyFlags;
        mDirtyFlags = 0;
    }
    // These defaults are what gets bound when viewModel or a LiveData value is null: false for
    // visibility and null for text.
    boolean viewModelGetInSkillRecsVisibleBooleanValue = false;
    androidx.lifecycle.LiveData<java.lang.Boolean> viewModelInSkillRecsVisible = null;
    androidx.lifecycle.LiveData<com.talteto.ixlmath.practice.model.InSkillRecommendation> viewModelRecommendationsResponse = null;
    com.talteto.ixlmath.practice.activity.InSkillRecsViewModel viewModel = mViewModel;
    com.talteto.ixlmath.practice.model.InSkillRecommendation viewModelGetRecommendationsResponseValue = null;
    java.lang.String viewModelGetRecommendationsResponseGetActionText = null;

    // The mask 0x63 covers bits 0, 1, 5 and 6, and the inner masks split it. For example, a new
    // recommendationsResponse value sets only 0x2: 0x2 & 0x61 is 0, so visibility is skipped,
    // while 0x2 & 0x62 is non-zero, so the text is re-read.
    if ((dirtyFlags & 0x63L) != 0) {
        if ((dirtyFlags & 0x61L) != 0) {

                if (viewModel != null) {
                  // read viewModel.inSkillRecsVisible
                  viewModelInSkillRecsVisible = viewModel.getInSkillRecsVisible();
                }
                // The registration is made even with null, which stops observing whatever LiveData
                // was previously in slot 0.
                updateLiveDataRegistration(0, viewModelInSkillRecsVisible);

                // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.inSkillRecsVisible.getValue())
                viewModelGetInSkillRecsVisibleBooleanValue = androidx.databinding.ViewDataBinding.safeUnbox(viewModelInSkillRecsVisible != null ? viewModelInSkillRecsVisible.getValue() : null);
        }
        if ((dirtyFlags & 0x62L) != 0) {

                if (viewModel != null) {
                  // read viewModel.recommendationsResponse
                  viewModelRecommendationsResponse = viewModel.getRecommendationsResponse();
                }
                updateLiveDataRegistration(1, viewModelRecommendationsResponse);

                // read viewModel.recommendationsResponse.getValue()
                viewModelGetRecommendationsResponseValue = viewModelRecommendationsResponse != null ? viewModelRecommendationsResponse.getValue() : null;

                // A null response leaves the text null.
                if (viewModelGetRecommendationsResponseValue != null) {
                  // read viewModel.recommendationsResponse.getValue().getActionText()
                  viewModelGetRecommendationsResponseGetActionText = viewModelGetRecommendationsResponseValue.getActionText();
                }
        }
    }
    // The same mask as the read block is used, so the text is only written when it was recomputed;
    // otherwise the null local would overwrite the current text.
    if ((dirtyFlags & 0x62L) != 0) {
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.isrButton, viewModelGetRecommendationsResponseGetActionText);
    }
    if ((dirtyFlags & 0x61L) != 0) {
      // The 0x61 guard keeps the visibility from being reset by the default false when only the
      // response changed.
      com.talteto.ixlmath.viewbinding.ViewBindingAdapters.setVisibleIf(this.isrButton, viewModelGetInSkillRecsVisibleBooleanValue, true, null, null);
    }
    // The children run after this binding's own views, on every pass, whether or not their bits
    // are set.
    executeBindingsOn(viewSkillSummaryTitleLayout);
    executeBindingsOn(viewSkillSummaryStatsLayout);
    executeBindingsOn(itemProgressBarLayout);
  }
  private  long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): viewModel.inSkillRecsVisible
      flag 1 (0x2L): viewModel.recommendationsResponse
      flag 2 (0x4L): itemProgressBarLayout
      flag 3 (0x8L): viewSkillSummaryTitleLayout
      flag 4 (0x10L): viewSkillSummaryStatsLayout
      flag 5 (0x20L): viewModel
      flag 6 (0x40L): null
    flag mapping end*/
}
