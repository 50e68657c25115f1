/*
 * Gives typed access to the three views of the calculator_webview_layout resource: a close image
 * and two frame layouts. Every static inflate and bind factory ends in
 * ViewDataBinding.inflateInternal or ViewDataBinding.bind with that single layout id. The result
 * is cast to this abstract type, so a concrete subclass supplied by the data binding library
 * locates the views and fills the final fields through the protected constructor.
 */
package com.talteto.ixlmath.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.talteto.ixlmath.R;

public abstract class CalculatorWebviewBinding extends ViewDataBinding {
  @NonNull
  public final ImageView calculatorCloseButton;

  @NonNull
  public final FrameLayout calculatorWebviewContainer;

  @NonNull
  public final FrameLayout calculatorWebviewFrameLayout;

  /**
   * Only a subclass can call this. _localFieldCount tells the base class how many observable slots
   * to track, and the three views are passed in already found in the inflated tree.
   */
  protected CalculatorWebviewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView calculatorCloseButton, FrameLayout calculatorWebviewContainer,
      FrameLayout calculatorWebviewFrameLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.calculatorCloseButton = calculatorCloseButton;
    this.calculatorWebviewContainer = calculatorWebviewContainer;
    this.calculatorWebviewFrameLayout = calculatorWebviewFrameLayout;
  }

  @NonNull
  public static CalculatorWebviewBinding inflate(@NonNull LayoutInflater inflater, ViewGroup root,
      boolean attachToRoot) {
    DataBindingUtil.getDefaultComponent();
    // Supplies a null binding component, so the deprecated four-argument overload does the
    // inflation.
    return inflate(inflater, root, attachToRoot, null);
  }

  @NonNull
  public static CalculatorWebviewBinding inflate(@NonNull LayoutInflater inflater) {
    DataBindingUtil.getDefaultComponent();
    // With two arguments this call resolves to the inflater-and-Object overload, which inflates
    // with no parent and without attaching.
    return inflate(inflater, null);
  }

  @Deprecated
  @NonNull
  public static CalculatorWebviewBinding inflate(@NonNull LayoutInflater inflater, ViewGroup root,
      boolean attachToRoot, Object bindingComponent) {
    // The cast throws ClassCastException if the layout id is mapped to a binding that is not a
    // subclass of this type.
    return (CalculatorWebviewBinding)ViewDataBinding.inflateInternal(inflater, R.layout.calculator_webview_layout, root, attachToRoot, bindingComponent);
  }

  @Deprecated
  @NonNull
  public static CalculatorWebviewBinding inflate(@NonNull LayoutInflater inflater,
      Object bindingComponent) {
    return (CalculatorWebviewBinding)ViewDataBinding.inflateInternal(inflater, R.layout.calculator_webview_layout, null, false, bindingComponent);
  }

  public static CalculatorWebviewBinding bind(@NonNull View view) {
    DataBindingUtil.getDefaultComponent();
    // The view is expected to be the root of a calculator_webview_layout tree that has already
    // been inflated.
    return bind(view, null);
  }

  @Deprecated
  public static CalculatorWebviewBinding bind(@NonNull View view, Object bindingComponent) {
    // Shares the layout id with the inflate paths, so binding an existing tree yields the same
    // subclass that inflation would.
    return (CalculatorWebviewBinding)bind(bindingComponent, view, R.layout.calculator_webview_layout);
  }
}
