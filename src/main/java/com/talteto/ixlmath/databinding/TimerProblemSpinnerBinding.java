package com.talteto.ixlmath.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.talteto.ixlmath.R;

/**
 * Binding for R.layout.view_timer_problem_spinner. Both fields are bindings of included layouts,
 * so their views are reached through those bindings rather than directly.
 */
public abstract class TimerProblemSpinnerBinding extends ViewDataBinding {
  @NonNull
  public final ViewProblemsBinding problems;

  @NonNull
  public final TimerViewBinding timer;

  protected TimerProblemSpinnerBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ViewProblemsBinding problems, TimerViewBinding timer) {
    super(_bindingComponent, _root, _localFieldCount);
    this.problems = problems;
    this.timer = timer;
  }

  /**
   * The default component is fetched but not used; null is passed on as the component.
   */
  @NonNull
  public static TimerProblemSpinnerBinding inflate(@NonNull LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot) {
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
  public static TimerProblemSpinnerBinding inflate(@NonNull LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot, Object bindingComponent) {
    return ViewDataBinding.<TimerProblemSpinnerBinding>inflateInternal(inflater, R.layout.view_timer_problem_spinner, root, attachToRoot, bindingComponent);
  }

  /**
   * With no parent, the root gets no parent layout params and is not attached, so the caller must
   * add it to a hierarchy.
   */
  @NonNull
  public static TimerProblemSpinnerBinding inflate(@NonNull LayoutInflater inflater) {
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
  public static TimerProblemSpinnerBinding inflate(@NonNull LayoutInflater inflater,
      Object bindingComponent) {
    return ViewDataBinding.<TimerProblemSpinnerBinding>inflateInternal(inflater, R.layout.view_timer_problem_spinner, null, false, bindingComponent);
  }

  /**
   * The view must be the root of a view_timer_problem_spinner layout; the result is cast to this
   * type.
   */
  public static TimerProblemSpinnerBinding bind(@NonNull View view) {
    DataBindingUtil.getDefaultComponent();
    return bind(view, null);
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * Alternatively, use the method without the bindingComponent parameter.
   */
  @Deprecated
  public static TimerProblemSpinnerBinding bind(@NonNull View view, Object bindingComponent) {
    return (TimerProblemSpinnerBinding)bind(bindingComponent, view, R.layout.view_timer_problem_spinner);
  }
}
