/*
 * Abstract holder for the views of the custom_toolbar layout: the app bar, the toolbar, a title
 * text and two nested bindings for fixed-size and variable-size tab rows. The constructor only
 * stores the references a subclass passes in. The static inflate and bind methods hand the layout
 * id to ViewDataBinding, which builds or wraps the views and returns the matching binding. The
 * overloads without a component pass null for it.
 */
package com.talteto.ixlmath.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.appbar.AppBarLayout;
import com.talteto.ixlmath.R;
import com.talteto.ixlmath.customcomponent.TextViewWithTypeface;

public abstract class CustomToolbarBinding extends ViewDataBinding {
  @NonNull
  public final AppBarLayout appbarToolbar;

  @NonNull
  public final Toolbar appcompatToolbar;

  @NonNull
  public final TextViewWithTypeface title;

  /**
   * The two tab rows are held as their own binding objects rather than as plain views.
   */
  @NonNull
  public final ViewToolbarTabsFixedSizeBinding viewToolbarTabsFixedSize;

  @NonNull
  public final ToolbarTabsBinding viewToolbarTabsVariableSize;

  protected CustomToolbarBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppBarLayout appbarToolbar, Toolbar appcompatToolbar, TextViewWithTypeface title,
      ViewToolbarTabsFixedSizeBinding viewToolbarTabsFixedSize,
      ToolbarTabsBinding viewToolbarTabsVariableSize) {
    // _localFieldCount is forwarded unchanged and tells the base class how many observed fields
    // the subclass uses.
    super(_bindingComponent, _root, _localFieldCount);
    this.appbarToolbar = appbarToolbar;
    this.appcompatToolbar = appcompatToolbar;
    this.title = title;
    this.viewToolbarTabsFixedSize = viewToolbarTabsFixedSize;
    this.viewToolbarTabsVariableSize = viewToolbarTabsVariableSize;
  }

  /**
   * With attachToRoot true the new views are added to root. With false, root only supplies layout
   * parameters, as LayoutInflater does.
   */
  @NonNull
  public static CustomToolbarBinding inflate(@NonNull LayoutInflater inflater, ViewGroup root,
      boolean attachToRoot) {
    DataBindingUtil.getDefaultComponent();
    return inflate(inflater, root, attachToRoot, null);
  }

  @Deprecated
  @NonNull
  public static CustomToolbarBinding inflate(@NonNull LayoutInflater inflater, ViewGroup root,
      boolean attachToRoot, Object component) {
    return ViewDataBinding.<CustomToolbarBinding>inflateInternal(inflater, R.layout.custom_toolbar, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent, so the views are neither attached nor given parent layout parameters.
   */
  @NonNull
  public static CustomToolbarBinding inflate(@NonNull LayoutInflater inflater) {
    DataBindingUtil.getDefaultComponent();
    return inflate(inflater, null);
  }

  @Deprecated
  @NonNull
  public static CustomToolbarBinding inflate(@NonNull LayoutInflater inflater, Object component) {
    return ViewDataBinding.<CustomToolbarBinding>inflateInternal(inflater, R.layout.custom_toolbar, null, false, component);
  }

  /**
   * Wraps a view already inflated from custom_toolbar instead of creating a new one.
   */
  public static CustomToolbarBinding bind(@NonNull View view) {
    DataBindingUtil.getDefaultComponent();
    return bind(view, null);
  }

  @Deprecated
  public static CustomToolbarBinding bind(@NonNull View view, Object component) {
    return (CustomToolbarBinding)bind(component, view, R.layout.custom_toolbar);
  }
}
