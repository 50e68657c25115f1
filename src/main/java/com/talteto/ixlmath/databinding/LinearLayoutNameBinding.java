/*
 * Binds a layout whose root is a LinearLayout holding one view with id name, and has no data
 * variables: executeBindings writes nothing to the views and only clears the dirty flag. The
 * constructor maps the inflated tree into a two-slot array and hands the name TextView to
 * ViewProblemsBinding. It then records the binding on the root and marks everything dirty.
 * invalidateAll, hasPendingBindings and executeBindings share mDirtyFlags under the binding's own
 * lock.
 */
package com.talteto.ixlmath.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.talteto.ixlmath.R;

public class LinearLayoutNameBinding extends ViewProblemsBinding {
  @Nullable
  private static final IncludedLayouts sIncludes = null;

  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    // Maps R.id.name to slot 1 of the array that mapBindings fills; slot 0 is always the root.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.name, 1);
  }

  // views
  @NonNull
  private final LinearLayout mboundView0;

  /**
   * -1 marks every bit dirty until the constructor's invalidateAll narrows it to 1; zero means
   * nothing is pending.
   */
  private long mDirtyFlags = -1L;

  public LinearLayoutNameBinding(DataBindingComponent bindingComponent, @NonNull View root) {
    // The count 2 sizes the array for the root plus the name view.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
  }

  private LinearLayoutNameBinding(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    super(bindingComponent, root, 0
        , null
        , (android.widget.TextView) bindings[1]
        );
    mboundView0 = (LinearLayout) bindings[0];
    // Clears the plain tag that mapBindings used to find this view.
    mboundView0.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        mDirtyFlags = 1l;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      // Example: after construction mDirtyFlags is 1, so this returns true until executeBindings
      // sets it to 0.
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    // Accepts any variableId and stores nothing.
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
      // There are no bound expressions, so resetting the flag is the whole rebind.
      mDirtyFlags = 0;
    }
  }
}
