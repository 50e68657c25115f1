/*
 * Base binding for the benchmark_timedout_dialog layout: it holds the advance button and the
 * BenchmarkViewModel that subclasses store through setViewModel. The inflate overloads end in
 * inflateInternal with that layout id, and the bind overloads end in ViewDataBinding.bind with it;
 * either returns the concrete binding cast to this type. The non-deprecated overloads pass a null
 * component.
 */
package com.talteto.ixlmath.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.talteto.ixlmath.R;
import com.talteto.ixlmath.diagnostic.viewmodel.BenchmarkViewModel;

public abstract class BenchmarkTimedoutDialogBinding extends ViewDataBinding {
  @NonNull
  public final Button advanceButton;

  /**
   * Written by the subclass's setViewModel and read back through getViewModel; it stays null until
   * a view model is set.
   */
  protected BenchmarkViewModel mViewModel;

  protected BenchmarkTimedoutDialogBinding(Object _bindingComponent, View _root,
      int _localFieldCount, Button advanceButton) {
    super(_bindingComponent, _root, _localFieldCount);
    this.advanceButton = advanceButton;
  }

  public abstract void setViewModel(BenchmarkViewModel viewModel);

  public BenchmarkViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static BenchmarkTimedoutDialogBinding inflate(@NonNull LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot) {
    // The default component is fetched and discarded; the call that follows passes null as the
    // component.
    DataBindingUtil.getDefaultComponent();
    return inflate(inflater, root, attachToRoot, null);
  }

  @NonNull
  public static BenchmarkTimedoutDialogBinding inflate(@NonNull LayoutInflater inflater) {
    DataBindingUtil.getDefaultComponent();
    // Inflates without a parent, so the layout is not attached (attachToRoot false in the overload
    // below).
    return inflate(inflater, null);
  }

  @Deprecated
  @NonNull
  public static BenchmarkTimedoutDialogBinding inflate(@NonNull LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot, Object component) {
    // inflateInternal inflates the layout under root, attaching it only when attachToRoot is true,
    // and returns its binding.
    return ViewDataBinding.<BenchmarkTimedoutDialogBinding>inflateInternal(inflater, R.layout.benchmark_timedout_dialog, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static BenchmarkTimedoutDialogBinding inflate(@NonNull LayoutInflater inflater,
      Object component) {
    return ViewDataBinding.<BenchmarkTimedoutDialogBinding>inflateInternal(inflater, R.layout.benchmark_timedout_dialog, null, false, component);
  }

  public static BenchmarkTimedoutDialogBinding bind(@NonNull View view) {
    DataBindingUtil.getDefaultComponent();
    return bind(view, null);
  }

  @Deprecated
  public static BenchmarkTimedoutDialogBinding bind(@NonNull View view, Object component) {
    // The cast fails if the view was not inflated from benchmark_timedout_dialog.
    return (BenchmarkTimedoutDialogBinding)bind(component, view, R.layout.benchmark_timedout_dialog);
  }
}
