/*
 * Binding for the item_classlink_sso_button layout with no view fields and no variables, so it
 * only creates or wraps the tree. The inflate overloads build R.layout.item_classlink_sso_button,
 * and bind wraps an existing one. Either way, the caller reaches the view through getRoot.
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

public abstract class ItemClasslinkSsoButtonBinding extends ViewDataBinding {
  /**
   * Passes the root and field count straight to ViewDataBinding; nothing else is stored.
   */
  protected ItemClasslinkSsoButtonBinding(Object _bindingComponent, View _root,
      int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  /**
   * With attachToRoot false, root only supplies layout parameters, and the caller adds the
   * returned top view itself.
   */
  @NonNull
  public static ItemClasslinkSsoButtonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    DataBindingUtil.getDefaultComponent();
    return inflate(inflater, root, attachToRoot, null);
  }

  @NonNull
  @Deprecated
  public static ItemClasslinkSsoButtonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemClasslinkSsoButtonBinding>inflateInternal(inflater, R.layout.item_classlink_sso_button, root, attachToRoot, component);
  }

  @NonNull
  public static ItemClasslinkSsoButtonBinding inflate(@NonNull LayoutInflater inflater) {
    DataBindingUtil.getDefaultComponent();
    return inflate(inflater, null);
  }

  @NonNull
  @Deprecated
  public static ItemClasslinkSsoButtonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemClasslinkSsoButtonBinding>inflateInternal(inflater, R.layout.item_classlink_sso_button, null, false, component);
  }

  public static ItemClasslinkSsoButtonBinding bind(@NonNull View view) {
    DataBindingUtil.getDefaultComponent();
    return bind(view, null);
  }

  /**
   * The layout id lets the binding mapper pick the concrete subclass, and the result is cast to
   * this type.
   */
  @Deprecated
  public static ItemClasslinkSsoButtonBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemClasslinkSsoButtonBinding)bind(component, view, R.layout.item_classlink_sso_button);
  }
}
