/*
 * Abstract binding for the recommendation progress spinner layout, holding its
 * StoppableProgressBar as a field. The inflate and bind overloads without a component argument
 * discard DataBindingUtil's default component and forward null to the deprecated overloads. Those
 * overloads call inflateInternal or bind with R.layout.view_recommendation_progress_spinner.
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
import com.talteto.ixlmath.login.customcomponent.StoppableProgressBar;

public abstract class RecommendationProgressBinding extends ViewDataBinding {
  @NonNull
  public final StoppableProgressBar progressBar;

  protected RecommendationProgressBinding(Object _bindingComponent, View _root,
      int _localFieldCount, StoppableProgressBar progressBar) {
    super(_bindingComponent, _root, _localFieldCount);
    // A concrete subclass supplies the progress bar it found in the inflated layout; this class
    // only stores it.
    this.progressBar = progressBar;
  }

  @NonNull
  public static RecommendationProgressBinding inflate(@NonNull LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot) {
    DataBindingUtil.getDefaultComponent();
    // With attachToRoot true the inflated view is added to root; with false, root, if given, only
    // serves to build layout parameters.
    return inflate(inflater, root, attachToRoot, null);
  }

  @NonNull
  public static RecommendationProgressBinding inflate(@NonNull LayoutInflater inflater) {
    DataBindingUtil.getDefaultComponent();
    return inflate(inflater, null);
  }

  public static RecommendationProgressBinding bind(@NonNull View view) {
    DataBindingUtil.getDefaultComponent();
    return bind(view, null);
  }

  @Deprecated
  @NonNull
  public static RecommendationProgressBinding inflate(@NonNull LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<RecommendationProgressBinding>inflateInternal(inflater, R.layout.view_recommendation_progress_spinner, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static RecommendationProgressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent, so the root view gets no layout parameters from one until the
    // caller adds it somewhere.
    return ViewDataBinding.<RecommendationProgressBinding>inflateInternal(inflater, R.layout.view_recommendation_progress_spinner, null, false, component);
  }

  @Deprecated
  public static RecommendationProgressBinding bind(@NonNull View view, @Nullable Object component) {
    return (RecommendationProgressBinding)bind(component, view, R.layout.view_recommendation_progress_spinner);
  }
}
