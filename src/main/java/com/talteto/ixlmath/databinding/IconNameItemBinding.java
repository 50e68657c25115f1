/*
 * Concrete binding for a row with a root LinearLayout, an ImageView and a TextView. The public
 * constructor maps three views out of the root: the root sits at slot 0, and sViewsWithIds places
 * the icon and name views at slots 1 and 2. Those two views are then passed to the superclass.
 * Because setVariable stores nothing and onFieldChange observes nothing, the dirty flag only
 * tracks whether a rebind is pending, and executeBindings just clears it.
 */
package com.talteto.ixlmath.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.talteto.ixlmath.R;

public class IconNameItemBinding extends ViewProblemsBinding {
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  private static final SparseIntArray sViewsWithIds;
  static {
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.icon, 1);
    sViewsWithIds.put(R.id.name, 2);
  }

  // views
  @NonNull
  private final LinearLayout rootLayout;

  /**
   * Starts at -1, so the binding counts as pending even before the constructor's invalidateAll
   * sets it to 1; executeBindings resets it to 0.
   */
  private long mDirtyFlags = -1L;

  public IconNameItemBinding(DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
  }

  private IconNameItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (ImageView) bindings[1]
        , (TextView) bindings[2]
        );
    this.rootLayout = (LinearLayout) bindings[0];
    this.rootLayout.setTag(null);
    setRootTag(root);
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
