/*
 * Binds a layout whose only mapped view is its RelativeLayout root, with no ids, variables or
 * observed fields. The constructor maps the tree into a one-slot array, clears the root's plain
 * tag, records the binding on the root and marks it dirty. executeBindings then just clears
 * mDirtyFlags, which hasPendingBindings reads under the same lock.
 */
package com.talteto.ixlmath.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class RelativeLayoutBinding extends ViewLiveMessageWindowBinding {
  @Nullable
  private static final IncludedLayouts sIncludes = null;

  /**
   * Null because no child view is looked up by id.
   */
  @Nullable
  private static final SparseIntArray sViewsWithIds = null;

  // views
  @NonNull
  private final RelativeLayout mboundView0;

  private long mDirtyFlags = -1L;

  public RelativeLayoutBinding(DataBindingComponent bindingComponent, @NonNull View root) {
    // The count 1 means slot 0 holds only the root.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
  }

  private RelativeLayoutBinding(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // The 0 is the local field count, which matches onFieldChange observing nothing.
    super(bindingComponent, root, 0);
    mboundView0 = (RelativeLayout) bindings[0];
    mboundView0.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // 1 is the only dirty bit; it is set under the lock and then requestRebind schedules
        // executeBindings.
        mDirtyFlags = 1l;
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
