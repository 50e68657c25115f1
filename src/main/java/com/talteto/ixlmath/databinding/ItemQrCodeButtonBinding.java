/*
 * Binding for the QR code button item layout, with no view fields and no variables, so its only
 * handle on the UI is the root view held by ViewDataBinding. bind wraps a view already inflated
 * from item_qr_code_button, and inflate creates a fresh tree. The short overloads pass a null
 * component on to the deprecated ones, which call bind or inflateInternal with that layout id and
 * cast the result.
 */
package com.talteto.ixlmath.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.talteto.ixlmath.R;

public abstract class ItemQrCodeButtonBinding extends ViewDataBinding {
  protected ItemQrCodeButtonBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public static ItemQrCodeButtonBinding bind(@NonNull View view) {
    DataBindingUtil.getDefaultComponent();
    return bind(view, null);
  }

  @Deprecated
  public static ItemQrCodeButtonBinding bind(@NonNull View view, Object component) {
    // This only works for a view whose layout is item_qr_code_button; the layout id selects which
    // binding bind produces.
    return (ItemQrCodeButtonBinding)bind(component, view, R.layout.item_qr_code_button);
  }

  @NonNull
  public static ItemQrCodeButtonBinding inflate(@NonNull LayoutInflater inflater) {
    DataBindingUtil.getDefaultComponent();
    return inflate(inflater, null);
  }

  @Deprecated
  @NonNull
  public static ItemQrCodeButtonBinding inflate(@NonNull LayoutInflater inflater, Object component) {
    return (ItemQrCodeButtonBinding)inflateInternal(inflater, R.layout.item_qr_code_button, null, false, component);
  }

  @NonNull
  public static ItemQrCodeButtonBinding inflate(@NonNull LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    DataBindingUtil.getDefaultComponent();
    return inflate(inflater, parent, attachToParent, null);
  }

  @Deprecated
  @NonNull
  public static ItemQrCodeButtonBinding inflate(@NonNull LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent, Object component) {
    // attachToParent true adds the new root to parent; false only borrows parent's layout params.
    return (ItemQrCodeButtonBinding)inflateInternal(inflater, R.layout.item_qr_code_button, parent, attachToParent, component);
  }
}
