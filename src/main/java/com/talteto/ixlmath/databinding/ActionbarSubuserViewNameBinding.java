/*
 * Ties the item_actionbar_subuser_view_name layout to a typed object that holds its one text view.
 * Callers either inflate the layout through an inflate overload or wrap a view that is already
 * inflated through bind. Every route ends in ViewDataBinding.inflateInternal or
 * ViewDataBinding.bind with this layout's resource id, and the result is typed or cast as this
 * class.
 */
package com.talteto.ixlmath.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.talteto.ixlmath.R;
import com.talteto.ixlmath.customcomponent.TextViewWithTypeface;

public abstract class ActionbarSubuserViewNameBinding extends ViewDataBinding {
  @NonNull
  public final TextViewWithTypeface actionbarSpinnerUsername;

  /**
   * Protected, so instances come only from subclasses. The superclass takes the component, root
   * view and local field count before the text view reference is stored.
   */
  protected ActionbarSubuserViewNameBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextViewWithTypeface actionbarSpinnerUsername) {
    super(_bindingComponent, _root, _localFieldCount);
    this.actionbarSpinnerUsername = actionbarSpinnerUsername;
  }

  @NonNull
  public static ActionbarSubuserViewNameBinding inflate(@NonNull LayoutInflater inflater) {
    DataBindingUtil.getDefaultComponent();
    // Resolves to the deprecated two-argument overload with a null component. That overload passes
    // a null parent and attachToRoot false, so the inflated view is not added to any group.
    return inflate(inflater, null);
  }

  @NonNull
  public static ActionbarSubuserViewNameBinding inflate(@NonNull LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot) {
    DataBindingUtil.getDefaultComponent();
    return inflate(inflater, root, attachToRoot, null);
  }

  @NonNull
  @Deprecated
  public static ActionbarSubuserViewNameBinding inflate(@NonNull LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot, Object component) {
    return ViewDataBinding.<ActionbarSubuserViewNameBinding>inflateInternal(inflater, R.layout.item_actionbar_subuser_view_name, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ActionbarSubuserViewNameBinding inflate(@NonNull LayoutInflater inflater,
      Object component) {
    return ViewDataBinding.<ActionbarSubuserViewNameBinding>inflateInternal(inflater, R.layout.item_actionbar_subuser_view_name, null, false, component);
  }

  public static ActionbarSubuserViewNameBinding bind(@NonNull View view) {
    DataBindingUtil.getDefaultComponent();
    return bind(view, null);
  }

  @Deprecated
  public static ActionbarSubuserViewNameBinding bind(@NonNull View view,
      Object component) {
    // Passes this layout's id to ViewDataBinding.bind and casts the result, so the view should be
    // the root of an item_actionbar_subuser_view_name inflation.
    return (ActionbarSubuserViewNameBinding)bind(component, view, R.layout.item_actionbar_subuser_view_name);
  }
}
