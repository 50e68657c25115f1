/*
 * A concrete binding for a filter item whose root is a FrameLayout holding a CheckBoxWithIndex; it
 * binds no variables and observes no fields. The constructor maps the hierarchy into a two-slot
 * array, hands the check box to the superclass and marks the binding dirty so that a rebind is
 * requested. Dirty flags are only read or written inside blocks synchronized on this.
 */
package com.talteto.ixlmath.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.talteto.ixlmath.R;
import com.talteto.ixlmath.suggestedSkills.CheckBoxWithIndex;

public class SuggestedSkillsFilterItemBinding2 extends SuggestedSkillsFilterItemBinding {
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sViewsWithIds = new SparseIntArray();
    // The view with this id lands in slot 1 of the mapped array, and slot 0 holds the root.
    sViewsWithIds.put(R.id.suggested_skills_filter_item, 1);
  }
  // views
  @NonNull
  private final FrameLayout mboundView0;

  private long mDirtyFlags = 0xffffffffffffffffL;

  public SuggestedSkillsFilterItemBinding2(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
    // The count of 2 covers the root plus the one view that has an id.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
  }
  private SuggestedSkillsFilterItemBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (CheckBoxWithIndex) bindings[1]
        );
    this.mboundView0 = (FrameLayout) bindings[0];
    // The root's tag is cleared before setRootTag stores this binding on the root.
    this.mboundView0.setTag(null);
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
        // A nonzero value means executeBindings has not run since the last invalidation.
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    // Returns true for every variableId and stores nothing.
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
        // Only clears the flags, so hasPendingBindings returns false afterwards.
        mDirtyFlags = 0;
    }
  }
}
