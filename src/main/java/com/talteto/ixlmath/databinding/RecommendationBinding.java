/*
 * Declares typed references to the views of the view_recommendation layout: the card and its
 * parent layout, a colored bar view, a snapshot view, a supporting text view and the binding of an
 * included info container. The static inflate and bind overloads all end in
 * ViewDataBinding.inflateInternal or ViewDataBinding.bind with that one layout id. The concrete
 * subclass is picked by the data binding library, and it passes the views to the constructor,
 * which stores them once in final fields. Callers work with this abstract type and reach the
 * included layout's own views through recommendationInfoContainer.
 */
package com.talteto.ixlmath.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.talteto.ixlmath.R;
import com.talteto.ixlmath.customcomponent.TextViewWithTypeface;
import com.talteto.ixlmath.recommendations.customcomponent.RecommendationCardSnapshotView;

public abstract class RecommendationBinding extends ViewDataBinding {
  @NonNull
  public final View recommendationBar;

  @NonNull
  public final CardView recommendationCard;

  @NonNull
  public final LinearLayout recommendationCardParentView;

  @NonNull
  public final RecommendationCardSnapshotView recommendationCardSnapshotView;

  /**
   * This field holds a nested binding rather than a view, so the included layout's views are
   * reached through it.
   */
  @NonNull
  public final RecommendationInfoContainerBinding recommendationInfoContainer;

  @NonNull
  public final TextViewWithTypeface recommendationSupportingText;

  /**
   * The order of the view parameters is fixed by the subclass that calls this constructor, so
   * reordering them would assign views to the wrong fields.
   */
  protected RecommendationBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View recommendationBar, CardView recommendationCard,
      LinearLayout recommendationCardParentView,
      RecommendationCardSnapshotView recommendationCardSnapshotView,
      RecommendationInfoContainerBinding recommendationInfoContainer,
      TextViewWithTypeface recommendationSupportingText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recommendationBar = recommendationBar;
    this.recommendationCard = recommendationCard;
    this.recommendationCardParentView = recommendationCardParentView;
    this.recommendationCardSnapshotView = recommendationCardSnapshotView;
    this.recommendationInfoContainer = recommendationInfoContainer;
    this.recommendationSupportingText = recommendationSupportingText;
  }

  @NonNull
  public static RecommendationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The default component is fetched and discarded; null is passed on, so the library uses its
    // default.
    DataBindingUtil.getDefaultComponent();
    return inflate(inflater, root, attachToRoot, null);
  }

  @NonNull
  @Deprecated
  public static RecommendationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout id is fixed, so every overload produces a binding for view_recommendation and
    // nothing else.
    return ViewDataBinding.<RecommendationBinding>inflateInternal(inflater, R.layout.view_recommendation, root, attachToRoot, component);
  }

  @NonNull
  public static RecommendationBinding inflate(@NonNull LayoutInflater inflater) {
    DataBindingUtil.getDefaultComponent();
    return inflate(inflater, null);
  }

  @NonNull
  @Deprecated
  public static RecommendationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The layout is inflated with no parent and is not attached, so the caller must add the root
    // to a hierarchy.
    return ViewDataBinding.<RecommendationBinding>inflateInternal(inflater, R.layout.view_recommendation, null, false, component);
  }

  public static RecommendationBinding bind(@NonNull View view) {
    DataBindingUtil.getDefaultComponent();
    return bind(view, null);
  }

  @Deprecated
  public static RecommendationBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast succeeds only when the view's root came from view_recommendation, because the
    // library builds the binding class that matches that layout id.
    return (RecommendationBinding)bind(component, view, R.layout.view_recommendation);
  }
}
