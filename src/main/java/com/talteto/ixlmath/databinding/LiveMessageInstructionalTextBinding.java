/*
 * Gives code a typed entry point for inflating or binding the
 * view_item_live_message_instructional_text layout; the concrete binding class is picked by the
 * data-binding runtime from that layout id. Every factory ends in ViewDataBinding.inflateInternal
 * or bind with that id. The overloads without a component pass
 * DataBindingUtil.getDefaultComponent().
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

/**
 * Binding for view_item_live_message_instructional_text: the text shown when there are no live messages.
 */
public abstract class LiveMessageInstructionalTextBinding extends ViewDataBinding {
  /**
   * There are no view fields and no variables, so the constructor only forwards to
   * ViewDataBinding; the count is the number of observed fields.
   */
  protected LiveMessageInstructionalTextBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static LiveMessageInstructionalTextBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // With attachToRoot false, root is used only to build layout parameters for the new view,
    // which is not added to it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LiveMessageInstructionalTextBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<LiveMessageInstructionalTextBinding>inflateInternal(inflater, R.layout.view_item_live_message_instructional_text, root, attachToRoot, component);
  }

  @NonNull
  public static LiveMessageInstructionalTextBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LiveMessageInstructionalTextBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // No parent is given, so layout_ attributes on the layout's root are not turned into layout
    // parameters, and the caller must add the view itself.
    return ViewDataBinding.<LiveMessageInstructionalTextBinding>inflateInternal(inflater, R.layout.view_item_live_message_instructional_text, null, false, component);
  }

  public static LiveMessageInstructionalTextBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LiveMessageInstructionalTextBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on view being the root of this layout; the runtime selects the binding class
    // from the layout id.
    return (LiveMessageInstructionalTextBinding)bind(component, view, R.layout.view_item_live_message_instructional_text);
  }
}
