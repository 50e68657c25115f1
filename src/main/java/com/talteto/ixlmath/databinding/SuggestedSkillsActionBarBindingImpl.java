/*
 * Concrete SuggestedSkillsActionBarCustomViewBinding that maps a ConstraintLayout root and one
 * title TextView and binds no data. Its dirty flag is set to 1 when invalidated, reported by
 * hasPendingBindings and cleared by executeBindings, which updates no views.
 */
package com.talteto.ixlmath.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.talteto.ixlmath.R;

public class SuggestedSkillsActionBarBindingImpl extends SuggestedSkillsActionBarCustomViewBinding {
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  /**
   * Maps R.id.suggested_skills_action_bar_title to slot 1 of the bindings array, which the
   * constructor casts to TextView for the superclass.
   */
  private static final SparseIntArray sViewsWithIds = new SparseIntArray();
  static {
      sViewsWithIds.put(R.id.suggested_skills_action_bar_title, 1);
  }

  private long mDirtyFlags = -1L;

  @NonNull
  private final ConstraintLayout mboundView0;

  public SuggestedSkillsActionBarBindingImpl(DataBindingComponent bindingComponent,
      @NonNull View root) {
    // Two slots: slot 0 for the root ConstraintLayout and slot 1 for the title found by id.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
  }

  private SuggestedSkillsActionBarBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    super(bindingComponent, root, 0, (TextView) bindings[1]
      );
    this.mboundView0 = (ConstraintLayout) bindings[0];
    // Clears the root's tag before setRootTag stores this binding on it.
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
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, Object variable) {
    // Returns true for any id and stores nothing.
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
