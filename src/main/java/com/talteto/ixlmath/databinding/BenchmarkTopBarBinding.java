/*
 * Holds the top bar layout's two views and a BenchmarkViewModel variable whose setter a subclass
 * supplies. Static inflate and bind methods create the binding for
 * R.layout.view_benchmark_top_bar, and each overload without a component passes DataBindingUtil's
 * default one.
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
 * Binding for view_benchmark_top_bar: the benchmark arena's top bar with its subject dropdown.
 */
public abstract class BenchmarkTopBarBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.RelativeLayout practiceTopBar;

  @NonNull
  public final com.talteto.ixlmath.recommendations.customcomponent.SubjectFilterDropDown subjectSelectorDropdown;

  /**
   * Stays null until a subclass setViewModel stores a value; getViewModel only reads it.
   */
  protected com.talteto.ixlmath.diagnostic.viewmodel.BenchmarkViewModel mViewModel;

  /**
   * The views must come in field order: the top bar layout first, then the subject drop-down.
   */
  protected BenchmarkTopBarBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.RelativeLayout practiceTopBar,
      com.talteto.ixlmath.recommendations.customcomponent.SubjectFilterDropDown subjectSelectorDropdown) {
    super(_bindingComponent, _root, _localFieldCount);
    this.practiceTopBar = practiceTopBar;
    this.subjectSelectorDropdown = subjectSelectorDropdown;
  }

  /**
   * Abstract so a subclass decides what storing the view model triggers in its bindings.
   */
  public abstract void setViewModel(@Nullable com.talteto.ixlmath.diagnostic.viewmodel.BenchmarkViewModel viewModel);

  @Nullable
  public com.talteto.ixlmath.diagnostic.viewmodel.BenchmarkViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static BenchmarkTopBarBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Routes through the deprecated overload with the default component, keeping root and
    // attachToRoot.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static BenchmarkTopBarBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates view_benchmark_top_bar under root, attaching only when attachToRoot
    // is true.
    return ViewDataBinding.<BenchmarkTopBarBinding>inflateInternal(inflater, R.layout.view_benchmark_top_bar, root, attachToRoot, component);
  }

  @NonNull
  public static BenchmarkTopBarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static BenchmarkTopBarBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Passes no parent and false, so the returned root is detached and the caller must add it.
    return ViewDataBinding.<BenchmarkTopBarBinding>inflateInternal(inflater, R.layout.view_benchmark_top_bar, null, false, component);
  }

  public static BenchmarkTopBarBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static BenchmarkTopBarBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view is the root of view_benchmark_top_bar, whose binding is of this
    // type.
    return (BenchmarkTopBarBinding)bind(component, view, R.layout.view_benchmark_top_bar);
  }
}
