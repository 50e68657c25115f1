/*
 * Wraps the material_dialog_button layout and exposes its single Button, with no data variables.
 * Every inflate and bind overload ends in ViewDataBinding's inflateInternal or bind with that
 * layout id, and the shorter forms pass a null component.
 */
package com.talteto.ixlmath.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.talteto.ixlmath.R;

public abstract class MaterialDialogButtonBinding extends ViewDataBinding {
  @NonNull
  public final Button button;

  /**
   * The button arrives already found in the inflated root and is stored once in a final field.
   */
  protected MaterialDialogButtonBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button button) {
    super(_bindingComponent, _root, _localFieldCount);
    this.button = button;
  }

  @NonNull
  public static MaterialDialogButtonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The default component is not used, and null is forwarded as the component.
    DataBindingUtil.getDefaultComponent();
    return inflate(inflater, root, attachToRoot, null);
  }

  @NonNull
  public static MaterialDialogButtonBinding inflate(@NonNull LayoutInflater inflater) {
    DataBindingUtil.getDefaultComponent();
    // Resolves to the (LayoutInflater, Object) overload. The button layout comes back with no
    // parent and unattached.
    return inflate(inflater, null);
  }

  @NonNull
  @Deprecated
  public static MaterialDialogButtonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot set to true, the library adds the inflated layout to root.
    return ViewDataBinding.<MaterialDialogButtonBinding>inflateInternal(inflater, R.layout.material_dialog_button, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static MaterialDialogButtonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<MaterialDialogButtonBinding>inflateInternal(inflater, R.layout.material_dialog_button, null, false, component);
  }

  public static MaterialDialogButtonBinding bind(@NonNull View view) {
    DataBindingUtil.getDefaultComponent();
    return bind(view, null);
  }

  @Deprecated
  public static MaterialDialogButtonBinding bind(@NonNull View view, @Nullable Object component) {
    // Works only if the library maps material_dialog_button to a MaterialDialogButtonBinding
    // subclass, since the result is cast.
    return (MaterialDialogButtonBinding)bind(component, view, R.layout.material_dialog_button);
  }
}
