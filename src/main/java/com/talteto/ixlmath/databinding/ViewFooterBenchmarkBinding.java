/*
 * Exposes the views of the view_footer_benchmark layout: the footer container, the submit button,
 * the footer bar, and the bindings of two included layouts. It holds a KeyboardViewModel and a
 * BenchmarkViewModel, which the concrete subclass stores through its setters and the getters
 * return. Instances come from the static factories, which inflate or bind
 * R.layout.view_footer_benchmark.
 */
package com.talteto.ixlmath.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.talteto.ixlmath.R;
import com.talteto.ixlmath.diagnostic.viewmodel.BenchmarkViewModel;
import com.talteto.ixlmath.quizzes.viewmodel.KeyboardViewModel;

public abstract class ViewFooterBenchmarkBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout practiceFooter;

  @NonNull
  public final Button practiceSubmitButton;

  @NonNull
  public final FrameLayout problemFooterBar;

  /**
   * This field and viewMyscriptLayout are bindings of included layouts, so their inner views are
   * reached through them rather than directly.
   */
  @NonNull
  public final ViewDynamicKeyboardBinding viewDynamicKeyboardLayout;

  @NonNull
  public final MyscriptLayoutBinding viewMyscriptLayout;

  /**
   * Null until setKeyboardViewModel runs on the subclass; getKeyboardViewModel returns it as
   * stored.
   */
  protected KeyboardViewModel mKeyboardViewModel;

  protected BenchmarkViewModel mViewModel;

  /**
   * Receives the located views and included bindings in a fixed order and copies each into its
   * final field; _localFieldCount goes to the base class.
   */
  protected ViewFooterBenchmarkBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout practiceFooter, Button practiceSubmitButton, FrameLayout problemFooterBar,
      ViewDynamicKeyboardBinding viewDynamicKeyboardLayout,
      MyscriptLayoutBinding viewMyscriptLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.practiceFooter = practiceFooter;
    this.practiceSubmitButton = practiceSubmitButton;
    this.problemFooterBar = problemFooterBar;
    this.viewDynamicKeyboardLayout = viewDynamicKeyboardLayout;
    this.viewMyscriptLayout = viewMyscriptLayout;
  }

  public abstract void setKeyboardViewModel(KeyboardViewModel keyboardViewModel);

  public KeyboardViewModel getKeyboardViewModel() {
    return mKeyboardViewModel;
  }

  /**
   * Implemented by the subclass, which is expected to store the model in mViewModel for
   * getViewModel to read.
   */
  public abstract void setViewModel(BenchmarkViewModel viewModel);

  public BenchmarkViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ViewFooterBenchmarkBinding inflate(@NonNull LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot) {
    DataBindingUtil.getDefaultComponent();
    // The default component is fetched but not forwarded; null goes to the four-argument overload,
    // which calls inflateInternal.
    return inflate(inflater, root, attachToRoot, null);
  }

  @NonNull
  public static ViewFooterBenchmarkBinding inflate(@NonNull LayoutInflater inflater) {
    DataBindingUtil.getDefaultComponent();
    return inflate(inflater, null);
  }

  public static ViewFooterBenchmarkBinding bind(@NonNull View view) {
    DataBindingUtil.getDefaultComponent();
    return bind(view, null);
  }

  @Deprecated
  @NonNull
  public static ViewFooterBenchmarkBinding inflate(@NonNull LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot, Object component) {
    // When attachToRoot is false the footer is returned unattached, and root, if given, only
    // supplies layout parameters.
    return ViewDataBinding.<ViewFooterBenchmarkBinding>inflateInternal(inflater, R.layout.view_footer_benchmark, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ViewFooterBenchmarkBinding inflate(@NonNull LayoutInflater inflater,
      Object component) {
    return ViewDataBinding.<ViewFooterBenchmarkBinding>inflateInternal(inflater, R.layout.view_footer_benchmark, null, false, component);
  }

  @Deprecated
  public static ViewFooterBenchmarkBinding bind(@NonNull View view, Object component) {
    // The view should be the root of a view_footer_benchmark hierarchy, since that layout id
    // selects the binding and the result is cast to this type.
    return (ViewFooterBenchmarkBinding)bind(component, view, R.layout.view_footer_benchmark);
  }
}
