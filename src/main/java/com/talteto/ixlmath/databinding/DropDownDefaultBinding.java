/*
 * Abstract binding for the view_list_item_drop_down_default layout, whose one held view is a
 * RecyclerView for the drop-down list. The constructor stores that reference. The static inflate
 * and bind methods resolve the layout through ViewDataBinding, and every overload without a
 * component passes null.
 */
package com.talteto.ixlmath.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.talteto.ixlmath.R;

public abstract class DropDownDefaultBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView viewListItemDropDownList;

  /**
   * The subclass supplies the RecyclerView it found. The local field count is forwarded to the
   * base class unchanged.
   */
  protected DropDownDefaultBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView viewListItemDropDownList) {
    super(_bindingComponent, _root, _localFieldCount);
    this.viewListItemDropDownList = viewListItemDropDownList;
  }

  /**
   * When attachToRoot is true the list is added under root. Otherwise root only provides layout
   * parameters.
   */
  @NonNull
  public static DropDownDefaultBinding inflate(@NonNull LayoutInflater inflater, ViewGroup root,
      boolean attachToRoot) {
    DataBindingUtil.getDefaultComponent();
    return inflate(inflater, root, attachToRoot, null);
  }

  @Deprecated
  @NonNull
  public static DropDownDefaultBinding inflate(@NonNull LayoutInflater inflater, ViewGroup root,
      boolean attachToRoot, Object component) {
    return ViewDataBinding.<DropDownDefaultBinding>inflateInternal(inflater, R.layout.view_list_item_drop_down_default, root, attachToRoot, component);
  }

  /**
   * No parent is given, so the list is returned unattached.
   */
  @NonNull
  public static DropDownDefaultBinding inflate(@NonNull LayoutInflater inflater) {
    DataBindingUtil.getDefaultComponent();
    return inflate(inflater, null);
  }

  @Deprecated
  @NonNull
  public static DropDownDefaultBinding inflate(@NonNull LayoutInflater inflater, Object component) {
    return ViewDataBinding.<DropDownDefaultBinding>inflateInternal(inflater, R.layout.view_list_item_drop_down_default, null, false, component);
  }

  /**
   * Wraps an existing view inflated from view_list_item_drop_down_default.
   */
  public static DropDownDefaultBinding bind(@NonNull View view) {
    DataBindingUtil.getDefaultComponent();
    return bind(view, null);
  }

  @Deprecated
  public static DropDownDefaultBinding bind(@NonNull View view, Object component) {
    return (DropDownDefaultBinding)bind(component, view, R.layout.view_list_item_drop_down_default);
  }
}
