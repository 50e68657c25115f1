/*
 * Holds typed references to the dismiss button and expandable menu list of the dialog_debug
 * layout. The binding is created by inflating that layout or by attaching to an existing view. The
 * overloads without a component argument supply DataBindingUtil's default component and pass
 * through to ViewDataBinding's bind or inflateInternal.
 */
package com.talteto.ixlmath.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ExpandableListView;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.talteto.ixlmath.R;

public abstract class DialogDebugBinding extends ViewDataBinding {
  @NonNull
  public final Button buttonDismiss;

  @NonNull
  public final ExpandableListView listviewMenuItems;

  /**
   * Both views are stored in final fields, so the same instances serve for the binding's lifetime.
   * localFieldCount sizes the observed-field slots in ViewDataBinding.
   */
  protected DialogDebugBinding(Object bindingComponent, View root, int localFieldCount,
      Button buttonDismiss, ExpandableListView listviewMenuItems) {
    super(bindingComponent, root, localFieldCount);
    this.buttonDismiss = buttonDismiss;
    this.listviewMenuItems = listviewMenuItems;
  }

  public static DialogDebugBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogDebugBinding bind(@NonNull View view, Object bindingComponent) {
    return (DialogDebugBinding)bind(bindingComponent, view, R.layout.dialog_debug);
  }

  @NonNull
  public static DialogDebugBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogDebugBinding inflate(@NonNull LayoutInflater inflater, Object bindingComponent)
      {
    // A null parent with attachToRoot false returns a detached hierarchy whose root layout params
    // are not resolved against a parent.
    return inflate(inflater, null, false, bindingComponent);
  }

  @NonNull
  public static DialogDebugBinding inflate(@NonNull LayoutInflater inflater, ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogDebugBinding inflate(@NonNull LayoutInflater inflater, ViewGroup root,
      boolean attachToRoot, Object bindingComponent) {
    // The cast depends on the library mapping R.layout.dialog_debug to a subclass of this type.
    return (DialogDebugBinding)inflateInternal(inflater, R.layout.dialog_debug, root, attachToRoot, bindingComponent);
  }
}
