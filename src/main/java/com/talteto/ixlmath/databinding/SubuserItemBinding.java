/*
 * Binds a subuser row: a LinearLayout root holding an icon ImageView and a name TextView, all
 * handed to LoginSubaccountItemBinding. The row has no variables or observed fields, so
 * mDirtyFlags only marks whether a rebind is pending. invalidateAll sets it, and executeBindings
 * clears it without changing any view.
 */
package com.talteto.ixlmath.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.talteto.ixlmath.R;

public class SubuserItemBinding extends LoginSubaccountItemBinding {
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.subuser_icon, 1);
    sViewsWithIds.put(R.id.subuser_name, 2);
  }

  private long mDirtyFlags = -1;

  public SubuserItemBinding(DataBindingComponent bindingComponent, @NonNull View root) {
    // Three slots: the root at 0, subuser_icon at 1 and subuser_name at 2, per the table above.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
  }

  private SubuserItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Slots are passed as icon, root, name, the order the superclass constructor takes them.
    super(bindingComponent, root, 0
        , (ImageView) bindings[1]
        , (LinearLayout) bindings[0]
        , (TextView) bindings[2]
        );
    // Clears this view's tag once mapBindings has finished mapping.
    this.subuserItem.setTag(null);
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
      // Accepts any variableId and ignores the value, since nothing here reads a variable.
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
