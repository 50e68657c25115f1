/*
 * Abstract binding for the variable-size toolbar tabs layout, exposing its TabLayout as a field.
 * The convenience inflate and bind methods discard DataBindingUtil's default component and forward
 * null to the deprecated overloads. Those overloads inflate
 * R.layout.view_toolbar_tabs_variable_size through inflateInternal or bind an existing view.
 */
package com.talteto.ixlmath.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.tabs.TabLayout;
import com.talteto.ixlmath.R;

public abstract class ToolbarTabsBinding extends ViewDataBinding {
  @NonNull
  public final TabLayout toolbarTabsVariableSize;

  protected ToolbarTabsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TabLayout toolbarTabsVariableSize) {
    super(_bindingComponent, _root, _localFieldCount);
    // Stores the tab layout the concrete subclass found; the field is final, so it refers to that
    // one view for the binding's lifetime.
    this.toolbarTabsVariableSize = toolbarTabsVariableSize;
  }

  @NonNull
  public static ToolbarTabsBinding inflate(@NonNull LayoutInflater inflater, ViewGroup root,
      boolean attachToRoot) {
    DataBindingUtil.getDefaultComponent();
    return inflate(inflater, root, attachToRoot, null);
  }

  @NonNull
  public static ToolbarTabsBinding inflate(@NonNull LayoutInflater inflater) {
    DataBindingUtil.getDefaultComponent();
    return inflate(inflater, null);
  }

  public static ToolbarTabsBinding bind(@NonNull View view) {
    DataBindingUtil.getDefaultComponent();
    return bind(view, null);
  }

  @Deprecated
  @NonNull
  public static ToolbarTabsBinding inflate(@NonNull LayoutInflater inflater, ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is false, root only supplies layout parameters and the caller adds the
    // view later.
    return ViewDataBinding.<ToolbarTabsBinding>inflateInternal(inflater, R.layout.view_toolbar_tabs_variable_size, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ToolbarTabsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ToolbarTabsBinding>inflateInternal(inflater, R.layout.view_toolbar_tabs_variable_size, null, false, component);
  }

  @Deprecated
  public static ToolbarTabsBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the base bind returning the subclass built for this layout id.
    return (ToolbarTabsBinding)bind(component, view, R.layout.view_toolbar_tabs_variable_size);
  }
}
