/*
 * Gives typed access to the toolbar, the fragment container and the root RelativeLayout of the
 * wrapper_fragment_bottom_navigation layout. Callers use the static bind or inflate methods. The
 * non-deprecated forms look up the default binding component, ignore it and forward null to the
 * deprecated forms. Those hand R.layout.wrapper_fragment_bottom_navigation to the base class and
 * cast the result. The class declares no variables, so it only exposes views.
 */
package com.talteto.ixlmath.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.talteto.ixlmath.R;
import com.talteto.ixlmath.views.CustomToolbar;

public abstract class WrapperFragmentBottomNavigationBinding extends ViewDataBinding {
  @NonNull
  public final CustomToolbar customToolbar;

  @NonNull
  public final FrameLayout fragmentContainer;

  /**
   * Kept as its own field alongside the _root given to the base class.
   */
  @NonNull
  public final RelativeLayout wrapperRootLayout;

  /**
   * All three views come already resolved from the subclass and are stored in final fields, while
   * _localFieldCount goes to the base class.
   */
  protected WrapperFragmentBottomNavigationBinding(Object _bindingComponent, View _root,
      int _localFieldCount, CustomToolbar customToolbar, FrameLayout fragmentContainer,
      RelativeLayout wrapperRootLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.customToolbar = customToolbar;
    this.fragmentContainer = fragmentContainer;
    this.wrapperRootLayout = wrapperRootLayout;
  }

  public static WrapperFragmentBottomNavigationBinding bind(@NonNull View view) {
    DataBindingUtil.getDefaultComponent();
    // Behaves as bind(view, null) after the discarded component lookup.
    return bind(view, null);
  }

  @NonNull
  public static WrapperFragmentBottomNavigationBinding inflate(@NonNull LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot) {
    DataBindingUtil.getDefaultComponent();
    return inflate(inflater, root, attachToRoot, null);
  }

  @NonNull
  public static WrapperFragmentBottomNavigationBinding inflate(@NonNull LayoutInflater inflater) {
    DataBindingUtil.getDefaultComponent();
    // Inflates with no parent, so the root comes back unattached.
    return inflate(inflater, null);
  }

  @Deprecated
  public static WrapperFragmentBottomNavigationBinding bind(@NonNull View view,
      Object bindingComponent) {
    return (WrapperFragmentBottomNavigationBinding)bind(bindingComponent, view, R.layout.wrapper_fragment_bottom_navigation);
  }

  @Deprecated
  @NonNull
  public static WrapperFragmentBottomNavigationBinding inflate(@NonNull LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot, Object bindingComponent) {
    return (WrapperFragmentBottomNavigationBinding)inflateInternal(inflater, R.layout.wrapper_fragment_bottom_navigation, root, attachToRoot, bindingComponent);
  }

  @Deprecated
  @NonNull
  public static WrapperFragmentBottomNavigationBinding inflate(@NonNull LayoutInflater inflater,
      Object bindingComponent) {
    return (WrapperFragmentBottomNavigationBinding)inflateInternal(inflater, R.layout.wrapper_fragment_bottom_navigation, null, false, bindingComponent);
  }
}
