/*
 * Gives callers typed ways to inflate or bind the item_lwae_score_bar_button layout. Each inflate
 * overload ends in inflateInternal with that layout id, and each bind overload ends in the base
 * bind with the same id. The shorter forms supply DataBindingUtil's default component, while the
 * forms that take a component are deprecated.
 */
package com.talteto.ixlmath.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.talteto.ixlmath.R;

/**
 * Binding for item_lwae_score_bar_button: a merge layout with no named views.
 */
public abstract class ScoreBarButtonBinding extends ViewDataBinding {
  protected ScoreBarButtonBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static ScoreBarButtonBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // attachToRoot is passed through unchanged. With true, LayoutInflater adds the inflated views
    // to root as well as inflating them.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ScoreBarButtonBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ScoreBarButtonBinding>inflateInternal(inflater, R.layout.item_lwae_score_bar_button, root, attachToRoot, component);
  }

  @NonNull
  public static ScoreBarButtonBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ScoreBarButtonBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // With a null parent and attachToRoot false, the view is not attached and LayoutInflater drops
    // the root element's XML layout params. If the layout root is a merge tag, LayoutInflater
    // requires a parent and attachToRoot set to true.
    return ViewDataBinding.<ScoreBarButtonBinding>inflateInternal(inflater, R.layout.item_lwae_score_bar_button, null, false, component);
  }

  public static ScoreBarButtonBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ScoreBarButtonBinding bind(@NonNull View view, @Nullable Object component) {
    // The result of the base bind is cast to this type, so the view passed in must come from this
    // layout.
    return (ScoreBarButtonBinding)bind(component, view, R.layout.item_lwae_score_bar_button);
  }
}
