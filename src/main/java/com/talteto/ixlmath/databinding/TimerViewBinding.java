/*
 * Exposes the timer layout's Chronometer and its optional icon. Typed inflate and bind entry
 * points all end at the view_timer layout id. The constructor fixes both views once. The inflate
 * overloads call inflateInternal and the bind overloads call the base bind, and the shorter forms
 * fill in DataBindingUtil's default component.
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
 * Binding for view_timer: the practice timer; the icon exists only in the sw755dp variant.
 */
public abstract class TimerViewBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.Chronometer chronometer;

  /**
   * icon is declared Nullable, so callers must check it before use. The Chronometer is declared
   * NonNull.
   */
  @Nullable
  public final android.widget.ImageView icon;

  protected TimerViewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.Chronometer chronometer,
      android.widget.ImageView icon) {
    super(_bindingComponent, _root, _localFieldCount);
    this.chronometer = chronometer;
    this.icon = icon;
  }

  @NonNull
  public static TimerViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // attachToRoot is passed through unchanged. With false, the parent is used only to work out
    // layout params.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static TimerViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<TimerViewBinding>inflateInternal(inflater, R.layout.view_timer, root, attachToRoot, component);
  }

  @NonNull
  public static TimerViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static TimerViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // With no parent, the view is not attached and the root element's XML layout params are
    // dropped. Use the parent-taking overload to keep them.
    return ViewDataBinding.<TimerViewBinding>inflateInternal(inflater, R.layout.view_timer, null, false, component);
  }

  public static TimerViewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static TimerViewBinding bind(@NonNull View view, @Nullable Object component) {
    // The result of the base bind is cast to this type, so the view must come from view_timer.
    return (TimerViewBinding)bind(component, view, R.layout.view_timer);
  }
}
