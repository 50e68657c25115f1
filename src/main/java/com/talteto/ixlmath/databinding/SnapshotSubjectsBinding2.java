/*
 * Binds a layout whose ConstraintLayout root holds two parallel groups of views, one named for
 * math and one for ela. Each group has a subject text view, an AssessmentCompletedBanner, two
 * RecyclerViews, a FrameLayout container and a LinearLayout. The static table assigns the math
 * group to slots 1 to 6 and the ela group to slots 7 to 12, and the constructor reorders those
 * slots into the StrandViewBinding parameter list. There are no variables or observed fields, so
 * mDirtyFlags only records whether a rebind is pending.
 */
package com.talteto.ixlmath.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.talteto.ixlmath.R;
import com.talteto.ixlmath.customcomponent.TextViewWithTypeface;
import com.talteto.ixlmath.diagnostic.AssessmentCompletedBanner;

public class SnapshotSubjectsBinding2 extends StrandViewBinding {
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.math_subject, 1);
    sViewsWithIds.put(R.id.snapshot_math_banner, 2);
    sViewsWithIds.put(R.id.math_overall_title, 3);
    sViewsWithIds.put(R.id.math_star_row_container, 4);
    sViewsWithIds.put(R.id.math_row_dots, 5);
    sViewsWithIds.put(R.id.math_star_row, 6);
    sViewsWithIds.put(R.id.ela_subject, 7);
    sViewsWithIds.put(R.id.snapshot_ela_banner, 8);
    sViewsWithIds.put(R.id.ela_overall_title, 9);
    sViewsWithIds.put(R.id.ela_star_row_container, 10);
    sViewsWithIds.put(R.id.ela_row_dots, 11);
    sViewsWithIds.put(R.id.ela_star_row, 12);
  }

  /**
   * Starts at -1, so a fresh binding reports pending work until executeBindings clears it.
   */
  private long mDirtyFlags = -1;

  public SnapshotSubjectsBinding2(DataBindingComponent bindingComponent, @NonNull View root) {
    // 13 slots: the root at 0 plus the twelve ids in the table, with no includes.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
  }

  private SnapshotSubjectsBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Arguments follow the superclass order, not the slot order. The ela views come first: slot 9,
    // ela_overall_title, is the first view argument, and the root from slot 0 is second to last.
    // The last argument is null, so code reaching that superclass position through this binding
    // must allow for null.
    super(bindingComponent, root, 0
        , (RecyclerView) bindings[9]
        , (LinearLayout) bindings[11]
        , (RecyclerView) bindings[12]
        , (FrameLayout) bindings[10]
        , (TextViewWithTypeface) bindings[7]
        , (RecyclerView) bindings[3]
        , (LinearLayout) bindings[5]
        , (RecyclerView) bindings[6]
        , (FrameLayout) bindings[4]
        , (TextViewWithTypeface) bindings[1]
        , (AssessmentCompletedBanner) bindings[8]
        , (AssessmentCompletedBanner) bindings[2]
        , (ConstraintLayout) bindings[0]
        , null
        );
    this.strandViewContainer.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        mDirtyFlags = 0x1L;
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
      return variableSet;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
    synchronized(this) {
      mDirtyFlags = 0;
    }
  }
}
