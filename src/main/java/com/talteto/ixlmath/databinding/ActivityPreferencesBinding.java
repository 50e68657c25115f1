package com.talteto.ixlmath.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.compose.ui.platform.ComposeView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.talteto.ixlmath.R;

/**
 * Binding for R.layout.activity_preferences. It holds a fragment container, a Compose host and a
 * progress bar container, each set once in the constructor and never reassigned.
 */
public abstract class ActivityPreferencesBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout preferenceFragment;

  @NonNull
  public final ComposeView preferencesComposable;

  @NonNull
  public final FrameLayout progressBarContainer;

  protected ActivityPreferencesBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout preferenceFragment, ComposeView preferencesComposable,
      FrameLayout progressBarContainer) {
    super(_bindingComponent, _root, _localFieldCount);
    this.preferenceFragment = preferenceFragment;
    this.preferencesComposable = preferencesComposable;
    this.progressBarContainer = progressBarContainer;
  }

  /**
   * When attachToRoot is true, the inflated root is added to root. When it is false, root only
   * supplies layout params.
   */
  @NonNull
  public static ActivityPreferencesBinding inflate(@NonNull LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot) {
    // The default component is fetched but not used; null is passed on as the component.
    DataBindingUtil.getDefaultComponent();
    return inflate(inflater, root, attachToRoot, null);
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * Alternatively, use the method without the bindingComponent parameter.
   */
  @Deprecated
  @NonNull
  public static ActivityPreferencesBinding inflate(@NonNull LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot, Object bindingComponent) {
    return ViewDataBinding.<ActivityPreferencesBinding>inflateInternal(inflater, R.layout.activity_preferences, root, attachToRoot, bindingComponent);
  }

  /**
   * With no parent, the inflated root keeps no parent layout params and stays detached until the
   * caller adds it.
   */
  @NonNull
  public static ActivityPreferencesBinding inflate(@NonNull LayoutInflater inflater) {
    DataBindingUtil.getDefaultComponent();
    return inflate(inflater, null);
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * Alternatively, use the method without the bindingComponent parameter.
   */
  @Deprecated
  @NonNull
  public static ActivityPreferencesBinding inflate(@NonNull LayoutInflater inflater,
      Object bindingComponent) {
    return ViewDataBinding.<ActivityPreferencesBinding>inflateInternal(inflater, R.layout.activity_preferences, null, false, bindingComponent);
  }

  /**
   * The view must come from R.layout.activity_preferences, because the result is cast to this
   * type.
   */
  public static ActivityPreferencesBinding bind(@NonNull View view) {
    DataBindingUtil.getDefaultComponent();
    return bind(view, null);
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * Alternatively, use the method without the bindingComponent parameter.
   */
  @Deprecated
  public static ActivityPreferencesBinding bind(@NonNull View view, Object bindingComponent) {
    return (ActivityPreferencesBinding)bind(bindingComponent, view, R.layout.activity_preferences);
  }
}
