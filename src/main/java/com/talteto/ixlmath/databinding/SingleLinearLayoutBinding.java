/*
 * Binds a layout whose content is a single LinearLayout, built from an array of root views, with
 * no variables or observable fields. mDirtyFlags tracks pending work: invalidateAll sets it and
 * requests a rebind, hasPendingBindings reports it, and executeBindings clears it without touching
 * any view.
 */
package com.talteto.ixlmath.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class SingleLinearLayoutBinding extends VideoScoreBarButtonBinding {
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  private static final SparseIntArray sViewsWithIds = null;

  @NonNull
  private final LinearLayout mboundView0;

  /**
   * Starts at -1, all bits set, so a new binding counts as pending; invalidateAll in the
   * constructor then narrows it to 1.
   */
  private long mDirtyFlags = -1;

  public SingleLinearLayoutBinding(DataBindingComponent bindingComponent, @NonNull View[] roots) {
    // mapBindings gets one slot and no includes or id table, so bindings[0] is the LinearLayout
    // itself.
    this(bindingComponent, roots, ViewDataBinding.mapBindings(bindingComponent, roots, 1, sIncludes, sViewsWithIds));
  }

  private SingleLinearLayoutBinding(DataBindingComponent bindingComponent, View[] roots, Object[] bindings) {
    // The first root serves as the binding's root view, and 0 local fields means nothing is
    // observed.
    super(bindingComponent, roots[0]
        , 0
        );
    this.mboundView0 = (LinearLayout) bindings[0];
    this.mboundView0.setTag(null);
    setRootTag(roots);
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
