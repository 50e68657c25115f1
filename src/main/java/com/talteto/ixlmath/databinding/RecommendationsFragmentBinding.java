/*
 * Exposes the views of the fragment_recommendations layout along with the
 * RecommendationsViewModel2 it binds to. The views are a nested filters-bar binding, a
 * RecyclerView, the root RelativeLayout and a FrameLayout. Instances come from the inflate or bind
 * overloads, all keyed to R.layout.fragment_recommendations, and the model is then supplied
 * through the abstract setViewModel. getViewModel returns the protected mViewModel field, which is
 * null until it is assigned.
 */
package com.talteto.ixlmath.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.talteto.ixlmath.R;
import com.talteto.ixlmath.recommendations.viewmodel.RecommendationsViewModel2;

public abstract class RecommendationsFragmentBinding extends ViewDataBinding {
  /**
   * Binding of the included filters bar; its views are reached through it.
   */
  @NonNull
  public final FiltersBarBinding filtersBar;

  @NonNull
  public final RecyclerView recommendationsRecyclerView;

  @NonNull
  public final RelativeLayout recommendationsRootLayout;

  @NonNull
  public final FrameLayout warningFragmentContainer;

  /**
   * Protected so subclasses can assign it; getViewModel returns it with no copy or check.
   */
  protected RecommendationsViewModel2 mViewModel;

  protected RecommendationsFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FiltersBarBinding filtersBar, RecyclerView recommendationsRecyclerView,
      RelativeLayout recommendationsRootLayout, FrameLayout warningFragmentContainer) {
    // Every argument is kept in a final field, so each reference is fixed once the binding exists.
    super(_bindingComponent, _root, _localFieldCount);
    this.filtersBar = filtersBar;
    this.recommendationsRecyclerView = recommendationsRecyclerView;
    this.recommendationsRootLayout = recommendationsRootLayout;
    this.warningFragmentContainer = warningFragmentContainer;
  }

  public abstract void setViewModel(@Nullable RecommendationsViewModel2 viewModel);

  @Nullable
  public RecommendationsViewModel2 getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static RecommendationsFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    DataBindingUtil.getDefaultComponent();
    // Forwards with a null component; attachToRoot matters only when root is non-null.
    return inflate(inflater, root, attachToRoot, null);
  }

  @NonNull
  @Deprecated
  public static RecommendationsFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<RecommendationsFragmentBinding>inflateInternal(inflater, R.layout.fragment_recommendations, root, attachToRoot, component);
  }

  @NonNull
  public static RecommendationsFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    DataBindingUtil.getDefaultComponent();
    return inflate(inflater, null);
  }

  @NonNull
  @Deprecated
  public static RecommendationsFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent, the returned root is detached and lacks parent layout params.
    return ViewDataBinding.<RecommendationsFragmentBinding>inflateInternal(inflater, R.layout.fragment_recommendations, null, false, component);
  }

  public static RecommendationsFragmentBinding bind(@NonNull View view) {
    DataBindingUtil.getDefaultComponent();
    return bind(view, null);
  }

  @Deprecated
  public static RecommendationsFragmentBinding bind(@NonNull View view, @Nullable Object component) {
    return (RecommendationsFragmentBinding)bind(component, view, R.layout.fragment_recommendations);
  }
}
