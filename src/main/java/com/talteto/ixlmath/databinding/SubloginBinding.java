/*
 * Abstract binding for fragment_login_subuser. It exposes two LinearLayouts, a
 * HorizontalScrollView and a TextView, and has no model variable. Views arrive through the
 * protected constructor in the same order as the fields. The static inflate and bind methods all
 * target that one layout through inflateInternal or the library bind, and the overloads without a
 * component pass null.
 */
package com.talteto.ixlmath.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.HorizontalScrollView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.talteto.ixlmath.R;

public abstract class SubloginBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout subloginLayout;

  @NonNull
  public final HorizontalScrollView subloginScrollView;

  @NonNull
  public final LinearLayout subloginView;

  @NonNull
  public final TextView subloginWhoText;

  /**
   * _localFieldCount goes unchanged to ViewDataBinding, which sizes its observable-field tracking
   * from it; the four views are stored as given.
   */
  protected SubloginBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout subloginLayout, HorizontalScrollView subloginScrollView,
      LinearLayout subloginView, TextView subloginWhoText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.subloginLayout = subloginLayout;
    this.subloginScrollView = subloginScrollView;
    this.subloginView = subloginView;
    this.subloginWhoText = subloginWhoText;
  }

  @NonNull
  public static SubloginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    DataBindingUtil.getDefaultComponent();
    // Passes a null component, so no DataBindingComponent is supplied to inflation.
    return inflate(inflater, root, attachToRoot, null);
  }

  @NonNull
  @Deprecated
  public static SubloginBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // Inflates the layout into root when attachToRoot is true. Otherwise a non-null root only
    // supplies layout params.
    return ViewDataBinding.<SubloginBinding>inflateInternal(inflater, R.layout.fragment_login_subuser, root, attachToRoot, component);
  }

  @NonNull
  public static SubloginBinding inflate(@NonNull LayoutInflater inflater) {
    DataBindingUtil.getDefaultComponent();
    // Goes through the parentless overload with a null component.
    return inflate(inflater, null);
  }

  @NonNull
  @Deprecated
  public static SubloginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Has no parent, so the root view gets no layout params from a container and stays detached.
    return ViewDataBinding.<SubloginBinding>inflateInternal(inflater, R.layout.fragment_login_subuser, null, false, component);
  }

  public static SubloginBinding bind(@NonNull View view) {
    DataBindingUtil.getDefaultComponent();
    // Binds an existing view with a null component.
    return bind(view, null);
  }

  @Deprecated
  public static SubloginBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast requires view to be the root of fragment_login_subuser.
    return (SubloginBinding)bind(component, view, R.layout.fragment_login_subuser);
  }
}
