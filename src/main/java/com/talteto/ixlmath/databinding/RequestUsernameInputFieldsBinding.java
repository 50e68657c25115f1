/*
 * Exposes the email edit field and its custom-error input layout from the
 * view_request_username_input_fields layout, plus a slot for an OnTouchViewModel. Instances come
 * from the static bind and inflate methods. The short forms fetch the default component, discard
 * it and pass null to the deprecated forms. Those hand R.layout.view_request_username_input_fields
 * to the base helpers and cast the result. Subclasses implement setOnTouchViewModel, and
 * getOnTouchViewModel returns whatever has been placed in mOnTouchViewModel.
 */
package com.talteto.ixlmath.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textfield.TextInputEditText;
import com.talteto.ixlmath.R;
import com.talteto.ixlmath.login.customcomponent.TextInputLayoutWithCustomError;
import com.talteto.ixlmath.viewbinding.OnTouchViewModel;

public abstract class RequestUsernameInputFieldsBinding extends ViewDataBinding {
  @NonNull
  public final TextInputEditText requestInfoEmailField;

  @NonNull
  public final TextInputLayoutWithCustomError requestInfoEmailLayout;

  /**
   * Protected so that implementations of setOnTouchViewModel can assign it; it stays null until
   * one does.
   */
  protected OnTouchViewModel mOnTouchViewModel;

  /**
   * The edit field and its layout arrive already resolved and are kept in final fields, while
   * _localFieldCount goes to the base class unchanged.
   */
  protected RequestUsernameInputFieldsBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextInputEditText requestInfoEmailField,
      TextInputLayoutWithCustomError requestInfoEmailLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.requestInfoEmailField = requestInfoEmailField;
    this.requestInfoEmailLayout = requestInfoEmailLayout;
  }

  public static RequestUsernameInputFieldsBinding bind(@NonNull View view) {
    DataBindingUtil.getDefaultComponent();
    return bind(view, null);
  }

  @NonNull
  public static RequestUsernameInputFieldsBinding inflate(@NonNull LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot) {
    DataBindingUtil.getDefaultComponent();
    // The inflated view is added to root only when attachToRoot is true, and root may be null.
    return inflate(inflater, root, attachToRoot, null);
  }

  @NonNull
  public static RequestUsernameInputFieldsBinding inflate(@NonNull LayoutInflater inflater) {
    DataBindingUtil.getDefaultComponent();
    return inflate(inflater, null);
  }

  @Deprecated
  public static RequestUsernameInputFieldsBinding bind(@NonNull View view, Object bindingComponent) {
    // Binds a view already inflated from this layout instead of creating a new one.
    return (RequestUsernameInputFieldsBinding)bind(bindingComponent, view, R.layout.view_request_username_input_fields);
  }

  @Deprecated
  @NonNull
  public static RequestUsernameInputFieldsBinding inflate(@NonNull LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot, Object bindingComponent) {
    return (RequestUsernameInputFieldsBinding)inflateInternal(inflater, R.layout.view_request_username_input_fields, root, attachToRoot, bindingComponent);
  }

  @Deprecated
  @NonNull
  public static RequestUsernameInputFieldsBinding inflate(@NonNull LayoutInflater inflater,
      Object bindingComponent) {
    // Inflates with no parent and without attaching, so the caller places the returned root.
    return (RequestUsernameInputFieldsBinding)inflateInternal(inflater, R.layout.view_request_username_input_fields, null, false, bindingComponent);
  }

  public abstract void setOnTouchViewModel(OnTouchViewModel onTouchViewModel);

  public OnTouchViewModel getOnTouchViewModel() {
    return mOnTouchViewModel;
  }
}
