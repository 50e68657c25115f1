/*
 * Binds the item_video_score_bar_button layout while exposing only its root view. Its inflate and
 * bind factories all end in the overloads that take a component, which pass that layout id to
 * ViewDataBinding.
 */
package com.talteto.ixlmath.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.talteto.ixlmath.R;

public abstract class VideoScoreBarButtonBinding extends ViewDataBinding {
  /**
   * No view fields are kept; callers reach the layout through the root view held by the base
   * class.
   */
  protected VideoScoreBarButtonBinding(Object _bindingComponent, View _root,
      int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static VideoScoreBarButtonBinding inflate(@NonNull LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot) {
    DataBindingUtil.getDefaultComponent();
    return inflate(inflater, root, attachToRoot, null);
  }

  @NonNull
  @Deprecated
  public static VideoScoreBarButtonBinding inflate(@NonNull LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot, Object component) {
    // root supplies layout params, and attachToRoot decides whether the view is also added to
    // root.
    return ViewDataBinding.<VideoScoreBarButtonBinding>inflateInternal(inflater, R.layout.item_video_score_bar_button, root, attachToRoot, component);
  }

  @NonNull
  public static VideoScoreBarButtonBinding inflate(@NonNull LayoutInflater inflater) {
    DataBindingUtil.getDefaultComponent();
    return inflate(inflater, null);
  }

  @NonNull
  @Deprecated
  public static VideoScoreBarButtonBinding inflate(@NonNull LayoutInflater inflater,
      Object component) {
    // Returns the view unattached and without container layout params.
    return ViewDataBinding.<VideoScoreBarButtonBinding>inflateInternal(inflater, R.layout.item_video_score_bar_button, null, false, component);
  }

  public static VideoScoreBarButtonBinding bind(@NonNull View view) {
    DataBindingUtil.getDefaultComponent();
    return bind(view, null);
  }

  @Deprecated
  public static VideoScoreBarButtonBinding bind(@NonNull View view, Object component) {
    // view should be the root of an item_video_score_bar_button layout; the base class builds the
    // binding for that layout id.
    return (VideoScoreBarButtonBinding)bind(component, view, R.layout.item_video_score_bar_button);
  }
}
