/*
 * Binds a layout with a LinearLayout root and three tracked views (a CustomToolbar, a
 * RelativeLayout and a WebView) and passes those three to SettingsWebviewBinding. The layout has
 * no variables or observable fields, so after construction only a dirty flag is kept.
 * invalidateAll sets the flag and requests a rebind, executeBindings clears it, and
 * hasPendingBindings tests it.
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

public class SettingsWebviewBindingImpl extends SettingsWebviewBinding {
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  private static final SparseIntArray sViewsWithIds = new SparseIntArray();
  static {
    // Each id maps to its index in the bindings array, with index 0 left for the root, so
    // mapBindings is asked for four slots.
    sViewsWithIds.put(R.id.custom_toolbar, 1);
    sViewsWithIds.put(R.id.settings_webview_root, 2);
    sViewsWithIds.put(R.id.settings_webview, 3);
  }
  // views
  @NonNull
  private final LinearLayout mboundView0;

  public SettingsWebviewBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
  }
  private SettingsWebviewBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // The superclass takes the views in the order toolbar, WebView, RelativeLayout, so indexes 1,
    // 3, 2 are passed rather than 1, 2, 3.
    super(bindingComponent, root, 0
        , (com.talteto.ixlmath.views.CustomToolbar) bindings[1]
        , (android.webkit.WebView) bindings[3]
        , (android.widget.RelativeLayout) bindings[2]
        );
    this.mboundView0 = (android.widget.LinearLayout) bindings[0];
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
      mDirtyFlags = 0;
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
}
