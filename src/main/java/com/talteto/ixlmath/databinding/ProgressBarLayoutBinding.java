/*
 * Binds a layout with a RelativeLayout root and one StoppableProgressBar child, passing the bar to
 * RecommendationProgressBinding. No variables or observable fields exist, so the class keeps only
 * a dirty flag. invalidateAll sets the flag and asks for a rebind, executeBindings resets it to 0,
 * and hasPendingBindings reports whether it is nonzero.
 */
package com.talteto.ixlmath.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.talteto.ixlmath.R;

public class ProgressBarLayoutBinding extends RecommendationProgressBinding {
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  private static final SparseIntArray sViewsWithIds = new SparseIntArray();
  static {
    // Index 1 of the mapped bindings array receives this view, and index 0 holds the root, which
    // is why two slots are mapped.
    sViewsWithIds.put(R.id.progressBar, 1);
  }
  // views
  @NonNull
  private final RelativeLayout mboundView0;

  public ProgressBarLayoutBinding(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
  }
  private ProgressBarLayoutBinding(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    super(bindingComponent, root, 0
        , (com.talteto.ixlmath.login.customcomponent.StoppableProgressBar) bindings[1]
        );
    this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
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
      // Nothing is bound to the views, so running the bindings only clears the pending state.
      mDirtyFlags = 0;
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
}
