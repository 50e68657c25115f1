/*
 * Wraps the phone_first_user_popover layout, whose only exposed view is a FrameLayout container.
 * Each inflate overload reaches ViewDataBinding.inflateInternal with
 * R.layout.phone_first_user_popover, and each bind overload reaches ViewDataBinding.bind with it.
 * The class has no variables, so after creation callers work with ftupContainer directly.
 */
package com.talteto.ixlmath.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.talteto.ixlmath.R;

public abstract class PhoneFirstUserPopoverBinding extends ViewDataBinding {
  /**
   * Nothing in this class adds children to the container.
   */
  @NonNull
  public final FrameLayout ftupContainer;

  protected PhoneFirstUserPopoverBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout ftupContainer) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ftupContainer = ftupContainer;
  }

  @NonNull
  public static PhoneFirstUserPopoverBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    DataBindingUtil.getDefaultComponent();
    // Passes a null component on; with no root, LayoutInflater ignores attachToRoot.
    return inflate(inflater, root, attachToRoot, null);
  }

  @NonNull
  @Deprecated
  public static PhoneFirstUserPopoverBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<PhoneFirstUserPopoverBinding>inflateInternal(inflater, R.layout.phone_first_user_popover, root, attachToRoot, component);
  }

  @NonNull
  public static PhoneFirstUserPopoverBinding inflate(@NonNull LayoutInflater inflater) {
    DataBindingUtil.getDefaultComponent();
    return inflate(inflater, null);
  }

  @NonNull
  @Deprecated
  public static PhoneFirstUserPopoverBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflated without a parent, so the root view carries no parent layout params.
    return ViewDataBinding.<PhoneFirstUserPopoverBinding>inflateInternal(inflater, R.layout.phone_first_user_popover, null, false, component);
  }

  public static PhoneFirstUserPopoverBinding bind(@NonNull View view) {
    DataBindingUtil.getDefaultComponent();
    return bind(view, null);
  }

  @Deprecated
  public static PhoneFirstUserPopoverBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the view having been inflated from phone_first_user_popover.
    return (PhoneFirstUserPopoverBinding)bind(component, view, R.layout.phone_first_user_popover);
  }
}
