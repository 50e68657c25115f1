/*
 * Abstract binding holding the floating debug button and its RelativeLayout container from the
 * view_debug_menu layout. Subclasses pass the views into the constructor. The static inflate and
 * bind methods give the layout id to ViewDataBinding, which creates or wraps the view tree and
 * returns the binding. The overloads without a component pass null.
 */
package com.talteto.ixlmath.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.talteto.ixlmath.R;
import com.talteto.ixlmath.customcomponent.DebugFloatingButton;

public abstract class DebugMenuBinding extends ViewDataBinding {
  @NonNull
  public final DebugFloatingButton debugFab;

  @NonNull
  public final RelativeLayout debugMenuLayout;

  /**
   * _localFieldCount goes straight to the base class as the number of observed fields the subclass
   * uses.
   */
  protected DebugMenuBinding(Object _bindingComponent, View _root, int _localFieldCount,
      DebugFloatingButton debugFab, RelativeLayout debugMenuLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.debugFab = debugFab;
    this.debugMenuLayout = debugMenuLayout;
  }

  /**
   * attachToRoot decides whether the inflated menu is added to root. When it is false, root only
   * lends layout parameters.
   */
  @NonNull
  public static DebugMenuBinding inflate(@NonNull LayoutInflater inflater, ViewGroup root,
      boolean attachToRoot) {
    DataBindingUtil.getDefaultComponent();
    return inflate(inflater, root, attachToRoot, null);
  }

  @Deprecated
  @NonNull
  public static DebugMenuBinding inflate(@NonNull LayoutInflater inflater, ViewGroup root,
      boolean attachToRoot, Object component) {
    return ViewDataBinding.<DebugMenuBinding>inflateInternal(inflater, R.layout.view_debug_menu, root, attachToRoot, component);
  }

  /**
   * Inflates the menu with no parent, so the returned views are detached.
   */
  @NonNull
  public static DebugMenuBinding inflate(@NonNull LayoutInflater inflater) {
    DataBindingUtil.getDefaultComponent();
    return inflate(inflater, null);
  }

  @Deprecated
  @NonNull
  public static DebugMenuBinding inflate(@NonNull LayoutInflater inflater, Object component) {
    return ViewDataBinding.<DebugMenuBinding>inflateInternal(inflater, R.layout.view_debug_menu, null, false, component);
  }

  /**
   * Binds a view that was already inflated from view_debug_menu.
   */
  public static DebugMenuBinding bind(@NonNull View view) {
    DataBindingUtil.getDefaultComponent();
    return bind(view, null);
  }

  @Deprecated
  public static DebugMenuBinding bind(@NonNull View view, Object component) {
    return (DebugMenuBinding)bind(component, view, R.layout.view_debug_menu);
  }
}
