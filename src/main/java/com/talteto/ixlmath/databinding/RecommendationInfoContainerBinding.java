/*
 * Collects the views of the recommendation_info_container layout. These are the container
 * LinearLayout, the RecommendationCardTitleView title, the type text and icon, and the
 * subject-grade text and subject icon. The binding is built by the static helpers, which inflate
 * that layout or bind to a view already inflated from it. The overloads without a component
 * forward null to the deprecated ones, which pass the layout id to ViewDataBinding. The
 * constructor only stores the views it receives.
 */
package com.talteto.ixlmath.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.talteto.ixlmath.R;
import com.talteto.ixlmath.customcomponent.TextViewWithTypeface;
import com.talteto.ixlmath.recommendations.customcomponent.RecommendationCardTitleView;

public abstract class RecommendationInfoContainerBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout recommendationInfoContainer;

  @NonNull
  public final TextViewWithTypeface recommendationSubjectGradeInfo;

  public final ImageView recommendationSubjectIcon;

  @NonNull
  public final RecommendationCardTitleView recommendationTitle;

  @NonNull
  public final TextViewWithTypeface recommendationType;

  @NonNull
  public final ImageView recommendationTypeIcon;

  /**
   * Each view argument is stored unchanged in the final field of the same name, and
   * _localFieldCount goes to the base class.
   */
  protected RecommendationInfoContainerBinding(Object _bindingComponent, View _root,
      int _localFieldCount, LinearLayout recommendationInfoContainer,
      TextViewWithTypeface recommendationSubjectGradeInfo, ImageView recommendationSubjectIcon,
      RecommendationCardTitleView recommendationTitle, TextViewWithTypeface recommendationType,
      ImageView recommendationTypeIcon) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recommendationInfoContainer = recommendationInfoContainer;
    this.recommendationSubjectGradeInfo = recommendationSubjectGradeInfo;
    this.recommendationSubjectIcon = recommendationSubjectIcon;
    this.recommendationTitle = recommendationTitle;
    this.recommendationType = recommendationType;
    this.recommendationTypeIcon = recommendationTypeIcon;
  }

  @NonNull
  public static RecommendationInfoContainerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    DataBindingUtil.getDefaultComponent();
    // Delegates with a null component. root and attachToRoot keep their LayoutInflater meaning:
    // the parent, and whether to add the view to it.
    return inflate(inflater, root, attachToRoot, null);
  }

  @NonNull
  public static RecommendationInfoContainerBinding inflate(@NonNull LayoutInflater inflater) {
    DataBindingUtil.getDefaultComponent();
    return inflate(inflater, null);
  }

  public static RecommendationInfoContainerBinding bind(@NonNull View view) {
    DataBindingUtil.getDefaultComponent();
    return bind(view, null);
  }

  @Deprecated
  @NonNull
  public static RecommendationInfoContainerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<RecommendationInfoContainerBinding>inflateInternal(inflater, R.layout.recommendation_info_container, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static RecommendationInfoContainerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<RecommendationInfoContainerBinding>inflateInternal(inflater, R.layout.recommendation_info_container, null, false, component);
  }

  @Deprecated
  public static RecommendationInfoContainerBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The view must have been inflated from recommendation_info_container, since bind looks up the
    // binding by that layout id.
    return (RecommendationInfoContainerBinding)bind(component, view, R.layout.recommendation_info_container);
  }
}
