/*
 * Exposes the views of the fragment_benchmark_recommendations_highlight layout as typed final
 * fields: a Lottie animation view plus a title and a subtitle text view. Instances come only from
 * the static factories, which either inflate the layout or bind a view already inflated from it.
 * Each short overload forwards with a null binding component to a deprecated overload, which calls
 * ViewDataBinding's bind or inflateInternal with this layout's id and casts the result to this
 * abstract type.
 */
package com.talteto.ixlmath.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.airbnb.lottie.LottieAnimationView;
import com.talteto.ixlmath.R;
import com.talteto.ixlmath.customcomponent.TextViewWithTypeface;

public abstract class BenchmarkRecsHighlightBinding extends ViewDataBinding {
  @NonNull
  public final LottieAnimationView benchmarkRecsHighlightAnimation;

  @NonNull
  public final TextViewWithTypeface benchmarkRecsHighlightSubtitle;

  @NonNull
  public final TextViewWithTypeface benchmarkRecsHighlightTitle;

  /**
   * Receives views already located by the concrete subclass and keeps them for the object's
   * lifetime; the first three arguments go straight to ViewDataBinding, where _localFieldCount
   * sizes the slots for observed values.
   */
  protected BenchmarkRecsHighlightBinding(Object _bindingComponent, View _root,
      int _localFieldCount, LottieAnimationView benchmarkRecsHighlightAnimation,
      TextViewWithTypeface benchmarkRecsHighlightSubtitle,
      TextViewWithTypeface benchmarkRecsHighlightTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.benchmarkRecsHighlightAnimation = benchmarkRecsHighlightAnimation;
    this.benchmarkRecsHighlightSubtitle = benchmarkRecsHighlightSubtitle;
    this.benchmarkRecsHighlightTitle = benchmarkRecsHighlightTitle;
  }

  /**
   * Binds a view that must already be the root of this layout; the work happens in the
   * two-argument overload below.
   */
  public static BenchmarkRecsHighlightBinding bind(@NonNull View view) {
    DataBindingUtil.getDefaultComponent();
    return bind(view, null);
  }

  /**
   * root supplies layout params for the inflated tree, and attachToRoot set to true also adds that
   * tree to root.
   */
  @NonNull
  public static BenchmarkRecsHighlightBinding inflate(@NonNull LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot) {
    DataBindingUtil.getDefaultComponent();
    return inflate(inflater, root, attachToRoot, null);
  }

  @Deprecated
  public static BenchmarkRecsHighlightBinding bind(@NonNull View view, Object bindingComponent) {
    return (BenchmarkRecsHighlightBinding)bind(bindingComponent, view, R.layout.fragment_benchmark_recommendations_highlight);
  }

  @Deprecated
  @NonNull
  public static BenchmarkRecsHighlightBinding inflate(@NonNull LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot, Object bindingComponent) {
    return (BenchmarkRecsHighlightBinding)inflateInternal(inflater, R.layout.fragment_benchmark_recommendations_highlight, root, attachToRoot, bindingComponent);
  }

  /**
   * With no parent, the layout's root params are not applied, and the caller must add the
   * binding's root view to a hierarchy itself.
   */
  @NonNull
  public static BenchmarkRecsHighlightBinding inflate(@NonNull LayoutInflater inflater) {
    DataBindingUtil.getDefaultComponent();
    return inflate(inflater, null);
  }

  @Deprecated
  @NonNull
  public static BenchmarkRecsHighlightBinding inflate(@NonNull LayoutInflater inflater,
      Object bindingComponent) {
    return (BenchmarkRecsHighlightBinding)inflateInternal(inflater, R.layout.fragment_benchmark_recommendations_highlight, null, false, bindingComponent);
  }
}
