/*
 * Holds typed references to the button and text view of the benchmark-completed dialog layout,
 * along with the view model bound to it. Instances come either from inflating that layout or from
 * attaching to a view already inflated from it. Every inflate and bind path ends in
 * ViewDataBinding with R.layout.benchmark_completed_dialog, and setViewModel is left to the
 * concrete subclass.
 */
package com.talteto.ixlmath.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.talteto.ixlmath.R;
import com.talteto.ixlmath.customcomponent.TextViewWithTypeface;
import com.talteto.ixlmath.diagnostic.viewmodel.BenchmarkViewModel;

public abstract class BenchmarkCompletedDialogBinding extends ViewDataBinding {
  @NonNull
  public final Button advanceButton;

  @NonNull
  public final TextViewWithTypeface continueText;

  /**
   * Null until a view model is bound; getViewModel returns it as it is, including null.
   */
  protected BenchmarkViewModel mViewModel;

  protected BenchmarkCompletedDialogBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button advanceButton, TextViewWithTypeface continueText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.advanceButton = advanceButton;
    this.continueText = continueText;
  }

  public abstract void setViewModel(@Nullable BenchmarkViewModel viewModel);

  @Nullable
  public BenchmarkViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * Inflates into root. With attachToRoot false, the view takes its layout params from root but is
   * not added to it. The null component means the default binding component is used.
   */
  @NonNull
  public static BenchmarkCompletedDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    DataBindingUtil.getDefaultComponent();
    return inflate(inflater, root, attachToRoot, null);
  }

  @Deprecated
  @NonNull
  public static BenchmarkCompletedDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    return ViewDataBinding.<BenchmarkCompletedDialogBinding>inflateInternal(inflater, R.layout.benchmark_completed_dialog, root, attachToRoot, component);
  }

  /**
   * Has no parent, so it always inflates detached, and the caller must add the returned root view
   * to a hierarchy itself.
   */
  @NonNull
  public static BenchmarkCompletedDialogBinding inflate(@NonNull LayoutInflater inflater) {
    DataBindingUtil.getDefaultComponent();
    return inflate(inflater, null);
  }

  @Deprecated
  @NonNull
  public static BenchmarkCompletedDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<BenchmarkCompletedDialogBinding>inflateInternal(inflater, R.layout.benchmark_completed_dialog, null, false, component);
  }

  /**
   * Attaches to a view already inflated from benchmark_completed_dialog instead of inflating a new
   * copy of the layout.
   */
  public static BenchmarkCompletedDialogBinding bind(@NonNull View view) {
    DataBindingUtil.getDefaultComponent();
    return bind(view, null);
  }

  @Deprecated
  public static BenchmarkCompletedDialogBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (BenchmarkCompletedDialogBinding) ViewDataBinding.bind(component, view, R.layout.benchmark_completed_dialog);
  }
}
