/*
 * Abstract binding for the view_material_text_field layout that exposes its single
 * EditTextWithBackEventListener. Every static factory ends in ViewDataBinding.inflateInternal or
 * bind with that layout resource. The short overloads delegate to the deprecated ones and pass a
 * null component.
 */
package com.talteto.ixlmath.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.talteto.ixlmath.R;
import com.talteto.ixlmath.login.customcomponent.EditTextWithBackEventListener;

public abstract class MaterialTextFieldBinding extends ViewDataBinding {
  @NonNull
  public final EditTextWithBackEventListener materialEditText;

  protected MaterialTextFieldBinding(Object _bindingComponent, View _root, int _localFieldCount,
      EditTextWithBackEventListener materialEditText) {
    // The base class uses _localFieldCount to size its table of observed fields.
    super(_bindingComponent, _root, _localFieldCount);
    this.materialEditText = materialEditText;
  }

  @NonNull
  public static MaterialTextFieldBinding inflate(@NonNull LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot) {
    // the default component is looked up, but no component is passed on
    DataBindingUtil.getDefaultComponent();
    return inflate(inflater, root, attachToRoot, null);
  }

  @Deprecated
  @NonNull
  public static MaterialTextFieldBinding inflate(@NonNull LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot, Object component) {
    // With attachToRoot true the inflated view is added to root, as LayoutInflater does. The cast
    // holds only because the layout resource resolves to a MaterialTextFieldBinding subclass.
    return (MaterialTextFieldBinding)ViewDataBinding.inflateInternal(inflater, R.layout.view_material_text_field, root, attachToRoot, component);
  }

  @NonNull
  public static MaterialTextFieldBinding inflate(@NonNull LayoutInflater inflater) {
    DataBindingUtil.getDefaultComponent();
    // Uses a null parent, so the view is inflated detached, with attachToRoot false in the
    // overload below.
    return inflate(inflater, null);
  }

  @Deprecated
  @NonNull
  public static MaterialTextFieldBinding inflate(@NonNull LayoutInflater inflater,
      Object component) {
    return (MaterialTextFieldBinding)ViewDataBinding.inflateInternal(inflater, R.layout.view_material_text_field, null, false, component);
  }

  /**
   * Binds a view that is already inflated. The view must come from view_material_text_field, or
   * the cast in the overload below fails.
   */
  public static MaterialTextFieldBinding bind(@NonNull View view) {
    DataBindingUtil.getDefaultComponent();
    return bind(view, null);
  }

  @Deprecated
  public static MaterialTextFieldBinding bind(@NonNull View view,
      Object component) {
    return (MaterialTextFieldBinding)bind(component, view, R.layout.view_material_text_field);
  }
}
