/*
 * Binding for the live message window layout, with no view fields or variables, so callers work
 * only with the root view held by ViewDataBinding. bind attaches to a view that was already
 * inflated from view_live_message_window, and inflate creates one. The overloads without a
 * component pass null to the deprecated overloads, which call bind or inflateInternal with that
 * layout id and cast the result.
 */
package com.talteto.ixlmath.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.talteto.ixlmath.R;

public abstract class ViewLiveMessageWindowBinding extends ViewDataBinding {
  protected ViewLiveMessageWindowBinding(Object _bindingComponent, View _root,
      int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public static ViewLiveMessageWindowBinding bind(@NonNull View view) {
    DataBindingUtil.getDefaultComponent();
    return bind(view, null);
  }

  @Deprecated
  public static ViewLiveMessageWindowBinding bind(@NonNull View view, Object component) {
    // bind returns the binding registered for this layout id, so the view must come from
    // view_live_message_window for the cast to hold.
    return (ViewLiveMessageWindowBinding)bind(component, view, R.layout.view_live_message_window);
  }

  @NonNull
  public static ViewLiveMessageWindowBinding inflate(@NonNull LayoutInflater inflater) {
    DataBindingUtil.getDefaultComponent();
    return inflate(inflater, null);
  }

  @Deprecated
  @NonNull
  public static ViewLiveMessageWindowBinding inflate(@NonNull LayoutInflater inflater,
      Object component) {
    // A null parent means the window's root keeps no parent layout params until it is added
    // somewhere.
    return (ViewLiveMessageWindowBinding)inflateInternal(inflater, R.layout.view_live_message_window, null, false, component);
  }

  @NonNull
  public static ViewLiveMessageWindowBinding inflate(@NonNull LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    DataBindingUtil.getDefaultComponent();
    return inflate(inflater, parent, attachToParent, null);
  }

  @Deprecated
  @NonNull
  public static ViewLiveMessageWindowBinding inflate(@NonNull LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent, Object component) {
    // attachToParent true adds the window to parent immediately; otherwise parent only supplies
    // layout params.
    return (ViewLiveMessageWindowBinding)inflateInternal(inflater, R.layout.view_live_message_window, parent, attachToParent, component);
  }
}
