/*
 * Exposes the single TabLayout of the view_toolbar_tabs_fixed_size layout, obtained by inflating
 * that layout or by binding an existing view. The overloads without a component supply
 * DataBindingUtil's default component. All of them end in ViewDataBinding's bind or
 * inflateInternal, whose result is cast to this type.
 */
package com.talteto.ixlmath.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.tabs.TabLayout;
import com.talteto.ixlmath.R;

public abstract class ViewToolbarTabsFixedSizeBinding extends ViewDataBinding {
  @NonNull
  public final TabLayout toolbarTabsFixedSize;

  /**
   * The TabLayout arrives already located in the layout and is kept final, so it is the same
   * instance for the binding's lifetime.
   */
  protected ViewToolbarTabsFixedSizeBinding(Object bindingComponent, View root, int localFieldCount,
      TabLayout toolbarTabsFixedSize) {
    super(bindingComponent, root, localFieldCount);
    this.toolbarTabsFixedSize = toolbarTabsFixedSize;
  }

  public static ViewToolbarTabsFixedSizeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ViewToolbarTabsFixedSizeBinding bind(@NonNull View view, Object bindingComponent) {
    return (ViewToolbarTabsFixedSizeBinding)bind(bindingComponent, view, R.layout.view_toolbar_tabs_fixed_size);
  }

  @NonNull
  public static ViewToolbarTabsFixedSizeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ViewToolbarTabsFixedSizeBinding inflate(@NonNull LayoutInflater inflater,
      Object bindingComponent) {
    // A null parent with attachToRoot false returns a detached hierarchy whose root layout params
    // are not resolved against a parent.
    return inflate(inflater, null, false, bindingComponent);
  }

  @NonNull
  public static ViewToolbarTabsFixedSizeBinding inflate(@NonNull LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ViewToolbarTabsFixedSizeBinding inflate(@NonNull LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot, Object bindingComponent) {
    // With attachToRoot true the inflated tabs are added to root at once. With false, root only
    // supplies layout params.
    return (ViewToolbarTabsFixedSizeBinding)inflateInternal(inflater, R.layout.view_toolbar_tabs_fixed_size, root, attachToRoot, bindingComponent);
  }
}
