/*
 * Declares the typed view holder for the assessment_completed_banner layout, exposing its root
 * RelativeLayout, a text and a star image as final fields. Every inflate and bind overload ends in
 * a call that names R.layout.assessment_completed_banner, so each one produces or attaches a
 * binding for that single layout.
 */
package com.talteto.ixlmath.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.talteto.ixlmath.R;

/**
 * Instances come from inflateInternal or bind and are cast to this type.
 */
public abstract class AssessmentCompletedBannerBinding extends ViewDataBinding {
  @NonNull
  public final RelativeLayout assessmentCompletedBannerRoot;

  @NonNull
  public final TextView assessmentCompletedBannerText;

  @NonNull
  public final ImageView assessmentCompletionStar;

  /**
   * Subclasses pass in the views already located in the inflated layout. The fields are assigned
   * once and never change.
   */
  protected AssessmentCompletedBannerBinding(Object _bindingComponent, View _root,
      int _localFieldCount, RelativeLayout assessmentCompletedBannerRoot,
      TextView assessmentCompletedBannerText, ImageView assessmentCompletionStar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.assessmentCompletedBannerRoot = assessmentCompletedBannerRoot;
    this.assessmentCompletedBannerText = assessmentCompletedBannerText;
    this.assessmentCompletionStar = assessmentCompletionStar;
  }

  /**
   * Uses no binding component and forwards null to the four-argument inflate.
   */
  @NonNull
  public static AssessmentCompletedBannerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    DataBindingUtil.getDefaultComponent();
    return inflate(inflater, root, attachToRoot, null);
  }

  /**
   * Inflates with no parent and without attaching, through the two-argument overload with a null
   * component.
   */
  @NonNull
  public static AssessmentCompletedBannerBinding inflate(@NonNull LayoutInflater inflater) {
    DataBindingUtil.getDefaultComponent();
    return inflate(inflater, null);
  }

  /**
   * All inflation runs through inflateInternal with this layout id. attachToRoot has an effect
   * only when root is non-null.
   */
  @Deprecated
  @NonNull
  public static AssessmentCompletedBannerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    return ViewDataBinding.<AssessmentCompletedBannerBinding>inflateInternal(inflater, R.layout.assessment_completed_banner, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static AssessmentCompletedBannerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<AssessmentCompletedBannerBinding>inflateInternal(inflater, R.layout.assessment_completed_banner, null, false, component);
  }

  /**
   * Wraps an already inflated view through the two-argument bind with a null component.
   */
  public static AssessmentCompletedBannerBinding bind(@NonNull View view) {
    DataBindingUtil.getDefaultComponent();
    return bind(view, null);
  }

  /**
   * The cast assumes the view was inflated from assessment_completed_banner.
   */
  @Deprecated
  public static AssessmentCompletedBannerBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (AssessmentCompletedBannerBinding)bind(component, view, R.layout.assessment_completed_banner);
  }
}
