/*
 * Declares the binding type for view_dynamic_keyboard and exposes two of that layout's views as
 * final fields. It also offers static factories that inflate the layout or attach to an existing
 * view. Subclasses supply both views through the protected constructor, after which the fields
 * never change. The convenience overloads forward with a null component to the deprecated ones,
 * which call ViewDataBinding.inflateInternal or ViewDataBinding.bind with the layout id and cast
 * the result to this type.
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
import com.talteto.ixlmath.customcomponent.SoftKeyboardFocusTarget;

public abstract class ViewDynamicKeyboardBinding extends ViewDataBinding {
  /**
   * Declared as a plain View, so callers that need a more specific type must cast.
   */
  @NonNull
  public final View keyboard;

  /**
   * The focus-target view from the same layout, typed as the app's SoftKeyboardFocusTarget.
   */
  @NonNull
  public final SoftKeyboardFocusTarget softKeyboardFocusTarget;

  protected ViewDynamicKeyboardBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View keyboard, SoftKeyboardFocusTarget softKeyboardFocusTarget) {
    // The base constructor records the root and field count before both views are stored as given.
    super(_bindingComponent, _root, _localFieldCount);
    this.keyboard = keyboard;
    this.softKeyboardFocusTarget = softKeyboardFocusTarget;
  }

  @NonNull
  public static ViewDynamicKeyboardBinding inflate(@NonNull LayoutInflater inflater) {
    DataBindingUtil.getDefaultComponent();
    // A single null selects the (inflater, Object) overload, so the layout is inflated with no
    // parent and not attached.
    return inflate(inflater, null);
  }

  @NonNull
  public static ViewDynamicKeyboardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    DataBindingUtil.getDefaultComponent();
    // Passes a null component to the deprecated four-argument overload.
    return inflate(inflater, root, attachToRoot, null);
  }

  @NonNull
  @Deprecated
  public static ViewDynamicKeyboardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true, the inflated tree is added to root.
    return (ViewDynamicKeyboardBinding)ViewDataBinding.<ViewDynamicKeyboardBinding>inflateInternal(inflater, R.layout.view_dynamic_keyboard, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ViewDynamicKeyboardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return (ViewDynamicKeyboardBinding)ViewDataBinding.<ViewDynamicKeyboardBinding>inflateInternal(inflater, R.layout.view_dynamic_keyboard, null, false, component);
  }

  public static ViewDynamicKeyboardBinding bind(@NonNull View view) {
    DataBindingUtil.getDefaultComponent();
    // Resolves to the deprecated two-argument bind with a null component.
    return bind(view, null);
  }

  @Deprecated
  public static ViewDynamicKeyboardBinding bind(@NonNull View view, @Nullable Object component) {
    // Gets the binding for a view inflated from view_dynamic_keyboard.
    return (ViewDynamicKeyboardBinding)bind(component, view, R.layout.view_dynamic_keyboard);
  }
}
