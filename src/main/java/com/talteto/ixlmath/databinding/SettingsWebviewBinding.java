/*
 * Abstract binding for the settings web view activity layout, exposing three views: the custom
 * toolbar, the WebView and the RelativeLayout root. Callers get an instance through the static
 * inflate or bind methods. The methods without a component argument forward null to the deprecated
 * ones, which inflate R.layout.activity_settings_webview through inflateInternal or bind an
 * existing view tree.
 */
package com.talteto.ixlmath.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.talteto.ixlmath.R;
import com.talteto.ixlmath.views.CustomToolbar;

public abstract class SettingsWebviewBinding extends ViewDataBinding {
  @NonNull
  public final CustomToolbar customToolbar;

  @NonNull
  public final WebView settingsWebview;

  @NonNull
  public final RelativeLayout settingsWebviewRoot;

  protected SettingsWebviewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CustomToolbar customToolbar, WebView settingsWebview, RelativeLayout settingsWebviewRoot) {
    // _localFieldCount tells the base class how many observable slots the concrete subclass will
    // register.
    super(_bindingComponent, _root, _localFieldCount);
    this.customToolbar = customToolbar;
    this.settingsWebview = settingsWebview;
    this.settingsWebviewRoot = settingsWebviewRoot;
  }

  @NonNull
  public static SettingsWebviewBinding inflate(@NonNull LayoutInflater inflater, ViewGroup root,
      boolean attachToRoot) {
    // The result is unused; the call only forwards a null component.
    DataBindingUtil.getDefaultComponent();
    return inflate(inflater, root, attachToRoot, null);
  }

  @NonNull
  public static SettingsWebviewBinding inflate(@NonNull LayoutInflater inflater) {
    DataBindingUtil.getDefaultComponent();
    return inflate(inflater, null);
  }

  public static SettingsWebviewBinding bind(@NonNull View view) {
    DataBindingUtil.getDefaultComponent();
    // Wraps a view tree that is already inflated instead of inflating a new one.
    return bind(view, null);
  }

  @Deprecated
  @NonNull
  public static SettingsWebviewBinding inflate(@NonNull LayoutInflater inflater, ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<SettingsWebviewBinding>inflateInternal(inflater, R.layout.activity_settings_webview, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static SettingsWebviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<SettingsWebviewBinding>inflateInternal(inflater, R.layout.activity_settings_webview, null, false, component);
  }

  @Deprecated
  public static SettingsWebviewBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast expects the base bind call to return the subclass made for this layout id.
    return (SettingsWebviewBinding)bind(component, view, R.layout.activity_settings_webview);
  }
}
