/*
 * Binds a list-item layout whose root LinearLayout and one ImageView, found under the
 * list_item_action_icon id, are handed to the superclass. The layout has no variables or
 * observable fields, so a rebind only clears a dirty flag. The public constructor maps the view
 * tree, and the private one stores the views, tags the root and calls invalidateAll.
 */
package com.talteto.ixlmath.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.talteto.ixlmath.R;

public class ListItemActionIconBinding extends ViewDropDownButtonDiagnosticBinding {
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  /**
   * Starts at -1 so that every bit is set and hasPendingBindings reports true before the first
   * executeBindings.
   */
  private long mDirtyFlags = -1;

  static {
    sIncludes = null;
    // Maps the icon's id to slot 1 of the bindings array; slot 0 holds the root.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.list_item_action_icon, 1);
  }

  public ListItemActionIconBinding(@NonNull DataBindingComponent component, @NonNull View view) {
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

  private ListItemActionIconBinding(DataBindingComponent component, View root,
                    Object[] bindings) {
    super(component, root, 0
      , (android.widget.LinearLayout) bindings[0]
      , null
      , (android.widget.ImageView) bindings[1]
      , null);
    this.container.setTag(null);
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
