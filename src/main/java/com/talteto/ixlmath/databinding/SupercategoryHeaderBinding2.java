/*
 * Binds a header layout whose root is a CardView holding a TextView with id supercategory_name,
 * with no variables. The constructor maps the two views and passes both to
 * SupercategoryHeaderBinding. It then clears the header's plain tag, records the binding on the
 * root and marks it dirty. Rebinding only resets mDirtyFlags, which hasPendingBindings reads under
 * the same lock.
 */
package com.talteto.ixlmath.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.talteto.ixlmath.R;

public class SupercategoryHeaderBinding2 extends SupercategoryHeaderBinding {
  @Nullable
  private static final IncludedLayouts sIncludes = null;

  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sViewsWithIds = new SparseIntArray();
    // supercategory_name goes to slot 1; slot 0 is the root.
    sViewsWithIds.put(R.id.supercategory_name, 1);
  }

  private long mDirtyFlags = -1L;

  public SupercategoryHeaderBinding2(DataBindingComponent bindingComponent, @NonNull View root) {
    // The count 2 covers the root and the name view.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
  }

  private SupercategoryHeaderBinding2(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // Slot 0 is cast to CardView, so a layout whose root is some other view type throws
    // ClassCastException here.
    super(bindingComponent, root, 0
        , (androidx.cardview.widget.CardView) bindings[0]
        , (android.widget.TextView) bindings[1]
        );
    // supercategoryHeader is a field of the superclass, filled by the super call just above.
    this.supercategoryHeader.setTag(null);
    setRootTag(root);
    // Leaves mDirtyFlags at 1 and requests a rebind, so hasPendingBindings is true until
    // executeBindings runs.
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
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    // Returns true for any id; there is no variable to store.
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
