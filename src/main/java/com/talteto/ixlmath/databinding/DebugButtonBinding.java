/*
 * Gives typed access to a floating action button and its text label from the item_debug_button
 * layout. Both inflate paths end in ViewDataBinding.inflateInternal with that layout id, and both
 * bind paths end in ViewDataBinding.bind with it. Changing the layout therefore means updating the
 * id in each of those three calls.
 */
package com.talteto.ixlmath.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.talteto.ixlmath.R;

public abstract class DebugButtonBinding extends ViewDataBinding {
  @NonNull
  public final FloatingActionButton debugButton;

  /**
   * The label is a separate TextView, kept apart from the button itself.
   */
  @NonNull
  public final TextView debugButtonText;

  protected DebugButtonBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FloatingActionButton debugButton, TextView debugButtonText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.debugButton = debugButton;
    this.debugButtonText = debugButtonText;
  }

  @NonNull
  public static DebugButtonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    DataBindingUtil.getDefaultComponent();
    // Forwards with a null component; if root is null, attachToRoot has no effect.
    return inflate(inflater, root, attachToRoot, null);
  }

  @NonNull
  @Deprecated
  public static DebugButtonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DebugButtonBinding>inflateInternal(inflater, R.layout.item_debug_button, root, attachToRoot, component);
  }

  @NonNull
  public static DebugButtonBinding inflate(@NonNull LayoutInflater inflater) {
    DataBindingUtil.getDefaultComponent();
    return inflate(inflater, null);
  }

  @NonNull
  @Deprecated
  public static DebugButtonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Null parent and false attach, so the caller receives a detached root view.
    return ViewDataBinding.<DebugButtonBinding>inflateInternal(inflater, R.layout.item_debug_button, null, false, component);
  }

  public static DebugButtonBinding bind(@NonNull View view) {
    DataBindingUtil.getDefaultComponent();
    return bind(view, null);
  }

  @Deprecated
  public static DebugButtonBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view came from item_debug_button.
    return (DebugButtonBinding)bind(component, view, R.layout.item_debug_button);
  }
}
