/*
 * Exposes no view fields and no bindable variables for the item_clever_sso_button layout, so its
 * only role is the static bind and inflate factories. These locate or inflate that layout and cast
 * the resulting binding to this type, and the non-deprecated overloads forward a null component.
 */
package com.talteto.ixlmath.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.talteto.ixlmath.R;

public abstract class ItemCleverSsoButtonBinding extends ViewDataBinding {
  /**
   * Only forwards its arguments to ViewDataBinding, since there are no fields to fill.
   */
  protected ItemCleverSsoButtonBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public static ItemCleverSsoButtonBinding bind(@NonNull View view) {
    DataBindingUtil.getDefaultComponent();
    // The cast in the two-argument form assumes the binding found for item_clever_sso_button is
    // this type.
    return bind(view, null);
  }

  @Deprecated
  public static ItemCleverSsoButtonBinding bind(@NonNull View view, Object component) {
    return (ItemCleverSsoButtonBinding)bind(component, view, R.layout.item_clever_sso_button);
  }

  @NonNull
  public static ItemCleverSsoButtonBinding inflate(@NonNull LayoutInflater inflater, ViewGroup root,
      boolean attachToRoot) {
    DataBindingUtil.getDefaultComponent();
    return inflate(inflater, root, attachToRoot, null);
  }

  @NonNull
  public static ItemCleverSsoButtonBinding inflate(@NonNull LayoutInflater inflater) {
    DataBindingUtil.getDefaultComponent();
    // Returns the root detached, since no parent is passed.
    return inflate(inflater, null);
  }

  @Deprecated
  @NonNull
  public static ItemCleverSsoButtonBinding inflate(@NonNull LayoutInflater inflater, ViewGroup root,
      boolean attachToRoot, Object component) {
    // A non-null root lends layout parameters, and attachToRoot true also adds the view to it.
    return (ItemCleverSsoButtonBinding)inflateInternal(inflater, R.layout.item_clever_sso_button, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ItemCleverSsoButtonBinding inflate(@NonNull LayoutInflater inflater,
      Object component) {
    return (ItemCleverSsoButtonBinding)inflateInternal(inflater, R.layout.item_clever_sso_button, null, false, component);
  }
}
