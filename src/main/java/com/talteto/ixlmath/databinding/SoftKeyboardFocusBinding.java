/*
 * Concrete binding over a layout with several root views rather than one. The public constructor
 * maps two views across the roots array: the SoftKeyboardFocusTarget at slot 0 and the keyboard
 * view at slot 1. It passes roots[0] as the root to ViewDynamicKeyboardBinding and tags all roots
 * before the first invalidate.
 */
package com.talteto.ixlmath.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.talteto.ixlmath.customcomponent.SoftKeyboardFocusTarget;

public class SoftKeyboardFocusBinding extends ViewDynamicKeyboardBinding {
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  private static final SparseIntArray sViewsWithIds = null;

  private long mDirtyFlags = -1L;

  public SoftKeyboardFocusBinding(DataBindingComponent bindingComponent, @NonNull View[] roots) {
    // roots must hold at least one view, because roots[0] becomes the binding root; the count of 2
    // sizes the bindings array.
    this(bindingComponent, roots, ViewDataBinding.mapBindings(bindingComponent, roots, 2, sIncludes, sViewsWithIds));
  }

  private SoftKeyboardFocusBinding(DataBindingComponent bindingComponent, View[] roots, Object[] bindings) {
    super(bindingComponent, roots[0], 0
        , (View) bindings[1]
        , (SoftKeyboardFocusTarget) bindings[0]
        );
    // Clears each mapped view's tag; setRootTag(roots) then marks every root.
    this.keyboard.setTag(null);
    this.softKeyboardFocusTarget.setTag(null);
    setRootTag(roots);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      mDirtyFlags = 1L;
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
  public boolean setVariable(int variableId, Object variable)  {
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
