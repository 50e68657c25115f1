/*
 * Gives typed access to the activity_web_login layout: a nested binding for an included
 * progress-bar layout, the root RelativeLayout and the WebView. Each is fixed once in the
 * constructor. The static inflate and bind overloads all end in ViewDataBinding with
 * R.layout.activity_web_login, and the ones without a component argument forward null.
 */
package com.talteto.ixlmath.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.talteto.ixlmath.R;

public abstract class ActivityWebLoginBinding extends ViewDataBinding {
  @NonNull
  public final ProgressBarItemBinding itemProgressBarLayout;

  @NonNull
  public final RelativeLayout webLoginActivity;

  @NonNull
  public final WebView webloginWebview;

  protected ActivityWebLoginBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ProgressBarItemBinding itemProgressBarLayout, RelativeLayout webLoginActivity,
      WebView webloginWebview) {
    // Forwards the component, root and local-field count, then stores the three views, which never
    // change afterwards.
    super(_bindingComponent, _root, _localFieldCount);
    this.itemProgressBarLayout = itemProgressBarLayout;
    this.webLoginActivity = webLoginActivity;
    this.webloginWebview = webloginWebview;
  }

  @NonNull
  public static ActivityWebLoginBinding inflate(@NonNull LayoutInflater inflater, ViewGroup root,
      boolean attachToRoot) {
    // the default component is fetched but not passed on
    DataBindingUtil.getDefaultComponent();
    // root and attachToRoot pass through unchanged. The inflated layout joins root only when
    // attachToRoot is true and root is non-null.
    return inflate(inflater, root, attachToRoot, null);
  }

  @NonNull
  @Deprecated
  public static ActivityWebLoginBinding inflate(@NonNull LayoutInflater inflater, ViewGroup root,
      boolean attachToRoot, Object component) {
    // The cast expects the binding for activity_web_login to be this type; a mismatch throws a
    // ClassCastException.
    return (ActivityWebLoginBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_web_login, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityWebLoginBinding inflate(@NonNull LayoutInflater inflater) {
    DataBindingUtil.getDefaultComponent();
    // Equivalent to inflating with a null root and attachToRoot false, leaving the view detached.
    return inflate(inflater, null);
  }

  @NonNull
  @Deprecated
  public static ActivityWebLoginBinding inflate(@NonNull LayoutInflater inflater, Object component) {
    return (ActivityWebLoginBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_web_login, null, false, component);
  }

  public static ActivityWebLoginBinding bind(@NonNull View view) {
    DataBindingUtil.getDefaultComponent();
    // Binds an existing view tree of this layout with a null component.
    return bind(view, null);
  }

  @Deprecated
  public static ActivityWebLoginBinding bind(@NonNull View view, Object component) {
    // Delegates to ViewDataBinding's static bind with this layout's id and casts the result.
    return (ActivityWebLoginBinding)bind(component, view, R.layout.activity_web_login);
  }
}
