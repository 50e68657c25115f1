package com.talteto.ixlmath.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.talteto.ixlmath.R;

/**
 * Base class for view binding
 *
 * @see {@link ViewDataBinding}
 */
public abstract class TimerProblemsDropdownBinding extends ViewDataBinding {
  @NonNull
  public final ImageView icon;

  @NonNull
  public final TextView name;

  /**
   * icon and name are stored as given, so passing them in the wrong order would swap them.
   */
  protected TimerProblemsDropdownBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView icon,
      TextView name) {
    super(_bindingComponent, _root, _localFieldCount);
    this.icon = icon;
    this.name = name;
  }

  /**
   * Binds a view already inflated from view_timer_problems_dropdown, passing a null component.
   */
  public static TimerProblemsDropdownBinding bind(@NonNull View view) {
    // the default component is looked up, but a null component is passed on
    DataBindingUtil.getDefaultComponent();
    return bind(view, null);
  }

  @NonNull
  public static TimerProblemsDropdownBinding inflate(@NonNull LayoutInflater inflater, ViewGroup container,
      boolean attachToParent) {
    // the default component is looked up, but a null component is passed on
    DataBindingUtil.getDefaultComponent();
    return inflate(inflater, container, attachToParent, null);
  }

  @Deprecated
  public static TimerProblemsDropdownBinding bind(@NonNull View view, Object bindingComponent) {
    // The cast relies on this layout id; a view from another layout does not give this type.
    return (TimerProblemsDropdownBinding)bind(bindingComponent, view, R.layout.view_timer_problems_dropdown);
  }

  @Deprecated
  @NonNull
  public static TimerProblemsDropdownBinding inflate(@NonNull LayoutInflater inflater, ViewGroup container,
      boolean attachToParent, Object bindingComponent) {
    // With attachToParent true the view is added to container; with false container only supplies
    // layout params.
    return (TimerProblemsDropdownBinding)inflateInternal(inflater, R.layout.view_timer_problems_dropdown, container, attachToParent, bindingComponent);
  }

  @NonNull
  public static TimerProblemsDropdownBinding inflate(@NonNull LayoutInflater inflater) {
    // the default component is looked up, but a null component is passed on
    DataBindingUtil.getDefaultComponent();
    return inflate(inflater, null);
  }

  @Deprecated
  @NonNull
  public static TimerProblemsDropdownBinding inflate(@NonNull LayoutInflater inflater, Object bindingComponent) {
    // No parent is used, so the root's layout params are not resolved and the view stays detached.
    return (TimerProblemsDropdownBinding)inflateInternal(inflater, R.layout.view_timer_problems_dropdown, null, false, bindingComponent);
  }
}
