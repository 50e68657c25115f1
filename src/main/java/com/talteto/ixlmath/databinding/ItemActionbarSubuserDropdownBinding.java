/*
 * Binds the item_actionbar_subuser_dropdown layout without exposing any child view, so callers
 * reach its content only through the root view held by ViewDataBinding. All inflate and bind
 * overloads end in ViewDataBinding calls with R.layout.item_actionbar_subuser_dropdown, and the
 * non-deprecated ones pass a null component.
 */
package com.talteto.ixlmath.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.talteto.ixlmath.R;

public abstract class ItemActionbarSubuserDropdownBinding extends ViewDataBinding {
  /**
   * There are no view fields to set; everything is handed to ViewDataBinding.
   */
  protected ItemActionbarSubuserDropdownBinding(Object _bindingComponent, View _root,
      int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static ItemActionbarSubuserDropdownBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    DataBindingUtil.getDefaultComponent();
    return inflate(inflater, root, attachToRoot, null);
  }

  @NonNull
  public static ItemActionbarSubuserDropdownBinding inflate(@NonNull LayoutInflater inflater) {
    DataBindingUtil.getDefaultComponent();
    // Forwards to the two-argument overload, so the view has no parent and is not attached.
    return inflate(inflater, null);
  }

  @NonNull
  @Deprecated
  public static ItemActionbarSubuserDropdownBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, Object component) {
    // attachToRoot true adds the new view to root; false uses root, if any, just for layout
    // parameters.
    return ViewDataBinding.<ItemActionbarSubuserDropdownBinding>inflateInternal(inflater, R.layout.item_actionbar_subuser_dropdown, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ItemActionbarSubuserDropdownBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemActionbarSubuserDropdownBinding>inflateInternal(inflater, R.layout.item_actionbar_subuser_dropdown, null, false, component);
  }

  /**
   * Wraps an existing view of this layout, passing a null component through the overload below.
   */
  public static ItemActionbarSubuserDropdownBinding bind(@NonNull View view) {
    DataBindingUtil.getDefaultComponent();
    return bind(view, null);
  }

  @Deprecated
  public static ItemActionbarSubuserDropdownBinding bind(@NonNull View view, Object component) {
    return (ItemActionbarSubuserDropdownBinding)bind(component, view, R.layout.item_actionbar_subuser_dropdown);
  }
}
