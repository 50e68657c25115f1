/*
 * Holds direct references to the progress bar, the animation view and the title of the benchmark
 * progress highlight layout. It also offers static factories that either inflate that layout or
 * bind a view that was already inflated from it. The short overloads forward to the deprecated
 * ones with a null binding component. Those call the ViewDataBinding helpers with this layout
 * resource, so every path ends in inflateInternal or bind for the same layout.
 */
package com.talteto.ixlmath.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.airbnb.lottie.LottieAnimationView;
import com.talteto.ixlmath.R;
import com.talteto.ixlmath.customcomponent.TextViewWithTypeface;

public abstract class BenchmarkProgressHighlightBinding extends ViewDataBinding {
  @NonNull
  public final ProgressBar benchmarkHighlightProgressBar;

  @NonNull
  public final LottieAnimationView benchmarkProgressHighlightAnimation;

  @NonNull
  public final TextViewWithTypeface benchmarkProgressHighlightTitle;

  /**
   * Each passed view is stored in its final field exactly as given, so the references stay fixed
   * for the binding's lifetime.
   */
  protected BenchmarkProgressHighlightBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ProgressBar benchmarkHighlightProgressBar,
      LottieAnimationView benchmarkProgressHighlightAnimation,
      TextViewWithTypeface benchmarkProgressHighlightTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.benchmarkHighlightProgressBar = benchmarkHighlightProgressBar;
    this.benchmarkProgressHighlightAnimation = benchmarkProgressHighlightAnimation;
    this.benchmarkProgressHighlightTitle = benchmarkProgressHighlightTitle;
  }

  @NonNull
  public static BenchmarkProgressHighlightBinding inflate(@NonNull LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot) {
    // Forwards with a null binding component. When root is non-null and attachToRoot is true, the
    // inflated view is added to root; otherwise root only supplies layout parameters.
    DataBindingUtil.getDefaultComponent();
    return inflate(inflater, root, attachToRoot, null);
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * Alternatively, use the method without the bindingComponent parameter.
   */
  @Deprecated
  @NonNull
  public static BenchmarkProgressHighlightBinding inflate(@NonNull LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot, Object bindingComponent) {
    return ViewDataBinding.<BenchmarkProgressHighlightBinding>inflateInternal(inflater, R.layout.fragment_benchmark_progress_highlight, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static BenchmarkProgressHighlightBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching, so the caller must add the returned root view
    // to a hierarchy itself.
    DataBindingUtil.getDefaultComponent();
    return inflate(inflater, null);
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * Alternatively, use the method without the bindingComponent parameter.
   */
  @Deprecated
  @NonNull
  public static BenchmarkProgressHighlightBinding inflate(@NonNull LayoutInflater inflater,
      Object bindingComponent) {
    return ViewDataBinding.<BenchmarkProgressHighlightBinding>inflateInternal(inflater, R.layout.fragment_benchmark_progress_highlight, null, false, bindingComponent);
  }

  /**
   * Wraps a view already inflated from this layout rather than inflating a new tree.
   */
  public static BenchmarkProgressHighlightBinding bind(@NonNull View view) {
    DataBindingUtil.getDefaultComponent();
    return bind(view, null);
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * Alternatively, use the method without the bindingComponent parameter.
   */
  @Deprecated
  public static BenchmarkProgressHighlightBinding bind(@NonNull View view, Object bindingComponent) {
    // The cast relies on the binding looked up for the view belonging to this same layout
    // resource, which is passed as the last argument.
    return (BenchmarkProgressHighlightBinding)bind(bindingComponent, view, R.layout.fragment_benchmark_progress_highlight);
  }
}
