/*
 * Binds a layout whose RelativeLayout root wraps a LiveMessageButton found under the
 * live_message_button id; the button goes to the superclass and the root is kept here. Because the
 * layout declares no variables or observable fields, executeBindings only clears the dirty flag
 * set by invalidateAll. The private constructor calls invalidateAll once the views are stored.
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

public class LiveMessageButtonBinding2 extends ViewLiveMessageButtonBinding {
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  @NonNull
  private final RelativeLayout mboundView0;

  private long mDirtyFlags = -1;

  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.live_message_button, 1);
  }

  public LiveMessageButtonBinding2(@NonNull DataBindingComponent component, @NonNull View view) {
    // Asks mapBindings for a two-slot array: slot 0 is the root and slot 1 is the view registered
    // in sViewsWithIds.
    this(component, view, mapBindings(component, view, 2, sIncludes, sViewsWithIds));
  }

  @Override
  protected void executeBindings() {
    synchronized(this) {
        mDirtyFlags = 0;
    }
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
  public void invalidateAll() {
    synchronized(this) {
            mDirtyFlags = 0x1L;
    }
    requestRebind();
  }

  private LiveMessageButtonBinding2(DataBindingComponent component, View root,
                    Object[] bindings) {
    super(component, root, 0
      , (com.talteto.ixlmath.customcomponent.LiveMessageButton) bindings[1]);
    this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
    // Resets the root's own tag, and setRootTag then stores this binding on the root view.
    this.mboundView0.setTag(null);
    setRootTag(root);
    invalidateAll();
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

}
