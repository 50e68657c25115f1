/*
 * Binding for the problems view layout, exposing an icon ImageView and a name TextView set once in
 * the protected constructor. The name view is marked @NonNull while the icon is not, so callers
 * can rely only on the name being present. bind wraps an existing view_problems tree, and inflate
 * creates one. The short overloads pass a null component to the deprecated overloads, which call
 * the ViewDataBinding helper with that layout id.
 */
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

public abstract class ViewProblemsBinding extends ViewDataBinding {
  public final ImageView icon;

  @NonNull
  public final TextView name;

  protected ViewProblemsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView icon, TextView name) {
    super(_bindingComponent, _root, _localFieldCount);
    this.icon = icon;
    this.name = name;
  }

  public static ViewProblemsBinding bind(@NonNull View view) {
    DataBindingUtil.getDefaultComponent();
    return bind(view, null);
  }

  @Deprecated
  public static ViewProblemsBinding bind(@NonNull View view, Object component) {
    // The cast assumes the view came from view_problems, the layout id that bind uses to choose
    // the binding.
    return (ViewProblemsBinding)bind(component, view, R.layout.view_problems);
  }

  @NonNull
  public static ViewProblemsBinding inflate(@NonNull LayoutInflater inflater) {
    DataBindingUtil.getDefaultComponent();
    return inflate(inflater, null);
  }

  @Deprecated
  @NonNull
  public static ViewProblemsBinding inflate(@NonNull LayoutInflater inflater, Object component) {
    return (ViewProblemsBinding)inflateInternal(inflater, R.layout.view_problems, null, false, component);
  }

  @NonNull
  public static ViewProblemsBinding inflate(@NonNull LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    DataBindingUtil.getDefaultComponent();
    return inflate(inflater, parent, attachToParent, null);
  }

  @Deprecated
  @NonNull
  public static ViewProblemsBinding inflate(@NonNull LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent, Object component) {
    // With attachToParent true the view is added to parent; with a null parent it stays detached.
    return (ViewProblemsBinding)inflateInternal(inflater, R.layout.view_problems, parent, attachToParent, component);
  }
}
