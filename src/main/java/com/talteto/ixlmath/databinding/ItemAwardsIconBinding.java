/*
 * Binding for the item_awards_icon layout that declares no view fields, so its views are reached
 * only through the root ViewDataBinding keeps. Creation goes through the static inflate and bind
 * overloads. Each reaches ViewDataBinding with R.layout.item_awards_icon, and the forms without a
 * component argument pass null.
 */
package com.talteto.ixlmath.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.talteto.ixlmath.R;

public abstract class ItemAwardsIconBinding extends ViewDataBinding {
  protected ItemAwardsIconBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    // Only forwards the component, root and local-field count, since there are no fields to set.
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static ItemAwardsIconBinding inflate(@NonNull LayoutInflater inflater, ViewGroup root,
      boolean attachToRoot) {
    // the default component is fetched but not passed on
    DataBindingUtil.getDefaultComponent();
    // Forwards root and attachToRoot unchanged with a null component.
    return inflate(inflater, root, attachToRoot, null);
  }

  @NonNull
  @Deprecated
  public static ItemAwardsIconBinding inflate(@NonNull LayoutInflater inflater, ViewGroup root,
      boolean attachToRoot, Object component) {
    // Adds the inflated item to root only when attachToRoot is true, then casts the binding to
    // this type.
    return (ItemAwardsIconBinding) ViewDataBinding.inflateInternal(inflater, R.layout.item_awards_icon, root, attachToRoot, component);
  }

  @NonNull
  public static ItemAwardsIconBinding inflate(@NonNull LayoutInflater inflater) {
    DataBindingUtil.getDefaultComponent();
    // Inflates with a null root and attachToRoot false, returning a detached item view.
    return inflate(inflater, null);
  }

  @NonNull
  @Deprecated
  public static ItemAwardsIconBinding inflate(@NonNull LayoutInflater inflater, Object component) {
    // With no parent, the item's top view gets no layout params from one.
    return (ItemAwardsIconBinding) ViewDataBinding.inflateInternal(inflater, R.layout.item_awards_icon, null, false, component);
  }

  public static ItemAwardsIconBinding bind(@NonNull View view) {
    DataBindingUtil.getDefaultComponent();
    // Binds an existing view of this layout with a null component.
    return bind(view, null);
  }

  @Deprecated
  public static ItemAwardsIconBinding bind(@NonNull View view, Object component) {
    // Calls ViewDataBinding's static bind with this layout's id; a binding of another type would
    // make the cast throw a ClassCastException.
    return (ItemAwardsIconBinding)bind(component, view, R.layout.item_awards_icon);
  }
}
