/*
 * Binds a list-item layout whose only mapped view is a UserView. It has no variables and no
 * observed fields, so a binding pass does nothing but clear the dirty flag. The public constructor
 * maps one view slot from the root and hands slot 0 to the superclass. The private constructor
 * clears that view's tag, tags the root, then schedules the first rebind through invalidateAll.
 */
package com.talteto.ixlmath.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class ListItemActionBinding extends ViewUserAndSettingsActionViewBinding {
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  private static final SparseIntArray sViewsWithIds = null;

  public ListItemActionBinding(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // One slot is mapped; the null include and id tables mean no included layouts and no id-only
    // views are looked up.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
  }
  private ListItemActionBinding(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    super(bindingComponent, root, 0
        , (com.talteto.ixlmath.navigation.customcomponent.UserView) bindings[0]
        );
    // Once the view is held in a field, its tag is no longer needed for lookup and is cleared.
    this.listItemActionUserView.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Bit 0 is the only flag, so any invalidation leads to one empty pass.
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
    // Returns true for every id even though nothing is stored, so callers see any variable as
    // accepted.
    return true;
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
  /**
   * Starts all-ones so the binding reads as pending until the constructor's invalidateAll narrows
   * it to bit 0.
   */
  private  long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): null
    flag mapping end*/
}
