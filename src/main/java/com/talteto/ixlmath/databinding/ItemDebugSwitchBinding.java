/*
 * Gives typed access to a Switch and its label TextView in the item_debug_switch layout. Instances
 * are created only through the static inflate and bind methods, which pass
 * R.layout.item_debug_switch to ViewDataBinding, the non-deprecated ones with a null component. A
 * subclass locates the views and hands them to the protected constructor.
 */
package com.talteto.ixlmath.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Switch;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.talteto.ixlmath.R;

public abstract class ItemDebugSwitchBinding extends ViewDataBinding {
  @NonNull
  public final Switch debugSwitch;

  @NonNull
  public final TextView debugSwitchLabel;

  /**
   * Stores the switch and the label after ViewDataBinding has taken the root and local field
   * count; both parameters are marked non-null.
   */
  protected ItemDebugSwitchBinding(Object _bindingComponent, View _root, int _localFieldCount,
      @NonNull Switch debugSwitch, @NonNull TextView debugSwitchLabel) {
    super(_bindingComponent, _root, _localFieldCount);
    this.debugSwitch = debugSwitch;
    this.debugSwitchLabel = debugSwitchLabel;
  }

  @NonNull
  public static ItemDebugSwitchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    DataBindingUtil.getDefaultComponent();
    // The null here is the component argument of the four-argument overload.
    return inflate(inflater, root, attachToRoot, null);
  }

  @NonNull
  public static ItemDebugSwitchBinding inflate(@NonNull LayoutInflater inflater) {
    DataBindingUtil.getDefaultComponent();
    return inflate(inflater, null);
  }

  @NonNull
  @Deprecated
  public static ItemDebugSwitchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, Object component) {
    // root may be null. attachToRoot true adds the new view to it, while false only borrows its
    // layout parameters.
    return ViewDataBinding.<ItemDebugSwitchBinding>inflateInternal(inflater, R.layout.item_debug_switch, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ItemDebugSwitchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemDebugSwitchBinding>inflateInternal(inflater, R.layout.item_debug_switch, null, false, component);
  }

  /**
   * Binds to an existing view rather than inflating one; the overload below casts the result to
   * this class.
   */
  public static ItemDebugSwitchBinding bind(@NonNull View view) {
    DataBindingUtil.getDefaultComponent();
    return bind(view, null);
  }

  @Deprecated
  public static ItemDebugSwitchBinding bind(@NonNull View view, Object component) {
    return (ItemDebugSwitchBinding)bind(component, view, R.layout.item_debug_switch);
  }
}
