/*
 * Binding for dialog_avatar_picker that exposes no view fields, so callers reach its views only
 * through the root ViewDataBinding provides. It is created only by the static inflate and bind
 * overloads. Each ends in ViewDataBinding with R.layout.dialog_avatar_picker, and the overloads
 * without a component argument forward null.
 */
package com.talteto.ixlmath.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.talteto.ixlmath.R;

public abstract class DialogAvatarPickerBinding extends ViewDataBinding {
  protected DialogAvatarPickerBinding(Object _bindingComponent, View _root,
      int _localFieldCount) {
    // With no view fields to assign, the constructor only forwards the component, the root and the
    // local-field count.
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static DialogAvatarPickerBinding inflate(@NonNull LayoutInflater inflater, ViewGroup root,
      boolean attachToRoot) {
    // the default component is fetched but not passed on
    DataBindingUtil.getDefaultComponent();
    // Forwards root and attachToRoot unchanged with a null component.
    return inflate(inflater, root, attachToRoot, null);
  }

  @NonNull
  @Deprecated
  public static DialogAvatarPickerBinding inflate(@NonNull LayoutInflater inflater, ViewGroup root,
      boolean attachToRoot, Object component) {
    // inflateInternal attaches to root only when attachToRoot is true; the returned binding is
    // cast to this type.
    return (DialogAvatarPickerBinding) ViewDataBinding.inflateInternal(inflater, R.layout.dialog_avatar_picker, root, attachToRoot, component);
  }

  @NonNull
  public static DialogAvatarPickerBinding inflate(@NonNull LayoutInflater inflater) {
    DataBindingUtil.getDefaultComponent();
    // Reaches the two-argument overload with null, so the dialog layout inflates without a parent.
    return inflate(inflater, null);
  }

  @NonNull
  @Deprecated
  public static DialogAvatarPickerBinding inflate(@NonNull LayoutInflater inflater, Object component) {
    // A null root means no parent layout params are applied, and the view is returned detached.
    return (DialogAvatarPickerBinding) ViewDataBinding.inflateInternal(inflater, R.layout.dialog_avatar_picker, null, false, component);
  }

  public static DialogAvatarPickerBinding bind(@NonNull View view) {
    DataBindingUtil.getDefaultComponent();
    return bind(view, null);
  }

  @Deprecated
  public static DialogAvatarPickerBinding bind(@NonNull View view, Object component) {
    // Binds a view inflated from dialog_avatar_picker; a binding of another type here would throw
    // a ClassCastException.
    return (DialogAvatarPickerBinding)bind(component, view, R.layout.dialog_avatar_picker);
  }
}
