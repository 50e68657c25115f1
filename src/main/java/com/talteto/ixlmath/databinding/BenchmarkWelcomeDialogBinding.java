/*
 * Exposes the advance button of the benchmark_welcome_dialog layout and a BenchmarkViewModel slot,
 * with static inflate and bind helpers for that layout. The helpers without a component argument
 * forward null to the deprecated overloads, which pass the layout id to ViewDataBinding for
 * inflation or attachment. A subclass must implement setViewModel. getViewModel returns whatever a
 * subclass has stored in mViewModel, so it is null until a subclass assigns it.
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
import com.talteto.ixlmath.diagnostic.viewmodel.BenchmarkViewModel;

public abstract class BenchmarkWelcomeDialogBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout advanceButton;

  /**
   * This field is protected so that a concrete subclass can store the value passed to
   * setViewModel; this class never assigns it.
   */
  protected BenchmarkViewModel mViewModel;

  protected BenchmarkWelcomeDialogBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout advanceButton) {
    super(_bindingComponent, _root, _localFieldCount);
    this.advanceButton = advanceButton;
  }

  @NonNull
  public static BenchmarkWelcomeDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    DataBindingUtil.getDefaultComponent();
    return inflate(inflater, root, attachToRoot, null);
  }

  @NonNull
  public static BenchmarkWelcomeDialogBinding inflate(@NonNull LayoutInflater inflater) {
    DataBindingUtil.getDefaultComponent();
    return inflate(inflater, null);
  }

  public static BenchmarkWelcomeDialogBinding bind(@NonNull View view) {
    DataBindingUtil.getDefaultComponent();
    return bind(view, null);
  }

  @Deprecated
  @NonNull
  public static BenchmarkWelcomeDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<BenchmarkWelcomeDialogBinding>inflateInternal(inflater, R.layout.benchmark_welcome_dialog, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static BenchmarkWelcomeDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null root, the inflated view gets no layout parameters from a parent and is not
    // attached to anything.
    return ViewDataBinding.<BenchmarkWelcomeDialogBinding>inflateInternal(inflater, R.layout.benchmark_welcome_dialog, null, false, component);
  }

  @Deprecated
  public static BenchmarkWelcomeDialogBinding bind(@NonNull View view, @Nullable Object component) {
    return (BenchmarkWelcomeDialogBinding)bind(component, view, R.layout.benchmark_welcome_dialog);
  }

  public abstract void setViewModel(@Nullable BenchmarkViewModel viewModel);

  @Nullable
  public BenchmarkViewModel getViewModel() {
    return mViewModel;
  }
}
