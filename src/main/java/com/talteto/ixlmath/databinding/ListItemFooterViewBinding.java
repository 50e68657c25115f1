/*
 * Provides a binding type for the list_item_footer_view layout with no view fields or variables,
 * so beyond the root view it only offers ways to be obtained. The bind overloads attach to an
 * inflated view and the inflate overloads build one. All of them reach the library with this
 * layout id, and the short forms pass a null component.
 */
package com.talteto.ixlmath.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.talteto.ixlmath.R;

public abstract class ListItemFooterViewBinding extends ViewDataBinding {
  /**
   * Only the component, the root and the count of watched observable fields are stored, all by the
   * superclass.
   */
  protected ListItemFooterViewBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public static ListItemFooterViewBinding bind(@NonNull View view) {
    DataBindingUtil.getDefaultComponent();
    return bind(view, null);
  }

  @NonNull
  public static ListItemFooterViewBinding inflate(@NonNull LayoutInflater inflater, ViewGroup root,
      boolean attachToRoot) {
    DataBindingUtil.getDefaultComponent();
    return inflate(inflater, root, attachToRoot, null);
  }

  @Deprecated
  public static ListItemFooterViewBinding bind(@NonNull View view, Object bindingComponent) {
    return (ListItemFooterViewBinding)bind(bindingComponent, view, R.layout.list_item_footer_view);
  }

  @Deprecated
  @NonNull
  public static ListItemFooterViewBinding inflate(@NonNull LayoutInflater inflater, ViewGroup root,
      boolean attachToRoot, Object bindingComponent) {
    return (ListItemFooterViewBinding)inflateInternal(inflater, R.layout.list_item_footer_view, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static ListItemFooterViewBinding inflate(@NonNull LayoutInflater inflater) {
    DataBindingUtil.getDefaultComponent();
    return inflate(inflater, null);
  }

  @Deprecated
  @NonNull
  public static ListItemFooterViewBinding inflate(@NonNull LayoutInflater inflater,
      Object bindingComponent) {
    // Inflates without a parent and unattached, so the caller adds the footer to a hierarchy
    // itself.
    return (ListItemFooterViewBinding)inflateInternal(inflater, R.layout.list_item_footer_view, null, false, bindingComponent);
  }
}
