/*
 * Gives typed access to the views of the activity_launch_card layout: two fragment containers, a
 * plain background view and an included progress bar. The progress bar is held as its own binding,
 * so its inner views are reached through that binding. Instances come only from the static inflate
 * and bind methods, which all end in ViewDataBinding.inflateInternal or ViewDataBinding.bind with
 * R.layout.activity_launch_card. The non-deprecated overloads forward to the deprecated ones with
 * a null component, and a subclass supplies the real view lookup through the protected
 * constructor.
 */
package com.talteto.ixlmath.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.talteto.ixlmath.R;

public abstract class ActivityLaunchCardBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout cameraWarningFragmentContainer;

  @NonNull
  public final ProgressBarItemBinding itemProgressBarLayout;

  @NonNull
  public final RelativeLayout launchCardFragmentContainer;

  @NonNull
  public final View launchCardWhiteBackground;

  /**
   * Only subclasses call this. The root view and the count of observed local fields go to
   * ViewDataBinding before the four view references are stored.
   */
  protected ActivityLaunchCardBinding(Object _bindingComponent, View _root, int _localFieldCount,
      @NonNull FrameLayout cameraWarningFragmentContainer,
      @NonNull ProgressBarItemBinding itemProgressBarLayout,
      @NonNull RelativeLayout launchCardFragmentContainer,
      @NonNull View launchCardWhiteBackground) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cameraWarningFragmentContainer = cameraWarningFragmentContainer;
    this.itemProgressBarLayout = itemProgressBarLayout;
    this.launchCardFragmentContainer = launchCardFragmentContainer;
    this.launchCardWhiteBackground = launchCardWhiteBackground;
  }

  @NonNull
  public static ActivityLaunchCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The default component is fetched but its result is dropped; the call below passes null
    // instead.
    DataBindingUtil.getDefaultComponent();
    return inflate(inflater, root, attachToRoot, null);
  }

  @NonNull
  public static ActivityLaunchCardBinding inflate(@NonNull LayoutInflater inflater) {
    DataBindingUtil.getDefaultComponent();
    // Ends in inflateInternal with no parent and attachToRoot false, so the new view gets no
    // layout parameters from a parent.
    return inflate(inflater, null);
  }

  @NonNull
  @Deprecated
  public static ActivityLaunchCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, Object component) {
    // With attachToRoot true the inflated view is added to root; with false, root only supplies
    // layout parameters.
    return ViewDataBinding.<ActivityLaunchCardBinding>inflateInternal(inflater, R.layout.activity_launch_card, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ActivityLaunchCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityLaunchCardBinding>inflateInternal(inflater, R.layout.activity_launch_card, null, false, component);
  }

  public static ActivityLaunchCardBinding bind(@NonNull View view) {
    DataBindingUtil.getDefaultComponent();
    return bind(view, null);
  }

  @Deprecated
  public static ActivityLaunchCardBinding bind(@NonNull View view, Object component) {
    return (ActivityLaunchCardBinding)bind(component, view, R.layout.activity_launch_card);
  }
}
