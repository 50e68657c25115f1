/*
 * Wraps the view_live_message_button layout and exposes its single LiveMessageButton as a typed
 * final field. The short inflate and bind overloads pass a null binding component to the
 * deprecated forms. Those forms call the base class's inflateInternal or bind with
 * R.layout.view_live_message_button.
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
import com.talteto.ixlmath.customcomponent.LiveMessageButton;

public abstract class ViewLiveMessageButtonBinding extends ViewDataBinding {
  /**
   * The only view kept; it is set once by the constructor.
   */
  @NonNull
  public final LiveMessageButton liveMessageButton;

  protected ViewLiveMessageButtonBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LiveMessageButton liveMessageButton) {
    super(_bindingComponent, _root, _localFieldCount);
    this.liveMessageButton = liveMessageButton;
  }

  @NonNull
  public static ViewLiveMessageButtonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    DataBindingUtil.getDefaultComponent();
    // Forwards with a null binding component to the four-argument form.
    return inflate(inflater, root, attachToRoot, null);
  }

  @NonNull
  public static ViewLiveMessageButtonBinding inflate(@NonNull LayoutInflater inflater) {
    DataBindingUtil.getDefaultComponent();
    return inflate(inflater, null);
  }

  @Deprecated
  @NonNull
  public static ViewLiveMessageButtonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    // With no parent and attachToRoot false, the button's root is returned detached and gets no
    // layout parameters from a parent.
    return ViewDataBinding.<ViewLiveMessageButtonBinding>inflateInternal(inflater, R.layout.view_live_message_button, null, false, bindingComponent);
  }

  @Deprecated
  @NonNull
  public static ViewLiveMessageButtonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    // Only when attachToRoot is true are the inflated views also added to root.
    return ViewDataBinding.<ViewLiveMessageButtonBinding>inflateInternal(inflater, R.layout.view_live_message_button, root, attachToRoot, bindingComponent);
  }

  public static ViewLiveMessageButtonBinding bind(@NonNull View view) {
    DataBindingUtil.getDefaultComponent();
    return bind(view, null);
  }

  @Deprecated
  public static ViewLiveMessageButtonBinding bind(@NonNull View view,
      @Nullable Object bindingComponent) {
    // The cast expects a view from view_live_message_button, because the base bind resolves the
    // binding by that layout id.
    return (ViewLiveMessageButtonBinding)bind(bindingComponent, view, R.layout.view_live_message_button);
  }
}
