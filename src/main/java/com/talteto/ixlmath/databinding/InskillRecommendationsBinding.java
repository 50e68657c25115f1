/*
 * Exposes the views of the dialog_inskill_recommendations layout, including a close image, an
 * encouragement text, a root relative layout and a gradient recycler view, along with a slot for
 * an InSkillRecsViewModel. Creation works through static inflate and bind factories, which all
 * reach ViewDataBinding.inflateInternal or ViewDataBinding.bind with that layout id and downcast
 * to this abstract type. Callers then supply the model through setViewModel, which a concrete
 * subclass implements. getViewModel reads back the protected mViewModel field that the subclass is
 * expected to keep.
 */
package com.talteto.ixlmath.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.talteto.ixlmath.R;
import com.talteto.ixlmath.customcomponent.TextViewWithTypeface;
import com.talteto.ixlmath.practice.activity.InSkillRecsViewModel;
import com.talteto.ixlmath.views.AnimatedGradientLinearRecyclerView;

public abstract class InskillRecommendationsBinding extends ViewDataBinding {
  @NonNull
  public final ImageView bClose;

  @NonNull
  public final TextViewWithTypeface encouragementTextview;

  @NonNull
  public final RelativeLayout popupRoot;

  @NonNull
  public final AnimatedGradientLinearRecyclerView recommendationsRecyclerView;

  /**
   * This is null until a subclass assigns it. It is protected so that the setViewModel
   * implementation can store into it.
   */
  protected InSkillRecsViewModel mViewModel;

  /**
   * The four views are found by the subclass before this constructor runs, so each field is set
   * exactly once.
   */
  protected InskillRecommendationsBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView bClose, TextViewWithTypeface encouragementTextview,
      RelativeLayout popupRoot, AnimatedGradientLinearRecyclerView recommendationsRecyclerView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bClose = bClose;
    this.encouragementTextview = encouragementTextview;
    this.popupRoot = popupRoot;
    this.recommendationsRecyclerView = recommendationsRecyclerView;
  }

  @NonNull
  public static InskillRecommendationsBinding inflate(@NonNull LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot) {
    DataBindingUtil.getDefaultComponent();
    // A null component routes the call through the deprecated four-argument overload.
    return inflate(inflater, root, attachToRoot, null);
  }

  @NonNull
  public static InskillRecommendationsBinding inflate(@NonNull LayoutInflater inflater) {
    DataBindingUtil.getDefaultComponent();
    // Resolves to the two-argument Object overload, so the dialog root is inflated with no parent.
    return inflate(inflater, null);
  }

  /**
   * The concrete binding chosen by the data binding library decides how the model is stored and
   * what it refreshes.
   */
  public abstract void setViewModel(InSkillRecsViewModel viewModel);

  public InSkillRecsViewModel getViewModel() {
    // Returns only what mViewModel currently holds, with no lookup of its own, so it is null
    // before any assignment.
    return mViewModel;
  }

  @Deprecated
  @NonNull
  public static InskillRecommendationsBinding inflate(@NonNull LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot, Object bindingComponent) {
    // The cast fails with ClassCastException if the library maps this layout id to a binding
    // outside this hierarchy.
    return (InskillRecommendationsBinding)ViewDataBinding.inflateInternal(inflater, R.layout.dialog_inskill_recommendations, root, attachToRoot, bindingComponent);
  }

  @Deprecated
  @NonNull
  public static InskillRecommendationsBinding inflate(@NonNull LayoutInflater inflater,
      Object bindingComponent) {
    return (InskillRecommendationsBinding)ViewDataBinding.inflateInternal(inflater, R.layout.dialog_inskill_recommendations, null, false, bindingComponent);
  }

  public static InskillRecommendationsBinding bind(@NonNull View view) {
    DataBindingUtil.getDefaultComponent();
    // Binds an existing dialog_inskill_recommendations root view without inflating a new one.
    return bind(view, null);
  }

  @Deprecated
  public static InskillRecommendationsBinding bind(@NonNull View view, Object bindingComponent) {
    return (InskillRecommendationsBinding)bind(bindingComponent, view, R.layout.dialog_inskill_recommendations);
  }
}
